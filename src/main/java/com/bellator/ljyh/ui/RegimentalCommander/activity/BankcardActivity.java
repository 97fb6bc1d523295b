/*
 * Shows the user's bank cards. Each onResume reloads them from the server into a new BankAd and
 * shows either the card count or the no-card notice. A management mode, entered with
 * tvAdministration and left with tvwc, swaps the add row for the finish and delete actions and
 * turns on each item's selection marker; tapping a card flips its selected flag through the
 * adapter callback. Delete joins the ids of the selected cards into one comma-separated string and
 * posts it, then on code 200 reloads the list and returns to normal mode. The bankAd field is
 * shared by the click handler, the load reply and the delete reply.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.adapter.BankAd;
import com.bellator.ljyh.ui.RegimentalCommander.bean.BankBean;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsAddbank;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsBankList;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * 银行卡管理
 */
public class BankcardActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.lladdbank)
    LinearLayout lladdbank;
    @BindView(R.id.lvbank)
    CListView lvbank;
    @BindView(R.id.tvwc)
    TextView tvwc;
    @BindView(R.id.tvdel)
    TextView tvdel;
    @BindView(R.id.tvAdministration)
    TextView tvAdministration;
    @BindView(R.id.lladd)
    LinearLayout lladd;
    @BindView(R.id.cardnum)
    TextView cardnum;//您已绑定的银行卡
    @BindView(R.id.tvnobank)
    TextView tvnobank;//您暂未绑定银行卡
    @BindView(R.id.rlgl)
    RelativeLayout rlgl;
    private BankAd bankAd;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.bankcardactivity_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "我的银行卡", null);
    }


    /**
     * Reloading here refreshes the list after returning from AddBankActivity. Since banklist()
     * builds a new adapter, any selection is discarded; in management mode the reloaded cards
     * show their selection markers again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        banklist();
    }

    @OnClick({R.id.lladdbank, R.id.tvwc, R.id.tvdel, R.id.tvAdministration})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens AddBankActivity. A card added there shows up through the onResume reload when
            // the user comes back.
            case R.id.lladdbank:
                startActivity(new Intent(base, AddBankActivity.class));
                break;
            // Enters management mode: the finish and delete actions replace the manage button and
            // the add row, and every loaded item is flagged to show its selection marker before
            // the list redraws.
            case R.id.tvAdministration:
                tvAdministration.setVisibility(View.GONE);
                tvdel.setVisibility(View.VISIBLE);
                tvwc.setVisibility(View.VISIBLE);
                lladd.setVisibility(View.GONE);
                // bankAd is created by banklist from onResume, which runs before any click. The
                // loop covers only the items already loaded.
                for (int i = 0; i < bankAd.getCount(); i++) {
                    bankAd.getItem(i).setIsshow(true);
                }
                bankAd.notifyDataSetChanged();
                break;
            // Leaves management mode by reversing each visibility change above and hiding the
            // markers. The items' selected flags are not touched.
            case R.id.tvwc:
                tvAdministration.setVisibility(View.VISIBLE);
                tvdel.setVisibility(View.GONE);
                tvwc.setVisibility(View.GONE);
                lladd.setVisibility(View.VISIBLE);
                for (int i = 0; i < bankAd.getCount(); i++) {
                    bankAd.getItem(i).setIsshow(false);
                }
                bankAd.notifyDataSetChanged();
                break;
            case R.id.tvdel:
                // k records whether an id has been written yet, so a comma goes only before the
                // second and later ids. With cards 12, 15 and 20 where 12 and 20 are selected, ids
                // becomes "12,20".
                int k = 0;
                String ids = "";

                Log.d("xxxxxxxxx", bankAd.getCount() + "");
                // 拼接所有选中银行卡的 id，以逗号分隔
                for (int i = 0; i < bankAd.getCount(); i++) {
                    boolean selcet = bankAd.getItem(i).isSelect();
                    if (selcet) {
                        if (k == 0) {
                            k++;
                            ids += bankAd.getItem(i).getId();
                        } else ids += "," + bankAd.getItem(i).getId();
                    }
                }
                Log.d("gggggggggggggg", ids);
                bankdel(ids);
                break;
        }
    }

    /**
     * 获取银行卡列表
     */
    public void banklist() {
        // A fresh adapter on every call, emptied again by each answer, so items from an earlier or
        // overlapping load are never appended a second time.
        bankAd = new BankAd(base);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_BANKLIST);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsBankList.class, new MyBaseMvpView<GsBankList>() {
            @Override
            public void onSuccessShowData(GsBankList data) {
                super.onSuccessShowData(data);
                // The reply's total drives the header. Zero shows the no-card notice and hides the
                // rlgl block; otherwise a total of 3, for example, shows "3张".
                if (data.getData().getTotal() == 0) {
                    tvnobank.setVisibility(View.VISIBLE);
                    rlgl.setVisibility(View.GONE);
                } else {
                    cardnum.setText(data.getData().getTotal() + "张");
                    tvnobank.setVisibility(View.GONE);
                    rlgl.setVisibility(View.VISIBLE);
                }


                // Clearing first leaves the adapter holding exactly the cards in this reply. Each
                // card is built from an empty first argument, the bank name, a fixed card-type
                // label, the card number, a false flag, the current mode's marker flag and the
                // card id.
                bankAd.clear();
                for (int i = 0; i < data.getData().getData().size(); i++) {
                    bankAd.addItem(new BankBean("", data.getData().getData().get(i).getBank_name(), "储蓄卡", data.getData().getData().get(i).getCard_no(), false, tvdel.getVisibility() == View.VISIBLE, data.getData().getData().get(i).getId()));
                }
                // The list receives its adapter only after data arrives, so it stays empty until
                // the first reply.
                lvbank.setAdapter(bankAd);

            }
        });

        // The adapter reports a position and a flag, and this callback stores the opposite of that
        // flag on the item before redrawing. Each tap therefore toggles one card into or out of
        // the set that tvdel collects.
        bankAd.setOnMybankSelcetCallback(new BankAd.OnMybankSelcetCallback() {
            @Override
            public void onMybankSelect(int item, boolean isSelect) {
                if (isSelect) {
                    bankAd.getItem(item).setSelect(false);
                } else {
                    bankAd.getItem(item).setSelect(true);
                }
                bankAd.notifyDataSetChanged();

            }
        });
    }

    /**
     * 删除银行卡
     */

    public void bankdel(String id) {

        // All the selected ids travel in the single id parameter, as the comma-joined string built
        // in onViewClicked.
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("id", id);

        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_DELBANK);
        // Unlike the list load, this request uses the progress get type.
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(mHttpParams);

        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, GsAddbank.class, new MyBaseMvpView<GsAddbank>() {
            @Override
            public void onSuccessShowData(GsAddbank data) {
                super.onSuccessShowData(data);
                // Only code 200 counts as deleted. Any other code leaves the list and the mode
                // unchanged and shows no message.
                if (data.getCode() == 200) {
                    tools.showToast(base, "删除成功");
                    // banklist swaps in a new adapter and reloads, so the deleted cards disappear
                    // once that reply arrives. The lines below restore normal mode the same way
                    // tvwc does.
                    banklist();
                    tvAdministration.setVisibility(View.VISIBLE);
                    tvdel.setVisibility(View.GONE);
                    tvwc.setVisibility(View.GONE);
                    lladd.setVisibility(View.VISIBLE);
                    for (int i = 0; i < bankAd.getCount(); i++) {
                        bankAd.getItem(i).setIsshow(false);
                    }
                    bankAd.notifyDataSetChanged();
                }
            }
        });
    }
}
