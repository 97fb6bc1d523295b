/*
 * Callbacks that hand result beans to a profit view; GroupMg and GiftMg both take the same
 * GsGiftMg bean type.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.RegimentalCommander.bean.GsGiftMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsMarkMg;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsShoprevenue;

public interface ProfitView
{
    void GroupMg(GsGiftMg gsGiftMg);

    void GiftMg(GsGiftMg gsGiftMg);

    void MarkMg(GsMarkMg gsMarkMg);

    void ShopRevenue(GsShoprevenue bean);
}
