/*
 * Declares the callbacks a home-screen view implements to receive its result beans: home info,
 * goods list, grade judgment, free-shop mask and new index shop data, plus an error message
 * string.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.Home.bean.GsHomeGoodsList;
import com.bellator.ljyh.ui.Home.bean.GsHomeInfo;
import com.bellator.ljyh.ui.Home.bean.NewIndexShopGs;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsNewUserLeaderMask;

/**
 * 首页
 */
public interface HomeFlmView
{
    void OnHomeInfoData(GsHomeInfo bean);

    void OnGoodsListData(GsHomeGoodsList homeGoodsList);

    void OnErroMsg(String msg);

    //判断等级
    void GradeJudgment(GradeJudgmentBean bean);

    void Getfreeshop(GsNewUserLeaderMask bean);

    void NewIndexShop(NewIndexShopGs bean);
}
