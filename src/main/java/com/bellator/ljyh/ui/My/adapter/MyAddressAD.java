/*
 * Fills the address management list: each row shows the contact name, phone, full address and a
 * default marker, with delete, set-default and edit controls. The controls do no work of their
 * own; they forward to the OnAddressCallBack registered through setOnAddressCallBack. Delete and
 * set-default pass the row position, while edit passes the address bean. A click does nothing
 * while no callback is set, so the owning screen must register one before the controls have any
 * effect.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.My.OnAddressCallBack;
import com.bellator.ljyh.ui.My.bean.AddressBean;

/**
 * 地址管理adapter
 */
public class MyAddressAD extends BaseUiAdapter<AddressBean> {
    /**
     * Read when a control is tapped rather than when the row is bound, so a callback set after the
     * rows are drawn still receives clicks.
     */
    private OnAddressCallBack onAddressCallBack;

    public MyAddressAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_my_address, null);
        }
        TextView tvAddressUserName = ViewHolder.get(view, R.id.tvAddressUserName);
        TextView tvAddressMoblie = ViewHolder.get(view, R.id.tvAddressMoblie);
        TextView tvAddress = ViewHolder.get(view, R.id.tvAddress);
        TextView tvDelAddress = ViewHolder.get(view, R.id.tvDelAddress);
        LinearLayout llSelcetDef = ViewHolder.get(view, R.id.llSelcetDef);
        ImageView ivEditorAddress = ViewHolder.get(view, R.id.ivEditorAddress);
        ImageView ivSelcetDefStatus = ViewHolder.get(view, R.id.ivSelcetDefStatus);
        final AddressBean item = getItem(position);
        tvAddressUserName.setText(item.getRealname());
        tvAddressMoblie.setText(item.getMobile());
        // Province, city, area and street are joined with no separator between them.
        tvAddress.setText(item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        // Only an is_default of exactly 1 marks the row as selected; 0 or any other value clears
        // the mark, which also resets a recycled row.
        ivSelcetDefStatus.setSelected(item.getIs_default() == 1 ? true : false);
        // The delete button is shown only while the bean's showDel flag is set, and is hidden
        // again otherwise.
        tvDelAddress.setVisibility(item.isShowDel() ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind, so a recycled row reports its current position and
        // not the one it was first drawn for.
        tvDelAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAddressCallBack != null) {
                    onAddressCallBack.OnDelAddress(position);
                }
            }
        });
        llSelcetDef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressCallBack != null) {
                    onAddressCallBack.OnSetDefAddress(position);
                }
            }
        });
        // Edit hands over the bean captured at bind time instead of a position.
        ivEditorAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressCallBack != null) {
                    onAddressCallBack.OnEditorAddress(item);
                }
            }
        });
        return view;
    }

    public void setOnAddressCallBack(OnAddressCallBack onAddressCallBack) {
        this.onAddressCallBack = onAddressCallBack;
    }
}
