/*
 * Binds shop rows for a RecyclerView. Each row gets a text value and an image whose URL comes from
 * the item. Images load through this class's own loadUrlImage, which turns a GlideBean's settings
 * into Glide RequestOptions and starts the request into the bean's ImageView.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseViewHolder;
import com.bellator.ljyh.base.CommonRecyclerAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.RegimentalShopBean;

public class RegimentalShopAd extends CommonRecyclerAdapter<RegimentalShopBean> {

    public RegimentalShopAd(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.regimentalshop_item;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // The item is read from the inherited mList field, so the position must be within its
        // size.
        RegimentalShopBean item = mList.get(position);

        holder.setText(R.id.tvxsnum, item.getTvxsnum());

        ImageView ivshop = holder.get(R.id.ivshop);
        GlideBean mGlideBean = new GlideBean(item.getIvshop(), ivshop, R.drawable.home_page_product_list_img);
        loadUrlImage(mContext, mGlideBean);

    }
    /**
     * Each option is applied only when the bean sets it. A size override needs both width and
     * height to be positive: for example, width 300 with height 0 gives no override, and Glide
     * sizes the image to the view. A transformation is applied only when it is non-null.
     */
    public void loadUrlImage(Context mContext, GlideBean mGlideBean) {
        RequestOptions options = new RequestOptions();
        // 是否重写大小,有才重写
        if (mGlideBean.getWidth() > 0 && mGlideBean.getHeigh() > 0)
            options.override(mGlideBean.getWidth(), mGlideBean.getHeigh());
        // 图片样式
        BitmapTransformation transformation = mGlideBean.getTransformation();
        if (transformation != null)
            options.transform(transformation);
        // 加载/错误/异常圖片
        int placeholderImage = mGlideBean.getPlaceholderImage();
        // Zero means no placeholder or error image is set, since 0 is never a valid Android
        // resource id.
        if (placeholderImage != 0) {
            options.placeholder(placeholderImage);
        }
        int errorImage = mGlideBean.getErrorImage();
        if (errorImage != 0) {
            options.error(errorImage);
        }
        // 裁剪
        int loadImageType = mGlideBean.getLoadImageType();
        // A nonzero type that matches neither Configs constant applies no crop. The disk cache
        // strategy is always applied. Glide.with ties the request to the context's lifecycle, and
        // into() replaces any earlier request on the same ImageView, so a recycled row does not
        // show a stale image.
        if (loadImageType != 0) {
            if (loadImageType == Configs.CENTER_CROP) {
                options.centerCrop();
            }
            if (loadImageType == Configs.FIT_CENTER) {
                options.fitCenter();
            }
        }
        // 缓存
        options.diskCacheStrategy(mGlideBean.getDiskCacheStrategy());


        // 请求url
        Glide.with(mContext)
                .load(mGlideBean.getUrl())
                .apply(options)
                .into(mGlideBean.getImageView());
    }
}
