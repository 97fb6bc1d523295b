/*
 * Binds each cart item row: selection mark, image, title, unit or spec name, points price and
 * amount, plus minus and plus buttons. A selection tap flips the item's own flag, updates the
 * mark, then tells the registered OnShoppingCarClick. The minus and plus taps only check bounds
 * (amount 1, stock) and hand the item to the callback, which performs the amount change. With no
 * callback set, selection still flips locally but amount taps past the checks do nothing.
 */
package com.bellator.ljyh.ui.ShoppingCart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.ShoppingCart.OnShoppingCarClick;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;

public class ShopingCarGoodsAD extends BaseUiAdapter<ShopingCarGoodsBean> {

    /**
     * Receiver of row events, set through setOnShoppingCarClick; may stay null.
     */
    public OnShoppingCarClick onShoppingCarClick;


    public ShopingCarGoodsAD(Context mContext) {
        super(mContext);
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Recycled rows are reused as is; every view below is rebound on each call, so no data
        // from a previous item remains.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_shoping_car_goods, null);
        }

        LinearLayout llSpcGoodsSelect = ViewHolder.get(view, R.id.llSpcGoodsSelect);
        final ImageView ivSpcGoodsSelect = ViewHolder.get(view, R.id.ivSpcGoodsSelect);
        ImageView ivSpcGoodsImage = ViewHolder.get(view, R.id.ivSpcGoodsImage);

        TextView tvSpcGoodsTitle = ViewHolder.get(view, R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(view, R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(view, R.id.tvSpcGoodsPrice);

        TextView tvSpcGoodsNumReduce = ViewHolder.get(view, R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(view, R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(view, R.id.tvSpcGoodsNumAdd);


        final ShopingCarGoodsBean item = getItem(i);

        // Drives only the initial mark; the click handler rereads the flag from the item.
        final boolean goodsSelcet = item.isGoodsSelcet();

        ivSpcGoodsSelect.setSelected(goodsSelcet);

        GlideBean mGlideBean = new GlideBean(item.getPicture(), ivSpcGoodsImage);
        tools.loadUrlImage(mContext, mGlideBean);

        // Concatenation turns the amount into text; passing an int straight to setText would be
        // read as a string resource id.
        tvSpcGoodsSelectNum.setText("" + item.getAmount());
        tvSpcGoodsPrice.setText(item.getIntegral() + "积分");
        String spec_name = item.getSpec_name();
        // A non-empty spec name is shown as is; otherwise the unit is prefixed, e.g. unit "箱"
        // gives "单位:箱".
        tvSpcGoodsCompany.setText(TextUtils.isEmpty(spec_name) ? "单位:" + item.getUnit() : spec_name);
        tvSpcGoodsTitle.setText(item.getTitle());


        // Listeners are replaced on every bind, so a recycled row always acts on the item at its
        // current position.
        llSpcGoodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag flips before the callback, so the callback sees the new state.
                item.setGoodsSelcet(!item.isGoodsSelcet());

                ivSpcGoodsSelect.setSelected(item.isGoodsSelcet());

                if (onShoppingCarClick != null) {

                    onShoppingCarClick.onSelectGoodsCallBak(item);

                }

            }
        });
        tvSpcGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an amount of exactly 1 is blocked here; any other amount goes to the
                // callback, which does the decrement.
                if (item.getAmount() == 1) {

                    tools.showToast(mContext, "商品数量不能再减了！");


                } else {
                    //商品数量减一
                    if (onShoppingCarClick != null) {

                        onShoppingCarClick.onSelectGoodsNumReduce(item);
                    }
                }

            }
        });

        tvSpcGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An amount at or above the stock blocks the tap. The listener does the increment
                // itself.
                if (item.getAmount() >= item.getStock()) {

                    // Example: amount 5 with stock 5 shows this toast, while amount 4 passes on to
                    // the callback.
                    tools.showToast(mContext, "库存不足！");

                } else {

                    //商品数量加一
                    if (onShoppingCarClick != null) {

                        if (onShoppingCarClick != null) {
                            // The amount is not changed in this adapter; the callback receives the
                            // item and increments it.
                            onShoppingCarClick.onSelectGoodsNumAdd(item);

                        }
                    }

                }
            }
        });


        return view;
    }

    public void setOnShoppingCarClick(OnShoppingCarClick onShoppingCarClick) {
        this.onShoppingCarClick = onShoppingCarClick;
    }
}
