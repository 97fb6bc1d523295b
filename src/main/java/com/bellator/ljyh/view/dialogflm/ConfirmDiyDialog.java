/*
 * Confirm dialog that takes all its texts from one DialogInfo, stored as a Serializable in the
 * fragment arguments, and reports each button tap to a ConfirmDiyDialogClick. newInstance also
 * sets a 45dp side margin. convertView, called while BaseDialog inflates the view, reads the info
 * back and fills the shared confirm layout.
 */
package com.bellator.ljyh.view.dialogflm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellator.ljyh.R;

/**
 * Confirm dialog whose texts come from a {@link DialogInfo}. Both buttons only call back; the
 * callbacks decide whether to dismiss.
 */
public class ConfirmDiyDialog extends BaseDialog {

    private static final String INFO = "dialog_info";

    /**
     * Kept in a field only, so a dialog the system recreates has no listener and its buttons do
     * nothing.
     */
    private ConfirmDiyDialogClick click;

    public interface ConfirmDiyDialogClick {
        void onLeftClick(BaseDialog dialog);

        void onRigClick(BaseDialog dialog);
    }

    public static ConfirmDiyDialog newInstance(DialogInfo info, ConfirmDiyDialogClick click) {
        ConfirmDiyDialog dialog = new ConfirmDiyDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(INFO, info);
        dialog.setArguments(bundle);
        dialog.click = click;
        dialog.setMargin(45);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialogflm_confirm;
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        TextView tvTitle = holder.getView(R.id.dialogflm_title);
        TextView tvMessage = holder.getView(R.id.dialogflm_message);
        TextView tvLeft = holder.getView(R.id.dialogflm_left);
        TextView tvRight = holder.getView(R.id.dialogflm_right);
        // Missing arguments or a missing info leave every text as the layout defines it.
        DialogInfo info = getArguments() == null ? null : (DialogInfo) getArguments().getSerializable(INFO);
        if (info != null) {
            tvTitle.setText(info.getTitle());
            tvMessage.setText(info.getMessage());
            tvLeft.setText(info.getLeftStr());
            tvRight.setText(info.getRightStr());
            // 0 is the int field's default and means no colour was set, so the layout's colour
            // stays; fully transparent black, whose value is 0, cannot be chosen this way.
            if (info.getLeftStrTextColor() != 0) {
                tvLeft.setTextColor(info.getLeftStrTextColor());
            }
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onLeftClick(dialog);
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onRigClick(dialog);
                }
            }
        });
    }
}
