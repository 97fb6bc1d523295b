/*
 * Shows a list of image paths as square thumbnails, four across: each cell is sized from the
 * screen width less a 30dp margin, then the path is turned into a server URL and loaded into the
 * cell.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;

public class ShouhouImageAD extends BaseUiAdapter<String> {
    public ShouhouImageAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_shouhou_image, null);
        }

        ImageView ivShouhou = ViewHolder.get(convertView, R.id.ivShouhou);
        int dp2px = tools.Dp2Px(mContext, 30);
        int phoneWidth = tools.getPhoneWidth(mContext);
        int wh = phoneWidth - dp2px;
        ViewGroup.LayoutParams layoutParams = ivShouhou.getLayoutParams();
        // Width and height both use wh / 4, which keeps the cell square; if wh is 990 pixels, each
        // side is 247, with the remainder dropped by integer division.
        layoutParams.width=wh/4;
        layoutParams.height=wh/4;
        ivShouhou.setLayoutParams(layoutParams);

        String item = getItem(position);
        String url = tools.getImageSeverUrl(item);
        GlideBean mGlibean  = new GlideBean(url,ivShouhou);
        tools.loadUrlImage(mContext,mGlibean);
        return convertView;
    }
}
