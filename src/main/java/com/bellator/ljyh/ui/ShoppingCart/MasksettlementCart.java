/*
 * Callback contract for one settlement item: a selection change, and requests to lower or raise
 * that item's amount.
 */
package com.bellator.ljyh.ui.ShoppingCart;

import com.bellator.ljyh.ui.RegimentalCommander.bean.MasksettlementBean;

public interface MasksettlementCart {
    void onSelectGoodsCallBak();

    void onSelectGoodsNumReduce(MasksettlementBean data);

    void onSelectGoodsNumAdd(MasksettlementBean data);
}
