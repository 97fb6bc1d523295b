/*
 * Lists the members of the junior leader's team with a circle-transformed avatar, the nickname
 * followed by the role name in parentheses, the phone, and the shop count. It uses the same layout
 * and binding as GaoMyTeamAd, so a change to myteam_item shows in both lists.
 */
package com.bellator.ljyh.ui.RegimentalCommander.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.RegimentalCommander.bean.TemaDataInfo;
import com.bellator.ljyh.view.GlideCircleTransform;

/**
* 初级的团长团队
 */
public class MyTeamAd extends BaseUiAdapter<TemaDataInfo.Invitationlist> {
    public MyTeamAd(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            view=view.inflate(mContext, R.layout.myteam_item,null);
        }
        ImageView ivheadimg=ViewHolder.get(view,R.id.ivheadimg);
        TextView tvname=ViewHolder.get(view,R.id.tvname);
        TextView tvphone=ViewHolder.get(view,R.id.tvphone);
        TextView tvteamnum=ViewHolder.get(view,R.id.tvteamnum);
        TemaDataInfo.Invitationlist item=getItem(i);
        GlideBean mGlide=new GlideBean(item.getAvatar(),ivheadimg,R.drawable.my_page_head_portrait_img);
        // The transformation is set on the GlideBean before the load is started, so the load
        // receives it.
        mGlide.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(mContext,mGlide);
        // A nickname A with role B is shown as "A(B)".
        tvname.setText(item.getNickname()+"("+item.getRole_name()+")");
        tvphone.setText(item.getMobile());
        tvteamnum.setText("ta的店铺数："+item.getTeam_num());
        return view;
    }
}
