/*
 * Callback from a cart item row, passing the item whose selection was toggled or whose amount
 * should drop or rise.
 */
package com.bellator.ljyh.ui.ShoppingCart;

import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;

public interface OnShoppingCarClick {

    void onSelectGoodsCallBak(ShopingCarGoodsBean data);
    //商品减方法
    void onSelectGoodsNumReduce(ShopingCarGoodsBean data);

    //商品加方法
    void onSelectGoodsNumAdd(ShopingCarGoodsBean data);

}
