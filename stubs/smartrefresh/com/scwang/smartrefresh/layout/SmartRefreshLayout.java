/*
 * Hosts one content child with an optional header above and footer below, and moves all three
 * together by translationY. A pull past the slop, a posted autoRefresh, or scrolling to the end
 * with auto load-more on starts a refresh or a load-more. The listener is told when it starts, and
 * the app must end that state with the finish calls before another can start. Unlike the library,
 * which also takes pulls through nested scrolling, this stub only reads raw touches and scroll
 * changes.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.1 (not served by any registry): a FrameLayout that hosts one
 * content child, with the header just above it and the footer just below it. All three move
 * together by translationY (the "spinner"). Pulling the content down where it cannot scroll up
 * refreshes; pulling it up where it cannot scroll down, or scrolling it to its end while auto
 * load-more is on, loads more. The default header and footer creators are applied on attach
 * when the layout has none of its own.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int[] mPrimaryColors;

    private boolean mEnableRefresh = true;
    // As in 1.1, load-more turns on with its listener unless it was set by hand.
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mAutoRefreshPending;

    private float mSpinner;
    private ValueAnimator mAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /** 1 while the content is pulled down, -1 while it is pulled up, 0 otherwise. */
    private int mDragging;
    /** Whether the content was at its end at the last scroll, so auto load-more fires once per arrival. */
    private boolean mAtEnd;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = findScrollableView(getContentView());
            boolean atEnd = target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1);
            if (atEnd && !mAtEnd && mEnableAutoLoadMore && canLoadMore()) {
                startLoadMore();
            }
            mAtEnd = atEnd;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the library, which reads XML attributes such as srlEnableRefresh,
        // srlEnableLoadMore and srlPrimaryColor, this stub ignores attrs and defStyleAttr, so
        // settings made in a layout file have no effect and only the setters count.
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Header and footer heights are known now; settle on the resting offset.
        if (mDragging == 0 && (mAnimator == null || !mAnimator.isRunning())) {
            moveSpinner(mRefreshing ? headerHeight() : mLoading ? -footerHeight() : 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDragging = 0;
                // Keeps the gesture even when no child takes the DOWN, so a pull can still start.
                return super.dispatchTouchEvent(event) || mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (mDragging == 0 && !mRefreshing && !mLoading
                        && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(event.getX() - mDownX)) {
                    View target = findScrollableView(getContentView());
                    if (target == null) {
                        target = getContentView();
                    }
                    if (target != null) {
                        if (dy > 0 && mEnableRefresh && !target.canScrollVertically(-1)) {
                            mDragging = 1;
                        } else if (dy < 0 && mEnableLoadMore && !target.canScrollVertically(1)) {
                            mDragging = -1;
                        }
                    }
                    if (mDragging != 0) {
                        // The pull takes over the gesture: the content gets a cancel.
                        mDownY = event.getY();
                        if (mAnimator != null) {
                            mAnimator.cancel();
                        }
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDragging != 0) {
                    float offset = (event.getY() - mDownY) / 2;
                    moveSpinner(mDragging > 0 ? Math.max(0, offset) : Math.min(0, offset));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != 0) {
                    mDragging = 0;
                    onRelease();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void onRelease() {
        if (mSpinner > 0 && mSpinner >= headerHeight()) {
            startRefresh();
        } else if (mSpinner < 0 && -mSpinner >= footerHeight() && canLoadMore()) {
            startLoadMore();
        } else {
            animateSpinner(0);
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && !mLoading && !mRefreshing;
    }

    private void startRefresh() {
        mRefreshing = true;
        if (mRefreshHeader != null) {
            mRefreshHeader.onRefreshing(true);
        }
        animateSpinner(headerHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        if (mRefreshFooter != null) {
            mRefreshFooter.onLoading(true);
        }
        animateSpinner(-footerHeight());
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /** The first child that is neither the header nor the footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView())
                    && (mRefreshFooter == null || child != mRefreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    /**
     * The outermost vertically scrolling view on screen within view (a list, a ScrollView, or a
     * RecyclerView / NestedScrollView that can scroll vertically), or null.
     */
    private static View findScrollableView(View view) {
        if (view == null || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof AbsListView || view instanceof ScrollView || (view instanceof ScrollingView
                && (view.canScrollVertically(1) || view.canScrollVertically(-1)))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollableView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int headerHeight() {
        int height = mRefreshHeader != null ? mRefreshHeader.getView().getHeight() : 0;
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        int height = mRefreshFooter != null ? mRefreshFooter.getView().getHeight() : 0;
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(spinner - headerHeight());
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(spinner + footerHeight());
        }
    }

    private void animateSpinner(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void applyPrimaryColor(View view) {
        if (mPrimaryColors != null && mPrimaryColors.length > 0) {
            view.setBackgroundColor(mPrimaryColors[0]);
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    /** The first color is the header and footer background. */
    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        // The library hands the whole color array to the header's and footer's own
        // setPrimaryColors and lets each of them apply it; this stub only paints the first color
        // as their background and never passes the colors on.
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        if (mRefreshHeader != null) {
            applyPrimaryColor(mRefreshHeader.getView());
        }
        if (mRefreshFooter != null) {
            applyPrimaryColor(mRefreshFooter.getView());
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (header != null) {
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
            applyPrimaryColor(header.getView());
            header.onRefreshing(mRefreshing);
        }
        moveSpinner(mSpinner);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        if (footer != null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            applyPrimaryColor(footer.getView());
            footer.setNoMoreData(mNoMoreData);
            footer.onLoading(mLoading);
        }
        moveSpinner(mSpinner);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** Ends a running refresh; as in 1.1 this also clears the no-more-data state. */
    @Override
    public RefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            if (mRefreshHeader != null) {
                mRefreshHeader.onRefreshing(false);
            }
            setNoMoreData(false);
            if (mDragging == 0) {
                // Springs back at once, unlike the library, which first lets the header show its
                // finish state for the delay that the header's onFinish returns.
                animateSpinner(0);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            if (mRefreshFooter != null) {
                mRefreshFooter.onLoading(false);
            }
            if (mDragging == 0) {
                // As with finishRefresh, the footer is hidden at once here, with no finish state
                // or delay as in the library.
                animateSpinner(0);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    /**
     * Posts the refresh, so a listener set after this call still gets onRefresh. Ignored while a
     * refresh is running or already pending, and when refresh is disabled.
     */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mAutoRefreshPending || !mEnableRefresh) {
            return false;
        }
        mAutoRefreshPending = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAutoRefreshPending = false;
                if (!mRefreshing && !mLoading) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }
}
