/*
 * Base for lazily created fragments that wrap a subclass layout inside a shared frame. The frame
 * holds a title bar, a status-bar spacer, a refresh layout and a network-failure view. When
 * LazyFragment calls onCreateViewLazy, the fragment creates and attaches the presenter, inflates
 * the frame, inflates the subclass layout into it and binds ButterKnife to that child, then sizes
 * the spacer. Only after that does it call initData and then initView, so both methods can use
 * bound views and mPresenter. onDestroy reverses this by detaching the presenter, cancelling OkGo
 * requests tagged with this fragment and unbinding the views.
 */
package com.bellator.ljyh.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.GlideManager;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Subclasses must implement V themselves, because onCreateViewLazy passes the fragment itself as
 * the presenter's view.
 */
public abstract class BaseUiFragment<V, T extends MVPBasePresenter<V>> extends LazyFragment {
    protected NetworkLayout failnetworkd;
    protected T mPresenter;
    protected FrameLayout fl_baseFragment_bottom;
    protected GlobalTools tools;
    protected FragmentActivity base;
    protected View view;
    private View mBaseView;
    private Unbinder mUnbinder;
    protected GlideManager Gm;
    protected TitleBarLayout mTitleBarLayout;
    protected View stater;//占位栏
    protected RefreshLayout mRefreshLayout;//刷新控件
    @Override
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        // Placeholder content shown until the lazy view is created.
        return inflater.inflate(R.layout.layempty, container, false);
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        base = getActivity();
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        tools = GlobalTools.getInstance();
        Gm = new GlideManager(base);
        // Inflated with a null parent, because the frame is handed to setContentView rather than
        // attached to a container here.
        view = inflater.inflate(R.layout.flm_ui_base,null);
        //初始化一个空的
        fl_baseFragment_bottom = (FrameLayout) view.findViewById(R.id.fl_baseFragment_store);
        failnetworkd = (NetworkLayout) view.findViewById(R.id.failnetworkd);
        //在此处layoutResID相当于R.layout.activity_
        fl_baseFragment_bottom.addView(addChildView(fl_baseFragment_bottom, setLayoutResID()));
        mTitleBarLayout = (TitleBarLayout) view.findViewById(R.id.tlb_flm_base_titlebar);
        // The left button of the title bar starts hidden, and subclasses can turn it back on.
        mTitleBarLayout.setLefeShow(false,0,null);
        stater = view.findViewById(R.id.view_base_flm_state);
        int statusBarHeight = GlobalTools.getInstance().getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = stater.getLayoutParams();
        // The spacer's height equals the status bar height, so content can start below the status
        // bar when setFullScreen makes it translucent.
        layoutParams.height = statusBarHeight;
        stater.setLayoutParams(layoutParams);

        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshflmLayout);
        tools.initRefreshLayout(mRefreshLayout,false,false);

        setContentView(view);
        // initData runs before initView, and both run only after the views are bound and the
        // presenter is attached.
        initData();
        initView();
    }

    protected abstract T createPresenter();

    protected abstract int setLayoutResID();

    protected abstract void initData();

    protected abstract void initView();

    private View addChildView(FrameLayout fragmentview, int layoutResID) {
        mBaseView = LayoutInflater.from(base).inflate(layoutResID, fragmentview, false);
        mUnbinder = ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }

    protected UserInfo.InfoBean getUserInfo() {
        // Returns null when no UserInfo is stored under the login key, for example after
        // LjyhApp.exitActivitys has saved null there.
        UserInfo readObject = (UserInfo) GlobalTools.getInstance().readObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
        if (readObject!=null){
            return readObject.getInfo();
        }
        return null;
    }
    protected String getTicket() {
        UserInfo readObject = (UserInfo) GlobalTools.getInstance().readObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
        // Falls back to an empty string rather than null, so callers can pass the result straight
        // into request parameters.
        return readObject != null ? readObject.getTicket() : "";
    }

    /**
     * Searches the whole frame, including the title bar and the child layout. T is inferred from
     * the assignment target, so a mismatched view type throws ClassCastException at the caller.
     */
    protected <T extends View> T BaseFindView(int viewById) {
        return view.findViewById(viewById);
    }
    protected void hideFlmTitleBarLayout(){
        mTitleBarLayout.setVisibility(View.GONE);
    }
    protected void setFullScreen() {
        hideFlmTitleBarLayout();
        // Only on API 19 and above. On older versions the title bar is still hidden, but the
        // status bar stays opaque.
        if (Build.VERSION.SDK_INT >= 19){//19及以上执行，沉浸式状态栏
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }
    protected void showStateView(boolean isTag){
        // Below API 19 the spacer's visibility is left unchanged.
        if (Build.VERSION.SDK_INT >= 19){//19及以上执行，沉浸式状态栏
            if (isTag){
                stater.setVisibility(View.VISIBLE);
            }else {
                stater.setVisibility(View.GONE);
            }
        }
    }

    protected void setStateColor(int color){
        stater.setBackgroundColor(color);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches only when a view is still attached, so a fragment whose presenter was never
        // created or already detached is skipped.
        if (mPresenter != null && mPresenter.isViewAttached()) mPresenter.detachView();
        // Cancels only the requests tagged with this fragment instance.
        OkGo.getInstance().cancelTag(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
