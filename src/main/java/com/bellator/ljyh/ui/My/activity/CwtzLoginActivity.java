/*
 * Collects one of three sets of input, posts them to the server and, on success, writes the
 * returned info and ticket into the saved login object. It then posts a MianShowView event and
 * opens OrderSettlementActivity for the goods passed in the intent. The intent's type extra, read
 * in initData, makes initView show either the grid with two entry modes or the invite-code form.
 * Each choice sets curSlecet, and the submit button dispatches on curSlecet to pick the request.
 * The two get-code buttons request a code and, on success, start a countdown on the pressed label.
 * That countdown is kept in a shared field so onDestroy can cancel it.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.GsYqmInfo;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.adapter.GnJihuoSelcetAD;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import com.bellator.ljyh.ui.My.bean.GsCode;
import com.bellator.ljyh.ui.My.bean.GsGnpawJH;
import com.bellator.ljyh.ui.My.bean.SelectGnAt;
import com.bellator.ljyh.view.GlideCircleTransform;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.bellator.ljyh.tools.SeverUrl;

public class CwtzLoginActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.ivGnBg)
    ImageView ivGnBg;
    @BindView(R.id.tvPhoneLoginGetCode)
    TextView tvPhoneLoginGetCode;
    @BindView(R.id.tvYzm)
    TextView tvYzm;
    @BindView(R.id.etGnPhone)
    EditText etGnPhone;
    @BindView(R.id.etGnPhoneLoginCode)
    EditText etGnPhoneLoginCode;
    @BindView(R.id.etGndlAccount)
    EditText etGndlAccount;
    @BindView(R.id.etGndlPasswrod)
    EditText etGndlPasswrod;
    @BindView(R.id.llGnCwtz)
    LinearLayout llGnCwtz;
    @BindView(R.id.llGnPhoneLogin)
    LinearLayout llGnPhoneLogin;
    @BindView(R.id.tvGnPhoneLoginGetCode)
    TextView tvGnPhoneLoginGetCode;
    @BindView(R.id.etPassword)
    TextView etPassword;
    @BindView(R.id.etPassword2)
    TextView etPassword2;
    /**
     * Layout mode taken from the intent. A value of 0 shows the two-mode grid and 1 shows the
     * invite-code form. Any other value leaves the panels as the layout declares them, with
     * curSlecet left at 0.
     */
    private int type = 0;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_cwtz_login;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "成为会员", null);
        // The default is 0, so an intent without this extra gets the grid layout.
        type = getIntent().getIntExtra("type", 0);

        // Read here because stratOrderSettlement later builds the settlement ids from it.
        goods = (CwtzGoodsBean) getIntent().getSerializableExtra("goods");

    }

    @BindView(R.id.viewJP)
    View viewJP;

    @Override
    protected void initView() {
        switch (type) {
            case 0:
                onSoftKeyBoardListener(viewJP);
                GlideBean mGlideBean = new GlideBean(R.drawable.gn_bg_bander, ivGnBg);
                tools.loadUrlImage(base, mGlideBean);
                // The adapter is created only in mode 0, and the grid is visible only in that
                // mode, so item clicks can only come from mode 0.
                mGnJihuoSelcetAD = new GnJihuoSelcetAD(base);


                // The first item starts selected, which matches curSlecet = 1 below and the click
                // handler's mapping for position 0.
                mGnJihuoSelcetAD.addItem(new SelectGnAt("密码激活", true));
                mGnJihuoSelcetAD.addItem(new SelectGnAt("验证码激活", false));

                gvSlecetGainuoType.setAdapter(mGnJihuoSelcetAD);
                gvSlecetGainuoType.setVisibility(View.VISIBLE);
                ivGnBg.setVisibility(View.VISIBLE);
                llGnCwtz.setVisibility(View.VISIBLE);
                llGnPhoneLogin.setVisibility(View.GONE);

                llYqmCwtz.setVisibility(View.GONE);
                curSlecet = 1;
                break;
            case 1:
                // In invite-code mode the grid keeps its layout visibility, and submit sends the
                // invite-code request (curSlecet 0).
                llYqmCwtz.setVisibility(View.VISIBLE);
                llGnCwtz.setVisibility(View.GONE);
                llGnPhoneLogin.setVisibility(View.GONE);
                curSlecet = 0;
                break;
            default:
                break;
        }
        // Position 0 selects the account/password form (curSlecet 1), and any other position
        // selects the phone/code form (2). After that, every item's flag is cleared and only the
        // clicked one is set, so the adapter shows a single selection. For example, tapping
        // position 1 sets curSlecet to 2, swaps the two panels and marks only item 1.
        gvSlecetGainuoType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    curSlecet = 1;
                    llGnCwtz.setVisibility(View.VISIBLE);
                    llGnPhoneLogin.setVisibility(View.GONE);
                } else {
                    curSlecet = 2;
                    llGnCwtz.setVisibility(View.GONE);
                    llGnPhoneLogin.setVisibility(View.VISIBLE);
                }
                List<SelectGnAt> list = mGnJihuoSelcetAD.getList();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelcet(false);
                }
                list.get(position).setSelcet(true);
                mGnJihuoSelcetAD.notifyDataSetChanged();
            }
        });
    }

    /**
     * Submit (tvCwtzTj) sends a different request depending on curSlecet: 0 is the invite-code
     * form, 1 is account and password, and 2 is phone and code. Any other value does nothing.
     */
    @OnClick({R.id.tvPhoneLoginGetCode, R.id.tvCwtzTj, R.id.tvGnPhoneLoginGetCode, R.id.tvHeduiyqm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvHeduiyqm:
                yanz();
                break;
            case R.id.tvGnPhoneLoginGetCode:
                getGNCode();
                break;
            case R.id.tvPhoneLoginGetCode:
                getCode();

                break;
            case R.id.tvCwtzTj:
                switch (curSlecet) {
                    case 0:
                        getYqmJH();
                        break;
                    case 1:
                        getGNPasswordJH();
                        break;
                    case 2:
                        getGNPhoneJH();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the invite-form phone number to GET_CODE without a token. An empty number only shows a
     * toast and sends no request.
     */
    public void getCode() {
        String mobile = etYqmUserPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        HttpBean mHttp = new HttpBean();
        mHttp.setHttpGetType(Configs.OKGO_POST);
        mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttp.setHttpurl(SeverUrl.GET_CODE);
        mHttp.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
            @Override
            public void onSuccessShowData(GsCode data) {
                super.onSuccessShowData(data);
                // The label is passed as both view arguments to getCountDownTimer. The timer is
                // stored in the shared field that onDestroy cancels.
                mCountDownTimer = tools.getCountDownTimer(base, tvPhoneLoginGetCode, tvPhoneLoginGetCode);
                mCountDownTimer.start();
            }
        });
    }

    /**
     * Same flow as getCode, but it reads the mode-2 phone field, posts to GET_GN_CODE with the
     * current ticket as token, and runs the countdown on the mode-2 label.
     */
    public void getGNCode() {
        String mobile = etGnPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        HttpBean mHttp = new HttpBean();
        mHttp.setHttpGetType(Configs.OKGO_POST);
        mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttp.setHttpurl(SeverUrl.GET_GN_CODE);
        mHttp.setHttpParams(params);
        mHttp.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
            @Override
            public void onSuccessShowData(GsCode data) {
                super.onSuccessShowData(data);
                mCountDownTimer = tools.getCountDownTimer(base, tvGnPhoneLoginGetCode, tvGnPhoneLoginGetCode);
                mCountDownTimer.start();
            }
        });
    }

    /**
     * Holds whichever countdown was started last by either get-code button.
     */
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.etYqmUserName)
    EditText etYqmUserName;
    @BindView(R.id.etYqmUserPhone)
    EditText etYqmUserPhone;
    @BindView(R.id.etPhoneLoginCode)
    EditText etPhoneLoginCode;
    @BindView(R.id.etYqmUserTzyqm)
    EditText etYqmUserTzyqm;
    @BindView(R.id.ivYqrTx)
    ImageView ivYqrTx;
    @BindView(R.id.tvTuanzhangName)
    TextView tvTuanzhangName;
    @BindView(R.id.tvTuanzhangMobie)
    TextView tvTuanzhangMobie;
    @BindView(R.id.llTuanzhuangInfo)
    LinearLayout llTuanzhuangInfo;
    @BindView(R.id.llYqmCwtz)
    LinearLayout llYqmCwtz;
    @BindView(R.id.gvSlecetGainuoType)
    GridView gvSlecetGainuoType;
    @BindView(R.id.tvCwtzTj)
    TextView tvCwtzTj;
    private CwtzGoodsBean goods;
    /**
     * Filled from the invite-code check reply in yanz and forwarded to the settlement screen.
     */
    private String invite_code;
    private String teamid;
    /**
     * Selects which request submit sends. initView sets it from type, and the grid click handler
     * sets it to 1 or 2.
     */
    private int curSlecet = 0;
    private GnJihuoSelcetAD mGnJihuoSelcetAD;
    /**
     * Set true after a successful invite-code check and false after a failed one.
     */
    private boolean isYanzheng = false;

    /**
     * Checks the account and then the password, so only the first empty field is reported. It then
     * posts both with the ticket and hands a success reply to jihuoChenggong.
     */
    public void getGNPasswordJH() {
        String account = etGndlAccount.getText().toString();
        String passwrod = etGndlPasswrod.getText().toString();


        if (TextUtils.isEmpty(account)) {
            tools.showToast(base, "请输入账号!");
            return;
        }
        if (TextUtils.isEmpty(passwrod)) {
            tools.showToast(base, "请输入密码!");
            return;
        }


        HttpParams params = new HttpParams();


        params.put("account", account);
        params.put("password", passwrod);


        HttpBean mHttp = new HttpBean();
        mHttp.setHttpGetType(Configs.OKGO_POST);
        mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttp.setHttpurl(SeverUrl.GN_DAILI_PAW_JIHUO);
        mHttp.setHttpParams(params);
        mHttp.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsGnpawJH.class, new MyBaseMvpView<GsGnpawJH>() {
            @Override
            public void onSuccessShowData(GsGnpawJH data) {
                super.onSuccessShowData(data);
                jihuoChenggong(data);
            }
        });

    }

    /**
     * Same pattern as getGNPasswordJH, using the mode-2 phone number and the code typed for it.
     */
    public void getGNPhoneJH() {
        String phone = etGnPhone.getText().toString();
        String code = etGnPhoneLoginCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            tools.showToast(base, "请输入手机号!");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            tools.showToast(base, "请输入验证码!");
            return;
        }
        HttpParams params = new HttpParams();


        params.put("mobile", phone);
        params.put("code", code);


        HttpBean mHttp = new HttpBean();
        mHttp.setHttpGetType(Configs.OKGO_POST);
        mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttp.setHttpurl(SeverUrl.GN_DAILI_PHONE_JIHUO);
        mHttp.setHttpParams(params);
        mHttp.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsGnpawJH.class, new MyBaseMvpView<GsGnpawJH>() {
            @Override
            public void onSuccessShowData(GsGnpawJH data) {
                super.onSuccessShowData(data);
                jihuoChenggong(data);
            }
        });

    }

    /**
     * Fields are checked in order (name, phone, code, password) and each check stops at the first
     * failure. Only pwd is sent; pwd2 serves only for the match check.
     */
    public void getYqmJH() {
        String name = etYqmUserName.getText().toString();
        String phone = etYqmUserPhone.getText().toString();
        String code = etPhoneLoginCode.getText().toString();
        String pwd = etPassword.getText().toString();
        String pwd2 = etPassword2.getText().toString();
        if (TextUtils.isEmpty(name)) {
            tools.showToast(base, "请输入姓名!");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            tools.showToast(base, "请输入手机号!");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            tools.showToast(base, "请输入验证码!");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            tools.showToast(base, "请输入符合格式的六位数密码");
            return;
        }
        // When pwd is non-empty, an empty pwd2 fails this check. For example, "123456" against ""
        // shows the mismatch toast, so pwd2 needs no separate empty check.
        if (!pwd.equals(pwd2)) {
            tools.showToast(base, "两次密码输入不一致");
            return;
        }
        HttpParams params = new HttpParams();


        params.put("mobile", phone);
        params.put("realname", name);
        params.put("code", code);
        params.put("pwd", pwd);

        HttpBean mHttp = new HttpBean();
        mHttp.setHttpGetType(Configs.OKGO_POST);
        mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttp.setHttpurl(SeverUrl.YQM_JIHUO);
        mHttp.setHttpParams(params);
        mHttp.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsGnpawJH.class, new MyBaseMvpView<GsGnpawJH>() {
            @Override
            public void onSuccessShowData(GsGnpawJH data) {
                super.onSuccessShowData(data);
                jihuoChenggong(data);
            }
        });

    }

    /**
     * Shared success path for the three submit requests. It reads the stored UserInfo, replaces
     * its info and ticket with the values from the reply, and saves it back under the same key.
     */
    private void jihuoChenggong(GsGnpawJH data) {
        UserInfo userInfo = (UserInfo) tools.readObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
        userInfo.setInfo(data.getData().getInfo());
        userInfo.setTicket(data.getData().getTicket());
        tools.saveObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, userInfo);
        //刷新UI
        EventBus.getDefault().post(new MianShowView(-1));
        // The save comes before the event and navigation, so anything that reads the stored login
        // object afterwards sees the new ticket.
        stratOrderSettlement();
        tools.showToast(base, "激活成功!");
    }

    private void stratOrderSettlement() {
        // The gids extra is the goods id followed by "_0_1_" and the goods type. For example, id
        // 12 and type 3 give "12_0_1_3".
        String ids = goods.getId()+"_0_1_"+goods.getType();
        Intent intent = new Intent(base, OrderSettlementActivity.class);
        intent.putExtra("gids", ids);
        // invite_code stays null unless an invite-code check succeeded with non-null data on this
        // screen.
        intent.putExtra("invite_code", invite_code);
        intent.putExtra("teamid", teamid);
        // These extras tell the settlement screen that it was opened from this activity.
        intent.putExtra("cwtz","CwtzLoginActivity");
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Checks the typed invite code with the server. On success it reveals the submit button and the
     * inviter's name, phone and avatar. A failure resets isYanzheng to false.
     */
    private void yanz() {
        HttpParams params = new HttpParams();
        // The code is sent exactly as typed, including empty, and the server's reply decides
        // success or failure.
        params.put("invite_code", etYqmUserTzyqm.getText().toString());
        HttpBean mHttp = new HttpBean();
        mHttp.setHttpGetType(Configs.OKGO_POST);
        mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttp.setHttpurl(SeverUrl.YANZHENG_YQM);
        mHttp.setHttpParams(params);
        mHttp.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsYqmInfo.class, new MyBaseMvpView<GsYqmInfo>() {
            @Override
            public void onSuccessShowData(GsYqmInfo data) {
                super.onSuccessShowData(data);
                tools.showToast(base, "验证成功!");
                tvCwtzTj.setVisibility(View.VISIBLE);
                isYanzheng = true;
                llTuanzhuangInfo.setVisibility(View.VISIBLE);
                GsYqmInfo.DataBean dataBean = data.getData();
                // When the reply has no data, the toast, the submit button and the info panel
                // still appear, but the texts, the avatar and invite_code stay unchanged.
                if (dataBean != null) {
                    tvTuanzhangName.setText("店长:" + dataBean.getRealname());
                    tvTuanzhangMobie.setText("联系电话:" + dataBean.getMobile());
                    // The avatar path is turned into a full URL by getImageSeverUrl. It is shown
                    // with a placeholder drawable and a circular transform.
                    GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(dataBean.getAvatar()), ivYqrTx, R.drawable.my_page_head_portrait_img);
                    mGlideBean.setTransformation(new GlideCircleTransform());
                    invite_code = data.getData().getInvite_code();
                    tools.loadUrlImage(base, mGlideBean);
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                isYanzheng = false;
            }
        });

    }


    /**
     * Cancelling the pending countdown stops its ticks from updating labels after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
