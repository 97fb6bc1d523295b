/*
 * A title bar built from R.layout.view_me_title_bar, with left, center and right click areas. Each
 * area forwards its click to its listener only when one is set. The left and right listeners are
 * public fields that also have setters; the center listener is private and set only through
 * setmOnCenterListener. setTitle, setLefeShow and setRightShow fill in text and icons, and
 * setRightText and setRightTextColor change the right text afterwards.
 */
package com.bellator.ljyh.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;

/****************
  * 頂部標題欄
 **********/
public class TitleBarLayout extends RelativeLayout {
    private LinearLayout ll_title_bar_center;
    private LinearLayout ll_title_bar_lefe;
    private LinearLayout ll_title_bar_right;
    private TextView tv_title_bar_content;
    private TextView tv_base_title_bar_lefe;
    private TextView tv_base_title_bar_right;
    private ImageView iv_base_title_bar_lefe;
    private ImageView iv_base_title_bar_righet;
    private View rootView;
    public interface OnLefeListener {
        void onLefeLinstener();
    }
    public interface OnRightListener{
        void onRightListener();
    }
    public interface OnCenterListener{
        void onCenterListener();
    }
    public OnLefeListener mOnLefeListener;
    public OnRightListener mOnRightListener;
    private OnCenterListener mOnCenterListener;
    public TitleBarLayout(Context context) {
        this(context, null);
    }
    public TitleBarLayout(Context context, AttributeSet attrs) {
        // Both shorter constructors chain to the three-argument one with -1 as defStyleAttr, so
        // init runs once whichever constructor is used.
        this(context, attrs, -1);
    }
    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //動態加載佈局
        init();

    }

    //動態加載佈局
    private void init() {
        // Inflated without a parent and added at full width with WRAP_CONTENT height, so the bar
        // is as tall as the inflated layout.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_me_title_bar, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        addView(rootView, params);
        // Views are looked up right after addView, so every setter below can rely on them
        // existing.
        ll_title_bar_center = (LinearLayout) rootView.findViewById(R.id.ll_title_bar_center);
        ll_title_bar_lefe = (LinearLayout) rootView.findViewById(R.id.ll_title_bar_lefe);
        ll_title_bar_right = (LinearLayout) rootView.findViewById(R.id.ll_title_bar_right);
        tv_title_bar_content = (TextView) rootView.findViewById(R.id.tv_title_bar_content);
        tv_base_title_bar_lefe = (TextView) rootView.findViewById(R.id.tv_base_title_bar_lefe);
        tv_base_title_bar_right = (TextView) rootView.findViewById(R.id.tv_base_title_bar_right);
        iv_base_title_bar_lefe = (ImageView) rootView.findViewById(R.id.iv_base_title_bar_lefe);
        iv_base_title_bar_righet = (ImageView) rootView.findViewById(R.id.iv_base_title_bar_righet);


        ll_title_bar_lefe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are read at click time, so one set after construction still takes
                // effect; with none set the click is ignored.
                if (mOnLefeListener!=null){
                    mOnLefeListener.onLefeLinstener();
                }
            }

        });
        ll_title_bar_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRightListener!=null){
                    mOnRightListener.onRightListener();
                }
            }

        });
        ll_title_bar_center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCenterListener!=null){
                    mOnCenterListener.onCenterListener();
                }
            }
        });
    }
    public void setTitle(String content) {
        // Null or empty content sets the title to an empty string instead of keeping the previous
        // title.
        if (!TextUtils.isEmpty(content) && content != null) {
            tv_title_bar_content.setText(content);
        } else {
            tv_title_bar_content.setText("");
        }
    }
    public void setLefeShow(boolean isTag, int image, String text) {

        // isTag false makes the left area INVISIBLE, not GONE, so it still takes up its layout
        // space.
        if (isTag) {
            ll_title_bar_lefe.setVisibility(View.VISIBLE);
            // An image of 0 or an empty text skips that part without hiding it, so whatever was
            // shown before stays; for example, setLefeShow(true, 0, "Back") after an earlier call
            // that set an icon shows both the old icon and "Back".
            if (image != 0) {
                iv_base_title_bar_lefe .setVisibility(View.VISIBLE);
                iv_base_title_bar_lefe.setImageResource(image);
            }
            if (!TextUtils.isEmpty(text)) {
                tv_base_title_bar_lefe.setVisibility(View.VISIBLE);
                tv_base_title_bar_lefe.setText(text);
            }
        } else {
            ll_title_bar_lefe.setVisibility(View.INVISIBLE);
        }
    }



    public void setRightShow(boolean isTag, int image, String text) {
        // Same rules as setLefeShow: false keeps the space with INVISIBLE, and an image of 0 or
        // empty text leaves that icon or text as it was.
        if (isTag) {
            ll_title_bar_right.setVisibility(View.VISIBLE);
            if (image != 0) {
                iv_base_title_bar_righet.setVisibility(View.VISIBLE);
                iv_base_title_bar_righet.setImageResource(image);
            }
            if (!TextUtils.isEmpty(text)) {
                tv_base_title_bar_right.setVisibility(View.VISIBLE);
                tv_base_title_bar_right.setText(text);
            }
        } else {
            ll_title_bar_right.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightTextColor(int color) {
        // Changes only the colour; the text becomes visible only through setRightShow with
        // non-empty text.
        tv_base_title_bar_right.setTextColor(color);

    }
    public void setRightText(String text) {
        // Sets the text without changing visibility, so it stays hidden unless setRightShow has
        // already shown it.
        tv_base_title_bar_right.setText(text);

    }
    public void setmOnCenterListener(OnCenterListener mOnCenterListener) {
        this.mOnCenterListener = mOnCenterListener;
    }
    public void setmOnLefeListener(OnLefeListener mOnLefeListener) {
        this.mOnLefeListener = mOnLefeListener;
    }
    public void setmOnRightListener(OnRightListener mOnRightListener) {
        this.mOnRightListener = mOnRightListener;
    }

}
