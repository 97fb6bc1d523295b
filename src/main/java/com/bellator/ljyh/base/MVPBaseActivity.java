/*
 * Base activity for screens paired with a presenter. onCreate creates and attaches the presenter,
 * then builds a shared shell layout with a title bar, status bar spacer, refresh layout and
 * network state view. It inflates the subclass layout from setLayoutResId into that shell. During
 * onCreate the subclass hooks run in this order: createPresenter, setLayoutResId, initData, then
 * initView. Helpers read saved login and home data through GlobalTools and adjust window flags,
 * and onDestroy releases the presenter, tagged OkGo requests, view bindings and handler messages.
 */
package com.bellator.ljyh.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.GlideManager;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.tools.HandlerTools;
import com.bellator.ljyh.tools.SoftKeyBoardListener;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * V is the view type handed to the presenter; onCreate casts this activity to V unchecked, so
 * nothing verifies at runtime that a subclass actually implements V.
 */
public abstract class MVPBaseActivity<V, T extends MVPBasePresenter<V>> extends AppCompatActivity
        implements
        HandlerTools.OnReceiveMessageListener {
    //頁面實體
    protected MVPBaseActivity base;
    //加載頁面
    private View mBaseView;
    // 页面对应的ButterKnift
    private Unbinder mUnbinder;
    //HandlerTools
    protected HandlerTools.HandlerHolder baseHandler;
    //標題欄
    protected TitleBarLayout mTitleBarLayout;
    //刷新控件
    protected RefreshLayout mRefreshLayout;
    //狀態欄
    protected View viewStatus;
    protected GlobalTools tools;
    protected NetworkLayout failnetworkd;
    /**
     * Set in onCreate before any layout work, so initData and initView can use it; onDestroy
     * dereferences it without a null check.
     */
    protected T mPresenter;
    protected GlideManager Gm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gm = new GlideManager(this);
        base = this;
        tools = GlobalTools.getInstance();
        // The presenter is created and attached before initAll, so initData and initView, both
        // called from there, already see an attached presenter.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        LjyhApp.getAppInstance().addActivity(this);
        initAll();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Looks up the runtime's internal FinalizerWatchdogDaemon by reflection, takes its static
        // INSTANCE and calls the stop method declared on its superclass, stopping that watchdog
        // thread. Any failure, such as the class or members not existing on a given runtime, is
        // caught and only printed, so the activity still starts.
        try {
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

    private void initAll() {
        // Inflated with no parent and filled by initChildView before setContentView shows it.
        View baseLayout = LayoutInflater.from(this).inflate(R.layout.activity_base, null, false);
        // This runs before setContentView and before baseHandler exists, so setLayoutResId and the
        // ButterKnife binding must not rely on the handler.
        initChildView(baseLayout);
        setContentView(baseLayout);
        baseHandler = new HandlerTools.HandlerHolder(this);
        // initData runs before initView, and both run after ButterKnife has bound the subclass
        // layout.
        initData();
        initView();

    }

    private void initChildView(View mBaseView) {
        mTitleBarLayout = (TitleBarLayout) mBaseView.findViewById(R.id.tlb_base_titlebar);
        failnetworkd = mBaseView.findViewById(R.id.failnetworkd);
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                //退出頁面
                finish();
            }
        });
        FrameLayout mBaseFrameLayout = (FrameLayout) mBaseView.findViewById(R.id.fl_base_jump_bottom);
        // The subclass layout from setLayoutResId goes into the fl_base_jump_bottom frame;
        // addChildView also binds it.
        mBaseFrameLayout.addView(addChildView(mBaseFrameLayout, setLayoutResId()));
        mRefreshLayout = (RefreshLayout) mBaseView.findViewById(R.id.refreshLayout);
        viewStatus = mBaseView.findViewById(R.id.viewStatus);
        //狀態欄
        ViewGroup.LayoutParams layoutParams = viewStatus.getLayoutParams();
        // Sizes the spacer to the status bar height, so content below it is not drawn under the
        // status bar when the window lays out full screen.
        layoutParams.height = tools.getStatusBarHeight(base);
        viewStatus.setLayoutParams(layoutParams);
        //下拉刷新
        tools.initRefreshLayout(mRefreshLayout, false, false);
    }

    private View addChildView(FrameLayout fragmentview, int layoutResId) {
        // Inflated against the frame so its layout params come from that parent, but it is not
        // attached here; the caller adds it.
        mBaseView = LayoutInflater.from(this).inflate(layoutResId, fragmentview, false);
        // ButterKnife binds this activity's annotated fields against the child layout only, so
        // they must refer to ids inside the setLayoutResId layout, not the base shell.
        mUnbinder = ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }
  private boolean isQuanxian=false;
    protected void speakBTTS(String content) {
        String[] permissions = new String[] {
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE};
        ArrayList<String> toApplyList = new ArrayList<>();
        // Collects each permission not yet granted; when all are granted the list stays empty and
        // no request is made.
        for (String perm : permissions){
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(base, perm)){
                toApplyList.add(perm);
                isQuanxian=false;
                // 进入到这里代表没有权限.
            }

        }
        String[] tmpList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()){
            // All missing permissions go in one request, and the result comes back to
            // onRequestPermissionsResult under request code 123.
            ActivityCompat.requestPermissions(base, toApplyList.toArray(tmpList), 123);
        }
    }

    protected void onSoftKeyBoardListener(View view) {
        SoftKeyBoardListener.setListener(base, view);
    }

    protected UserInfo.InfoBean getUserInfo() {
        // Returns null when no login object is stored under the login key, otherwise the info part
        // of the saved UserInfo.
        UserInfo userInfo = (UserInfo) tools.readObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
        if (userInfo != null) {
            return userInfo.getInfo();
        } else {
            return null;
        }
    }

    //邀請碼接收
    protected String getInviteCode() {
        String t_invite_code=null;
        // Reads the saved GsHomeInfo under Configs.YHQ and returns null when none is stored,
        // otherwise its t_invite_code, which may itself be null.
        GsHomeInfo homeInfo = (GsHomeInfo) tools.readObject(base, Configs.YHQ, Configs.YHQDATE);
        if (homeInfo != null) {
            t_invite_code = homeInfo.getT_invite_code();
            return t_invite_code;
        } else {
            return null;
        }
    }

    protected String getTicket() {
        // Reads the same saved UserInfo as getUserInfo but returns its ticket.
        UserInfo userInfo = (UserInfo) tools.readObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
        if (userInfo != null) {
            return userInfo.getTicket();
        } else {
            return null;
        }
    }

    /**
     * 設置爲全屏,並不影響業務
     */
    protected void setFullScreen() {
        // Layout flags need API 19 and bar colours need API 21; on older versions the method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= 21) {
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        }
    }

    protected void setStatusTextColor() {
        // setSystemUiVisibility replaces the whole flag set, so this drops the HIDE_NAVIGATION and
        // STABLE flags set by setFullScreen and keeps only full screen layout plus dark status bar
        // icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /***
     * 是否顯示狀態欄
     *
     * @param isShowStatus
     */
    protected void showStatusView(boolean isShowStatus) {
        // Showing also switches to dark status bar text; hiding leaves the window flags as they
        // are.
        if (isShowStatus) {
            setStatusTextColor();
            viewStatus.setVisibility(View.VISIBLE);
        } else {
            viewStatus.setVisibility(View.GONE);
        }
    }

    protected abstract T createPresenter();

    /**
     * Searches the whole content view, base shell included, and the return type is inferred from
     * the call site.
     */
    protected <T extends View> T BaseFindView(int id) {
        return findViewById(id);
    }

    //初始化数据覺得是否要加載數據
    protected abstract void initData();

    /**
     * 初始化控件在注解BindView之后
     */
    protected abstract void initView();

    /**
     * 初始化布局id
     */
    protected abstract int setLayoutResId();

    /**
     * 隱藏標題欄,採用具體的界面
     */
    protected void hideFlmTitleBarLayout() {
        mTitleBarLayout.setVisibility(View.GONE);
    }

    /**
     * @param stats      是否顯示狀態欄並使用深色的狀態欄文字
     */
    protected void showTitleBarLayout(boolean stats, String title, String leftString) {

        mTitleBarLayout.setVisibility(View.VISIBLE);
        // The left area always shows the zjiantou drawable plus leftString, and its click finishes
        // the activity through the listener set in initChildView.
        mTitleBarLayout.setLefeShow(true, R.drawable.zjiantou, leftString);
        mTitleBarLayout.setTitle(title);
        // With stats false the status spacer keeps whatever visibility it had; it is not hidden
        // here.
        if (stats) {
            showStatusView(stats);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter.isViewAttached()) {
            mPresenter.detachView();
        }
        // Cancels every OkGo request that was tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        // mUnbinder and baseHandler are null-checked because they are only assigned partway
        // through initAll.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (baseHandler != null) {
            // Passing null removes every pending callback and message for this handler.
            baseHandler.removeCallbacksAndMessages(null);
        }
    }

    public interface OnBaseLifeCallBack {
        void OnlifeCallBack();

        void OnRightCallBack();
    }

    private OnBaseLifeCallBack mOnBaseLifeCallBack;

    public void setmOnBaseCallBack(OnBaseLifeCallBack mOnBaseLifeCallBack) {
        this.mOnBaseLifeCallBack = mOnBaseLifeCallBack;
    }

    protected boolean isStrangePhone() {
        // && binds tighter than ||, so V4 matches only with manufacturer Meitu and m1metal only
        // with Meizu, while the other five device names match on any manufacturer.
        return "mx5".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hermes".equalsIgnoreCase(android.os.Build.DEVICE)
                || "V4".equalsIgnoreCase(android.os.Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(android.os.Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

}
