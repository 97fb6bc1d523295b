package com.bellator.ljyh.base;

import com.bellator.ljyh.tools.GlobalTools;

import java.lang.ref.WeakReference;

/**
 * Base presenter. The view is held weakly so a presenter outliving its page does not keep it.
 */
public abstract class MVPBasePresenter<V> {
    protected GlobalTools tools = GlobalTools.getInstance();
    private WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
