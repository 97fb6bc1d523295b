/*
 * Holds the options for one image load: the source, the target ImageView, placeholder and error
 * drawables, size, a load type, two kinds of transformation and the disk cache strategy. Each
 * constructor fills a different subset, and the setters add the rest before the object is handed
 * to the code that loads the image. The class only stores values and applies none of them itself.
 */
package com.bellator.ljyh.base;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bellator.ljyh.view.GlideRoundTransform;

public class GlideBean {

    private ImageView imageView;      //加载图片到imageView 上
    /**
     * 0 is never a valid Android resource id, so the default 0 here and in errorImage means no
     * drawable was given.
     */
    private int placeholderImage = 0;              //占位图
    private int errorImage = 0;              //出错图
    /**
     * Width and heigh both default to 0, meaning no target size was set.
     */
    private int width = 0;
    private int heigh = 0;
    /**
     * Typed as Object so it can hold any model the image loader accepts, not only a URL string.
     */
    private Object url;
    /**
     * Defaults to 0 and is only stored here. Its meaning is decided by the code that reads it.
     */
    private int loadImageType = 0;
    /**
     * A general bitmap transformation, kept apart from glideRoundTransform. Each constructor sets
     * at most one of the two.
     */
    private BitmapTransformation transformation;//切割model
    /**
     * ALL caches both the original data and the transformed result unless a caller changes it.
     */
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;

    public GlideRoundTransform getGlideRoundTransform() {
        return glideRoundTransform;
    }

    public void setGlideRoundTransform(GlideRoundTransform glideRoundTransform) {
        this.glideRoundTransform = glideRoundTransform;
    }

    /**
     * Set only by the five-argument constructor or by setGlideRoundTransform, and null otherwise.
     */
    private GlideRoundTransform glideRoundTransform;

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public void setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
    }

    public int getLoadImageType() {
        return loadImageType;
    }

    public void setLoadImageType(int loadImageType) {
        this.loadImageType = loadImageType;
    }

    /**
     * Leaves errorImage at 0 and both transformations null.
     */
    public GlideBean(Object url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    public GlideBean(Object url, ImageView imageView, int errorImage) {
        this.url = url;
        this.imageView = imageView;
        this.errorImage = errorImage;
    }

    /**
     * Sets the rounded-corner transform and load type, and leaves transformation null.
     */
    public GlideBean(Object url, ImageView imageView, int errorImage,int loadImageType,GlideRoundTransform glideRoundTransform) {
        this.url = url;
        this.imageView = imageView;
        this.errorImage = errorImage;
        this.loadImageType = loadImageType;
        this.glideRoundTransform = glideRoundTransform;
    }

    /**
     * Sets the general transformation, and leaves glideRoundTransform null and loadImageType at 0.
     */
    public GlideBean(Object url, ImageView imageView, int errorImage, BitmapTransformation transformation) {
        this.url = url;
        this.imageView = imageView;
        this.errorImage = errorImage;
        this.transformation = transformation;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public int getPlaceholderImage() {
        return placeholderImage;
    }

    public void setPlaceholderImage(int placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public void setErrorImage(int errorImage) {
        this.errorImage = errorImage;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeigh() {
        return heigh;
    }

    public void setHeigh(int heigh) {
        this.heigh = heigh;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public void setTransformation(BitmapTransformation transformation) {
        this.transformation = transformation;
    }

}
