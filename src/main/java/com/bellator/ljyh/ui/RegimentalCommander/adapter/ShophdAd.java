/*
 * A RecyclerView adapter over image URL strings: each row inflates shophd_item and Glide loads
 * that position's URL into its ImageView. ShopMgAd fills it through addBeanAtEnd before attaching
 * it.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;

public class ShophdAd extends CommonRecyclerAdapter<String> {
    public ShophdAd(Context context) {
        super(context);
    }
    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.shophd_item;
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int _position) {
        // mList is the list held by CommonRecyclerAdapter, so _position must lie within its
        // current size.
        final String bean=mList.get(_position);
        ImageView ivshopimg=holder.get(R.id.ivshopimg);
        Glide.with(mContext).load(bean).into(ivshopimg);
    }


}
