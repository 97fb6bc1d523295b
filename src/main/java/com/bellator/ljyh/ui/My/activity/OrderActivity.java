/*
 * Shows the user's orders as a five-entry tab grid above a non-swiping pager of order fragments,
 * opened on the tab given by the "type" intent extra. initData builds the menu and registers on
 * EventBus. initView builds the pages and connects grid clicks to the pager. getOrderNum fetches
 * per-status counts that become badges on the menu entries. Counts are fetched again on every
 * resume and whenever an UpdataOrderNum event arrives, and the activity unregisters from EventBus
 * in onDestroy.
 */
package com.bellator.ljyh.ui.My.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.BasePagerAdapter;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.OrderMenuAD;
import com.bellator.ljyh.ui.My.bean.GsOrderNum;
import com.bellator.ljyh.ui.My.bean.OrderMenu;
import com.bellator.ljyh.ui.My.bean.UpdataOrderNum;
import com.bellator.ljyh.ui.My.bean.UpdateOrder;
import com.bellator.ljyh.view.NoscrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;
import com.bellator.ljyh.tools.SeverUrl;

public class OrderActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.gvOrderMenu)
    GridView gvOrderMenu;
    @BindView(R.id.nvpOrder)
    NoscrollViewPager nvpOrder;
    /**
     * Pages for the pager in index order; page i is built with type i by newFlmInstance.
     */
    private List<Fragment> listFlm = new ArrayList<>();
    /**
     * 点击类型
     */
    private int selectType;
    /**
     * 订单菜单
     */
    private OrderMenuAD mOrderMenuAD;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching the counts again each time the screen returns to the foreground lets the badges
        // pick up changes made on other screens.
        getOrderNum();
    }


    @Override
    protected void initData() {
        // Pairs with the unregister in onDestroy; without it updateOrderNum never receives events.
        EventBus.getDefault().register(this);
        showTitleBarLayout(true, "我的订单", null);
        mTitleBarLayout.setLefeShow(true, R.drawable.ic_back_heise, null);
        // Read once, defaulting to 0. For example, type 3 marks the "待发货" entry selected here and
        // makes initView open pager page 3.
        selectType = getIntent().getIntExtra("type", 0);
        mOrderMenuAD=new OrderMenuAD(base);
        // Each entry is marked selected only when its index equals selectType. The entry order
        // must match the pager order, because a click on position p opens page p, and it must
        // match the badge indices used in getOrderNum.
        mOrderMenuAD.addItem(new OrderMenu("全部订单",selectType==0,new QBadgeView(base)));
        mOrderMenuAD.addItem(new OrderMenu("待付款",selectType==1,new QBadgeView(base)));
        mOrderMenuAD.addItem(new OrderMenu("待分享",selectType==2,new QBadgeView(base)));
        mOrderMenuAD.addItem(new OrderMenu("待发货",selectType==3,new QBadgeView(base)));
        mOrderMenuAD.addItem(new OrderMenu("待收货",selectType==4,new QBadgeView(base)));
        gvOrderMenu.setAdapter(mOrderMenuAD);
    }
    @Override
    protected void initView() {
        getOrderNum();
        // Creates pages for types 0 through 5.
        for (int i=0;i<6;i++){
            listFlm.add(newFlmInstance(i));
        }
        nvpOrder.setAdapter(new BasePagerAdapter(getSupportFragmentManager(),listFlm));
        // A limit equal to the page count keeps every page alive, so switching tabs never destroys
        // a fragment or its loaded state.
        nvpOrder.setOffscreenPageLimit(listFlm.size());
        nvpOrder.setCurrentItem(selectType);
        gvOrderMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the pager, then moves the single selection flag to the clicked entry and
                // redraws the grid. The position is then posted as an UpdateOrder event for any
                // subscriber.
                nvpOrder.setCurrentItem(position);
                List<OrderMenu> list = mOrderMenuAD.getList();
                for (int i=0;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                mOrderMenuAD.notifyDataSetChanged();
                EventBus.getDefault().post(new UpdateOrder(position));
            }
        });


    }
    /**
     * Passes the index in the fragment's argument Bundle under "type", which Android restores when
     * it re-creates the fragment, unlike a constructor argument.
     */
    public OrderFragmnet newFlmInstance(int type){
        OrderFragmnet orderFragment =new OrderFragmnet();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        orderFragment.setArguments(bundle);
        return orderFragment;
    }
    /**
     * Any UpdataOrderNum post, handled on the main thread, starts a fresh count request; the
     * event's contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderNum(UpdataOrderNum type){
        //更新数量
         getOrderNum();
    }
    public void getOrderNum(){
        HttpBean mHttpBean=new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_GET);
        mHttpBean.setHttpurl(SeverUrl.GET_ORDER_NUM);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        // The request carries the login ticket as its token. Only the success path below changes
        // the badges.
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsOrderNum.class, new MyBaseMvpView<GsOrderNum>(){
            @Override
            public void onSuccessShowData(GsOrderNum data) {
                super.onSuccessShowData(data);
                GsOrderNum.DataBean dataBean = data.getData();
                // Stores the whole count bean under the order-count key, so the last counts can be
                // read back without a request.
                tools.saveObject(base,Configs.SAVE_ORDER_NUM_KEY,Configs.SAVE_ORDER_NUM_SP_NAME,dataBean);
                List<OrderMenu> list = mOrderMenuAD.getList();
                int dfk_num = dataBean.getDfk_num();
                int dfh_num = dataBean.getDfh_num();
                int dsh_num = dataBean.getDsh_num();
                dataBean.getYwc_num();
                dataBean.getTk_num();
                int dfx_num = dataBean.getDfx_num();
                // Badges go to entries 1 to 4, and entry 0 gets none. The adapter must already
                // hold the five entries from initData, or get(4) throws IndexOutOfBoundsException.
                list.get(1).setMsgNum(dfk_num);
                list.get(2).setMsgNum(dfx_num);
                list.get(3).setMsgNum(dfh_num);
                list.get(4).setMsgNum(dsh_num);
                mOrderMenuAD.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops count events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
