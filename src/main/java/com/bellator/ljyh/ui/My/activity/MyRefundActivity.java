/*
 * Drives an after-sales request screen for one order. It reads the request type, order id and
 * ogids from the launching intent, then asks the server (beforeapply) for the goods list and the
 * refundable price. The user can upload up to six photos, and applyfor submits the request. Each
 * photo is compressed and posted by uploadImage, and the URL the server returns is appended to
 * picList; that list feeds the thumbnail grid and also becomes the comma-joined image parameter.
 * price is set only by the beforeapply response and is sent as money, so submitting depends on
 * that call having succeeded.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.ImageUrlrAdapter;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonList;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.ImagerPickerUtils;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.PermissionUtils;
import com.bellator.ljyh.tools.getPhotoFromPhotoAlbum;
import com.bellator.ljyh.ui.My.adapter.MyRefundAd;
import com.bellator.ljyh.ui.My.bean.GsSh;
import com.bellator.ljyh.ui.My.bean.GsShohouList;
import com.bellator.ljyh.ui.My.bean.GsUpImage;
import com.bellator.ljyh.view.CListView;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class MyRefundActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    /**
     * Request type from the intent. Value 1 shows the photo upload section and makes at least one
     * photo mandatory, value 3 hides it, and the value is sent as type by both beforeapply and
     * applyfor.
     */
    private int type;
    private String orderId;
    private String ogids;
    private MyRefundAd mOrderGoodsListAD;
    /**
     * Single cap on photos. It configures the picker and the grid adapter and sets the remaining
     * count passed to the picker (6 minus the photos already uploaded).
     */
    private int maxImageNum = 6;   //最多6张图
    private ImageUrlrAdapter mImageUrlrAdapter;
    /**
     * Last item list returned by the image picker; it is only read inside onActivityResult.
     */
    ArrayList<ImageItem> images = null;
    /**
     * Holds URLs returned by the upload endpoint, not local paths. The grid adapter displays this
     * list and applyfor joins it into the image parameter.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * apply_price from the beforeapply response, kept as text and sent unchanged as money.
     */
    private String price;
    @BindView(R.id.clvshop)
    CListView clvshop;
    @BindView(R.id.rvReturngoodsAddImage)
    RecyclerView rvReturngoodsAddImage;
    @BindView(R.id.viewupload)
    View viewupload;
    @BindView(R.id.llupload)
    LinearLayout llupload;
    @BindView(R.id.bttijiao)
    Button bttijiao;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.etTuikuanyuanyi)
    EditText etTuikuanyuanyi;
    @BindView(R.id.viewZhanwei)
    View viewZhanwei;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.myrefund_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "申请售后", null);
        onSoftKeyBoardListener(viewZhanwei);

        mOrderGoodsListAD = new MyRefundAd(base);
        clvshop.setAdapter(mOrderGoodsListAD);

        ImagerPickerUtils.initImagePicker(maxImageNum);
        mImageUrlrAdapter = new ImageUrlrAdapter(this, picList, maxImageNum);

        Intent intent=getIntent();
        // A missing type extra defaults to 0, which matches neither case below.
        type=intent.getIntExtra("type",0);
        orderId=intent.getStringExtra("orderId");
        ogids=intent.getStringExtra("ogids");
        // Visibility changes only for 1 and 3; any other type keeps whatever the layout declares
        // for llupload.
        switch (type) {
            case 1:
                llupload.setVisibility(View.VISIBLE);
                break;
            case 3:
                llupload.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initView() {
        // beforeapply sends orderId, ogids and type, so it must run after initData has read them
        // from the intent.
        beforeapply();
        rvReturngoodsAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvReturngoodsAddImage.setHasFixedSize(true);
        rvReturngoodsAddImage.setAdapter(mImageUrlrAdapter);
        mImageUrlrAdapter.setOnItemClickListener(new ImageUrlrAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    // Only the add tile is handled; taps on existing thumbnails fall through. The
                    // picker is limited to the remaining slots, e.g. with 2 uploaded it allows 6 -
                    // 2 = 4.
                    case Configs.IMAGE_ITEM_ADD:    //点击的是添加图片
                        // Without storage permission the picker is opened from the permission
                        // callback, and only if permission is granted.
                        if (!XXPermissions.isHasPermission(base, Permission.Group.STORAGE)) {
                            PermissionUtils.getSDtorPermisstion(base, new PermissionUtils.Permissions() {
                                @Override
                                public void getPermission(boolean b) {
                                    if (b) {
                                        IntentTools.gotoPick(base, maxImageNum - picList.size());
                                    }
                                }
                            });
                        } else {
                            IntentTools.gotoPick(base, maxImageNum - picList.size());
                        }
                        break;
                }
            }
        });

        //adapter中点击图片右上角的删除回调
        mImageUrlrAdapter.setOndelCallBack(new ImageUrlrAdapter.OndelCallBack() {
            @Override
            public void OnDlImageCallback(int i) {
                // i indexes picList directly, so the adapter's positions must line up with the
                // list. The shortened list is then handed back to redraw the grid.
                picList.remove(i);
                mImageUrlrAdapter.setImages(picList);
                tools.logD("==========OnDlImageCallback:" + i);
                tools.logD("==========selImageList:" + picList.size());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photo picked from the album
        if (requestCode == Configs.REQUEST_ALBUM_OK && data != null) {
            String path=getPhotoFromPhotoAlbum.getRealPathFromUri(this,data.getData());
            uploadImage(path);
            tools.logD("=======相册:"+path);
        }
        // images returned by the image picker
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == Configs.REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tools.logD("==========selImageList" + picList.size());
                    tools.logD("==========images" + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        uploadImage(images.get(i).path);
                    }
                }
            } else if (data != null && requestCode == Configs.REQUEST_CODE_PHONE) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tools.logD("==========REQUEST_CODE_SELECT selImageList" + picList.size());
                    tools.logD("==========REQUEST_CODE_SELECT images" + images.size());
                    for (int i = 0; i < images.size(); i++) {
                        uploadImage(images.get(i).path);
                    }
                }
            }
        }
    }

    @OnClick({R.id.bttijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bttijiao:
                // Type 1 needs at least one uploaded photo before applyfor runs. This check also
                // keeps applyfor's comma trimming from running on an empty list.
                if (type == 1 && picList.size() <= 0) {
                    tools.showToast(base, "请上传照片！");
                } else {
                    applyfor();
                }
                break;
        }
    }

    /**
     * Loads the goods for the order and the refundable amount. On success it fills the goods list,
     * shows the amount with a ¥ prefix and stores it in price for applyfor.
     */
    public void beforeapply() {
        HttpBean mHttpBean=new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.NEWAFTERSALES_BEFOREAPPLY);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NETWORKLAYOUT);
        mHttpBean.setFailnetworkd(failnetworkd);
        HttpParams params=new HttpParams();
        params.put("order_id",orderId);
        params.put("ogids",ogids);
        params.put("type",type);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils
        .newInstance()
        .startHttpRequest(base, mHttpBean, GsShohouList.class, new MyBaseMvpView<GsShohouList>() {
            @Override
            public void onSuccessShowData(GsShohouList data) {
                super.onSuccessShowData(data);
                mOrderGoodsListAD.setList(data.getData().getOrder_goods_list());
                tvPrice.setText("¥ " + data.getData().getApply_price());
                price=data.getData().getApply_price();
            }
        });
    }

    /**
     * Posts a plain refund carrying only order_id and the typed reason. On success it opens
     * AftersaleproductsActivity and closes this screen, the same ending as applyfor.
     */
    public void refundOrder() {
        String content=etTuikuanyuanyi.getText().toString();
        // An empty reason stops here with a toast, and no request is made.
        if (TextUtils.isEmpty(content)) {
            tools.showToast(base, "请输入退款原因!");
        } else {
            HttpBean mHttpBean=new HttpBean();
            mHttpBean.setHttpGetType(Configs.OKGO_POST);
            mHttpBean.setHttpurl(SeverUrl.REFUND_ORDER);
            mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
            HttpParams params=new HttpParams();
            params.put("order_id",orderId);
            params.put("content",content);
            mHttpBean.setHttpParams(params);
            mHttpBean.setToken(getTicket());
            MyOkgoUtils
            .newInstance()
            .startHttpRequest(base, mHttpBean, GsSh.class, new MyBaseMvpView<GsSh>() {
                @Override
                public void onSuccessShowData(GsSh data) {
                    super.onSuccessShowData(data);
                    startActivity(new Intent(base, AftersaleproductsActivity.class));
                    tools.showToast(base, "提交成功!");
                    finish();
                }
            });
        }

    }

    /**
     * Submits the after-sales request with the order, goods ids, type, the price from beforeapply
     * and the typed reason. For type 1 it also sends the joined image URLs.
     */
    public void applyfor() {
        String content=etTuikuanyuanyi.getText().toString();
        if (TextUtils.isEmpty(content)) {
            tools.showToast(base, "请输入退款原因!");
        } else {
            HttpBean mHttpBean=new HttpBean();
            mHttpBean.setHttpGetType(Configs.OKGO_POST);
            mHttpBean.setHttpurl(SeverUrl.AFTERSALES_APPLYFOR);
            mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
            HttpParams params=new HttpParams();
            params.put("order_id",orderId);
            params.put("ogids",ogids);
            params.put("type",type);
            params.put("money",price);
            params.put("content",content);
            if (type == 1) {
                // Builds "url1,url2,...," and then drops the trailing comma, e.g. [a, b] gives
                // "a,b". On an empty list deleteCharAt(-1) would throw
                // StringIndexOutOfBoundsException, which onViewClicked prevents for type 1.
                StringBuffer sb=new StringBuffer();
                for (int i=0 ; i < picList.size() ; i++) {
                    String pic=picList.get(i);
                    sb.append(pic + ",");
                }
                sb.deleteCharAt(sb.toString().length() - 1);
                params.put("image",sb.toString());
                tools.logD("===============upload Image :" + sb.toString());
            }
            mHttpBean.setHttpParams(params);
            mHttpBean.setToken(getTicket());
            MyOkgoUtils
            .newInstance()
            .startHttpRequest(base, mHttpBean, RetJsonList.class, new MyBaseMvpView<RetJsonList>() {
                @Override
                public void onSuccessShowData(RetJsonList data) {
                    super.onSuccessShowData(data);
                    startActivity(new Intent(base, AftersaleproductsActivity.class));
                    tools.showToast(base, "提交成功!");
                    finish();
                }
            });
        }

    }

    /**
     * Compresses the picked file and posts it as work_img. On success it appends the returned URL
     * to picList and refreshes the grid. A failed upload adds nothing, so the grid lists only
     * photos the server answered for.
     */
    public void uploadImage(String path) {
        File file=CompressHelper.getDefault(base).compressToFile(new File(path));
        HttpBean mHttpBean=new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.UPLOAD_IMG);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        HttpParams params=new HttpParams();
        params.put("work_img",file);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils
                .newInstance()
                .startHttpRequest(base, mHttpBean, GsUpImage.class, new MyBaseMvpView<GsUpImage>() {
                    @Override
                    public void onSuccessShowData(GsUpImage data) {
                        super.onSuccessShowData(data);
                        picList.add(data.getImgurl());
                        mImageUrlrAdapter.setImages(picList);
                    }
                });
    }

}
