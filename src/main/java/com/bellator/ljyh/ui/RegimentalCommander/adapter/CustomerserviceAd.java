/*
 * Renders customer service entries, filling each row's QR code image from the item's image URL
 * through the shared tools image helper.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.CustomerserviceBean;

public class CustomerserviceAd extends BaseUiAdapter<CustomerserviceBean> {

    public CustomerserviceAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(mContext,R.layout.customerservice_item, null);
        }
        ImageView ivheadimg=ViewHolder.get(convertView,R.id.ivheadimg);
        ImageView ivQrimg=ViewHolder.get(convertView,R.id.ivQrimg);
        TextView tvname=ViewHolder.get(convertView,R.id.tvname);
        CustomerserviceBean item=getItem(position);
        // The URL from getIvheadimg is loaded into ivQrimg, not into ivheadimg, and this GlideBean
        // is built with no drawable resource.
        GlideBean mGlideBean = new GlideBean(item.getIvheadimg(), ivQrimg);
        tools.loadUrlImage(mContext, mGlideBean);
        return convertView;
    }
}
