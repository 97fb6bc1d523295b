/*
 * Fills one goods line of an order settlement list: image, name, quantity, spec or unit, a freight
 * amount with a type-specific label, and a price. The price is shown in points or in money
 * depending on the goods type. The freight row is shown only when the adapter was built with a
 * null flag. OrderSettlementShopAD creates one of these adapters per shop row and passes its own
 * string through as that flag.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.GsOrderSettlement;

public class OrderSettlementAD extends BaseUiAdapter<GsOrderSettlement.DataBean.GoodslistBean.GoodsBean> {
    /**
     * Any non-null value hides the freight row on every line; null shows it.
     */
    private String flage;

    public OrderSettlementAD(Context mContext, String flage) {
        super(mContext);
        this.flage = flage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_order_settlement_goods, null);
        }
        TextView tvOrderGoodsNums = ViewHolder.get(convertView, R.id.tvOrderGoodsNums);
        TextView tvyuanjia = ViewHolder.get(convertView, R.id.tvOrderGoodsyuanjia);
        ImageView ivOrderGoodsImage = ViewHolder.get(convertView, R.id.ivOrderGoodsImage);
        TextView tvOrderGoodsPriecs = ViewHolder.get(convertView, R.id.tvOrderGoodsPriecs);
        TextView tvOrderGoodsName = ViewHolder.get(convertView, R.id.tvOrderGoodsName);
        TextView tvGuidges = ViewHolder.get(convertView, R.id.tvGuidges);
        TextView tvfreightnum = ViewHolder.get(convertView, R.id.tvfreightnum);
        TextView tvfreight = ViewHolder.get(convertView, R.id.tvfreight);
        RelativeLayout rlyuanjia = ViewHolder.get(convertView, R.id.rlyujia);
        RelativeLayout rlshopfreight = ViewHolder.get(convertView, R.id.rlshopfreight);

        GsOrderSettlement.DataBean.GoodslistBean.GoodsBean item = getItem(position);
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivOrderGoodsImage, R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        GsOrderSettlement.DataBean.Option option = item.getOption();
        tvfreightnum.setText("¥ "+item.getDispatchprice());
        // Type 2 uses the longer fee label that adds the logistics fee; every other type uses the
        // shorter one.
        if(item.getType()==2)
            tvfreight.setText("产品+仓储费+打包费+物流费");
        else
            tvfreight.setText("运费+仓储费+打包费");
        if (flage != null)
            rlshopfreight.setVisibility(View.GONE);
        else
            rlshopfreight.setVisibility(View.VISIBLE);


        // A spec option, when present, replaces the unit line with its key name.
        if(option != null)
            tvGuidges.setText(option.getKey_name());
        else
            tvGuidges.setText("单位:"+item.getUnit());
        //判断是否为积分订单
        if (item.getType() == 2) {
            // For type 2, a hasoption of 0 takes the points from the goods itself; any other value
            // reads them from its option.
            if(item.getHasoption()==0)
                tvOrderGoodsPriecs.setText(item.getIntegral()+"积分");
            else
                tvOrderGoodsPriecs.setText(item.getOption().getIntegral() + "积分");
        }
        // Types 2 and 3 show the original price per unit. Type 2 keeps the points price set above;
        // every other type gets its money price.
        if (item.getType() == 2 || item.getType() == 3) {
            // For example, productprice 99 with unit 箱 gives ¥ 99/箱.
            tvyuanjia.setText("¥ " + item.getProductprice()+"/"+item.getUnit());
            rlyuanjia.setVisibility(View.VISIBLE);
            if (item.getType() == 3)
                tvOrderGoodsPriecs.setText("¥ " + item.getMarketprice());
        } else {
            rlyuanjia.setVisibility(View.GONE);
            tvOrderGoodsPriecs.setText("¥ " + item.getMarketprice());
        }
        tvOrderGoodsName.setText(item.getTitle());
        // Quantity is shown as x followed by the total; for example, x 3.
        tvOrderGoodsNums.setText("x " + item.getTotal());

        return convertView;
    }
}
