/*
 * Renders one revenue record per row: time, title, quantity and price of the first goods entry,
 * the money, order number, ordering user, and a status label colored by settlement state.
 * goods_thumbs holds comma-separated image URLs. A single URL shows one image together with the
 * detail block. Several URLs hide both and fill a horizontal RecyclerView through a ShophdAd built
 * for this bind.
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

public class ProfitAd extends BaseUiAdapter<GsShoprevenue.shopinformation.Shoprevenue> {

    public ProfitAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.profit_item, null);
        }
        // A new ShophdAd is created on each call, so its image list starts empty and never carries
        // URLs from an item previously bound to a reused row.
        ShophdAd shophdAd = new ShophdAd(mContext);
        ImageView ivshopimg1 = ViewHolder.get(view, R.id.ivshopimg1);
        ImageView ivshopimg2 = ViewHolder.get(view, R.id.ivshopimg2);
        ImageView ivshopimg3 = ViewHolder.get(view, R.id.ivshopimg3);
        TextView tvtime = ViewHolder.get(view, R.id.tvtime);
        TextView tvshopname = ViewHolder.get(view, R.id.tvshopname);
        TextView tvstatus = ViewHolder.get(view, R.id.tvstatus);
        RecyclerView rlvshopTab = ViewHolder.get(view, R.id.rlvshopTab);
        TextView tvshopnum = ViewHolder.get(view, R.id.tvshopnum);
        TextView tvshopprice = ViewHolder.get(view, R.id.tvshopprice);
        TextView tvuser = ViewHolder.get(view, R.id.tvuser);
        TextView tvOrdernumber = ViewHolder.get(view, R.id.tvOrdernumber);
        TextView tvmoney = ViewHolder.get(view, R.id.tvmoney);
        RelativeLayout rlinformation = ViewHolder.get(view, R.id.rlinformation);
        LinearLayout layout = ViewHolder.get(view, R.id.llshopimg);

        GsShoprevenue.shopinformation.Shoprevenue item = getItem(i);
        tvtime.setText(item.getAddtime());
        // Only the first goods_list entry is shown, so each record needs at least one goods entry.
        tvshopname.setText(item.getGoods_list().get(0).getTitle());
        tvshopnum.setText("x" + item.getGoods_list().get(0).getTotal());
        tvshopprice.setText("¥ " + item.getGoods_list().get(0).getGoods_price());
        tvmoney.setText("¥ " + item.getMoney());
        tvOrdernumber.setText("订单号:" + item.getOrder_sn());
        tvuser.setText("下单用户:" + item.getRealname());
        // Statuses 0 and 1 each set both the text and the color. Any other value leaves the label
        // as the reused row last showed it.
        switch (item.getStatus()) {
            case 0:
                tvstatus.setText("待结算");
                tvstatus.setTextColor(Color.parseColor("#D01A39"));
                break;
            case 1:
                tvstatus.setText("已结算");
                tvstatus.setTextColor(Color.parseColor("#757575"));
                break;
        }

        // Splitting on commas decides the layout. For example, "a.jpg,b.jpg" gives two entries and
        // takes the multi-image path, while a value with no comma gives one entry and shows the
        // single image.
        String[] url = item.getGoods_thumbs().split(",");
        if (url.length == 1) {
            GlideBean mGlideBean = new GlideBean(url[0], ivshopimg1);
            tools.loadUrlImage(mContext, mGlideBean);
            rlinformation.setVisibility(View.VISIBLE);
            ivshopimg1.setVisibility(View.VISIBLE);
            rlvshopTab.setVisibility(View.GONE);
        } else {
            rlinformation.setVisibility(View.GONE);
            ivshopimg1.setVisibility(View.GONE);
            rlvshopTab.setVisibility(View.VISIBLE);
            // URLs are appended in list order, so the images scroll left to right in the same
            // order they appear in goods_thumbs.
            for (int j = 0; j < url.length; j++) {
                shophdAd.addBeanAtEnd(url[j]);
                Log.d("uuuuuuuuuuuuuuuuu",url[j]);
            }
            Log.d("uuuuuuuuuuuuuuuuu",String.valueOf(shophdAd.getItemCount()));
            // A horizontal LinearLayoutManager is set on each bind, and the adapter is attached
            // only after it has been filled with every URL.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvshopTab.setLayoutManager(linearLayoutManager);
            rlvshopTab.setAdapter(shophdAd);


        }


        return view;
    }
}
