/*
 * Binds each withdrawalBean to a cashwithdrawal_item row, showing its time and its cumulative
 * withdrawal amount. A recycled row is reused when one is passed, otherwise the layout is
 * inflated.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.withdrawalBean;

public class WithdrawalAd extends BaseUiAdapter<withdrawalBean> {
    public WithdrawalAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null){
            view= View.inflate(mContext, R.layout.cashwithdrawal_item,null);
        }
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        TextView tvwithdrawal=ViewHolder.get(view,R.id.tvwithdrawal);
        withdrawalBean bean=getItem(position);
        tvtime.setText(bean.getTvtime());
        // For example, a value of "1200" is shown as "累计提现：￥1200", with the full-width yen sign
        // and no number formatting.
        tvwithdrawal.setText("累计提现："+"￥"+bean.getTvwithdrawal());
        return view;
    }
}
