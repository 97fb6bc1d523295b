/*
 * Binds each free-item entry into a list row. It inflates the row layout only when there is no
 * view to reuse, sizes the image from the screen width, loads the thumbnail, and shows the title
 * and a fixed zero price. The button and the whole row both report the row position through one
 * callback, which is registered with chufaonclick. Taps are ignored until a callback is set.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;

public class NewUserLeaderMaskAd extends BaseUiAdapter<GsNewUserLeaderMask.Databean.shopfree> {
    /**
     * Receives the positions of tapped rows. It stays null until chufaonclick is called, so the
     * null checks in the click listeners make early taps do nothing.
     */
    public SetOnclick setOnclick;

    public NewUserLeaderMaskAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A reused row still shows the previous item's content, so every view below is set again
        // on each call.
        if (view == null) {
            view = View.inflate(mContext, R.layout.newuserleadermask_item, null);
        }
        LinearLayout llfree = ViewHolder.get(view, R.id.llfree);
        ImageView ivshopimg = ViewHolder.get(view, R.id.ivheadimg);
        TextView tvname = ViewHolder.get(view, R.id.tvname);
        TextView tvjifen = ViewHolder.get(view, R.id.tvjifen);
        TextView btdh = ViewHolder.get(view, R.id.btdh);


        // The image height is half the screen width minus 20dp in pixels. For example, a
        // 1080px-wide screen at 3x density gives 540 - 60 = 480px. Only the height is changed; the
        // width keeps its layout value.
        ViewGroup.LayoutParams layoutParams = ivshopimg.getLayoutParams();
        int dp2Px = tools.dp2px(20, mContext);
        int i1 = tools.getPhoneWidth(mContext) - dp2Px;
        layoutParams.height = tools.getPhoneWidth(mContext)/2-dp2Px;
        ivshopimg.setLayoutParams(layoutParams);

        GsNewUserLeaderMask.Databean.shopfree item = getItem(i);
        GlideBean mGlideBean = new GlideBean(item.getThumb(), ivshopimg, R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvname.setText(item.getTitle());
        tvjifen.setText("￥0");

        // The final position i is captured here, and the listener is replaced on every bind, so a
        // reused row always reports its current position.
        btdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnclick != null) {
                    setOnclick.onclick(i);
                }
            }
        });
        llfree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnclick != null) {
                    setOnclick.onclick(i);
                }
            }
        });
        return view;
    }

    /**
     * The callback receives the adapter position of the row whose button or body was tapped.
     */
    public interface SetOnclick {
        void onclick(int i);
    }

    public void chufaonclick(SetOnclick setOnclick) {
        this.setOnclick = setOnclick;
    }
}
