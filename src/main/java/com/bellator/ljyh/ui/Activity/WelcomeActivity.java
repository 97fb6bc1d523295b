/*
 * Runs the launch screen. It first requests storage permissions, then sends the installed version
 * name to the update endpoint and compares it with the server's latest version. When the server is
 * not newer, it posts message 1010 to baseHandler with a 1200 ms delay, and handlerMessage then
 * opens MainActivity and closes this screen. When the server is newer, a dialog that a touch
 * outside cannot close either quits or opens the download URL in another app. A separate path,
 * downApk, downloads an APK with tag 101, stores its path and hands it to setInstallPermission,
 * which may go through the unknown-sources settings screen on Android 8.0+ before installNormal
 * launches the installer; a failed version check offers a retry that repeats the whole request.
 */
package com.bellator.ljyh.ui.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.GsUpdataApp;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDiyDialog;
import com.bellator.ljyh.view.dialogflm.DialogInfo;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;
import com.bellator.ljyh.tools.SeverUrl;

public class WelcomeActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    /**
     * The four progress-dialog views are looked up in downApk's convertView and stay null until
     * that dialog has built its layout, so the progress callback checks wenjiandaxia before
     * writing.
     */
    TextView wenjiandaxia;
    TextView xiazaijindu;
    TextView xiazaisudu;
    TextView xiazaitingzhi;
    /**
     * Path of the downloaded APK, set only in the download's onSuccess; installNormal reads it, so
     * it must be set before any install starts.
     */
    private String apkPath;

    /**
     * Request code that ties the settings screen opened in toInstallPermissionSettingIntent to its
     * result in onActivityResult.
     */
    final private int INSTALL_PERMISS_CODE = 257;

    /**
     * Set by the stop button so onError can tell a user cancel from a network failure; onError
     * puts it back to false.
     */
    private boolean isTIngzhi;
    /**
     * Dialog captured in convertView so the download callbacks can dismiss it; null until the
     * dialog view exists.
     */
    private BaseDialog dialogXiazai;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        // The permission prompt is asynchronous, so the version check in getSeverAppCode starts
        // without waiting for the user's answer.
        initPermission();
        setFullScreen();
        setStatusTextColor();
        getSeverAppCode();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // Message 1010 is the one getSeverAppCode posts when no update is needed; finish after
        // startActivity removes this screen, so Back does not return to it.
        switch (msg.what) {
            case 1010:
                startActivity(new Intent(base, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled and downloads url as a file. Both use tag
     * 101, which lets the stop button cancel this exact request through OkGo's cancelTag.
     */
    private void downApk(String url) {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_xiazai)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        dialogXiazai = dialog;
                        wenjiandaxia = holder.getView(R.id.wenjiandaxia);
                        xiazaijindu = holder.getView(R.id.xiazaijindu);
                        xiazaisudu = holder.getView(R.id.xiazaisudu);
                        xiazaitingzhi = holder.getView(R.id.xiazaitingzhi);
                        xiazaitingzhi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is set before cancelTag, so if the cancel reaches
                                // onError, that callback shows the closed-download message instead
                                // of the connection error.
                                isTIngzhi = true;
                                OkGo.getInstance().cancelTag(101);
                                finish();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(15)
                .show(getSupportFragmentManager());

        OkGo.<File>get(url)
                .tag(101)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        tools.logD("===========下载成功!");
                        if (dialogXiazai != null) {
                            dialogXiazai.dismiss();
                        }
                        // The path is stored before setInstallPermission because installNormal,
                        // reached directly or after the settings round trip, reads apkPath.
                        apkPath = file.getPath();
                        setInstallPermission();
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // Formatter.formatFileSize turns raw byte counts into unit strings such as
                        // kB or MB; the speed gets a "/s" suffix, and the texts are written only
                        // once the dialog views exist.
                        String downloadLength = Formatter.formatFileSize(getApplicationContext(), currentSize);//已经下载字节数
                        String totalLength = Formatter.formatFileSize(getApplicationContext(), totalSize);
                        String netSpeed = Formatter.formatFileSize(getApplicationContext(), networkSpeed);
                        if (wenjiandaxia != null) {
                            String strWjdax = getString(R.string.wenjiandaxiao);
                            String stsXzsd = getString(R.string.xiazaisudu);
                            String strXzjd = getString(R.string.xiazaijinud);
                            wenjiandaxia.setText(strWjdax + totalLength);
                            xiazaisudu.setText(stsXzsd + netSpeed + "/s");
                            xiazaijindu.setText(strXzjd + downloadLength + "/" + totalLength);
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A toast shows only when the dialog was built. isTIngzhi picks the cancel
                        // message over the generic connection error and is cleared, so a later
                        // failure is reported normally.
                        if (dialogXiazai != null) {
                            dialogXiazai.dismiss();
                            if (isTIngzhi) {
                                tools.showToast(base, getString(R.string.guanbixiazai));
                                isTIngzhi = false;
                            } else {
                                tools.showToast(base, "连接服务器异常!");
                            }
                        }
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        tools.logD("============开启安装未知来源权限：" + getPackageName());
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    /**
     * On Android 8.0 (API 26) and later, installing needs the per-app unknown-sources permission.
     * If canRequestPackageInstalls is false, the user is sent to settings and installation waits
     * for onActivityResult; below API 26, installNormal runs at once.
     */
    public void setInstallPermission() {
        tools.logD("============setInstallPermission ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = this.getPackageManager().canRequestPackageInstalls();
            tools.logD("============ Build.haveInstallPermission.O " + haveInstallPermission);
            if (!haveInstallPermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tools.logD("============ Build.VERSION_CODES.O ");
                    toInstallPermissionSettingIntent();
                }
            } else {
                tools.logD("============ installNormal ");
                installNormal();
            }
        } else {
            //8.0以下
            installNormal();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        tools.logD("============requestCode: " + requestCode);

        tools.logD("============requestCode: " + requestCode);
        // Installation resumes only when request 257 comes back with RESULT_OK; other results do
        // nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == INSTALL_PERMISS_CODE) {
                installNormal();
            }
        }
    }

    private void installNormal() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tools.logD("=======installNormal apkPath:" + apkPath);
            File file = new File(apkPath);
            // setFlags replaces any earlier flags, so the read grant has to be added after it with
            // addFlags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = FileProvider.getUriForFile(base, "com.cydaria.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给目标应用一个临时的授权
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Requests only the storage permissions not yet granted. For example, when read is granted and
     * write is not, the array holds just WRITE_EXTERNAL_STORAGE; with both granted, no request is
     * made. Request code 1001 identifies the prompt's result.
     */
    protected void initPermission() {
        String permissions[] = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        ArrayList<String> toApplyList = new ArrayList<String>();
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 1001);
        }
    }


    /**
     * Sends the installed version name as the version parameter of a GET to SeverUrl.IS_UPDATE and
     * parses the reply as GsUpdataApp. The outcome decides between going on to MainActivity, the
     * update dialog and the retry dialog.
     */
    public void getSeverAppCode() {
        final String versionName = tools.getVersionName(base);
        HttpParams params = new HttpParams();
        params.put("version", versionName);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.IS_UPDATE);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsUpdataApp.class, new MyBaseMvpView<GsUpdataApp>() {
            @Override
            public void onSuccessShowData(GsUpdataApp data) {
                super.onSuccessShowData(data);

                String severVersion = data.getData().getLastVersion();
                final String updateUrl = data.getData().getDownloadUrl();
                String updateContent = data.getData().getUpdateContent();

                // Example: server 1.2.3 against local 1.2 gives equal parts 1 and 2, then 3
                // against the missing part read as 0, so the loop stops and an update is offered.
                // A part like 3rc1 counts as 3, and one with no leading digit counts as 0 because
                // of the prepended "0".
                String[] lastVersionParts = severVersion.split("\\.");
                String[] versionNameParts = versionName.split("\\.");
                int lastVersion_num = 0;
                int versionName_num = 0;
                // Part by part from the left, each by its leading digits: 1.10 is newer than 1.9.
                for (int i = 0; lastVersion_num == versionName_num && i < Math.max(lastVersionParts.length, versionNameParts.length); i++) {
                    lastVersion_num = i < lastVersionParts.length ? Integer.parseInt("0" + lastVersionParts[i].replaceAll("\\D.*", "")) : 0;
                    versionName_num = i < versionNameParts.length ? Integer.parseInt("0" + versionNameParts[i].replaceAll("\\D.*", "")) : 0;
                }

                // Only a strictly greater server part opens the dialog; equal versions, or a local
                // build newer than the server's, go on to MainActivity after 1.2 seconds.
                if (versionName_num < lastVersion_num) {
                    DialogInfo mDialogInfo = new DialogInfo("发现新版本", updateContent, "退出APP", "立即更新");
                    mDialogInfo.setLeftStrTextColor(getResources().getColor(R.color.bg_color_red));
                    ConfirmDiyDialog.newInstance(mDialogInfo, new ConfirmDiyDialog.ConfirmDiyDialogClick() {
                        @Override
                        public void onLeftClick(BaseDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onRigClick(BaseDialog dialog) {
                            // The right button hands the download URL to an app that can view it
                            // and leaves the dialog open, so the user can come back and tap again.
                            Uri uri = Uri.parse(updateUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }).setOutCancel(false).show(getSupportFragmentManager());
                } else {
                    baseHandler.sendEmptyMessageDelayed(1010, 1200);
                }
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                DialogInfo mDialogInfo = new DialogInfo("提示", "检查版本更新失败!", "退出APP", "重试");
                mDialogInfo.setLeftStrTextColor(getResources().getColor(R.color.bg_color_red));
                ConfirmDiyDialog.newInstance(mDialogInfo, new ConfirmDiyDialog.ConfirmDiyDialogClick() {
                    @Override
                    public void onLeftClick(BaseDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRigClick(BaseDialog dialog) {
                        dialog.dismiss();
                        getSeverAppCode();
                    }
                }).setOutCancel(false).show(getSupportFragmentManager());
            }
        });
    }


}
