/*
 * After-sale goods row callbacks for select, decrease and increase, each passing the item.
 */
package com.bellator.ljyh.ui.My;

import com.bellator.ljyh.ui.My.bean.OrderItem;

public interface OnShouhouClick {
    void onSelectGoodsCallBak(OrderItem orderItem);

    void onSelectGoodsNumReduce(OrderItem orderItem);

    void onSelectGoodsNumAdd(OrderItem orderItem);

}
