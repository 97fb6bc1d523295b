package com.bellator.ljyh.view.dialogflm;

/**
 * Fills a {@link CommonDialog}'s inflated layout: look views up through the holder, set texts and
 * click listeners, and dismiss through the dialog.
 */
public abstract class ViewConvertListener {

    public abstract void convertView(DialogViewHolder holder, BaseDialog dialog);
}
