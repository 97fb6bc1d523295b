/*
 * Shows the logged-in user's profile and order counts on the account tab and routes taps to the
 * order, after-sale, address, phone, password and contact screens or to logout. initData builds
 * the two menus, and initView wires their clicks. Each lazy resume reloads the profile from
 * getUserInfo and asks the server for per-state order counts, which land in the order grid's
 * badges. The order grid's entry order is relied on in three places: the badge indices in
 * getOrderNum, the position-to-tab mapping and the after-sale check at position 4.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.SeverUrl;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.AftersaleproductsActivity;
import com.bellator.ljyh.ui.My.activity.BindingPhoneActivity;
import com.bellator.ljyh.ui.My.activity.ChangePassWord;
import com.bellator.ljyh.ui.My.activity.ContactHeadActivity;
import com.bellator.ljyh.ui.My.adapter.UserMenuAD;
import com.bellator.ljyh.ui.My.adapter.UserOrderMenuAD;
import com.bellator.ljyh.ui.My.bean.GsOrderNum;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideCircleTransform;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * The "我的" tab: the user's head, the order states with their counts, and the entries to the
 * account screens (addresses, phone, password, the superior member) and logout.
 */
public class MyFragmnet extends BaseUiFragment<NullView, AAAPresentr> implements NullView {

