/*
 * Shows three tab rows (llvisitor, llfans, llcustomer) over a NoscrollViewPager whose pages
 * CustomerPresentr sets up, plus one count for each tab. initData hands the fragment manager and
 * the pager to the presenter, marks the llvisitor tab as selected with the #FFE384 background, and
 * then fetches the counts with todayvisitor. Clicking a tab row moves the pager to that tab's
 * index and repeats the same select-and-colour steps for it.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.mvp.CustomerPresentr;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTodayVisitor;
import com.bellator.ljyh.view.NoscrollViewPager;
import com.bellator.ljyh.tools.SeverUrl;

public class CustomerActivity extends MVPBaseActivity<NullView, CustomerPresentr> implements NullView {


    @BindView(R.id.vp_main_view)
    NoscrollViewPager vpMainView;
    @BindView(R.id.llvisitor)
    LinearLayout llvisitor;
    @BindView(R.id.llfans)
    LinearLayout llfans;
    @BindView(R.id.llcustomer)
    LinearLayout llcustomer;

    @BindView(R.id.todayvisitor)
    TextView todayvisitor;
    @BindView(R.id.tvfans)
    TextView tvfans;
    @BindView(R.id.tvcustomer)
    TextView tvcustomer;

    /**
     * Stays at 1 in this class; only todayvisitor reads it.
     */
    private int page = 1;

    @Override
    protected CustomerPresentr createPresenter() {
        return new CustomerPresentr(this, base);
    }


    @Override
    protected int setLayoutResId() {
        return R.layout.customer_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的粉丝", null);

        FragmentManager mFragmentManager = getSupportFragmentManager();

        // onViewClicked expects the pager pages in llvisitor, llfans, llcustomer order, at indices
        // 0, 1 and 2.
        mPresenter.initFlmTabData(mFragmentManager, vpMainView);

        // Starts on the visitor tab: llvisitor gets the selected state and the #FFE384 background,
        // and the other two rows get #DFDFDF, exactly as a click on llvisitor would do.
        setTabSelcet(true, false, false);
        llvisitor.setBackgroundColor(Color.parseColor("#FFE384"));
        llcustomer.setBackgroundColor(Color.parseColor("#DFDFDF"));
        llfans.setBackgroundColor(Color.parseColor("#DFDFDF"));
        todayvisitor();
    }

    @Override
    protected void initView() {


    }

    /**
     * Sets the selected state of all three rows together, so a call with a single true leaves
     * exactly one row selected; callers set the background colours separately.
     */
    private void setTabSelcet(boolean visitor, boolean fans, boolean customer) {
        llvisitor.setSelected(visitor);
        llfans.setSelected(fans);
        llcustomer.setSelected(customer);
    }


    /**
     * Each case moves the pager, updates the selected flags and recolours all three rows, so how
     * the rows look never depends on the previous tab. For example, tapping llfans shows page 1,
     * selects only llfans and gives it #FFE384.
     */
    @OnClick({R.id.llvisitor, R.id.llfans, R.id.llcustomer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llcustomer:
                vpMainView.setCurrentItem(2);
                setTabSelcet(false, false, true);
                llvisitor.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llcustomer.setBackgroundColor(Color.parseColor("#FFE384"));
                llfans.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;

            case R.id.llfans:
                vpMainView.setCurrentItem(1);
                setTabSelcet(false, true, false);
                llvisitor.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llcustomer.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llfans.setBackgroundColor(Color.parseColor("#FFE384"));
                break;

            case R.id.llvisitor:
                vpMainView.setCurrentItem(0);
                setTabSelcet(true, false, false);
                llvisitor.setBackgroundColor(Color.parseColor("#FFE384"));
                llcustomer.setBackgroundColor(Color.parseColor("#DFDFDF"));
                llfans.setBackgroundColor(Color.parseColor("#DFDFDF"));
                break;

        }
    }


    /**
     * Posts the page and a page size of 10 with the login ticket, then fills all three count views
     * from a single GsTodayVisitor response rather than making one request per tab.
     */
    public void todayvisitor() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageize", 10);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_TODAYVISITOR);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsTodayVisitor.class, new MyBaseMvpView<GsTodayVisitor>() {
            @Override
            public void onSuccessShowData(GsTodayVisitor data) {
                super.onSuccessShowData(data);
                // Each count is converted with String.valueOf: today_visit_count goes to
                // todayvisitor, customer_count to tvcustomer and fensi_count to tvfans.
                todayvisitor.setText(String.valueOf(data.getData().getToday_visit_count()));
                tvcustomer.setText(String.valueOf(data.getData().getCustomer_count()));
                tvfans.setText(String.valueOf(data.getData().getFensi_count()));
            }
        });
    }
}
