package com.bellator.ljyh.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Watches the window's visible height. While the soft keyboard is open, the given placeholder view
 * is shown at the keyboard's height, so the content above it can scroll clear of the keyboard;
 * when it closes, the view gets back its height and visibility.
 */
public class SoftKeyBoardListener {
    /**
     * A smaller change of the visible height is taken as a bar, not a keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT_DP = 100;

    private final View rootView;
    private int rootViewVisibleHeight;

    private SoftKeyBoardListener(Activity activity, final View view) {
        rootView = activity.getWindow().getDecorView();
        final int originalHeight = view.getLayoutParams() != null ? view.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        final int originalVisibility = view.getVisibility();
        final int minHeight = (int) (MIN_KEYBOARD_HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                if (rootViewVisibleHeight - visibleHeight > minHeight) {
                    // keyboard opened
                    setHeight(view, rootViewVisibleHeight - visibleHeight, View.VISIBLE);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > minHeight) {
                    // keyboard closed
                    setHeight(view, originalHeight, originalVisibility);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private static void setHeight(View view, int height, int visibility) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
        view.setVisibility(visibility);
    }

    public static void setListener(Activity activity, View view) {
        new SoftKeyBoardListener(activity, view);
    }
}
