/*
 * List adapter for after-sale records. Each row shows the record number, the number of goods, the
 * total and a status label, and nests an OrderGoodsListAD that lists the record's goods. Tapping a
 * goods row or the row container opens the audit status screen through IntentTools with request
 * code 301 and the row's record. Rows are inflated once and reused, so every bind sets all text,
 * listeners and the nested adapter again.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.My.bean.GsWordList;
import com.bellator.ljyh.view.CListView;

//售后申请商品
public class AftersaleproductsAd extends BaseUiAdapter<GsWordList.DataBean.ListBean> {
    /**
     * Kept apart from mContext because IntentTools.startAuditStatusActivity takes an Activity as
     * its first argument.
     */
    private Activity activity;

    public AftersaleproductsAd(Context mContext, Activity activity) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a null convertView is inflated; a recycled row keeps its old content until the
        // lines below overwrite it.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_order_item, null);

        }
        TextView tvOrderNumber = ViewHolder.get(view, R.id.tvOrderNumber);
        TextView tvOrderGoodsStatus = ViewHolder.get(view, R.id.tvOrderGoodsStatus);
        TextView tvOrderGoodsNumYf = ViewHolder.get(view, R.id.tvOrderGoodsNumYf);
        TextView tvOrderGoodsTotalPrice = ViewHolder.get(view, R.id.tvOrderGoodsTotalPrice);
        CListView clvGoodsInfo = ViewHolder.get(view, R.id.clvGoodsInfo);
        LinearLayout llSelcetOrderItem = ViewHolder.get(view, R.id.llSelcetOrderItem);

        final GsWordList.DataBean.ListBean item = getItem(position);
        // A fresh nested adapter on each bind ties a recycled row to the current record's goods
        // instead of the previous one's.
        OrderGoodsListAD mOrderGoodsListAD = new OrderGoodsListAD(mContext);
        clvGoodsInfo.setAdapter(mOrderGoodsListAD);
        mOrderGoodsListAD.setList(item.getGoods_list());
        tvOrderNumber.setText("售后单号：" + item.getWorksn());
        // The count is the size of the goods list, e.g. three goods give "共3商品", so getGoods_list
        // must not return null.
        tvOrderGoodsNumYf.setText("共" + item.getGoods_list().size() + "商品");
        tvOrderGoodsTotalPrice.setText("合计： ¥" + item.getPay_price());
        // Both listeners are replaced on every bind so a tap on a reused row opens the record now
        // at this position.
        clvGoodsInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (item != null)
                    IntentTools.startAuditStatusActivity(activity, item, 301);
            }
        });
        llSelcetOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null)
                    IntentTools.startAuditStatusActivity(activity, item, 301);
            }
        });
        // Status 4 and any unlisted value match no case and show no label, also on a recycled row.
        switch (item.getStatus()) {
            // Each listed status sets its text and color and clears the selected state, so a
            // reused row shows only this record's look.
            case -1://状态（-1 拒绝 0 待审核 1审核通过待退款 2审核通过填写物流信息  3审核通过待收货 5已退款 6取消）
                tvOrderGoodsStatus.setText("拒绝");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#D0021B"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 0:
                tvOrderGoodsStatus.setText("待审核");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#03A2E9"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 1:
                tvOrderGoodsStatus.setText("审核通过待退款");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#D0021B"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 2:
                tvOrderGoodsStatus.setText("填写物流信息");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#FF2F27"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 3:
                tvOrderGoodsStatus.setText("审核通过待收货");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#757575"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 5:
                tvOrderGoodsStatus.setText("已退款");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#757575"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            case 6:
                tvOrderGoodsStatus.setText("取消售后申请");
                tvOrderGoodsStatus.setTextColor(Color.parseColor("#757575"));
                tvOrderGoodsStatus.setSelected(false);
                break;
            default:
                // The text is cleared, but the color stays as the previous binding of this row
                // left it.
                tvOrderGoodsStatus.setText("");
                break;
        }
        return view;
    }
}
