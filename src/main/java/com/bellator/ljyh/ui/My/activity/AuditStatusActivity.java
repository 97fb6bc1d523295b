/*
 * Shows one after-sale request passed in under the intent extra "listBean" and, depending on its
 * status, lets the user cancel it or submit a return carrier and tracking number. initData reads
 * the bean. initView fills the header texts, the goods list, the proof images and the status
 * banner from it, and calls showDbView to reveal the action buttons for statuses 0 to 3. Both
 * actions POST to the server with the login ticket through MyOkgoUtils. On success each sets
 * RESULT_OK and finishes. The carrier dialog and addWuliuInfo share the field slecetIntewuliu,
 * which holds the chosen carrier as a 1-based position in the dialog's carrier array.
 */
package com.bellator.ljyh.ui.My.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.bellator.ljyh.base.RetEntity;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.IntentTools;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.adapter.OrderGoodsListAD;
import com.bellator.ljyh.ui.My.adapter.ShouhouImageAD;
import com.bellator.ljyh.ui.My.adapter.WuliuAD;
import com.bellator.ljyh.ui.My.bean.GsWordList;
import com.bellator.ljyh.view.CGridView;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

public class AuditStatusActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {
    @BindView(R.id.tvstatus)
    TextView tvstatus;
    @BindView(R.id.ivstatus)
    ImageView ivstatus;
    @BindView(R.id.tvstatustext)
    TextView tvstatustext;
    @BindView(R.id.lvshop)
    CListView lvshop;
    @BindView(R.id.tvAftersaleNumber)
    TextView tvAftersaleNumber;
    @BindView(R.id.tvApplicationtime)
    TextView tvApplicationtime;
    @BindView(R.id.tvTuikuanPrice)
    TextView tvTuikuanPrice;
    @BindView(R.id.tvTuihuanyuanyin)
    TextView tvTuihuanyuanyin;
    @BindView(R.id.gvImage)
    CGridView gvImage;
    @BindView(R.id.llPingzView)
    LinearLayout llPingzView;
    @BindView(R.id.llViewDbcaz)
    LinearLayout llViewDbcaz;
    @BindView(R.id.tvQxShouhou)
    TextView tvQxShouhou;
    @BindView(R.id.tvQxWuliuxinxi)
    TextView tvQxWuliuxinxi;
    /**
     * Read from the intent in initData and dereferenced without a null check in initView, the
     * click listeners and both requests, so the launching intent must carry it.
     */
    private GsWordList.DataBean.ListBean listBean;
    /**
     * Copied from listBean in initView and used only to prefill the carrier dialog with what was
     * submitted before.
     */
    private String deliver_sn;
    private String deliver_name;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.auditstatus_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "申请详情", null);
        // The extra must be a serialized GsWordList.DataBean.ListBean; a missing extra leaves
        // listBean null.
        listBean = (GsWordList.DataBean.ListBean) getIntent().getSerializableExtra("listBean");
    }

    @Override
    protected void initView() {
        tvApplicationtime.setText("申请时间:"+listBean.getCreatetime());
        tvAftersaleNumber.setText("售后单号:"+listBean.getWorksn());
        tvTuihuanyuanyin.setText(listBean.getContents());
        tvTuikuanPrice.setText("¥ " + listBean.getPay_price());
        // The adapter and the item click listener below both work off listBean.getGoods_list(), so
        // the rows and the click positions line up.
        OrderGoodsListAD mOrderGoodsListAD = new OrderGoodsListAD(base);
        mOrderGoodsListAD.setList(listBean.getGoods_list());
        deliver_name = listBean.getDeliver_name();//物流名称
        deliver_sn = listBean.getDeliver_sn();//售后物流单号
        lvshop.setAdapter(mOrderGoodsListAD);
        lvshop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes goods_list directly. This works because the adapter
                // above was given that same list.
                String goods_id = listBean.getGoods_list()
                        .get(position).getGoods_id();
                int type = listBean.getGoods_list()
                        .get(position).getType();
                IntentTools.startGoodsDetailsActivity(base, type, goods_id);
            }
        });
        List<String> pic = listBean.getPic();
        // The proof-image section is made visible only for a non-null, non-empty list; otherwise
        // it keeps whatever visibility the layout gives it.
        if (pic != null && pic.size() > 0) {
            llPingzView.setVisibility(View.VISIBLE);
            ShouhouImageAD mShouhouImageAD = new ShouhouImageAD(base);
            mShouhouImageAD.setList(pic);
            gvImage.setAdapter(mShouhouImageAD);
        }
        String kefu_contents = listBean.getKefu_contents();

        // A non-empty customer-service note replaces the status text. Status 0 overwrites it again
        // in the switch below.
        if (!TextUtils.isEmpty(kefu_contents)) {
            tvstatustext.setText(kefu_contents);
        }
        // Maps the numeric status to a banner label, an icon and the action buttons. Only statuses
        // 0, 1, 2 and 3 call showDbView. Statuses -1, 5 and 6, and any value with no case (such as
        // 4), leave the action bar as the layout sets it. For example, status 2 shows the
        // container, the cancel button and the tracking-number button, while status 1 hides the
        // tracking-number button.
        switch (listBean.getStatus()) {
            case -1:
                tvstatus.setText("拒绝");
                ivstatus.setBackground(getResources().getDrawable(R.drawable.close_icon));

                break;
            case 0:
                tvstatus.setText("待审核");
                tvstatustext.setText("请耐心等待审核！");
                ivstatus.setBackground(getResources().getDrawable(R.drawable.under_review_icon));
                showDbView(true, true, false);

                break;
            case 1:
                tvstatus.setText("审核通过待退款");
                ivstatus.setBackground(getResources().getDrawable(R.drawable.under_review_icon));
                showDbView(true, true, false);
                break;
            case 2:
                tvstatus.setText("审核通过待退货");
                ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));
                showDbView(true, true, true);

                break;
            case 3:
                tvstatus.setText("审核通过待收货");
                ivstatus.setBackground(getResources().getDrawable(R.drawable.under_review_icon));
                showDbView(true, true, true);
                break;
            case 5:
                tvstatus.setText("已退款");
                ivstatus.setBackground(getResources().getDrawable(R.drawable.successful_icon));

                break;
            case 6:
                tvstatus.setText("取消售后申请");
                ivstatus.setBackground(getResources().getDrawable(R.drawable.close_icon));

                break;
        }
    }


    /**
     * Each flag sets one view to VISIBLE or GONE, in order: the action container, the cancel
     * button, the tracking-number button. GONE also frees their layout space.
     */
    private void showDbView(boolean llView, boolean quxiao, boolean wuliu) {
        llViewDbcaz.setVisibility(llView ? View.VISIBLE : View.GONE);
        tvQxShouhou.setVisibility(quxiao ? View.VISIBLE : View.GONE);
        tvQxWuliuxinxi.setVisibility(wuliu ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tvQxShouhou, R.id.tvQxWuliuxinxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvQxShouhou:
                qxShouhou();
                break;
            case R.id.tvQxWuliuxinxi:
                // A fresh bottom dialog is built from dialog_wuliu_info on every click.
                // convertView wires its spinner, input and submit view each time.
                CommonDialog.newInstance().setLayoutId(R.layout.dialog_wuliu_info)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
                                Spinner SpinnerWuliu = holder.getView(R.id.SpinnerWuliu);

                                final EditText evWuliuNo = holder.getView(R.id.evWuliuNo);
                                TextView tvWuliuTijiao = holder.getView(R.id.tvWuliuTijiao);
                                // The order of this array defines the carrier number sent as
                                // "express": the entry at index i is sent as i + 1.
                                final String[] spinnerItems ={"申通快递",
                                                "中国邮政",
                                                "顺丰快递",
                                                "中通快递",
                                                "韵达快递",
                                        "百世快递",
                                        "圆通快递"};
                                // Prefills the tracking number the server already has for this
                                // request, if any.
                                if (!TextUtils.isEmpty(deliver_sn)) {
                                    evWuliuNo.setText(deliver_sn);//售后物流单号
                                }
                                WuliuAD mWuliuAD = new WuliuAD(base);
                                for (int i = 0; i < spinnerItems.length; i++) {
                                    mWuliuAD.addItem(spinnerItems[i]);
                                }
                                SpinnerWuliu.setAdapter(mWuliuAD);
                                // Preselects the carrier whose name equals deliver_name. For
                                // example, a stored name equal to the third entry (index 2)
                                // selects it and sets slecetIntewuliu to 3. With no match, or an
                                // empty name, the field keeps its previous value, which starts at
                                // 1.
                                for (int i = 0; i < spinnerItems.length; i++) {
                                    if (!TextUtils.isEmpty(deliver_name)) {//物流名称
                                        if (TextUtils.equals(deliver_name, spinnerItems[i])) {
                                            SpinnerWuliu.setSelection(i);
                                            slecetIntewuliu = i+1;
                                        }
                                    }
                                }
                                SpinnerWuliu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        // Keeps the same 1-based numbering as the preselection
                                        // loop, so position 0 is sent as 1.
                                        slecetIntewuliu = position + 1;
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                tvWuliuTijiao.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String danhao = evWuliuNo.getText().toString();
                                        // An empty number only shows a toast, and the dialog stays
                                        // open for correction.
                                        if (TextUtils.isEmpty(danhao)) {
                                            tools.showToast(base, "请填写物流编号!");

                                        } else {
                                            // Passes the carrier number current at the moment of
                                            // the click, not the one at dialog creation.
                                            addWuliuInfo(slecetIntewuliu, danhao, dialog);
                                        }
                                    }
                                });
                            }
                        }).setShowBottom(true).show(getSupportFragmentManager());
                break;
        }
    }
    /**
     * 取消售后申请
     */
    public void qxShouhou() {
        tools.logD("==========wid:" + listBean.getId());
        // Posts only the request id as "wid" to CANCEL_WORK. On success it returns RESULT_OK to
        // the caller, shows a toast and closes this screen; nothing here handles a failed request.
        HttpParams params = new HttpParams();
        params.put("wid", listBean.getId());
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.CANCEL_WORK);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                Intent intent=new Intent(base,AftersaleproductsActivity.class);
                // The intent only carries the result back; nothing is started with it.
                setResult(RESULT_OK,intent);
                tools.showToast(base, "售后订单取消成功!");
                finish();
            }
        });
    }
    /**
     * Shared between the dialog's spinner callbacks and the submit click. It is a field rather
     * than a local because the anonymous listeners assign it. It outlives a single dialog, so a
     * later dialog starts from the last choice.
     */
    int slecetIntewuliu=1;
    /**
     * 提交退货物流信息
     * @param express 物流公司序号
     * @param wuDanhao 物流单号
     * @param dialog
     */
    public void addWuliuInfo(int express, String wuDanhao, final BaseDialog dialog) {
        // Sends the request id, the tracking number as "expno" and the 1-based carrier number as
        // "express". Unlike qxShouhou, this request also gets failnetworkd.
        tools.logD("==========wid:" + listBean.getId());
        HttpParams params = new HttpParams();
        params.put("wid", listBean.getId());
        params.put("expno", wuDanhao);
        params.put("express", express);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.ADD_WULIU);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
        mHttpBean.setFailnetworkd(failnetworkd);
        mHttpBean.setHttpParams(params);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetEntity.class, new MyBaseMvpView<RetEntity>() {
            @Override
            public void onSuccessShowData(RetEntity data) {
                super.onSuccessShowData(data);
                // Dismisses the dialog before finishing so it is not left attached to the closing
                // activity.
                dialog.dismiss();
                Intent intent=new Intent(base,AftersaleproductsActivity.class);
                setResult(RESULT_OK,intent);
                tools.showToast(base, "物流信息提交成功!");
                finish();
            }
        });
    }

}
