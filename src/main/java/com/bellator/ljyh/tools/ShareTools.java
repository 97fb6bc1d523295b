package com.bellator.ljyh.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.ui.My.adapter.ShardMenAD;
import com.bellator.ljyh.ui.My.bean.SharBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a ShareBean to WeChat: as a mini-program card, or as a web page to a chat or to Moments.
 * May be used from a worker thread; its toasts are shown on the main thread.
 */
public class ShareTools {
    /**
     * WeChat's limits for the thumbnail of a web page and of a mini-program card.
     */
    private static final int WEB_THUMB_MAX_BYTES = 32 * 1024;
    private static final int XCX_THUMB_MAX_BYTES = 128 * 1024;

    private final Activity activity;
    private final ShareBean mShareBean;
    private final FragmentManager fm;
    private final GlobalTools tools;
    private final IWXAPI api;

    public ShareTools(Activity activity, ShareBean bean, FragmentManager fm, GlobalTools tools) {
        this.activity = activity;
        this.mShareBean = bean;
        this.fm = fm;
        this.tools = tools;
        api = WXAPIFactory.createWXAPI(activity, Configs.WX_APP_ID);
        api.registerApp(Configs.WX_APP_ID);
    }

    /**
     * Sends a mini-program card to a WeChat chat. Its thumbnail is the mini-program image, or the
     * share image when there is none.
     */
    public void shareWxXiaochengxu() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = mShareBean.getWebpageUrl();
        miniProgramObj.userName = mShareBean.getUserName();
        miniProgramObj.path = mShareBean.getPath();
        miniProgramObj.miniprogramType = mShareBean.getMiniprogramType();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mShareBean.getTitle();
        msg.description = mShareBean.getContent();
        Bitmap thumb = mShareBean.getXcxImageBitmap() != null ? mShareBean.getXcxImageBitmap() : mShareBean.getImageBitmap();
        if (thumb != null) {
            msg.thumbData = thumbData(thumb, 500, XCX_THUMB_MAX_BYTES);
        }
        send(msg, "miniProgram", SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Sends the share as a web page, to a chat (Configs.WX_SHARE_SESSION) or to Moments
     * (Configs.WX_SHARE_TIME_LINE). The page is the share url, or the webpage url when there is no
     * url.
     */
    private void shareWxWeb(int shareTo) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = !TextUtils.isEmpty(mShareBean.getUrl()) ? mShareBean.getUrl() : mShareBean.getWebpageUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mShareBean.getTitle();
        msg.description = mShareBean.getContent();
        if (mShareBean.getImageBitmap() != null) {
            msg.thumbData = thumbData(mShareBean.getImageBitmap(), 150, WEB_THUMB_MAX_BYTES);
        }
        int scene = shareTo == Configs.WX_SHARE_TIME_LINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        send(msg, "webpage", scene);
    }

    private void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        if (!api.sendReq(req)) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tools.showToast(activity, "您还未安装微信客户端");
                }
            });
        }
    }

    /**
     * Shows the share-target dialog (WeChat chat / Moments). With shareType 1 the chat gets the
     * mini-program card; otherwise, and always for Moments (which takes no mini-program), the web
     * page is shared.
     */
    public void showCommentDialog(final int shareType) {
        CommonDialog.newInstance().setLayoutId(R.layout.tools_dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ShardMenAD mShardMenAD = new ShardMenAD(activity);
                        mShardMenAD.addItem(new SharBean("微信好友", R.drawable.we_chat_pay));
                        mShardMenAD.addItem(new SharBean("朋友圈", R.drawable.tools_share_timeline));
                        GridView gvToolsShare = holder.getView(R.id.gvToolsShare);
                        gvToolsShare.setAdapter(mShardMenAD);
                        gvToolsShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position == 0 && shareType == 1) {
                                    shareWxXiaochengxu();
                                } else {
                                    shareWxWeb(position == 0 ? Configs.WX_SHARE_SESSION : Configs.WX_SHARE_TIME_LINE);
                                }
                                dialog.dismiss();
                            }
                        });
                        holder.getView(R.id.tvToolsShareCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(fm);
    }

    /**
     * The goods-details variant of showCommentDialog; it shows the same dialog.
     */
    public void showCommentDialog1(int shareType) {
        showCommentDialog(shareType);
    }

    /**
     * JPEG bytes of bitmap scaled to at most maxSide pixels, with the quality lowered until they
     * fit in maxBytes.
     */
    private static byte[] thumbData(Bitmap bitmap, int maxSide, int maxBytes) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap thumb = bitmap;
        if (Math.max(w, h) > maxSide) {
            float scale = (float) maxSide / Math.max(w, h);
            thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            out.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
