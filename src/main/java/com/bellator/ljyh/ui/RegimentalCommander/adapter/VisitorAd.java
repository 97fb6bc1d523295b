/*
 * Binds each visitor record to a visitor_item row, showing nickname and mobile number and an
 * identity label chosen from the record's numeric type. Rows are reused when the list passes one
 * in and inflated otherwise.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;

public class VisitorAd extends BaseUiAdapter<GsTodayVisitor.visitor.visitordate> {
    public VisitorAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null){
            view= View.inflate(mContext, R.layout.visitor_item,null);
        }
        ImageView ivheadimg=ViewHolder.get(view,R.id.ivheadimg);
        TextView tvname=ViewHolder.get(view,R.id.tvname);
        TextView tvphone=ViewHolder.get(view,R.id.tvphone);
        TextView tvidentity=ViewHolder.get(view,R.id.tvidentity);
        GsTodayVisitor.visitor.visitordate bean=getItem(position);
        tvname.setText(bean.getNickname());
        tvphone.setText(bean.getMobile());
        // Type 1 gives a dark grey "游客" (visitor), 2 a red "粉丝" (fan), and 3 an orange "顾客"
        // (customer). Any other value sets neither text nor colour, so a reused row keeps the
        // label it last showed.
        switch (bean.getType()){
            case 1:
                tvidentity.setText("游客");
                tvidentity.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                tvidentity.setText("粉丝");
                tvidentity.setTextColor(Color.parseColor("#D0021B"));
                break;
            case 3:
                tvidentity.setText("顾客");
                tvidentity.setTextColor(Color.parseColor("#F5A623"));
                break;
        }

        return  view;
    }

}
