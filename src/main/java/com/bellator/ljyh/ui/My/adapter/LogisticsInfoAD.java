/*
 * Binds each tracking entry of a logistics list to a row inflated from ad_logistics_item, reusing
 * the recycled row when the list passes one in. The entry's isOneData flag picks one of two looks
 * for the whole row. One look is larger black text with the black dot icon. The other is smaller
 * text in the node color with the gray dot icon.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.LogisticsBean;

public class LogisticsInfoAD extends BaseUiAdapter<LogisticsBean> {
    public LogisticsInfoAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_logistics_item, null);
        }
        ImageView ivLogisticsTop = ViewHolder.get(view, R.id.ivLogisticsTop);
        TextView tvLogisticsStaus = ViewHolder.get(view, R.id.tvLogisticsStaus);
        TextView tvLogisticsTime = ViewHolder.get(view, R.id.tvLogisticsTime);
        TextView tvLogisticsContent = ViewHolder.get(view, R.id.tvLogisticsContent);
        LogisticsBean item = getItem(position);
        tvLogisticsStaus.setText(item.getContentStatus());
        tvLogisticsTime.setText(item.getTime());
        tvLogisticsContent.setText(item.getStatus());
        // getDimension returns a value already in pixels, so it is applied with COMPLEX_UNIT_PX. A
        // plain setTextSize would read the same number as sp and scale it a second time.
        float dimension = item.isOneData() ? mContext.getResources().getDimension(R.dimen.order_text_18) : mContext.getResources().getDimension(R.dimen.order_text_14);
        tvLogisticsStaus.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);

        int color = item.isOneData() ? mContext.getResources().getColor(R.color.black) : mContext.getResources().getColor(R.color.nodeColor);
        tvLogisticsStaus.setTextColor(color);
        tvLogisticsTime.setTextColor(color);
        tvLogisticsContent.setTextColor(color);

        // Both looks set size, color and icon together, so a recycled row never keeps the style of
        // the entry it showed before.
        int topicon = item.isOneData() ? R.drawable.round_black_icon : R.drawable.round_gray_icon;
        ivLogisticsTop.setImageResource(topicon);
        return view;
    }
}
