/*
 * Handles a withdrawal request. The balance passed in the launching intent under "yue" is shown,
 * and each edit of ettixianmoney is checked against it. A bank card is picked from options1Items,
 * which banklist reloads from the server on every onResume. Submitting needs both an amount and a
 * picked card, then opens a confirm dialog with the remaining balance; confirming posts the amount
 * and the stored card id through tixian. A reply with code 200 opens a success dialog that closes
 * the activity after a three second countdown or on its back button.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.HttpParams;
import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsBankList;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTiXian;
import com.bellator.ljyh.ui.RegimentalCommander.bean.GsTiXianDate;
import com.bellator.ljyh.view.dialogflm.BaseDialog;
import com.bellator.ljyh.view.dialogflm.CommonDialog;
import com.bellator.ljyh.view.dialogflm.DialogViewHolder;
import com.bellator.ljyh.view.dialogflm.ViewConvertListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * FileName:MyCashwithdrawalActivity
 *
 * @Description: 申请提现
 */
public class MyCashwithdrawalActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.bttijiao)
    Button bttijiao;
    @BindView(R.id.tvusermoney)
    TextView tvusermoney;
    @BindView(R.id.ettixianmoney)
    EditText ettixianmoney;
    @BindView(R.id.rlbankselect)
    RelativeLayout rlbankselect;
    @BindView(R.id.tvbanknum)
    TextView tvbanknum;
    @BindView(R.id.tvfuwu)
    TextView tvfuwu;
    /**
     * Intent text that afterTextChanged parses as a BigDecimal on every non-empty edit, so it must
     * be present and numeric or that parse throws.
     */
    private String balance;
    /**
     * Card id of the bank last chosen in showPickerView; it stays 0 until a choice is made, and
     * tixian sends it as bank_card_id.
     */
    private int id;
    /**
     * Picker choices; the list starts empty and is swapped for the list from each banklist reply.
     */
    private List<GsBankList.bank.banklist> options1Items = new ArrayList<>();

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.mycashwithdrawalactivity_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "申请提现", null);
        balance = getIntent().getStringExtra("yue");
        tvusermoney.setText(balance);
    }

    @Override
    protected void initView() {
        //设置监听  输入金额
        ettixianmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone dot would make new BigDecimal throw below, so it is cleared instead;
                // setText("") runs this watcher again with empty text, which takes the next
                // branch.
                if (s.toString().equals(".")) {
                    ettixianmoney.setText("");
                } else if (s.length() == 0) {
                    tvfuwu.setText("服务费（费用1%）");
                } else if (s != null && s.length() != 0) {
                    //输入金额
                    BigDecimal amount = new BigDecimal(s.toString());
                    BigDecimal yue = new BigDecimal(balance);
                    BigDecimal flage = yue.subtract(amount);
                    // compareTo gives -1 only when the amount is larger than the balance. For
                    // example, a balance of 100.00 with an input of 150 gives -50.00, so the field
                    // is cleared and a toast shown; an input of 100 gives 0.00 and is kept.
                    if (flage.compareTo(new BigDecimal("0")) == -1) {
                        ettixianmoney.setText("");
                        tools.showToast(base, "超出提现最大金额");
                    } else {
                        // intValue drops the fraction, so an input such as 0.5 counts as zero here
                        // and takes the same branch as 0.
                        if (amount.intValue() == 0) {
                            tvfuwu.setText("服务费（费用1%）");
                        } else {
                            BigDecimal rate = new BigDecimal("0.01");
                            // One percent of the amount, rounded half up to two decimals: 123.45
                            // gives 1.2345, then 1.23.
                            BigDecimal yhje = amount.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP);
                            tvfuwu.setText("服务费（费用1%）");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the card list is fetched again when the user returns from
        // another screen, such as BankcardActivity.
        banklist();
    }

    @OnClick({R.id.bttijiao, R.id.rlbankselect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bttijiao:
                // 申请 提交
                if (TextUtils.isEmpty(ettixianmoney.getText().toString())) {
                    tools.showToast(base, "请输入提现金额");
                } else if (TextUtils.isEmpty(tvbanknum.getText().toString())) {
                    tools.showToast(base, "请选择银行卡");
                } else {
                    //1 弹框提醒
                    showCashwithdrawalDialog();
                }
                break;
            case R.id.rlbankselect:
                // 银行卡选择
                if (options1Items.size() > 0) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 得到InputMethodManager的实例
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    // 关闭软键盘
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    showPickerView();
                } else {
                    startActivity(new Intent(base, BankcardActivity.class));
                }
                break;
        }
    }

    /**
     * showDialog  申请提现
     */
    private void showCashwithdrawalDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.showcashwithdrawaldialog_activity)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        TextView title = holder.getView(R.id.title);
                        TextView message = holder.getView(R.id.message);
                        TextView cancel = holder.getView(R.id.cancel);
                        TextView confirm = holder.getView(R.id.confirm);
                        // The balance is read back from tvusermoney, not the balance field; 100.00
                        // minus an amount of 30 gives 70.00 after setScale(2).
                        BigDecimal usermoney = new BigDecimal(String.valueOf(tvusermoney.getText()));
                        BigDecimal amount = new BigDecimal(String.valueOf(ettixianmoney.getText()));
                        BigDecimal remain = usermoney.subtract(amount).setScale(2, BigDecimal.ROUND_HALF_UP);
                        title.setText("您本次提现申请金额为:￥" + ettixianmoney.getText().toString());
                        message.setText("提现后账户余额为:" + remain);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //  数据请求
                                tixian(Double.parseDouble(ettixianmoney.getText().toString()), id);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());


    }

    /**
     * showDialog  提现成功
     */
    private void showtxsuccessDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.showtxsuccessdialog_activity)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
                        TextView tvmoney = holder.getView(R.id.tvmoney);
                        TextView message = holder.getView(R.id.message);
                        Button btback = holder.getView(R.id.btback);
                        TextView tvdjs = holder.getView(R.id.tvdjs);
                        tvmoney.setText("￥" + ettixianmoney.getText().toString());
                        message.setText("工作人员会在3个工作日内处理提现申请！");
                        // Counts 3000 ms in 1000 ms ticks. Integer division drops the fraction, so
                        // 2500 ms left shows "2s". onFinish closes the activity.
                        final CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvdjs.setText(millisUntilFinished / 1000 + "s后关闭");
                            }

                            @Override
                            public void onFinish() {
                                finish();
                            }
                        };
                        mCountDownTimer.start();
                        btback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击倒计时 关闭页面
                                mCountDownTimer.cancel();
                                dialog.dismiss();
                                finish();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());

    }

    // 提现申请
    public void tixian(double tixian_val, int bank_card_id) {
        // Sends tixian_val and bank_card_id as form parameters, with the ticket from getTicket as
        // the token. The success dialog opens only for reply code 200; any other code leaves this
        // screen unchanged in this callback.
        HttpParams params = new HttpParams();
        params.put("tixian_val", tixian_val);
        params.put("bank_card_id", bank_card_id);
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_CASHWITHDRAWAL);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        mHttpBean.setHttpParams(params);
        MyOkgoUtils.newInstance().startHttpRequest(
                base,
                mHttpBean,
                GsTiXian.class,
                new MyBaseMvpView<GsTiXian>() {


                    @Override
                    public void onSuccessShowData(GsTiXian data) {
                        super.onSuccessShowData(data);
                        if (data.getCode() == 200) {
                            // 提交成功
                            showtxsuccessDialog();
                        }

                    }
                }

        );
    }

    /**
     * Posts with no parameters and writes the reply's fee ratio into tvfuwu and own credit into
     * tvusermoney. The balance field is not changed, so the typing check still compares against
     * the intent value.
     */
    public void tixiandate() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_TIXIANSY);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(
                base,
                mHttpBean,
                GsTiXianDate.class,
                new MyBaseMvpView<GsTiXianDate>() {


                    @Override
                    public void onSuccessShowData(GsTiXianDate data) {
                        super.onSuccessShowData(data);
                        tvfuwu.setText("服务费（费用" + data.getData().getBalance_ratio() + ")");
                        tvusermoney.setText("" + data.getData().getOwn_credit());
                    }
                }

        );
    }

    /*
       银行卡选择
    */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                if (options1Items.size() > 0) {
                    id = options1Items.get(options1).getId();
                }

                tvbanknum.setText(tx);
            }
        }).setTitleText("银行卡选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The picker gets the list object current at this moment; a later banklist reply replaces
        // the field, not this picker's list.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    //银行列表
    public void banklist() {
        HttpBean mHttpBean = new HttpBean();
        mHttpBean.setHttpGetType(Configs.OKGO_POST);
        mHttpBean.setHttpurl(SeverUrl.POST_BANKLIST);
        mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
        mHttpBean.setToken(getTicket());
        MyOkgoUtils.newInstance().startHttpRequest(
                base,
                mHttpBean,
                GsBankList.class,
                new MyBaseMvpView<GsBankList>() {


                    @Override
                    public void onSuccessShowData(GsBankList data) {
                        super.onSuccessShowData(data);
                        // Replaces the list reference instead of appending, so each reply fully
                        // sets the cards offered next time.
                        options1Items = data.getData().getData();
                    }
                }

        );
    }
}
