/*
 * Dialog button listener whose onClick body is empty, so clicks run nothing.
 */
package com.bellator.ljyh.tools;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
