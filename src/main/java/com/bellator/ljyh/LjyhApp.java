/*
 * Sets up process-wide services when the app process starts and keeps a registry of activities so
 * they can be finished together. onCreate stores the instance in a static field, creates the
 * activity list, initializes push messaging and the OkGo HTTP client, then starts X5NetService.
 * The static block installs default header and footer builders for every SmartRefreshLayout.
 * Activities are covered by exitApp, exitAppExceptMain and exitActivitys only after they call
 * addActivity, and all three walk that same list and skip null entries.
 */
package com.bellator.ljyh;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.view.xwweb.X5NetService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class LjyhApp extends Application {
    /**
     * Assigned in onCreate, so getAppInstance returns null if it is called before the Application
     * has been created.
     */
    public static LjyhApp myApp = null;
    /**
     * Stays null until onCreate runs, so calling addActivity or any exit method earlier throws a
     * NullPointerException.
     */
    private List<Activity> listActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code reached later in onCreate can already use getAppInstance.
        myApp = this;
        //创建list集合
        listActivity = new ArrayList<Activity>();
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        OkGo.init(this);
        try {
            // 60 * 1000 gives 60000 ms for the connect, read and write timeouts. A retry count of
            // 0 means a failed request is not retried. The persistent cookie store keeps cookies
            // across app restarts. Any exception is only printed, and startup continues.
            OkGo.getInstance()
                    .debug("appdebug")
                    .setConnectTimeout(60 * 1000)
                    .setReadTimeOut(60 * 1000)
                    .setWriteTimeOut(60 * 1000)
                    .setRetryCount(0)
                    .setCookieStore(new PersistentCookieStore());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs last, after push messaging and the HTTP client are ready.
        preInitX5Core();
    }

    static {
        // A static initializer runs when the class is loaded, before onCreate and before any
        // layout is built. Every SmartRefreshLayout that has no header of its own therefore gets a
        // ClassicsHeader with white as its primary color and black as its accent.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // 更换主题颜色
                layout.setPrimaryColorsId(R.color.white, android.R.color.black);
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Default footer for every SmartRefreshLayout, with its drawable size set to 20.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }


    public static LjyhApp getAppInstance() {
        return myApp;
    }

    public List<Activity> getListActivity() {
        return listActivity;
    }

    /**
     * Replaces the list that addActivity and the exit methods use. Passing null makes those
     * methods throw.
     */
    public void setListActivity(List<Activity> listActivity) {
        this.listActivity = listActivity;
    }

    /**
     * //往集合中添加
     *
     * @param activity
     */
    public void addActivity(Activity activity) {
        listActivity.add(activity);
    }

    /**
     * //通过这个方法把所有的Activity全部finish了
     */
    public void exitApp() {
        // Finishes every non-null registered activity, MainActivity included.
        for (Activity activity : listActivity) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * //通过这个方法把除了MainActivity的全部finish了
     */
    public void exitAppExceptMain() {
        for (Activity activity : listActivity) {
            if (activity != null) {
                // Compares exact class names, so only MainActivity itself is kept open, and a
                // subclass of it would be finished.
                if (!MainActivity.class.getName().equals(activity.getClass().getName())) {
                    activity.finish();
                }
            }
        }
    }

    public void exitActivitys() {
        // Saves null under the same key and store name that BaseUiFragment.getUserInfo and
        // getTicket read, before finishing everything except MainActivity.
        GlobalTools.getInstance().saveObject(this, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, null);
        for (Activity activity : listActivity) {
            if (activity != null) {
                if (!MainActivity.class.getName().equals(activity.getClass().getName())) {
                    activity.finish();
                }
            }

        }
    }

    /**
     * Ignores its argument and only delegates to exitActivitys.
     */
    public void showOpenLoginDialog(Activity context) {
        exitActivitys();
    }


    private void preInitX5Core() {
        //启动腾讯X5服务
        Intent intent = new Intent(this, X5NetService.class);
        // Starts X5NetService with an explicit intent.
        startService(intent);
    }
}
