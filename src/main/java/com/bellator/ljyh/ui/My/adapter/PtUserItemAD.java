/*
 * Builds each row of a list of PtUser entries: the row is inflated once and reused, then the
 * avatar is loaded by URL into the image view and the name and start label are filled from the
 * item.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.PtUser;

public class PtUserItemAD   extends BaseUiAdapter<PtUser> {
    public PtUserItemAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the list offers none to recycle; a recycled row keeps
            // its old content, so every field below is set again on each call.
            convertView = View.inflate(mContext, R.layout.ad_pt_user_item, null);
        }
        final ImageView ivPtUserImage = ViewHolder.get(convertView, R.id.ivPtUserImage);
        TextView tvPtUserName = ViewHolder.get(convertView, R.id.tvPtUserName);
        TextView tvPtTime = ViewHolder.get(convertView, R.id.tvPtTime);
        PtUser item = getItem(position);
        // The avatar URL, the target view and the head-portrait drawable go into one GlideBean
        // that tools.loadUrlImage consumes.
        GlideBean mGlideBean = new GlideBean(item.getAvatar(), ivPtUserImage, R.drawable.my_page_head_portrait_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvPtUserName.setText(item.getUsername());
        tvPtTime.setText(item.getAdd_time() + "发起拼团");
        return convertView;

    }
}
