/*
 * Renders withdrawal records: each row shows the amount as a deduction, a status label, the bank,
 * the application time and the order number, and, depending on status, the received amount, the
 * fee, the payment time or a failure reason. The item's status code decides which detail rows show
 * and which colours the status and amount use: -1 is failed, 1 and 2 are pending, and 3 is
 * successful. WithdrawalDetails creates this adapter and sets it on its list.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsWithdrawalDetails;

public class DiscountRecordAd extends BaseUiAdapter<GsWithdrawalDetails.tixian.tixiandeyails> {
    public DiscountRecordAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(mContext,R.layout.discountrecord_item, null);
        }
        TextView tvmoney=ViewHolder.get(convertView,R.id.tvmoney);
        TextView tvstatus=ViewHolder.get(convertView,R.id.tvstatus);
        TextView tvActualreceipts=ViewHolder.get(convertView,R.id.tvActualreceipts);//实际收款金额
        TextView tvServicecharge=ViewHolder.get(convertView,R.id.tvServicecharge);//手续费
        TextView tvCashBank=ViewHolder.get(convertView,R.id.tvCashBank);//提现银行
        TextView tvApplicationtime=ViewHolder.get(convertView,R.id.tvApplicationtime);//申请时间
        TextView tvPaymenttime=ViewHolder.get(convertView,R.id.tvPaymenttime);//打款时间
        TextView tvBill=ViewHolder.get(convertView,R.id.tvBill);//提现订单号
        // Each RelativeLayout wraps one detail line, so hiding it hides the label and the value
        // together; view1 is a separate view switched along with them.
        RelativeLayout rlActualreceipts=ViewHolder.get(convertView,R.id.rlActualreceipts);
        RelativeLayout rlServicecharge=ViewHolder.get(convertView,R.id.rlServicecharge);
        RelativeLayout rlCashBank=ViewHolder.get(convertView,R.id.rlCashBank);
        RelativeLayout rlApplicationtime=ViewHolder.get(convertView,R.id.rlApplicationtime);
        RelativeLayout rlPaymenttime=ViewHolder.get(convertView,R.id.rlPaymenttime);
        RelativeLayout rlBill=ViewHolder.get(convertView,R.id.rlBill);
        TextView tvReason=ViewHolder.get(convertView,R.id.tvReason);
        RelativeLayout rlReason=ViewHolder.get(convertView,R.id.rlReason);
        View view1=ViewHolder.get(convertView,R.id.view1);
        GsWithdrawalDetails.tixian.tixiandeyails item=getItem(position);
        // Every text is filled for every record, even rows the status switch then hides, so
        // statuses differ only in visibility and colour.
        tvActualreceipts.setText("实际收款："+"¥"+item.getDa_money());//实际收款
        tvServicecharge.setText("¥"+item.getCommission_money());
        tvCashBank.setText("提现银行："+item.getBankname());//提现银行
        tvApplicationtime.setText("申请时间："+item.getCreatetime());//申请时间
        tvPaymenttime.setText("打款时间："+item.getPaytime());//打款时间
        tvBill.setText("提现单号："+item.getApplyno());//提现订单号
        // The amount is shown as a deduction: a money value of 50.00 appears as "- ¥ 50.00".
        tvmoney.setText("- ¥ "+item.getMoney());
        // The raw status number is the default label. It stays only when the status is none of -1,
        // 1, 2 or 3, because each of those cases overwrites it.
        tvstatus.setText(String.valueOf(item.getStatus()));
        switch (item.getStatus()){
            // Failed: the received amount, fee and payment time rows and the divider view1 are
            // hidden, and the reason row shows refuse_reson after its label. Status and amount are
            // greyed with #979797.
            case -1:
                rlActualreceipts.setVisibility(View.GONE);
                rlServicecharge.setVisibility(View.GONE);
                rlPaymenttime.setVisibility(View.GONE);
                rlBill.setVisibility(View.VISIBLE);
                rlApplicationtime.setVisibility(View.VISIBLE);
                rlCashBank.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
                rlReason.setVisibility(View.VISIBLE);
                tvReason.setText("失败原因："+item.getRefuse_reson());
                tvstatus.setTextColor(Color.parseColor("#979797"));
                tvmoney.setTextColor(Color.parseColor("#979797"));
                tvstatus.setText("提现失败");
                if (item.getStatus()!=-1){
                    rlActualreceipts.setVisibility(View.GONE);
                    rlServicecharge.setVisibility(View.GONE);
                    rlPaymenttime.setVisibility(View.GONE);
                    rlBill.setVisibility(View.VISIBLE);
                    rlApplicationtime.setVisibility(View.VISIBLE);
                    rlCashBank.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.GONE);
                    rlReason.setVisibility(View.VISIBLE);
                    tvReason.setText("失败原因："+item.getRefuse_reson());
                    tvstatus.setTextColor(Color.parseColor("#979797"));
                    tvmoney.setTextColor(Color.parseColor("#979797"));
                    tvstatus.setText("提现失败");
                }
                break;
            // Pending: the same rows show as for a failure, except that the divider shows and the
            // reason row is hidden. The status text is dark #333333 and the amount orange #FB9C00.
            case 1:
                rlActualreceipts.setVisibility(View.GONE);
                rlServicecharge.setVisibility(View.GONE);
                rlPaymenttime.setVisibility(View.GONE);
                rlBill.setVisibility(View.VISIBLE);
                rlApplicationtime.setVisibility(View.VISIBLE);
                rlCashBank.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                rlReason.setVisibility(View.GONE);
                tvstatus.setTextColor(Color.parseColor("#333333"));
                tvmoney.setTextColor(Color.parseColor("#FB9C00"));
                tvstatus.setText("提现申请中");
                if (item.getStatus()!=1){
                    rlActualreceipts.setVisibility(View.GONE);
                    rlServicecharge.setVisibility(View.GONE);
                    rlPaymenttime.setVisibility(View.GONE);
                    rlBill.setVisibility(View.VISIBLE);
                    rlApplicationtime.setVisibility(View.VISIBLE);
                    rlCashBank.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    rlReason.setVisibility(View.GONE);
                    tvstatus.setTextColor(Color.parseColor("#333333"));
                    tvmoney.setTextColor(Color.parseColor("#FB9C00"));
                    tvstatus.setText("提现申请中");
                }
                break;
            // Status 2 is drawn exactly like status 1, with the same in-progress label.
            case 2:
                rlActualreceipts.setVisibility(View.GONE);
                rlServicecharge.setVisibility(View.GONE);
                rlPaymenttime.setVisibility(View.GONE);
                rlBill.setVisibility(View.VISIBLE);
                rlApplicationtime.setVisibility(View.VISIBLE);
                rlCashBank.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                rlReason.setVisibility(View.GONE);
                tvstatus.setTextColor(Color.parseColor("#333333"));
                tvmoney.setTextColor(Color.parseColor("#FB9C00"));
                tvstatus.setText("提现申请中");
                if (item.getStatus()!=2){
                    rlActualreceipts.setVisibility(View.GONE);
                    rlServicecharge.setVisibility(View.GONE);
                    rlPaymenttime.setVisibility(View.GONE);
                    rlBill.setVisibility(View.VISIBLE);
                    rlApplicationtime.setVisibility(View.VISIBLE);
                    rlCashBank.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    rlReason.setVisibility(View.GONE);
                    tvstatus.setTextColor(Color.parseColor("#333333"));
                    tvmoney.setTextColor(Color.parseColor("#FB9C00"));
                    tvstatus.setText("提现申请中");
                }
                break;
            // Success: the received amount, fee and payment time rows appear along with the rest,
            // the reason row stays hidden, and both status and amount are orange #FB9C00.
            case 3:
                rlActualreceipts.setVisibility(View.VISIBLE);
                rlServicecharge.setVisibility(View.VISIBLE);
                rlPaymenttime.setVisibility(View.VISIBLE);
                rlBill.setVisibility(View.VISIBLE);
                rlApplicationtime.setVisibility(View.VISIBLE);
                rlCashBank.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                rlReason.setVisibility(View.GONE);
                tvstatus.setTextColor(Color.parseColor("#FB9C00"));
                tvmoney.setTextColor(Color.parseColor("#FB9C00"));
                tvstatus.setText("提现成功");
                if (item.getStatus()!=3){
                    rlActualreceipts.setVisibility(View.VISIBLE);
                    rlServicecharge.setVisibility(View.VISIBLE);
                    rlPaymenttime.setVisibility(View.VISIBLE);
                    rlBill.setVisibility(View.VISIBLE);
                    rlApplicationtime.setVisibility(View.VISIBLE);
                    rlCashBank.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    rlReason.setVisibility(View.GONE);
                    tvstatus.setTextColor(Color.parseColor("#FB9C00"));
                    tvmoney.setTextColor(Color.parseColor("#FB9C00"));
                    tvstatus.setText("提现成功");
                }
                break;
        }
        return convertView;
    }
}
