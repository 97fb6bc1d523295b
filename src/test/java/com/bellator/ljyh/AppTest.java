package com.bellator.ljyh;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.ShopServer;

import com.bellator.ljyh.tools.ButtonUtils;
import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.PhoneLoginActivity;
import com.bellator.ljyh.ui.Activity.RegisterActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.UserInfo;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.activity.EditorAddressActivity;
import com.bellator.ljyh.ui.My.activity.MyAddressActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the app runs under Robolectric as its host does it (LjyhApp from the
 * manifest, activities started from intents) against the backend stand-in, started in-process
 * once and named by the app's "sever.url" setting. The helpers do what a user does on a screen and
 * wait for the network by running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final ShopServer server = ShopServer.start(0);
    private static int users;
    protected static final String PASSWORD = "abc123";
    /** The seeded shop owner's invite code, which a new user gives. */
    protected static final String OWNER_INVITE_CODE = "888888";

    static {
        System.setProperty("sever.url", server.baseUrl());
        System.setProperty("wx.api.url", "http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * Each test is a fresh start of the app's process: statics left by the previous test's app
     * (its event bus subscribers, the last tap time of the double-tap guard, singletons holding
     * its screens) are dropped, as a process restart drops them.
     */
    @Before
    public void freshProcess() throws Exception {
        for (String[] f : new String[][]{{"org.greenrobot.eventbus.EventBus", "defaultInstance"},
                {"com.bellator.ljyh.tools.ButtonUtils", "lastClickTime"},
                {"butterknife.internal.DebouncingOnClickListener", "enabled"},
                {"com.bellator.ljyh.tools.GlobalTools", "instance"},
                {"com.bellator.ljyh.tools.MyOkgoUtils", "myOkhttpConnet"}}) {
            Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, field.getType() == long.class ? (Object) 0L : field.getType() == boolean.class ? (Object) true : null);
        }
    }

    @Before
    public void grantPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A mobile number no other test has used in this run. */
    protected static String newMobile() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++users) % 100000000);
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen of that class that the app starts, as the system would (waits for it). */
    protected static <T extends Activity> T next(final Class<T> cls) {
        final Intent[] intent = new Intent[1];
        waitUntil(cls.getSimpleName() + " started", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                intent[0] = started(cls);
                return intent[0] != null;
            }
        });
        return launch(cls, intent[0]);
    }

    /** The next started intent for an activity of that class, without opening it (null if none). */
    protected static Intent started(Class<?> cls) {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        return null;
    }

    private static NetworkInfo network;

    /** Drops the device's network (false) or brings it back (true): the app then sends nothing and reports failure. */
    protected static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as network answers arrive (20 s at most). */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what + " (last toast: " + toast() + ")");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    protected static void waitForToast(final String text) {
        waitUntil("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Waits until every request the app sent is answered and its answer shown, as a user who reads the screen. */
    private static void settle() {
        final okhttp3.Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitUntil("answers", () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A user's pause, long enough for the app's double-tap guard (ButtonUtils) to let the next action through. */
    protected static void pause() {
        idle();
        userRhythm();
        idle();
    }

    /**
     * Taps like a user, who waits for the screen's answers and doesn't tap again within the 1.5 s
     * of wall-clock time after a tap that the app's double-tap guard (ButtonUtils) counted. toast() then tells what this tap showed.
     */
    protected static void click(View view) {
        userRhythm();
        ShadowToast.reset();
        view.performClick();
        idle();
    }

    private static void userRhythm() {
        settle();
        long wait = (Long) ReflectionHelpers.getStaticField(ButtonUtils.class, "lastClickTime") + 1600
                - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        click(view);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void clickItem(AdapterView<?> list, int position) {
        userRhythm();
        ShadowToast.reset();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The view of that id in the dialog the app shows last (waits for it to show). */
    protected static View inDialog(final int id) {
        final View[] view = new View[1];
        waitUntil("dialog with view " + id, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                view[0] = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
                return view[0] != null;
            }
        });
        return view[0];
    }

    /** The text of that view in the dialog the app shows last (waits for it to show). */
    protected static String dialogText(int id) {
        return ((TextView) inDialog(id)).getText().toString();
    }

    /** The fragment of that class on the activity's pager or screen. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        fail("no " + cls.getSimpleName());
        return null;
    }

    /** Every text shown on the screen, top to bottom, as a user reads it. */
    protected static List<String> screenTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String s = ((TextView) view).getText().toString().trim();
            if (!s.isEmpty()) {
                texts.add(s);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    protected static void assertToast(String expected) {
        assertEquals(expected, toast());
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        click(view);
    }

    /** The dialog the app showed last, as the user sees it. */
    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    protected static void waitForText(final Activity a, final String text) {
        waitUntil(text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screenTexts(root(a)).contains(text);
            }
        });
    }

    /** The clickable view that holds the text (the text view or a row around it). */
    protected static View find(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no " + text + " in " + screenTexts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = findText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The first view of that class in the tree, depth first. */
    protected static <T extends View> T first(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Pulls the screen's list down to refresh it. */
    protected static void refresh(View root) {
        first(root, SmartRefreshLayout.class).autoRefresh();
        idle();
    }

    /** The user saved by the app's login, or null. */
    protected static UserInfo savedLogin() {
        return (UserInfo) GlobalTools.getInstance().readObject(app(), "savaLoginKey", "savaLoginSpname");
    }

    /** Registers on RegisterActivity with the SMS code the server sent and the seeded shop owner's invite code. */
    protected static void register(final String mobile, String password) {
        final RegisterActivity reg = launch(RegisterActivity.class);
        type(reg, R.id.etnewphone, mobile);
        click(reg, R.id.tvGetCode);
        waitUntil("sms code", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.smsCode(mobile) != null;
            }
        });
        type(reg, R.id.evyanzhen, server.smsCode(mobile));
        type(reg, R.id.etnewpwd, password);
        type(reg, R.id.etinvited, OWNER_INVITE_CODE);
        click(reg, R.id.tvzhuce);
        waitUntil("registered", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reg.isFinishing();
            }
        });
    }

    /** Logs in on PhoneLoginActivity; the app saves the user. */
    protected static void login(final String mobile, String password) {
        final UserInfo before = savedLogin();
        PhoneLoginActivity login = launch(PhoneLoginActivity.class);
        type(login, R.id.etPhoneLoginMobie, mobile);
        type(login, R.id.etPhoneLoginCode, password);
        click(login, R.id.tvPhoneLogin);
        waitUntil("logged in", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                UserInfo now = savedLogin();
                return now != null && mobile.equals(now.getInfo().getMobile())
                        && (before == null || !before.getTicket().equals(now.getTicket()));
            }
        });
    }

    /** A new user, registered and logged in; returns the mobile (the password is PASSWORD). */
    protected static String newUser() {
        String mobile = newMobile();
        register(mobile, PASSWORD);
        login(mobile, PASSWORD);
        return mobile;
    }

    /**
     * Makes the logged-in user a member through the app's own purchase flow: home's gift-pack
     * entry → the first gift pack's "立即抢购" → settlement (adding a delivery address there when
     * the user has none) → pay by WeChat, which leaves the order unpaid (no WeChat app here:
     * "调用微信失败!"). The test then plays WeChat's payment notification (server.orderPaid) and
     * the user comes back to the settlement screen, which refreshes the saved login from
     * agent/shopInfo ("购买成功") and restarts MainActivity: open it with next(MainActivity.class)
     * to see the member tab 会员管理.
     */
    protected static void becomeMember() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.ivcygift);
        final CwtzActivity gifts = next(CwtzActivity.class);
        waitUntil("gift packs", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gifts.findViewById(R.id.tvCwtzGoodsSelect) != null;
            }
        });
        click(gifts.findViewById(R.id.tvCwtzGoodsSelect));
        ActivityController<OrderSettlementActivity> c = settlement(started(OrderSettlementActivity.class));
        final OrderSettlementActivity settle = c.get();
        if (settle.findViewById(R.id.rlSelcetAddress).getVisibility() == View.VISIBLE) {
            chooseNewAddress(c);
        }
        click(settle, R.id.tvOrderQrTijao);
        click(inDialog(R.id.tvDialogConfirmPayment));
        waitForToast("调用微信失败!");
        String orderId;
        try {
            // the order the provider was asked to collect, as the settlement screen keeps it
            Field f = OrderSettlementActivity.class.getDeclaredField("intetnOrderId");
            f.setAccessible(true);
            orderId = (String) f.get(settle);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertEquals(true, server.orderPaid(orderId));
        c.pause().stop().restart().start().resume();
        waitUntil("saved login refreshed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return settle.isFinishing() && savedLogin().getInfo().getIsactivate() == 1;
            }
        });
    }

    /** Opens the settlement screen the app started and waits for its goods, totals and address. */
    protected static ActivityController<OrderSettlementActivity> settlement(Intent intent) {
        assertNotNull("no settlement started", intent);
        ActivityController<OrderSettlementActivity> c = Robolectric.buildActivity(OrderSettlementActivity.class, intent).setup();
        final OrderSettlementActivity s = c.get();
        waitUntil("settlement", () -> text(s, R.id.tvOrderQrToPrice).startsWith("合计")
                && (s.findViewById(R.id.rlAddressInfo).getVisibility() == View.VISIBLE
                || s.findViewById(R.id.rlSelcetAddress).getVisibility() == View.VISIBLE));
        return c;
    }

    /** The settlement screen the app opened, once it also shows the user's address. */
    protected static ActivityController<OrderSettlementActivity> settlement() {
        final ActivityController<OrderSettlementActivity> c = settlement(started(OrderSettlementActivity.class));
        waitUntil("address", () -> c.get().findViewById(R.id.rlAddressInfo).getVisibility() == View.VISIBLE);
        return c;
    }

    /** Buys one of the goods at once from its detail screen and pays by WeChat; returns the unpaid order's id. */
    protected static String buyNow(String goodsId, int type, String title) {
        Intent intent = new Intent(app(), GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", type);
        final GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, intent);
        waitForText(details, title);
        click(details, R.id.llGoodsDetailsPay);
        click(inDialog(R.id.tvDialogBuyGoodsType));
        return payByWeChat(settlement());
    }

    /**
     * Submits the settlement and pays by WeChat, which is not installed: the order stays unpaid.
     * Coming back from the payment, the settlement screen opens the order; returns its id.
     */
    protected static String payByWeChat(ActivityController<OrderSettlementActivity> c) {
        click(c.get(), R.id.tvOrderQrTijao);
        click(inDialog(R.id.tvDialogConfirmPayment));
        waitForToast("调用微信失败!");
        pause();
        c.pause().resume();
        final Intent[] order = new Intent[1];
        waitUntil("order opened", () -> (order[0] = started(OrderDetailsActivity.class)) != null);
        return order[0].getStringExtra("orderId");
    }

    /** On the settlement screen: the address row → the address book → a new address → picked. */
    protected static void chooseNewAddress(ActivityController<OrderSettlementActivity> c) {
        OrderSettlementActivity s = c.get();
        click(s, R.id.rlSelcetAddress);
        final MyAddressActivity list = next(MyAddressActivity.class);
        click(list, R.id.tvAddNewAddress);
        final EditorAddressActivity edit = next(EditorAddressActivity.class);
        waitForToast("初始化城市数据成功!");
        type(edit, R.id.etUserName, "张三");
        type(edit, R.id.etUserPhone, "13800000001");
        type(edit, R.id.etAddressDetails, "科技园1号");
        click(edit, R.id.llSelecetAddress);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(edit, R.id.tvPreservationAddress);
        waitUntil("address saved", edit::isFinishing);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(edit).getResultIntent());
        waitUntil("address listed", () -> ((ListView) list.findViewById(R.id.addresListview)).getCount() > 0);
        clickItem((AdapterView<?>) list.findViewById(R.id.addresListview), 0);
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivityForResult().intent, shadowOf(list).getResultCode(),
                shadowOf(list).getResultIntent());
        idle();
    }

    /**
     * Pays the order and lets the warehouse ship it at once; returns its details, opened as the app
     * does. The stand-in ships paid orders after a delay of the shop's, which the test shortens
     * while the order details load.
     */
    protected static OrderDetailsActivity shipped(String id) {
        server.setShipAfterSeconds(0);
        try {
            assertTrue(server.orderPaid(id));
            final OrderDetailsActivity details = launch(OrderDetailsActivity.class,
                    new Intent(app(), OrderDetailsActivity.class).putExtra("orderId", id));
            waitUntil("shipped", () -> details.findViewById(R.id.tvOrderConfirmationReceipt).isShown());
            return details;
        } finally {
            server.setShipAfterSeconds(20);
        }
    }
}
