/*
 * Shows the list of payment methods, each with an icon, a label and a selection indicator. The
 * adapter only reflects state: the indicator's selected flag is read from the bean's isSelcet on
 * every bind. Changing the choice therefore means updating the beans and refreshing the list.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.Home.bean.SelectPayBean;

public class SelectPayTypeAD extends BaseUiAdapter<SelectPayBean> {

    public SelectPayTypeAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_pay_type_item, null);
        }
        ImageView ivPaySelcet = ViewHolder.get(convertView, R.id.ivPaySelcet);
        ImageView ivPayType = ViewHolder.get(convertView, R.id.ivPayType);
        TextView tvPayType = ViewHolder.get(convertView, R.id.tvPayType);

        SelectPayBean item = getItem(position);
        // The flag is set on every bind, so a recycled row never keeps another row's selection.
        ivPaySelcet.setSelected(item.isSelcet());
        ivPayType.setImageResource(item.getImage());
        tvPayType.setText(item.getContent());
        return convertView;
    }
}
