/*
 * Shows the goods of an after-sale order as ad_order_goods rows, each with an image, price, name,
 * quantity and unit. It uses the same layout as OrderGoodsListAD but has only the plain-price
 * form, with no points pricing and no option-name branch.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.GsShohouList;

public class MyRefundAd extends BaseUiAdapter<GsShohouList.DataBean.OrderGoodsListBean> {
    public MyRefundAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_goods, null);
        }
        TextView tvOrderGoodsNums = (TextView) ViewHolder.get(view, R.id.tvOrderGoodsNums);
        ImageView ivOrderGoodsImage = (ImageView) ViewHolder.get(view, R.id.ivOrderGoodsImage);
        TextView tvOrderGoodsPriecs = (TextView) ViewHolder.get(view, R.id.tvOrderGoodsPriecs);
        TextView tvOrderGoodsName = (TextView) ViewHolder.get(view, R.id.tvOrderGoodsName);
        TextView tvDanwei = (TextView) ViewHolder.get(view, R.id.tvDanwei);
        GsShohouList.DataBean.OrderGoodsListBean item = getItem(position);
        // The thumb path is resolved through tools.getImageSeverUrl and passed with the target
        // view and the xiang_qing_img drawable to tools.loadUrlImage.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(item.getThumb()), ivOrderGoodsImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        // Labels are built by string concatenation: a price of 12.5 shows as "¥ 12.5", a total of
        // 3 as "x 3", and the unit always follows the "单位:" prefix.
        tvOrderGoodsPriecs.setText("¥ " + item.getGoods_price());
        tvOrderGoodsName.setText(item.getGoods_name());
        tvOrderGoodsNums.setText("x " + item.getTotal());
        tvDanwei.setText("单位:" + item.getUnit());
        return view;
    }
}
