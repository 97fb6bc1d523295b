/*
 * Fills gift order rows from each giftlist entry with the ordering user, a yen-prefixed price, the
 * order number and the time. All four fields are reset on every call, so recycled rows never keep
 * old text.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftDetials;

/**
* 团长礼包管理
 */
public class GiftMgAd extends BaseUiAdapter<GsGiftDetials.giftdetails.giftlist> {
    public GiftMgAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            view=view.inflate(mContext, R.layout.giftmg_item,null);
        }
        TextView tvuser=ViewHolder.get(view,R.id.tvuser);
        TextView tvmoney=ViewHolder.get(view,R.id.tvmoney);
        TextView tvordernumber=ViewHolder.get(view,R.id.tvordernumber);
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        GsGiftDetials.giftdetails.giftlist item=getItem(i);
        tvuser.setText("下单用户:"+item.getRealname());
        // The price is appended as it comes, with no formatting, so 99.5 shows as "¥ 99.5".
        tvmoney.setText("¥ "+item.getPrice());
        tvordernumber.setText("订单号:"+item.getOrder_sn());
        tvtime.setText(item.getAddtime());
        return view;
    }
}
