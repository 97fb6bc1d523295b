/*
 * Lists the user's saved addresses page by page, with pull-to-refresh and load-more, and lets the
 * user add, edit, delete or mark one as default. The launch extra "type" chooses the mode. With 0,
 * each address shows a delete control. When type equals one of two order constants, tapping a row
 * returns that address to the caller and closes the screen. Add and edit both open
 * EditorAddressActivity with request code 301, and a successful return triggers a refresh. Delete
 * and set-default each send a request and, on success, update the adapter's list in place instead
 * of reloading it.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.My.OnAddressCallBack;
import com.bellator.ljyh.ui.My.adapter.MyAddressAD;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.ui.My.bean.GsAddress;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * 作用：我的地址
 */
public class MyAddressActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.addresListview)
    ListView addresListview;
    @BindView(R.id.tvAddNewAddress)
    TextView tvAddNewAddress;
    @BindView(R.id.refreshLayoutAddres)
    SmartRefreshLayout refreshLayoutAddres;
    @BindView(R.id.nlMyAddress)
    NetworkLayout nlMyAddress;
    private MyAddressAD mMyAddressAD;
    /**
     * Copied onto every loaded address so the adapter can hide the delete control whenever type is
     * not 0.
     */
    private boolean showDel = true;

    private int type;//1从结算中心进
    /**
     * Current page, starting at 1. Load-more increments it before requesting, and refresh resets
     * it to 1.
     */
    private int page = 1;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);

        showTitleBarLayout(true, "我的地址", null);
        mMyAddressAD = new MyAddressAD(base);
        addresListview.setAdapter(mMyAddressAD);
        // Only the default launch shows delete controls; this is type 0, which is also the value
        // when the extra is absent.
        showDel = (type == 0);
    }

    @Override
    protected void initView() {
        refreshLayoutAddres.autoRefresh();
        // Both gestures call getAddressList and differ only in the page number, so page must be
        // updated before that call.
        refreshLayoutAddres.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getAddressList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getAddressList();
            }
        });

        //刷新
        nlMyAddress.setOnReloadListeners(new NetworkLayout.NoNetWorkLayoutCallback() {
            @Override
            public void reloadData() {
                // Reloading from the network error view goes through the same auto-refresh path,
                // so it also restarts at page 1.
                refreshLayoutAddres.autoRefresh();
            }
        });

        mMyAddressAD.setOnAddressCallBack(new OnAddressCallBack() {
            @Override
            public void OnDelAddress(final int item) {
                // The delete request is sent only after the user confirms. The row index is
                // captured now and used when the dialog button is pressed.
                ConfirmDialog.newInstance("提示", "确认删除该地址？", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        delAddress(item);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager());
            }

            @Override
            public void OnSetDefAddress(int item) {
                setDefAddress(item);
            }

            @Override
            public void OnEditorAddress(AddressBean data) {
                startEdAddress(data);
            }
        });

        addresListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped row's address is returned to the caller under the "data" key. If type
                // matches neither order constant, a tap does nothing.
                AddressBean data = mMyAddressAD.getItem(position);

                if (Configs.INTENT_ORDER_FOR_ADDRESS == type) {
                    Intent intent = new Intent(base, OrderSettlementActivity.class);
                    intent.putExtra("data", data);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                if (Configs.INTENT_ORDER_DETAILS_FOR_ADDRESS == type) {
                    Intent intent = new Intent(base, OrderDetailsActivity.class);
                    intent.putExtra("data", data);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        tvAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null means a new address, so the editor receives a null "data" extra.
                startEdAddress(null);
            }
        });

    }

    private void startEdAddress(AddressBean data) {
        Intent intent = new Intent(base, EditorAddressActivity.class);
        intent.putExtra("data", data);
        // 301 is the code matched in onActivityResult, and both new and edited addresses come back
        // through it.
        startActivityForResult(intent, 301);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新地址
        if (requestCode == 301 && resultCode == RESULT_OK) {
            // A cancelled edit, meaning any result other than RESULT_OK, leaves the list
            // untouched.
            refreshLayoutAddres.autoRefresh();
        }
    }

    public void getAddressList() {
        HttpParams params = new HttpParams();
        // Asks for ten addresses per page, together with the current page number.
        params.put("page", page);
        params.put("pageize", 10);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_MY_ADDRESS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsAddress.class, new MyBaseMvpView<GsAddress>() {
            @Override
            public void onSuccessShowData(GsAddress data) {
                super.onSuccessShowData(data);

                List<AddressBean> addressList = data.getData();
                // Both branches pass the page to tools.initLoadRefreshData along with the adapter
                // and both layouts. The empty branch only skips tagging the rows with showDel.
                if (addressList.size() == 0) {
                    tools.initLoadRefreshData(page, addressList, mMyAddressAD, refreshLayoutAddres, nlMyAddress);
                } else {
                    for (int i = 0; i < addressList.size(); i++) {
                        addressList.get(i).setShowDel(showDel);
                    }
                    tools.initLoadRefreshData(page, addressList, mMyAddressAD, refreshLayoutAddres, nlMyAddress);
                }
            }
        });
    }

    public void setDefAddress(final int item) {
        // Works on the adapter's own list, so the changes made in the callback appear once
        // notifyDataSetChanged runs.
        final List<AddressBean> list = mMyAddressAD.getList();
        String id = list.get(item).getId();

        HttpParams params = new HttpParams();
        params.put("id", id);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.SET_DEF_ADDRESS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);

                // Mirrors the server change locally without reloading: every row is reset to 0 and
                // only the chosen row gets 1, so at most one address shows as default. Example:
                // rows [1,0,0] with item 2 become [0,0,1].
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIs_default(0);
                }
                list.get(item).setIs_default(1);
                mMyAddressAD.notifyDataSetChanged();
            }
        });
    }

    public void delAddress(final int item) {
        final List<AddressBean> list = mMyAddressAD.getList();
        // The server is told which address to delete by its id, while the local removal uses the
        // row index.
        String id = list.get(item).getId();

        HttpParams params = new HttpParams();
        params.put("id", id);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.DEL_ADDRESS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);

                tools.showToast(base, "删除成功!");
                // Removes the row by the index captured when the confirm dialog was shown, then
                // redraws. The page and the other rows are not reloaded.
                mMyAddressAD.removeItem(item);
                mMyAddressAD.notifyDataSetChanged();
            }
        });
    }

}
