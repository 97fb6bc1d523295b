/*
 * End-to-end account tests that drive the real screens against the server object, checking toasts,
 * the saved login and the activities started. Each test makes its own users with newMobile and
 * newUser, so no test relies on another's account. Checks done by the client are asserted right
 * after the click. Replies from the server are awaited with waitUntil or waitForToast, because
 * they arrive later. The static helpers at the end are shared steps that other tests can call.
 */
package com.bellator.ljyh;

import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.PhoneLoginActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.bellator.ljyh.ui.Activity.YqmYzActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.MianFragmnet.MyFragmnet;
import com.bellator.ljyh.ui.My.activity.BindingPhoneActivity;
import com.bellator.ljyh.ui.My.activity.ChangePassWord;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.activity.CwtzLoginActivity;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;
import com.bellator.ljyh.view.CListView;
import com.bellator.ljyh.view.NoscrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.cydaria.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Log in, register, WeChat sign-in, phone, password, membership, logout and forced re-login. */
public class AccountTest extends AppTest {

    @Test
    public void registerThenLogInWithPhoneAndPassword() {
        String mobile = newMobile();
        register(mobile, PASSWORD);
        assertEquals("注册成功，请登录", toast());
        login(mobile, PASSWORD);
        // The saved login must carry the registered mobile and a ticket, which shows that the
        // session was stored.
        assertEquals(mobile, savedLogin().getInfo().getMobile());
        assertNotNull(savedLogin().getTicket());
    }

