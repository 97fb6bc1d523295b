/*
 * Lays out share options in two columns: each row's container is widened to half the screen width,
 * then its icon resource and title are taken from the SharBean at that position.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.SharBean;

public class ShardMenAD  extends BaseUiAdapter<SharBean>{
    public ShardMenAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_pop_share, null);
        }
        LinearLayout llShareMen = ViewHolder.get(convertView, R.id.llShareMen);
        ImageView ivShareMen = ViewHolder.get(convertView, R.id.ivShareMen);
        TextView tvShareMen = ViewHolder.get(convertView, R.id.tvShareMen);
        //设置布局
        int dp2px = tools.Dp2Px(mContext, 20);
        // Worked example: on a screen 1080 pixels wide the container gets 1080 / 2 = 540 pixels;
        // integer division drops an odd pixel, so 1081 also gives 540.
        int phoeW = tools.getPhoneWidth(mContext);
        ViewGroup.LayoutParams layoutParams = llShareMen.getLayoutParams();
        layoutParams.width=(phoeW/2);//显示两列
        llShareMen.setLayoutParams(layoutParams);


        SharBean item = getItem(position);
        // getImage() goes to setImageResource, so it must be a drawable resource id, not a URL.
        ivShareMen.setImageResource(item.getImage());
        tvShareMen.setText(item.getTitle());
        return convertView;
    }
}
