/*
 * Shows a member's regiment dashboard and routes its buttons to other screens or to presenter
 * requests. Each lazy resume asks the presenter for the center data and the shop list, and the
 * answers come back through the RegimentalView callbacks implemented below. OnIndexData fills the
 * labels and caches values (role, effective count, team link, nickname, shop and goods ids,
 * activity url and the whole response) that later clicks read when they build intents or the share
 * dialog. Until the first OnIndexData arrives, those cached fields keep their defaults (0 or
 * null).
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.mvp.RegimentalPresentr;
import com.bellator.ljyh.mvp.View.RegimentalView;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CommodityActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CustomerActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.FacialmaskActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.PreferenceCodeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ProfitActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ShopMgActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamActivationActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.RegimentalShopAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsClusterCode;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentalShop;
import com.bellator.ljyh.ui.RegimentalCommander.bean.RegimentalShopBean;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;

/**
 * Acts as both the view and the presenter's owner: createPresenter hands this fragment to the
 * presenter, and the presenter reports results through the overridden view methods.
 */
public class RegimentalFragmnet extends BaseUiFragment<RegimentalView, RegimentalPresentr> implements RegimentalView {
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.tvidentity)
    TextView tvidentity;
    @BindView(R.id.signin)
    Button signin;
    @BindView(R.id.tvusername)
    TextView tvusername;
    @BindView(R.id.tvtuijianname)
    TextView tvtuijianname;
    @BindView(R.id.btcopy)
    Button btcopy;
    @BindView(R.id.invitationcode)
    TextView invitationcode;
    @BindView(R.id.tvye)
    TextView tvye;
    @BindView(R.id.tvsy)
    TextView tvsy;
    @BindView(R.id.tvdaysy)
    TextView tvdaysy;
    @BindView(R.id.tvmonthsy)
    TextView tvmonthsy;
    @BindView(R.id.tvCumulativesy)
    TextView tvCumulativesy;
    @BindView(R.id.tvCumulative)
    TextView tvCumulative;
    @BindView(R.id.tvCanbeled)
    TextView tvCanbeled;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tvuserjf)
    TextView tvuserjf;
    @BindView(R.id.tvintegraltoday)
    TextView tvintegraltoday;
    @BindView(R.id.tvintegralavailable)
    TextView tvintegralavailable;
    @BindView(R.id.Alreadyexchanged)
    TextView Alreadyexchanged;
    @BindView(R.id.Alreadyled)
    TextView Alreadyled;
    @BindView(R.id.Cumulative)
    TextView Cumulative;
    @BindView(R.id.rlshop)
    RelativeLayout rlshop;
    @BindView(R.id.rljfbuy)
    RelativeLayout rljfbuy;
    @BindView(R.id.bttixian)
    Button bttixian;
    @BindView(R.id.btsiginin)
    Button btsiginin;
    @BindView(R.id.rlshoshezhi)
    RelativeLayout rlshoshezhi;
    @BindView(R.id.rlintegral)
    RelativeLayout rlintegral;
    @BindView(R.id.rlProfit)
    RelativeLayout rlProfit;
    @BindView(R.id.rlCustomer)
    RelativeLayout rlCustomer;
    @BindView(R.id.tvPreferenceCode)
    TextView tvPreferenceCode;
    @BindView(R.id.rlPreferenceCode)
    RelativeLayout rlPreferenceCode;
    @BindView(R.id.lbnum)
    TextView lbnum;
    @BindView(R.id.mfl)
    TextView mfl;
    @BindView(R.id.mf1l)
    TextView mf1l;
    @BindView(R.id.jifendh)
    TextView jifendh;
    @BindView(R.id.jifendh1)
    TextView jifendh1;
    @BindView(R.id.lbnum1)
    TextView lbnum1;
    @BindView(R.id.my_team)
    LinearLayout my_team;
    @BindView(R.id.qj)
    LinearLayout qj;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.jinpai)
    LinearLayout jinpai;
    @BindView(R.id.jinpaixin)
    LinearLayout jinpaixin;
    @BindView(R.id.cvHomeSearch)
    CardView cvHomeSearch;
    @BindView(R.id.viewMyzhanwei)
    Space viewMyzhanwei;
    @BindView(R.id.rlvshopTab)
    RecyclerView rlvshopTab;
    @BindView(R.id.teamnum)
    TextView teamnum;
    @BindView(R.id.Directinvitation)
    TextView Directinvitation;
    @BindView(R.id.GiftBagSales)
    TextView GiftBagSales;
    @BindView(R.id.rlfacialmask)
    RelativeLayout rlfacialmask;
    @BindView(R.id.rlteamjihuo)
    RelativeLayout rlteamjihuo;
    @BindView(R.id.rlteam)
    RelativeLayout rlteam;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.ivQRcode)
    ImageView ivQRcode;
    @BindView(R.id.rlShareView)
    RelativeLayout rlShareView;
    @BindView(R.id.tvtoday)
    TextView tvtoday;
    @BindView(R.id.tvcustomer)
    TextView tvcustomer;
    @BindView(R.id.tvfans)
    TextView tvfans;
    @BindView(R.id.tvVisitor)
    TextView tvVisitor;
    /**
     * Latest poster response passed to ClusterCode, stored even when it is null.
     */
    private GsClusterCode gsClusterCode;
    /**
     * Member role from the last OnIndexData, sent as the "type" extra to ProfitActivity and
     * TeamActivity; 0 before the first response.
     */
    private int type;
    /**
     * Effective count from the member info, sent to TeamActivity alongside type.
     */
    private int effective;
    /**
     * Team link from the member info, handed to the presenter's share dialog in ClusterCode.
     */
    private String url;
    /**
     * Replaced by a new adapter on every OnShopList.
     */
    private RegimentalShopAd regimentalShopAd;
    /**
     * Member nickname, shown in the shop name label and sent as the "shopname" extra to
     * ShopMgActivity.
     */
    private String roalname;
    /**
     * Reward record id and points goods id from the last OnIndexData, used only by the points
     * purchase click; null before the first response.
     */
    private String shopid;
    private String goodsid;
    /**
     * Activity url sent as the "url" extra to TeamActivationActivity.
     */
    private String activityurl;
    /**
     * Whole last center response, kept so ClusterCode can read the invite code when the poster
     * arrives.
     */
    private GsRegimentIndex lastGsRegimentIndex;
    /**
     * Snapshot taken once in initData; its id feeds team activation and the share dialog, while
     * the points purchase click reads a fresh copy instead.
     */
    UserInfo.InfoBean userInfo;

    @Override
    protected RegimentalPresentr createPresenter() {
        return new RegimentalPresentr(getActivity(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_regimental;
    }

    @Override
    protected void initData() {
        // Sets the Space placeholder's height to the status bar height, so a 72 px bar gives a 72
        // px spacer and the header lays out below the bar.
        int statusBarHeight = tools.getStatusBarHeight(getContext());
        tools.logD("=========statusBarHeight:" + statusBarHeight);
        ViewGroup.LayoutParams myzhanwei = viewMyzhanwei.getLayoutParams();
        myzhanwei.height = statusBarHeight;
        viewMyzhanwei.setLayoutParams(myzhanwei);
        userInfo = getUserInfo();
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, false);
        // Pull to refresh and load more both re-request only the center data; the shop strip is
        // not reloaded here, and OnIndexData ends the refresh spinner.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getRegimentCenter(getTicket());

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getRegimentCenter(getTicket());
            }
        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Both requests go out on each lazy resume, and their answers arrive separately through
        // OnIndexData and OnShopList, so either part of the screen can fill first.
        mPresenter.getRegimentCenter(getTicket());
        mPresenter.getRegimentShop(getTicket());
    }

    @OnClick({R.id.btcopy, R.id.btsiginin, R.id.bttixian, R.id.ivQRcode, R.id.rlPreferenceCode, R.id.rlCustomer, R.id.rljfbuy, R.id.rlshop, R.id.rlProfit,
            R.id.rlintegral,R.id.rlshoshezhi, R.id.rlfacialmask,R.id.rlteam, R.id.rlteamjihuo})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            //复制邀请码
            case R.id.btcopy:
                // Copies whatever the invite code label shows, which is the code from the last
                // OnIndexData.
                tools.requestCopy(invitationcode.getText().toString(), base);
                break;
            //立即签到
            case R.id.btsiginin:
                // Sign-in state is judged from the button label, which OnIndexData sets from
                // is_sign and lijiqd sets on success.
                if (btsiginin.getText().toString().equals("已签到")) {
                    tools.showToast(base, "今天您已签到");
                } else {
                    // Sends the sign-in request and a center reload together and swaps the
                    // background at once; the label changes only when lijiqd reports code 200 or
                    // the reload returns is_sign.
                    mPresenter.getSignin(getTicket());
                    mPresenter.getRegimentCenter(getTicket());
                    btsiginin.setBackground(getResources().getDrawable(R.drawable.regimental_bt_2));
                }
                break;
            //立即提现
            case R.id.bttixian:
                startActivity(new Intent(base, CashwithdrawalActivity.class));
                break;
            //活动二维码
            case R.id.ivQRcode:
                // The poster result comes back through ClusterCode, which opens the share dialog.
                mPresenter.ClusterCode(getTicket());
                break;
            //我的客户
            case R.id.rlCustomer:
                startActivity(new Intent(base, CustomerActivity.class));
                break;
            //优惠码
            case R.id.rlPreferenceCode:
                startActivity(new Intent(base, PreferenceCodeActivity.class));
                break;
            case R.id.rlProfit:
                intent = new Intent(base, ProfitActivity.class);
                // Passes the role cached by OnIndexData, or 0 if no center data has arrived yet.
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.rlfacialmask:
                startActivity(new Intent(base, FacialmaskActivity.class));
                break;
            case R.id.rlintegral:
                // The level check result arrives in GradeJudgment, which opens the exchange screen
                // or shows the server message.
                mPresenter.GradeJudgment(getTicket());
                break;
            //积分购买，仅限已激活的会员
            case R.id.rljfbuy:
                // Reads the current login user rather than the initData snapshot; a null user
                // makes this click do nothing.
                UserInfo.InfoBean loginUserInfo = getUserInfo();
                if (loginUserInfo != null) {
                    // All three checks must pass: activated equals 1, role at most 9, status
                    // equals 1. A role 7, activated, status 1 user opens the goods page; a role 10
                    // user or one with status 0 gets the toast.
                    if (loginUserInfo.getIsactivate() == 1 && loginUserInfo.getRole() <= 9 && loginUserInfo.getStatus() == 1) {
                        Intent mintent = new Intent(base, GoodsDetailsActivity.class);
                        mintent.putExtra("shopID", shopid);
                        mintent.putExtra("goodsId", goodsid);
                        mintent.putExtra("integral_type", "5");
                        // Started for a result with request code 1, carrying the shop and goods
                        // ids cached by OnIndexData.
                        startActivityForResult(mintent, 1);
                    } else {
                        tools.showToast(base, "成为会员，即可享受每日签到福利！");
                    }
                }
                break;
            //我的小店
            case R.id.rlshop:
                startActivity(new Intent(base, CommodityActivity.class));
                break;
            case R.id.rlshoshezhi:
                intent = new Intent(base, ShopMgActivity.class);
                // roalname is the nickname from the last OnIndexData, null before it.
                intent.putExtra("shopname", roalname);
                startActivity(intent);
                break;
            //我的团队
            case R.id.rlteam:
                intent = new Intent(base, TeamActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("effective", effective);
                startActivity(intent);
                break;
            //团队激活
            case R.id.rlteamjihuo:
                intent = new Intent(base, TeamActivationActivity.class);
                // Uses the id from the initData snapshot and the activity url from the last
                // OnIndexData.
                intent.putExtra("id", userInfo.getId());
                intent.putExtra("url", activityurl);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    public void initTabData(RecyclerView rlvshopTab, RegimentalShopAd regimentalShopAd, GsRegimentalShop data) {
        // Appends one bean per item, thumbnail and total, in server order; an empty list still
        // attaches an empty adapter.
        for (int i = 0; i < data.getData().size(); i++) {
            regimentalShopAd.addBeanAtEnd(new RegimentalShopBean(data.getData().get(i).getThumb(), data.getData().get(i).getSumTotal()));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal layout so the shop items scroll sideways in one row; a new manager is set on
        // each call.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvshopTab.setLayoutManager(linearLayoutManager);
        rlvshopTab.setAdapter(regimentalShopAd);
    }

    //获取军团数据
    @Override
    public void OnIndexData(GsRegimentIndex gsRegimentIndex) {
        // The ids, url and whole response are cached before the labels are filled, so clicks and
        // ClusterCode see this response's values.
        shopid = gsRegimentIndex.getData().getTg_reward().getId();
        goodsid = gsRegimentIndex.getData().getIntegral_id();
        lastGsRegimentIndex = gsRegimentIndex;
        mRefreshLayout.finishRefresh();
        activityurl = gsRegimentIndex.getData().getActive_url();
        //加载团长头像
        GlideBean mGlideBean = new GlideBean(gsRegimentIndex.getData().getMember_info().getAvatar(), ivUserAvatar, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(getActivity(), mGlideBean);
        // The same role value drives the cached type and the identity switch below.
        type = gsRegimentIndex.getData().getMember_info().getRole();
        effective = gsRegimentIndex.getData().getMember_info().getEffective();
        url = gsRegimentIndex.getData().getMember_info().getTobeTeamLink();
        Log.d("xxxxxxxxxxxxxxx", String.valueOf(url));
        roalname = gsRegimentIndex.getData().getMember_info().getNickname();
        shopname.setText(roalname);

        //邀请码为"0"时隐藏分享区域
        if (TextUtils.equals(gsRegimentIndex.getData().getMember_info().getInvite_code(), "0")) {
            rlShareView.setVisibility(View.GONE);
        } else {
            rlShareView.setVisibility(View.VISIBLE);
        }
        // Only roles 3, 5, 7 and 9 change the layout; any other role keeps whatever visibility the
        // last call set. Role 5 shows jinpai and hides jinpaixin, role 7 makes both INVISIBLE so
        // they keep their space, and role 9 hides the team block. Views set VISIBLE here, such as
        // qj, are never hidden again by this method.
        switch (gsRegimentIndex.getData().getMember_info().getRole()) {
            case 3:
                tvidentity.setText("金牌会员☆");
                my_team.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvidentity.setText("金牌会员");
                my_team.setVisibility(View.VISIBLE);
                qj.setVisibility(View.VISIBLE);
                v2.setVisibility(View.GONE);
                jinpai.setVisibility(View.VISIBLE);
                jinpaixin.setVisibility(View.GONE);
                break;
            case 7:
                tvidentity.setText("会员");
                my_team.setVisibility(View.VISIBLE);
                qj.setVisibility(View.VISIBLE);
                v2.setVisibility(View.GONE);
                jinpai.setVisibility(View.INVISIBLE);
                jinpaixin.setVisibility(View.INVISIBLE);
                break;
            case 9:
                tvidentity.setText("体验用户");
                my_team.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        //保留两位小数
        BigDecimal leijiShouyi = new BigDecimal(gsRegimentIndex.getData().getLeiji_shouyi()).setScale(2, BigDecimal.ROUND_HALF_UP);
        tvusername.setText(gsRegimentIndex.getData().getMember_info().getRealname());
        tvtuijianname.setText("推荐人：" + gsRegimentIndex.getData().getMember_info().getT_realname());
        // Amounts get a currency sign prefix but no rounding or formatting.
        tvye.setText("￥" + gsRegimentIndex.getData().getMember_info().getMoney());
        tvsy.setText("￥" + leijiShouyi);
        invitationcode.setText(gsRegimentIndex.getData().getMember_info().getInvite_code());
        tvdaysy.setText("￥" + gsRegimentIndex.getData().getToday_yuji_shouyi());
        tvmonthsy.setText("￥" + gsRegimentIndex.getData().getMonth_yuji_shouyi());
        tvCumulativesy.setText("￥" + gsRegimentIndex.getData().getLeiji_yuji_shouyi());
        // Counts go through String.valueOf so setText receives text.
        tvVisitor.setText(String.valueOf(gsRegimentIndex.getData().getToday_visit_count()));
        tvfans.setText(String.valueOf(gsRegimentIndex.getData().getFensi_num()));
        tvcustomer.setText(String.valueOf(gsRegimentIndex.getData().getCustomer_num()));
        teamnum.setText(String.valueOf(gsRegimentIndex.getData().getTeam_num()));
        Directinvitation.setText(String.valueOf(gsRegimentIndex.getData().getTuanzhang_num()));
        GiftBagSales.setText(String.valueOf(gsRegimentIndex.getData().getLibao_num()));
        tvintegraltoday.setText("+" + gsRegimentIndex.getData().getTg_reward().getToday_tg());
        tvintegralavailable.setText(String.valueOf(gsRegimentIndex.getData().getTg_reward().getUsable()));
        tvuserjf.setText("可用积分：" + gsRegimentIndex.getData().getTg_reward().getUsable());
        Alreadyexchanged.setText(String.valueOf(gsRegimentIndex.getData().getTg_reward().getReceive()));
        tvCumulative.setText(String.valueOf(gsRegimentIndex.getData().getTg_reward().getNum()));
        lbnum.setText(String.valueOf(gsRegimentIndex.getData().getRecommend_gift_num()));
        mfl.setText(String.valueOf(gsRegimentIndex.getData().getRecommend_free_num()));
        jifendh.setText(String.valueOf(gsRegimentIndex.getData().getRecommend_score_num()));
        mf1l.setText(gsRegimentIndex.getData().getRecommend_free_num_day());
        jifendh1.setText(gsRegimentIndex.getData().getRecommend_score_num_day());
        lbnum1.setText(gsRegimentIndex.getData().getRecommend_gift_num_day());
        // 0 means not signed today; any other value shows the signed label.
        if (gsRegimentIndex.getData().getIs_sign() == 0) {
            btsiginin.setText("未签到");
        } else {
            btsiginin.setText("已签到");
        }

    }

    @Override
    public void OnShopList(GsRegimentalShop gsRegimentalShop) {
        // A fresh adapter per response keeps repeated resumes from appending the same items to the
        // old list.
        regimentalShopAd = new RegimentalShopAd(base);
        initTabData(rlvshopTab, regimentalShopAd, gsRegimentalShop);
    }



    //签到成功后显示的对话框
    public void showCommentDialog(FragmentManager fm) {
        // Builds the dialog from jifendh_dialoge; both the cancel icon and the confirm button only
        // dismiss it.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.jifendh_dialoge)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ImageView ivcancle = holder.getView(R.id.ivcancel);
                        Button btknow = holder.getView(R.id.btknow);
                        ivcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        btknow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .show(fm);
    }

    //获取分享海报
    @Override
    public void ClusterCode(GsClusterCode gsClusterCode) {
        // Cached before the check below, so a null response still replaces the stored one.
        this.gsClusterCode = gsClusterCode;
        // A null poster response does nothing, and so does one before the first OnIndexData,
        // because the invite code is read from lastGsRegimentIndex along with the cached url.
        if (gsClusterCode != null && lastGsRegimentIndex != null) {
            // Calls the presenter's showCommentDialog, not this fragment's, passing the poster,
            // the team link, the user id from initData and the invite code from the last center
            // response.
            mPresenter.showCommentDialog(getChildFragmentManager(),  gsClusterCode, url, userInfo.getId(), lastGsRegimentIndex.getData().getMember_info().getInvite_code());
        }
    }

    @Override
    public void GradeJudgment(GradeJudgmentBean gradeJudgmentBean) {
        // 200 is the success code; any other code shows the server message and opens nothing.
        if (gradeJudgmentBean.getCode()==200){
            startActivity(new Intent(base,ExchangeActivity.class));
        }else {
            tools.showToast(base, gradeJudgmentBean.getMsg());
        }
    }

    @Override
    public void lijiqd(GsRegimentIndex gsRegimentIndex) {
        // Sign-in result: on code 200 the label flips locally and the reward dialog opens; on any
        // other code nothing changes, and the button keeps the background set at click time.
        if (gsRegimentIndex.getCode()==200){
            btsiginin.setText("已签到");
            showCommentDialog(getChildFragmentManager());
        }
    }
}
