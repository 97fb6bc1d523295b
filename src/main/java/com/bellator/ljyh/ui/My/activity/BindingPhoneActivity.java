/*
 * Lets the user bind or replace the account's phone number. getCode requests a verification code
 * for the entered number and, only after server success, starts a countdown on the code button.
 * bindingPhone checks the name, number and code, posts them with the login ticket, then rewrites
 * the locally saved login record with the new number. initData shows the currently bound number
 * when the stored user info has one. mCountDownTimer exists only after a successful code request
 * and is cancelled in onDestroy.
 */
package com.bellator.ljyh.ui.My.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.bellator.ljyh.base.RetJsonList;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsCode;
import com.bellator.ljyh.tools.SeverUrl;

/**
 * 绑定手机号
 */

public class BindingPhoneActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


    @BindView(R.id.etnewphone)
    EditText etnewphone;
    @BindView(R.id.evyanzhen)
    EditText evyanzhen;
    @BindView(R.id.etXiingming)
    EditText etXiingming;
    /**
     * Null until the first successful getCode, and replaced by each later success.
     */
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvDcBangdingPhone)
    TextView tvDcBangdingPhone;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.bindingphone_activity;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "绑定手机", null);
        UserInfo.InfoBean userInfo = getUserInfo();
        // The current-number line is hidden both when no user info is stored and when it has no
        // mobile.
        if (userInfo != null) {
            String mobile = userInfo.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                tvDcBangdingPhone.setVisibility(View.GONE);
            } else {
                tvDcBangdingPhone.setText("当前绑定手机号: " + mobile + "  可重新绑定！");
                tvDcBangdingPhone.setVisibility(View.VISIBLE);
            }
        } else {
            tvDcBangdingPhone.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tvGetCode, R.id.btnBaocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                getCode();
                break;
            case R.id.btnBaocun:
                bindingPhone();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        String mobile = etnewphone.getText().toString();

        // Only emptiness is checked before the request.
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
        } else {
            HttpParams params = new HttpParams();
            params.put("mobile", mobile);
            HttpBean mHttp = new HttpBean();
            mHttp.setHttpGetType(Configs.OKGO_POST);
            mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
            mHttp.setHttpurl(SeverUrl.GET_CODE);
            mHttp.setHttpParams(params);
            // This request carries no token, unlike bindingPhone, which sends getTicket().
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
                @Override
                public void onSuccessShowData(GsCode data) {
                    super.onSuccessShowData(data);
                    // tvGetCode is passed as both view arguments of the countdown. Because the
                    // timer starts only in the success callback, a failed request leaves the
                    // button as it was.
                    mCountDownTimer = tools.getCountDownTimer(base, tvGetCode, tvGetCode);
                    mCountDownTimer.start();
                }
            });
        }
    }

    /**
     * 绑定手机
     */
    public void bindingPhone() {
        final String mobile = etnewphone.getText().toString();
        String code = evyanzhen.getText().toString();
        String name = etXiingming.getText().toString();
        // Fields are checked in the order name, mobile, code, and only the first empty one gets a
        // toast.
        if (TextUtils.isEmpty(name)) {
            tools.showToast(base, "请输入姓名!");
        } else if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
        } else if (TextUtils.isEmpty(code)) {
            tools.showToast(base, "请输入验证码!");
        } else {
            HttpParams params = new HttpParams();
            params.put("mobile", mobile);
            params.put("code", code);
            params.put("realname", name);
            HttpBean mHttp = new HttpBean();
            mHttp.setHttpGetType(Configs.OKGO_POST);
            mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
            mHttp.setHttpurl(SeverUrl.SAVE_MOBILE);
            mHttp.setHttpParams(params);
            mHttp.setToken(getTicket());
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, RetJsonList.class, new MyBaseMvpView<RetJsonList>() {
                @Override
                public void onSuccessShowData(RetJsonList data) {
                    super.onSuccessShowData(data);
                    // Puts the new number into the current user info, wraps it with the existing
                    // ticket in a new UserInfo and saves it under the login key, so the stored
                    // login record matches what the server now holds.
                    UserInfo.InfoBean userInfo = getUserInfo();
                    userInfo.setMobile(mobile);
                    UserInfo mUserInfo = new UserInfo();
                    mUserInfo.setInfo(userInfo);
                    mUserInfo.setTicket(getTicket());
                    tools.saveObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, mUserInfo);
                    tools.showToast(base, "绑定成功!");
                    finish();

                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that is still running so it stops updating tvGetCode after the
        // activity is destroyed. The check covers a screen where no code was ever requested.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
