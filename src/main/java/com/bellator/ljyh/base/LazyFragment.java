package com.bellator.ljyh.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Fragment whose real view is built only when it is first shown. Until then a preview layout
 * (getPreviewLayout) fills the fragment. A fragment in a ViewPager is built when the pager makes it
 * visible through setUserVisibleHint; one outside a pager is built when it is resumed while
 * visible. onCreateViewLazy then runs with the inflater field set, and setContentView swaps its view
 * in. onResumeLazy, onPauseLazy and onDestroyViewLazy follow the lifecycle only after that.
 */
public abstract class LazyFragment extends Fragment {
    protected LayoutInflater inflater;
    private FrameLayout layout;
    private Bundle savedInstanceState;
    private boolean isInit = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        layout = new FrameLayout(inflater.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (getUserVisibleHint() && !isHidden()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        } else {
            View preview = getPreviewLayout(inflater, layout);
            if (preview != null) {
                layout.addView(preview);
            }
        }
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isInit && layout != null) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
            if (isResumed()) {
                onResumeLazy();
            }
        }
    }

    /**
     * Called once, the first time the fragment is visible. The inflater field is set by then.
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /**
     * Shown until onCreateViewLazy has run. Null means an empty frame.
     */
    protected View getPreviewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Replaces whatever the fragment shows (the preview) with the given view.
     */
    protected void setContentView(View view) {
        layout.removeAllViews();
        layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isInit && layout != null && getUserVisibleHint() && !isHidden()) {
            isInit = true;
            onCreateViewLazy(savedInstanceState);
        }
        if (isInit) {
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit) {
            onPauseLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        layout = null;
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onDestroyViewLazy() {
    }
}
