/*
 * Drives the shop's cart, settlement and payment screens end to end through AppTest's user
 * helpers. Each test registers and logs in a fresh user, works the screens by taps and waits, and
 * checks the texts a user reads. Goods enter the cart through addToCart on a detail screen.
 * cartTab opens the cart fragment of a newly launched MainActivity, so the cart reloads from the
 * server. Payments that need an outside app leave the order unpaid, so the tests call
 * server.orderPaid to play the provider's notification before reopening the order. The private
 * helpers find views by id or by shown text, because cart rows and dialog items reuse one id for
 * many views.
 */
package com.bellator.ljyh;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.Home.bean.WxOrderInfo;
import com.bellator.ljyh.ui.MianFragmnet.ShoppingCartFragmnet;
import com.bellator.ljyh.ui.ShoppingCart.adapter.ShopingCarMianAD;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarGoodsBean;
import com.bellator.ljyh.ui.ShoppingCart.bean.ShopingCarMianBean;
import com.bellator.ljyh.ui.My.activity.LookLogisticsActivity;
import com.bellator.ljyh.ui.My.activity.MyRefundActivity;
import com.bellator.ljyh.ui.My.activity.NewsUserGoodsDetailsActivity;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The cart (福利车), settlement, placing orders and paying them: by balance (the server's wallet),
 * by WeChat, Alipay or Huiju (their stand-ins leave the order unpaid; only the test plays a
 * provider's payment notification with server.orderPaid), and the way back to the order.
 */
@Config(qualifiers = "h2000dp") // a tall screen, so the cart lays out all its shop groups at once
public class CartPayTest extends AppTest {
    /** 五常稻花香大米 5kg of 五常米业: ¥69.90 + ¥10.00 freight, shown as 70 points in the cart. */
    private static final String RICE = "102";
    /** 限时抢购 不锈钢保温杯 of 好物自营仓: 39 points, no freight. */
    private static final String CUP = "104";

    static {
        // Huiju's unifiedorder, which the app calls itself, is answered by the backend stand-in.
        System.setProperty("huiju.api.url", "http://127.0.0.1:" + server.port() + "/");
    }

    // ---------------------------------------------------------------- cart (J25-J28)

    @Test
    public void cartIsEmptyUntilGoodsAreAddedThenListsThemByShop() {
        // A fresh user from newUser has no cart entries, so the cart tab is awaited by its
        // empty-state text 去逛逛.
        newUser();
        MainActivity main = launch(MainActivity.class);
        View cart = cartTab(main, "去逛逛");
        // The empty cart's 去逛逛 link returns the user to the pager's first page, item 0.
        click(cart.findViewById(R.id.tvShoppingCarGG));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.nvpMian)).getCurrentItem());
        addToCart(RICE);
        addToCart(CUP);
        // A newly launched MainActivity builds a new cart fragment that loads the two entries
        // added since; waiting for a shop name shows that the list arrived.
        cart = cartTab(launch(MainActivity.class), "五常米业");
        List<String> texts = screenTexts(cart);
        // Nothing is selected yet, so the total reads 0 points even though 70 and 39 are listed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("五常米业", "五常稻花香大米 5kg",
                "70积分", "好物自营仓", "限时抢购 不锈钢保温杯", "39积分", "合计: 0积分")));
    }

    @Test
    public void selectingGoodsTotalsTheirPointsAndCountsStayWithinStock() {
        newUser();
        addToCart(RICE);
        addToCart(CUP);
        View cart = cartTab(launch(MainActivity.class), "五常米业");
        // Selecting the rice entry totals its 70 points, shown with two decimals as 70.00.
        click(row(cart, "五常稻花香大米 5kg").findViewById(R.id.llSpcGoodsSelect));
        assertEquals("合计: 70.00积分", total(cart));
        assertTrue(cart.findViewById(R.id.tvShopingCarPlaceOrder).isEnabled());
        // One increment doubles both the count and the total: 2 × 70 = 140.00.
        click(row(cart, "五常稻花香大米 5kg").findViewById(R.id.tvSpcGoodsNumAdd));
        assertEquals("2", count(cart, "五常稻花香大米 5kg"));
        assertEquals("合计: 140.00积分", total(cart));
        // The first decrement goes from 2 to 1. The second is refused at 1, so the toast names the
        // floor and the count stays 1.
        click(row(cart, "五常稻花香大米 5kg").findViewById(R.id.tvSpcGoodsNumReduce));
        click(row(cart, "五常稻花香大米 5kg").findViewById(R.id.tvSpcGoodsNumReduce));
        assertEquals("商品数量不能再减了！", toast());
        assertEquals("1", count(cart, "五常稻花香大米 5kg"));
        // Selecting the whole 好物自营仓 group adds the cup: 70 + 39 = 109.00. With every entry now
        // selected, the select-all mark turns on.
        click(shop(cart, "好物自营仓"));
        assertEquals("合计: 109.00积分", total(cart));
        assertTrue(cart.findViewById(R.id.ivAllSelcetGoodsStatus).isSelected());
        // Tapping select-all while everything is selected clears every selection, so the total
        // drops to zero and the place-order button is disabled.
        click(cart.findViewById(R.id.llShopingCarAllSelcet));
        assertEquals("合计:0积分", total(cart));
        assertFalse(cart.findViewById(R.id.tvShopingCarPlaceOrder).isEnabled());
        // + stops at the stock the server reported for the entry
        int stock = stockOf(cart, "限时抢购 不锈钢保温杯");
        // The count starts at 1, so stock − 1 taps reach exactly the stock; for example, a stock
        // of 5 takes 4 taps.
        for (int i = 1; i < stock; i++) {
            click(row(cart, "限时抢购 不锈钢保温杯").findViewById(R.id.tvSpcGoodsNumAdd));
        }
        assertEquals(String.valueOf(stock), count(cart, "限时抢购 不锈钢保温杯"));
        // One tap past the stock is refused with 库存不足！ and the count does not change.
        click(row(cart, "限时抢购 不锈钢保温杯").findViewById(R.id.tvSpcGoodsNumAdd));
        assertEquals("库存不足！", toast());
        assertEquals(String.valueOf(stock), count(cart, "限时抢购 不锈钢保温杯"));
    }

    @Test
    public void deletingSelectedGoodsThenClearingTheCart() {
        newUser();
        addToCart(RICE);
        addToCart(CUP);
        final View cart = cartTab(launch(MainActivity.class), "五常米业");
        // Deleting with nothing selected only warns and opens no dialog.
        click(cart.findViewById(R.id.tvShopingCarDel));
        assertEquals("请选择需要删除的商品!", toast());
        click(row(cart, "五常稻花香大米 5kg").findViewById(R.id.llSpcGoodsSelect));
        // With the rice selected, deleting first asks for confirmation in the app's own dialog.
        click(cart.findViewById(R.id.tvShopingCarDel));
        assertEquals("确认要删除福利车商品吗?", dialogText(R.id.dialogflm_message));
        click(inDialog(R.id.dialogflm_right));
        waitForToast("删除成功!");
        // After the delete the cart reloads: the cup remains, while the 五常米业 group disappears
        // together with its only entry.
        waitUntil("reloaded without it", () -> screenTexts(cart).contains("限时抢购 不锈钢保温杯")
                && !screenTexts(cart).contains("五常米业"));
        // Select-all and then delete removes the last entry, so the app reports the cart cleared
        // and shows its empty view.
        click(cart.findViewById(R.id.llShopingCarAllSelcet));
        click(cart.findViewById(R.id.tvShopingCarDel));
        click(inDialog(R.id.dialogflm_right));
        waitForToast("福利车数据已经清空!");
        assertEquals(View.VISIBLE, cart.findViewById(R.id.llShoppingCarEmptyDataView).getVisibility());
        // A new MainActivity still shows the empty text and hides the goods list, so the server
        // really holds an empty cart.
        assertTrue(cartTab(launch(MainActivity.class), "去逛逛").findViewById(R.id.lvShopingCarGoodsList)
                .getVisibility() != View.VISIBLE);
    }

    @Test
    public void checkingOutTheCartNeedsAMemberAndEmptiesIt() {
        newUser();
        addToCart(RICE);
        addToCart(CUP);
        View cart = cartTab(launch(MainActivity.class), "五常米业");
        click(cart.findViewById(R.id.llShopingCarAllSelcet));
        // A non-member is refused with 请先成为店主 before any settlement screen opens.
        click(cart.findViewById(R.id.tvShopingCarPlaceOrder));
        assertEquals("请先成为店主", toast());
        // becomeMember buys a gift pack and adds the 张三 address on the way; the restarted
        // MainActivity it leaves behind is opened with next.
        becomeMember();
        cart = cartTab(next(MainActivity.class), "五常米业");
        // Only the rice shop is selected, so settlement lists the rice with its fee, 69.90 + 10.00
        // = 79.90, and leaves the cup out.
        click(shop(cart, "五常米业"));
        click(cart.findViewById(R.id.tvShopingCarPlaceOrder));
        ActivityController<OrderSettlementActivity> c = settlement(started(OrderSettlementActivity.class));
        List<String> texts = screenTexts(root(c.get()));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("张三", "五常稻花香大米 5kg",
                "运费+仓储费+打包费: ¥ 10.00", "合计: ¥ 79.90")));
        assertFalse(texts.contains("限时抢购 不锈钢保温杯"));
        pay(c.get(), "微信付款");
        waitForToast("调用微信失败!");
        pause();
        // Pausing and resuming plays the user's return from the payment attempt. A settlement
        // begun from the cart then starts the order list rather than one order's details.
        c.pause().resume();
        assertNotNull("coming back, a cart order opens the order list", started(OrderActivity.class));
        // The cart is awaited by the cup's title, because the rice shop group no longer exists.
        List<String> left = screenTexts(cartTab(launch(MainActivity.class), "限时抢购 不锈钢保温杯"));
        assertFalse("the ordered entry left the cart", left.contains("五常稻花香大米 5kg"));
    }

    // ---------------------------------------------------------------- settlement (J29)

    @Test
    public void settlementShowsGoodsAndFeesAndNeedsAnAddress() {
        newUser();
        // The local buyNow stops at the settlement screen. A new user has no address, so the
        // address row prompts for one and submitting is refused.
        ActivityController<OrderSettlementActivity> c = buyNow(RICE);
        OrderSettlementActivity s = c.get();
        List<String> texts = screenTexts(root(s));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("请选择收货地址", "五常米业",
                "五常稻花香大米 5kg", "¥ 69.90", "运费+仓储费+打包费: ¥ 10.00", "合计: ¥ 79.90")));
        click(s, R.id.tvOrderQrTijao);
        assertEquals("请选择收货地址!", toast());
        // chooseNewAddress types the street and accepts the city dialog's preselected region, so
        // the full address is that region followed by 科技园1号.
        chooseNewAddress(c);
        assertEquals("张三", text(s, R.id.clvOrderDetailsUserName));
        assertEquals("广东省深圳市南山区科技园1号", text(s, R.id.clvOrderDetailsAddress));
        // The courier dialog reuses the payment-type list id; position 1 is the courier asserted
        // below, 邮政快递.
        click(s, R.id.rlSelcetLogistics);
        clickItem((AdapterView<?>) inDialog(R.id.clvDialogPaymentType), 1);
        click(inDialog(R.id.tvDialogConfirmPayment));
        assertEquals("邮政快递", text(s, R.id.tvSelcetLogistics));
        // the next settlement starts with the user's default address
        s = buyNow(RICE).get();
        assertEquals(View.VISIBLE, s.findViewById(R.id.rlAddressInfo).getVisibility());
        assertEquals("广东省深圳市南山区科技园1号", text(s, R.id.clvOrderDetailsAddress));
    }

    @Test
    public void newUserClaimShipsByTheChosenCourier() {
        newUser();
        // Goods 201 with type 3 open the new-user detail screen, and its item settles at ¥0.00.
        NewsUserGoodsDetailsActivity d = launch(NewsUserGoodsDetailsActivity.class,
                new Intent(app(), NewsUserGoodsDetailsActivity.class).putExtra("goodsId", "201").putExtra("type", 3));
        waitForText(d, "新人专享 一次性洗脸巾");
        click(d, R.id.llGoodsDetailsPay);
        click(inDialog(R.id.tvDialogBuyGoodsType));
        ActivityController<OrderSettlementActivity> c = settlement(started(OrderSettlementActivity.class));
        assertEquals("¥ 0.00", text(c.get(), R.id.tvOrderGoodsPriecs));
        chooseNewAddress(c);
        // A courier is chosen before paying, because the logistics screen must later show that
        // same courier.
        click(c.get(), R.id.rlSelcetLogistics);
        clickItem((AdapterView<?>) inDialog(R.id.clvDialogPaymentType), 1);
        click(inDialog(R.id.tvDialogConfirmPayment));
        pay(c.get(), "微信付款");
        waitForToast("调用微信失败!");
        pause();
        c.pause().resume();
        // The order opened on return is paid and shipped at once by shipped. Its logistics row
        // then opens LookLogisticsActivity, which must name the courier chosen at settlement.
        click(shipped(started(OrderDetailsActivity.class).getStringExtra("orderId")), R.id.llWuliu);
        waitForText(next(LookLogisticsActivity.class), "邮政快递");
    }

    // ---------------------------------------------------------------- paying (J30, J31, J03)

    @Test
    public void balancePaysOnlyWhenItIsEnough() {
        newUser();
        ActivityController<OrderSettlementActivity> first = buyNow(RICE);
        chooseNewAddress(first);
        // With a zero balance, paying by balance asks for confirmation and is then refused, which
        // keeps this settlement screen open for a later try.
        pay(first.get(), "余额支付");
        assertEquals("确定余额支付?", dialogText(R.id.dialogflm_message));
        click(inDialog(R.id.dialogflm_right));
        waitForToast("余额不足，当前余额 ¥0.00");
        assertFalse(first.get().isFinishing());
        // Balance comes only from what users did: the server credits a refund to the buyer's
        // balance. So the user buys a second order by WeChat, the provider's notification pays it
        // (played here), and the user asks for a money-only refund before it ships, which the
        // server grants at once (aftersales/applyfor type 3 on a 待发货 order → Shop.refund).
        ActivityController<OrderSettlementActivity> second = buyNow(RICE);
        pay(second.get(), "微信付款");
        waitForToast("调用微信失败!");
        pause();
        second.pause().resume();
        Intent detail = started(OrderDetailsActivity.class);
        // orderPaid plays the provider's notification; the details screen is ready once its total
        // line starts with 合计.
        assertTrue(server.orderPaid(detail.getStringExtra("orderId")));
        final OrderDetailsActivity d = launch(OrderDetailsActivity.class, detail);
        waitUntil("paid order", () -> text(d, R.id.tvOrderDetailsToPrice).startsWith("合计"));
        click(d, R.id.tvOrderSqsh);
        final MyRefundActivity refund = next(MyRefundActivity.class);
        // The refund screen is ready once it shows the paid amount 79.90, and submitting the
        // refund credits that sum to the balance.
        waitUntil("refund amount", () -> screenTexts(root(refund)).toString().contains("79.90"));
        type(refund, R.id.etTuikuanyuanyi, "不想要了");
        click(refund, R.id.bttijiao);
        waitForToast("提交成功!");
        // now the first order, still unpaid, is paid by balance on the same settlement screen
        pay(first.get(), "余额支付");
        click(inDialog(R.id.dialogflm_right));
        final OrderDetailsActivity paid = next(OrderDetailsActivity.class);
        waitUntil("paid order", () -> text(paid, R.id.tvOrderDetailsToPrice).startsWith("合计"));
        assertEquals(View.GONE, paid.findViewById(R.id.tvOrderPayment).getVisibility());
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaidUntilTheProviderSaysPaid() {
        newUser();
        ActivityController<OrderSettlementActivity> c = buyNow(RICE);
        chooseNewAddress(c);
        pay(c.get(), "微信付款");
        waitForToast("调用微信失败!");
        pause();
        c.pause().resume();
        // After the failed WeChat attempt and the user's return, the settlement screen finishes
        // and starts the order's details.
        assertTrue(c.get().isFinishing());
        Intent detail = started(OrderDetailsActivity.class);
        final OrderDetailsActivity d = launch(OrderDetailsActivity.class, detail);
        waitUntil("order", () -> d.findViewById(R.id.tvOrderPayment).getVisibility() == View.VISIBLE);
        // pay the unpaid order again from its detail screen, by Alipay this time
        click(d, R.id.tvOrderPayment);
        clickItem((AdapterView<?>) inDialog(R.id.clvDialogPaymentType), indexOf(dialog(), "支付宝付款"));
        click(inDialog(R.id.tvDialogConfirmPayment));
        waitForToast("取消支付!");
        d.recreate();
        waitUntil("order", () -> text(d, R.id.tvOrderDetailsToPrice).startsWith("合计"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvOrderPayment).getVisibility());
        // from the order list's 待付款 tab, by WeChat
        Intent list = new Intent(app(), OrderActivity.class);
        // Type 1 opens the list on its 待付款 tab. payButton takes the first shown 付款 button, and
        // confirming without picking a method ends in the WeChat failure toast.
        list.putExtra("type", 1);
        final OrderActivity orders = launch(OrderActivity.class, list);
        waitUntil("unpaid listed", () -> screenTexts(root(orders)).contains("立即付款"));
        click(payButton(root(orders)));
        click(inDialog(R.id.tvDialogConfirmPayment));
        waitForToast("调用微信失败!");
        // Only the played notification marks the order paid; reopened details then hide the pay
        // button.
        assertTrue(server.orderPaid(detail.getStringExtra("orderId")));
        final OrderDetailsActivity again = launch(OrderDetailsActivity.class, detail);
        waitUntil("paid order", () -> again.findViewById(R.id.tvOrderPayment).getVisibility() == View.GONE
                && text(again, R.id.tvOrderDetailsToPrice).startsWith("合计"));
    }

    @Test
    public void huijuPaymentComesBackThroughTheMainScreenToThePaidOrder() {
        // The server is static and shared by every test, so this route is switched on for this
        // test only and switched back off in finally.
        server.weChatThroughHuiju(true);
        try {
            newUser();
            ActivityController<OrderSettlementActivity> c = buyNow(RICE);
            chooseNewAddress(c);
            pay(c.get(), "微信付款");
            // Huiju (stand-in) answered the prepay with its mini-program, which can't open without
            // WeChat: the app says so, and has saved the order for the way back (J03)
            waitForToast("调用微信失败!");
            // Before failing to open the mini-program, the app saved a record under these keys; it
            // is flagged isPay and holds the order id that the main screen opens later.
            WxOrderInfo saved = (WxOrderInfo) GlobalTools.getInstance().readObject(app(), "savawXKey", "savaxWSpname");
            assertTrue(saved.isPay());
            assertTrue(server.orderPaid(saved.getOrderId()));
            pause();
            // Launching MainActivity plays the return: it starts the saved order's details, which
            // show the order paid by the notification above.
            launch(MainActivity.class);
            final OrderDetailsActivity d = next(OrderDetailsActivity.class);
            assertEquals(saved.getOrderId(), d.getIntent().getStringExtra("orderId"));
            waitUntil("paid order", () -> text(d, R.id.tvOrderDetailsToPrice).startsWith("合计"));
            assertEquals(View.GONE, d.findViewById(R.id.tvOrderPayment).getVisibility());
            pause();
            // A second launch starts no details, so the saved record leads to the order only once.
            launch(MainActivity.class);
            assertNull("opened once", started(OrderDetailsActivity.class));
        } finally {
            server.weChatThroughHuiju(false);
        }
    }

    @Test
    public void giftPackMakesTheUserAMemberWithTheMemberTab() {
        newUser();
        MainActivity main = launch(MainActivity.class);
        // Before the purchase, the tab bar lacks 会员管理.
        assertFalse(screenTexts(main.findViewById(R.id.ctlMianTab)).contains("会员管理"));
        becomeMember();
        // The 购买成功 toast is the last one becomeMember's flow left. The refreshed saved login holds
        // role 7 and isactivate 1, and the restarted main screen shows five tabs with 会员管理 fourth.
        assertEquals("购买成功", toast());
        assertEquals(7, savedLogin().getInfo().getRole());
        assertEquals(1, savedLogin().getInfo().getIsactivate());
        assertEquals(Arrays.asList("主页", "今生好物", "福利车", "会员管理", "我的"),
                screenTexts(next(MainActivity.class).findViewById(R.id.ctlMianTab)));
    }

    // ---------------------------------------------------------------- helpers

    /** Every view with that id under the root, top to bottom. */
    private static List<View> views(View root, int id) {
        // Depth-first collection in layout order; findViewById would return only the first match,
        // while cart rows and shop headers reuse their ids.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Adds one of the goods to the cart from its detail screen ("加入福利车" in its buy dialog). */
    private static void addToCart(String goodsId) {
        // Type 0 opens the ordinary detail screen; once its content text is filled, the server's
        // details have arrived.
        Intent intent = new Intent(app(), GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", 0);
        final GoodsDetailsActivity d = launch(GoodsDetailsActivity.class, intent);
        waitUntil("details", () -> !text(d, R.id.tvGoodsContent).isEmpty());
        click(d, R.id.llGoodsDetailsAddShopCar);
        ShadowToast.reset();
        click(inDialog(R.id.tvDialogBuyGoodsType));
        waitForToast("加入福利车成功!");
    }

    /** Taps the main screen's 福利车 tab and waits for the cart to show the text; returns its view. */
    private static View cartTab(MainActivity main, final String expect) {
        // The tab is found by its label among the bar's touchable views, and every touchable whose
        // texts include 福利车 is tapped.
        for (View v : main.findViewById(R.id.ctlMianTab).getTouchables()) {
            if (screenTexts(v).contains("福利车")) {
                click(v);
            }
        }
        // The view comes from the ShoppingCartFragmnet in the support fragment manager. Waiting
        // for expect, such as a shop name or 去逛逛, makes sure the cart has loaded.
        final View cart = fragment(main, ShoppingCartFragmnet.class).getView();
        waitUntil("cart shows " + expect, () -> screenTexts(cart).contains(expect));
        return cart;
    }

    private static String total(View cart) {
        return text(cart, R.id.tvShopingCarTotalPrice);
    }

    /** The cart row of the goods with that title. */
    private static View row(View cart, String title) {
        // From the matching title it climbs to the direct child of the ListView, the row that also
        // holds that entry's select box and +/- buttons.
        for (View t : views(cart, R.id.tvSpcGoodsTitle)) {
            if (((TextView) t).getText().toString().equals(title)) {
                View v = t;
                while (!(v.getParent() instanceof ListView)) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        throw new AssertionError("no " + title + " in " + screenTexts(cart));
    }

    private static String count(View cart, String title) {
        // The number between the row's − and + buttons, read as text.
        return text(row(cart, title), R.id.tvSpcGoodsSelectNum);
    }

    /** The select-shop toggle of the cart group with that shop name. */
    private static View shop(View cart, String name) {
        // It climbs from the shop name to the enclosing llSelcetShopGoods view, so a tap selects
        // or clears the whole group.
        for (View t : views(cart, R.id.tvShopName)) {
            if (((TextView) t).getText().toString().equals(name)) {
                View v = t;
                while (v.getId() != R.id.llSelcetShopGoods) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        throw new AssertionError("no shop " + name);
    }

    /** The stock the app got for the cart entry with that title. */
    private static int stockOf(View cart, String title) {
        // The stock is read from the adapter's groups and entries rather than from the screen; the
        // first entry whose title matches wins.
        ListView list = cart.findViewById(R.id.lvShopingCarGoodsList);
        for (ShopingCarMianBean group : ((ShopingCarMianAD) list.getAdapter()).getList()) {
            for (ShopingCarGoodsBean g : group.getGoods()) {
                if (g.getTitle().equals(title)) {
                    return g.getStock();
                }
            }
        }
        throw new AssertionError("no " + title);
    }

    /** Buys one of the goods at once from its detail screen ("立即领取"): the settlement screen. */
    private static ActivityController<OrderSettlementActivity> buyNow(String goodsId) {
        // pause lets pending answers and the double-tap guard's window pass before a new detail
        // screen opens.
        pause();
        Intent intent = new Intent(app(), GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("type", 0);
        final GoodsDetailsActivity d = launch(GoodsDetailsActivity.class, intent);
        waitUntil("details", () -> !text(d, R.id.tvGoodsContent).isEmpty());
        // 立即领取 opens the buy dialog, whose confirm button starts the settlement screen; settlement
        // then waits for its totals.
        click(d, R.id.llGoodsDetailsPay);
        click(inDialog(R.id.tvDialogBuyGoodsType));
        return settlement(started(OrderSettlementActivity.class));
    }

    /** Taps 确定支付 and picks the pay method whose label starts so, then confirms it. */
    private static void pay(OrderSettlementActivity s, String method) {
        // The submit button opens the pay dialog, and each method's position there is looked up by
        // its label.
        click(s, R.id.tvOrderQrTijao);
        clickItem((AdapterView<?>) inDialog(R.id.clvDialogPaymentType), indexOf(dialog(), method));
        click(inDialog(R.id.tvDialogConfirmPayment));
    }

    /** The position of the pay method whose label starts so in the pay dialog. */
    private static int indexOf(View dialog, String method) {
        // Each item's view is built from the adapter, so this works whether or not the list has
        // laid out its rows.
        AdapterView<?> list = dialog.findViewById(R.id.clvDialogPaymentType);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            // The match is by containment, so an item whose label carries more text after the
            // method name still matches.
            if (screenTexts(item).toString().contains(method)) {
                return i;
            }
        }
        throw new AssertionError("no " + method);
    }

    /** The "付款" button of the first order on the order list. */
    private static View payButton(View root) {
        // The first button that is both visible and shown wins; isShown also rejects a button
        // whose ancestor is hidden.
        for (View v : views(root, R.id.tvOrderPayment)) {
            if (v.getVisibility() == View.VISIBLE && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no 付款 in " + screenTexts(root));
    }
}
