/*
 * Shows a points-exchange screen with a sign-in button, point totals and a paged grid of goods,
 * all filled from one POST that getjfdh sends with the current page. Pull-to-refresh resets page
 * to 1 and load-more raises it. onResume sets up the refresh layout again and calls autoRefresh,
 * so the first page reloads each time the screen returns. The sign-in button posts through
 * getSignin and, on a 200 code, marks itself signed and shows a dialog. The shopid and goodsid
 * fields hold the last response's values and go to the detail screen opened from tvbuy, and a
 * result code 3 from that screen closes this one.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ExchangeAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * Creates an AAAPresentr, but every network call here goes straight through MyOkgoUtils with
 * inline callbacks.
 */
public class ExchangeActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.btqd)
    Button btqd;
    @BindView(R.id.rldhjl)
    RelativeLayout rldhjl;
    @BindView(R.id.gvfree)
    CGridView gvfree;
    @BindView(R.id.tvintegraltoday)
    TextView tvintegraltoday;
    @BindView(R.id.tvintegralavailable)
    TextView tvintegralavailable;
    @BindView(R.id.Alreadyexchanged)
    TextView Alreadyexchanged;
    @BindView(R.id.tvCumulative)
    TextView tvCumulative;
    @BindView(R.id.llback)
    LinearLayout llback;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    @BindView(R.id.rljfbuy)
    RelativeLayout rljfbuy;
    @BindView(R.id.tvbuy)
    TextView tvbuy;


    /**
     * Created in initData and attached to gvfree in initView; each getjfdh success passes it one
     * page of goods.
     */
    private ExchangeAd exchangeAd;


    /**
     * Page number sent by getjfdh: 1 after a refresh, raised before each load-more and lowered
     * again when that request fails.
     */
    private int page = 1;
    /**
     * shopid and goodsid come from the latest getjfdh response and stay 0 and null until one
     * succeeds; tvbuy sends both to the goods detail screen.
     */
    private int shopid;
    private String goodsid;
    private int jifen;//可用积分


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.exchange_activity;
    }


    @Override
    protected void initData() {
        setFullScreen();
        // initView attaches this adapter to gvfree, so it has to exist before initView runs.
        exchangeAd = new ExchangeAd(base);

    }


    @OnClick({R.id.btqd, R.id.rldhjl, R.id.llback, R.id.rljfbuy, R.id.tvbuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btqd:
                // No user info means nobody is logged in, so LoginActivity opens; a member needs
                // isactivate 1, role at most 9 and status 1.
                UserInfo.InfoBean userInfo = getUserInfo();
                if (userInfo != null) {
                    if (userInfo.getIsactivate() == 1 && userInfo.getRole() <= 9 && userInfo.getStatus() == 1) {
                        // The sign-in state is read from the button's own text, which getSignin
                        // and getjfdh set, and this check blocks a second sign-in tap.
                        if (btqd.getText().toString().equals("已签到")) {
                            tools.showToast(base, "今天您已签到");
                        } else {
                            // Both requests start at once and neither waits for the other; getjfdh
                            // reloads with the current page value, not page 1.
                            getSignin();
                            getjfdh();
                        }
                    } else {
                        tools.showToast(base, "成为会员，即可享受每日签到福利！");
                    }
                } else {
                    startActivity(new Intent(base, LoginActivity.class));
                }
                break;
            case R.id.rldhjl:
                startActivity(new Intent(base, ExchangerecordActivity.class));
                break;
            case R.id.llback:
                finish();
                break;
            case R.id.tvbuy:
                // Uses the same membership test as sign-in, but with no user this branch does
                // nothing instead of opening the login screen.
                UserInfo.InfoBean userInfo2 = getUserInfo();
                if (userInfo2 != null) {
                    if (userInfo2.getIsactivate() == 1 && userInfo2.getRole() <= 9 && userInfo2.getStatus() == 1) {

                        Intent intent = new Intent(base, GoodsDetailsActivity.class);
                        intent.putExtra("shopID", shopid);
                        intent.putExtra("goodsId", goodsid);
                        // integral_type 5 is sent only from this button; grid item taps open the
                        // same screen without it.
                        intent.putExtra("integral_type", "5");
                        // onActivityResult matches request code 1, and a result code of 3 there
                        // closes this activity.
                        startActivityForResult(intent, 1);

                    } else {
                        tools.showToast(base, "成为会员，即可享受每日签到福利！");
                    }
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the refresh layout is set up again each time the screen comes
        // back to the front.
        tools.initRefreshLayout(mRefreshLayout, true, true);
        ((ClassThisFooter) (mRefreshLayout.getRefreshFooter())).setTextSizeTitle(13);
        mRefreshLayout.setEnableAutoLoadMore(true);
        // autoRefresh fires onRefresh, which resets page to 1 and calls getjfdh, so the totals and
        // the grid reload on every resume.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request is sent, and onfailShow lowers it again if
                // that page fails.
                page++;
                getjfdh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getjfdh();
            }
        });

        gvfree.setAdapter(exchangeAd);

        // Item taps pass the grid position. The goods id is read from the adapter at that
        // position, while shopid comes from the last getjfdh response.
        exchangeAd.chufaonclick(new ExchangeAd.SetOnclick() {
            @Override

            public void onclick(int position) {
                Intent intent = new Intent(base, GoodsDetailsActivity.class);
                intent.putExtra("shopID", shopid);
                intent.putExtra("goodsId", String.valueOf(exchangeAd.getItem(position).getId()));
                startActivityForResult(intent, 1);
            }
        });
    }


    /**
     * Posts the sign-in with the login ticket. Only a response code of 200 changes the button text
     * and opens the reward dialog; any other code leaves the screen as it was.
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
                    btqd.setText("已签到");
                    showCommentDialog(getSupportFragmentManager());
                }
            }
        });
    }

    public void showCommentDialog(FragmentManager fm) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.jifendh_dialoge) // 设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        // The close icon and the confirm button each just dismiss the dialog;
                        // neither starts any other action.
                        ImageView ivcancle = (ImageView) holder.getView(R.id.ivcancel);
                        Button btknow = (Button) holder.getView(R.id.btknow);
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

    /**
     * Sends the page and a page size of 10; one response carries both the point totals and this
     * page's goods.
     */
    public void getjfdh() {

        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_JFDH);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsNewUserLeaderMask.class, new MyBaseMvpView<GsNewUserLeaderMask>() {
            @Override
            public void onSuccessShowData(GsNewUserLeaderMask data) {
                super.onSuccessShowData(data);




                // These fields and labels are overwritten on every successful page, load-more
                // pages included.
                goodsid = data.getData().getIntegral_id();
                jifen = data.getData().getTg_reward().getUsable();
                shopid = data.getData().getTg_reward().getId();
                tvintegraltoday.setText(data.getData().getTg_reward().getToday_tg());
                // Numeric totals pass through String.valueOf because TextView.setText(int) would
                // read the number as a string resource id.
                tvintegralavailable.setText(String.valueOf(data.getData().getTg_reward().getUsable()));
                Alreadyexchanged.setText(String.valueOf(data.getData().getTg_reward().getReceive()));
                tvCumulative.setText(String.valueOf(data.getData().getTg_reward().getNum()));
                // An Is_sign of 0 means not yet signed. Any other value shows the signed label,
                // which the sign-in click check then relies on.
                if (data.getData().getIs_sign() == 0) {
                    btqd.setText("立即签到");
                } else {
                    btqd.setText("已签到");
                }


                final List<GsNewUserLeaderMask.Databean.shopfree> shopfreelist = data.getData().getHead_goods_list();

                Log.d("ccccccccccccccc", String.valueOf(shopfreelist.size()));

                // Success hands the page number, the items, the adapter, the refresh layout and
                // the failure view to this helper; unlike onfailShow, nothing here finishes the
                // refresh directly.
                tools.initLoadRefreshData(page, shopfreelist, exchangeAd, mRefreshLayout, includeFailnetworkd);


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (page > 1) {
                    page--;
                }
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load-more.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 3 for request 1 closes this screen. Other results leave it open, and
        // onResume then reloads it.
        if (requestCode == 1 && resultCode == 3) {
            finish();
        }
    }
}
