/*
 * Fills a ListView row for a home-page goods item: title, current price, struck-through original
 * price, a sales progress bar, and either a thumbnail or an inline video player. Rows are
 * recycled, and child views are looked up on the reused view through ViewHolder.get. Taps on the
 * row or on its purchase button open the goods detail screen by item type and id. The player's
 * full-screen button opens a separate video screen instead of expanding in place.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.HomeGoodsItem;
import com.bellator.ljyh.view.video.SampleCoverVideo;

public class HomeGoodsAD extends BaseUiAdapter<HomeGoodsItem> {

    /**
     * Play tag given to every player in this list, alongside the row position.
     */
    public  static final  String TAG = "ListNormalAdapter22";
    public HomeGoodsAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.ad_home_goods_item,null);
        }
        LinearLayout llHomeGoodsItem = ViewHolder.get(convertView,R.id.llHomeGoodsItem);
        ImageView ivHomeGoodsImage = ViewHolder.get(convertView,R.id.ivHomeGoodsImage);
        TextView tvHomeGoodsDescribe = ViewHolder.get(convertView,R.id.tvHomeGoodsDescribe);
        TextView tvHomeGoodsPrice = ViewHolder.get(convertView,R.id.tvHomeGoodsPrice);
        TextView tvHomeGoodsOldPrice = ViewHolder.get(convertView,R.id.tvHomeGoodsOldPrice);
        ProgressBar pbarStock = ViewHolder.get(convertView,R.id.pbarStock);
        TextView tvHomeGoodsCurrentStock = ViewHolder.get(convertView,R.id.tvHomeGoodsCurrentStock);
        TextView tvHomeGoodsPurchase = ViewHolder.get(convertView,R.id.tvHomeGoodsPurchase);
        SampleCoverVideo gsyVideoPlayer = ViewHolder.get(convertView,R.id.videoGoodsPlayer);

        // The image height is half of the screen width less 20dp. For example, with a 1080px phone
        // width and 20dp converting to 60px, the width is 1020 and the height is 510.
        ViewGroup.LayoutParams params =ivHomeGoodsImage.getLayoutParams();
        int dpWidth = tools.dp2px(20,mContext);
        int conWidth =tools.getPhoneWidth(mContext) - dpWidth;
        tools.logD("=========dp2Px:" + dpWidth);
        tools.logD("=========图片宽度:"+conWidth);
        params.height = conWidth / 2;
        ivHomeGoodsImage.setLayoutParams(params);

        final HomeGoodsItem item = getItem(position);
        String imageUrl = item.getThumb();
        final String videoUrl = item.getVideo_url();
        final String title = item.getTitle();
        tvHomeGoodsDescribe.setText(item.getTitle());//商品标题
        tvHomeGoodsPrice.setText("¥" + item.getMarketprice());//现价
        tvHomeGoodsOldPrice.setText("¥" + item.getProductprice());//原价
        //设置中间地想线-样式
        TextPaint tp = tvHomeGoodsOldPrice.getPaint();
        // The strike-through is added to the paint's flags, keeping the others (anti-alias).
        tp.setFlags(tp.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Progress is the sold count against the total, so 30 sold out of 120 fills a quarter of
        // the bar.
        pbarStock.setMax(item.getTotal());
        pbarStock.setProgress(item.getSalesreal());
        tvHomeGoodsCurrentStock.setText("已售:" + item.getSalesreal() + "份");
        tvHomeGoodsPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase button and the whole row open the same detail screen with the same
                // type and id.
                IntentTools.startGoodsDetailsActivity(mContext, item.getType(), item.getId());
            }
        });

        llHomeGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTools.startGoodsDetailsActivity(mContext, item.getType(), item.getId());
            }
        });

        // The thumbnail shows only when there is an image URL and no video URL; every other case
        // hides it.
        if(!TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(videoUrl)){
            ivHomeGoodsImage.setVisibility(View.VISIBLE);
            GlideBean mGlideBean = new GlideBean(imageUrl, ivHomeGoodsImage, R.drawable.home_page_product_list_img);
            tools.loadUrlImage(mContext, mGlideBean);
        }else{
            ivHomeGoodsImage.setVisibility(View.GONE);
        }
        // A video URL takes the row over: the image stays hidden, and the player loads its cover
        // from the video picture with the product placeholder.
        if(TextUtils.isEmpty(videoUrl)){
            gsyVideoPlayer.setVisibility(View.GONE);
        }else{
            ivHomeGoodsImage.setVisibility(View.GONE);
            gsyVideoPlayer.setVisibility(View.VISIBLE);
            gsyVideoPlayer.loadCoverImage(item.getVideo_pic(), R.drawable.home_page_product_list_img);
            gsyVideoPlayer.setUpLazy(videoUrl, true, null, null, null);
            //隐藏title
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            //隐藏全屏按键
            gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

            gsyVideoPlayer.setDialogProgressColor(mContext.getResources().getColor(R.color.bg_color_red),mContext.getResources().getColor(R.color.bg_color_red_seleted));

            gsyVideoPlayer.setDialogProgressBar(mContext.getResources().getDrawable(R.drawable.video_sty));
            gsyVideoPlayer.setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty));
            gsyVideoPlayer.setBottomShowProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_sty),mContext.getResources().getDrawable(R.drawable.video_sty));

            // Tag and row position are set on every bind, since a recycled view may still carry
            // the values of a previous row.
            gsyVideoPlayer.setPlayTag(TAG);
            gsyVideoPlayer.setPlayPosition(position);
            gsyVideoPlayer.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            gsyVideoPlayer.setReleaseWhenLossAudio(false);
            //增加全屏动画
            gsyVideoPlayer.setShowFullAnimation(true);
            gsyVideoPlayer.setIsTouchWiget(false);

            // Full screen is handled by opening a separate activity with the URL and title
            // captured for this row.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentTools.startPlayVodeoDetailsActivity(mContext,videoUrl, title);
                }
            });

        }
        return convertView;
    }
}
