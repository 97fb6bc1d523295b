/*
 * Dialog button listener bound to an activity: any click, whichever button, calls the app
 * instance's exitAppExceptMain and then starts LoginActivity from that activity.
 */
package com.bellator.ljyh.tools;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.bellator.ljyh.LjyhApp;
import com.bellator.ljyh.ui.Activity.LoginActivity;

class ExitToLoginClickListener implements DialogInterface.OnClickListener {
    final Activity context;

    ExitToLoginClickListener(Activity context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //退出APP
        LjyhApp.getAppInstance().exitAppExceptMain();
        //跳转登陆界面
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