    /**
     * These views are set by MyFragmnet_ViewBinding when the layout is bound and set back to null
     * by its unbind.
     */
    @BindView(R.id.ivMyAvatar)
    ImageView ivMyAvatar;
    @BindView(R.id.tvMyName)
    TextView tvMyName;
    @BindView(R.id.tvMyRole)
    TextView tvMyRole;
    @BindView(R.id.gvMyOrderMenu)
    GridView gvMyOrderMenu;
    @BindView(R.id.lvMyMenu)
    CListView lvMyMenu;
    /**
     * Holds five entries in initData's order; getOrderNum writes badges at indices 0 to 4 and
     * initView treats index 4 as after-sale, so adding or reordering entries means changing both.
     */
    private UserOrderMenuAD mUserOrderMenuAD;
    /**
     * Account menu; its clicks are dispatched by entry title, not by position.
     */
    private UserMenuAD mUserMenuAD;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_my;
    }

    @Override
    protected void initData() {
        mTitleBarLayout.setTitle("我的");
        showStateView(true);
        // Positions 0 to 3 are OrderActivity's tabs 1 to 4; getOrderNum fills their badges.
        mUserOrderMenuAD = new UserOrderMenuAD(base);
        mUserOrderMenuAD.addItem(new UserOrderMenu("待付款", R.drawable.ic_my_order, new QBadgeView(base)));
        mUserOrderMenuAD.addItem(new UserOrderMenu("待分享", R.drawable.ic_my_order, new QBadgeView(base)));
        mUserOrderMenuAD.addItem(new UserOrderMenu("待发货", R.drawable.ic_my_order, new QBadgeView(base)));
        mUserOrderMenuAD.addItem(new UserOrderMenu("待收货", R.drawable.ic_my_order, new QBadgeView(base)));
        mUserOrderMenuAD.addItem(new UserOrderMenu("售后", R.drawable.ic_my_order, new QBadgeView(base)));
        gvMyOrderMenu.setAdapter(mUserOrderMenuAD);

        mUserMenuAD = new UserMenuAD(base);
        // Built with 0 instead of a badge view; getOrderNum never updates this list.
        mUserMenuAD.addItem(new UserOrderMenu("我的地址", R.drawable.ic_my_menu, 0));
        mUserMenuAD.addItem(new UserOrderMenu("绑定手机", R.drawable.ic_my_menu, 0));
        mUserMenuAD.addItem(new UserOrderMenu("修改密码", R.drawable.ic_my_menu, 0));
        mUserMenuAD.addItem(new UserOrderMenu("联系会员", R.drawable.ic_my_menu, 0));
        mUserMenuAD.addItem(new UserOrderMenu("退出登录", R.drawable.ic_my_menu, 0));
        lvMyMenu.setAdapter(mUserMenuAD);
    }

    @Override
    protected void initView() {
        gvMyOrderMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The fifth entry is after-sale, which opens its own screen rather than an order
                // tab.
                if (position == 4) {
                    startActivity(new Intent(base, AftersaleproductsActivity.class));
                } else {
                    IntentTools.startOrderActivity(base, position + 1);
                }
            }
        });
        lvMyMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The switch matches the exact title strings added in initData and has no default,
                // so a retitled entry does nothing on click until its case is updated.
                switch (mUserMenuAD.getItem(position).getTitle()) {
                    case "我的地址":
                        IntentTools.startMyAddressActivity(base, 0, 0);
                        break;
                    case "绑定手机":
                        startActivity(new Intent(base, BindingPhoneActivity.class));
                        break;
                    case "修改密码":
                        startActivity(new Intent(base, ChangePassWord.class));
                        break;
                    case "联系会员":
                        startActivity(new Intent(base, ContactHeadActivity.class));
                        break;
                    case "退出登录":
                        logout();
                        break;
                }
            }
        });
    }

    /**
     * Opens the order screen at tab index 0, below the 1 to 4 that the state grid uses.
     */
    @OnClick(R.id.tvMyAllOrder)
    public void onViewClicked() {
        IntentTools.startOrderActivity(base, 0);
    }

    /**
     * Reloads the profile and counts on every lazy resume, so edits made on other screens show
     * when the user returns to this tab.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        showUserInfo();
        getOrderNum();
    }

    /**
     * Does nothing when no user is saved, leaving the views as they were.
     */
    private void showUserInfo() {
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo == null) {
            return;
        }
        tvMyName.setText(userInfo.getNickname());
        tvMyRole.setText(userInfo.getRole_name() + "  " + userInfo.getMobile());
        // The circle transformation must be set on mGlideBean before loadUrlImage receives it, or
        // the avatar would load uncropped.
        GlideBean mGlideBean = new GlideBean(tools.getImageSeverUrl(userInfo.getAvatar()), ivMyAvatar, R.drawable.my_page_head_portrait_img);
        mGlideBean.setTransformation(new GlideCircleTransform());
        tools.loadUrlImage(base, mGlideBean);
    }

    /**
     * Sends a GET to GET_ORDER_NUM with the login ticket as token; on success it copies each state
     * count into the matching order-menu badge and redraws the grid. Only success is handled here,
     * so after a failed call the previous counts stay.
     */
    public void getOrderNum() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_ORDER_NUM);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderNum.class, new MyBaseMvpView<GsOrderNum>() {
            @Override
            public void onSuccessShowData(GsOrderNum data) {
                super.onSuccessShowData(data);
                GsOrderNum.DataBean orderNum = data.getData();
                List<UserOrderMenu> list = mUserOrderMenuAD.getList();
                // The index order follows initData: 0 dfk, 1 dfx, 2 dfh, 3 dsh, 4 tk. For example,
                // a dfk_num of 3 sets the badge count of the first entry, 待付款, to 3.
                list.get(0).setMsgNum(orderNum.getDfk_num());
                list.get(1).setMsgNum(orderNum.getDfx_num());
                list.get(2).setMsgNum(orderNum.getDfh_num());
                list.get(3).setMsgNum(orderNum.getDsh_num());
                list.get(4).setMsgNum(orderNum.getTk_num());
                // Counts are set on the list items in place, so the adapter must be told to redraw
                // before the badges change.
                mUserOrderMenuAD.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the saved login and the push alias, closes every screen but the main one and has it
     * rebuild its tabs for a guest.
     */
    private void logout() {
        LjyhApp.getAppInstance().exitActivitys();
        tools.setJpAlias(base, "", 2, 2);
        tools.showToast(base, "已退出登录!");
        EventBus.getDefault().post(new MianShowView(-1));
    }
}
