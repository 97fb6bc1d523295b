/*
 * List adapter showing shopping-cart goods beans in an after-sale context. Each bind loads the
 * item's picture and shows its amount, price and stock; the other looked-up views keep whatever
 * the layout or a previous binding put in them.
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
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;

public class AftersalesgoodsAd extends BaseUiAdapter<ShopingCarGoodsBean> {

    public AftersalesgoodsAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.aftersalesgoods_item, null);

        }
        LinearLayout layout = ViewHolder.get(view, R.id.llSpcGoodsSelect);
        ImageView ivSpcGoodsImage = ViewHolder.get(view, R.id.ivSpcGoodsImage);
        TextView tvSpcGoodsTitle = ViewHolder.get(view, R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(view, R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(view, R.id.tvSpcGoodsPrice);
        TextView tvSpcGoodsNumReduce = ViewHolder.get(view, R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(view, R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(view, R.id.tvSpcGoodsNumAdd);
        TextView tvmaxnum = ViewHolder.get(view, R.id.tvmaxnum);

        ShopingCarGoodsBean item = getItem(position);

        boolean goodsSelcet = item.isGoodsSelcet();
        // GlideBean pairs the picture address with its target view, and tools.loadUrlImage loads
        // it there.
        GlideBean mGlideBean = new GlideBean(item.getPicture(), ivSpcGoodsImage);
        tools.loadUrlImage(mContext, mGlideBean);
        // Prefixing "" turns the number into a string, so setText takes it as text and not as a
        // string resource id.
        tvSpcGoodsSelectNum.setText("" + item.getAmount());
        tvSpcGoodsPrice.setText("¥ " + item.getMoney());
        // Stock is shown with an "x" prefix, e.g. a stock of 5 shows "x5".
        tvmaxnum.setText("x" + item.getStock());//库存字段
        tvSpcGoodsTitle.setText(item.getTitle());
        return view;
    }
}
