/*
 * Lets a user check a code, then sign in with it together with the profile in mWXUserInfo taken
 * from the starting Intent. The check button posts the typed code to SeverUrl.IS_LOG_IN_INVITE; on
 * success it shows the returned owner's name, phone and round avatar and remembers that code. The
 * submit button accepts only that exact remembered code and posts it with the profile fields to
 * SeverUrl.WX_LOGIN. A successful login is saved locally, an EventBus event is posted and the
 * screen closes.
 */
package com.bellator.ljyh.ui.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.funwin.ljyh.wxapi.WXUserInfo;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.GsLogin;
import com.bellator.ljyh.ui.Home.bean.GsYqmInfo;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.GlideCircleTransform;

import org.greenrobot.eventbus.EventBus;
import com.bellator.ljyh.tools.SeverUrl;

public class YqmYzActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.etYqm)
    EditText etYqm;
    @BindView(R.id.tvHeduiyqm)
    TextView tvHeduiyqm;
    @BindView(R.id.ivYqrTx)
    ImageView ivYqrTx;
    @BindView(R.id.tvTuanzhangName)
    TextView tvTuanzhangName;
    @BindView(R.id.tvTuanzhangMobie)
    TextView tvTuanzhangMobie;
    @BindView(R.id.llTuanzhuangInfo)
    LinearLayout llTuanzhuangInfo;
    @BindView(R.id.tvTijiaoYqm)
    TextView tvTijiaoYqm;
    /**
     * Read from the Intent extra "userInfo" in initData; tijiaoYqm calls methods on it, so the
     * activity must be started with that extra.
     */
    private WXUserInfo mWXUserInfo;

    /**
     * isYnazheng and yanzYqm record the last code the server accepted and are not cleared when a
     * later check fails. For example, after A is accepted and B then fails, the flag stays true,
     * but submitting B is still refused because it differs from A.
     */
    private boolean isYnazheng = false;
    private String yanzYqm;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_yzyaqm;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "核对福利码", null);
        mWXUserInfo = (WXUserInfo) getIntent().getSerializableExtra("userInfo");
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tvHeduiyqm, R.id.tvTijiaoYqm})
    public void onViewClicked(View view) {
        // Each action runs only when ButtonUtils.isFastDoubleClick returns false.
        switch (view.getId()) {
            case R.id.tvHeduiyqm:
                if (!ButtonUtils.isFastDoubleClick()) {
                    yanz();
                }
                break;
            case R.id.tvTijiaoYqm:
                if (!ButtonUtils.isFastDoubleClick()) {
                    tijiaoYqm();
                }
                break;
        }
    }

    /**
     * Empty input only shows a toast; otherwise the code is posted with request type
     * OKGO_GET_TYPE_PROGRESS, and only the success callback is overridden here.
     */
    private void yanz() {
        String yaoqingma = etYqm.getText().toString();

        if (TextUtils.isEmpty(yaoqingma)) {
            tools.showToast(base, "请输入福利码!");
        } else {
            HttpParams params = new HttpParams();
            params.put("invite_code", yaoqingma);
            HttpBean mHttp = new HttpBean();
            mHttp.setHttpGetType(Configs.OKGO_POST);
            mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
            mHttp.setHttpurl(SeverUrl.IS_LOG_IN_INVITE);
            mHttp.setHttpParams(params);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsYqmInfo.class, new MyBaseMvpView<GsYqmInfo>() {
                @Override
                public void onSuccessShowData(GsYqmInfo data) {
                    super.onSuccessShowData(data);
                    tools.showToast(base, "验证成功!");
                    isYnazheng = true;
                    // The accepted text comes from this call's input, so editing the field
                    // afterwards makes tijiaoYqm refuse to submit until the new text is checked.
                    yanzYqm = yaoqingma;

                    // The panel becomes visible even when getData is null; name, phone and avatar
                    // are filled only when it is non-null.
                    llTuanzhuangInfo.setVisibility(View.VISIBLE);

                    GsYqmInfo.DataBean yqmInfo = data.getData();
                    if (yqmInfo != null) {
                        tvTuanzhangName.setText("店主:" + yqmInfo.getRealname());
                        tvTuanzhangMobie.setText("联系电话:" + yqmInfo.getMobile());
                        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(yqmInfo.getAvatar()), ivYqrTx, R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(base, mGlideBean);
                    }
                }
            });
        }
    }

    /**
     * Has three outcomes: empty input, input that differs from the last accepted code, or the
     * login request, which sends the same text that passed the check.
     */
    private void tijiaoYqm() {
        String yaoqingma = etYqm.getText().toString();

        if (TextUtils.isEmpty(yaoqingma)) {
            tools.showToast(base, "请输入福利码!");
        } else if (!isYnazheng || !yaoqingma.equals(yanzYqm)) {
            tools.showToast(base, "请核对福利码!");
        } else {
            HttpParams params = new HttpParams();
            params.put("nickname", mWXUserInfo.getNickname());
            params.put("avatar", mWXUserInfo.getHeadimgurl());
            params.put("openid", mWXUserInfo.getOpenid());
            params.put("unionid", mWXUserInfo.getUnionid());
            params.put("sex", mWXUserInfo.getSex());
            params.put("provice", mWXUserInfo.getProvince());
            params.put("city", mWXUserInfo.getCity());
            params.put("invite_code", yaoqingma);

            HttpBean mHttp = new HttpBean();
            mHttp.setHttpGetType(Configs.OKGO_POST);
            mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
            mHttp.setHttpurl(SeverUrl.WX_LOGIN);
            mHttp.setHttpParams(params);

            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsLogin.class, new MyBaseMvpView<GsLogin>() {
                @Override
                public void onSuccessShowData(GsLogin data) {
                    super.onSuccessShowData(data);

                    // The returned profile is used for the alias call, then stored with
                    // tools.saveObject under Configs.SAVE_LOGIN_KEY in Configs.SAVE_LOGIN_SP_NAME,
                    // before MianShowView(-1) is posted and the screen closes.
                    UserInfo userInfo = data.getData();
                    //设置jg别名
                    tools.setJpAlias(base, userInfo.getInfo().getId(), 2, 2);

                    tools.saveObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, userInfo);

                    tools.showToast(base, "登录成功!");

                    EventBus.getDefault().post(new MianShowView(-1));
                    finish();
                }
            });
        }
    }
}
