/*
 * Callbacks a regimental-commander view implements, each taking one bean; OnIndexData and lijiqd
 * both receive a GsRegimentIndex, so only the method that fires tells the two results apart.
 */
package com.bellator.ljyh.mvp.View;

import com.bellator.ljyh.ui.RegimentalCommander.bean.GradeJudgmentBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsClusterCode;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentIndex;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsRegimentalShop;

/**
 * 团长 view
 */
public interface RegimentalView
{
    void OnIndexData(GsRegimentIndex bean);

    void OnShopList(GsRegimentalShop bean);

    void GradeJudgment(GradeJudgmentBean bean);

    void ClusterCode(GsClusterCode bean);

    void lijiqd(GsRegimentIndex bean);
}
