/*
 * Draws the order status tabs, each sized to a fifth of the screen width. The selected tab gets
 * the selected text state, a larger text size and a visible underline; the other tabs use the
 * smaller size and hide the line. When the menu item carries a QBadgeView, that badge is attached
 * to the tab and shows the item's unread count.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.OrderMenu;

import q.rorbin.badgeview.QBadgeView;

public class OrderMenuAD extends BaseUiAdapter<OrderMenu> {
    public OrderMenuAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_menu, null);
        }
        View tvOrderMenuLine = ViewHolder.get(view, R.id.tvOrderMenuLine);
        RelativeLayout rlOrderMenu = ViewHolder.get(view, R.id.rlOrderMenu);
        TextView tvOrderMenuName = ViewHolder.get(view,R.id.tvOrderMenuName);
        ViewGroup.LayoutParams layoutParams = rlOrderMenu.getLayoutParams();
        // The width is applied on every bind. A reported screen width of 1080 gives tabs 216 wide,
        // so five tabs fill the row.
        layoutParams.width = tools.getPhoneWidth(mContext) / 5;
        rlOrderMenu.setLayoutParams(layoutParams);
        OrderMenu item = getItem(position);
        boolean select = item.isSelect();
        tvOrderMenuName.setText(item.getName());
        tvOrderMenuName.setSelected(select);
        tvOrderMenuLine.setVisibility(select ? View.VISIBLE : View.GONE);
        // getDimension yields pixels, so the size is applied with COMPLEX_UNIT_PX: the 16 dimen
        // for the selected tab and the 14 dimen otherwise.
        float dimension = select ? mContext.getResources().getDimension(R.dimen.order_text_16) : mContext.getResources().getDimension(R.dimen.order_text_14);
        tvOrderMenuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);

        //设置消息未读数量
        QBadgeView mQBadgeView = item.getmQBadgeView();
        // Items without a badge view skip this block.
        if (mQBadgeView != null) {
            // The badge object belongs to the menu item, not the row. It is bound again to this
            // tab on each draw and placed at the tab's top-end corner.
            mQBadgeView.bindTarget(rlOrderMenu);
            mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            mQBadgeView.setBadgeNumber(item.getMsgNum());
            mQBadgeView.setBadgeTextSize(7, true);
            mQBadgeView.setGravityOffset(5, 5, true);
            mQBadgeView.setShowShadow(false);
        }
        return view;
    }
}
