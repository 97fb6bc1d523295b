/*
 * Screen for entering logistics details. So far it only supplies its layout, a presenter that
 * takes this activity as its view, and the title bar text.
 */
package com.bellator.ljyh.ui.My.activity;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;

/**
 * 作用：物流填写
 */
public class LogisticsInformationActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.logisticsinformation_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "填写物流信息", null);

    }

    /**
     * No views are set up here, so the layout is shown as it is inflated.
     */
    @Override
    protected void initView() {

    }

}
