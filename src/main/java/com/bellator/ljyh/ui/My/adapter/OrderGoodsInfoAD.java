/*
 * Lists an order's details as title/content pairs, one ad_order_info row each. Rows of type 1 can
 * show a copy button. The button puts that row's content on the system clipboard and confirms with
 * a toast.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.OrderInfo;

public class OrderGoodsInfoAD extends BaseUiAdapter<OrderInfo> {
    public OrderGoodsInfoAD(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_info, null);
        }
        TextView tvOrderInfoTitle = ViewHolder.get(view, R.id.tvOrderInfoTitle);
        TextView tvOrderInfoContent = ViewHolder.get(view, R.id.tvOrderInfoContent);
        TextView tvOrderInfofz = ViewHolder.get(view, R.id.tvOrderInfofz);
        OrderInfo item = getItem(position);
        tvOrderInfoTitle.setText(item.getTitle());
        tvOrderInfoContent.setText(item.getContent());
        // Type 1 rows give the copy button the row view's visibility; other rows hide it, also when
        // the view is recycled from a type 1 row.
        if (item.gettype() == 1) {
            tvOrderInfofz.setVisibility(view.getVisibility());
        } else {
            tvOrderInfofz.setVisibility(View.GONE);
        }
        // The listener is attached to every row, whether or not the button is visible; it can only
        // be tapped on rows where the button is shown.
        tvOrderInfofz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up again by position when tapped, so the copied text is
                // whatever the list holds at that position at click time.
                ClipboardManager cm = (ClipboardManager) mContext
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(getItem(position).getContent());
                tools.showToast(mContext, "复制成功");
            }
        });
        return view;
    }
}
