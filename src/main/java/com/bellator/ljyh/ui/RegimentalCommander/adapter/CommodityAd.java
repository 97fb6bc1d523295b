/*
 * Renders product sales entries: each row shows the name, the retail price, the profit, a sales
 * figure and a thumbnail. Each row reuses convertView when the list offers one and finds its
 * children through ViewHolder.get.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShopSales;

public class CommodityAd extends BaseUiAdapter<GsShopSales.shopdate.salesdate> {

    public CommodityAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(mContext,R.layout.commodity_item, null);
        }
        ImageView ivheadimg=ViewHolder.get(convertView,R.id.ivheadimg);
        TextView tvname=ViewHolder.get(convertView,R.id.tvname);
        TextView tvretail=ViewHolder.get(convertView,R.id.tvretail);
        TextView tvprofit=ViewHolder.get(convertView,R.id.tvprofit);
        TextView tvxsnum=ViewHolder.get(convertView,R.id.tvxsnum);
        GsShopSales.shopdate.salesdate item=getItem(position);
        // Retail price and profit get a Chinese label in front, while the sales figure is set as
        // returned.
        tvretail.setText("零售价："+item.getMarketprice());
        tvname.setText(item.getGoods_name());
        tvprofit.setText("利润："+item.getCommission_money());
        tvxsnum.setText(item.getSumTotal());
        // The image is loaded by the shared tools helper from a GlideBean holding the thumbnail
        // URL, the target ImageView and a product-list drawable resource.
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivheadimg,R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);
        return convertView;
    }
}
