/*
 * Lists image paths in a RecyclerView, each with a delete badge, plus a trailing add tile while
 * there is room for more images. setImages copies the caller's list and appends an empty
 * placeholder entry when fewer than maxImgCount images are present. isAdded records whether that
 * entry exists, so getImages and bind can tell it apart from real images. Taps on a cell reach the
 * item-click listener with either the real position or Configs.IMAGE_ITEM_ADD, and taps on a
 * delete badge reach OndelCallBack.
 */
package com.bellator.ljyh.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bellator.ljyh.R;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.GlobalTools;

import java.util.ArrayList;
import java.util.List;

public class ImageUrlrAdapter extends RecyclerView.Adapter<ImageUrlrAdapter.SelectedPicViewHolder> {

    private int maxImgCount;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mData;
    /**
     * True exactly when the last entry of mData is the placeholder for the add tile.
     */
    private boolean isAdded;

    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<String> data) {

        // The list is copied, so appending the placeholder never changes the caller's list.
        mData = new ArrayList<>(data);

        // getItemCount still counts only the real images at this point. With maxImgCount 9, three
        // images give four items including the add tile, and nine images give nine items and no
        // add tile.
        if (getItemCount() < maxImgCount) {
            mData.add(new String());
            isAdded = true;
        } else {
            isAdded = false;
        }

        notifyDataSetChanged();
    }

    public List<String> getImages() {
        // When isAdded is true, the placeholder is dropped, so [a, b, ""] comes back as a new list
        // [a, b]. When the list is full, the adapter's own list is returned rather than a copy.
        return isAdded ? new ArrayList<>(mData.subList(0, mData.size() - 1)) : mData;
    }


    public ImageUrlrAdapter(Context mContext, List<String> data, int maxImgCount) {
        this.mContext = mContext;
        // Must be set before setImages, which compares the image count against it.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }


    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView ivDelImage;

        /**
         * Holds either IMAGE_ITEM_ADD or the bound position, and is read by onClick.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            ivDelImage = (ImageView) itemView.findViewById(R.id.ivDelImage);
        }

        public void bind(final int position) {
            itemView.setOnClickListener(this);
            String item = mData.get(position);
            // Only the last position can be the add tile, and only while isAdded is true.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.user_tianjia);
                ivDelImage.setVisibility(View.GONE);
                clickPosition = Configs.IMAGE_ITEM_ADD;
            } else {

                // Each stored path is passed through getImageSeverUrl before it is loaded.
                Glide.with(mContext)
                        .load(GlobalTools.getInstance().getImageSeverUrl(item))
                        .into(iv_img);
                ivDelImage.setVisibility(View.VISIBLE);
                clickPosition = position;
            }
            ivDelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ondelCallBack!=null){
                        // Reports the position captured at bind time. The adapter removes nothing
                        // itself, so the list changes only when setImages is called again.
                        ondelCallBack.OnDlImageCallback(position);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes the value stored by the most recent bind, so the add tile reports
                // IMAGE_ITEM_ADD instead of its position.
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    private OndelCallBack ondelCallBack;

    public void setOndelCallBack(OndelCallBack ondelCallBack) {
        this.ondelCallBack = ondelCallBack;
    }

    public interface OndelCallBack{
        void OnDlImageCallback(int position);
    }
}
