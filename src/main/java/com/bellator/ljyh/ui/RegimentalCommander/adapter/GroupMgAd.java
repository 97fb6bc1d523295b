/*
 * Shows gift-package entries as rows of two fields, a time and a yen-prefixed amount, read from
 * ShoppackgeBean. It shares that bean type with MarketsubsidiesAd but uses the giftpackgemg_item
 * layout.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;

/**
* 团长礼包管理
 */
public class GroupMgAd extends BaseUiAdapter<ShoppackgeBean> {
    public GroupMgAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            view=view.inflate(mContext, R.layout.giftpackgemg_item,null);
        }
        ShoppackgeBean item=getItem(i);
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        TextView tvmoney=ViewHolder.get(view,R.id.tvmoney);
        tvtime.setText(item.getTvtime());
        // The amount is appended unformatted after "¥ ".
        tvmoney.setText("¥ "+item.getTvmoney());
        return view;
    }
}
