/*
 * Renders saved bank cards in a list: each row shows the bank name, the card type and the last
 * four digits, shows or hides a selection icon per item, and takes one of three background shapes
 * by position. A click on the selection icon is passed to an optional callback with the position
 * and the item's selection state at the moment of the click. The adapter never changes that state
 * itself, so the listener has to update the item and refresh the list.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.BankBean;

public class BankAd extends BaseUiAdapter<BankBean> {

    /**
     * Taken from the position on every getView, so a card keeps its colour on each redraw: the
     * first card gets shape_bank1, the second shape_bank2, the third shape_bank3, and the fourth
     * shape_bank1 again.
     */
    private int shapeIndex = 1;


    public BankAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(mContext,R.layout.bank_item, null);
        }
        LinearLayout llbankcard=ViewHolder.get(convertView,R.id.llbankcard);
        ImageView ivbankimg=ViewHolder.get(convertView,R.id.ivbankimg);
        ImageView ivMyScSelcetAD=ViewHolder.get(convertView,R.id.ivMyScSelcetAD);
        TextView tvbankname=ViewHolder.get(convertView,R.id.tvbankname);
        TextView tvbanktype=ViewHolder.get(convertView,R.id.tvbanktype);
        TextView tvbanknum=ViewHolder.get(convertView,R.id.tvbanknum);
        final BankBean item=getItem(position);
        tvbankname.setText(item.getTvbankname());
        // Keeps only the last four characters, so "1234567812345678" shows as ****5678. A number
        // shorter than four characters makes substring throw StringIndexOutOfBoundsException.
        String num=item.getTvbanknum().substring(item.getTvbanknum().length()-4);
        tvbanknum.setText("****"+num);
        tvbanktype.setText(item.getTvbanktype());
        // isIsshow decides whether the selection icon appears at all; isSelect then picks its
        // checked or unchecked image.
        if (item.isIsshow()){
            ivMyScSelcetAD.setVisibility(View.VISIBLE);
        }else {
            ivMyScSelcetAD.setVisibility(View.GONE);
        }
        ivMyScSelcetAD.setImageResource(item.isSelect() ? R.drawable.ic_select_bgs : R.drawable.choose_no);
        ivMyScSelcetAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a click on the icon does nothing.
                if (onMybankSelcetCallback != null) {
                    onMybankSelcetCallback.onMybankSelect(position, item.isSelect());
                }
            }
        });
        // Cycles through 1, 2 and 3 by position: position 5 gives 5 % 3 + 1 = 3, so the card gets
        // shape_bank3.
        shapeIndex = position % 3 + 1;
        switch (shapeIndex) {
            case 1:
                llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank1));
                shapeIndex++;
                break;

            case 2:
                llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank2));
                shapeIndex++;
                break;

            case 3:
                llbankcard.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bank3));
                shapeIndex = 1;
                break;
        }
        return convertView;
    }
    /**
     * 银行卡勾选回调
     */
    public interface OnMybankSelcetCallback {
        void onMybankSelect(int position, boolean state);//点击选择事件
    }

    /**
     * Optional listener, null until setOnMybankSelcetCallback is called.
     */
    private OnMybankSelcetCallback onMybankSelcetCallback;

    public void setOnMybankSelcetCallback(OnMybankSelcetCallback onMybankSelcetCallback) {
        this.onMybankSelcetCallback = onMybankSelcetCallback;
    }
}
