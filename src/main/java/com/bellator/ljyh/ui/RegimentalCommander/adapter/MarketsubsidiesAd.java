/*
 * Lists market subsidy records from ShoppackgeBean as time, yen-prefixed amount and the number of
 * team members added. It reads the same bean as GroupMgAd plus the addnum field.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.ShoppackgeBean;

/**
* 市场补贴记录
 */
public class MarketsubsidiesAd extends BaseUiAdapter<ShoppackgeBean> {
    public MarketsubsidiesAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            view=view.inflate(mContext, R.layout.marketsubsidies_item,null);
        }
        ShoppackgeBean item=getItem(i);
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        TextView tvmoney=ViewHolder.get(view,R.id.tvmoney);
        TextView  addnum=ViewHolder.get(view,R.id.addnum);
        tvtime.setText(item.getTvtime());
        tvmoney.setText("¥ "+item.getTvmoney());
        // An addnum of 5 shows as the team-added label followed by 5.
        addnum.setText("团队新增："+item.getAddnum());
        return view;
    }
}
