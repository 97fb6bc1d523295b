package com.bellator.ljyh.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.view.NetworkLayout;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.view.ClassThisFooter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * App-wide helpers: toasts, logging, the shared progress dialog, stored objects, image loading,
 * screen sizes and the refresh-list plumbing.
 */
public class GlobalTools {
    private static final String TAG = "ljyh";
    /**
     * Every list endpoint pages by 10 ("pageize"); a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 10;

    private static GlobalTools instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;

    private GlobalTools() {
    }

    public static synchronized GlobalTools getInstance() {
        if (instance == null) {
            instance = new GlobalTools();
        }
        return instance;
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void logD(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Shows the one shared progress dialog; one still open is closed first.
     */
    public void showProgress(Context context) {
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Safe from any thread: the dialog is closed on the main thread.
     */
    public void hideProgress() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        });
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public SharedPreferences getSpInstance(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Stores a Serializable object as Base64 of its Java serialization, under key in the
     * SharedPreferences file spName. A null object removes the entry.
     */
    public void saveObject(Context context, String key, String spName, Object obj) {
        SharedPreferences.Editor editor = getSpInstance(context, spName).edit();
        if (obj == null) {
            editor.remove(key).commit();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.close();
            editor.putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the object saved under key in spName, or null when none is stored or it cannot be
     * read back.
     */
    public Object readObject(Context context, String key, String spName) {
        String encoded = getSpInstance(context, spName).getString(key, null);
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The saved login's user, or null when nobody is logged in.
     */
    public UserInfo.InfoBean getUserInfo(Context context) {
        UserInfo userInfo = (UserInfo) readObject(context, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME);
        return userInfo != null ? userInfo.getInfo() : null;
    }

    public void loadUrlImage(Context context, GlideBean mGlideBean) {
        RequestOptions options = new RequestOptions();
        if (mGlideBean.getWidth() > 0 && mGlideBean.getHeigh() > 0) {
            options.override(mGlideBean.getWidth(), mGlideBean.getHeigh());
        }
        BitmapTransformation transformation = mGlideBean.getTransformation();
        if (transformation != null) {
            options.transform(transformation);
        }
        if (mGlideBean.getPlaceholderImage() != 0) {
            options.placeholder(mGlideBean.getPlaceholderImage());
        }
        if (mGlideBean.getErrorImage() != 0) {
            options.error(mGlideBean.getErrorImage());
        }
        // 201: centerCrop, 202: fitCenter
        if (mGlideBean.getLoadImageType() == Configs.CENTER_CROP) {
            options.centerCrop();
        } else if (mGlideBean.getLoadImageType() == Configs.FIT_CENTER) {
            options.fitCenter();
        }
        options.diskCacheStrategy(mGlideBean.getDiskCacheStrategy());
        Glide.with(context)
                .load(mGlideBean.getUrl())
                .apply(options)
                .into(mGlideBean.getImageView());
    }

    /**
     * Full URL of a server image path. A path that already starts with http is returned as is;
     * otherwise it is joined to the server's host (SEVER_URL without its "v2/" part).
     */
    public String getImageSeverUrl(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        String host = SeverUrl.SEVER_URL.trim();
        int v2 = host.lastIndexOf("v2/");
        if (v2 >= 0) {
            host = host.substring(0, v2);
        }
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        return host + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Draws the view into a bitmap and saves it as a JPEG in the public Pictures folder (hence the
     * storage permission), then asks the media scanner to add it to the gallery.
     */
    public void setBitmapFromView(Context context, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "ljyh_" + System.currentTimeMillis() + ".jpg");
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            showToast(context, "图片保存失败");
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        showToast(context, "图片已保存到相册");
    }

    /**
     * Same as setBitmapFromView, after asking for storage access when it is not granted yet.
     */
    public void setBitmapFromViewPermissions(final Activity activity, final View view) {
        if (XXPermissions.isHasPermission(activity, Permission.Group.STORAGE)) {
            setBitmapFromView(activity, view);
            return;
        }
        PermissionUtils.getSDtorPermisstion(activity, new PermissionUtils.Permissions() {
            @Override
            public void getPermission(boolean isAll) {
                if (isAll) {
                    setBitmapFromView(activity, view);
                }
            }
        });
    }

    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int Dp2Px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int dp2px(int dp, Context context) {
        return Dp2Px(context, dp);
    }

    /**
     * Turns refresh and load-more on or off and installs a ClassThisFooter as the footer (pages
     * cast getRefreshFooter() to it).
     */
    public void initRefreshLayout(RefreshLayout refreshLayout, boolean enableRefresh, boolean enableLoadMore) {
        if (!(refreshLayout.getRefreshFooter() instanceof ClassThisFooter)) {
            refreshLayout.setRefreshFooter(new ClassThisFooter(((View) refreshLayout).getContext()));
        }
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /**
     * Puts one page of rows into the adapter: page 1 replaces the contents (an empty page 1 shows
     * the empty state of emptyLayout, when given), later pages are appended. Fewer than 10 rows
     * means there is no more data. The refresh or load-more animation is always finished.
     */
    public <T> void initLoadRefreshData(int page, List<T> list, BaseUiAdapter<T> adapter,
                                        RefreshLayout refreshLayout, NetworkLayout emptyLayout) {
        int size = list == null ? 0 : list.size();
        if (page == 1) {
            refreshLayout.finishRefresh();
            adapter.setList(list);
            if (emptyLayout != null) {
                if (size == 0) {
                    emptyLayout.setEmtyLayout();
                } else {
                    emptyLayout.setHasGetMsgVisible();
                }
            }
            refreshLayout.setNoMoreData(size < PAGE_SIZE);
        } else {
            adapter.addList(list);
            if (size < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * A 60-second resend countdown for a verification-code button. The timer is returned
     * unstarted. countdownView is disabled and counts down; on finish restoreView is enabled and gets back the text
     * it had when the timer was made.
     */
    public CountDownTimer getCountDownTimer(Context context, final TextView countdownView, final TextView restoreView) {
        final CharSequence text = restoreView.getText();
        return new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownView.setEnabled(false);
                countdownView.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                restoreView.setEnabled(true);
                restoreView.setText(text);
            }
        };
    }

    public String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Name of the process this code runs in, or null when it is not found.
     */
    public String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public String dataTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public void requestCopy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(context, "复制成功");
    }

    /**
     * Sets the JPush alias of this device; an empty alias deletes it. sequence is handed to JPush;
     * type is not used.
     */
    public void setJpAlias(Context context, String alias, int sequence, int type) {
        if (TextUtils.isEmpty(alias)) {
            JPushInterface.deleteAlias(context, sequence);
        } else {
            JPushInterface.setAlias(context, sequence, alias);
        }
    }
}
