/*
 * Shows an order-details screen made of two lists: an order goods list whose adapter gets no items
 * here, and an info list filled with four fixed label/value rows. Nothing is read from the intent
 * or the network, so every opening shows the same rows.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsInfoAD;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsListAD;
import com.bellator.ljyh.ui.My.bean.OrderInfo;
import com.bellator.ljyh.view.CListView;

public class MaskorderdetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.clvOrderDetailsInfo)
    CListView clvOrderDetailsInfo;
    @BindView(R.id.clvOrderDetails)
    CListView clvOrderDetails;
    private OrderGoodsListAD mOrderGoodsListAD;
    private OrderGoodsInfoAD mOrderGoodsInfoAD;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.maskorderdetails_layout;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "订单详情", null);
        // Shows the title bar's left button with the ic_back_heise drawable and no click listener
        // of its own.
        mTitleBarLayout.setLefeShow(true, R.drawable.ic_back_heise, null);
        mOrderGoodsListAD = new OrderGoodsListAD(base);
        clvOrderDetails.setAdapter(mOrderGoodsListAD);
        mOrderGoodsInfoAD = new OrderGoodsInfoAD(base);
        // Rows appear in the order they are added, and their values are fixed text rather than
        // computed amounts.
        mOrderGoodsInfoAD.addItem(new OrderInfo("下单时间:", "2010-01-02 14:56"));
        mOrderGoodsInfoAD.addItem(new OrderInfo("订单金额:", "¥ 399"));
        mOrderGoodsInfoAD.addItem(new OrderInfo("运费:", "¥ 8"));
        mOrderGoodsInfoAD.addItem(new OrderInfo("优惠:", "-￥128.00"));
        clvOrderDetailsInfo.setAdapter(mOrderGoodsInfoAD);
    }

    /**
     * All views are set up in initData, so nothing remains to do here.
     */
    @Override
    protected void initView() {

    }
}
