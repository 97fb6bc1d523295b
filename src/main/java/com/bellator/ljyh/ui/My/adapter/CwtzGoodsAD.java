/*
 * List adapter for goods offered on a shop-manager signup screen. Each row shows the image, title,
 * price and selected state. Items of type 7 get a group-buy label whose prefix is colored red,
 * plus their own button text. The button opens LoginActivity when no user is stored, or else opens
 * OrderSettlementActivity with a goods id string and the user's invite code. getUserInfo reads the
 * stored login object from the settings named in Configs.
 */
package com.bellator.ljyh.ui.My.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;

public class CwtzGoodsAD extends BaseUiAdapter<CwtzGoodsBean> {

    public CwtzGoodsAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_cwtz_goods, null);

        }
        ImageView ivCwtzGoodsImage = ViewHolder.get(view, R.id.ivCwtzGoodsImage);
        TextView tvCwtzGoodsName = ViewHolder.get(view, R.id.tvCwtzGoodsName);
        TextView tvCwtzGoodsPrice = ViewHolder.get(view, R.id.tvCwtzGoodsPrice);
        TextView tvCwtzGoodsSelect = ViewHolder.get(view, R.id.tvCwtzGoodsSelect);
        ImageView ivCwtzGoodsSelect = ViewHolder.get(view, R.id.ivCwtzGoodsSelect);
        UserInfo.InfoBean info = getUserInfo();//获取个人信息
        //类型 7 为拼团
        final CwtzGoodsBean item = getItem(position);

        // The thumb path is turned into a full address by tools.getImageSeverUrl, and the drawable
        // is passed along with it to the loader.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(item.getThumb()), ivCwtzGoodsImage,R.drawable.xiang_qing_img);
        tools.loadUrlImage(mContext, mGlideBean);
        tvCwtzGoodsName.setText(item.getTitle());
        tvCwtzGoodsPrice.setText(item.getMarketprice());
        ivCwtzGoodsSelect.setSelected(item.isSelcet());
        // Type 7 marks the group-buy goods, as the comment above says.
        if (item.getType() == 7) {
            tvCwtzGoodsSelect.setText("发起拼团");
            tvCwtzGoodsName.setText("【拼团礼包】" + item.getTitle());
            SpannableStringBuilder builder = new SpannableStringBuilder(tvCwtzGoodsName.getText().toString());
//ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // The range 0 to 6 covers exactly the six characters of the "【拼团礼包】" prefix, so only
            // the label turns red; the exclusive flags keep text typed at either edge out of the
            // span.
            builder.setSpan(redSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCwtzGoodsName.setText(builder);
        } else {
            tvCwtzGoodsSelect.setText("立即抢购");
            // Setting the plain title again clears the span and prefix a reused row may carry from
            // a type 7 item.
            tvCwtzGoodsName.setText(item.getTitle());
        }

        tvCwtzGoodsSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login state is read at tap time, so a user who logs in after the list was
                // drawn goes straight to settlement.
                UserInfo.InfoBean userInfo = tools.getUserInfo(mContext);
                if (userInfo == null) {//未登录跳转登录
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    //跳转 结算页面
                    String ids = item.getId() + "_" + 0 + "_" + 1+"_"+item.getType();
                    String invite_code = userInfo.getInvite_code();
                    Intent intents = new Intent(mContext, OrderSettlementActivity.class);
                    intents.putExtra("gids", ids);
                    intents.putExtra("invite_code", invite_code);
                    // An empty teamid and type 1 are sent for every item, whatever its own type.
                    intents.putExtra("teamid", "");
                    intents.putExtra("type", 1);
                    intents.putExtra("cwtz", "CwtzLoginActivity");
                    mContext.startActivity(intents);
                }

            }
        });

        return view;
    }

    /**
     * 获取用户信息
     */
    protected UserInfo.InfoBean getUserInfo() {
        // Reads the stored UserInfo under the Configs key and file name, and returns its info
        // part, or null when nothing is stored.
        UserInfo userInfo = (UserInfo) tools.readObject(mContext, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
        if (userInfo != null) {
            return userInfo.getInfo();
        } else
            return null;
    }
}
