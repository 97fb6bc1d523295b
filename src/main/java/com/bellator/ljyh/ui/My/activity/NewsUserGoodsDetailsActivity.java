/*
 * Shows one goods item's details and lets a signed-in user claim or buy it, or share it. Each
 * onResume posts the goods id from the intent and the shop id from the "shop" preferences to the
 * details endpoint. A successful answer replaces goodsData and fills the banner, price, sold
 * count, HTML content, share and group-buy views, and starts background threads that load the
 * thumbnail and the avatar bitmaps. The bottom buttons read goodsData to open a share dialog or a
 * bottom purchase dialog; that dialog resets the shared selection state, tracks spec choices and
 * count, and sends a "goodsId_optionId_count_type" string to order settlement.
 */
package com.bellator.ljyh.ui.My.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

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
import com.bellator.ljyh.ui.Home.bean.GsGoodsDetails;
import com.bellator.ljyh.ui.Home.bean.GsXcxImage;
import com.bellator.ljyh.ui.Home.bean.SepSelcetItem;
import com.bellator.ljyh.ui.Home.bean.SpecificationsBean;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.Home.bean.WxShareInfo;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;
import com.bellator.ljyh.ui.My.bean.ShareBean;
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
import com.bellator.ljyh.tools.SeverUrl;

