/*
 * Turns each string item into a row built from the platform spinner dropdown layout, reusing
 * recycled rows.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.base.BaseUiAdapter;

/**
 * Courier names for the return-shipment spinner, one plain text row each.
 */
public class WuliuAD extends BaseUiAdapter<String> {
    public WuliuAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and only new rows are inflated; the TextView cast works
        // because the root of android.R.layout.simple_spinner_dropdown_item is a text view.
        if (convertView == null) {
            convertView = View.inflate(mContext, android.R.layout.simple_spinner_dropdown_item, null);
        }
        ((TextView) convertView).setText(getItem(position));
        return convertView;
    }
}
