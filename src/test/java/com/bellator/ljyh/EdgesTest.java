/*
 * Robolectric tests that drive app screens against the test server at server.baseUrl() and check
 * what each screen starts, shows or saves. The cases covered are the welcome screen's version
 * check, a request whose answer is not JSON, WeChat's answers reaching the entry screen, the push
 * alias across sign-in and forced logout, the web-core preload service, and the contact screen.
 * Each test leans on AppTest's helpers (launch, next, started, waitUntil, click, online) and on
 * the shared server state. The private dialog helper polls the activity's fragments until a dialog
 * fragment has a view.
 */
package com.bellator.ljyh;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import android.webkit.WebView;

import com.bellator.ljyh.base.HttpBean;
import com.bellator.ljyh.base.MyBaseMvpView;
import com.bellator.ljyh.base.RetJsonBean;
import com.bellator.ljyh.jp.PushService;
import com.bellator.ljyh.tools.MyOkgoUtils;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.WelcomeActivity;
import com.bellator.ljyh.ui.My.activity.ContactHeadActivity;
import com.bellator.ljyh.view.xwweb.X5NetService;
import com.cydaria.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check, WeChat's callbacks, push, the web core, and contacting one's superior. */
public class EdgesTest extends AppTest {

    @Test
    public void newerVersionOnServerOffersUpdateOrExit() throws Exception {
        PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
        // Reinstalling the package with a lowered versionName makes the welcome screen's check
        // find the server's version newer; changing the PackageInfo alone is not seen until
        // installPackage registers it.
        info.versionName = "0.9.10";
        shadowOf(app().getPackageManager()).installPackage(info);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        View dialog = dialog(welcome);
        assertEquals("发现新版本", text(dialog, R.id.dialogflm_title));
        // The right button starts a VIEW intent at the apk path, while the left one later finishes
        // the welcome screen without ever reaching the main screen.
        click(dialog.findViewById(R.id.dialogflm_right));
        Intent update = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(server.baseUrl() + "static/apk/app-release.apk", update.getDataString());
        click(dialog.findViewById(R.id.dialogflm_left));
        assertTrue(welcome.isFinishing());
        assertNull(started(MainActivity.class));
    }

    @Test
    public void failedCheckOffersRetry() {
        // Going offline makes the version check fail and show the retry dialog; coming back online
        // before the retry lets the second check succeed.
        online(false);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        View dialog = dialog(welcome);
        assertEquals("检查版本更新失败!", text(dialog, R.id.dialogflm_message));
        online(true);
        click(dialog.findViewById(R.id.dialogflm_right));
        waitUntil("main screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll moves the main looper's clock on by 1200 ms, so that steps the welcome
                // screen posts with a delay can run before the main screen is looked for.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
                return started(MainActivity.class) != null;
            }
        });
    }

    @Test
    public void answerThatIsNotJsonFailsTheRequest() {
        LoginActivity screen = launch(LoginActivity.class);
        HttpBean request = new HttpBean();
        // The request points at an HTML page, so the answer comes back but cannot be parsed as
        // RetJsonBean, and the failure path must run; the two type numbers are passed as they
        // stand.
        request.setHttpGetType(142);
        request.setGetType(133);
        request.setHttpurl(server.baseUrl() + "static/h5/active.html");
        // A one-element array, because the anonymous view can only capture effectively final
        // locals; it stays null until onfailShow runs.
        final String[] failed = new String[1];
        MyOkgoUtils.newInstance().startHttpRequest(screen, request, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onfailShow(String msg) {
                failed[0] = msg;
            }
        });
        waitUntil("failure", () -> failed[0] != null);
        assertEquals("服务器异常，请稍后再试", toast());
    }

    @Test
    public void weChatShareAndMiniProgramAnswers() {
        // Each answer is built as WeChat would send it; after answering, the entry screen started
        // for it is taken with next.
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        WeChatApp.answer(share);
        WXEntryActivity entry = next(WXEntryActivity.class);
        assertEquals("分享成功", toast());
        assertTrue(entry.isFinishing());
        WXLaunchMiniProgram.Resp back = new WXLaunchMiniProgram.Resp();
        back.errCode = BaseResp.ErrCode.ERR_OK;
        WeChatApp.answer(back);
        next(WXEntryActivity.class);
        assertNotNull(started(MainActivity.class));
    }

    @Test
    public void pushAliasFollowsSignInAndForcedLogout() throws Exception {
        // The push service must be declared in the manifest, or getServiceInfo throws.
        assertNotNull(app().getPackageManager().getServiceInfo(new ComponentName(app(), PushService.class), 0));
        AccountTest.weChatSignIn();
        String id = savedLogin().getInfo().getId();
        assertEquals(id, JPushInterface.getAlias(app(), 2));
        // Registering the same WeChat identity again through the backend, with the owner's invite
        // code, ends the app's session. The next tab switch lands on the login screen, after which
        // the alias must be gone; both null and empty are accepted.
        String again = "openid=" + savedLogin().getInfo().getOpenid() + "&unionid=" + savedLogin().getInfo().getUnionid()
                + "&invite_code=" + OWNER_INVITE_CODE;
        assertEquals(200, new JSONObject(AccountTest.post("login/app_register", again)).getInt("code"));
        AccountTest.tab(launch(MainActivity.class), 3);
        next(LoginActivity.class);
        assertTrue(JPushInterface.getAlias(app(), 2) == null || JPushInterface.getAlias(app(), 2).isEmpty());
    }

    @Test
    public void webCoreIsPreloadedAtStartAndWebScreensLoadTheirPage() {
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(X5NetService.class.getName(), intent.getComponent().getClassName());
        // The start command uses flags 0 and start id 1; the preload service has to stop itself
        // once it is done.
        X5NetService service = Robolectric.buildService(X5NetService.class, intent).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
        String url = server.baseUrl() + "static/h5/active.html";
        Intent page = new Intent(app(), BannderDetailsActivity.class).putExtra("url", url).putExtra("title", "活动");
        BannderDetailsActivity banner = launch(BannderDetailsActivity.class, page);
        assertEquals(url, shadowOf((WebView) banner.findViewById(R.id.webBannder)).getLastLoadedUrl());
    }

    @Test
    public void contactSuperiorShowsNumberAndDials() {
        newUser();
        final ContactHeadActivity contact = AccountTest.menu(launch(MainActivity.class), "联系会员", ContactHeadActivity.class);
        waitUntil("contact", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(contact, R.id.Contactinformation).isEmpty();
            }
        });
        assertEquals("官方客服", text(contact, R.id.teamname));
        click(contact, R.id.Contactinformation);
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    /** The view of the dialog the screen shows (waits for it). */
    private static View dialog(final FragmentActivity activity) {
        final View[] view = new View[1];
        waitUntil("dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A dialog fragment counts only once its view exists; when several do, the last
                // one in the fragment list wins.
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && f.getView() != null) {
                        view[0] = f.getView();
                    }
                }
                return view[0] != null;
            }
        });
        return view[0];
    }

}
