/*
 * List adapter for the goods of an order while an after-sale request is filled in. Each row shows
 * the item's selection state, image, chosen quantity, price and the most that may be chosen. Taps
 * on the row or its selection area flip the item's selected flag and report it through
 * OnShouhouClick. The minus and plus buttons only check their bounds and then report, so the
 * listener must change the quantity and refresh the list; with no listener set, taps change only
 * the flag.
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
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.OnShouhouClick;
import com.bellator.ljyh.ui.My.bean.OrderItem;

//填写售后申请商品
public class ApplyaftersaleAd extends BaseUiAdapter<OrderItem> {
    /**
     * Set through setOnShouhouClick; may stay null, and every handler checks for that before
     * calling it.
     */
    public OnShouhouClick onShouhouClick;

    public ApplyaftersaleAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.applyaftersale_item, null);

        }
        LinearLayout itemSelect = ViewHolder.get(view, R.id.itemSelect);
        LinearLayout llSpcGoodsSelect = ViewHolder.get(view, R.id.llSpcGoodsSelect);
        ImageView ivSpcGoodsSelect = ViewHolder.get(view, R.id.ivSpcGoodsSelect);
        ImageView ivSpcGoodsImage = ViewHolder.get(view, R.id.ivSpcGoodsImage);
        TextView tvSpcGoodsTitle = ViewHolder.get(view, R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(view, R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(view, R.id.tvSpcGoodsPrice);
        TextView tvSpcGoodsNumReduce = ViewHolder.get(view, R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(view, R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(view, R.id.tvSpcGoodsNumAdd);
        TextView tvmaxnum = ViewHolder.get(view, R.id.tvmaxnum);

        final OrderItem item = getItem(position);

        boolean goodsSelcet = item.isGoodsSelcet();
        // The selected state drives the icon's look, and it is read from the item on each bind.
        ivSpcGoodsSelect.setSelected(goodsSelcet);
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivSpcGoodsImage);
        tools.loadUrlImage(mContext, mGlideBean);
        // Prefixing "" makes a string, so setText does not treat the quantity as a resource id.
        tvSpcGoodsSelectNum.setText("" + item.getTotal());
        tvSpcGoodsPrice.setText("¥ " + item.getGoods_price());
        // For a maximum of 3 the row shows "最多可选：3".
        tvmaxnum.setText("最多可选：" + item.getMaxNum());
        tvSpcGoodsTitle.setText(item.getGoods_name());
        tvSpcGoodsCompany.setText(item.getGoods_option_name());
        // The flag is flipped before the callback, so the listener sees the new state; the icon
        // changes only when the list is bound again.
        llSpcGoodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setGoodsSelcet(!item.isGoodsSelcet());
                if (onShouhouClick != null)
                    onShouhouClick.onSelectGoodsCallBak(item);
            }
        });

        // The outer row does the same as the selection area, so a tap anywhere on the row toggles
        // the item.
        itemSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setGoodsSelcet(!item.isGoodsSelcet());
                if (onShouhouClick != null)
                    onShouhouClick.onSelectGoodsCallBak(item);

            }
        });
        tvSpcGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity of 1 is the floor: the toast shows and the listener is not called.
                if (item.getTotal() == 1) {
                    tools.showToast(mContext, "商品数量不能再减了！");
                    return;
                } else {
                    if (onShouhouClick != null)
                        onShouhouClick.onSelectGoodsNumReduce(item);
                }

            }
        });
        tvSpcGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check compares the quantity with getMaxNum for equality, e.g. a quantity of
                // 3 with a maximum of 3 shows the toast and skips the callback.
                if (item.getTotal() == item.getMaxNum()) {
                    tools.showToast(mContext, "超过最大数量！");
                    return;
                } else {
                    if (onShouhouClick != null && onShouhouClick != null)
                        onShouhouClick.onSelectGoodsNumAdd(item);
                }
            }
        });
        return view;
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnShouhouClick(OnShouhouClick onShouhouClick) {
        this.onShouhouClick = onShouhouClick;
    }
}
