/*
 * Fills ListView rows for points-exchange items, reusing the indexshop layout: a rounded
 * thumbnail, the title, the cost in points and a fixed redeem button. Taps on the button or on the
 * row both call the registered callback with the row position; with no callback set they do
 * nothing.
 */
package com.bellator.ljyh.ui.Home.adapter;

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
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.ui.Home.bean.NewIndexShopGs;
import com.bellator.ljyh.view.GlideRoundTransform;

public class IndexShopAd extends BaseUiAdapter<NewIndexShopGs.indexdate.shopfree> {

    /**
     * Listener registered by setOnCallBack; it stays null until then.
     */
    private TongYong tongYong;

    public IndexShopAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.indexshop,null);
        }
        LinearLayout llindexshop=ViewHolder.get(convertView,R.id.llindexshop);
        ImageView ivCwtzGoodsImage = ViewHolder.get(convertView,R.id.ivCwtzGoodsImage);
        TextView tvCwtzGoodsName = ViewHolder.get(convertView,R.id.tvCwtzGoodsName);
        TextView tvCwtzGoodsPrice = ViewHolder.get(convertView,R.id.tvCwtzGoodsPrice);
        TextView ivCwtzGoodsSelect = ViewHolder.get(convertView,R.id.ivCwtzGoodsSelect);

        NewIndexShopGs.indexdate.shopfree item = getItem(position);
        // The button label is fixed; only the title, points and image vary per item.
        ivCwtzGoodsSelect.setText("立即兑换");
        tvCwtzGoodsName.setText(item.getTitle());
        // The cost is the points value followed by the word for points; for example, 500 gives
        // 500积分.
        tvCwtzGoodsPrice.setText(item.getIntegral()+"积分");
        GlideBean mGlideBean = new GlideBean(item.getThumb(),ivCwtzGoodsImage,R.drawable.home_page_product_list_img);
        // Same corner transformation as the other indexshop adapter, with radius 5.
        mGlideBean.setTransformation(new GlideRoundTransform(mContext, 5));
        tools.loadUrlImage(mContext, mGlideBean);
        ivCwtzGoodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tongYong != null){
                    tongYong.OnCallBack(position);
                }
            }
        });
        llindexshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tongYong != null){
                    tongYong.OnCallBack(position);
                }
            }
        });
        return convertView;
    }

    public void  setOnCallBack(TongYong tongYong){
        this.tongYong = tongYong;
    }
}
