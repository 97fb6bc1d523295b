/*
 * Supplies row views for a list of ShopingCarGoodsBean items from the returndetails_item layout,
 * inflating a row only when none is recycled. It looks up the goods image, title, company, price,
 * quantity and maximum-count views and reads the item's selection flag, then returns the row.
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
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;

public class ReturnDetailsAd extends BaseUiAdapter<ShopingCarGoodsBean> {

    public ReturnDetailsAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means there is no row to reuse, so one is inflated; otherwise the
        // passed row is returned again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.returndetails_item, null);
        }
        LinearLayout llSelectZt = ViewHolder.get(convertView, R.id.llSpcGoodsSelect);
        ImageView ivSpcGoodsImage = ViewHolder.get(convertView, R.id.ivSpcGoodsImage);
        TextView tvSpcGoodsTitle = ViewHolder.get(convertView, R.id.tvSpcGoodsTitle);
        TextView tvSpcGoodsCompany = ViewHolder.get(convertView, R.id.tvSpcGoodsCompany);
        TextView tvSpcGoodsPrice = ViewHolder.get(convertView, R.id.tvSpcGoodsPrice);

        TextView tvSpcGoodsNumReduce = ViewHolder.get(convertView, R.id.tvSpcGoodsNumReduce);
        TextView tvSpcGoodsSelectNum = ViewHolder.get(convertView, R.id.tvSpcGoodsSelectNum);
        TextView tvSpcGoodsNumAdd = ViewHolder.get(convertView, R.id.tvSpcGoodsNumAdd);
        TextView tvmaxnum = ViewHolder.get(convertView, R.id.tvmaxnum);

        ShopingCarGoodsBean item = getItem(position);
        item.isGoodsSelcet();

        return convertView;

    }
}
