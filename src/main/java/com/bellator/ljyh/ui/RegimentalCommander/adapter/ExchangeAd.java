/*
 * Renders each points-exchange item as a row with an image sized from the screen width, a title
 * and a points price. Taps on the row or on its exchange button go to one registered callback.
 * getView reuses a recycled row when one is passed in, looks up the child views through ViewHolder
 * and rebinds every field from getItem. The callback is stored in setOnclick by chufaonclick, and
 * until that is called taps do nothing.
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
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;

/**
 * 积分兑换
  */
public class ExchangeAd extends BaseUiAdapter<GsNewUserLeaderMask.Databean.shopfree> {
   /**
    * Null until chufaonclick is called, and both click listeners check it before calling it.
    */
   public SetOnclick setOnclick;
    public ExchangeAd( Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            // inflate is a static method of View, so calling it through the null reference does
            // not dereference it.
            view=view.inflate(mContext, R.layout.exchange_item,null);
        }
        LinearLayout lldh=ViewHolder.get(view,R.id.lldh);
        ImageView ivshopimg=ViewHolder.get(view,R.id.ivheadimg);
        TextView tvname=ViewHolder.get(view,R.id.tvname);
        TextView tvjifen=ViewHolder.get(view,R.id.tvjifen);
        TextView btdh=ViewHolder.get(view,R.id.btdh);
        ViewGroup.LayoutParams params = ivshopimg.getLayoutParams();
        int dp2Px = tools.dp2px(20, mContext);
        int i1 = tools.getPhoneWidth(mContext)-dp2Px;
        // The image is half the screen width minus dp2px(20); for example, a width of 1080 and
        // dp2px(20) of 60 give a height of 480.
        params.height=tools.getPhoneWidth(mContext)/2-dp2Px;
        ivshopimg.setLayoutParams(params);
        GsNewUserLeaderMask.Databean.shopfree item=getItem(i);

        GlideBean mGlideBean=new GlideBean(item.getThumb(),ivshopimg,R.drawable.home_page_product_list_img);
        tools.loadUrlImage(mContext,mGlideBean);
        tvname.setText(item.getTitle());
        tvjifen.setText(item.getIntegral()+"积分");
        // A new listener is set on every getView call, so a recycled row reports the position it
        // now shows, not the one it was first built for.
        lldh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnclick!=null){
                    setOnclick.onclick(i);
                }
            }
        });
        // Passes the same callback and position as the row tap, so the handler cannot tell which
        // of the two was pressed.
        btdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnclick!=null){
                    setOnclick.onclick(i);
                }
            }
        });
        return view;
    }


    public interface  SetOnclick{
        void onclick(int position);
    }
    /**
     * Replaces any earlier callback, and passing null turns both taps off.
     */
    public void chufaonclick(SetOnclick setOnclick){
        this.setOnclick=setOnclick;
    }
}
