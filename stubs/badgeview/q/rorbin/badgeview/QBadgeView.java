package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Stand-in for BadgeView's QBadgeView (not served by any registry): a count bubble drawn over a
 * target view. bindTarget puts the target into a container, in the target's place within its
 * parent, and lays the badge over it. A count of 0 hides the bubble, more than 99 shows "99+",
 * and a negative count shows a plain dot.
 */
public class QBadgeView extends View {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private int mBadgeNumber;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private float mGravityOffsetX;
    private float mGravityOffsetY;
    private boolean mShowShadow = true;

    public QBadgeView(Context context) {
        super(context);
        mBadgePaint.setColor(0xffe84e40);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(convert(11, TypedValue.COMPLEX_UNIT_SP));
        mGravityOffsetX = convert(1, TypedValue.COMPLEX_UNIT_DIP);
        mGravityOffsetY = mGravityOffsetX;
    }

    /**
     * Moves the badge onto targetView, leaving any earlier target. A target that already carries
     * a badge keeps only this one. The target must have a parent.
     */
    public QBadgeView bindTarget(View targetView) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent parent = targetView.getParent();
        if (!(parent instanceof ViewGroup)) {
            throw new IllegalStateException("targetView must have a parent");
        }
        BadgeContainer container;
        if (parent instanceof BadgeContainer) {
            container = (BadgeContainer) parent;
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                if (container.getChildAt(i) instanceof QBadgeView) {
                    container.removeViewAt(i);
                }
            }
        } else {
            ViewGroup targetParent = (ViewGroup) parent;
            int index = targetParent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            targetParent.removeView(targetView);
            container = new BadgeContainer(getContext());
            // RelativeLayout siblings refer to the target by id.
            if (targetParent instanceof RelativeLayout) {
                container.setId(targetView.getId());
            }
            targetParent.addView(container, index, params);
            container.addView(targetView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        container.addView(this, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    /**
     * Any gravity is accepted here, but onDraw only checks for left and for bottom. Anything that
     * is not left is drawn at the right, and anything that is not bottom is drawn at the top. So a
     * centred gravity such as Gravity.CENTER lands in the top-right corner. The library instead
     * supports centred positions and throws IllegalStateException for gravities it does not list.
     */
    public QBadgeView setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
        return this;
    }

    /** Distances from the gravity edges, in dp when isDpValue, else in px. */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mGravityOffsetX = isDpValue ? convert(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        mGravityOffsetY = isDpValue ? convert(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? convert(size, TypedValue.COMPLEX_UNIT_SP) : size);
        invalidate();
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        invalidate();
        return this;
    }

    private float convert(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    /** Takes no room of its own: the container sizes it to the target. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : 0,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        String text = mBadgeNumber < 0 ? null : mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float height;
        float width;
        if (text == null) {
            height = convert(8, TypedValue.COMPLEX_UNIT_DIP);
            width = height;
        } else {
            float padding = convert(3, TypedValue.COMPLEX_UNIT_DIP);
            height = metrics.descent - metrics.ascent + padding;
            width = Math.max(height, mTextPaint.measureText(text) + padding * 2);
        }
        int gravity = Gravity.getAbsoluteGravity(mBadgeGravity, getLayoutDirection());
        float left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                ? mGravityOffsetX : getWidth() - mGravityOffsetX - width;
        float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? getHeight() - mGravityOffsetY - height : mGravityOffsetY;
        mBadgeRect.set(left, top, left + width, top + height);
        if (mShowShadow) {
            mBadgePaint.setShadowLayer(convert(1, TypedValue.COMPLEX_UNIT_DIP), 0, convert(1, TypedValue.COMPLEX_UNIT_DIP), 0x33000000);
        } else {
            mBadgePaint.clearShadowLayer();
        }
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBadgePaint);
        if (text != null) {
            canvas.drawText(text, mBadgeRect.centerX(), mBadgeRect.centerY() - (metrics.ascent + metrics.descent) / 2, mTextPaint);
        }
    }

    /** Holds a target and the badge drawn over it. */
    private static class BadgeContainer extends FrameLayout {

        BadgeContainer(Context context) {
            super(context);
        }
    }
}
