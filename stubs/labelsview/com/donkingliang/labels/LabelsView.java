/*
 * Only tap-driven single selection is kept here; the real LabelsView also lets code read and set
 * the selected labels, which this stub cannot do.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for LabelsView with its old listener signature (not served by any registry): a flow
 * layout of text labels that wrap onto new lines. In SINGLE mode a tap selects that label and
 * deselects the previous one (reporting the deselect first); a tap on the selected label
 * deselects it.
 */
public class LabelsView extends ViewGroup {

    /**
     * Only NONE and SINGLE exist in this stub, while the real LabelsView also offers multiple
     * selection (MULTI).
     */
    public enum SelectType {
        /** Labels cannot be selected. */
        NONE,
        /** At most one label is selected. */
        SINGLE
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(View label, String labelText, boolean isSelect, int position);
    }

    private static final int COLOR_NORMAL = 0xff333333;
    private static final int COLOR_SELECTED = 0xffe84e40;

    private SelectType mSelectType = SelectType.NONE;
    private OnLabelSelectChangeListener mListener;
    private int mSelectedPosition = -1;
    private final int mWordMargin;
    private final int mLineMargin;

    private final OnClickListener mLabelClick = new OnClickListener() {
        @Override
        public void onClick(View label) {
            if (mSelectType != SelectType.SINGLE) {
                return;
            }
            int position = indexOfChild(label);
            if (position == mSelectedPosition) {
                label.setSelected(false);
                mSelectedPosition = -1;
                notifySelect(label, false, position);
            } else {
                if (mSelectedPosition >= 0) {
                    View previous = getChildAt(mSelectedPosition);
                    previous.setSelected(false);
                    notifySelect(previous, false, mSelectedPosition);
                }
                label.setSelected(true);
                mSelectedPosition = position;
                notifySelect(label, true, position);
            }
        }
    };

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reach only the superclass. The real LabelsView reads label text colour, size,
     * background, padding and the word and line margins from XML attributes. This stub ignores
     * them and fixes the values in code: 10 dp margins here, and colours, 14 sp text and padding
     * in setLabels.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWordMargin = dp(10);
        mLineMargin = dp(10);
    }

    public void setSelectType(SelectType selectType) {
        mSelectType = selectType;
    }

    /** The listener is read at tap time. */
    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mListener = listener;
    }

    /** Replaces all labels and clears the selection, without calling the listener. */
    public void setLabels(List<String> labels) {
        removeAllViews();
        mSelectedPosition = -1;
        if (labels == null) {
            return;
        }
        for (String text : labels) {
            TextView label = new TextView(getContext());
            label.setText(text);
            label.setTextSize(14);
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            label.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{COLOR_SELECTED, COLOR_NORMAL}));
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, frame(COLOR_SELECTED));
            background.addState(new int[]{}, frame(0xffcccccc));
            label.setBackground(background);
            label.setOnClickListener(mLabelClick);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void notifySelect(View label, boolean isSelect, int position) {
        if (mListener != null) {
            mListener.onLabelSelectChange(label, ((TextView) label).getText().toString(), isSelect, position);
        }
    }

    private GradientDrawable frame(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(3));
        drawable.setStroke(dp(1), strokeColor);
        return drawable;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + mLineMargin;
                x = 0;
                lineHeight = 0;
            }
            contentWidth = Math.max(contentWidth, x + child.getMeasuredWidth());
            x += child.getMeasuredWidth() + mWordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + mLineMargin;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mWordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
