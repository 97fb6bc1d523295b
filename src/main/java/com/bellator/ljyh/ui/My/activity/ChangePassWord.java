/*
 * A screen for changing the account password with three input fields and a save button. A tap on
 * save runs local checks first. Only when every check passes does it POST the old and new password
 * with the login ticket to SeverUrl.CHANGE_PASSWORD through MyOkgoUtils. On a successful response
 * it shows a toast and closes the screen.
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
import com.bellator.ljyh.tools.Configs;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.My.bean.GsBind;
import com.bellator.ljyh.tools.SeverUrl;

public class ChangePassWord extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {


  @BindView(R.id.tvDcBangdingPhone)
  TextView tvDcBangdingPhone;
  @BindView(R.id.et_oldpassword)
  EditText et_oldpassword;
  @BindView(R.id.et_newpassword)
  EditText et_newpassword;
  @BindView(R.id.et_againpwd)
  EditText et_againpwd;
  private CountDownTimer mCountDownTimer;

  @Override
  protected AAAPresentr createPresenter() {
    return new AAAPresentr(this);
  }

  @Override
  protected int setLayoutResId() {
    return R.layout.changepassword;
  }

  @Override
  protected void initData() {
    showTitleBarLayout(true, "修改密码", null);
    getUserInfo();
  }

  @Override
  protected void initView() {

  }

  /**
   * Only btnBaocun is routed here, and the switch dispatches on its id.
   */
  @OnClick(R.id.btnBaocun)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnBaocun:
        bindingPhone();
        break;
    }
  }


  /**
   * The checks run in order, and the first one that fails shows its toast and sends no request.
   * For example, old "a", new "b" and again "c" pass all three empty checks and then stop on the
   * mismatch toast.
   */
  public void bindingPhone() {
    String old_pwd = et_oldpassword.getText().toString();
    String new_pwd = et_newpassword.getText().toString();
    String again_new = et_againpwd.getText().toString();
    // TextUtils.isEmpty treats only null or zero length as empty, so a password made of spaces
    // passes these checks.
    if (TextUtils.isEmpty(old_pwd)) {
      tools.showToast(base, "请输入原密码");
    } else if (TextUtils.isEmpty(new_pwd)) {
      tools.showToast(base, "请输入新密码");
    } else if (TextUtils.isEmpty(again_new)) {
      tools.showToast(base, "请再次输入新密码");
    } else if (!new_pwd.equals(again_new)) {
      tools.showToast(base, "密码输入不一致");
    } else {
      HttpParams params = new HttpParams();
      params.put("oldpassword", old_pwd);
      params.put("password", new_pwd);
      HttpBean mHttp = new HttpBean();
      mHttp.setHttpGetType(Configs.OKGO_POST);
      mHttp.setGetType(Configs.OKGO_GET_TYPE_PROGRESS);
      mHttp.setHttpurl(SeverUrl.CHANGE_PASSWORD);
      mHttp.setHttpParams(params);
      // The ticket from the base activity goes with the request as its token.
      mHttp.setToken(getTicket());
      // The response is parsed as GsBind. Only success is handled here: a toast, then finish,
      // which closes the screen.
      MyOkgoUtils.newInstance().startHttpRequest(base, mHttp, GsBind.class, new MyBaseMvpView<GsBind>() {
        @Override
        public void onSuccessShowData(GsBind data) {
          super.onSuccessShowData(data);
          tools.showToast(base, "修改成功");
          finish();
        }
      });
    }

  }
}
