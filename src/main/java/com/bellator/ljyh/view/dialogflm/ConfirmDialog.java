/*
 * Fixed two-button confirm dialog. newInstance puts the title and message in the fragment
 * arguments, keeps the callback in a field and sets a 45dp side margin. convertView, run while
 * BaseDialog inflates the view, reads the arguments into the shared confirm layout and wires both
 * buttons.
 */
package com.bellator.ljyh.view.dialogflm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellator.ljyh.R;

/**
 * Title, message, "取消" and "确定". Cancel dismisses; confirm only calls back, and the callback
 * dismisses the dialog itself.
 */
public class ConfirmDialog extends BaseDialog {

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";

    /**
     * Held only in a field, not in the arguments, so after the system recreates the dialog it is
     * null and the confirm button does nothing.
     */
    private OnqudingCallBack callBack;

    public interface OnqudingCallBack {
        void onQueding(BaseDialog dialog);
    }

    public static ConfirmDialog newInstance(String title, String message, OnqudingCallBack callBack) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        dialog.setArguments(bundle);
        dialog.callBack = callBack;
        // 45dp on each side; BaseDialog.initParams turns this into the window width.
        dialog.setMargin(45);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialogflm_confirm;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        Bundle bundle = getArguments();
        TextView tvTitle = holder.getView(R.id.dialogflm_title);
        TextView tvMessage = holder.getView(R.id.dialogflm_message);
        TextView tvLeft = holder.getView(R.id.dialogflm_left);
        TextView tvRight = holder.getView(R.id.dialogflm_right);
        // Without arguments the title and message keep the layout's texts, but both buttons are
        // still wired.
        if (bundle != null) {
            tvTitle.setText(bundle.getString(TITLE));
            tvMessage.setText(bundle.getString(MESSAGE));
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onQueding(dialog);
                }
            }
        });
    }
}
