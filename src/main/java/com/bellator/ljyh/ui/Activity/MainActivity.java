/*
 * Hosts the main tab screen. At start it works out from the stored user whether someone is logged
 * in and whether the leader-center tab should show, then hands those two flags, the tab strip, the
 * pager and the fragment manager to the presenter, which builds the pages. It listens on EventBus
 * from initData until onDestroy: a MianShowView event either moves the tab strip and pager to the
 * same index or, with -1, restarts this activity so the tabs are rebuilt. Each resume checks a
 * saved WeChat order record and opens an order screen once after a payment. Back must be pressed
 * twice within two seconds to exit.
 */
package com.bellator.ljyh.ui.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.mvp.Presenter.MianPresentr;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.WxOrderInfo;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MVPBaseActivity<NullView, MianPresentr> implements NullView {

    @BindView(R.id.ctlMianTab)
    CommonTabLayout ctlMianTab;
    @BindView(R.id.nvpMian)
    NoscrollViewPager nvpMian;
    /**
     * Stays false unless the user is activated and enabled, has role 3, 5, 7 or 9, and has an
     * is_hide_store value other than 1.
     */
    private boolean isShowRegimentalCommander = false;//是否是团长身份

    /**
     * Set to true only when getUserInfo returns a stored user. Otherwise it keeps its false
     * default.
     */
    private boolean isLogin = false;//是否登录

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Its starting value of
     * 0 means the first press always shows the hint.
     */
    private long exitTime = 0;//退出时间

    @Override
    protected MianPresentr createPresenter() {
        return new MianPresentr(base, this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy. Without this call showMianView never receives
        // any events.
        EventBus.getDefault().register(this);
        setFullScreen();
        setStatusTextColor();

        showStatusView(false);
        //用户处理
        //==================================
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            isLogin = true;//已经登录

            if (userInfo.getIsactivate() == 1) {//已激活
                // Example: role 5, status 1 and is_hide_store 0 give true. Role 5 with
                // is_hide_store 1 gives false, and so do role 4 or any status other than 1.
                if (userInfo.getRole() <= 9 && userInfo.getStatus() == 1) {//查看是否是团长并且没有被禁用
                    String role = String.valueOf(userInfo.getRole());
                    // The role is compared as its decimal string, so only the exact values 3, 5, 9
                    // and 7 pass.
                    if (role.equals("3") || role.equals("5") || role.equals("9") || role.equals("7")) {
                        //团长和嘉宾显示团长中心
                        int is_hide_store = userInfo.getIs_hide_store();
                        if (is_hide_store == 1) {//0是显示，1是隐藏
                            isShowRegimentalCommander = false;//隐藏团长中心
                        } else {
                            isShowRegimentalCommander = true;//显示团长中心
                        }
                    } else {
                        isShowRegimentalCommander = false;
                    }
                } else {
                    isShowRegimentalCommander = false;
                }
            } else {
                isShowRegimentalCommander = false;
            }
        }
        //==================================
        mPresenter.initMainActivityViewData(isLogin, isShowRegimentalCommander, ctlMianTab, nvpMian, getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        String appProcessName = tools.getAppProcessName(base);
        tools.logD("==========appProcessName:" + appProcessName);
        //停止 FinalizerWatchdogDaemon，避免 finalize 超时异常
        try {
            // The runtime's internal class and its members are looked up by reflection. Any
            // Throwable, such as the class or a member being absent, is caught and only printed,
            // so startup continues.
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            method.invoke(field.get(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMianView(MianShowView mMainShowView) {
        int viewItem = mMainShowView.getViewItem();
        // PhoneLoginActivity posts -1 after a successful login. Starting a fresh MainActivity and
        // finishing this one runs initData again, so the login and tab flags are recomputed.
        if (viewItem == -1) {//重新启动

            Intent mIntent = new Intent(base, MainActivity.class);
            startActivity(mIntent);
            finish();
        } else {
            // The tab strip and the pager are set to the same index so they stay in step. The
            // index has to match a page the presenter built.
            ctlMianTab.setCurrentTab(viewItem);
            nvpMian.setCurrentItem(viewItem);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the bus so no more events are delivered to it after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flage = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a first press at 10000 ms with exitTime 0 differs by more than 2000, so the
            // hint shows and exitTime becomes 10000. A press at 11500 differs by 1500 and exits
            // the app. A press at 12500 instead differs by 2500 and only shows the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                tools.showToast(base, "再按一次退出!");
                exitTime = System.currentTimeMillis();
            } else {
                LjyhApp.getAppInstance().exitApp();
            }
            // A back key-down is always consumed, so the activity's default back handling never
            // runs here.
            flage = true;
        } else {
            flage = super.onKeyDown(keyCode, event);
        }
        return flage;
    }

    /**
     * Collects only the permissions not yet granted and requests them in a single call with
     * request code 1001. Nothing is requested when every permission is already granted.
     */
    protected void initPermission() {
        String permissions[] = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE};
        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 1001);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //启动订单详情
        UserInfo.InfoBean userInfo = getUserInfo();
        // The order redirect runs only when a user is stored.
        if (userInfo!=null){
            WxOrderInfo mWxOrderInfo = (WxOrderInfo) tools.readObject(base, Configs.SAVE_WX_ORDER_KEY, Configs.SAVE_WX_ORDER_SP_NAME);

            if (mWxOrderInfo != null) {
                // isPay works as a one-shot marker read back from storage.
                if (mWxOrderInfo.isPay()) {
                    String carId = mWxOrderInfo.getCarId();
                    String orderId = mWxOrderInfo.getOrderId();
                    // An empty carId opens the detail screen for orderId. Otherwise the order list
                    // opens with the argument 0.
                    if (TextUtils.isEmpty(carId)) {
                        IntentTools.startOrderDetailsActivity(base, orderId);
                    } else {
                        IntentTools.startOrderActivity(base, 0);
                    }
                    // The flag is cleared and written back so the same order is not opened again
                    // on the next resume.
                    mWxOrderInfo.setPay(false);
                    tools.saveObject(base, Configs.SAVE_WX_ORDER_KEY, Configs.SAVE_WX_ORDER_SP_NAME, mWxOrderInfo);
                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
