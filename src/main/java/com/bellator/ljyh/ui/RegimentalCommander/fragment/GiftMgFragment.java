/*
 * Lists gift-package earnings as rows of date and amount, and opens GiftMgActivity for a tapped
 * row. initData creates the adapter and at once sends a GET to the gift-benefits endpoint with the
 * user's ticket and no paging parameters. The callback shows the empty layout when the list is
 * empty and copies each entry into a ShoppackgeBean. It then attaches the adapter to the list.
 * initView installs only the click handler, which reads the tapped row back from the same adapter.
 */
package com.bellator.ljyh.ui.RegimentalCommander.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.activity.GiftMgActivity;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.ShoppackgeAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;
import com.bellator.ljyh.tools.SeverUrl;

public class GiftMgFragment extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    Unbinder unbinder, unbinder1;
    @BindView(R.id.lvgfmg)
    ListView lvgfmg;
    @BindView(R.id.includeFailnetworkd)
    NetworkLayout includeFailnetworkd;
    private ShoppackgeAd shoppackgeAd;
    private int page = 1;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.giftmgfragment_layout;
    }

    @Override
    protected void initData() {
        shoppackgeAd = new ShoppackgeAd(base);
        // The request starts as soon as the adapter exists, so the callback can add rows to it.
        giftmg();
    }

    @Override
    protected void initView() {
        lvgfmg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's time and money text go to GiftMgActivity as the "date" and "sy"
                // extras.
                Intent intent = new Intent(base, GiftMgActivity.class);
                intent.putExtra("date", shoppackgeAd.getItem(position).getTvtime());
                intent.putExtra("sy", shoppackgeAd.getItem(position).getTvmoney());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void giftmg() { //礼包收益
        HttpBean mHttpBean = new HttpBean();
        // Plain GET with only the token. Unlike the paged lists, no page or page size is sent.
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_GIFTBENEFITS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance()
                .startHttpRequest(base, mHttpBean, GsGiftMg.class, new MyBaseMvpView<GsGiftMg>() {
                    @Override
                    public void onSuccessShowData(GsGiftMg data) {
                        super.onSuccessShowData(data);
                        // An empty list turns on the failure view's empty layout. The loop below
                        // then adds nothing, and the adapter is still attached.
                        if (data.getData().getList().size() == 0) {
                            includeFailnetworkd.setVisibility(View.VISIBLE);
                            includeFailnetworkd.setEmtyLayout();
                        }
                        for (int i = 0; i < data.getData().getList().size(); i++) {
                            // Each entry's date and its money, turned into text with
                            // String.valueOf, become one two-field ShoppackgeBean row.
                            shoppackgeAd.addItem(new ShoppackgeBean(data.getData().getList().get(i).getDate(), String.valueOf(data.getData().getList().get(i).getMoney())));
                        }
                        // The adapter is set only here, after the rows are added, so the list has
                        // no adapter until the first response arrives.
                        lvgfmg.setAdapter(shoppackgeAd);
                    }
                });

    }
}
