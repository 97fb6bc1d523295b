/*
 * Renders a list of visitors: each row shows the nickname, the mobile number after a "Tel:"
 * prefix, and an avatar cropped to a circle.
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
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.GlideCircleTransform;

public class CustomerAd extends BaseUiAdapter<GsTodayVisitor.visitor.visitordate> {

    public CustomerAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(mContext,R.layout.customer_item, null);
        }
        ImageView ivheadimg=ViewHolder.get(convertView,R.id.ivheadimg);
        TextView tvname=ViewHolder.get(convertView,R.id.tvname);
        TextView tvphone=ViewHolder.get(convertView,R.id.tvphone);
        GsTodayVisitor.visitor.visitordate item=getItem(position);
        tvname.setText(item.getNickname());
        // A null mobile value shows as "Tel:null" through string concatenation.
        tvphone.setText("Tel:"+item.getMobile());
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivheadimg,R.drawable.my_page_head_portrait_img);
        // The circle transform is added to the bean before loading, so the shared helper draws the
        // avatar round; the bean also carries a head-portrait drawable resource.
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext, mGlideBean);
        return convertView;
    }
}
