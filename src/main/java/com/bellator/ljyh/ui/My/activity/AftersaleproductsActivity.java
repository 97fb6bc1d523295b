/*
 * Shows a paged, pull-to-refresh list of after-sale orders. Refresh resets the page counter to 1,
 * load-more bumps it, and both call getAftersaleproducts. That method posts the page number and a
 * page size of 10 to the work-list URL, then hands the result to the shared tools helper together
 * with the adapter and the refresh layout. The response callbacks read the page field itself, not
 * a copy taken at request time.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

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
import com.bellator.ljyh.ui.My.adapter.AftersaleproductsAd;
import com.bellator.ljyh.ui.My.bean.GsWordList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellator.ljyh.tools.SeverUrl;

public class AftersaleproductsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

  /**
   * Page last requested, starting at 1. Only the refresh and load-more listeners and a failed load
   * change it.
   */
  private int page = 1;

  @BindView(R.id.includeFailnetworkd)
  NetworkLayout includeFailnetworkd;

  @BindView(R.id.includeListview)
  ListView includeListview;

  @BindView(R.id.includeRefreshLayout)
  SmartRefreshLayout includeRefreshLayout;

  private AftersaleproductsAd aftersaleproductsAd;

  @Override
  protected AAAPresentr createPresenter() {
    return new AAAPresentr(this);
  }

  @Override
  protected int setLayoutResId() {
    return R.layout.in_refresh_list_view;
  }

  @Override
  protected void initData() {
    showTitleBarLayout(true, "售后订单", null);
    tools.initRefreshLayout(includeRefreshLayout,true,false);
    // The adapter is built here because the success callback passes it to
    // tools.initLoadRefreshData, so it must exist before the first response arrives.
    aftersaleproductsAd = new AftersaleproductsAd(base,this);
    includeListview.setAdapter(aftersaleproductsAd);
  }

  @Override
  protected void initView() {
    includeListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      }
    });

    includeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getAftersaleproducts();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getAftersaleproducts();
      }
    });
    // autoRefresh starts the first load by running onRefresh, so opening the screen fetches page
    // 1.
    includeRefreshLayout.autoRefresh();
    // The no-network view retries by running a full refresh, which starts again from page 1.
    failnetworkd.setOnReloadListeners(new NetworkLayout.NoNetWorkLayoutCallback() {
      @Override
      public void reloadData() {
        includeRefreshLayout.autoRefresh();
      }
    });
  }

  /**
   * Builds a POST that carries the current page, a page size of 10 under the key pageize, and the
   * value from getTicket as token. It then runs the request through MyOkgoUtils with GsWordList as
   * the response type.
   */
  public void getAftersaleproducts() {
    HttpParams params = new HttpParams();
    params.put("page",page);
    params.put("pageize",10);

    HttpBean mHttpBean = new HttpBean();
    mHttpBean.setHttpGetType(Configs.OKGO_POST);
    mHttpBean.setHttpurl(SeverUrl.GET_WORK_LIST);
    mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
    mHttpBean.setHttpParams(params);
    mHttpBean.setToken(getTicket());
    MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsWordList.class,
      new MyBaseMvpView<GsWordList>(){
        @Override
        public void onSuccessShowData(GsWordList data) {
          super.onSuccessShowData(data);
          GsWordList.DataBean dataBean = data.getData();
          tools.initLoadRefreshData(page,dataBean.getList(),aftersaleproductsAd,includeRefreshLayout,failnetworkd);
        }

        @Override
        public void onfailShow(String msg) {
          super.onfailShow(msg);
          // Both indicators are stopped, and a failed load-more gives its page back, so the next
          // load-more asks for that page again.
          includeRefreshLayout.finishRefresh();
          includeRefreshLayout.finishLoadMore();
          if (page > 1) {
            page--;
          }
        }
      });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 301 with RESULT_OK reloads from page 1. Any other result leaves the list as it
    // is.
    if(requestCode == 301){
      if(resultCode == RESULT_OK){
        includeRefreshLayout.autoRefresh();
      }
    }
  }

}
