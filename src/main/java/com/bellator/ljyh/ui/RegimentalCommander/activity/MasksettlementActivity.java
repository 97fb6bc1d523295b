/*
 * Shows a settlement list. initData builds a MasksettlementAd, fills it with three fixed
 * MasksettlementBean rows and attaches it to the bound ListView. initView then registers a
 * MasksettlementCart callback on that same adapter. The callback changes a row's selected quantity
 * by one and calls notifyDataSetChanged so the list redraws. initView dereferences the
 * masksettlementAd field that initData assigns, so initData must run first or the listener call
 * throws NullPointerException.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.MasksettlementAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MasksettlementBean;
import com.bellator.ljyh.ui.ShoppingCart.MasksettlementCart;

public class MasksettlementActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.lvShopingCarGoodsList)
    ListView lvShopingCarGoodsList;
    /**
     * Created in initData and used again in initView; it is the single adapter both the ListView
     * and the cart callback work through.
     */
    private MasksettlementAd masksettlementAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.masksettlement_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "结算", null);
        // Rows are added before setAdapter, so the list has all three on its first draw.
        masksettlementAd = new MasksettlementAd(base);
        masksettlementAd.addItem(new MasksettlementBean("","平台自营","澳容健康商品名称","盒","00.00","12.00","1","12.00",10));
        masksettlementAd.addItem(new MasksettlementBean("","平台自营","澳容健康商品名称","盒","00.00","12.00","1","12.00",10));
        masksettlementAd.addItem(new MasksettlementBean("","平台自营","澳容健康商品名称","盒","00.00","12.00","1","12.00",10));
        lvShopingCarGoodsList.setAdapter(masksettlementAd);
    }

    @Override
    protected void initView() {
        masksettlementAd.setOnMasksettlementCarClick(new MasksettlementCart() {
            @Override
            public void onSelectGoodsCallBak() {
                // The callback redraws only; it changes no data itself.
                masksettlementAd.notifyDataSetChanged();
            }

            @Override
            public void onSelectGoodsNumReduce(MasksettlementBean item) {
                // Changes the passed bean in place, so a redraw through notifyDataSetChanged is
                // all that is needed for the new count to show.
                item.setSelectGoodsNum(item.getSelectGoodsNum() - 1);
                masksettlementAd.notifyDataSetChanged();

            }

            @Override
            public void onSelectGoodsNumAdd(MasksettlementBean item) {
                // Mirrors the reduce branch with +1, again editing the bean directly before the
                // redraw.
                item.setSelectGoodsNum(item.getSelectGoodsNum() + 1);
                masksettlementAd.notifyDataSetChanged();
            }
        });
    }
}
