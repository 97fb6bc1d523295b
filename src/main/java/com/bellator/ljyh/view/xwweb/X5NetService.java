/*
 * Started, unbindable service that calls QbSdk.initX5Environment and stops itself from the
 * view-init callback.
 */
package com.bellator.ljyh.view.xwweb;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Preloads the X5 web core in the background and stops itself once that is done.
 */
public class X5NetService extends Service {

    private static final String TAG = "X5NetService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                //x5内核初始化完成的回调，为true表示x5内核加载成功
                Log.d(TAG, "onViewInitFinished: " + isX5);
                // Stops whatever isX5 reports, so a failed load also ends the service.
                stopSelf();
            }
        });
        // Not sticky: if the process is killed, the service is not recreated to try again.
        return START_NOT_STICKY;
    }
}
