/*
 * A startup-gift page for becoming a team head. initView creates the list adapter and records
 * whether the user's role is 3, 5 or 7. It then calls getBecomeColonel, which fills the banner and
 * the new-user goods card, and only on success chains into getCwtzGoodsList to load the gift list.
 * Tapping a gift marks it as the single selection in selectGoods. The action button then opens one
 * of three screens: login when there is no user info, order settlement directly for the listed
 * roles, or CwtzLoginActivity with the chosen gift for everyone else.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.adapter.CwtzGoodsAD;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import com.bellator.ljyh.ui.My.bean.GsCwtzGoodsList;
import com.bellator.ljyh.ui.My.bean.GsTopCwtz;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * 个人 创业
 */
public class CwtzActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    /**
     * For roles 3, 5 and 7 initView changes this button's text to the claim wording.
     */
    @BindView(R.id.tvLijichengweituanzhang)
    TextView tvLijichengweituanzhang;
    @BindView(R.id.bannerCwtzDetalis)
    Banner bannerCwtzDetalis;

    @BindView(R.id.ivNewsUserCwtzGoodsImage)
    ImageView ivNewsUserCwtzGoodsImage;
    @BindView(R.id.tvNewsUserCwtzGoodsTitle)
    TextView tvNewsUserCwtzGoodsTitle;
    @BindView(R.id.tvNewsUserCwtzGoodsContent)
    TextView tvNewsUserCwtzGoodsContent;
    @BindView(R.id.rlNewsUserGoods)
    RelativeLayout rlNewsUserGoods;
    @BindView(R.id.clvCwtzGoods)
    CListView clvCwtzGoods;
    @BindView(R.id.ivteam)
    ImageView ivteam;

    /**
     * The page number sent with the gift list request.
     */
    private int page = 1;
    private CwtzGoodsAD mCwtzGoodsAD;
    /**
     * Set from goods_info when the colonel response includes it.
     */
    private String newUserGoodsId;
    /**
     * True for roles 3, 5 and 7. It decides whether the action button goes straight to order
     * settlement or to CwtzLoginActivity. It is worked out once in initView.
     */
    private boolean flage;
    private String role;
    private String teamid;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_cwtz;
    }


    @Override
    protected void initData() {
        setFullScreen();
        showStatusView(false);
    }

    @Override
    protected void initView() {
        // The adapter is created before getBecomeColonel runs, because its success callback ends
        // in getCwtzGoodsList, which calls setList on this adapter.
        mCwtzGoodsAD = new CwtzGoodsAD(base);
        clvCwtzGoods.setAdapter(mCwtzGoodsAD);


        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            // String.valueOf turns the role into text whatever its type. For example, role 5
            // becomes "5", which matches and sets flage to true, while role 2 leaves it false.
            String roleText = String.valueOf(userInfo.getRole());
            if (roleText.equals("3") || roleText.equals("5") || roleText.equals("7")) {
                tvLijichengweituanzhang.setText("立即领取");
                flage = true;
            } else {
                flage = false;
            }

        }
        // Keeps exactly one selection: it clears every item's flag, marks the tapped one,
        // remembers it in selectGoods and redraws the list.
        clvCwtzGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<CwtzGoodsBean> list = mCwtzGoodsAD.getList();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelcet(false);
                }
                list.get(position).setSelcet(true);
                selectGoods = list.get(position);
                mCwtzGoodsAD.notifyDataSetChanged();
            }
        });
        getBecomeColonel();
    }


    /**
     * Stays null until the user taps a gift. Both branches of the action button refuse to continue
     * while it is null.
     */
    private CwtzGoodsBean selectGoods;

    @OnClick({R.id.tvLijichengweituanzhang, R.id.ivteam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLijichengweituanzhang:
                // User info is read again at click time, so missing info sends the user to
                // LoginActivity even though flage was decided earlier.
                UserInfo.InfoBean info = getUserInfo();
                if (info != null) {
                    String.valueOf(info.getRole());

                    if (flage) {
                        if (selectGoods == null) {
                            tools.showToast(base, "请选择创业礼包!");
                            return;
                        }
                        // Builds the gids extra as id, then "_0_1_", then type. For example, id 12
                        // and type 2 give "12_0_1_2".
                        String ids = selectGoods.getId() + "_0_1_" + selectGoods.getType();
                        String invite_code = getInviteCode();
                        Intent intents = new Intent(base, OrderSettlementActivity.class);
                        intents.putExtra("gids", ids);
                        intents.putExtra("invite_code", invite_code);
                        intents.putExtra("teamid", teamid);
                        intents.putExtra("type", 1);
                        intents.putExtra("cwtz", "CwtzLoginActivity");
                        startActivity(intents);

                    } else {
                        if (selectGoods == null) {
                            tools.showToast(base, "请选择创业礼包!");
                            return;
                        }
                        Intent intent = new Intent(base, CwtzLoginActivity.class);
                        // Putting the bean into an Intent requires CwtzGoodsBean to be
                        // Serializable or Parcelable.
                        intent.putExtra("goods", selectGoods);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }
                break;

        }
    }


    /**
     * Called only from the success path of getBecomeColonel. It requests up to 20 gifts for the
     * current page and hands the inner data list to the adapter.
     */
    public void getCwtzGoodsList() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 20);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_CY_GIFT);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsCwtzGoodsList.class, new MyBaseMvpView<GsCwtzGoodsList>() {
            @Override
            public void onSuccessShowData(GsCwtzGoodsList data) {
                super.onSuccessShowData(data);
                GsCwtzGoodsList.DataBeanX dataBean = data.getData();
                mCwtzGoodsAD.setList(dataBean.getData());

            }
        });
    }

    public void getBecomeColonel() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.BECOME_COLONEL);
        // Unlike the gift list request, this call passes the base activity's failnetworkd with the
        // network-layout get type.
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NETWORKLAYOUT);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsTopCwtz.class, new MyBaseMvpView<GsTopCwtz>() {
            @Override
            public void onSuccessShowData(GsTopCwtz data) {
                super.onSuccessShowData(data);
                GsTopCwtz.DataBeanX dataBean = data.getData();
                // These are final because the banner click listener below reads them after this
                // method returns.
                final List<GsTopCwtz.DataBeanX.DataBean.BannerListBean> banner_list = dataBean.getData().getBanner_list();
                final GsTopCwtz.DataBeanX.DataBean.GoodsInfoBean goods_info = dataBean.getData().getGoods_info();
                List<String> slideshow = new ArrayList<>();
                // Collects each banner's thumb in list order, so slide i matches banner_list entry
                // i.
                for (int i = 0; i < banner_list.size(); i++) {
                    slideshow.add(banner_list.get(i).getThumb());
                }
                // The banner starts only when there is at least one image. It rotates every 3500
                // ms with a centred circle indicator, and otherwise it is hidden.
                if (slideshow != null && slideshow.size() > 0) {
                    bannerCwtzDetalis.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    bannerCwtzDetalis.setIndicatorGravity(BannerConfig.CENTER);
                    bannerCwtzDetalis.setDelayTime(3500);
                    bannerCwtzDetalis.setImages(slideshow).setImageLoader(new GlideImageLoader())
                            .start();
                    bannerCwtzDetalis.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The title falls back to the default text when goods_info is missing
                            // or its title is empty. For example, a null goods_info gives the
                            // default.
                            String goodstitle = goods_info != null ? goods_info.getTitle() : null;
                            String title = TextUtils.isEmpty(goodstitle) ? "详情" : goodstitle;
                            Intent intent = new Intent(base, BannderDetailsActivity.class);
                            intent.putExtra("title", title);
                            // The position is used as an index into banner_list, so a tap on slide
                            // i opens that banner's link.
                            intent.putExtra("url", banner_list.get(position).getLink());
                            startActivity(intent);
                        }
                    });
                } else {
                    bannerCwtzDetalis.setVisibility(View.GONE);
                }
                // Without goods_info the whole new-user goods card is hidden.
                if (goods_info != null) {
                    newUserGoodsId = goods_info.getId();
                    tvNewsUserCwtzGoodsTitle.setText(goods_info.getTitle());
                    tvNewsUserCwtzGoodsContent.setText(goods_info.getShort_title());
                    // The thumb path goes through tools.getImageSeverUrl before loading, together
                    // with the xiang_qing_img drawable.
                    GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(goods_info.getThumb()), ivNewsUserCwtzGoodsImage, R.drawable.xiang_qing_img);
                    tools.loadUrlImage(base, mGlideBean);
                } else {
                    rlNewsUserGoods.setVisibility(View.GONE);
                }
                // Chained here so the gift list loads only after this request succeeds. If this
                // request fails, the list stays empty and no gift can be chosen.
                getCwtzGoodsList();
            }
        });
    }
}
