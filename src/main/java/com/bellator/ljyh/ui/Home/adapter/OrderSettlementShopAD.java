/*
 * Fills one shop block of the order settlement screen: supplier name, goods count, goods total and
 * a nested list of that shop's goods. Each bind builds a new OrderSettlementAD for the nested
 * CListView, passes integral_type through as its freight-hiding flag, and hands it the shop's
 * goods list.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.GsOrderSettlement;
import com.bellator.ljyh.view.CListView;

public class OrderSettlementShopAD extends BaseUiAdapter<GsOrderSettlement.DataBean.GoodslistBean> {
    /**
     * Forwarded unchanged to each nested adapter; a non-null value hides their freight rows.
     */
    private String integral_type;
    public OrderSettlementShopAD(Context mContext, String integral_type) {
        super(mContext);
        this.integral_type = integral_type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.ad_ost_shop,null);
        }
        TextView clvShopName = ViewHolder.get(convertView,R.id.clvShopName);
        CListView clvListShopGodds = ViewHolder.get(convertView,R.id.clvListShopGodds);
        TextView tvNumyunfei = ViewHolder.get(convertView,R.id.tvNumyunfei);
        TextView tvNumyunPrice = ViewHolder.get(convertView,R.id.tvNumyunPrice);

        // A fresh nested adapter per bind keeps a recycled row from showing another shop's goods.
        OrderSettlementAD mOrderSettlementAD = new OrderSettlementAD(mContext, integral_type);
        clvListShopGodds.setAdapter(mOrderSettlementAD);
        GsOrderSettlement.DataBean.GoodslistBean item = getItem(position);


        mOrderSettlementAD.setList(item.getGoods());
        clvShopName.setText(item.getSup_name());

        //商品总计加运费
        float num=Float.parseFloat(item.getNum_money());
        float yf=Float.parseFloat(item.getYoufei());
        float sum=num+yf;
        // The total is shown as the item's string, without any number formatting.
        tvNumyunPrice.setText(" ¥" +item.getNum_money());
        tvNumyunfei.setText("共 " + item.getTotal() + " 件 ");


        return convertView;
    }
}
