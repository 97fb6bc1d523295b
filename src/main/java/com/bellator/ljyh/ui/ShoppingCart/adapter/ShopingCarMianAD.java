/*
 * Lists cart groups, one per supplier name, each with a nested item list bound by its own
 * ShopingCarGoodsAD. A group's select-all tap sets every item's flag, and item selection callbacks
 * recompute the group flag from its items; amount callbacks change the item amount by one. After
 * these changes getTotalPrice walks every group in mDataList, sums integral times amount over
 * selected items, and pushes the result to OnShopingMain. getTotalPrice reads mDataList, which
 * only the two-argument constructor sets.
 */
package com.bellator.ljyh.ui.ShoppingCart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.BaseUiAdapter;
import com.bellator.ljyh.base.ViewHolder;
import com.bellator.ljyh.ui.ShoppingCart.OnShopingMain;
import com.bellator.ljyh.ui.ShoppingCart.OnShoppingCarClick;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarMianBean;
import com.bellator.ljyh.view.CListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopingCarMianAD extends BaseUiAdapter<ShopingCarMianBean> {

    /**
     * Scratch flag shared by every row's callback; reset to true at the start of each selection
     * event.
     */
    private boolean isSelcsss = true;

    private OnShopingMain onShopingMain;

    /**
     * Group list read by getTotalPrice; set only by the two-argument constructor.
     */
    private List<ShopingCarMianBean> mDataList;

    public ShopingCarMianAD(Context mContext) {
        super(mContext);
    }

    public ShopingCarMianAD(Context mContext, List<ShopingCarMianBean> list) {
        super(mContext);
        this.mDataList = list;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_shopping_mian, null);
        }

        LinearLayout llSelcetShopGoods = ViewHolder.get(view, R.id.llSelcetShopGoods);

        TextView tvShopName = ViewHolder.get(view, R.id.tvShopName);

        final ImageView ivSelcetAllShopGoods = ViewHolder.get(view, R.id.ivSelcetAllShopGoods);

        CListView clvListShopGoddsss = ViewHolder.get(view, R.id.clvListShopGoddsss);

        final ShopingCarMianBean item = getItem(i);

        tvShopName.setText(item.getSup_name());

        ivSelcetAllShopGoods.setSelected(item.isSelcet());

        // A fresh child adapter is built on every bind, so its callbacks capture this group's item
        // and select-all image.
        final ShopingCarGoodsAD mOrderGoodsListAD = new ShopingCarGoodsAD(mContext);

        // The toggles below change flags on the items this child adapter returns from getList.
        mOrderGoodsListAD.setList(item.getGoods());

        clvListShopGoddsss.setAdapter(mOrderGoodsListAD);

        llSelcetShopGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old flag is read once; the mark, the group and every item get its negation,
                // e.g. a selected group deselects all its items.
                boolean selcet = item.isSelcet();

                ivSelcetAllShopGoods.setSelected(!selcet);

                item.setSelcet(!selcet);

                List<ShopingCarGoodsBean> list = mOrderGoodsListAD.getList();

                for (int j = 0; j < list.size(); j++) {

                    list.get(j).setGoodsSelcet(!selcet);

                }

                mOrderGoodsListAD.notifyDataSetChanged();

                // The total is recomputed before rows are rebound, so OnShopingMain already holds
                // the new sum.
                getTotalPrice();
            notifyDataSetChanged();

            }
        });


        mOrderGoodsListAD.setOnShoppingCarClick(new OnShoppingCarClick() {
            @Override
            public void onSelectGoodsCallBak(ShopingCarGoodsBean items) {



                // Assume the whole group is selected until an unselected item is found.
                isSelcsss = true;

                List<ShopingCarGoodsBean> list = mOrderGoodsListAD.getList();

                for (int x = 0; x < list.size(); x++) {

                    boolean goodsSelcet = list.get(x).isGoodsSelcet();

                    // The first unselected item clears the group flag and returns early, skipping
                    // notifyDataSetChanged; with three items and the second unselected, the loop
                    // stops at index 1.
                    if(!goodsSelcet){
                        isSelcsss = false;
                        tools.logD("====i:" + x);

                        item.setSelcet(isSelcsss);

                        ivSelcetAllShopGoods.setSelected(isSelcsss);
                        getTotalPrice();

                        return;
                    }
                }

                // Reached only when every item is selected, or the group has no items, so the
                // group flag becomes true.
                item.setSelcet(isSelcsss);

                ivSelcetAllShopGoods.setSelected(isSelcsss);
                notifyDataSetChanged();
                getTotalPrice();
            }

            @Override
            public void onSelectGoodsNumReduce(ShopingCarGoodsBean items) {

                // No lower bound here; the row already refused an amount of 1, so 3 becomes 2.
                int goodsNum = items.getAmount() - 1;

                items.setAmount(goodsNum);

                mOrderGoodsListAD.notifyDataSetChanged();

                getTotalPrice();

            }

            @Override
            public void onSelectGoodsNumAdd(ShopingCarGoodsBean items) {

                // The stock check happened in the row, so this just adds one, e.g. 2 becomes 3.
                int goodsNum = items.getAmount() + 1;

                items.setAmount(goodsNum);

                mOrderGoodsListAD.notifyDataSetChanged();

                getTotalPrice();
            }
        });

        return view;
    }


    /**
     * Returns and publishes the summed points of selected items across all groups; with none
     * selected the result is "0".
     */
    public String getTotalPrice() {

        List<ShopingCarGoodsBean> list = new ArrayList<>();

        list.clear();

        for (int i = 0; i < mDataList.size(); i++) {
            List<ShopingCarGoodsBean> listGoods = mDataList.get(i).getGoods();
            for (int j = 0; j < listGoods.size(); j++) {
                if (listGoods.get(j).isGoodsSelcet()) {
                    list.add(listGoods.get(j));

                }
            }
        }

        // BigDecimal keeps the sum exact instead of accumulating floating-point error.
        BigDecimal bdTotalPrice = new BigDecimal("0");

        for (int i = 0; i < list.size(); i++) {

            ShopingCarGoodsBean data = list.get(i);

            if (data.isGoodsSelcet()) {

                BigDecimal price = new BigDecimal(data.getIntegral());
                BigDecimal num = new BigDecimal(data.getAmount());

                // Each line total is truncated to two decimals, e.g. integral "10" times amount 3
                // gives 30.00, so one such item yields the string "30.00".
                BigDecimal interest = price.multiply(num).setScale(2, BigDecimal.ROUND_DOWN);

                tools.logD("======interest:" + interest);

                bdTotalPrice = bdTotalPrice.add(interest);

            }
        }
        // Publishing is optional; the value is returned either way.
        if (onShopingMain != null) {
            onShopingMain.OnShopingTotalPrice(bdTotalPrice.toString());
        }
        return bdTotalPrice.toString();
    }

    public void setOnShopingMain(OnShopingMain onShopingMain) {
        this.onShopingMain = onShopingMain;
    }
}
