/*
 * Signs a user in with a mobile number and password, and can request a verification code for that
 * number. Both actions check the fields first, then build an HttpBean for a POST with a progress
 * display and hand it to MyOkgoUtils with a typed callback. On login success the returned UserInfo
 * is saved under the login key, a MianShowView(-1) event makes MainActivity restart, and this
 * screen closes. A countdown timer, started after a successful code request, is cancelled in
 * onDestroy.
 */
package com.bellator.ljyh.ui.Activity;

import android.content.Intent;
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
import com.bellator.ljyh.base.view.TitleBarLayout;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.bean.GsLogin;
import com.bellator.ljyh.ui.Home.bean.MianShowView;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.bean.GsCode;

import org.greenrobot.eventbus.EventBus;
import com.bellator.ljyh.tools.SeverUrl;

public class PhoneLoginActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etPhoneLoginMobie)
    EditText etPhoneLoginMobie;
    @BindView(R.id.etPhoneLoginCode)
    EditText etPhoneLoginCode;
    @BindView(R.id.tvPhoneLoginGetCode)
    TextView tvPhoneLoginGetCode;
    @BindView(R.id.tvPhoneLogin)
    TextView tvPhoneLogin;

    @BindView(R.id.tvregister)
    TextView tvregister;
    /**
     * Stays null until a code request succeeds. Each later success replaces it with a new timer.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "密码登录", null);
        mTitleBarLayout.setLefeShow(true, R.drawable.ic_back_heise, null);
        // The back arrow opens LoginActivity and finishes this screen instead of only closing it.
        mTitleBarLayout.setmOnLefeListener(new TitleBarLayout.OnLefeListener() {
            @Override
            public void onLefeLinstener() {
                Intent    mIntent = new Intent(base, LoginActivity.class);
                startActivity(mIntent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }


    /**
     * A single handler routes all three clicks by view id.
     */
    @OnClick({R.id.tvregister,R.id.tvPhoneLogin, R.id.tvPhoneLoginGetCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPhoneLogin://登录
                startLogin();
                break;
            case R.id.tvPhoneLoginGetCode://获取验证码
                getCode();
                break;
            case R.id.tvregister:
                   startActivity(new Intent(base,RegisterActivity.class));
                break;
        }
    }

    public void getCode() {
        String mobile = etPhoneLoginMobie.getText().toString();
        // An empty number stops here with a hint and sends no request.
        if (TextUtils.isEmpty(mobile)) {
            tools.showToast(base, "请输入手机号码!");
        } else {
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("mobile", mobile);
            HttpBean mHttp = new HttpBean();
            mHttp.setHttpGetType(Configs.OKGO_POST);
            mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
            mHttp.setHttpurl(SeverUrl.GET_CODE);
            mHttp.setHttpParams(mHttpParams);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsCode.class, new MyBaseMvpView<GsCode>() {
                @Override
                public void onSuccessShowData(GsCode data) {
                    super.onSuccessShowData(data);
                    //倒计时
                    mCountDownTimer = tools.getCountDownTimer(base, tvPhoneLoginGetCode, tvPhoneLoginGetCode);
                    mCountDownTimer.start();
                }
            });
        }
    }

    public void startLogin() {
        String mobile = etPhoneLoginMobie.getText().toString();
        // The second field's text is sent under the "password" key.
        String code = etPhoneLoginCode.getText().toString();
        if (TextUtils.isEmpty(etPhoneLoginMobie.getText().toString())) {
            tools.showToast(base, "请输入手机号码!");
        } else if (TextUtils.isEmpty(code)) {
            tools.showToast(base, "请输入密码!");
        } else {
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("mobile", mobile);
            mHttpParams.put("password", code);
            HttpBean mHttp = new HttpBean();
            mHttp.setHttpGetType(Configs.OKGO_POST);
            mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
            mHttp.setHttpurl(SeverUrl.PHONE_LOGIN);
            mHttp.setHttpParams(mHttpParams);
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsLogin.class, new MyBaseMvpView<GsLogin>() {
                @Override
                public void onSuccessShowData(GsLogin data) {
                    super.onSuccessShowData(data);
                    UserInfo mData = data.getData();
                    // The user is stored before the restart event is posted and before this screen
                    // finishes.
                    tools.saveObject(base, Configs.SAVE_LOGIN_KEY, Configs.SAVE_LOGIN_SP_NAME, mData);
                    tools.showToast(base, "登录成功!");
                    // With -1, MainActivity starts a new instance of itself and finishes the old
                    // one.
                    EventBus.getDefault().post(new MianShowView(-1));
                    finish();
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled only if a code request succeeded. This stops ticks from updating
        // the button after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
