/*
 * Fills menu rows from UserOrderMenu items with an icon resource and a title, and draws a divider
 * line under every row but the last.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;

public class UserMenuAD extends BaseUiAdapter<UserOrderMenu> {
    public UserMenuAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_user_menu, null);
        }
        View viewUserMenuLine = ViewHolder.get(convertView, R.id.viewUserMenuLine);
        ImageView ivUserMenu = ViewHolder.get(convertView, R.id.ivUserMenu);
        TextView tvUserMenu = ViewHolder.get(convertView, R.id.tvUserMenu);
        UserOrderMenu item = getItem(position);
        ivUserMenu.setImageResource(item.getImage());
        tvUserMenu.setText(item.getTitle());
        //设置布局的
        int count = getCount();
        // The last position is count - 1; with 5 items, only position 4 hides its divider.
        if(position==count-1){
            viewUserMenuLine.setVisibility(View.GONE);
        }else{
            // This branch is needed because a recycled row may come from the last position with
            // its divider already GONE.
            viewUserMenuLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