public class NewsUserGoodsDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.ivGoodsDetalisBack)
    ImageView ivGoodsDetalisBack;
    @BindView(R.id.bannerGoodsDetalis)
    Banner bannerGoodsDetalis;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvGoodsDanwei)
    TextView tvGoodsDanwei;
    @BindView(R.id.tvGoodsContent)
    TextView tvGoodsContent;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvGetCoupons)
    TextView tvGetCoupons;
    @BindView(R.id.llGoodsDetailsPay)
    LinearLayout llGoodsDetailsPay;
    @BindView(R.id.llGoodsDetailsShare)
    LinearLayout llGoodsDetailsShare;
    @BindView(R.id.llGoodsDetailsBottm)
    LinearLayout llGoodsDetailsBottm;
    @BindView(R.id.tvGoodsKucun)
    TextView tvGoodsKucun;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.viewZws)
    Space viewZws;
    @BindView(R.id.rtvGoodsDetails)
    RichTextView rtvGoodsDetails;
    @BindView(R.id.llPingtuanShare)
    LinearLayout llPingtuanShare;
    @BindView(R.id.mCountdownViewTime)
    CountdownView mCountdownViewTime;
    @BindView(R.id.tvPinTuanNum)
    TextView tvPinTuanNum;
    /**
     * Read from the "goodsId" intent extra in initData and sent as the "id" parameter of both the
     * details and the mini-program image requests.
     */
    private String goodsId;
    /**
     * Null until the first details request succeeds; every click path that reads it sits behind a
     * check for that or runs after that success.
     */
    private GsGoodsDetails.DataBeanX.DataBean goodsData;
    private int shopID;
    /**
     * Count shown in the purchase dialog; reset to 1 on each opening, and the reduce button keeps
     * it at 1 or more.
     */
    private int defullGoodsNum = 1;
    /**
     * Starts at 1. Type 6 goods replace it with getTotal() on each add tap; showshowBuyGoods
     * refuses to open the dialog when it is 0.
     */
    private int maxGoodsNum = 1;
    /**
     * One entry per specification, in the order of goodsData.getSpec(), so an adapter item index
     * addresses its entry directly. Cleared on each dialog opening and left empty for goods
     * without options.
     */
    private List<SepSelcetItem> selcetGuide = new ArrayList<>();
    /**
     * "0" at each opening of the purchase dialog and after a deselection; set once a full spec
     * selection matches a spec_goods_price key.
     */
    private String optionid = "0";
    /**
     * Avatar of the signed-in user, written by a background thread after each details success;
     * null when no user is signed in, the avatar is empty, or the load has not finished.
     */
    private Bitmap bitmapUserTx;
    /**
     * Single-element array so the same value serves both the permission check on index 0 and the
     * request call.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_news_goods_details;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.ivGoodsDetalisBack, R.id.tvGetCoupons, R.id.llGoodsDetailsPay,R.id.llGoodsDetailsShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The share row is hidden in the details callback when the share type is 0. Type 1
            // first fetches the mini-program code image and opens the dialog from that request's
            // success; other types open the dialog at once with a locally generated QR code.
            case R.id.llGoodsDetailsShare:
                // Before the first details answer there is nothing to share.
                if (goodsData == null) {
                    break;
                }
                WxShareInfo shareInfo = goodsData.getShareInfo();
                if (shareInfo.getType() == 1) {
                    getXcxEeweimaImage();
                } else {
                    showShareGoodssDialog();
                }
                break;
            case R.id.ivGoodsDetalisBack:
                finish();
                break;
            // Without a signed-in user this opens login directly; otherwise it opens the purchase
            // dialog with type 3 without the stock check done by showshowBuyGoods.
            case R.id.llGoodsDetailsPay:
                UserInfo.InfoBean userInfo = getUserInfo();
                if(userInfo==null){
                    startActivity(new Intent(base, LoginActivity.class));
                }else{
                    showGetCouponsDialog();
                }
                break;
            // Unlike the pay row, this path asks before sending the user to login and refuses to
            // open the dialog when maxGoodsNum is 0.
            case R.id.tvGetCoupons:
                showshowBuyGoods(3);
                break;
        }
    }

    /**
     * Gate before the purchase dialog: no user gives a confirm dialog whose confirm button starts
     * login and dismisses it; a user with maxGoodsNum 0 gets a stock toast; otherwise the dialog
     * opens with the given type.
     */
    private void showshowBuyGoods(int type) {
        UserInfo.InfoBean userInfo = getUserInfo();
        if (userInfo == null) {
            final ConfirmDialog mConfirmDialog = ConfirmDialog.newInstance("提示", "是否马上登录？", new ConfirmDialog.OnqudingCallBack() {
                @Override
                public void onQueding(BaseDialog dialog) {
                    startActivity(new Intent(base, LoginActivity.class));
                    dialog.dismiss();
                }
            });
            mConfirmDialog.show(getSupportFragmentManager());
        } else {
            if (maxGoodsNum == 0) {
                tools.showToast(base, "库存不足!");
            } else {
                showBuyGoodsDialog(type);
            }
        }
    }

    /**
     * Opens the purchase dialog with type 3, the same non-zero type the coupon button uses, so its
     * confirm button proceeds to settlement.
     */
    private void showGetCouponsDialog() {
        showBuyGoodsDialog(3);
    }

    /**
     * bitmapS holds the goods thumbnail downloaded after each details success and is the image
     * attached to shares; bitmapXcx is attached as the mini-program image in the share dialog.
     */
    private Bitmap bitmapS, bitmapXcx;

    /**
     * Fills the share card from goodsData; the layout's llShareView is the area that the download
     * button turns into an image.
     */
    private void showShareGoodssDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_share_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ImageView ivdismiss = (ImageView) holder.getView(R.id.ivdismiss);
                        ImageView ivShareGoodsImage = (ImageView) holder.getView(R.id.ivShareGoodsImage);
                        TextView ivGoodsSharePrice = (TextView) holder.getView(R.id.ivGoodsSharePrice);
                        TextView ivGoodsShareContent = (TextView) holder.getView(R.id.ivGoodsShareContent);
                        TextView ivGoodsShareGuige = (TextView) holder.getView(R.id.ivGoodsShareGuige);
                        TextView tvXiazaitupian = (TextView) holder.getView(R.id.tvXiazaitupian);
                        TextView tvWeixinfenxiang = (TextView) holder.getView(R.id.tvWeixinfenxiang);
                        ImageView ivGoodsShareErweima = (ImageView) holder.getView(R.id.ivGoodsShareErweima);
                        final LinearLayout llShareView = (LinearLayout) holder.getView(R.id.llShareView);
                        ivGoodsShareContent.setText(goodsData.getTitle());
                        ivGoodsSharePrice.setText("¥ " + goodsData.getMarketprice());
                        ivGoodsShareGuige.setText("规格:" + goodsData.getUnit());
                        final WxShareInfo shareInfo = goodsData.getShareInfo();
                        GlideBean mGlideBean = new GlideBean(goodsData.getThumb(), ivShareGoodsImage, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(base, mGlideBean);
                        // Link encoded into the local QR code, with the shopID the last details
                        // request used.
                        String contentString = goodsData.getH5link() + "?id=" + goodsData.getId() + "&shopId=" + shopID;
                        // For mini-program sharing the code image comes from the URL fetched by
                        // getXcxEeweimaImage; otherwise the QR code is built here from
                        // contentString and bitmapUserTx.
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
                        // The WeChat button passes both web and mini-program fields, and
                        // ShareTools picks the share form from shareInfo's type.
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
                                mShareTools.showCommentDialog(shareInfo.getType());
                            }
                        });
                        tvXiazaitupian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // From Android 6.0 the storage permission is checked at runtime;
                                // when it is missing, this tap only requests it and saves nothing,
                                // so the user has to tap again after granting it. Older versions
                                // save directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    int checkStoragePermission = ContextCompat.checkSelfPermission(base, permissions[0]);
                                    if (checkStoragePermission != PackageManager.PERMISSION_GRANTED) {
                                        showDialogTipUserRequestPermission();
                                    } else {
                                        tools.setBitmapFromView(base,llShareView);
                                    }
                                } else {
                                    tools.setBitmapFromView(base,llShareView);
                                }
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void showDialogTipUserRequestPermission() {
        startRequestPermission();

    }

    private void startRequestPermission() {
        // Requests the storage permission with request code 321.
        ActivityCompat.requestPermissions(base, permissions, 321);
    }

    /**
     * Each opening starts from an empty spec selection, no option and a count of 1. `type` chooses
     * the button wording, and any non-zero value lets the confirm button proceed.
     */
    private void showBuyGoodsDialog(final int type) {
        // Before the first details answer there is nothing to claim.
        if (goodsData == null) {
            return;
        }
        selcetGuide.clear();
        defullGoodsNum = 1;
        optionid = "0";
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_buy_goods)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                        ImageView ivDoalogBuyGoods = (ImageView) holder.getView(R.id.ivDoalogBuyGoods);
                        TextView tvDBuyGoodsName = (TextView) holder.getView(R.id.tvDBuyGoodsName);
                        final TextView tvDBuyGoodsNumUnit = (TextView) holder.getView(R.id.tvDBuyGoodsNumUnit);
                        final TextView tvDialogBuyPrice = (TextView) holder.getView(R.id.tvDialogBuyPrice);


                        TextView tvGoodsNumReduce = (TextView) holder.getView(R.id.tvGoodsNumReduce);
                        TextView tvGoodsNumAdd = (TextView) holder.getView(R.id.tvGoodsNumAdd);
                        final TextView tvGoodsSelectNum = (TextView) holder.getView(R.id.tvGoodsSelectNum);
                        final CListView clvGoodsSpecifications = (CListView) holder.getView(R.id.clvGoodsSpecifications);
                        final TextView tvDialogBuyGoodsType = (TextView) holder.getView(R.id.tvDialogBuyGoodsType);
                        GlideBean mGlide = new GlideBean(goodsData.getThumb(), ivDoalogBuyGoods, R.drawable.xiang_qing_img);
                        tools.loadUrlImage(base, mGlide);
                        tvDBuyGoodsName.setText(goodsData.getTitle());
                        tvDialogBuyPrice.setText("¥ " + goodsData.getMarketprice());

                        // The count field cannot be typed into, so the add and reduce buttons are
                        // the only way to change defullGoodsNum.
                        tvGoodsSelectNum.setFocusable(false);
                        tvGoodsSelectNum.setFocusableInTouchMode(false);
                        tvGoodsSelectNum.setEnabled(false);
                        String typeString = "加入福利车";
                        // Type 0 gets the add-to-cart wording and any other type the claim
                        // wording; the goods type checks below then override it, e.g. type 3 on
                        // goods type 7 ends with the start-group label.
                        if (type == 0) {
                            typeString = "加入福利车";
                        } else {
                            typeString = "立即领取";
                        }
                        tvDialogBuyGoodsType.setText(typeString);
                        if (goodsData.getType() == 6) {
                            tvDialogBuyGoodsType.setText("立即购买");
                        }
                        if (goodsData.getType() == 1) {
                            tvDialogBuyGoodsType.setText("立即抢购");
                        }
                        if (goodsData.getType() == 7) {
                            tvDialogBuyGoodsType.setText("发起拼团");
                        }

                        tvGoodsSelectNum.setText(defullGoodsNum + "");
                        tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/盒");
                        tvGoodsNumReduce.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A count of 1 stays 1 with a toast, so the order never carries a
                                // count below 1.
                                if (defullGoodsNum == 1) {
                                    tools.showToast(base, "商品数量不能再减了！");
                                } else {
                                    defullGoodsNum--;
                                    tvGoodsSelectNum.setText(defullGoodsNum + "");
                                    tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/盒");
                                }
                            }
                        });
                        tvGoodsNumAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Only goods types 6, 7 and 1 have an upper limit. Type 6
                                // refreshes the limit from the stock total, type 7 stops silently
                                // at maxGoodsNum, and type 1 stops with a per-user limit toast.
                                // For example type 1 with count 1 and maxGoodsNum 1 keeps the
                                // count at 1. Other types grow without a limit.
                                if (goodsData.getType() == 6) {
                                    maxGoodsNum = goodsData.getTotal();
                                    if (defullGoodsNum == maxGoodsNum) {
                                        tools.showToast(base, "库存不足！");
                                        return;
                                    }
                                }
                                if ((goodsData.getType() == 7)) {
                                    if (defullGoodsNum == maxGoodsNum) {
                                        return;
                                    }
                                }
                                if (goodsData.getType() == 1 && defullGoodsNum == maxGoodsNum) {
                                    tools.showToast(base, "每个用户限领1盒！");
                                    return;
                                }
                                defullGoodsNum++;
                                tvGoodsSelectNum.setText(defullGoodsNum + "");
                                tvDBuyGoodsNumUnit.setText("已选:" + defullGoodsNum + "/盒");
                            }
                        });
                        // Without options the spec list gets no adapter, selcetGuide stays empty
                        // and optionid stays "0" in the order string.
                        if (goodsData.getHasoption() == 1) {
                            final SpecificationsAD mSpecificationsAD = new SpecificationsAD(base);
                            List<SpecificationsBean> spec = goodsData.getSpec();
                            mSpecificationsAD.setList(spec);
                            // Builds one empty selection entry per spec so the completeness check
                            // below can tell which specs are still unchosen.
                            for (int i = 0; i < mSpecificationsAD.getList().size(); i++) {
                                selcetGuide.add(new SepSelcetItem(spec.get(i).getId()));
                            }
                            clvGoodsSpecifications.setAdapter(mSpecificationsAD);
                            mSpecificationsAD.setOnLabeSelecetCallBack(new SpecificationsAD.OnLabeSelecetCallBack() {
                                @Override
                                public void OnLabaSelectData(final int item, final String speId, String speImteId) {
                                    selcetGuide.get(item).setSpeItem_id(speImteId);
                                    // the price is only looked up once every specification has a selection
                                    for (int i = 0; i < selcetGuide.size(); i++) {
                                        if (TextUtils.isEmpty(selcetGuide.get(i).getSpeItem_id())) {
                                            return;
                                        }
                                    }
                                    // Key built from the sorted numeric item ids of all
                                    // selections, matched against each price entry's key.
                                    String optionIdKey = getOptionIdKey();
                                    tools.logD("===========optionIdKey:" + optionIdKey);
                                    List<GsGoodsDetails.DataBeanX.DataBean.OptionBean> spec_goods_price = goodsData.getSpec_goods_price();
                                    // Scans every entry, so when several keys match, the last one
                                    // sets the price and optionid. When none matches, the price
                                    // text and optionid keep their previous values.
                                    for (int i = 0; i < spec_goods_price.size(); i++) {
                                        String key = spec_goods_price.get(i).getKey();
                                        if (TextUtils.equals(optionIdKey, key)) {
                                            String marketprice = spec_goods_price.get(i).getMarketprice();
                                            tvDialogBuyPrice.setText("¥ " + marketprice);
                                            optionid = spec_goods_price.get(i).getItem_id();
                                        }
                                    }
                                }

                                @Override
                                public void OnLabaCanltData(int item, String speId, String speItemId) {
                                    // A deselection overwrites the entry with whatever item id the
                                    // adapter passes and drops the option until the selection is
                                    // full again. The price is not recalculated here.
                                    selcetGuide.get(item).setSpeItem_id(speItemId);
                                    optionid = "0";
                                }
                            });
                        }

                        // Logs the selections and count, then builds the order string from the
                        // state held at the moment of the tap.
                        tvDialogBuyGoodsType.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int i = 0; i < selcetGuide.size(); i++) {
                                    tools.logD("=========selcetGuide:" + selcetGuide.get(i));
                                }
                                tools.logD("=========selectNum:" + defullGoodsNum);
                                // goodsId_optionId_count_goodsType
                                String ids = goodsId + "_" + optionid + "_" + defullGoodsNum + "_" + goodsData.getType();
                                // With type 0 the confirm button only logs and the dialog stays
                                // open.
                                if (type != 0) {
                                    UserInfo.InfoBean userInfo = getUserInfo();
                                    // Goods type 1 goes to settlement only for a user who is
                                    // activated, has role 9 or lower and status 1; anyone else is
                                    // sent to CwtzLoginActivity.
                                    if (goodsData.getType() == 1) {
                                        String role = String.valueOf(userInfo.getRole());
                                        if (userInfo.getIsactivate() == 1 && userInfo.getRole() <= 9 && userInfo.getStatus() == 1) {
                                            String invite_code = getInviteCode();
                                            // This local type is the goods type as a string and
                                            // hides the dialog's type parameter for the rest of
                                            // the block.
                                            String type = String.valueOf(goodsData.getType());
                                            // Settlement receives the order string, the invite
                                            // code, the goods type and the shipping fee as
                                            // strings; the dialog closes only on this path.
                                            IntentTools.startOrderSettlementActivity2(base, ids, null, invite_code, null, type, String.valueOf(goodsData.getYoufei()));
                                            dialog.dismiss();
                                        } else {
                                            // The other screen gets the goods id and type in a
                                            // CwtzGoodsBean plus a "type" extra of 1; the purchase
                                            // dialog stays open behind it.
                                            String numid = String.valueOf(goodsData.getId());
                                            CwtzGoodsBean cwtzGoodsBean = new CwtzGoodsBean(numid, goodsData.getType());
                                            Intent intent = new Intent(base, CwtzLoginActivity.class);
                                            intent.putExtra("goods", cwtzGoodsBean);
                                            intent.putExtra("type", 1);
                                            startActivity(intent);
                                        }
                                    } else {
                                        String invite_code = getInviteCode();
                                        String type = String.valueOf(goodsData.getType());
                                        IntentTools.startOrderSettlementActivity2(base, ids, null, invite_code, null, type, String.valueOf(goodsData.getYoufei()));
                                        dialog.dismiss();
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
     * Parses each selected item id as an int, sorts them numerically and joins them with "_". For
     * example selections "12", "3" and "7" give "3_7_12", so the key does not depend on spec
     * order. It runs only after every entry is non-empty; an id that is not a number makes
     * parseInt throw.
     */
    private String getOptionIdKey() {
        List<Integer> selcet = new ArrayList<>();
        for (int i = 0; i < selcetGuide.size(); i++) {
            int selcetID = Integer.parseInt(selcetGuide.get(i).getSpeItem_id());
            selcet.add(selcetID);
        }
        Collections.sort(selcet);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selcet.size(); i++) {
            sb.append(selcet.get(i) + "_");
        }

        // With no selections the buffer is empty and no trailing separator exists to delete, so
        // the result is "".
        if (sb.toString().length() >= 1) {
            sb.deleteCharAt(sb.toString().length() - 1);
        }

        return sb.toString();
    }

    @Override
    protected void initData() {
        setFullScreen();
        showStatusView(false);
        // Full-screen mode draws content under the status bar, so the spacer takes the status bar
        // height to push the layout below it.
        int statusBarHeight = tools.getStatusBarHeight(base);
        ViewGroup.LayoutParams layoutParams = viewZws.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewZws.setLayoutParams(layoutParams);
        goodsId = getIntent().getStringExtra("goodsId");
        // Read again by every details request; the share links use the last value read.
        shopID = tools.getSpInstance(base, "shop").getInt("shopID", 0);

    }

    /**
     * Runs from onResume, so the details are fetched again each time the screen comes back, e.g.
     * after login. goodsData is replaced on every success. The shop id is re-read from preferences
     * into the field, so the share links name the shop the details were asked for.
     */
    public void getGoodsDetailsData() {
        // The shop id is sent as "shopId" and the ticket as a "TICKET" parameter of this POST.
        SharedPreferences sp = tools.getSpInstance(base, "shop");
        shopID = sp.getInt("shopID", 0);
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
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsGoodsDetails.class, new MyBaseMvpView<GsGoodsDetails>() {
            @Override
            public void onSuccessShowData(GsGoodsDetails data) {
                super.onSuccessShowData(data);
                // The payload is nested twice inside the answer object.
                final GsGoodsDetails.DataBeanX.DataBean dataBean = data.getData().getData();
                goodsData = dataBean;
                int groupStatus = goodsData.getGroupStatus();
                final WxShareInfo shareInfo = dataBean.getShareInfo();
                // Share type 0 hides the share row, so the share click path only runs for non-zero
                // types.
                if (shareInfo.getType() == 0) {
                    llGoodsDetailsShare.setVisibility(View.GONE);
                }else{
                    llGoodsDetailsShare.setVisibility(View.VISIBLE);
                }
                // The bottom label follows the goods type the same way as the purchase dialog's
                // button.
                if (goodsData.getType() == 6) {
                    tvname.setText("立即购买");
                }
                if (goodsData.getType() == 1) {
                    tvname.setText("立即抢购");
                }
                if (goodsData.getType() == 7) {
                    tvname.setText("发起拼团");
                    // Group status 1 swaps the start-group label for the invite row showing how
                    // many are still missing, plus the countdown; any other status restores the
                    // label.
                    if (groupStatus == 1) {
                        llPingtuanShare.setVisibility(View.VISIBLE);
                        tvname.setVisibility(View.GONE);
                        GsGoodsDetails.DataBeanX.DataBean.GroupInfo groupInfo = goodsData.getGroupInfo();
                        tvPinTuanNum.setText("差" + groupInfo.getSurplus_people() + "件成团，邀请好友");
                        // end_time is taken as seconds and scaled to milliseconds. For example an
                        // end 90 seconds after now gives 90000 ms; an end already past starts no
                        // countdown.
                        long maketime = groupInfo.getEnd_time() * 1000L;
                        long thisTime = System.currentTimeMillis();
                        long shengyuTim = maketime - thisTime;
                        if (shengyuTim > 0) {
                            mCountdownViewTime.start(shengyuTim);
                        }
                        // The group invite is always shared as a mini-program, with the thumbnail
                        // as both the card image and the mini-program image.
                        llPingtuanShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareBean mShareBean=new ShareBean();
                                mShareBean.setContent(shareInfo.getDesc());
                                mShareBean.setTitle(shareInfo.getTitle());
                                mShareBean.setUrl(shareInfo.getWebpageUrl());
                                mShareBean.setImageBitmap(bitmapS);
                                mShareBean.setMiniprogramType(shareInfo.getMiniprogramType());
                                mShareBean.setPath(shareInfo.getPath());
                                mShareBean.setXcxImageBitmap(bitmapS);
                                mShareBean.setWebpageUrl(shareInfo.getWebpageUrl());
                                mShareBean.setUserName(shareInfo.getGh_id());
                                ShareTools mShareTools=new ShareTools(base, mShareBean, getSupportFragmentManager(), tools);
                                mShareTools.shareWxXiaochengxu();
                            }
                        });
                    } else {
                        llPingtuanShare.setVisibility(View.GONE);
                        tvname.setVisibility(View.VISIBLE);
                    }
                }

                List<String> slideshow = dataBean.getSlideshow();
                // A null or empty slideshow hides the banner; otherwise it shows the images with a
                // centred circle indicator and turns every 3500 ms.
                if (slideshow != null && slideshow.size() > 0) {
                    bannerGoodsDetalis.setVisibility(View.VISIBLE);
                    bannerGoodsDetalis.updateBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    bannerGoodsDetalis.setIndicatorGravity(BannerConfig.CENTER);
                    bannerGoodsDetalis.setDelayTime(3500);
                    bannerGoodsDetalis.setImages(slideshow).setImageLoader(new GlideImageLoader()).start();
                } else {
                    bannerGoodsDetalis.setVisibility(View.GONE);
                }
                tvGoodsContent.setText(dataBean.getTitle());
                // Group goods show the group price here, while the purchase dialog shows the
                // market price for every type.
                if (goodsData.getType() == 7) {
                    tvGoodsPrice.setText("¥ " + dataBean.getGroup_price());
                } else {
                    tvGoodsPrice.setText("¥ " + dataBean.getMarketprice());
                }
                tvGoodsDanwei.setText("/" + dataBean.getUnit());
                tvGoodsKucun.setText("已售:" + dataBean.getSalesreal());
                // The goods description arrives as an HTML string and is rendered as such.
                webView.loadDataWithBaseURL(null, dataBean.getContent(), "text/html", "UTF-8", null);
                // The thumbnail is downloaded off the UI thread; message 301 is posted to the base
                // handler only when the download returns a bitmap.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        bitmapS = ImgHelper.GetLocalOrNetBitmap(goodsData.getThumb());
                        if (bitmapS != null) {
                            baseHandler.sendEmptyMessage(301);
                        }
                    }
                }).start();
                // The avatar is loaded only for a signed-in user with a non-empty avatar; nothing
                // is posted when it finishes.
                UserInfo.InfoBean userInfo = getUserInfo();
                if (userInfo != null) {
                    final String avatar = userInfo.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                bitmapUserTx = ImgHelper.GetLocalOrNetBitmap(avatar);
                            }
                        }).start();
                    }
                }
            }
        });
    }
    /**
     * URL of the mini-program code image from the last successful fetch; null until then, and read
     * by the share dialog for share type 1.
     */
    private String xiaochengxuImage;
    /**
     * Fetched again on every share tap for share type 1. This GET sends the ticket as a token
     * rather than as a parameter and shows a progress display; the share dialog opens only from
     * its success callback.
     */
    private void getXcxEeweimaImage() {
        HttpBean mHttpBean=new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_SHARE_XCXIMAGE);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        HttpParams params= new HttpParams();
        params.put("id",goodsId);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsXcxImage.class, new MyBaseMvpView<GsXcxImage>() {
            @Override
            public void onSuccessShowData(GsXcxImage data) {
                super.onSuccessShowData(data);
                xiaochengxuImage =data.getData().getData();
                showShareGoodssDialog();
            }
        });

    }

    /**
     * Splits the HTML at image tags and appends each piece to the end of the rich text view, as an
     * image view when it holds both "<img" and "src=", or else as a text view. Any exception is
     * printed and the remaining pieces are skipped.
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
        // Stops the group countdown started in the details callback, so it does not keep ticking
        // after the screen is gone.
        if (mCountdownViewTime != null) {
            mCountdownViewTime.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume rather than once in initData, so goodsData and the views reflect
        // the server state each time the screen is shown.
        getGoodsDetailsData();
    }
}
