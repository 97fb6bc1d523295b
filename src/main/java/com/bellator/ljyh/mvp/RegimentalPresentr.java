/*
 * Drives the team-leader screen. Each network method builds an HttpBean that carries the caller's
 * ticket as its token, hands it to MyOkgoUtils, and passes the parsed bean to the RegimentalView
 * callback for that request. showCommentDialog takes a GsClusterCode, the same type that
 * ClusterCode hands to the view, and opens a dialog with an avatar, a name, invite text and a QR
 * image. While the dialog is open, a background thread builds the WeChat share payload into the
 * shared mShareBean field, and the WeChat button reads that field. The save-image button checks
 * write-storage permission first on Android 6.0 and later.
 */
package com.bellator.ljyh.mvp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBasePresenter;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.mvp.View.RegimentalView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsClusterCode;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentalShop;
import com.bellator.ljyh.view.GlideCircleTransform;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.tools.SeverUrl;

public class RegimentalPresentr extends MVPBasePresenter<RegimentalView> {
    /**
     * Serves as the Android context for image loading, toasts and HTTP calls, and as the Activity
     * that ActivityCompat asks for the storage permission.
     */
    private Activity context;
    private RegimentalView mvpBaseView;
    private GsClusterCode gsClusterCode;
    /**
     * Volatile because the share thread writes it and the main-thread click handler reads it. It
     * is written only after every setter has run, so a reader sees either null or a fully built
     * bean. Nothing here resets it, so a later dialog on the same presenter finds the bean from an
     * earlier one until its own thread replaces it.
     */
    volatile ShareBean mShareBean = null;
    /**
     * A one-element array, so the save button's check (index 0) and startRequestPermission use the
     * same permission list.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public RegimentalPresentr(Activity context, RegimentalView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
        this.context = context;
    }

    /**
     * Builds a new dialog on every call. url is only written to the debug log when sharing, and
     * invited is shown as given under the name. gsClusterCode must carry data and member_info,
     * because convertView dereferences both as soon as the views are bound.
     */
    public void showCommentDialog(final FragmentManager fm, GsClusterCode gsClusterCode, final String
            url, final String id, final String invited) {

        CommonDialog.newInstance()
                .setLayoutId(R.layout.qrcode_dialoge)
                .setConvertListener(new ViewConvertListener() {


                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        LinearLayout llinviter = holder.getView(R.id.llinviter);
                        ImageView ivcancle = holder.getView(R.id.ivcancel);
                        ImageView ivQR = holder.getView(R.id.ivQR);
                        ImageView ivheadimg = holder.getView(R.id.ivheadimg);
                        TextView tvname = holder.getView(R.id.tvname);
                        TextView tvinvited = holder.getView(R.id.tvinvited);
                        LinearLayout llbcimg = holder.getView(R.id.llbcimg);
                        LinearLayout llwx = holder.getView(R.id.llwechat);
                        RelativeLayout view = holder.getView(R.id.rlQRview);
                        // The avatar loads through the inherited tools helper with a circle
                        // transform, and falls back to the default head-portrait drawable until
                        // the load finishes or if it fails.
                        GlideBean mGlideBean = new GlideBean(gsClusterCode.getData().getMember_info().getAvatar(), ivheadimg,
                                R.drawable.my_page_head_portrait_img);
                        mGlideBean.setTransformation(new GlideCircleTransform());
                        tools.loadUrlImage(context, mGlideBean);
                        tvname.setText(gsClusterCode.getData().getMember_info().getRealname());
                        // shop_qrcode is an image URL that loads like any other picture; nothing
                        // in this method encodes a QR code on the device.
                        String contentString = gsClusterCode.getData().getShop_qrcode();
                        tvinvited.setText(invited);
                        GlideBean mQrGlideBean = new GlideBean(contentString, ivQR,
                                R.drawable.home_page_product_list_img);
                        tools.loadUrlImage(context, mQrGlideBean);
                        ivcancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // mShareBean starts as null and is only assigned, once filled, inside this
                        // background thread. The WeChat button below reads the same field, so a tap
                        // that comes before the thread is done finds null and shows a toast instead
                        // of sharing.
                        if (gsClusterCode != null) {
                            // The share thumbnail is fetched off the main thread
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // This local shadows the field of the same name. It is filled
                                    // completely before it is published, so the volatile write at
                                    // the end makes every setter's effect visible to the click
                                    // handler.
                                    ShareBean mShareBean = new ShareBean();
                                    GsClusterCode.codedate.ShareData share = gsClusterCode.getData().getShare();
                                    // A blocking fetch of the thumbnail, which is why this work
                                    // has to run off the main thread.
                                    Bitmap bitmapS = ImgHelper.GetLocalOrNetBitmap(share.getThumb());
                                    mShareBean.setContent(share.getDesc());
                                    mShareBean.setTitle(share.getTitle());
                                    mShareBean.setImageBitmap(bitmapS);
                                    mShareBean.setMiniprogramType(share.getMiniprogramType());
                                    mShareBean.setPath(share.getPath());
                                    mShareBean.setUserName(share.getGh_id());
                                    mShareBean.setWebpageUrl(share.getWebpageUrl());
                                    mShareBean.setImageBitmap(bitmapS);
                                    // Qualified with RegimentalPresentr.this because the
                                    // unqualified name would refer to the local, not the field.
                                    RegimentalPresentr.this.mShareBean = mShareBean;
                                }
                            }).start();
                        }
                        llwx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mShareBean != null) {
                                    Log.d("sssssssssssssss", url);
                                    // A new ShareTools is built on each tap from the bean current
                                    // at that moment, so a tap after a newer thread has published
                                    // uses the newer payload.
                                    ShareTools mShareTools = new ShareTools(context, mShareBean, fm, tools);
                                    mShareTools.shareWxXiaochengxu();
                                } else {
                                    tools.showToast(context, "数据生成中，请稍后尝试...");
                                }

                            }
                        });
                        llbcimg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runtime permission checks apply only from API 23 (M). Below that
                                // the install-time grant is enough, so the image is captured
                                // straight away.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                    // Without the grant, this tap only starts the system request
                                    // and captures nothing, so the user has to tap again after
                                    // granting.
                                    if (ContextCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                                        showDialogTipUserRequestPermission();
                                    } else {
                                        // The llinviter block (avatar, name, invite text and QR)
                                        // goes to tools.setBitmapFromView. This is the step the
                                        // write-storage permission above is checked for.
                                        tools.setBitmapFromView(context, llinviter);
                                    }
                                } else {
                                    tools.setBitmapFromView(context, llinviter);
                                }
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .show(fm);
    }

    /**
     * Only forwards to startRequestPermission; no rationale is shown before the system prompt.
     */
    private void showDialogTipUserRequestPermission() {
        startRequestPermission();
    }


    /**
     * 开始提交请求权限
     */
    private void startRequestPermission() {
        // The answer arrives in the Activity's onRequestPermissionsResult under request code 321.
        // This presenter does not handle it.
        ActivityCompat.requestPermissions(context, permissions, 321);
    }

    /**
     * Posts to POST_INTEGRAL without a progress view and passes the GradeJudgmentBean to the
     * view's GradeJudgment. Only onSuccessShowData is overridden, and the anonymous MyBaseMvpView
     * holds no link to mvpBaseView, so the screen hears only about successes.
     */
    public void GradeJudgment(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_INTEGRAL);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GradeJudgmentBean.class, new
                MyBaseMvpView<GradeJudgmentBean>() {
            @Override
            public void onSuccessShowData(GradeJudgmentBean data) {
                super.onSuccessShowData(data);
                mvpBaseView.GradeJudgment(data);
            }
        });
    }

    /**
     * GET of the team-leader index with no progress view; the parsed GsRegimentIndex goes to
     * OnIndexData.
     */
    public void getRegimentCenter(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_REGIMENT_INDEX);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsRegimentIndex.class, new
                MyBaseMvpView<GsRegimentIndex>() {
            @Override
            public void onSuccessShowData(GsRegimentIndex data) {
                super.onSuccessShowData(data);
                mvpBaseView.OnIndexData(data);
            }
        });
    }

    /**
     * GET of the shop list with no progress view; the parsed GsRegimentalShop goes to OnShopList.
     */
    public void getRegimentShop(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_REGIMENTINDEX_SHOP);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsRegimentalShop.class, new
                MyBaseMvpView<GsRegimentalShop>() {
            @Override
            public void onSuccessShowData(GsRegimentalShop data) {
                super.onSuccessShowData(data);
                mvpBaseView.OnShopList(data);
            }
        });
    }

    /**
     * The sign-in POST parses its reply as GsRegimentIndex, the same type getRegimentCenter uses,
     * but delivers it to lijiqd rather than OnIndexData, so the view can tell a sign-in reply from
     * an index reload.
     */
    public void getSignin(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_REGIMENTINDEX_SIGNIN);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsRegimentIndex.class, new
                MyBaseMvpView<GsRegimentIndex>() {
            @Override
            public void onSuccessShowData(GsRegimentIndex data) {
                super.onSuccessShowData(data);
                mvpBaseView.lijiqd(data);
            }
        });
    }



    public void ClusterCode(String ticket) {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_CLUSTERCODE);
        // The only request in this class that uses OKGO_GET_TYPE_PROGRESS, so MyOkgoUtils is asked
        // to show a progress view while it runs. The GsClusterCode reaches the view's ClusterCode,
        // and that is the type showCommentDialog needs.
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(ticket);
        MyOkgoUtils.newInstance().startHttpRequest(context, mHttpBean, GsClusterCode.class, new MyBaseMvpView<GsClusterCode>() {
            @Override
            public void onSuccessShowData(GsClusterCode data) {
                super.onSuccessShowData(data);
                mvpBaseView.ClusterCode(data);
            }
        });

    }
}
