/*
 * List adapter for selectable text options. Each cell is set to half the screen width and shows
 * the item's title, with its selected state taken from the item.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.bean.SelectGnAt;

public class GnJihuoSelcetAD extends BaseUiAdapter<SelectGnAt> {

    public GnJihuoSelcetAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_gn_zh_select, null);

        }
        TextView mtvSelecetGn = ViewHolder.get(view, R.id.tvSelecetGn);

        // The width is reset on every bind to half the phone width, e.g. 1080 px gives 540;
        // integer division drops the half pixel of an odd width.
        ViewGroup.LayoutParams layoutParams = mtvSelecetGn.getLayoutParams();
        layoutParams.width = tools.getPhoneWidth(mContext) / 2;
        mtvSelecetGn.setLayoutParams(layoutParams);

        SelectGnAt item = getItem(position);
        mtvSelecetGn.setText(item.getTitle());
        // The selected state comes from the item, so a reused cell does not keep the previous
        // item's selection.
        mtvSelecetGn.setSelected(item.isSelcet());

        return view;
    }

}
