/*
 * Shows one product's details and lets the user share it, add it to the cart or go straight to
 * order settlement. initData reads the goodsId, free and integral_type extras and the stored shop
 * id. onResume then calls getGoodsDetailsData, whose success callback stores goodsData and
 * maxGoodsNum, fills the banner, price, stock and WebView, starts background threads that fetch
 * the share bitmaps, and draws the cart badge. onViewClicked routes taps: both buy buttons go
 * through showshowBuyGoods to one of two bottom dialogs, and sharing may first fetch a
 * mini-program image through getXcxEeweimaImage. Both buy dialogs share selcetGuide,
 * defullGoodsNum and optionid with getOptionIdKey and addShopingCar, and end by building a
 * "goodsId_optionid_quantity_type" string that is either posted to the cart or passed to
 * IntentTools.startOrderSettlementActivity.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.GlideBean;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.ImgHelper;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.ShareTools;
import com.bellator.ljyh.tools.StringUtils;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Home.adapter.SpecificationsAD;
import com.bellator.ljyh.ui.Home.bean.GsAddShopingCar;
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.GsXcxImage;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.SepSelcetItem;
import com.bellator.ljyh.ui.Home.bean.SpecificationsBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.WxShareInfo;
import com.bellator.ljyh.ui.My.bean.ShareBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.UpdateShopingCar;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.GlideImageLoader;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;
import com.bellator.ljyh.view.erweima.Erweima;
import com.bellator.ljyh.view.xrichtext.RichTextView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * Passes itself to AAAPresentr as its NullView, but the requests in this class call MyOkgoUtils
 * directly with inline MyBaseMvpView callbacks, so their results arrive in anonymous classes that
 * write straight into this activity's fields and views.
 */
