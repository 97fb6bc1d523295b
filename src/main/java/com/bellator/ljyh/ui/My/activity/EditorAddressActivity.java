/*
 * Lets the user add a new address, or edit one passed in the "data" intent extra, and saves it to
 * the server. initData loads the province, city and area tree from a cached object, or downloads
 * and caches it when no cache exists. initJsonData then flattens the tree into three index-aligned
 * lists for a three-level picker and posts a message that marks the data as ready. Tapping the
 * region row opens the picker only once that flag is set; otherwise it offers to reload. Saving
 * checks the fields and posts them to the add or update URL, depending on whether an address was
 * passed in. On success the activity returns RESULT_OK and finishes.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.GetCityData;
import com.bellator.ljyh.ui.Home.bean.JsonCityBean;
import com.bellator.ljyh.ui.My.bean.AddressBean;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class EditorAddressActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etUserPhone)
    EditText etUserPhone;
    @BindView(R.id.etAddressDetails)
    EditText etAddressDetails;
    @BindView(R.id.tvUserAddressDQ)
    TextView tvUserAddressDQ;
    @BindView(R.id.tvPreservationAddress)
    TextView tvPreservationAddress;
    @BindView(R.id.llSelecetAddress)
    LinearLayout llSelecetAddress;
    @BindView(R.id.ivSelcetDefStatus)
    ImageView ivSelcetDefStatus;
    @BindView(R.id.llSelcetDef)
    LinearLayout llSelcetDef;
    @BindView(R.id.etAddressYzbm)
    EditText etAddressYzbm;
    /**
     * Set only in handlerMessage, and it gates whether tapping the region row opens the picker or
     * offers a reload.
     */
    private boolean isCityData = false;
    private Thread thread;


    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_editor_address;
    }


    @Override
    protected void initData() {
        showTitleBarLayout(true, "新增地址", null);
        // A missing extra leaves this null, and null means a new address: no id is sent and
        // ADD_ADDRESS is used.
        mAddressBean = (AddressBean) getIntent().getSerializableExtra("data");
        // Uses the cached city tree when it exists; its save timestamp is only logged and never
        // compared, so the cache is reused regardless of age.
        citySpData = (GetCityData) tools.readObject(base, Configs.SAVE_CITY_ORDER_KEY, Configs.SAVE_CITY_ORDER_SP_NAME);
        if (citySpData != null) {
            long spTime = citySpData.getSpTime();
            String times = tools.dataTime(spTime);
            tools.logD("=======缓存地址的时间：" + times);
            initJsonData(citySpData.getData());
        } else {
            getCityData();
        }
    }

    @Override
    protected void initView() {
        // Reads mAddressBean, which is assigned in initData, so the form is filled only if
        // initData has already run.
        if (mAddressBean != null) {
            etUserName.setText(mAddressBean.getRealname());
            etUserPhone.setText(mAddressBean.getMobile());
            // The region parts are joined with no separator, and provinec, city and area are also
            // seeded so the form can be saved without opening the picker again.
            tvUserAddressDQ.setText(mAddressBean.getProvince() + mAddressBean.getCity() + mAddressBean.getArea());
            provinec = mAddressBean.getProvince();
            city = mAddressBean.getCity();
            area = mAddressBean.getArea();
            etAddressDetails.setText(mAddressBean.getAddress());
            // Only an is_default value of 1 counts as default; any other value leaves the toggle
            // off.
            isDef = mAddressBean.getIs_default() == 1;
            ivSelcetDefStatus.setSelected(isDef);
        }
    }

    @OnClick({R.id.tvPreservationAddress, R.id.llSelecetAddress,R.id.llSelcetDef})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPreservationAddress:
                addAddressData();
                break;
            case R.id.llSelcetDef:
                isDef = isDef ? false : true;
                ivSelcetDefStatus.setSelected(isDef);
                break;
            case R.id.llSelecetAddress:
                if (isCityData) {
                    // Hides the soft keyboard before the picker opens, so the keyboard does not
                    // cover it.
                    final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    showPickerView();
                } else {
                    // Until the city data is ready, the user is asked to retry. The retry reuses
                    // the cached tree if one was read, and otherwise downloads it.
                    ConfirmDialog.newInstance("提示", "是否重新获取城市数据？", new ConfirmDialog.OnqudingCallBack() {
                        @Override
                        public void onQueding(BaseDialog dialog) {
                            if (citySpData != null) {
                                long spTime = citySpData.getSpTime();
                                String times = tools.dataTime(spTime);
                                tools.logD("=======缓存地址的时间：" + times);
                                initJsonData(citySpData.getData());
                            } else {
                                getCityData();
                            }
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager());
                }

                break;
        }
    }

    private AddressBean mAddressBean;
    private boolean isDef = false;

    public void addAddressData() {
        // Only name, phone, province and detail address are checked for emptiness; phone format is
        // not checked. City and area can be sent as empty strings, for example when the picker
        // chose a province that has no cities.
        String realname = etUserName.getText().toString();
        String mobile = etUserPhone.getText().toString();
        String address = etAddressDetails.getText().toString();
        if (TextUtils.isEmpty(realname)) {
            tools.showToast(base, "请输入姓名!");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入联系方式!");
            return;
        }
        // provinec is set only by initView or the picker, and a null value counts as empty here.
        if (TextUtils.isEmpty(provinec)) {
            tools.showToast(base, "请选择所在地址!");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            tools.showToast(base, "请输入详细地址!");
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("realname", realname);
        httpParams.put("mobile", mobile);
        httpParams.put("province", provinec);
        httpParams.put("city", city);
        httpParams.put("area", area);
        httpParams.put("address", address);
        // The default flag is sent as 1 or 0.
        httpParams.put("is_default", isDef ? 1 : 0);
        String url;
        // An existing address sends its id and goes to the update endpoint; a new one goes to the
        // add endpoint without an id.
        if (mAddressBean != null) {
            httpParams.put("id", mAddressBean.getId());
            url = SeverUrl.UPDATE_ADDRESS;
        } else {
            url = SeverUrl.ADD_ADDRESS;
        }
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(url);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(httpParams);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean data) {
                super.onSuccessShowData(data);
                if (mAddressBean != null) {
                    tools.showToast(base, "修改地址成功!");
                } else {
                    tools.showToast(base, "添加地址成功!");
                }
                // The intent only carries RESULT_OK back to the caller; it holds no extras.
                Intent intent = new Intent(base, MyAddressActivity.class);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Receives the messages posted through baseHandler after the city lists are built.
        switch (msg.what) {
            case MSG_LOAD_SUCCESS:
                isCityData = true;
                tools.showToast(base, "初始化城市数据成功!");
                break;

            case MSG_LOAD_FAILED:
                tools.showToast(base, "初始化城市数据失败...");
                isCityData = false;
                break;
        }
    }

    private GetCityData citySpData;
    /**
     * Distinct what codes for baseHandler; only MSG_LOAD_SUCCESS is sent by this class.
     */
    private final int MSG_LOAD_SUCCESS = 0x0002,MSG_LOAD_FAILED = 0x0003;

    /**
     * 选择地址picker start
     **/
    private List<JsonCityBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the city names of province i, and options3Items.get(i).get(j)
     * holds the area names of city j in that province. All three lists share indices so the picker
     * positions map back to names.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Walks the cached object by index alongside the argument, so the cache must exist and list
     * the same provinces in the same order. Both callers meet this: initData passes the cached
     * list itself, and getCityData saves the cache before calling here.
     */
    private void initJsonData(List<JsonCityBean> jsonCityBeen) {
        options1Items = jsonCityBeen;
        citySpData = (GetCityData) tools.readObject(base, Configs.SAVE_CITY_ORDER_KEY, Configs.SAVE_CITY_ORDER_SP_NAME);
        for (int i = 0; i < jsonCityBeen.size(); i++) {
            tools.logD("=======省：" + jsonCityBeen.get(i));
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            List<JsonCityBean.CitysBean> children = citySpData.getData().get(i).getChildren();
            tools.logD("=======省：" + children.size());
            // A province with no cities gets one empty city containing one empty area, so each
            // picker column still has an entry at every index. For example, a province with zero
            // children yields the city list [""] and the area lists [[""]].
            if (children.size() >= 1) {
                for (int j = 0; j < children.size(); j++) {
                    tools.logD("=======市：" + children.get(j).getName());
                    cityList.add(children.get(j).getName());
                    List<JsonCityBean.Citys> children1 = children.get(j).getChildren();
                    ArrayList<String> city_AreaList = new ArrayList<>();
                    for (int k = 0; k < children1.size(); k++) {
                        tools.logD("=======区：" + children1.get(k).getName());
                        city_AreaList.add(children1.get(k).getName());
                    }
                    province_AreaList.add(city_AreaList);
                }
            } else {
                cityList.add("");
                ArrayList<String> city_AreaList = new ArrayList<>();
                city_AreaList.add("");
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // Posted only after all three lists are filled, so the picker never opens on partial data.
        baseHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private String data1;
    private String provinec;
    private String city;
    private String area;

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = "";
                // Each level resolves to an empty string when its list is empty, so a level that
                // is missing text adds nothing to the label.
                if (options1Items.size() > 0) {
                    opt1tx = options1Items.get(options1).getPickerViewText();
                }
                String opt2tx = "";
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    opt2tx = options2Items.get(options1).get(options2);
                }
                String opt3tx = "";
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    opt3tx = options3Items.get(options1).get(options2).get(options3);
                }

                // For example, province "A", city "B" and area "C" display as "ABC", and each part
                // is stored separately for the save request.
                String tx = opt1tx + opt2tx + opt3tx;
                provinec = opt1tx;
                city = opt2tx;
                area = opt3tx;
                tvUserAddressDQ.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The three lists are passed together, and their index alignment is what makes the city
        // and area columns follow the chosen province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Fetches the city tree without a progress view. It stamps the fetch time on the result and
     * caches it before calling initJsonData, which re-reads that cache.
     */
    public void getCityData() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_INDEX);
        mHttpBean.setToken(getTicket());
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GetCityData.class, new MyBaseMvpView<GetCityData>() {
            @Override
            public void onSuccessShowData(GetCityData data) {
                super.onSuccessShowData(data);
                data.setSpTime(System.currentTimeMillis());
                options1Items = data.getData();
                tools.saveObject(base, Configs.SAVE_CITY_ORDER_KEY, Configs.SAVE_CITY_ORDER_SP_NAME, data);
                initJsonData(options1Items);
            }
        });
    }
    /** 选择地址picker end **/
}
