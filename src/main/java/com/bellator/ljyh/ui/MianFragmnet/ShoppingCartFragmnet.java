/*
 * Shows the user's cart: it loads cart groups from the server into a ShopingCarMianAD list
 * adapter, keeps the select-all icon, the total label and the order button in step with the
 * current selection, and sends delete, clear and order-settlement requests. Each successful load
 * builds a new adapter and resets the selection. The adapter reports selection changes through
 * OnShopingMain, which runs setSelcetAllStatus, which in turn runs setShowXiadan and setTextBg.
 * The shared goodsAllSelect flag decides whether deleting clears the whole cart or removes only
 * the selected rows. The fragment registers on EventBus in initData and unregisters in
 * onDestroyViewLazy, and an UpdateShopingCar event of type 0 triggers a reload.
 */
package com.bellator.ljyh.ui.MianFragmnet;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BaseUiFragment;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.base.RetJsonList;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsdelShopingGoods;
import com.bellator.ljyh.ui.ShoppingCart.OnShopingMain;
import com.bellator.ljyh.ui.ShoppingCart.adapter.ShopingCarMianAD;
import com.bellator.ljyh.ui.ShoppingCart.bean.GetSelectGoods;
import com.bellator.ljyh.ui.ShoppingCart.bean.GsShopingCar;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarMianBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.UpdateShopingCar;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * Relies on inherited members such as mRefreshLayout, tools, base, getTicket and getUserInfo, none
 * of which are declared in this class.
 */
public class ShoppingCartFragmnet extends BaseUiFragment<NullView, AAAPresentr> implements NullView {


