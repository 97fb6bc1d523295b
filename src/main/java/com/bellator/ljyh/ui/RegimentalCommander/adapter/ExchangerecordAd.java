/*
 * Shows one exchange-record order per row: order number, status, the first goods entry's image and
 * name, points, quantity, consignee and time. Rows are recycled, so most fields are set again on
 * each call. The goods fields and the status are the exception: when their branch is skipped, they
 * keep whatever the recycled row showed before. The status code chooses both the label and its
 * text color.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsDhjilu;

/*
*兑换记录
 */
public class ExchangerecordAd extends BaseUiAdapter<GsDhjilu.databean.order_lists> {


    public ExchangerecordAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.dhjilu_item, null);
        }
        ImageView  ivshopimg=ViewHolder.get(view,R.id.ivshopimg1);
        TextView tvOrdernumber=ViewHolder.get(view,R.id.tvOrdernumber);
        TextView tvstatus=ViewHolder.get(view,R.id.tvstatus);
        TextView tvshopname=ViewHolder.get(view,R.id.tvshopname);
        TextView tvshopnum=ViewHolder.get(view,R.id.tvshopnum);
        TextView tvjf=ViewHolder.get(view,R.id.tvjf);
        TextView tvConsignee=ViewHolder.get(view,R.id.tvConsignee);
        TextView tvtime=ViewHolder.get(view,R.id.tvtime);
        GsDhjilu.databean.order_lists item=getItem(i);
        // Only the first goods entry is shown, and with a null or empty list the image, name and
        // points are left as they were.
        if (item.getGoods()!=null&&item.getGoods().size()!=0) {
            GlideBean mGlideBean=new GlideBean(item.getGoods().get(0).getThumb(),ivshopimg,R.drawable.my_page_head_portrait_img);
            tools.loadUrlImage(mContext, mGlideBean);
            tvshopname.setText(item.getGoods().get(0).getGoods_name());
            // The points come from the order, not from the goods entry, but are still only written
            // inside this branch.
            tvjf.setText(item.getJifen()+"积分");
        }
        tvConsignee.setText("收货人:"+item.getRealname());
        // Quantity gets an x prefix, so a total of 2 shows as "x2".
        tvshopnum.setText("x"+""+item.getTotal());
        tvOrdernumber.setText("订单号:"+item.getOrder_sn());
        tvtime.setText(item.getAddtime());
        // Code 2 shows awaiting shipment, codes 3 and 4 both show awaiting receipt in the same
        // color, and code 5 shows completed. Any other code changes neither the text nor the
        // color.
        switch (item.getStatus()){
            case 2:
                tvstatus.setText("待发货");
                tvstatus.setTextColor(Color.parseColor("#D0021B"));
                 if (item.getStatus() != 2) {
                     tvstatus.setText("待发货");
                     tvstatus.setTextColor(Color.parseColor("#D0021B"));
                }
                break;
            case 3:
                tvstatus.setText("待收货");
                tvstatus.setTextColor(Color.parseColor("#F5A623"));
                if (item.getStatus() != 3) {
                    tvstatus.setText("待收货");
                    tvstatus.setTextColor(Color.parseColor("#F5A623"));
                }
                break;
            case 4:
                tvstatus.setText("待收货");
                tvstatus.setTextColor(Color.parseColor("#F5A623"));
                if (item.getStatus() != 4) {
                    tvstatus.setText("待收货");
                    tvstatus.setTextColor(Color.parseColor("#F5A623"));
                }
                break;
            case 5:
                tvstatus.setText("已完成");
                tvstatus.setTextColor(Color.parseColor("#757575"));
                if (item.getStatus() != 5) {
                    tvstatus.setText("已完成");
                    tvstatus.setTextColor(Color.parseColor("#757575"));
                }
                break;
        }
        return view;
    }
}
