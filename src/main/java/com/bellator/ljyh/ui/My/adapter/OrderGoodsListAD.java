/*
 * Binds the goods lines of one order to ad_order_goods rows, and OrderListAD places one of these
 * lists inside each order row. The item's type decides the price line: type 2 items show a points
 * amount and all others show a yuan price. The last line shows the chosen option name when there
 * is one, otherwise the unit.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.OrderItem;

public class OrderGoodsListAD extends BaseUiAdapter<OrderItem> {
    public OrderGoodsListAD(Context mContext) {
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
        OrderItem item = getItem(position);
        // The thumb path is resolved through tools.getImageSeverUrl and loaded into the row image
        // with the xiang_qing_img drawable passed along.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(item.getThumb()), ivOrderGoodsImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        // Both branches set all four texts, so a recycled row is fully overwritten. For example,
        // jifen 200 gives "200积分" and a normal price of 9.9 gives "¥ 9.9".
        if (item.getType() == 2){  //积分商品
            tvOrderGoodsPriecs.setText(item.getJifen() + "积分");
            tvOrderGoodsName.setText(item.getGoods_name());
            tvOrderGoodsNums.setText("x " + item.getTotal());
            // TextUtils.isEmpty treats null and "" alike, so a missing option name falls back to
            // "单位:" plus the unit.
            if (TextUtils.isEmpty(item.getGoods_option_name())){  //积分商品无规格
                tvDanwei.setText("单位:" + item.getUnit());
            }else {   //积分商品有规格
                tvDanwei.setText(item.getGoods_option_name());
            }
        }else {   //普通商品
            tvOrderGoodsPriecs.setText("¥ " + item.getGoods_price());
            tvOrderGoodsName.setText(item.getGoods_name());
            tvOrderGoodsNums.setText("x " + item.getTotal());
            if (TextUtils.isEmpty(item.getGoods_option_name())){  //普通商品无规格
                tvDanwei.setText("单位:" + item.getUnit());
            }else {   //普通商品有规格
                tvDanwei.setText(item.getGoods_option_name());
            }
        }
        return view;
    }
}
