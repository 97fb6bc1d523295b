/*
 * Shows one code per row and styles the row from the item's copy flag. A copied code hides the
 * copy button and shows a grey status label with grey code text. An uncopied code shows the
 * button, hides the label and uses dark code text.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.PreferenceCodeBean;

public class PreferenceAd extends BaseUiAdapter<PreferenceCodeBean> {
    public PreferenceAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.preferencecode_item, null);
        }
        TextView tvPreference = ViewHolder.get(view, R.id.tvPreference);
        TextView tvstatus = ViewHolder.get(view, R.id.tvstatus);
        Button btcopy = ViewHolder.get(view, R.id.btcopy);

        PreferenceCodeBean item = getItem(i);
        tvPreference.setText(item.getTvPreference());
        // Both branches set the visibility of the button and the label, because recycled rows
        // would otherwise keep the previous item's state. The else branch leaves the label's text
        // and color as they were, since the label is hidden.
        if (item.getIscopy()) {
            btcopy.setVisibility(View.GONE);
            tvstatus.setVisibility(View.VISIBLE);
            tvstatus.setText("已用");
            tvPreference.setTextColor(Color.parseColor("#757575"));
            tvstatus.setTextColor(Color.parseColor("#757575"));
        } else {
            btcopy.setVisibility(View.VISIBLE);
            tvstatus.setVisibility(View.GONE);
            tvPreference.setTextColor(Color.parseColor("#333333"));
        }

        return view;
    }
}
