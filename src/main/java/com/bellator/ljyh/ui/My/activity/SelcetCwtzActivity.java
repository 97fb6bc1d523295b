/*
 * Screen offering two ways to continue for a goods item passed in through the "goods" intent
 * extra. Each choice opens CwtzLoginActivity with a "type" of 0 or 1, passes the same goods bean
 * on, and closes this screen. The presenter pairs with NullView, so this screen receives no data
 * callbacks.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.ui.My.bean.CwtzGoodsBean;

public class SelcetCwtzActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    /**
     * Read in initData and passed on unchanged; it is null if the caller supplied no "goods"
     * extra.
     */
    private CwtzGoodsBean selectGoods;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_slecet_cwtz;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "成为店长", null);
        selectGoods = (CwtzGoodsBean) getIntent().getSerializableExtra("goods");
    }

    @Override
    protected void initView() {

    }


    /**
     * The two ids map to type 0 and type 1; any other id does nothing.
     */
    @OnClick({R.id.tvCwtzGn, R.id.tvCwtzYqm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCwtzGn:
                startCwtzLoginActivity(0);
                break;
            case R.id.tvCwtzYqm:
                startCwtzLoginActivity(1);
                break;
        }
    }

    private void startCwtzLoginActivity(int type) {
        Intent intent = new Intent(base, CwtzLoginActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("goods", selectGoods);
        startActivity(intent);
        // Finishing removes this chooser, so going back from the next screen skips it.
        finish();
    }
}