    /**
     * Spacer that initData resizes to the status bar height, so the page content starts below the
     * status bar.
     */
    @BindView(R.id.viewZws)
    Space viewZws;
    @BindView(R.id.llShopingCarDB)
    LinearLayout llShopingCarDB;
    @BindView(R.id.ivAllSelcetGoodsStatus)
    ImageView ivAllSelcetGoodsStatus;
    @BindView(R.id.tvShopingCarTotalPrice)
    TextView tvShopingCarTotalPrice;
    @BindView(R.id.tvShopingCarTotalFreight)
    TextView tvShopingCarTotalFreight;
    @BindView(R.id.tvShopingCarPlaceOrder)
    TextView tvShopingCarPlaceOrder;
    @BindView(R.id.llShopingCarAllSelcet)
    LinearLayout llShopingCarAllSelcet;
    @BindView(R.id.lvShopingCarGoodsList)
    ListView lvShopingCarGoodsList;
    @BindView(R.id.tvShopingCarDel)
    TextView tvShopingCarDel;
    @BindView(R.id.llShoppingCarEmptyDataView)
    LinearLayout llShoppingCarEmptyDataView;
    @BindView(R.id.rlShoppingCarDataView)
    RelativeLayout rlShoppingCarDataView;
    /**
     * Replaced on every non-empty load and set to null after the cart is cleared, so it is null
     * before the first non-empty load and after a clear. An empty load leaves the previous adapter
     * in place.
     */
    private ShopingCarMianAD mShopingCarMianAD;
    /**
     * Flipped by the select-all row, then recomputed from the data by setSelcetAllStatus. When it
     * is true, confirming a delete clears the whole cart instead of sending the selected ids.
     */
    private boolean goodsAllSelect = false;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.flm_shoping_car;
    }

    @Override
    protected void initData() {
        // Pairs with the unregister in onDestroyViewLazy; EventBus throws if the same subscriber
        // is registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        int statusBarHeight = tools.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = viewZws.getLayoutParams();
        layoutParams.height = statusBarHeight;
        viewZws.setLayoutParams(layoutParams);
        tools.initRefreshLayout(mRefreshLayout, true, false);
    }

    @Override
    protected void initView() {
        // Starts a load as soon as the view is set up; manual pulls go through the listener below,
        // which reloads the cart.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getShopingCarDataList();
            }
        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads every time the fragment resumes, so changes made on other screens, such as items
        // added or ordered, show up here.
        mRefreshLayout.autoRefresh();
    }

    @OnClick({2131231656, 2131231659, 2131231220, 2131231655, 2131231218})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; tvShoppingCarGG only posts MianShowView(0) for
        // whatever subscriber handles that event.
        switch (view.getId()) {
            case R.id.tvShoppingCarGG:
                EventBus.getDefault().post(new MianShowView(0));
                break;
            case R.id.llShopingCarAllSelcet:
                if (mShopingCarMianAD != null) {
                    List<ShopingCarMianBean> list = mShopingCarMianAD.getList();
                    // With no loaded rows the click does nothing and the flag is not flipped.
                    if (list == null || list.size() == 0) {
                        return;
                    }

                    // Marks every group and every item in it with the new flag; for example,
                    // starting from false, one press selects everything and a second press clears
                    // everything.
                    goodsAllSelect = !goodsAllSelect;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelcet(goodsAllSelect);
                        List<ShopingCarGoodsBean> listGoods = list.get(i).getGoods();
                        for (int j = 0; j < listGoods.size(); j++) {
                            listGoods.get(j).setGoodsSelcet(goodsAllSelect);
                        }
                    }
                    mShopingCarMianAD.notifyDataSetChanged();
                    tvShopingCarTotalPrice.setText("合计:" + mShopingCarMianAD.getTotalPrice() + "积分");
                    // Recomputes the flag from the data just written and updates the order button,
                    // so the icon matches the rows.
                    setSelcetAllStatus();
                }
                break;
            case R.id.tvShopingCarDel://删除购物车中的商品
                // The adapter's total string is used as the "nothing selected" test; only the
                // exact string "0" counts as empty.
                String totalPrice = mShopingCarMianAD.getTotalPrice();
                if (TextUtils.equals("0", totalPrice)) {
                    tools.showToast(base, "请选择需要删除的商品!");
                    return;
                }

                //提示是否真的要删除福利车商品
                ConfirmDialog.newInstance("提示", "确认要删除福利车商品吗?", new ConfirmDialog.OnqudingCallBack() {
                    @Override
                    public void onQueding(BaseDialog dialog) {
                        //全选时清空购物车, 否则只删除选中的商品
                        if (goodsAllSelect) {
                            clearShopingCar();
                        } else {
                            delShopingCar();
                        }

                        // The dialog closes right after the request starts; it does not wait for
                        // the response.
                        dialog.dismiss();
                    }
                }).show(getChildFragmentManager());

                break;
            case R.id.tvShopingCarPlaceOrder://提交订单
                UserInfo.InfoBean mUserInfo = getUserInfo();
                // Ordering needs all three conditions: isactivate equal to 1, role of at most 9,
                // and status equal to 1. For example, role 10 with the other two met still gets
                // the toast.
                if (mUserInfo.getIsactivate() == 1 && mUserInfo.getRole() <= 9 && mUserInfo.getStatus() == 1) {
                    starttOrderSettlement();
                } else {
                    tools.showToast(base, "请先成为店主");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置全选按钮状态
     */
    private void setSelcetAllStatus() {
        // Updates the order button first; the rest of the method only decides the select-all flag
        // and icon.
        if (mShopingCarMianAD != null) {
            setShowXiadan();
            List<ShopingCarMianBean> list = mShopingCarMianAD.getList();
            for (int i = 0; i < list.size(); i++) {

                // The first group whose own flag is unselected makes the result false and ends the
                // scan; the inner loop over its goods can only set false as well. Example: groups
                // A selected and B unselected gives false.
                if (!list.get(i).isSelcet()) {
                    List<ShopingCarGoodsBean> listGoods = list.get(i).getGoods();
                    for (int j = 0; j < listGoods.size(); j++) {
                        boolean goodsSelcet = listGoods.get(j).isGoodsSelcet();
                        if (!goodsSelcet) {
                            goodsAllSelect = false;
                            ivAllSelcetGoodsStatus.setSelected(goodsAllSelect);
                        }
                    }

                    goodsAllSelect = false;
                    ivAllSelcetGoodsStatus.setSelected(goodsAllSelect);
                    return;
                }
            }

            // Reached only when every group flag is selected, or when the list is empty.
            goodsAllSelect = true;
            ivAllSelcetGoodsStatus.setSelected(goodsAllSelect);
            return;
        }
    }

    /**
     * 获取购物车中的数据
     */
    public void getShopingCarDataList() {
        // GET request carrying the user's ticket as its token; the response is parsed into
        // GsShopingCar.
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_SHOPING_CAR_DATA);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, GsShopingCar.class, new MyBaseMvpView<GsShopingCar>() {
            @Override
            public void onSuccessShowData(GsShopingCar data) {
                super.onSuccessShowData(data);
                // The refresh is finished on both success and failure, so the spinner always
                // stops.
                mRefreshLayout.finishRefresh();

                // Every reload builds a new adapter with nothing selected, so the all-select icon,
                // the total and the order button are reset to match.
                goodsAllSelect = false;
                // The icon, total and order button are reset before the list is checked, so an
                // empty cart also shows a zero total and a disabled button.
                ivAllSelcetGoodsStatus.setSelected(goodsAllSelect);
                tvShopingCarTotalPrice.setText("合计: 0积分");
                setTextBg(false);

                List<ShopingCarMianBean> list = data.getData();
                // A null or empty cart hides the list, the delete action and the bottom bar, and
                // shows the empty view. The old adapter is not replaced.
                if (list == null || list.size() == 0) {
                    tvShopingCarDel.setVisibility(View.GONE);
                    //隐藏列表、底部提交订单等
                    lvShopingCarGoodsList.setVisibility(View.GONE);
                    llShoppingCarEmptyDataView.setVisibility(View.VISIBLE);
                    llShopingCarDB.setVisibility(View.GONE);//底部栏隐藏
                    return;
                }

                llShopingCarDB.setVisibility(View.VISIBLE);//底部栏显示
                tvShopingCarDel.setVisibility(View.VISIBLE);
                lvShopingCarGoodsList.setVisibility(View.VISIBLE);
                llShoppingCarEmptyDataView.setVisibility(View.GONE);

                mShopingCarMianAD = new ShopingCarMianAD(getActivity(), list);
                mShopingCarMianAD.setList(list);
                lvShopingCarGoodsList.setAdapter(mShopingCarMianAD);


                // Whenever the adapter reports a new total, the select-all flag and the order
                // button are recomputed before the label is updated.
                mShopingCarMianAD.setOnShopingMain(new OnShopingMain() {
                    @Override
                    public void OnShopingTotalPrice(String totalPrice) {
                        setSelcetAllStatus();
                        tvShopingCarTotalPrice.setText("合计: " + totalPrice + "积分");
                    }
                });
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                // On failure the previous list and adapter stay on screen unchanged.
                mRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * 清空购物车中的商品
     */
    public void clearShopingCar() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.CLEAR_SHOPING_CAR_DATA);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(getActivity(), mHttpBean, RetJsonList.class, new MyBaseMvpView<RetJsonList>() {
            @Override
            public void onSuccessShowData(RetJsonList data) {
                super.onSuccessShowData(data);
                // Puts the screen into the same state as an empty load, and drops the adapter so
                // the null guards elsewhere treat the cart as having no data.
                lvShopingCarGoodsList.setVisibility(View.GONE);
                llShoppingCarEmptyDataView.setVisibility(View.VISIBLE);
                goodsAllSelect = false;
                ivAllSelcetGoodsStatus.setSelected(goodsAllSelect);
                tvShopingCarDel.setVisibility(View.GONE);
                llShopingCarDB.setVisibility(View.GONE);
                mShopingCarMianAD = null;
                setTextBg(false);
                tvShopingCarTotalPrice.setText("合计: 0积分");
                tools.showToast(base, "福利车数据已经清空!");
            }
        });
    }


    /**
     * 删除购物车中的多个商品
     */
    public void delShopingCar() {
        // Collects each selected item's cart-row id (getId) rather than its goods id, walking
        // every group.
        List<String> goodsId = new ArrayList<>();//要删除的商品列表
        List<ShopingCarMianBean> list = mShopingCarMianAD.getList();
        for (int i = 0; i < list.size(); i++) {
            List<ShopingCarGoodsBean> goods = list.get(i).getGoods();
            for (int j = 0; j < goods.size(); j++) {
                if (goods.get(j).isGoodsSelcet()) {
                    goodsId.add(goods.get(j).getId());
                }
            }
        }

        //删除多个购物车的商品
        StringBuffer sb = new StringBuffer();
        // Joins the ids with commas and removes the trailing comma; for example, ids 12 and 15
        // give "12,15". This needs at least one selected item, because deleteCharAt(-1) throws on
        // an empty buffer.
        for (int i = 0; i < goodsId.size(); i++) {
            sb.append(goodsId.get(i) + ",");
        }
        sb.deleteCharAt(sb.toString().length() - 1);
        String delGoodsID = sb.toString();


        HttpParams params = new HttpParams();
        // The joined ids go to the server as the single parameter cartid.
        params.put("cartid", delGoodsID);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.DEL_SHOPING_CAR_DATA);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);

        MyOkgoUtils.newInstance().startHttpRequest(getActivity(),mHttpBean,GsdelShopingGoods.class,new MyBaseMvpView<GsdelShopingGoods>(){
            @Override
            public void onSuccessShowData(GsdelShopingGoods data) {
                super.onSuccessShowData(data);
                // The old adapter is emptied, then a reload builds a fresh adapter from the server
                // and resets the selection.
                mShopingCarMianAD.clear();
                getShopingCarDataList();

                tools.showToast(base, "删除成功!");
            }
        });
    }


    /**
     * 收到购物车更新事件后刷新当前页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateShopingCarData(UpdateShopingCar updateShopingCar) {
        int type = updateShopingCar.getType();
        tools.logD("========updateShopingCarData："+type);
        // Only type 0 reloads; any other type is just logged.
        if (type == 0) {
            getShopingCarDataList();
        }
    }


    /**
     * 开始订单结算
     */
    private void starttOrderSettlement() {
        // Two parallel lists are built from the same selected items, so index i in each refers to
        // the same cart row.
        List<GetSelectGoods> selectGoods = new ArrayList<>();
        List<String> carId = new ArrayList<>();

        // With no adapter, either nothing was loaded yet or the cart was cleared, so there is
        // nothing to order.
        if (mShopingCarMianAD == null) {
            tools.showToast(base, "请选择商品下单!");
        } else {
            List<ShopingCarMianBean> list = mShopingCarMianAD.getList();

            if (list == null || list.size() == 0) {
                tools.showToast(base, "请选择商品下单!");
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                List<ShopingCarGoodsBean> goods = list.get(i).getGoods();
                for (int j = 0; j < goods.size(); j++) {
                    if (goods.get(j).isGoodsSelcet()) {
                        carId.add(goods.get(j).getId());
                        // The constructor takes the item's goodsid, amount, specid and type, in
                        // that order.
                        selectGoods.add(new GetSelectGoods(goods.get(j).getGoodsid(), goods.get(j).getAmount(), goods.get(j).getSpecid(), goods.get(j).getType()));
                    }
                }
            }

            // Rows exist but none are selected.
            if (selectGoods.size() == 0) {
                tools.showToast(base, "请选择商品下单!");
                return;
            }

            //选中的商品id列表
            StringBuffer sbGoodsId = new StringBuffer();
            for (int i = 0; i < selectGoods.size(); i++) {
                // Each item becomes getId_getSpeId_getNum_getType, and items are separated by
                // commas; for example, getter values 7, 3, 2 and 1 give "7_3_2_1".
                String ids = selectGoods.get(i).getId() + "_" + selectGoods.get(i).getSpeId() + "_" + selectGoods.get(i).getNum() + "_" + selectGoods.get(i).getType();
                sbGoodsId.append(ids + ",");
            }
            sbGoodsId.deleteCharAt(sbGoodsId.toString().length() - 1);
            String ids = sbGoodsId.toString();

            //选中的商品在购物车中的id列表
            StringBuffer sbCarId = new StringBuffer();
            for (int i = 0; i < carId.size(); i++) {
                sbCarId.append(carId.get(i) + ",");
            }
            // The cart-row ids are joined the same way, in the same order as ids, so the
            // settlement screen can match the two lists position by position.
            sbCarId.deleteCharAt(sbCarId.toString().length() - 1);
            String carID = sbCarId.toString();
            tools.logD("===========ids:" + ids);
            tools.logD("===========carID:" + carID);

            // Opens the settlement screen with the item string and the cart-row ids; the remaining
            // arguments carry no data from this screen.
            IntentTools.startOrderSettlementActivity(base, ids, carID, null, null, 0, null);
        }
    }


    /**
     * 设置下单按钮的颜色和可用状态
     */
    private void setTextBg(boolean isSelcet) {
        // When selected, the button is highlighted and clickable; otherwise it is greyed and
        // disabled, so a tap cannot reach the order check.
        if (isSelcet) {
            tvShopingCarPlaceOrder.setTextColor(getResources().getColor(R.color.black));
            tvShopingCarPlaceOrder.setBackgroundColor(getResources().getColor(R.color.mihuang));

            tvShopingCarPlaceOrder.setEnabled(true);
        } else {
            tvShopingCarPlaceOrder.setTextColor(getResources().getColor(R.color.white));
            tvShopingCarPlaceOrder.setBackgroundColor(getResources().getColor(R.color.huise7));

            tvShopingCarPlaceOrder.setEnabled(false);
        }
    }


    /**
     * 根据是否有选中商品设置下单按钮状态
     */
    private void setShowXiadan() {
        // Uses the same scan as starttOrderSettlement, but here only the number of selected items
        // matters: at least one enables the button.
        List<GetSelectGoods> selectGoodsBS = new ArrayList<>();
        List<String> carId = new ArrayList<>();

        // Without an adapter, for example after a clear, the button stays disabled.
        if (mShopingCarMianAD == null) {
            setTextBg(false);
        } else {
            List<ShopingCarMianBean> list = mShopingCarMianAD.getList();

            if (list == null || list.size() == 0) {
                setTextBg(false);
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                List<ShopingCarGoodsBean> goods = list.get(i).getGoods();
                for (int j = 0; j < goods.size(); j++) {
                    if (goods.get(j).isGoodsSelcet()) {
                        carId.add(goods.get(j).getId());
                        selectGoodsBS.add(new GetSelectGoods(goods.get(j).getGoodsid(), goods.get(j).getAmount(), goods.get(j).getSpecid(), goods.get(j).getType()));
                    }
                }
            }

            if (selectGoodsBS.size() == 0) {
                //无选中商品, 下单按钮置灰不可用
                setTextBg(false);
                return;
            }

            setTextBg(true);
        }
    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Stops the update events once the view is gone, pairing with the register in initData.
        EventBus.getDefault().unregister(this);
    }
}
