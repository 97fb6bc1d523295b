/*
 * Draws the checkout rows for cart items: type, title, unit, price, item count, shipping fee,
 * subtotal and the selected quantity. It turns the minus and plus buttons into requests to a
 * MasksettlementCart listener. The adapter never changes a quantity itself; it checks the limit,
 * shows a toast when the limit is reached, and otherwise passes the bean to the listener. The new
 * count appears only after the bean is updated and getView runs again. The listener is set through
 * setOnMasksettlementCarClick.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.MasksettlementBean;
import com.bellator.ljyh.ui.ShoppingCart.MasksettlementCart;

/**
* 现金抵用店购物结算
 */
public class MasksettlementAd extends BaseUiAdapter<MasksettlementBean> {

    public MasksettlementAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.masksettlement_item, null);
        }
        ImageView ivSpcGoodsImage = ViewHolder.get(view, R.id.ivSpcGoodsImage);
        TextView tvtype = ViewHolder.get(view, R.id.tvtype);
        TextView tvSpcGoodsTitle = ViewHolder.get(view, R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(view, R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(view, R.id.tvSpcGoodsPrice);
        TextView tvSpcGoodsNumReduce = ViewHolder.get(view, R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(view, R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(view, R.id.tvSpcGoodsNumAdd);
        TextView tvnumber = ViewHolder.get(view, R.id.tvnumber);
        TextView tvmoney = ViewHolder.get(view, R.id.tvmoney);
        TextView tvxj = ViewHolder.get(view, R.id.tvxj);
        MasksettlementBean item = getItem(i);
        tvtype.setText(item.getTvtype());
        tvSpcGoodsTitle.setText(item.getTvSpcGoodsTitle());
        tvSpcGoodsCompany.setText("单位:" + item.getTvSpcGoodsCompany());
        tvSpcGoodsPrice.setText("¥ " + item.getTvSpcGoodsPrice());
        tvnumber.setText("共" + item.getTvnumber() + "件");
        // The shipping fee is shown with its own label and a yen sign, separate from the unit
        // price above it.
        tvmoney.setText("运费：¥ " + item.getTvmoney());
        tvxj.setText(item.getTvxj());
        // Appending "" turns the count into a String, so setText treats it as text and not as a
        // resource id.
        tvSpcGoodsSelectNum.setText(item.getSelectGoodsNum() + "");
        tvSpcGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One is the lowest count: at 1 a toast is shown and the listener is not called,
                // while a count of 3 goes on to onSelectGoodsNumReduce.
                if (item.getSelectGoodsNum() == 1) {
                    tools.showToast(mContext, "商品数量不能再减了！");
                } else {
                    if (onMasksettlementClick != null) {
                        onMasksettlementClick.onSelectGoodsNumReduce(item);
                    }
                }
            }
        });
        tvSpcGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is blocked only when the count equals getMaxGoodsNum, for example 5
                // selected with a maximum of 5, and a stock toast is shown instead.
                if (item.getSelectGoodsNum() == item.getMaxGoodsNum()) {
                    tools.showToast(mContext, "库存不足！");
                } else {
                    if (onMasksettlementClick != null) {
                        if (onMasksettlementClick != null) {
                            onMasksettlementClick.onSelectGoodsNumAdd(item);
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Null until setOnMasksettlementCarClick is called, and both buttons skip the call while it is
     * null.
     */
    public MasksettlementCart onMasksettlementClick;

    public void setOnMasksettlementCarClick(MasksettlementCart onMasksettlementClick) {
        this.onMasksettlementClick = onMasksettlementClick;
    }

}
