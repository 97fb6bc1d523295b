/*
 * Binds each ShoppackgeBean to a giftpackgemg_item row, showing its time string and its amount
 * after a "¥ " prefix. The recycled row view is reused when given, and inflated only when none is
 * passed.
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

public class ShoppackgeAd extends BaseUiAdapter<ShoppackgeBean> {
    public ShoppackgeAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null){
            view= View.inflate(mContext, R.layout.giftpackgemg_item,null);
        }
        ShoppackgeBean shoppackgeBean=getItem(position);
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        TextView tvmoney=ViewHolder.get(view,R.id.tvmoney);
        tvtime.setText(shoppackgeBean.getTvtime());
        // The amount is shown as stored, so "25.00" becomes "¥ 25.00" with no formatting or
        // rounding.
        tvmoney.setText("¥ "+shoppackgeBean.getTvmoney());
        return view;
    }
}
