/*
 * Binds free-shop items into RecyclerView rows: each row shows the item title, a fixed "￥0" price
 * and a thumbnail, and forwards taps on its hot area to a callback as the row position. Thumbnails
 * go through loadUrlImage, which turns the optional settings of a GlideBean into Glide request
 * options and then loads the URL into the bean's own view. The callback is registered with
 * setOnCallBack; until then taps are ignored.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.ui.Home.bean.freeshopbean;

public class FreeShopAd extends CommonRecyclerAdapter<freeshopbean> {
    /**
     * Listener registered through setOnCallBack; while it is null, taps on a row do nothing.
     */
    private TongYong tongYong;

    public FreeShopAd(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.freeshop;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        freeshopbean item = mList.get(position);
        // The price text is a constant and is not read from the item.
        holder.setText(R.id.tvjifen,"￥0");
        holder.setText(R.id.tvname,item.getTitle());
        ImageView ivshop=holder.get(R.id.ivheadimg);
        LinearLayout llhot=holder.get(R.id.llhot);
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivshop, R.drawable.home_page_product_list_img);
        loadUrlImage(mContext, mGlideBean);
        // The listener captures the position passed to this bind, so the callback receives the
        // index the row had when it was last bound.
        llhot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(tongYong != null){
                    tongYong.OnCallBack(position);
                }
            }
        });
    }

    /**
     * Each option is applied only when the bean carries a usable value: a size needs both
     * dimensions above zero, and drawables need a non-zero resource id. For example, width 300
     * with height 0 applies no override and leaves the size to Glide.
     */
    public void loadUrlImage(Context mContext, GlideBean mGlideBean) {
        RequestOptions options = new RequestOptions();
        if (mGlideBean.getWidth() > 0 && mGlideBean.getHeigh() > 0) {
            options.override(mGlideBean.getWidth(), mGlideBean.getHeigh());
        }
        BitmapTransformation transformation = mGlideBean.getTransformation();
        if (transformation != null) {
            options.transform(transformation);
        }
        int placeholderImage = mGlideBean.getPlaceholderImage();
        if (placeholderImage != 0) {
            options.placeholder(placeholderImage);
        }
        int errorImage = mGlideBean.getErrorImage();
        if (errorImage != 0) {
            options.error(errorImage);
        }

        // Zero means no scale type is requested; a non-zero value that matches neither Configs
        // constant adds neither option.
        int loadImageType = mGlideBean.getLoadImageType();
        if (loadImageType != 0) {
            // 201: centerCrop, 202: fitCenter
            if (loadImageType == Configs.CENTER_CROP) {
                options.centerCrop();
            }
            if (loadImageType == Configs.FIT_CENTER) {
                options.fitCenter();
            }

        }

        // The disk cache strategy is always copied from the bean, with no default chosen here.
        options.diskCacheStrategy(mGlideBean.getDiskCacheStrategy());

        Glide.with(mContext)
                .load(mGlideBean.getUrl())
                .apply(options)
                .into(mGlideBean.getImageView());
    }
    public void  setOnCallBack(TongYong tongYong){
        this.tongYong = tongYong;
    }
}
