/*
 * Binds fan order records to rows of fans_item, showing order number, name, phone, time, product
 * title, option title and quantity as text. It also loads a product thumbnail through
 * tools.loadUrlImage. Each call reuses the recycled row if one is given and resets every field
 * from getItem, so no value carries over between positions. The rows have no click handlers.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsFans;

/**
* 上团队店粉丝
 */
public class FansAd extends BaseUiAdapter<GsFans.fanslist.fansdetails> {
    public FansAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            view=view.inflate(mContext, R.layout.fans_item,null);
        }
        ImageView ivshopimg=ViewHolder.get(view,R.id.ivshopimg);
        TextView tvname=ViewHolder.get(view,R.id.tvname);
        TextView tvphone=ViewHolder.get(view,R.id.tvphone);
        TextView tvOrdernumber=ViewHolder.get(view,R.id.tvOrdernumber);
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        TextView tvshopname=ViewHolder.get(view,R.id.tvshopname);
        TextView tvshopidentity=ViewHolder.get(view,R.id.tvshopidentity);
        TextView tvphonenum=ViewHolder.get(view,R.id.tvphonenum);
        GsFans.fanslist.fansdetails item=getItem(i);
        // The order number, name and phone each get a fixed Chinese label prefix in front of the
        // raw value.
        tvOrdernumber.setText("订单编号："+item.getOrder_sn());
        tvname.setText("姓名："+item.getRealname());
        tvphone.setText("电话："+item.getMobile());
        tvtime.setText(item.getAddtime());
        tvshopname.setText(item.getTitle());
        tvshopidentity.setText(item.getOptitle());
        // Quantity gets an x prefix, so a total of 3 shows as "x3".
        tvphonenum.setText("x"+item.getTotal());
        // Uses the same home product-list drawable that ExchangeAd passes to GlideBean.
        GlideBean mGlideBean=new GlideBean(item.getThumb(),ivshopimg,R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext,mGlideBean);

        return view;
    }
}