public class GoodsDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.ivGoodsDetalisBack)
    ImageView ivGoodsDetalisBack;
    /**
     * Spacer whose height initData sets to the status bar height, so that under the full-screen
     * layout the views after it start below the status bar instead of behind it.
     */
    @BindView(R.id.viewZws)
    Space viewZws;

    @BindView(R.id.bannerGoodsDetalis)
    Banner bannerGoodsDetalis;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvGoodsContent)
    TextView tvGoodsContent;
    @BindView(R.id.tvGoodsDanwei)
    TextView tvGoodsDanwei;
    @BindView(R.id.tvGoodsKucun)
    TextView tvGoodsKucun;
    /**
     * Filled only by showEditData; the detail response itself is shown in webView.
     */
    @BindView(R.id.rtvGoodsDetails)
    RichTextView rtvGoodsDetails;
    @BindView(R.id.llGoodsDetailsPay)
    LinearLayout llGoodsDetailsPay;
    @BindView(R.id.llGoodsDetailsBottm)
    LinearLayout llGoodsDetailsBottm;
    @BindView(R.id.tvpay)
    TextView tvpay;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.llGoodsDetailsShare)
    LinearLayout llGoodsDetailsShare;
    @BindView(R.id.llGoodsDetailsShopCar)
    LinearLayout llGoodsDetailsShopCar;
    @BindView(R.id.ivGoodsDetailsShopCar)
    ImageView ivGoodsDetailsShopCar;
    @BindView(R.id.llGoodsDetailsBackHome)
    LinearLayout llGoodsDetailsBackHome;
    @BindView(R.id.llGoodsDetailsAddShopCar)
    LinearLayout llGoodsDetailsAddShopCar;

    /**
     * Container that initData resizes so its height equals the screen width.
     */
    @BindView(R.id.bin)
    RelativeLayout bin;

    @BindView(R.id.testImage)
    ImageView testImage;
    @BindView(R.id.tvGetCoupons)
    TextView tvGetCoupons;


    /**
     * Product id from the "goodsId" intent extra; sent as the id parameter of the detail and
     * mini-program image requests, and used as the first segment of the ids string the buy dialogs
     * build.
     */
    private String goodsId;
    /**
     * Quantity chosen in a buy dialog. Each dialog resets it to 1 before opening, and the minus
     * and plus buttons keep it between 1 and maxGoodsNum; addShopingCar sends it as the number
     * parameter.
     */
    private int defullGoodsNum = 1;
    /**
     * Ceiling for the quantity buttons. It holds 10 only until the first detail response, after
     * which it is details.getTotal(); a value of 0 makes showshowBuyGoods show a stock toast
     * instead of a dialog.
     */
    private int maxGoodsNum = 10;
    /**
     * Read from the "shop" SharedPreferences under "shopID", defaulting to 0; sent as shopId with
     * the detail request and appended to the share link.
     */
    private int shopID;

    /**
     * One SepSelcetItem per specification group, in the order of goodsData.getSpec(), so the item
     * index the adapter reports is also an index into this list. A slot with an empty item id
     * means that group has no choice yet.
     */
    private List<SepSelcetItem> selcetGuide = new ArrayList<>();
    //当前商品的信息
    private GsGoodsDetails.DataBeanX.DataBean goodsData;
    //选择的规格
    private String optionid = "0";
    /**
     * The "free" intent extra. A non-empty value hides the cart-related buttons; a non-null value
     * suppresses the cart badge and makes the buy-now path also finish this activity after opening
     * settlement.
     */
    private String free = null;
    /**
     * The "integral_type" intent extra. When non-null, showshowBuyGoods opens
     * showBuyGoodsDialog_jfbuy instead of showBuyGoodsDialog, the pay button reads 立即购买, and the
     * cart badge is not drawn.
     */
    private String integral_type;
    /**
     * Cart count from the detail response, shown on the badge over the cart button.
     */
    private int cart_num = 0;
    /**
     * Product thumbnail downloaded on a background thread and read on the UI thread when a share
     * is built; volatile makes the UI thread see the reference the thread last wrote. It is null
     * until that download completes.
     */
    private volatile Bitmap bitmapS;
    /**
     * User avatar downloaded in the background and passed into the locally drawn QR code; stays
     * null when nobody is logged in or the avatar is empty.
     */
    private volatile Bitmap bitmapUserTx;
    /**
     * Thumbnail named by the share info, downloaded in the background and handed to the share bean
     * as its mini-program image.
     */
    private volatile Bitmap bitmapXcx;
    /**
     * Image URL returned by getXcxEeweimaImage; the share dialog loads it instead of drawing a QR
     * code when the share type is 1.
     */
    private String xiaochengxuImage;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_goods_details;
    }

    /**
     * Reads the extras and the stored shop id into fields and adjusts the layout; the network
     * fetch is left to onResume so it also repeats on every return.
     */
    @Override
    protected void initData() {
        setFullScreen();
        showStatusView(false);
        // Full-screen mode lets content draw under the status bar, so the spacer is given exactly
        // that bar's height to push the following views down.
        int statusBarHeight = tools.getStatusBarHeight(base);
        ViewGroup.LayoutParams lp = viewZws.getLayoutParams();
        lp.height = statusBarHeight;
        viewZws.setLayoutParams(lp);
        integral_type = getIntent().getStringExtra("integral_type");
        goodsId = getIntent().getStringExtra("goodsId");

        free = getIntent().getStringExtra("free");
        // 0 is used when no shop has been stored, and is then sent as the shopId as is.
        shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);
        // Either extra, when non-empty, hides the cart button, the back-home button and the
        // add-to-cart button, leaving the share and pay buttons.
        if (!TextUtils.isEmpty(free) || !TextUtils.isEmpty(integral_type)) {
            llGoodsDetailsShopCar.setVisibility(View.GONE);
            llGoodsDetailsBackHome.setVisibility(View.GONE);
            llGoodsDetailsAddShopCar.setVisibility(View.GONE);
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        //获取屏幕宽
        int wid = dm.widthPixels;
        //获取屏幕高
        int heightPixels = dm.heightPixels;
        //设置显示区域的高宽
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) bin.getLayoutParams();
        linearParams.height = wid;
        linearParams.weight = wid;
        bin.setLayoutParams(linearParams);
    }


    @Override
    protected void initView() {

        // Returning false leaves each touch unconsumed, so the WebView still scrolls and handles
        // taps as usual.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @OnClick({ R.id.ivGoodsDetalisBack, R.id.tvGetCoupons,
            R.id.llGoodsDetailsShare, R.id.llGoodsDetailsBackHome, R.id.llGoodsDetailsAddShopCar, R.id.llGoodsDetailsShopCar, R.id.llGoodsDetailsPay})
    public void onViewClicked(View view) {
        // One handler for every header and bottom-bar tap listed in the annotation; the switch
        // keys on the tapped view's id.
        switch (view.getId()) {
            case R.id.ivGoodsDetalisBack:
                finish();
                break;
            //领优惠券
            case R.id.tvGetCoupons:
                showGetCouponsDialog();
                break;
            case R.id.llGoodsDetailsShare:
                // Relies on goodsData, which is set only when getGoodsDetailsData succeeds, so a tap
                // before that does nothing. Share type 1 first fetches the mini-program code
                // image, then opens the dialog.
                if (goodsData == null) {
                    break;
                }
                if (goodsData.getShareInfo().getType() == 1) {
                    getXcxEeweimaImage();
                } else {
                    showShareGoodssDialog();
                }


                break;
            case R.id.llGoodsDetailsBackHome:
                // Going home posts MianShowView(0) on the EventBus for whichever screen
                // subscribes, then finishes with result code 3 and a "result" extra so the
                // caller's onActivityResult can react.
                EventBus.getDefault().post(new MianShowView(0));
                Intent intent = new Intent();
                intent.putExtra("result", "wqe");
                setResult(3, intent);
                finish();

                break;
            case R.id.llGoodsDetailsAddShopCar:

                // Argument 0 means add to cart; the pay case below passes 1 for buy now. The value
                // picks the dialog's button label and what its confirm tap does.
                showshowBuyGoods(0);
                break;
            case R.id.llGoodsDetailsShopCar:
                // The cart button needs a logged-in user: with one it posts MianShowView with
                // index 2 and finishes with result code 3 like the back-home case; without one it
                // asks whether to log in.
                UserInfo.InfoBean userInfo = getUserInfo();
                if (userInfo != null) {
                    //判断用户是否是会员
                    int viewItem = 2;
                    if (userInfo.getIsactivate() == 1 && userInfo.getRole() < 9 && userInfo.getStatus() == 1) {
                        viewItem = 2;
                    } else {
                    }
                    EventBus.getDefault().post(new MianShowView(viewItem));

                    Intent i = new Intent();
                    i.putExtra("result", "wqe");
                    setResult(3, i);
                    finish();
                } else {
                    // Confirming opens LoginActivity and closes the dialog; this screen stays
                    // underneath, and onResume fetches the details again when the user comes back.
                    ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            startActivity(new Intent(base, LoginActivity.class));
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }
                break;
            case R.id.llGoodsDetailsPay:
                showshowBuyGoods(1);
                break;
                default:break;
        }
    }

    /**
     * 立即领取
     *
     * @param i
     */
    private void showshowBuyGoods(int i) {
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo != null) {

            // Checked before the user's status, so zero stock is refused for everyone; with the
            // initial value 10 this only triggers once a response has set it to 0.
            if (maxGoodsNum == 0) {
                tools.showToast(base, "库存不足!");
            } else if (goodsData != null) {

                //判断用户是否是会员
                if (goodsData.getType() == 2) {
                    if (userInfo.getIsactivate() == 1 && userInfo.getRole() <= 9 && userInfo.getStatus() == 1) {
                        if (integral_type != null) {
                            showBuyGoodsDialog_jfbuy(i);
                        } else {
                            showBuyGoodsDialog(i);
                        }

                    } else {
                        tools.showToast(base, "请先成为会员");
                    }
                } else {
                    // Types other than 2 skip the status check, so any logged-in user reaches a
                    // dialog.
                    if (integral_type != null) {
                        showBuyGoodsDialog_jfbuy(i);
                    } else {
                        showBuyGoodsDialog(i);
                    }
                }
            }


        } else {
            // Without a user the login screen opens directly, not through the confirm dialog the
            // cart button uses.
            startActivity(new Intent(base, LoginActivity.class));
        }
    }

    /**
     * 领取优惠券
     */
    private void showGetCouponsDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_get_coupons)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        EditText etGetCouponsCode = (EditText) holder.getView(R.id.etGetCouponsCode);
                        final TextView tvDialogLjyz = (TextView) holder.getView(R.id.tvDialogLjyz);
                        final TextView tvDialogYztgMsg = (TextView) holder.getView(R.id.tvDialogYztgMsg);
                        final TextView tvDialogLingqu = (TextView) holder.getView(R.id.tvDialogLingqu);
                        tvDialogLjyz.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvDialogLjyz.setBackground(getResources().getDrawable(R.drawable.regimental_bt_huise));
                                tvDialogLjyz.setTextColor(getResources().getColor(R.color.white));
                                tvDialogLjyz.setText("已验证");
                                tvDialogLjyz.setEnabled(false);
                                tvDialogLingqu.setVisibility(View.VISIBLE);
                                tvDialogYztgMsg.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * 分享
     */
    private void showShareGoodssDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        final ImageView ivdismiss = (ImageView) holder.getView(R.id.ivdismiss);
                        ImageView ivShareGoodsImage = (ImageView) holder.getView(R.id.ivShareGoodsImage);
                        TextView ivGoodsSharePrice = (TextView) holder.getView(R.id.ivGoodsSharePrice);
                        TextView ivGoodsShareContent = (TextView) holder.getView(R.id.ivGoodsShareContent);
                        TextView ivGoodsShareGuige = (TextView) holder.getView(R.id.ivGoodsShareGuige);
                        TextView tvXiazaitupian = (TextView) holder.getView(R.id.tvXiazaitupian);
                        TextView tvWeixinfenxiang = (TextView) holder.getView(R.id.tvWeixinfenxiang);
                        ImageView ivGoodsShareErweima = (ImageView) holder.getView(R.id.ivGoodsShareErweima);
                        final LinearLayout llShareView = (LinearLayout) holder.getView(R.id.llShareView);
                        //商品名称
                        ivGoodsShareContent.setText(goodsData.getTitle());
                        //商品金额
                        if (goodsData.getType() == 2) {
                            ivGoodsSharePrice.setText(goodsData.getIntegral() + "积分");
                        } else {
                            ivGoodsSharePrice.setText("¥ " + goodsData.getMarketprice_min() + "/" + goodsData.getUnit());
                        }
                        //商品规格
                        ivGoodsShareGuige.setText("规格:" + goodsData.getUnit());

                        final WxShareInfo shareInfo = goodsData.getShareInfo();

                        //商品图片
                        GlideBean mGlideBean = new GlideBean(goodsData.getThumb(), ivShareGoodsImage, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(base, mGlideBean);


                        // The link carries the product and shop ids as query parameters: id 5 and
                        // shop 3 give <h5link>?id=5&shopId=3. The same string is rebuilt for the
                        // share URL below.
                        String contentString;
                        //二维码
                        contentString = goodsData.getH5link() + "?id=" + goodsData.getId() + "&shopId=" + shopID;
                        tools.logD("========contentString:" + contentString);
                        // Share type 1 shows the image fetched by getXcxEeweimaImage; any other
                        // type draws a QR code of the link locally, passing bitmapUserTx, which is
                        // still null if the avatar download has not finished or there is no
                        // avatar.
                        if (shareInfo.getType() == 1) {
                            GlideBean mGlideBeanss = new GlideBean(xiaochengxuImage, ivGoodsShareErweima, R.drawable.ic_launcher);
                            tools.loadUrlImage(base, mGlideBeanss);
                        } else {
                            Bitmap qrImage = Erweima.createQRImage(base, contentString, bitmapUserTx);
                            ivGoodsShareErweima.setImageBitmap(qrImage);
                        }


                        ivdismiss.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // The bitmaps are read at tap time, not when the dialog opened, so a
                        // download that finishes while the dialog is up is still used, and one
                        // still running goes in as null. ShareTools is given the share type, then
                        // this dialog closes.
                        tvWeixinfenxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareBean mShareBean = new ShareBean();
                                mShareBean.setContent(shareInfo.getDesc());
                                mShareBean.setTitle(shareInfo.getTitle());
                                mShareBean.setUrl(goodsData.getH5link() + "?id=" + goodsData.getId() + "&shopId=" + shopID);
                                mShareBean.setImageBitmap(bitmapS);
                                mShareBean.setWebpageUrl(shareInfo.getWebpageUrl());
                                mShareBean.setUserName(shareInfo.getGh_id());
                                mShareBean.setPath(shareInfo.getPath());
                                mShareBean.setMiniprogramType(shareInfo.getMiniprogramType());
                                mShareBean.setXcxImageBitmap(bitmapXcx);
                                ShareTools mShareTools = new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);


                                mShareTools.showCommentDialog1(shareInfo.getType());

                                dialog.dismiss();

                            }
                        });
                        // llShareView holds the whole card, so the view handed on is the assembled
                        // card rather than the product photo alone.
                        tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tools.setBitmapFromViewPermissions(base, llShareView);
                            }
                        });


                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Storage write permission requested by startRequestPermission.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };


    /**
     * 显示缺失权限提示
     */
    private void showDialogTipUserRequestPermission() {
        startRequestPermission();
    }

    //权限测试
    private void startRequestPermission() {
        // 321 is the request code the system returns with the user's answer in
        // onRequestPermissionsResult, which is how that callback tells this request apart from
        // others.
        ActivityCompat.requestPermissions(base, permissions, 321);
    }


    /***
     * 购买商品
     */
    private void showBuyGoodsDialog(final int type) {
        selcetGuide.clear();
        defullGoodsNum = 1;
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_buy_goods)

                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ImageView ivDoalogBuyGoods = (ImageView) holder.getView(R.id.ivDoalogBuyGoods);
                        TextView tvDBuyGoodsName = (TextView) holder.getView(R.id.tvDBuyGoodsName);
                        TextView tvDBuyGoodsNumUnit = (TextView) holder.getView(R.id.tvDBuyGoodsNumUnit);
                        TextView tvDialogBuyPrice = (TextView) holder.getView(R.id.tvDialogBuyPrice);
                        TextView tvGoodsNumReduce = (TextView) holder.getView(R.id.tvGoodsNumReduce);
                        TextView tvGoodsNumAdd = (TextView) holder.getView(R.id.tvGoodsNumAdd);
                        final EditText tvGoodsSelectNum = (EditText) holder.getView(R.id.tvGoodsSelectNum);
                        CListView clvGoodsSpecifications = (CListView) holder.getView(R.id.clvGoodsSpecifications);
                        TextView tvDialogBuyGoodsType = (TextView) holder.getView(R.id.tvDialogBuyGoodsType);
                        //设置商品图片
                        GlideBean mGlide = new GlideBean(goodsData.getThumb(), ivDoalogBuyGoods, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(base, mGlide);
                        //标题
                        tvDBuyGoodsName.setText(goodsData.getTitle());
                        //数量文字
                        tvGoodsSelectNum.setFocusable(false);
                        tvGoodsSelectNum.setFocusableInTouchMode(false);
                        tvGoodsSelectNum.setEnabled(false);
                        //金额和存积分
                        if (goodsData.getType() == 2) {
                            tvDialogBuyPrice.setText(goodsData.getIntegral() + "积分");
                        } else {
                            tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        }


                        // Label rules: type 0 reads 加入福利车; type 1 reads 立即领取, becomes 立即兑换 for
                        // goods of type 2, and becomes 立即购买 whenever integral_type is set, which
                        // is checked last and so wins. Type 1 on a type-2 product with no
                        // integral_type therefore shows 立即兑换.
                        String typeString = "立即领取";
                        if (type == 0) {
                            typeString = "加入福利车";
                        } else {
                            typeString = "立即领取";

                        }

                        if (type == 1) {
                            if (goodsData.getType() == 2) {
                                typeString = "立即兑换";
                            }
                            if (integral_type != null) {
                                typeString = "立即购买";
                            }
                        }


                        tvDialogBuyGoodsType.setText(typeString);
                        //默认1
                        tvGoodsSelectNum.setText(defullGoodsNum + "");
                        tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());


                        tvGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // 1 is the floor; at 1 a toast replaces the decrement.
                                if (defullGoodsNum == 1) {
                                    tools.showToast(base, "商品数量不能再减了！");
                                } else {
                                    defullGoodsNum--;
                                    tvGoodsSelectNum.setText(defullGoodsNum + "");
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());
                                }
                            }
                        });
                        tvGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Equality with maxGoodsNum is the ceiling: starting at 1 with a
                                // stock of 3, taps give 2, then 3, then a toast.
                                if (defullGoodsNum == maxGoodsNum) {
                                    tools.showToast(base, "库存不足！");
                                } else {
                                    defullGoodsNum++;
                                    tvGoodsSelectNum.setText(defullGoodsNum + "");
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());

                                }
                            }
                        });

                        // Only products with options show the specification list; for others
                        // selcetGuide stays empty and optionid keeps its current value.
                        if (goodsData.getHasoption() == 1) {
                            SpecificationsAD mSpecificationsAD = new SpecificationsAD(base);

                            List<SpecificationsBean> spec = goodsData.getSpec();
                            mSpecificationsAD.setList(spec);
                            // One empty slot per group, carrying that group's id, in spec order.
                            for (int i = 0; i < mSpecificationsAD.getList().size(); i++) {
                                selcetGuide.add(new SepSelcetItem(spec.get(i).getId()));
                            }
                            clvGoodsSpecifications.setAdapter(mSpecificationsAD);
                            //设置选择后点击的对点数据
                            mSpecificationsAD.setOnLabeSelecetCallBack(new SpecificationsAD.OnLabeSelecetCallBack() {

                                @Override
                                public void OnLabaSelectData(int item, String spe_id, String speItemID) {


                                    // The adapter reports the group index and the chosen item id.
                                    // The price is only looked up once every slot is filled; until
                                    // then the loop returns early and the shown price and optionid
                                    // stay as they were.
                                    selcetGuide.get(item).setSpeItem_id(speItemID);
                                    //循环遍历判断是否全部都选中
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            //说明有规格没有选中
                                            return;
                                        }
                                    }
                                    //选中完毕拿到用户选择的对应参数

                                    String optionIdKey = getOptionIdKey();
                                    tools.logD("===========optionIdKey:" + optionIdKey);
                                    List<GsGoodsDetails.DataBeanX.DataBean.OptionBean> spec_goods_price = goodsData.getSpec_goods_price();
                                    for (int i = 0; i < spec_goods_price.size(); i++) {
                                        String key = spec_goods_price.get(i).getKey();
                                        if (TextUtils.equals(optionIdKey, key)) {
                                            //类型2判断
                                            if (goodsData.getType() == 2) {
                                                String jifen = String.valueOf(spec_goods_price.get(i).getIntegral());
                                                tvDialogBuyPrice.setText(jifen + "积分");
                                                optionid = spec_goods_price.get(i).getItem_id();
                                            } else {
                                                String marketprice = spec_goods_price.get(i).getMarketprice();
                                                tvDialogBuyPrice.setText("¥ " + marketprice);
                                                optionid = spec_goods_price.get(i).getItem_id();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void OnLabaCanltData(int item, String spe_id, String speItemID) {
                                    // Deselecting writes the id the adapter reports into the same
                                    // slot; the confirm button treats an empty slot as a choice
                                    // not yet made.
                                    selcetGuide.get(item).setSpeItem_id(speItemID);
                                }
                            });
                        }

                        // For option goods every slot must be filled, else a toast. The ids string
                        // joins goodsId, optionid, quantity and product type with underscores:
                        // goodsId 12, optionid 45, quantity 2 and type 1 give 12_45_2_1. Type 0
                        // posts it to the cart, type 1 opens settlement.
                        tvDialogBuyGoodsType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Log.d("bbbbbbbbbbbbbbb", String.valueOf(goodsData.getHasoption()));
                                //判断是否选中商品规格
                                if (goodsData.getHasoption() == 1) {
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            tools.showToast(base, "请选择商品规格!");
                                            return;
                                        }
                                    }
                                }
                                tools.logD("===========optionid:" + optionid);
                                String ids = goodsId + "_" + optionid + "_" + defullGoodsNum + "_" + goodsData.getType();
                                if (type == 0) {
                                    addShopingCar(dialog, ids);
                                } else {
                                    //直接生成订单
                                    if (free == null) {
                                        IntentTools.startOrderSettlementActivity(base, ids, null, null, free, goodsData.getType(), integral_type);
                                        dialog.dismiss();
                                    } else {
                                        IntentTools.startOrderSettlementActivity(base, ids, null, null, free, goodsData.getType(), integral_type);
                                        dialog.dismiss();
                                        finish();
                                    }

                                }
                            }
                        });

                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());

    }


    /***
     * 购买积分商品
     */
    private void showBuyGoodsDialog_jfbuy(final int type) {
        selcetGuide.clear();
        defullGoodsNum = 1;
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_buy_goods)

                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ImageView ivDoalogBuyGoods = (ImageView) holder.getView(R.id.ivDoalogBuyGoods);
                        TextView tvDBuyGoodsName = (TextView) holder.getView(R.id.tvDBuyGoodsName);
                        TextView tvDBuyGoodsNumUnit = (TextView) holder.getView(R.id.tvDBuyGoodsNumUnit);
                        TextView tvDialogBuyPrice = (TextView) holder.getView(R.id.tvDialogBuyPrice);
                        TextView tvGoodsNumReduce = (TextView) holder.getView(R.id.tvGoodsNumReduce);
                        TextView tvGoodsNumAdd = (TextView) holder.getView(R.id.tvGoodsNumAdd);
                        final EditText tvGoodsSelectNum = (EditText) holder.getView(R.id.tvGoodsSelectNum);
                        CListView clvGoodsSpecifications = (CListView) holder.getView(R.id.clvGoodsSpecifications);
                        TextView tvDialogBuyGoodsType = (TextView) holder.getView(R.id.tvDialogBuyGoodsType);
                        //设置商品图片
                        GlideBean mGlide = new GlideBean(goodsData.getThumb(), ivDoalogBuyGoods, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(base, mGlide);
                        //标题
                        tvDBuyGoodsName.setText(goodsData.getTitle());
                        //金额和存积分
                        if (goodsData.getType() == 2) {
                            tvDialogBuyPrice.setText(goodsData.getIntegral() + "积分");
                        } else {
                            tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());
                        }


                        // showshowBuyGoods calls this dialog only when integral_type is non-null,
                        // so the last check always applies and the button reads 立即购买 for either
                        // type.
                        String typeString = "立即领取";
                        if (type == 0) {
                            typeString = "加入福利车";
                        } else {
                            typeString = "立即领取";
                        }
                        if (goodsData.getType() == 2) {
                            typeString = "立即兑换";
                        }
                        if (integral_type != null) {
                            typeString = "立即购买";
                        }


                        tvDialogBuyGoodsType.setText(typeString);
                        //默认1
                        tvGoodsSelectNum.setText(defullGoodsNum + "");
                        tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());

                        tvGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Reads the quantity back from the field before each check. An
                                // emptied field keeps the last quantity.
                                defullGoodsNum = TextUtils.isEmpty(tvGoodsSelectNum.getText()) ? defullGoodsNum : Integer.parseInt(String.valueOf(tvGoodsSelectNum.getText()));
                                if (defullGoodsNum == 1) {
                                    tools.showToast(base, "商品数量不能再减了！");
                                } else {
                                    defullGoodsNum = TextUtils.isEmpty(tvGoodsSelectNum.getText()) ? defullGoodsNum : Integer.parseInt(String.valueOf(tvGoodsSelectNum.getText()));
                                    defullGoodsNum--;
                                    tvGoodsSelectNum.setText(defullGoodsNum + "");
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());

                                }
                            }
                        });
                        tvGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The field is read again first because typing may have changed
                                // the quantity; at the ceiling a toast replaces the increment.
                                defullGoodsNum = TextUtils.isEmpty(tvGoodsSelectNum.getText()) ? defullGoodsNum : Integer.parseInt(String.valueOf(tvGoodsSelectNum.getText()));
                                if (defullGoodsNum == maxGoodsNum) {
                                    tools.showToast(base, "库存不足！");
                                } else {
                                    defullGoodsNum = TextUtils.isEmpty(tvGoodsSelectNum.getText()) ? defullGoodsNum : Integer.parseInt(String.valueOf(tvGoodsSelectNum.getText()));
                                    defullGoodsNum++;
                                    tvGoodsSelectNum.setText(defullGoodsNum + "");
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/" + goodsData.getUnit());
                                }
                            }
                        });
                        // Keeps defullGoodsNum in step with typing. onTextChanged copies each
                        // non-empty value in, and afterTextChanged caps it: with a stock of 5,
                        // typing 8 replaces the text with 5, which fires this watcher again with
                        // 5, and that pass stops because 5 is not above the cap.
                        tvGoodsSelectNum.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                String znum = String.valueOf(s);
                                if (!TextUtils.isEmpty(znum)) {
                                    defullGoodsNum = (Integer.parseInt(znum));
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // A typed quantity is kept within the stock; an emptied field keeps
                                // the last quantity.
                                String znum = String.valueOf(s);
                                if (!TextUtils.isEmpty(znum)) {
                                    defullGoodsNum = (Integer.parseInt(znum));
                                    if (defullGoodsNum > maxGoodsNum) {
                                        s.replace(0, s.length(), maxGoodsNum + "");
                                    }
                                }
                            }
                        });

                        if (goodsData.getHasoption() == 1) {
                            SpecificationsAD mSpecificationsAD = new SpecificationsAD(base);

                            List<SpecificationsBean> spec = goodsData.getSpec();
                            mSpecificationsAD.setList(spec);
                            for (int i = 0; i < mSpecificationsAD.getList().size(); i++) {
                                selcetGuide.add(new SepSelcetItem(spec.get(i).getId()));
                            }
                            clvGoodsSpecifications.setAdapter(mSpecificationsAD);
                            //设置选择后点击的对点数据
                            mSpecificationsAD.setOnLabeSelecetCallBack(new SpecificationsAD.OnLabeSelecetCallBack() {

                                @Override
                                public void OnLabaSelectData(int item, String spe_id, String speItemID) {


                                    selcetGuide.get(item).setSpeItem_id(speItemID);
                                    //循环遍历判断是否全部都选中
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            //说明有规格没有选中
                                            return;
                                        }
                                    }
                                    //选中完毕拿到用户选择的对应参数

                                    String optionIdKey = getOptionIdKey();
                                    tools.logD("===========optionIdKey:" + optionIdKey);
                                    List<GsGoodsDetails.DataBeanX.DataBean.OptionBean> spec_goods_price = goodsData.getSpec_goods_price();
                                    for (int i = 0; i < spec_goods_price.size(); i++) {
                                        String key = spec_goods_price.get(i).getKey();
                                        if (TextUtils.equals(optionIdKey, key)) {
                                            //类型2判断
                                            if (goodsData.getType() == 2) {
                                                String jifen = String.valueOf(spec_goods_price.get(i).getIntegral());
                                                tvDialogBuyPrice.setText(jifen + "积分");
                                                optionid = spec_goods_price.get(i).getItem_id();
                                            } else {
                                                String marketprice = spec_goods_price.get(i).getMarketprice();
                                                tvDialogBuyPrice.setText("¥ " + marketprice);
                                                optionid = spec_goods_price.get(i).getItem_id();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void OnLabaCanltData(int item, String spe_id, String speItemID) {
                                    selcetGuide.get(item).setSpeItem_id(speItemID);
                                }
                            });
                        }

                        tvDialogBuyGoodsType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Log.d("bbbbbbbbbbbbbbb", String.valueOf(goodsData.getHasoption()));
                                //判断是否选中商品规格
                                if (goodsData.getHasoption() == 1) {
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            tools.showToast(base, "请选择商品规格!");
                                            return;
                                        }
                                    }
                                }
                                tools.logD("===========optionid:" + optionid);
                                // The quantity segment is the field text as shown: goodsId 12,
                                // optionid 0, text 3 and type 2 give 12_0_3_2.
                                String sl = tvGoodsSelectNum.getText().toString();
                                String ids = goodsId + "_" + optionid + "_" + sl + "_" + goodsData.getType();
                                if (type == 0) {
                                    addShopingCar(dialog, ids);
                                } else {
                                    //直接生成订单
                                    if (free == null) {
                                        IntentTools.startOrderSettlementActivity(base, ids, null, null, free, goodsData.getType(), integral_type);
                                        dialog.dismiss();
                                    } else {
                                        IntentTools.startOrderSettlementActivity(base, ids, null, null, free, goodsData.getType(), integral_type);
                                        dialog.dismiss();
                                        finish();
                                    }

                                }
                            }
                        });

                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());

    }

    /**
     * 获取
     */
    private String getOptionIdKey() {

        List<Integer> selcet = new ArrayList<>();
        for (int i = 0; i < selcetGuide.size(); i++) {
            int selcetID = Integer.parseInt(selcetGuide.get(i).getSpeItem_id());
            selcet.add(selcetID);
        }
        Collections.sort(selcet);
        StringBuilder sb = new StringBuilder();

        for (Integer dataBean : selcet) {
            if (sb.length() > 0) {
                sb.append("_");
            }
            sb.append(dataBean);
        }
        return sb.toString();
    }

    /**
     * 添加商品到购物车
     */
    public void addShopingCar(final BaseDialog dialog,String goodsid) {

        Log.d("zzzzzzzz",""+goodsid);
        Log.d("zzzzzzzz",""+defullGoodsNum);
        HttpParams params = new HttpParams();
        params.put("goodsid", goodsid);
        params.put("number", defullGoodsNum);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.ADD_SHOPING_CAR);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean,  GsAddShopingCar.class, new MyBaseMvpView< GsAddShopingCar>() {
            @Override
            public void onSuccessShowData(GsAddShopingCar data) {
                super.onSuccessShowData(data);
                tools.showToast(base, "加入福利车成功!");
                //提示小黑点
                if (free == null && integral_type == null) {
                    QBadgeView mQBadgeView = new QBadgeView(base);
                    mQBadgeView.bindTarget(llGoodsDetailsShopCar);
                    mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                    mQBadgeView.setGravityOffset(10, 3, true);    //设置偏移量
                    mQBadgeView.setBadgeNumber(data.getData().getCart_num());    //设置显示的内容
                    mQBadgeView.setBadgeTextSize(7, true);    //设置文字大小
                    mQBadgeView.setShowShadow(false);
                    EventBus.getDefault().post(new UpdateShopingCar(0));
                }

                dialog.dismiss();
            }
        });

    }

    /**
     * 获取商品详情数据
     */
    public void getGoodsDetailsData() {
        tools.logD("=====goodsId:" + goodsId);
        tools.logD("=====shopId:" + shopID);
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        params.put("shopId", shopID);
        params.put("TICKET", getTicket());
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpParams(params);
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.GET_GOODS_DETAILS);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NETWORKLAYOUT);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsGoodsDetails.class, new MyBaseMvpView<GsGoodsDetails>() {
            @Override
            public void onSuccessShowData(GsGoodsDetails data) {
                super.onSuccessShowData(data);
                GsGoodsDetails.DataBeanX.DataBean details = data.getData().getData();
                //当前商品详情数据
                goodsData = details;
                cart_num = details.getCart_num();
                //分享类型
                final WxShareInfo shareInfo = details.getShareInfo();
                // Share type 0 hides the share button; any other type shows it, and the tap
                // handler then tells type 1 apart.
                if (shareInfo.getType() == 0) {
                    llGoodsDetailsShare.setVisibility(View.GONE);
                } else {
                    if (shareInfo.getType() == 1) {

                    } else {

                    }
                    llGoodsDetailsShare.setVisibility(View.VISIBLE);
                }
                //积分商品
                if (goodsData.getType() == 2) {
                    tvpay.setText("立即兑换");
                }
                if (integral_type != null) {
                    tvpay.setText("立即购买");
                }

                //设置banner
                List<String> slideshow = details.getSlideshow();
                // The banner appears only for a non-empty slideshow and advances every 3500 ms
                // with a centred circle indicator.
                if (slideshow != null && slideshow.size() > 0) {
                    bannerGoodsDetalis.setVisibility(View.VISIBLE);
                    bannerGoodsDetalis.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    bannerGoodsDetalis.setIndicatorGravity(BannerConfig.CENTER);
                    bannerGoodsDetalis.setDelayTime(3500);
                    bannerGoodsDetalis.setImages(slideshow)
                            .setImageLoader(new GlideImageLoader())
                            .start();
                } else {
                    bannerGoodsDetalis.setVisibility(View.GONE);
                }

                //设置标题和价格
                if (details.getType() == 2) {

                    tvGoodsPrice.setText(details.getIntegral() + "积分");
                    tvGoodsContent.setText(details.getTitle());
                    tvGoodsDanwei.setText("/" + details.getUnit());
                    tvGoodsKucun.setText("已售:" + details.getSalesreal());
                    // The stock total becomes the quantity ceiling in both branches; the branches
                    // differ only in how the price is written.
                    maxGoodsNum = details.getTotal();
                } else {
                    tvGoodsContent.setText(details.getTitle());
                    tvGoodsPrice.setText("¥ " + details.getMarketprice_min());
                    tvGoodsDanwei.setText("/" + details.getUnit());
                    tvGoodsKucun.setText("已售:" + details.getSalesreal());
                    maxGoodsNum = details.getTotal();
                }

                //使用内嵌网页加载
                webView.loadDataWithBaseURL(null, details.getContent(), "text/html", "UTF-8", null);
                //获取分享使用到的图片
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        bitmapS = ImgHelper.GetLocalOrNetBitmap(details.getThumb());

                        if (bitmapS != null) {

                            baseHandler.sendEmptyMessage(301);
                        }
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        bitmapXcx = ImgHelper.GetLocalOrNetBitmap(shareInfo.getThumb());
                    }
                }).start();

                // The avatar is fetched only for a logged-in user with a non-empty avatar;
                // otherwise bitmapUserTx keeps its current value, null on a first load.
                final UserInfo.InfoBean userInfo = getUserInfo();
                final String avatar = userInfo != null ? userInfo.getAvatar() : null;

                if (!TextUtils.isEmpty(avatar)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            bitmapUserTx = ImgHelper.GetLocalOrNetBitmap(avatar);
                        }
                    }).start();
                }
                //提示小黑点
                if (free == null && integral_type == null) {
                    QBadgeView mQBadgeView = new QBadgeView(base);
                    mQBadgeView.bindTarget(llGoodsDetailsShopCar);
                    mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                    mQBadgeView.setGravityOffset(10, 3, true);    //设置偏移量
                    mQBadgeView.setBadgeNumber(cart_num);    //设置显示的内容
                    mQBadgeView.setBadgeTextSize(7, true);    //设置文字大小
                    mQBadgeView.setShowShadow(false);

                }
            }
        });
    }

    /**
     * Used for share type 1. It GETs the mini-program image for goodsId, stores its URL in
     * xiaochengxuImage and only then opens the share dialog, so the dialog finds the URL already
     * set.
     */
    private void getXcxEeweimaImage() {
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_SHARE_XCXIMAGE);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean,  GsXcxImage.class, new MyBaseMvpView<GsXcxImage>() {
            @Override
            public void onSuccessShowData(GsXcxImage data) {
                super.onSuccessShowData(data);
                xiaochengxuImage = data.getData().getData();
                showShareGoodssDialog();
            }
        });
    }


    /**
     * 编辑数据
     *
     * @param html
     */
    private void showEditData(String html) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                if (text.contains("<img") && text.contains("src=")) {
                    String imagePath = StringUtils.getImgSrc(text);
                    rtvGoodsDetails.addImageViewAtIndex(rtvGoodsDetails.getLastIndex(), imagePath);
                } else {
                    rtvGoodsDetails.addTextViewAtIndex(rtvGoodsDetails.getLastIndex(), text);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {


        super.onDestroy();
    }

    /**
     * Runs on first start and on every return, for example back from LoginActivity or settlement,
     * so the details and cart count are fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getGoodsDetailsData();
    }


}
