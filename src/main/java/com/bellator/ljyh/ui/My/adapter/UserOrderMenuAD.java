/*
 * Fills order-menu cells from UserOrderMenu items with an icon and a title. When an item carries a
 * QBadgeView, that badge is attached to the icon and shows the item's message count.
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
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;

import q.rorbin.badgeview.QBadgeView;

public class UserOrderMenuAD extends BaseUiAdapter<UserOrderMenu> {
    public UserOrderMenuAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_user_order_menu, null);
        }
        LinearLayout llUserOrderMenu = ViewHolder.get(convertView, R.id.llUserOrderMenu);
        ImageView ivUserOrderMenu = ViewHolder.get(convertView, R.id.ivUserOrderMenu);
        TextView tvUserOrderMenu = ViewHolder.get(convertView, R.id.tvUserOrderMenu);
        UserOrderMenu item = getItem(position);
        ivUserOrderMenu.setImageResource(item.getImage());
        tvUserOrderMenu.setText(item.getTitle());
        //设置角标
        QBadgeView qBadgeView = item.getmQBadgeView();
        // Items built with the (title, image, msgNum) constructor have no badge view, so this
        // branch is skipped and their msgNum is not shown.
        if(qBadgeView!=null){
            qBadgeView.bindTarget(ivUserOrderMenu);
            // The badge belongs to the item, not the row, and its number is read again from
            // getMsgNum() each time the row is drawn.
            qBadgeView.setBadgeNumber(item.getMsgNum());
            qBadgeView.setBadgeTextSize(7.0f,true);
            qBadgeView.setShowShadow(false);
        }
        return convertView;
    }
}
