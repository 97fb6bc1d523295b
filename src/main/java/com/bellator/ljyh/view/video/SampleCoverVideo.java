/*
 * Video player view whose every constructor adds a centre-cropped cover ImageView as the player's
 * thumb view. loadCoverImage then fills that view from a URL with Glide.
 */
package com.bellator.ljyh.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * List/home player with a cover image shown before playback.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initCover(context);
    }

    public SampleCoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every constructor runs this, so mCoverImage exists before loadCoverImage can be called.
        setThumbImageView(mCoverImage);
    }

    /**
     * Loads the cover from url; defaultRes is shown while loading and when loading fails.
     */
    public void loadCoverImage(String url, int defaultRes) {
        // Using the application context ties the load to the app rather than to the view's
        // activity, so it is not cancelled when that activity stops.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(mCoverImage);
    }
}