    @Test
    public void loginChecksEmptyFieldsAndWrongPassword() {
        String mobile = newMobile();
        register(mobile, PASSWORD);
        final PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        // Empty fields are refused on the client in order, mobile first and then password, each
        // with its own toast read at once.
        click(login, R.id.tvPhoneLogin);
        assertEquals("请输入手机号码!", toast());
        type(login, R.id.etPhoneLoginMobie, mobile);
        click(login, R.id.tvPhoneLogin);
        assertEquals("请输入密码!", toast());
        type(login, R.id.etPhoneLoginCode, "wrong");
        click(login, R.id.tvPhoneLogin);
        // A wrong password needs a server round trip, so the test waits until the toast changes
        // from the empty-password one.
        waitUntil("refusal", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !"请输入密码!".equals(toast());
            }
        });
        // A refused login must leave nothing saved.
        assertNull(savedLogin());
    }

    @Test
    public void weChatSignInChecksWelfareCodeAndCreatesTheAccount() throws Exception {
        WeChatApp.install();
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tvWxLogin);
        // lastRequest holds the sign-in request the app sent; its state is copied into the reply
        // so the reply matches the request.
        Bundle request = WeChatApp.lastRequest();
        assertNotNull("the app asked WeChat to sign in", request);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // Building the code from a new mobile number keeps each run's WeChat code unique.
        resp.code = "wx-code-" + newMobile();
        resp.state = new SendAuth.Req(request).state;
        WeChatApp.answer(resp);
        next(WXEntryActivity.class);
        final YqmYzActivity yqm = next(YqmYzActivity.class);
        click(yqm, R.id.tvTijiaoYqm);
        // Submitting before a welfare code is typed, and then before it is checked with
        // tvHeduiyqm, gives two distinct toasts; submit only logs in after "验证成功!".
        assertEquals("请输入福利码!", toast());
        type(yqm, R.id.etYqm, OWNER_INVITE_CODE);
        click(yqm, R.id.tvTijiaoYqm);
        assertEquals("请核对福利码!", toast());
        click(yqm, R.id.tvHeduiyqm);
        waitForToast("验证成功!");
        click(yqm, R.id.tvTijiaoYqm);
        waitForToast("登录成功!");
        assertNotNull(savedLogin().getInfo().getId());
        // The JPush alias read back must equal the new user's id.
        assertEquals(savedLogin().getInfo().getId(), JPushInterface.getAlias(app(), 2));
    }

    @Test
    public void guestIsSentToLoginAndTheSavedUserGetsAllTabs() {
        MainActivity guest = launch(MainActivity.class);
        // Tab 3 is the "我的" tab used by menu. For a guest it starts LoginActivity, and the pager
        // stays on page 0.
        tab(guest, 3);
        assertNotNull(started(LoginActivity.class));
        assertEquals(0, ((NoscrollViewPager) guest.findViewById(R.id.nvpMian)).getCurrentItem());
        // Once a user is saved, the same tab switches the pager, and no login screen is started.
        newUser();
        MainActivity main = next(MainActivity.class);
        tab(main, 3);
        assertEquals(3, ((NoscrollViewPager) main.findViewById(R.id.nvpMian)).getCurrentItem());
        assertNull(started(LoginActivity.class));
    }

    @Test
    public void bindPhoneFromMyTab() {
        newUser();
        final String newMobile = newMobile();
        final BindingPhoneActivity bind = menu(launch(MainActivity.class), "绑定手机", BindingPhoneActivity.class);
        // Saving with no name is refused on the client first.
        click(bind, R.id.btnBaocun);
        assertEquals("请输入姓名!", toast());
        type(bind, R.id.etXiingming, "张三");
        type(bind, R.id.etnewphone, newMobile);
        click(bind, R.id.tvGetCode);
        waitUntil("sms code", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the server holds a code for the new number; the code is read from
                // the server below.
                return server.smsCode(newMobile) != null;
            }
        });
        // "000000" is taken as a wrong code. Its refusal comes from the server, so the test waits
        // for the toast to change.
        type(bind, R.id.evyanzhen, "000000");
        click(bind, R.id.btnBaocun);
        waitUntil("wrong code refused", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !"请输入姓名!".equals(toast());
            }
        });
        type(bind, R.id.evyanzhen, server.smsCode(newMobile));
        click(bind, R.id.btnBaocun);
        waitForToast("绑定成功!");
        assertEquals(newMobile, savedLogin().getInfo().getMobile());
        // Logging in with the new number and the unchanged password shows the account's mobile was
        // replaced.
        login(newMobile, PASSWORD);
    }

    @Test
    public void changePasswordFromMyTab() {
        String mobile = newUser();
        ChangePassWord change = menu(launch(MainActivity.class), "修改密码", ChangePassWord.class);
        type(change, R.id.et_oldpassword, PASSWORD);
        type(change, R.id.et_newpassword, "new456");
        // Mismatched new passwords are caught before any request, so the toast is checked at once.
        type(change, R.id.et_againpwd, "new457");
        click(change, R.id.btnBaocun);
        assertEquals("密码输入不一致", toast());
        // Now the confirmation matches but the old password is wrong, which only the server can
        // refuse.
        type(change, R.id.et_oldpassword, "wrong1");
        type(change, R.id.et_againpwd, "new456");
        click(change, R.id.btnBaocun);
        waitUntil("wrong old password refused", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !"密码输入不一致".equals(toast());
            }
        });
        type(change, R.id.et_oldpassword, PASSWORD);
        click(change, R.id.btnBaocun);
        waitForToast("修改成功");
        // Logging in with the new password shows the change reached the server.
        login(mobile, "new456");
    }

    @Test
    public void becomeMemberWithInviteFormLeadsToGiftPackSettlement() {
        // The first user becomes a member and keeps its invite code; a second user then joins
        // under that code.
        String inviter = newUser();
        becomeMember();
        String code = savedLogin().getInfo().getInvite_code();
        newUser();
        final CwtzActivity packs = launch(CwtzActivity.class);
        final CListView list = (CListView) packs.findViewById(R.id.clvCwtzGoods);
        // The gift pack list loads from the server, so the test waits for at least one row before
        // tapping row 0.
        waitUntil("gift packs", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        });
        clickItem(list, 0);
        click(packs, R.id.tvLijichengweituanzhang);
        final CwtzLoginActivity form = next(CwtzLoginActivity.class);
        click(form, R.id.tvCwtzTj);
        assertEquals("请输入姓名!", toast());
        // An unknown invite code is checked on the server and refused with "邀请码不存在".
        type(form, R.id.etYqmUserTzyqm, "000000");
        click(form, R.id.tvHeduiyqm);
        waitForToast("邀请码不存在");
        type(form, R.id.etYqmUserTzyqm, code);
        click(form, R.id.tvHeduiyqm);
        waitForToast("验证成功!");
        // The label uses the inviter's mobile from the eighth character on, so an 11-digit number
        // yields its last four digits.
        assertEquals("店长:用户" + inviter.substring(7), text(form, R.id.tvTuanzhangName));
        final String mobile = newMobile();
        type(form, R.id.etYqmUserName, "李四");
        type(form, R.id.etYqmUserPhone, mobile);
        click(form, R.id.tvPhoneLoginGetCode);
        waitUntil("sms code", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.smsCode(mobile) != null;
            }
        });
        type(form, R.id.etPhoneLoginCode, server.smsCode(mobile));
        type(form, R.id.etPassword, "123456");
        // Different passwords are refused locally before the form is sent.
        type(form, R.id.etPassword2, "654321");
        click(form, R.id.tvCwtzTj);
        assertEquals("两次密码输入不一致", toast());
        type(form, R.id.etPassword2, "123456");
        click(form, R.id.tvCwtzTj);
        waitForToast("激活成功!");
        Intent settlement = started(OrderSettlementActivity.class);
        assertNotNull(settlement);
        // The cwtz extra tells the settlement screen which screen sent it.
        assertEquals("CwtzLoginActivity", settlement.getStringExtra("cwtz"));
        // The newly activated account, not the second user, is now the saved login.
        assertEquals(mobile, savedLogin().getInfo().getMobile());
    }

    @Test
    public void logoutFromMyTabLeavesAGuest() {
        newUser();
        // A null screen tells menu not to wait for a next activity, because logout starts
        // MainActivity instead.
        menu(launch(MainActivity.class), "退出登录", null);
        assertNull(savedLogin());
        assertEquals("已退出登录!", toast());
        assertNotNull(started(MainActivity.class));
    }

    @Test
    public void signingInElsewhereSendsThisDeviceBackToLogin() throws Exception {
        String mobile = newUser();
        // A second login for the same user through post must succeed first. Opening tab 3
        // afterwards must then lead to LoginActivity and a cleared saved login.
        assertEquals(200, new JSONObject(post("login/userLogin", "mobile=" + mobile + "&password=" + PASSWORD)).getInt("code"));
        MainActivity main = launch(MainActivity.class);
        tab(main, 3);
        next(LoginActivity.class);
        assertNull(savedLogin());
    }

    /** A new user signed in with WeChat and the seeded owner's welfare code. */
    static void weChatSignIn() throws Exception {
        WeChatApp.install();
        // The same flow as weChatSignInChecksWelfareCodeAndCreatesTheAccount, without the error
        // checks.
        click(launch(LoginActivity.class), R.id.tvWxLogin);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-" + newMobile();
        resp.state = new SendAuth.Req(WeChatApp.lastRequest()).state;
        WeChatApp.answer(resp);
        next(WXEntryActivity.class);
        YqmYzActivity yqm = next(YqmYzActivity.class);
        type(yqm, R.id.etYqm, OWNER_INVITE_CODE);
        click(yqm, R.id.tvHeduiyqm);
        waitForToast("验证成功!");
        click(yqm, R.id.tvTijiaoYqm);
        waitForToast("登录成功!");
    }

    /** Taps a tab of the main screen's bottom bar. */
    static void tab(MainActivity main, int index) {
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.ctlMianTab);
        // The bar's first child holds one view per tab, so index picks a tab by its position.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    /** Opens the "我的" tab and taps the menu row with that title; returns the screen it opens. */
    static <T extends Activity> T menu(MainActivity main, String title, Class<T> screen) {
        tab(main, 3);
        MyFragmnet my = fragment(main, MyFragmnet.class);
        CListView list = (CListView) my.getView().findViewById(R.id.lvMyMenu);
        // Rows are matched by title. The first match wins, and a title that is not found fails the
        // test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((UserOrderMenu) list.getAdapter().getItem(i)).getTitle())) {
                clickItem(list, i);
                return screen == null ? null : next(screen);
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    /** Another device's request to the server. */
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Turning on output makes HttpURLConnection send a POST with the form as its body.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next return the whole reply as one token.
            return s.useDelimiter("\\A").next();
        }
    }
}
