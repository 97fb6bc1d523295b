/*
 * Loads a paged list from SeverUrl.TODAY_WU_LIST for the category id given to newInstance and
 * shows it in a vertical RecyclerView through ReHomeNewsGoodsAD. initData reads the id, sets the
 * refresh layout up for load-more, attaches the adapter and requests page 1. Each load-more then
 * raises page and calls getHomeGoodsList again. The request callbacks share page with that
 * listener: page 1 replaces the adapter's contents, later pages append, and a failure rolls page
 * back by one. A result with fewer than 10 items, the requested page size, ends further loading.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.bean.TodayWulistGs;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ReHomeNewsGoodsAD;
import com.bellator.ljyh.view.ClassThisFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class PagerFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.rv)
    RecyclerView rv;
    Unbinder unbinder;
    private MainActivity mMainActivity;
    private int fltype = 0;

    private RecyclerView mRv;
    private int height;
    private ReHomeNewsGoodsAD mReHomeNewsGoodsAD;

    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    private int id;
    /**
     * Page sent with the next request. It starts at 1, is raised by each load-more, and is lowered
     * again when that load fails, but the failure path never takes it below 1.
     */
    private int page = 1;
    private int position;


    /**
     * Only id is stored, under "id"; initData reads it back as the category id sent with every
     * page request.
     */
    public static PagerFragment newInstance(int id, int rePage, int position) {
        PagerFragment pagerFragment = new PagerFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        pagerFragment.setArguments(args);
        return pagerFragment;
    }


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_pager;
    }

    @Override
    protected void initData() {
        mMainActivity = (MainActivity) getActivity();
        mRv = (RecyclerView) view.findViewById(R.id.rv);
        mRv.setNestedScrollingEnabled(true);
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }

        tools.initRefreshLayout(mRefreshLayout, false, true);
        ((ClassThisFooter) (mRefreshLayout.getRefreshFooter())).setTextSizeTitle(13);
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Only a load-more listener is attached, so page here only moves forward. Nothing in this
        // fragment resets it to 1 after the first load.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getHomeGoodsList();
            }
        });
        //用于设置Recyclelview摆放的样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(layoutManager);
        mReHomeNewsGoodsAD = new ReHomeNewsGoodsAD(getActivity());
        mRv.setAdapter(mReHomeNewsGoodsAD);
        // This first request is made while page is still 1, so its result goes through the
        // replacing branch of the callback.
        getHomeGoodsList();


    }

    @Override
    protected void initView() {

    }


    public void getHomeGoodsList() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("id", id);
        // The page size is 10. The success callback compares each result against this same 10 to
        // decide whether more pages exist.
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.TODAY_WU_LIST);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, TodayWulistGs.class, new MyBaseMvpView<TodayWulistGs>() {
            @Override
            public void onSuccessShowData(TodayWulistGs data) {
                super.onSuccessShowData(data);
                List<TodayWulistGs.shoplist> goodsList = data.getData();
                // On the first page, a non-empty result clears the adapter before setList, hides
                // includeFailnetworkd and decides whether load-more stays open. An empty or null
                // result instead shows the empty layout and leaves the adapter as it was.
                if (page == 1) {
                    if (goodsList != null && goodsList.size() > 0) {
                        mReHomeNewsGoodsAD.clear();
                        if (includeFailnetworkd != null)
                            includeFailnetworkd.setVisibility(View.GONE);

                        // For example, 7 items means this was the only page, so no-more-data is
                        // set at once. Exactly 10 items re-enables load-more and clears any
                        // earlier no-more-data flag.
                        if (goodsList.size() < 10) {
                            mRefreshLayout.setNoMoreData(true);
                        } else {
                            mRefreshLayout.setEnableLoadMore(true);
                            mRefreshLayout.setNoMoreData(false);
                        }
                        mReHomeNewsGoodsAD.setList(goodsList);
                    } else {
                        if (includeFailnetworkd != null) {
                            includeFailnetworkd.setVisibility(View.VISIBLE);
                            includeFailnetworkd.setEmtyLayout();
                        }

                    }
                } else {
                    // On later pages a non-null list is appended and the load-more footer is
                    // closed. From 0 to 9 items closes it with no more data: page 3 returning 4
                    // items adds them and stops further loads, while 10 items leaves load-more
                    // open.
                    if (goodsList != null) {

                        mReHomeNewsGoodsAD.addList(goodsList);

                        if (goodsList.size() > 0) {
                            if (goodsList.size() < 10) {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mRefreshLayout.finishLoadMore();
                            }
                        } else {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }
                }

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (page > 1) {
                    page--;
                }
                // The footer's load-more state is ended so that another pull can start.
                mRefreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
    }

    @Override

    public void onDestroy() {
        super.onDestroy();
    }



}
