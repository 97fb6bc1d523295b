/*
 * Lists collection records, one per row: quantity, time, consignee name, order number and a status
 * label. Status codes 2, 3 and 5 each have their own text, with 2 in red and the other two in
 * grey. Any other code leaves the label as the reused row last showed it.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsPromotionCollection;

public class ReceivingRecordsAd extends BaseUiAdapter<GsPromotionCollection.linqulist.linqudetails> {
    public ReceivingRecordsAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row layout is inflated only when no recycled row is passed in. Otherwise the
        // existing views are looked up and overwritten.
        if (view == null) {
            view = View.inflate(mContext, R.layout.receivingrecords_item, null);
        }
        TextView tvnum = ViewHolder.get(view, R.id.tvnum);
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        TextView tvConsignee = ViewHolder.get(view, R.id.tvConsignee);
        TextView tvOrderNumber = ViewHolder.get(view, R.id.tvOrderNumber);
        TextView tvstatus = ViewHolder.get(view, R.id.tvstatus);
        GsPromotionCollection.linqulist.linqudetails item = getItem(i);
        // String.valueOf turns the total into text. If total is an int, passing it straight to
        // setText would make Android read it as a string resource id.
        tvnum.setText(String.valueOf(item.getTotal()));
        tvtime.setText(item.getAddtime());
        tvConsignee.setText(item.getRealname());
        tvOrderNumber.setText(item.getOrder_sn());
        switch (item.getStatus()) {
            case 2:
                tvstatus.setText("待发货");
                tvstatus.setTextColor(Color.parseColor("#D0021B"));
                break;
            case 3:
                tvstatus.setText("发货中");
                tvstatus.setTextColor(Color.parseColor("#757575"));
                break;
            case 5:
                tvstatus.setText("已完成");
                tvstatus.setTextColor(Color.parseColor("#757575"));
                break;
        }
        return view;
    }
}
