/*
 * Registers a new account from a mobile number, verification code, password and invite code.
 * Requesting a code sends the number and type 2 without a progress view. On success a countdown
 * starts on the get-code button. Registration checks the four fields in a fixed order and posts
 * them all. On success it shows the server's message and closes the screen. Both requests carry
 * the token from getTicket, and any running timer is cancelled in onDestroy.
 */
package com.bellator.ljyh.ui.Activity;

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
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.base.view.CodeGs;
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.tools.SeverUrl;

public class RegisterActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.etnewphone)
    EditText etnewphone;
    @BindView(R.id.evyanzhen)
    EditText evyanzhen;
    @BindView(R.id.etnewpwd)
    EditText etnewpwd;
    @BindView(R.id.etinvited)
    EditText etinvited;

    @BindView(R.id.tvzhuce)
    TextView tvzhuce;

    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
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
        return R.layout.registerlayout;
    }


    @Override
    protected void initData() {

       showTitleBarLayout(true,"手机号注册",null);

    }

    @Override
    protected void initView() {

    }


    @OnClick({R.id.tvGetCode, R.id.tvzhuce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                getcode();
                break;
            case R.id.tvzhuce:
                register();
                break;
        }
    }
    public void getcode(){
        String mobieet = etnewphone.getText().toString();
        // An empty number stops here with a hint and sends no request.
        if (TextUtils.isEmpty(mobieet)){
            tools.showToast(base,"请输入手机号码!");
        }else{

            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("mobile",etnewphone.getText().toString());
            // type is sent as the number 2.
            mHttpParams.put("type",2);

            HttpBean mHttpBean = new HttpBean();
            mHttpBean.setHttpGetType(Configs.OKGO_POST);
            mHttpBean.setHttpurl(SeverUrl.YANZHEN);
            mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
            mHttpBean.setHttpParams(mHttpParams);
            mHttpBean.setToken(getTicket());
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, CodeGs.class, new MyBaseMvpView<CodeGs>() {

                @Override
                public void onSuccessShowData(CodeGs data) {
                    super.onSuccessShowData(data);
                    // The countdown starts only after the server answers with success. The
                    // get-code TextView is passed for both view arguments.
                    mCountDownTimer = tools.getCountDownTimer(base, tvGetCode, tvGetCode);
                    mCountDownTimer.start();
                }

                @Override
                public void onfailShow(String msg) {
                    // Failure display is left entirely to the MyBaseMvpView base handling.
                    super.onfailShow(msg);
                }
            });

        }
    }

    public void register(){
        // The fields are checked in the order phone, code, invite code, password, and only the
        // first empty one gets a hint. Example: phone and code filled but invite code and password
        // empty shows only "请输入邀请码!", and no request is sent.
        if (TextUtils.isEmpty(etnewphone.getText().toString())) {
            tools.showToast(base, "请输入手机号码!");
        } else if (TextUtils.isEmpty(evyanzhen.getText().toString())){
            tools.showToast(base,"请输入验证码!");

        }else if (TextUtils.isEmpty(etinvited.getText().toString())){
            tools.showToast(base,"请输入邀请码!");
        }else if (TextUtils.isEmpty(etnewpwd.getText().toString())) {
            tools.showToast(base, "请输入密码!");
        } else {
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("mobile",etnewphone.getText().toString());
            mHttpParams.put("code",evyanzhen.getText().toString());
            mHttpParams.put("password",etnewpwd.getText().toString());
            // The invite code is required, because an empty one is rejected above.
            mHttpParams.put("invite_code",etinvited.getText().toString());


            HttpBean mHttpBean = new HttpBean();
            mHttpBean.setHttpGetType(Configs.OKGO_POST);
            mHttpBean.setHttpurl(SeverUrl.PHONE_REGISTER);
            mHttpBean.setGetType(Configs.OKGO_GET_TYPE_NO_VIEW);
            mHttpBean.setHttpParams(mHttpParams);
            mHttpBean.setToken(getTicket());
            MyOkgoUtils.newInstance().startHttpRequest(base, mHttpBean, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {

                @Override
                public void onSuccessShowData(RetJsonBean data) {
                    super.onSuccessShowData(data);
                    // The server's message is shown as it comes, and then the screen closes.
                    tools.showToast(base, data.getMsg());
                    finish();

                }

                @Override
                public void onfailShow(String msg) {
                    super.onfailShow(msg);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled only if a code request succeeded, so it no longer changes the
        // button after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
