/*
 * Lets the user pick goods from an order and adjust each quantity before asking for a refund or a
 * return. The goods list, order id and status arrive as intent extras. The adapter shows the list
 * and reports taps through OnShouhouClick, and those handlers change items in place and redraw. A
 * tap on either action row turns the selected items into an id_quantity string, opens
 * MyRefundActivity and closes this screen.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.My.OnShouhouClick;
import com.bellator.ljyh.ui.My.adapter.ApplyaftersaleAd;
import com.bellator.ljyh.ui.My.bean.OrderItem;
import com.bellator.ljyh.view.CListView;

import java.util.ArrayList;

public class ApplyaftersaleActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.clvAftersale)
    CListView clvAftersale;
    @BindView(R.id.rlmyrefund)
    RelativeLayout rlmyrefund;
    @BindView(R.id.rlReturngoods)
    RelativeLayout rlReturngoods;

    private ApplyaftersaleAd applyaftersaleAd;
    private String orderId;
    private ArrayList<OrderItem> goodsList;
    private int status;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.applyaftersale_activity;
    }


    @Override
    protected void initData() {
        showTitleBarLayout(true, "申请售后", null);
        // Status defaults to 2 when absent. At 2 the return-goods row is hidden, leaving only the
        // refund row.
        status = getIntent().getIntExtra("status", 2);
        orderId = getIntent().getStringExtra("orderId");
        // The goodsList extra is required, because the loop below reads its size directly.
        goodsList = (ArrayList<OrderItem>) getIntent().getSerializableExtra("goodsList");
        for (int i = 0; i < goodsList.size(); i++) {
            // Each item's current total is copied into maxNum before any edit, so maxNum keeps the
            // quantity as passed in while total changes.
            goodsList.get(i).setMaxNum(goodsList.get(i).getTotal());
        }

        applyaftersaleAd = new ApplyaftersaleAd(base);
        applyaftersaleAd.setList(goodsList);
        clvAftersale.setAdapter(applyaftersaleAd);

        rlReturngoods.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initView() {
        applyaftersaleAd.setOnShouhouClick(new OnShouhouClick() {
            @Override
            public void onSelectGoodsCallBak(OrderItem orderItem) {
                // This handler only redraws and does not change the item.
                applyaftersaleAd.notifyDataSetChanged();
            }

            @Override
            public void onSelectGoodsNumReduce(OrderItem orderItem) {
                // The item is edited in place with no copy made here, so the adapter shows the new
                // total after the redraw.
                orderItem.setTotal(orderItem.getTotal() - 1);
                applyaftersaleAd.notifyDataSetChanged();
            }

            @Override
            public void onSelectGoodsNumAdd(OrderItem orderItem) {
                orderItem.setTotal(orderItem.getTotal() + 1);
                applyaftersaleAd.notifyDataSetChanged();
            }
        });
    }


    @OnClick({R.id.rlReturngoods,R.id.rlmyrefund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlReturngoods:
                // Return goods is sent as type 1, and refund only as type 3.
                startMyRefundActivity(1);
                break;
            case R.id.rlmyrefund:
                startMyRefundActivity(3);
                break;
        }
    }

   private void startMyRefundActivity(int type){
        ArrayList<OrderItem> selectGoodsList = new ArrayList<>();

       for (int i = 0; i < goodsList.size(); i++) {
           if (goodsList.get(i).isGoodsSelcet()) {
               selectGoodsList.add(goodsList.get(i));
           }
       }

       // With nothing selected, the user gets a toast and stays on this screen.
       if(selectGoodsList.size() == 0){
        tools.showToast(base,"请选择需要申请售后的商品!");
       }else{
           // Builds id_total pairs joined by commas. Ids 7 and 9 with totals 2 and 1 give 7_2,9_1
           // once the trailing comma is cut.
           StringBuffer sb = new StringBuffer();
           for (int i = 0; i < selectGoodsList.size(); i++) {
               String ids = selectGoodsList.get(i).getId()+"_"+selectGoodsList.get(i).getTotal();
               sb.append(ids+",");
           }
           sb.deleteCharAt(sb.toString().length()-1);
           tools.logD("=========ogids:"+sb.toString());

           Intent intent = new Intent(base, MyRefundActivity.class);
           intent.putExtra("type",type);
           intent.putExtra("orderId",orderId);
           intent.putExtra("ogids",sb.toString());
           startActivity(intent);
           // This screen finishes after the hand-off, so going back skips it.
           finish();
       }
    }
}
