/*
 * Drives the home tab: a pull-to-refresh page with a three-entry circular menu, a banner carousel,
 * an optional promo video, a horizontal free-goods row, two goods lists and a paged goods list.
 * Refreshing asks the presenter for the home info and for the index-shop data with page reset to
 * 1, while load-more bumps page and asks for index-shop data again. The presenter answers through
 * the HomeFlmView callbacks (OnHomeInfoData, NewIndexShop, OnGoodsListData, OnErroMsg,
 * GradeJudgment), which fill the views and end the refresh states. Sign-in runs its own POST
 * through MyOkgoUtils, and the sign-in button's text doubles as the "already signed" flag read by
 * the click handler. The page field and the last index-shop response (IndexShopGs) are shared
 * between the refresh listener, the data callbacks and the item click callbacks.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.mvp.Presenter.HomePresentr;
import com.bellator.ljyh.mvp.View.HomeFlmView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.NewUserLeaderMask;
import com.bellator.ljyh.ui.Home.adapter.FreeShopAd;
import com.bellator.ljyh.ui.Home.adapter.HomeGoodsAD;
import com.bellator.ljyh.ui.Home.adapter.IndexCyGoodsAD;
import com.bellator.ljyh.ui.Home.adapter.IndexShopAd;
import com.bellator.ljyh.ui.Home.adapter.SimpleListVideoModeAdapter;
import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.NewIndexShopGs;
import com.bellator.ljyh.ui.Home.bean.StorInfoBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.freeshopbean;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.activity.NewsUserGoodsDetailsActivity;
import com.bellator.ljyh.ui.My.adapter.UserOrderMenuAD;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.view.video.SampleCoverVideo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.bellator.ljyh.tools.SeverUrl;

public class HomeFragmnet extends BaseUiFragment<HomeFlmView, HomePresentr> implements HomeFlmView {


    public static final String TAG = "ListNormalAdapter22";

    @BindView(R.id.cvshopfl)
    CListView cvshopfl;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.ivshop)
    ImageView ivshop;

    @BindView(R.id.ivcygift)
    ImageView ivcygift;
    @BindView(R.id.ivfree)
    ImageView ivfree;
    @BindView(R.id.btsiginin)
    Button btsiginin;
    @BindView(R.id.cvcy)
    CListView cvcy;
    @BindView(R.id.llvideo)
    LinearLayout llvideo;
    @BindView(R.id.videoGoodsPlayer)
    SampleCoverVideo gsyVideoPlayer;
    @BindView(R.id.dzlook)
    TextView dzlook;
    @BindView(R.id.newuserlook)
    TextView newuserlook;
    @BindView(R.id.shoplook)
    TextView shoplook;
    @BindView(R.id.ivimgjifen)
    ImageView ivimgjifen;
    @BindView(R.id.ivimglinqu)
    ImageView ivimglinqu;
    @BindView(R.id.ivimgteam)
    ImageView ivimgteam;

    private SimpleListVideoModeAdapter listNormalAdapter;
    @BindView(R.id.clvHomeGoodsList)
    CListView clvHomeGoodsList;
    private HomeGoodsAD mHomeGoodsAD;
    private FreeShopAd freeShopAd;
    private IndexShopAd indexShopAd;
    private IndexCyGoodsAD indexCyGoodsAD;
    @BindView(R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.rlGoodsTileView)
    RelativeLayout rlGoodsTileView;

    @BindView(R.id.rlVieLunbo)
    LinearLayout rlVieLunbo;
    @BindView(R.id.rlfreeshopTab)
    RecyclerView rlfreeshopTab;
    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.tvteamname)
    TextView tvteamname;
    @BindView(R.id.homeScrollView)
    ScrollView homeScrollView;
    @BindView(R.id.viewZhanweiV)
    View viewZhanweiV;
    @BindView(R.id.cgHomeMenu)
    CGridView cgHomeMenu;
    private UserOrderMenuAD mUserOrderMenuAD;

    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;

    /**
     * Logged-in user read once in initData; null means nobody is logged in, and the sign-in click
     * then opens LoginActivity instead of checking membership.
     */
    private UserInfo.InfoBean userInfo;

    /**
     * 1-based page counter: reset to 1 on refresh, incremented before each load-more request, and
     * read by OnGoodsListData to decide whether an empty result hides the whole goods section.
     */
    private int page = 1;
    private boolean isLogin = false;//是否登录
    /**
     * Set from whether the last home-info response carried store info.
     */
    private boolean isShopInfo;
    /**
     * Last index-shop response; the free-goods click callback indexes into its new_user_goods_list
     * by adapter position, so it must hold the same list that initTabData last copied into
     * freeShopAd.
     */
    private NewIndexShopGs IndexShopGs;
    /**
     * When true, OnHomeInfoData hides the banner even if the response has banner entries.
     */
    private boolean isBannder;

    @Override
    protected HomePresentr createPresenter() {
        // The presenter gets the host activity and this fragment as its view, so its results
        // arrive in the callbacks below.
        return new HomePresentr(getActivity(), this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_home;
    }


    @Override
    protected void initData() {
        // initView sets click callbacks on these adapters, so they must already exist when it
        // runs.
        mHomeGoodsAD = new HomeGoodsAD(getActivity());
        freeShopAd = new FreeShopAd(base);
        indexShopAd = new IndexShopAd(base);
        indexCyGoodsAD = new IndexCyGoodsAD(base);
        mUserOrderMenuAD = new UserOrderMenuAD(base);

        // 圆圈菜单
        cgHomeMenu.setAdapter(mUserOrderMenuAD);
        // The order of these three addItem calls fixes the positions the item click switch below
        // relies on.
        mUserOrderMenuAD.addItem(new UserOrderMenu("会员签到", R.drawable.qian_dao_icon, null));
        mUserOrderMenuAD.addItem(new UserOrderMenu("积分兑换", R.drawable.dui_huan_icon, null));
        mUserOrderMenuAD.addItem(new UserOrderMenu("今生好物", R.drawable.jin_sheng_hao_wu_icon, null));
        cgHomeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // The positions follow the addItem order above. 0 signs in as the sign-in button
                // does, 1 opens ExchangeActivity, and 2 posts MianShowView(1) to the event bus
                // instead of starting an activity.
                switch (position) {
                    case 0:
                        // Routing through onViewClicked makes the menu entry apply the same login,
                        // membership and already-signed checks as the button.
                        onViewClicked(btsiginin);
                        break;
                    case 1:
                        startActivity(new Intent(base, ExchangeActivity.class));
                        break;
                    case 2:
                        EventBus.getDefault().post(new MianShowView(1));
                        break;
                }
            }
        });


        clvHomeGoodsList.setAdapter(mHomeGoodsAD);
        // isLogin is only ever set true here; nothing shown resets it when the user logs out.
        userInfo = getUserInfo();
        if (userInfo != null) {
            isLogin = true;
        }
    }

    @Override
    protected void initView() {
        tools.initRefreshLayout(mRefreshLayout, true, false);
        mRefreshLayout.autoRefresh();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so page already names the page being
                // fetched when its result arrives.
                page++;
                mPresenter.NewIndexShop(getTicket());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads both the home info and the index-shop data; page is reset
                // before the index-shop request so results are treated as a fresh first page.
                mPresenter.getHomeShopInfo(getTicket());
                tools.logD("=========autoRefresh");
                page = 1;
                mPresenter.NewIndexShop(getTicket());
            }
        });

        int phoneWidth = tools.getPhoneWidth(getActivity());
        double bannerRatio = 0.8;//首页中的轮播图控件比例
        // Banner height is 0.8 of the screen width, e.g. 1080 px wide gives (int)(1080 * 0.8) =
        // 864 px.
        int mHeight = (int) (phoneWidth * bannerRatio);//轮播图控件高度
        ViewGroup.LayoutParams rlLayoutParams = rlVieLunbo.getLayoutParams();
        // The container is the banner height plus 55 dp; at a density of 3 that is 864 + 165 =
        // 1029 px for a 1080 px screen.
        rlLayoutParams.height = tools.Dp2Px(getActivity(), 55) + mHeight;
        rlVieLunbo.setLayoutParams(rlLayoutParams);

        ViewGroup.LayoutParams layoutParams = homeBanner.getLayoutParams();
        layoutParams.height = mHeight;
        homeBanner.setLayoutParams(layoutParams);

        indexShopAd.setOnCallBack(new TongYong() {
            @Override
            public void OnCallBack(int i) {
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                // The adapter item id is turned into a String for the goodsId extra here, while
                // the cy-gift callback below passes getId() as returned.
                intent.putExtra("goodsId", String.valueOf(indexShopAd.getItem(i).getId()));
                startActivity(intent);
            }
        });
        indexCyGoodsAD.setOnCallBack(new TongYong() {
            @Override
            public void OnCallBack(int i) {
                Intent intent = new Intent(base, NewsUserGoodsDetailsActivity.class);
                intent.putExtra("goodsId", indexCyGoodsAD.getItem(i).getId());
                startActivity(intent);
            }
        });
        freeShopAd.setOnCallBack(new TongYong() {
            @Override
            public void OnCallBack(int i) {

                // Reads type and id from the stored response rather than from the adapter, relying
                // on initTabData keeping both lists in the same order.
                IntentTools.startGoodsDetailsActivity(base,IndexShopGs.getData().getNew_user_goods_list().get(i).getType()
                        ,String.valueOf(IndexShopGs.getData().getNew_user_goods_list().get(i).getId()));
            }
        });
    }

    @OnClick({R.id.ivcygift, R.id.ivfree, R.id.ivshop, R.id.dzlook, R.id.newuserlook, R.id.shoplook
            , R.id.btsiginin,R.id.ivimgjifen,R.id.ivimglinqu,R.id.ivimgteam})
    public void onViewClicked(View view) {
        // Only the seven ids with a case below lead anywhere; the other ids in the annotation fall
        // through the switch.
        switch (view.getId()) {
            case R.id.btsiginin://签到
                if (userInfo != null) {
                    // Sign-in needs an activated account (isactivate 1), role 9 or lower and
                    // status 1; for example role 10 gets the membership toast instead of a
                    // request.
                    if (userInfo.getIsactivate()==1&&userInfo.getRole()<=9
                            && userInfo.getStatus() == 1) {
                        // The button text is the only record of today's sign-in; NewIndexShop and
                        // a successful getSignin both set it to "已签到".
                        if(btsiginin.getText().toString().equals("已签到")){
                            tools.showToast(base,"今天您已签到");
                        }else {
                            getSignin();
                        }
                    }else {
                        tools.showToast(base, "成为会员，即可享受每日签到福利！");
                    }
                }else {
                    startActivity(new Intent(base, LoginActivity.class));
                }
                break;
            case R.id.dzlook:
                    startActivity(new Intent(base, CwtzActivity.class));
                break;
            case R.id.newuserlook://新人
                startActivity(new Intent(base, NewUserLeaderMask.class));
                break;
            case R.id.shoplook:
                startActivity(new Intent(base, ExchangeActivity.class));
                break;
            case R.id.ivshop:
                startActivity(new Intent(base, ExchangeActivity.class));
                break;
            case R.id.ivfree:
                startActivity(new Intent(base, NewUserLeaderMask.class));
                break;
            case R.id.ivcygift:
                Intent intent = new Intent(base, CwtzActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the sign-in with the login ticket as token and the no-view request type; any response
     * code other than 200 leaves the button and the screen unchanged.
     */
    public void getSignin() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_REGIMENTINDEX_SIGNIN);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());


        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsRegimentIndex.class, new MyBaseMvpView<GsRegimentIndex>() {

            @Override
            public void onSuccessShowData(GsRegimentIndex data) {
                super.onSuccessShowData(data);
                if (data.getCode() == 200) {
                    //签到成功后，显示已签到
                    btsiginin.setText("已签到");

                    // The response can arrive after the fragment is detached, and
                    // getChildFragmentManager throws when the fragment is not attached, so the
                    // dialog is only shown while isAdded holds.
                    if (isAdded()) {
                        showCommentDialog(getChildFragmentManager());
                    }
                }
            }
        });
    }
    /**
     * Shows the points dialog from jifendh_dialoge as a centred rather than bottom sheet; both the
     * close icon and the confirm button only dismiss it.
     */
    public  void showCommentDialog(FragmentManager fm) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.jifendh_dialoge)
                .setConvertListener(new  ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder  holder, final BaseDialog dialog) {

                        ImageView ivcancle = (ImageView)
                                holder.getView(R.id.ivcancel);
                        Button btknow = (Button)
                                holder.getView(R.id.btknow);

                        ivcancle.setOnClickListener(new  View.OnClickListener() {
                            @Override
                            public  void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        btknow.setOnClickListener(new  View.OnClickListener() {
                            @Override
                            public  void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .show(fm);
    }


    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Pauses the shared GSY player when the lazily shown fragment pauses, so the promo video
        // does not keep playing behind other tabs.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Releases every GSY video when the view is torn down, since the player instance is bound
        // to this view.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Prepares the promo player with a cover image and a lazy source, hides title and back
     * buttons, and makes the fullscreen button open a separate play activity with the same URL and
     * title.
     */
    public void indexvideo(String img, final String videourl, final String title) {
        //增加封面
        gsyVideoPlayer.loadCoverImage(img, R.drawable.home_page_product_list_img);
        // setUpLazy defers loading the source until playback starts; true enables caching for the
        // URL.
        gsyVideoPlayer.setUpLazy(videourl, true, null, null, null);
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        /*进度条颜色*/
        gsyVideoPlayer.setDialogProgressColor(base.getResources().getColor(R.color.bg_color_red), base.getResources().getColor(R.color.bg_color_red_seleted));
        /*调整进度条样式*/
        gsyVideoPlayer.setDialogProgressBar(base.getResources().getDrawable(R.drawable.video_sty));
        gsyVideoPlayer.setBottomProgressBarDrawable(base.getResources().getDrawable(R.drawable.video_sty));
        gsyVideoPlayer.setBottomShowProgressBarDrawable(base.getResources().getDrawable(R.drawable.video_sty),
                base.getResources().getDrawable(R.drawable.video_sty));


        //设置旋转
        gsyVideoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        gsyVideoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        gsyVideoPlayer.setShowFullAnimation(true);
        //小屏时不触摸滑动
        gsyVideoPlayer.setIsTouchWiget(false);
        // Replaces the player's own fullscreen handling, so fullscreen never happens in place on
        // this screen.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startPlayVodeoDetailsActivity(base,videourl,title);
            }
        });

    }

    @Override
    public void OnHomeInfoData(GsHomeInfo mGsHomeInfo) {
        // The whole response is cached under the YHQ keys before any field is read, so it is
        // stored even if a later step fails.
        tools.saveObject(base, Configs.YHQ, Configs.YHQDATE, mGsHomeInfo);
        tools.logD("===========OnHomeInfoData:");
        StorInfoBean store_info = mGsHomeInfo.getData().getData().getStore_info();
        GsHomeInfo.DataBeanX.DataBean.ad_videos ad_video = mGsHomeInfo.getData().getData().getAd_video();
        // A null or empty video URL hides the whole video block; otherwise the title is shown and
        // the player is prepared.
        if (ad_video.getVideo_url() == null || ad_video.getVideo_url().equals("")) {
            llvideo.setVisibility(View.GONE);
        } else {
            llvideo.setVisibility(View.VISIBLE);
            tvtitle.setText(ad_video.getTitle());
            indexvideo(ad_video.getPoster_image(), ad_video.getVideo_url(), ad_video.getTitle());
        }

        if (store_info != null) {
            isShopInfo = true;
            GlideBean mGlideBean = new GlideBean(store_info.getImg(), ivhead
                    , R.drawable.home_page_head_portrait_img);
            // The store avatar is cropped to a circle, with the portrait drawable as placeholder.
            mGlideBean.setTransformation(new GlideCircleTransform());
            tools.loadUrlImage(getActivity(), mGlideBean);

            tvteamname.setText(store_info.getNickname());

            int id = mGsHomeInfo.getData().getData().getStore_info().getId();
            SharedPreferences sp = tools.getSpInstance(getActivity(), "shop");
            // The store id goes into the "shop" preferences with commit, which writes
            // synchronously before continuing.
            sp.edit().putInt("shopID", id).commit();
        } else {
            isShopInfo = false;
        }
        // No store info means no banner list, which leads to the hidden-banner branch below.
        final List<StorInfoBean.BannerListBean> banner_list = store_info != null ? store_info.getBanner_list() : null;
        tools.logD("===========banner_list:" + (banner_list != null ? banner_list.size() : 0));
        if (banner_list != null && banner_list.size() > 0&&!isBannder) {
            homeBanner.setVisibility(View.VISIBLE);
            List<String> imageList = new ArrayList<>();
            // Thumbnails are added in list order, so a carousel position is also the index into
            // banner_list used by the click listener.
            for (int i = 0; i < banner_list.size(); i++) {
                imageList.add(banner_list.get(i).getThumb());
            }
            // 加载轮播
            // setImageLoader是必需的，start前可以调用首页轮播显示样式、分隔符样式以及指示器样式，并可添加点击事件
            homeBanner.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置轮播样式、广播渲染、底部指示器等样式；
            homeBanner.setIndicatorGravity(BannerConfig.CENTER);//指示器显示位置,居中
            homeBanner.setDelayTime(3500);//设置轮播时间
            homeBanner.setImages(imageList)  // 设置图片源
                    .setImageLoader(new GlideImageLoader()).start();//设置图片加载器和开始播放轮播

            // 轮播的点击点击事件，必须在start()之后调用
            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A missing title falls back to "详情"; an entry with an empty link does nothing
                    // when tapped.
                    String goodstitle = banner_list.get(position).getGoodstitle();
                    if (TextUtils.isEmpty(goodstitle)) {
                        goodstitle = "详情";
                    }
                    String link = banner_list.get(position).getLink();
                    if (!TextUtils.isEmpty(link)) {
                        Intent intent = new Intent(getActivity(), BannderDetailsActivity.class);
                        intent.putExtra("title", goodstitle);
                        intent.putExtra("url", link);
                        startActivity(intent);
                    }
                }
            });

        } else {
            homeBanner.setVisibility(View.GONE);
        }

        // Each of the three category images goes through setHomeGoodsTypeImage, so a missing URL
        // shows the product placeholder.
        GsHomeInfo.DataBeanX.DataBean.StoreImagesBean store_images = mGsHomeInfo.getData().getData().getStore_images();
        setHomeGoodsTypeImage(store_images.getLingqupic(), ivfree);
        setHomeGoodsTypeImage(store_images.getTeampic(), ivcygift);
        setHomeGoodsTypeImage(store_images.getDuihuanpic(), ivshop);

        // The refresh indicator is ended here; OnErroMsg ends it when a request fails.
        mRefreshLayout.finishRefresh();


    }

    /**
     * Loads the URL into the given view with the product placeholder and no transformation.
     */
    private void setHomeGoodsTypeImage(String url, ImageView iv) {
        GlideBean mGlideBean = new GlideBean(url, iv
                , R.drawable.home_page_product_list_img);
        tools.loadUrlImage(getActivity(), mGlideBean);
    }


    /**
     * Clears the adapter, copies each free-goods entry into a freeshopbean in the same order so
     * click positions still match IndexShopGs, then attaches a new horizontal layout manager and
     * the adapter on every call.
     */
    public void initTabData(RecyclerView rlfreeshopTab, FreeShopAd freeShopAd, List<NewIndexShopGs.indexdate.shopfree> data) {
        freeShopAd.removeAll();
        for (int i = 0; i < data.size(); i++) {
            int id = data.get(i).getId();
            int total = data.get(i).getTotal();
            String title = data.get(i).getTitle();
            String thumb = data.get(i).getThumb();
            String productprice = data.get(i).getProductprice();
            String marketprice = data.get(i).getMarketprice();
            int salesreal = data.get(i).getSalesreal();
            String unit = data.get(i).getUnit();
            freeShopAd.addBeanAtEnd(new freeshopbean(id, total, title, thumb, productprice, marketprice, salesreal, unit));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(base);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlfreeshopTab.setLayoutManager(linearLayoutManager);
        rlfreeshopTab.setAdapter(freeShopAd);
    }

    @Override
    public void OnGoodsListData(GsHomeGoodsList mGsHomeGoodsList) {
        // Non-empty data shows the section and lets initLoadRefreshData place it by page; empty
        // data stops load-more, and only on page 1 hides the title, spacer and list, so an empty
        // page 3 keeps earlier items visible.
        List<HomeGoodsItem> data = mGsHomeGoodsList.getData().getData();
        //显示数据到列表
        if (data != null && data.size() > 0) {
            rlGoodsTileView.setVisibility(View.VISIBLE);
            viewZhanweiV.setVisibility(View.VISIBLE);
            clvHomeGoodsList.setVisibility(View.VISIBLE);
            tools.initLoadRefreshData(page, data, mHomeGoodsAD, mRefreshLayout, null);
        } else {
            mRefreshLayout.setNoMoreData(true);
            if (page == 1) {
                viewZhanweiV.setVisibility(View.GONE);
                rlGoodsTileView.setVisibility(View.GONE);
                clvHomeGoodsList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnErroMsg(String msg) {
        // Both indicators are ended because the failing request may have come from either a
        // refresh or a load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void Getfreeshop(GsNewUserLeaderMask gsNewUserLeaderMask) {

    }

    @Override
    public void NewIndexShop(NewIndexShopGs newIndexShopGs) {
        // Stored before use so the free-goods click callback reads the same data the row was built
        // from.
        IndexShopGs = newIndexShopGs;
        initTabData(rlfreeshopTab, freeShopAd, newIndexShopGs.getData().getNew_user_goods_list());

        // Both lists are replaced and their adapters re-attached on every response, including
        // load-more ones.
        indexShopAd.setList(newIndexShopGs.getData().getHead_goods_list());
        cvshopfl.setAdapter(indexShopAd);
        indexCyGoodsAD.setList(newIndexShopGs.getData().getCy_gift());
        cvcy.setAdapter(indexCyGoodsAD);
        // is_sign 0 offers sign-in; any other value shows "已签到", which the sign-in click then
        // treats as already signed.
        if(newIndexShopGs.getData().getIs_sign()==0){
            btsiginin.setText("立即签到");
        }else {
            btsiginin.setText("已签到");
        }

    }

    @Override
    public void GradeJudgment(GradeJudgmentBean gradeJudgmentBean) {
        // Code 200 opens the exchange screen; any other code shows the server's message as a
        // toast.
        if(gradeJudgmentBean.getCode()==200){
            startActivity(new Intent(base,ExchangeActivity.class));
        }else {
            tools.showToast(base,gradeJudgmentBean.getMsg());
        }
    }
}
