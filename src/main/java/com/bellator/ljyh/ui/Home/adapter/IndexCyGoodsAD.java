/*
 * Fills ListView rows for a goods list with a rounded thumbnail, a price in yuan, a title, and an
 * action button whose text depends on the goods type. Type 7 items are labeled as group-buy
 * packages and get a red title prefix; all other types get a buy-now label. Taps on the button or
 * on the row are passed to the registered callback as the row position. getUserInfo reads the
 * saved login object through tools.readObject and returns its info part.
 */
package com.bellator.ljyh.ui.Home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.interfaces.TongYong;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import com.bellator.ljyh.view.GlideRoundTransform;

public class IndexCyGoodsAD extends BaseUiAdapter<CwtzGoodsBean> {

    /**
     * Set by setOnCallBack; taps made before that do nothing.
     */
    private TongYong tongYong;

    public IndexCyGoodsAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.indexshop,null);
        }
        LinearLayout llindexshop=ViewHolder.get(convertView,R.id.llindexshop);
        ImageView ivCwtzGoodsImage = ViewHolder.get(convertView,R.id.ivCwtzGoodsImage);
        TextView tvCwtzGoodsName = ViewHolder.get(convertView,R.id.tvCwtzGoodsName);
        TextView tvCwtzGoodsPrice = ViewHolder.get(convertView,R.id.tvCwtzGoodsPrice);
        TextView ivCwtzGoodsSelect = ViewHolder.get(convertView,R.id.ivCwtzGoodsSelect);
        getUserInfo();
        CwtzGoodsBean item = getItem(position);
        GlideBean mGlideBean = new GlideBean(item.getThumb(),ivCwtzGoodsImage,R.drawable.home_page_product_list_img);
        // Rounded corners with radius 5 are applied through the bean's transformation before
        // loading.
        mGlideBean.setTransformation(new GlideRoundTransform(mContext, 5));
        tools.loadUrlImage(mContext, mGlideBean);
        tvCwtzGoodsPrice.setText("￥" + item.getMarketprice());
        //判断产品类型
        if(item.getType()==7) {
            //设置按钮样式
            ivCwtzGoodsSelect.setText("发起拼团");
            //标题前缀标红
            tvCwtzGoodsName.setText("【拼团礼包】"+item.getTitle());
            // The span end 6 is the length of the six-character prefix 【拼团礼包】, so only the prefix
            // turns red and the title keeps the default color.
            SpannableStringBuilder style=new SpannableStringBuilder(tvCwtzGoodsName.getText().toString());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            style.setSpan(redSpan,0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCwtzGoodsName.setText(style);
        }else{
            // Both branches set the button text and the title, so a recycled row never keeps a
            // type 7 label or red span.
            ivCwtzGoodsSelect.setText("立即抢购");
            tvCwtzGoodsName.setText(item.getTitle());
        }
        ivCwtzGoodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tongYong != null){
                    tongYong.OnCallBack(position);
                }
            }
        });
        llindexshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tongYong != null){
                    tongYong.OnCallBack(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Returns null when readObject yields nothing for the login key and file name from Configs.
     */
    protected UserInfo.InfoBean getUserInfo() {
         UserInfo user= (UserInfo) tools.readObject(mContext,Configs.SAVE_LOGIN_KEY,Configs.SAVE_LOGIN_SP_NAME);
         if (user!=null){
             return user.getInfo();
         }
        return  null;
    }
    public void  setOnCallBack(TongYong tongYong){
        this.tongYong = tongYong;
    }
}
