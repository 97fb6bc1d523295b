/*
 * Fills one profit_item row per list position with an order's time, first goods entry, total
 * money, order number, ordering user and a coloured settlement status. The comma-separated
 * goods_thumbs string decides the image layout: one URL loads into a single ImageView beside the
 * info block, and several URLs go into a horizontal RecyclerView driven by ShophdAd. Each getView
 * call builds a fresh ShophdAd at its start, so in the several-image case the nested list holds
 * only the current item's URLs.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;

public class ShopMgAd extends BaseUiAdapter<GsShoprevenue.shopinformation.Shoprevenue> {
    public ShopMgAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The recycled row is reused when the list passes one, and a new profit_item view is
        // inflated only when it is null.
        if (view == null){
            view= View.inflate(mContext, R.layout.profit_item,null);
        }
        ShophdAd shophdAd=new ShophdAd(mContext);
        ImageView ivshopimg1=ViewHolder.get(view,R.id.ivshopimg1);
        ImageView ivshopimg2=ViewHolder.get(view,R.id.ivshopimg2);
        ImageView ivshopimg3=ViewHolder.get(view,R.id.ivshopimg3);
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        TextView tvshopname=ViewHolder.get(view,R.id.tvshopname);
        TextView tvstatus=ViewHolder.get(view,R.id.tvstatus);
        RecyclerView rlvshopTab=ViewHolder.get(view,R.id.rlvshopTab);
        TextView tvshopnum=ViewHolder.get(view,R.id.tvshopnum);
        TextView tvshopprice=ViewHolder.get(view,R.id.tvshopprice);
        TextView tvuser=ViewHolder.get(view,R.id.tvuser);
        TextView tvOrdernumber=ViewHolder.get(view,R.id.tvOrdernumber);
        TextView tvmoney=ViewHolder.get(view,R.id.tvmoney);
        RelativeLayout rlinformation=ViewHolder.get(view,R.id.rlinformation);
        LinearLayout layout =ViewHolder.get(view,R.id.llshopimg);
        GsShoprevenue.shopinformation.Shoprevenue bean=getItem(position);
        tvtime.setText(bean.getAddtime());
        // Only the first goods_list entry is shown here and in the next two lines, so goods_list
        // must hold at least one entry.
        tvshopname.setText(bean.getGoods_list().get(0).getTitle());
        tvshopnum.setText("x"+bean.getGoods_list().get(0).getTotal());
        tvshopprice.setText("¥ "+bean.getGoods_list().get(0).getGoods_price());
        tvmoney.setText("¥ "+bean.getMoney());
        tvOrdernumber.setText("订单号:"+bean.getOrder_sn());
        tvuser.setText("下单用户:"+bean.getRealname());
        // Status 0 shows a red pending label and 1 a grey settled label; any other value leaves
        // the text and colour that the reused row last had.
        switch (bean.getStatus()){
            case 0:
                tvstatus.setText("待结算");
                tvstatus.setTextColor(Color.parseColor("#D01A39"));
                break;
            case 1:
                tvstatus.setText("已结算");
                tvstatus.setTextColor(Color.parseColor("#757575"));
                break;
        }
        // For example, "a.jpg,b.jpg" gives two URLs and takes the nested-list branch, while
        // "a.jpg" or "a.jpg," gives one URL, since split drops trailing empty parts.
        String url[]=bean.getGoods_thumbs().split(",");//规定以,号分隔

        if (url.length==1){
            GlideBean mGlideBean=new GlideBean(url[0],ivshopimg1);
            tools.loadUrlImage(mContext,mGlideBean);
            rlinformation.setVisibility(View.VISIBLE);
            ivshopimg1.setVisibility(View.VISIBLE);
            rlvshopTab.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches because a reused row may still show the other
            // layout.
            rlinformation.setVisibility(View.GONE);
            ivshopimg1.setVisibility(View.GONE);
            rlvshopTab.setVisibility(View.VISIBLE);
            for (int j = 0; j <url.length ; j++) {
                shophdAd.addBeanAtEnd(url[j]);
                Log.d("uuuuuuuuuuuuuuuuu",url[j]);
            }
            Log.d("uuuuuuuuuuuuuuuuu",String.valueOf(shophdAd.getItemCount()));
            // The horizontal layout manager lays the thumbnails out side by side in one scrolling
            // strip.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvshopTab.setLayoutManager(linearLayoutManager);
            rlvshopTab.setAdapter(shophdAd);

        }
        return view;
    }
}
