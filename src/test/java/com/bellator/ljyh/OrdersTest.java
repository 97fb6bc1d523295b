/*
 * Robolectric tests that drive the order, after-sale and address screens through their views and
 * check what each one shows against the test server's state. Each test starts from newUser or
 * newBuyer and places orders with buyNow. It then moves those orders along on the server
 * (orderPaid, shipped, setShipAfterSeconds) and opens screens either from the 我的 tab or with a
 * direct intent. The private helpers build list rows from their adapters, poll with waitUntil
 * until the shown text matches, and pass screen results back by hand with receiveResult before the
 * starting screen reacts. The server's ship delay is shared state: a test that sets it to 0 puts
 * it back to 20 in a finally block.
 */
package com.bellator.ljyh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.MianFragmnet.MyFragmnet;
import com.bellator.ljyh.ui.My.activity.AftersaleproductsActivity;
import com.bellator.ljyh.ui.My.activity.ApplyaftersaleActivity;
import com.bellator.ljyh.ui.My.activity.AuditStatusActivity;
import com.bellator.ljyh.ui.My.activity.EditorAddressActivity;
import com.bellator.ljyh.ui.My.activity.LookLogisticsActivity;
import com.bellator.ljyh.ui.My.activity.MyAddressActivity;
import com.bellator.ljyh.ui.My.activity.MyRefundActivity;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.My.activity.OrderFragmnet;
import com.bellator.ljyh.ui.My.bean.OrderMenu;
import com.bellator.ljyh.ui.My.bean.UserOrderMenu;
import com.flyco.tablayout.CommonTabLayout;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders by state, order details and actions, after-sale requests, and the address book, from
 * the "我的" tab. Orders are placed through the app's own buy-now and settlement screens and paid by
 * WeChat, which is not installed, so they stay unpaid; a paid order has the payment provider's
 * notice played by the server.
 */
public class OrdersTest extends AppTest {
    /**
     * Goods names as they appear on rows and details; tests look for them among the screen texts,
     * and NUTS is the goods used in the group-buy share test.
     */
    private static final String RICE = "五常稻花香大米 5kg";
    private static final String NUTS = "每日坚果礼盒 30袋";

    // ---------------------------------------------------------------- addresses (J45, J46)

    @Test
    public void addAnAddressFromMyTabWithTheThreeLevelRegionPicker() {
        newUser();
        // Entry 0 of the 我的 tab's menu list opens the address list, so this test reaches the form
        // the way a user does instead of launching the list directly.
        clickItem((AdapterView<?>) myTab().getView().findViewById(R.id.lvMyMenu), 0);
        MyAddressActivity list = next(MyAddressActivity.class);
        EditorAddressActivity edit = openEditor(list, -1);
        type(edit, R.id.etUserName, "张三");
        type(edit, R.id.etUserPhone, "13800000001");
        type(edit, R.id.etAddressDetails, "科技园1号");
        // Lists the values each wheel offered, in view-tree order; pickRegion keeps the first
        // entry of each, so the chosen region becomes 广东省, 深圳市, 南山区.
        assertEquals(Arrays.asList("[广东省, 浙江省, 北京市]", "[深圳市, 广州市]", "[南山区, 福田区, 宝安区]"), pickRegion(edit));
        assertEquals("广东省深圳市南山区", text(edit, R.id.tvUserAddressDQ));
        save(list, edit, "添加地址成功!");
        // The list row joins the region and the detail with no separator between them.
        waitForText(list, "广东省深圳市南山区科技园1号");
    }

    @Test
    public void addressBookSetsTheDefaultEditsAndDeletes() {
        newUser();
        MyAddressActivity list = launch(MyAddressActivity.class);
        addAddress(list, "张三", "科技园1号");
        addAddress(list, "李四", "科技园2号");
        final ListView rows = list.findViewById(R.id.addresListview);
        // Each save reaches the list only after the server confirms it, so the row count is polled
        // rather than read once.
        waitUntil("two rows", () -> rows.getAdapter().getCount() == 2);
        // No default was chosen on the form, yet the first address added comes out as the default.
        assertEquals("the first address is the default", "张三 default", row(rows, 0));
        // Taps the default switch on the second row (李四); the screen is relaunched below so the
        // order comes back from the server.
        click(rows.getAdapter().getView(1, null, rows).findViewById(R.id.llSelcetDef));

        // After a fresh launch the new default 李四 sits on row 0, ahead of 张三, which was added
        // first.
        list = launch(MyAddressActivity.class);
        final ListView again = list.findViewById(R.id.addresListview);
        waitUntil("reloaded", () -> again.getAdapter().getCount() == 2);
        assertEquals("李四 default", row(again, 0));
        // Row 0's edit icon opens the form already filled with the stored name and detail.
        EditorAddressActivity edit = openEditor(list, 0);
        assertEquals("李四", text(edit, R.id.etUserName));
        assertEquals("科技园2号", text(edit, R.id.etAddressDetails));
        type(edit, R.id.etUserName, "王五");
        pickRegion(edit);
        save(list, edit, "修改地址成功!");
        waitUntil("edited", () -> row(again, 0).equals("王五 default"));

        // Row 1 is now 张三, the non-default address, so deleting it leaves only the edited default.
        click(again.getAdapter().getView(1, null, again).findViewById(R.id.tvDelAddress));
        assertEquals("确认删除该地址？", dialogText(R.id.dialogflm_message));
        click(inDialog(R.id.dialogflm_right));
        waitForToast("删除成功!");
        // Relaunching shows that the deletion was stored on the server and not just removed from
        // the current list.
        list = launch(MyAddressActivity.class);
        final ListView left = list.findViewById(R.id.addresListview);
        waitUntil("reloaded", () -> left.getAdapter().getCount() == 1);
        assertEquals("王五 default", row(left, 0));
    }

    @Test
    public void theFormMarksTheDefaultAndAnEditKeepsItsRegion() {
        newUser();
        MyAddressActivity list = launch(MyAddressActivity.class);
        addAddress(list, "张三", "科技园1号");
        EditorAddressActivity edit = openEditor(list, -1);
        type(edit, R.id.etUserName, "李四");
        type(edit, R.id.etUserPhone, "13800000001");
        type(edit, R.id.etAddressDetails, "科技园2号");
        pickRegion(edit);
        // The form's own default switch makes the new address the default, even though 张三 was
        // added first.
        click(edit, R.id.llSelcetDef);
        save(list, edit, "添加地址成功!");
        final ListView rows = list.findViewById(R.id.addresListview);
        waitUntil("reloaded", () -> rows.getAdapter().getCount() == 2 && row(rows, 0).equals("李四 default"));
        // The reopened form shows the switch still selected, and the edit is saved without picking
        // the region again.
        edit = openEditor(list, 0);
        assertTrue(edit.findViewById(R.id.ivSelcetDefStatus).isSelected());
        type(edit, R.id.etUserName, "王五");
        save(list, edit, "修改地址成功!");
        waitUntil("edited", () -> row(rows, 0).equals("王五 default"));
    }

    @Test
    public void addressFormAsksForEachFieldInTurn() {
        newUser();
        MyAddressActivity list = launch(MyAddressActivity.class);
        EditorAddressActivity edit = openEditor(list, -1);
        // Each save attempt stops at the first empty field, in the order name, phone, region, then
        // detail.
        click(edit, R.id.tvPreservationAddress);
        assertToast("请输入姓名!");
        type(edit, R.id.etUserName, "张三");
        click(edit, R.id.tvPreservationAddress);
        assertToast("请输入联系方式!");
        type(edit, R.id.etUserPhone, "13800000001");
        click(edit, R.id.tvPreservationAddress);
        assertToast("请选择所在地址!");
        pickRegion(edit);
        click(edit, R.id.tvPreservationAddress);
        assertToast("请输入详细地址!");
        // A failed check leaves the form open; only a successful save finishes it, which is the
        // signal save() waits for.
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void regionRowOffersAReloadWhenTheRegionsFailedToLoad() {
        newUser();
        MyAddressActivity list = launch(MyAddressActivity.class);
        // Going offline before the form opens makes its region load fail; openEditor is not used
        // because it waits for the success toast.
        online(false);
        click(list, R.id.tvAddNewAddress);
        EditorAddressActivity edit = next(EditorAddressActivity.class);
        online(true);
        // Back online, tapping the region row asks whether to fetch the region data again instead
        // of opening the picker.
        click(edit, R.id.llSelecetAddress);
        assertEquals("是否重新获取城市数据？", dialogText(R.id.dialogflm_message));
        click(inDialog(R.id.dialogflm_right));
        waitForToast("初始化城市数据成功!");
        // After the reload the picker offers all three wheels.
        assertEquals(3, pickRegion(edit).size());
    }

    // ---------------------------------------------------------------- orders (J32 - J38)

    @Test
    public void myTabCountsOrdersByStateAndListsThem() {
        newBuyer();
        // The first order is paid on the server and the second is left unpaid, so one order waits
        // for shipping and one waits for payment.
        assertTrue(server.orderPaid(buyNow("102", 0, RICE)));
        buyNow("102", 0, RICE);
        MyFragmnet my = myTab();
        final AdapterView<?> menu = my.getView().findViewById(R.id.gvMyOrderMenu);
        // Menu entries 0 to 3 open order tabs 1 to 4 (see ordersFromMyTab) and entry 4 opens the
        // after-sale list, so [1, 0, 1, 0, 0] means one unpaid order and one waiting to ship.
        waitUntil("counts", () -> badges(menu).equals("[1, 0, 1, 0, 0]"));
        clickItem(menu, 0);
        OrderActivity orders = next(OrderActivity.class);
        // Menu entry 0 lands on tab 1, which lists only the unpaid order.
        waitStates(orders, 1, "[待付款]");
        AdapterView<?> tabs = orders.findViewById(R.id.gvOrderMenu);
        // On the order screen the counts follow tabs 0 to 4, with 0 for 全部, so the same two orders
        // read [0, 1, 0, 1, 0].
        waitUntil("badges", () -> badges(tabs).equals("[0, 1, 0, 1, 0]"));
        clickItem(tabs, 3);
        waitStates(orders, 3, "[待发货]");
        clickItem(tabs, 0);
        // 全部 lists both orders, with the second, unpaid order first.
        waitStates(orders, 0, "[待付款, 待发货]");
    }

    @Test
    public void orderDetailsOpenFromTheListRow() {
        newBuyer();
        buyNow("102", 0, RICE);
        final OrderDetailsActivity details = detailsFromList();
        waitForText(details, "收货人 : 张三");
        List<String> texts = screenTexts(root(details));
        // The total is the goods price plus freight, ¥69.90 + ¥10.00 = ¥79.90, and an unpaid order
        // offers both cancel and pay.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(RICE, "x 1", "收货地址:广东省深圳市南山区科技园1号",
                "商品总价:", "¥ 69.90", "商品运费:", "¥ 10.00", "合计: ¥ 79.90", "取消订单", "立即付款")));
        // Compares the drawable resource the status image was created from with the unpaid-state
        // picture.
        assertEquals(R.drawable.fx_dai_fu_kuan_bg, image(details, R.id.ivOrderDetailsStatus));
        click(find(root(details), "复制"));
        assertToast("复制成功");
        String sn = ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        // The copied order number starts with SO and is also one of the texts shown on the screen.
        assertTrue(sn, sn.startsWith("SO") && texts.contains(sn));
    }

    @Test
    public void cancelAnUnpaidOrderFromTheList() {
        newBuyer();
        buyNow("102", 0, RICE);
        // Tab 1, the unpaid orders, is reached through menu entry 0.
        OrderActivity orders = ordersFromMyTab(1);
        waitStates(orders, 1, "[待付款]");
        click(row(orders, 1, 0).findViewById(R.id.tvCancelOrder));
        assertEquals("确定取消当前订单吗?", dialogText(R.id.dialogflm_message));
        click(inDialog(R.id.dialogflm_right));
        waitForToast("订单取消成功!");
        // Read once, straight after the toast: the cancelled order has already left the unpaid
        // list.
        assertEquals("[]", states(orders, 1));
        AdapterView<?> tabs = orders.findViewById(R.id.gvOrderMenu);
        clickItem(tabs, 0);
        // The cancelled order stays on 全部 as 已关闭, and no tab counts it any more.
        waitStates(orders, 0, "[已关闭]");
        waitUntil("badges", () -> badges(tabs).equals("[0, 0, 0, 0, 0]"));
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        newBuyer();
        // Once shipped, the order shows under tab 4, waiting for receipt.
        shipped(buyNow("102", 0, RICE));
        OrderActivity orders = ordersFromMyTab(4);
        waitStates(orders, 4, "[待收货]");
        click(row(orders, 4, 0).findViewById(R.id.tvOrderConfirmationReceipt));
        click(inDialog(R.id.dialogflm_right));
        waitForToast("确认收货成功!");
        // The received order leaves tab 4 and shows as 已完成 on 全部.
        waitStates(orders, 4, "[]");
        clickItem((AdapterView<?>) orders.findViewById(R.id.gvOrderMenu), 0);
        waitStates(orders, 0, "[已完成]");
    }

    @Test
    public void aReceivedOrderKeepsNoActionsOnItsRow() {
        newBuyer();
        shipped(buyNow("102", 0, RICE));
        OrderActivity orders = ordersFromMyTab(0);
        waitStates(orders, 0, "[待收货]");
        // Keeps the row view that the list itself shows, not a fresh one from the adapter, so that
        // the same view can be checked after the update.
        final View shown = orderList(orders, 0).getChildAt(0);
        click(shown.findViewById(R.id.tvOrderConfirmationReceipt));
        click(inDialog(R.id.dialogflm_right));
        waitForToast("确认收货成功!");
        waitUntil("completed", () -> text(shown, R.id.tvOrderGoodsStatus).equals("已完成"));
        // Once the order is completed, that row no longer shows the confirm-receipt button.
        assertTrue(!shown.findViewById(R.id.tvOrderConfirmationReceipt).isShown());
    }

    @Test
    public void trackTheShipmentOfAShippedOrder() {
        newBuyer();
        OrderDetailsActivity details = shipped(buyNow("102", 0, RICE));
        String number = text(details, R.id.tvWuliuNum);
        // The tracking number is 7 followed by eleven digits, twelve digits in all.
        assertTrue(number, number.matches("7\\d{11}"));
        // llWuliu opens the in-app logistics screen, while tvOrderLockLogistics below opens a web
        // page.
        click(details, R.id.llWuliu);
        final LookLogisticsActivity logistics = next(LookLogisticsActivity.class);
        waitForText(logistics, number);
        List<String> texts = screenTexts(root(logistics));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("物流详情", "中通快递", "运输中", "已揽收")));
        assertTrue(text(logistics, R.id.tvLogisticsInfo).startsWith("物流信息:运输中"));
        click(details, R.id.tvOrderLockLogistics);
        BannderDetailsActivity page = next(BannderDetailsActivity.class);
        assertTrue(screenTexts(root(page)).contains("物流详情"));
        String url = shadowOf((WebView) page.findViewById(R.id.webBannder)).getLastLoadedUrl();
        // The page loads from the test server and ends with the same tracking number as its sn
        // parameter.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("sn=" + number));
    }

    @Test
    public void shareAGroupBuyOrderToWeChat() throws Exception {
        newBuyer();
        String id = buyNow("105", 7, NUTS);
        // Built through a controller instead of launch, so the same screen can be paused and
        // resumed after the order is paid.
        ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(app(), OrderDetailsActivity.class).putExtra("orderId", id)).setup();
        final OrderDetailsActivity details = c.get();
        waitForText(details, "收货人 : 张三");
        assertTrue(details.findViewById(R.id.tvOrderPayment).isShown());
        assertTrue(server.orderPaid(id));
        // Pausing and resuming makes the open screen pick up the payment made on the server,
        // without a new launch.
        c.pause().resume();
        waitUntil("waiting for the group", () -> details.findViewById(R.id.llDibuView).isShown());
        assertTrue("paid", !details.findViewById(R.id.tvCancelOrder).isShown() && !details.findViewById(R.id.tvOrderPayment).isShown());
        // Only after this install does the share have a WeChat app to reach; the request it
        // received is read back through WeChatApp.lastRequest.
        WeChatApp.install();
        OrderActivity orders = ordersFromMyTab(2);
        waitStates(orders, 2, "[待分享]");
        click(row(orders, 2, 0).findViewById(R.id.tvFenXiang));
        // A one-element array lets the lambda store the bundle it found, because captured locals
        // must be effectively final.
        final Bundle[] sent = new Bundle[1];
        waitUntil("shared", () -> (sent[0] = WeChatApp.lastRequest()) != null);
        assertTrue(sent[0].toString(), sent[0].toString().contains("每日坚果礼盒"));
    }

    @Test
    public void changeTheAddressOfAnUnshippedOrder() {
        newBuyer();
        // A second address, 李四, is added before ordering; the order still takes the default, 张三.
        addAddress(launch(MyAddressActivity.class), "李四", "科技园2号");
        String id = buyNow("102", 0, RICE);
        // The order is paid but not yet shipped, so its address may still be changed.
        assertTrue(server.orderPaid(id));
        OrderDetailsActivity details = details(id);
        waitForText(details, "收货地址:广东省深圳市南山区科技园1号");
        click(details, R.id.llSelectAddress);
        MyAddressActivity pick = next(MyAddressActivity.class);
        ListView rows = pick.findViewById(R.id.addresListview);
        // Row 0 holds the default 张三 and row 1 holds 李四.
        waitUntil("addresses", () -> rows.getAdapter().getCount() == 2);
        assertEquals("李四", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.tvAddressUserName)).getText().toString());
        clickItem(rows, 1);
        // Passes the picker's result to the details screen, which then asks the server to change
        // the address.
        shadowOf(details).receiveResult(new Intent(details, MyAddressActivity.class), Activity.RESULT_OK,
                shadowOf(pick).getResultIntent());
        waitForToast("修改收货地址成功!");
        // A fresh details screen shows the new address, so the change was stored on the server.
        waitForText(details(id), "收货地址:广东省深圳市南山区科技园2号");
    }

    // ---------------------------------------------------------------- after-sale (J39 - J43)

    @Test
    public void applyForAfterSalePickingGoodsAndType() {
        newBuyer();
        OrderDetailsActivity details = shipped(buyNow("102", 0, RICE));
        // Applying for after-sale opens the application screen and closes the details screen.
        click(details, R.id.tvOrderSqsh);
        ApplyaftersaleActivity apply = next(ApplyaftersaleActivity.class);
        assertTrue(details.isFinishing());
        // Only one item was bought, so at most one can be chosen.
        assertTrue(screenTexts(root(apply)).containsAll(Arrays.asList("申请售后", RICE, "最多可选：1")));
        click(apply, R.id.rlReturngoods);
        // Submitting with no goods ticked is refused.
        assertToast("请选择需要申请售后的商品!");
        ListView goods = apply.findViewById(R.id.clvAftersale);
        View row = goods.getAdapter().getView(0, null, goods);
        click(row.findViewById(R.id.tvSpcGoodsNumAdd));
        // Raising the count above the one bought is refused.
        assertToast("超过最大数量！");
        click(row.findViewById(R.id.itemSelect));
        click(apply, R.id.rlReturngoods);
        // Choosing return goods starts the refund form with type 1 and an ogids value made of
        // digits ending in _1.
        Intent refund = started(MyRefundActivity.class);
        assertEquals(1, refund.getIntExtra("type", 0));
        assertTrue(refund.getStringExtra("ogids"), refund.getStringExtra("ogids").matches("\\d+_1"));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void returnGoodsWithAReasonAndPhotos() throws Exception {
        newBuyer();
        MyRefundActivity refund = afterSale(shipped(buyNow("102", 0, RICE)), true);
        // The photo check comes before the reason check.
        click(refund, R.id.bttijiao);
        assertToast("请上传照片！");
        addPhoto(refund);
        click(refund, R.id.bttijiao);
        assertToast("请输入退款原因!");
        AftersaleproductsActivity list = submit(refund, "包装破损");
        // A return request with photos shows 填写物流信息 straight after it is submitted.
        waitWorks(list, "[填写物流信息]");
        AuditStatusActivity request = request(list);
        assertTrue(request.findViewById(R.id.llPingzView).isShown());
        String photo = (String) ((AdapterView<?>) request.findViewById(R.id.gvImage)).getAdapter().getItem(0);
        // Reads the photo back from the URL the server returned; its width of 40 matches the 40 by
        // 30 image that addPhoto writes.
        BufferedImage kept = ImageIO.read(new URL(photo));
        assertEquals("the shop keeps the uploaded photo", 40, kept.getWidth());
    }

    @Test
    public void afterSaleRequestsAndTheirStatusFromMyTab() {
        newBuyer();
        // Refund only, with no photos.
        submit(afterSale(shipped(buyNow("102", 0, RICE)), false), "不想要了");
        AdapterView<?> menu = myTab().getView().findViewById(R.id.gvMyOrderMenu);
        // One order under refund is counted on menu entry 4, the after-sale entry.
        waitUntil("one order being refunded", () -> badges(menu).equals("[0, 0, 0, 0, 1]"));
        clickItem(menu, 4);
        AftersaleproductsActivity list = next(AftersaleproductsActivity.class);
        waitWorks(list, "[待审核]");
        // 合计 shows ¥69.90, the goods price alone, without the ¥10.00 freight.
        assertTrue(screenTexts(root(list)).containsAll(Arrays.asList("售后订单", RICE, "合计： ¥69.90")));
        AuditStatusActivity request = request(list);
        List<String> texts = screenTexts(root(request));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("申请详情", "待审核", "请耐心等待审核！", "不想要了",
                "¥ 69.90", RICE)));
        assertTrue(text(request, R.id.tvAftersaleNumber).startsWith("售后单号:SH"));
        assertTrue(request.findViewById(R.id.tvQxShouhou).isShown());
        // A refund-only request offers cancelling but not sending a tracking number.
        assertTrue(!request.findViewById(R.id.tvQxWuliuxinxi).isShown());
    }

    @Test
    public void cancelAnAfterSaleRequest() {
        newBuyer();
        String id = buyNow("102", 0, RICE);
        AftersaleproductsActivity list = submit(afterSale(shipped(id), false), "不想要了");
        waitWorks(list, "[待审核]");
        // While the request is open, the details screen hides the order state image.
        assertTrue("the order is being refunded", !shownDetails(id).findViewById(R.id.llOrderStatusImage).isShown());
        AuditStatusActivity request = request(list);
        click(request, R.id.tvQxShouhou);
        waitForToast("售后订单取消成功!");
        // Handing the request screen's result back makes the list show the cancelled state.
        back(list, request, AuditStatusActivity.class);
        waitWorks(list, "[取消售后申请]");
        // After cancelling, the order is back to waiting for receipt.
        assertTrue("back to waiting for receipt", shownDetails(id).findViewById(R.id.tvOrderConfirmationReceipt).isShown());
    }

    @Test
    public void sendTheReturnTrackingNumber() throws Exception {
        newBuyer();
        MyRefundActivity refund = afterSale(shipped(buyNow("102", 0, RICE)), true);
        addPhoto(refund);
        AftersaleproductsActivity list = submit(refund, "发错货了");
        waitWorks(list, "[填写物流信息]");
        AuditStatusActivity request = request(list);
        assertEquals("审核通过待退货", text(request, R.id.tvstatus));
        click(request, R.id.tvQxWuliuxinxi);
        View form = dialog();
        click(form.findViewById(R.id.tvWuliuTijiao));
        // Submitting without a tracking number is refused.
        assertToast("请填写物流编号!");
        ((Spinner) form.findViewById(R.id.SpinnerWuliu)).setSelection(2);
        ((EditText) form.findViewById(R.id.evWuliuNo)).setText("SF1234567890");
        // Runs pending UI work so the spinner selection and the typed number are in place before
        // submitting.
        idle();
        click(form.findViewById(R.id.tvWuliuTijiao));
        waitForToast("物流信息提交成功!");
        back(list, request, AuditStatusActivity.class);
        // Once the tracking number is sent, the request moves on to 审核通过待收货.
        waitWorks(list, "[审核通过待收货]");
        click(request(list), R.id.tvQxWuliuxinxi);
        form = dialog();
        // The reopened form shows the sent number, and the spinner selection 2 set above reads
        // back as 顺丰快递.
        assertEquals("SF1234567890", ((EditText) form.findViewById(R.id.evWuliuNo)).getText().toString());
        assertEquals("顺丰快递", ((Spinner) form.findViewById(R.id.SpinnerWuliu)).getSelectedItem());
    }

    @Test
    public void refundBeforeShippingIsAtOnceAndAfterShippingAfterReview() {
        newBuyer();
        String unshipped = buyNow("102", 0, RICE);
        // Paid but not yet shipped.
        assertTrue(server.orderPaid(unshipped));
        OrderDetailsActivity details = shownDetails(unshipped);
        click(details, R.id.tvOrderSqsh);
        MyRefundActivity refund = next(MyRefundActivity.class);
        // Before shipping the refund covers the whole order, ¥79.90 with freight, whereas
        // afterSale on a shipped order waits for ¥69.90.
        waitForText(refund, "¥ 79.90");
        // Refund only, so the photo upload row is hidden.
        assertTrue("refund only, no photos", !refund.findViewById(R.id.llupload).isShown());
        // Without shipping there is no review, and the request is refunded at once.
        waitWorks(submit(refund, "拍错了"), "[已退款]");

        AftersaleproductsActivity list = submit(afterSale(shipped(buyNow("102", 0, RICE)), false), "不想要了");
        // The newest request, still under review, comes first, ahead of the earlier refunded one.
        waitWorks(list, "[待审核, 已退款]");
        // With the server's delay at 0, the reviewed request also reaches 已退款; the finally
        // restores 20 even if the wait fails, so later tests start from that value.
        server.setShipAfterSeconds(0);
        try {
            waitWorks(launch(AftersaleproductsActivity.class), "[已退款, 已退款]");
        } finally {
            server.setShipAfterSeconds(20);
        }
        OrderActivity orders = ordersFromMyTab(0);
        // On 全部, both orders now show as refunded.
        waitStates(orders, 0, "[已退款, 已退款]");
    }

    @Test
    public void orderDetailsActionsFollowTheOrderState() {
        newBuyer();
        OrderDetailsActivity details = shownDetails(buyNow("102", 0, RICE));
        click(details, R.id.llSelectAddress);
        // On an unpaid order, the address row starts nothing.
        assertNull("no address change before payment", started(MyAddressActivity.class));
        click(details, R.id.tvCancelOrder);
        click(inDialog(R.id.dialogflm_right));
        waitForToast("订单取消成功!");
        // Cancelling from the details screen also closes it.
        assertTrue(details.isFinishing());

        String id = buyNow("102", 0, RICE);
        assertTrue(server.orderPaid(id));
        details = shownDetails(id);
        // Once the order is paid, the same row opens the address picker.
        click(details, R.id.llSelectAddress);
        // A delay of 0 while the picker is open lets the order ship before the choice comes back,
        // so the change is refused.
        server.setShipAfterSeconds(0);
        // Declared outside the try so the picker can still be used after the delay is restored.
        MyAddressActivity pick;
        try {
            pick = next(MyAddressActivity.class);
            ListView rows = pick.findViewById(R.id.addresListview);
            waitUntil("addresses", () -> rows.getAdapter().getCount() == 1);
        } finally {
            server.setShipAfterSeconds(20);
        }
        clickItem((AdapterView<?>) pick.findViewById(R.id.addresListview), 0);
        shadowOf(details).receiveResult(new Intent(details, MyAddressActivity.class), Activity.RESULT_OK,
                shadowOf(pick).getResultIntent());
        waitForToast("订单已发货，无法修改地址");
    }

    // ---------------------------------------------------------------- helpers

    /** A new user with one address, 张三 at 广东省深圳市南山区科技园1号, made on the address screens. */
    private static void newBuyer() {
        newUser();
        addAddress(launch(MyAddressActivity.class), "张三", "科技园1号");
    }

    /** The order's details once loaded from the server. */
    private static OrderDetailsActivity shownDetails(String id) {
        // The consignee line is the sign that the details have loaded from the server.
        final OrderDetailsActivity details = details(id);
        waitForText(details, "收货人 : 张三");
        return details;
    }

    /** Asks for after-sale on a shipped order from its details: ticks its goods and picks the type. */
    private static MyRefundActivity afterSale(OrderDetailsActivity details, boolean returnGoods) {
        click(details, R.id.tvOrderSqsh);
        ApplyaftersaleActivity apply = next(ApplyaftersaleActivity.class);
        ListView goods = apply.findViewById(R.id.clvAftersale);
        // Ticks the first, and only, goods row.
        click(goods.getAdapter().getView(0, null, goods).findViewById(R.id.itemSelect));
        // rlReturngoods asks to return the goods; rlmyrefund asks for a refund only.
        click(apply, returnGoods ? R.id.rlReturngoods : R.id.rlmyrefund);
        MyRefundActivity refund = next(MyRefundActivity.class);
        // Waiting for the goods price means the refund form has loaded.
        waitForText(refund, "¥ 69.90");
        return refund;
    }

    /**
     * Adds a photo as the user does: the add tile, the storage permission (granted), "相册" on the
     * chooser, then the picker's answer as the system delivers it, holding a small JPEG written here.
     */
    private static void addPhoto(MyRefundActivity refund) throws Exception {
        RecyclerView tiles = refund.findViewById(R.id.rvReturngoodsAddImage);
        // Records the tile count first, so the wait below can tell when exactly one new tile
        // appears after the upload.
        int before = tiles.getAdapter().getItemCount();
        // The add tile is the last child of the tile list.
        click(tiles.getChildAt(tiles.getChildCount() - 1));
        clickItem(first(dialog(), ListView.class), 1);
        // The picker screen must have been started, and its intent is reused as the request this
        // result answers.
        Intent pick = started(ImageGridActivity.class);
        assertNotNull(pick);
        // nanoTime keeps each photo's file name distinct across calls within one run.
        File jpeg = new File(app().getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        // A blank 40 by 30 RGB image; its width is checked again after the upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        ImageItem item = new ImageItem();
        item.path = jpeg.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The result goes to the refund screen with request code 1004; the wait below fails if the
        // screen does not add the tile.
        shadowOf(refund).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", items));
        waitUntil("uploaded", () -> tiles.getAdapter().getItemCount() == before + 1);
    }

    /** Gives the reason and submits; the app opens the list of after-sale requests. */
    private static AftersaleproductsActivity submit(MyRefundActivity refund, String reason) {
        type(refund, R.id.etTuikuanyuanyi, reason);
        click(refund, R.id.bttijiao);
        // Waits for the toast first, so next() finds the list screen that the submit opens.
        waitForToast("提交成功!");
        return next(AftersaleproductsActivity.class);
    }

    /** Opens the newest after-sale request from its row. */
    private static AuditStatusActivity request(AftersaleproductsActivity list) {
        ListView rows = list.findViewById(R.id.includeListview);
        // Row 0 is the newest request.
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.llSelcetOrderItem));
        return next(AuditStatusActivity.class);
    }

    /** Waits for the after-sale list to show requests in these states. */
    private static void waitWorks(final AftersaleproductsActivity list, String expected) {
        final ListView rows = list.findViewById(R.id.includeListview);
        // On a timeout, assertEquals checks once more, so the failure shows the expected and shown
        // states side by side; if they match by then, the test goes on.
        try {
            waitUntil("requests", () -> works(rows).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, works(rows));
        }
    }

    /**
     * Reads each row's status from a view built fresh from the adapter; an empty list gives "[]".
     */
    private static String works(ListView rows) {
        List<String> s = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            s.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.tvOrderGoodsStatus)).getText().toString());
        }
        return s.toString();
    }

    /** Hands a closed screen's result back to the screen that started it, as the system does. */
    private static void back(Activity to, Activity from, Class<?> cls) {
        // Passes the closed screen's own result code and data, then runs pending work so the
        // receiving screen handles them.
        shadowOf(to).receiveResult(new Intent(to, cls), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** The "我的" tab of the main screen, tapped as a logged-in user does. */
    private static MyFragmnet myTab() {
        MainActivity main = launch(MainActivity.class);
        CommonTabLayout tabs = main.findViewById(R.id.ctlMianTab);
        // The last tab is the one opened.
        View tab = tabs.getTitleView(tabs.getTabCount() - 1);
        // Walks up from the title view to the first ancestor that has a click listener, since that
        // ancestor is what handles the tap.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        click(tab);
        return fragment(main, MyFragmnet.class);
    }

    /** My orders on the tab (0 全部 from "全部订单", 1-4 from the order menu of the "我的" tab). */
    private static OrderActivity ordersFromMyTab(int tab) {
        MyFragmnet my = myTab();
        // Tab 0 is reached through the all-orders link; tabs 1 to 4 through menu entries 0 to 3.
        if (tab == 0) {
            click(my.getView().findViewById(R.id.tvMyAllOrder));
        } else {
            clickItem((AdapterView<?>) my.getView().findViewById(R.id.gvMyOrderMenu), tab - 1);
        }
        return next(OrderActivity.class);
    }

    /** The only order's details, opened from its row on the 全部 page. */
    private static OrderDetailsActivity detailsFromList() {
        OrderActivity orders = ordersFromMyTab(0);
        waitStates(orders, 0, "[待付款]");
        // Opens the details from row 0 of the 全部 page.
        click(row(orders, 0, 0).findViewById(R.id.llSelcetOrderItem));
        return next(OrderDetailsActivity.class);
    }

    /** The order's details, opened with the intent the app builds (the path is proven above). */
    private static OrderDetailsActivity details(String id) {
        // The details screen reads the order id under the key orderId.
        Intent intent = new Intent(app(), OrderDetailsActivity.class);
        intent.putExtra("orderId", id);
        return launch(OrderDetailsActivity.class, intent);
    }

    /** The page of my orders for the tab (0 全部 .. 4 待收货). */
    private static View page(OrderActivity orders, int tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Matches a page by its type argument, not by its position among the fragments.
            if (f instanceof OrderFragmnet && f.getArguments().getInt("type") == tab) {
                return f.getView();
            }
        }
        // Fails when no page with that type has been created.
        throw new AssertionError("no page " + tab);
    }

    private static ListView orderList(OrderActivity orders, int tab) {
        return page(orders, tab).findViewById(R.id.includeListview);
    }

    /**
     * A fresh row view from the adapter, built with no view to reuse.
     */
    private static View row(OrderActivity orders, int tab, int position) {
        ListView list = orderList(orders, tab);
        return list.getAdapter().getView(position, null, list);
    }

    /** The states shown on the rows of an order page, once its list has loaded. */
    private static String states(OrderActivity orders, int tab) {
        // Runs pending work first, so updates that were posted are on the rows before they are
        // read.
        idle();
        ListView list = orderList(orders, tab);
        // Returns a marker instead of failing, so the comparison in waitStates fails and polling
        // goes on.
        if (list == null) {
            return "page not shown";
        }
        List<String> states = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            states.add(((TextView) row(orders, tab, i).findViewById(R.id.tvOrderGoodsStatus)).getText().toString());
        }
        return states.toString();
    }

    /** Waits for the page's list to show orders in these states. */
    private static void waitStates(final OrderActivity orders, final int tab, String expected) {
        // Same timeout handling as waitWorks: a final assertEquals reports the expected and shown
        // states.
        try {
            waitUntil("orders", () -> states(orders, tab).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, states(orders, tab));
        }
    }

    /** The counts on an order menu, one per entry. */
    private static String badges(AdapterView<?> menu) {
        List<Integer> n = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            Object item = menu.getAdapter().getItem(i);
            // Reads the count from either menu item type, so the same helper serves the 我的 tab
            // menu and the order screen's tab menu.
            n.add(item instanceof OrderMenu ? ((OrderMenu) item).getMsgNum() : ((UserOrderMenu) item).getMsgNum());
        }
        return n.toString();
    }

    /** Opens the address form from the list: a new address (row -1) or the row's edit icon. */
    private static EditorAddressActivity openEditor(MyAddressActivity list, int row) {
        // A negative row opens an empty form; any other value edits that row.
        if (row < 0) {
            click(list, R.id.tvAddNewAddress);
        } else {
            ListView rows = list.findViewById(R.id.addresListview);
            click(rows.getAdapter().getView(row, null, rows).findViewById(R.id.ivEditorAddress));
        }
        EditorAddressActivity edit = next(EditorAddressActivity.class);
        // Waits for the region data to load, so the picker has values to offer.
        waitForToast("初始化城市数据成功!");
        return edit;
    }

    /** Picks the first entry of each level on the region picker; returns what each wheel offered. */
    private static List<String> pickRegion(EditorAddressActivity edit) {
        click(edit, R.id.llSelecetAddress);
        // The most recent dialog is taken to be the region picker.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        // Confirming with the wheels untouched keeps the first entry of each level.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return wheels;
    }

    /**
     * Walks the view tree depth-first and records each NumberPicker's values in the order it meets
     * them.
     */
    private static void wheels(View view, List<String> into) {
        if (view instanceof NumberPicker) {
            into.add(Arrays.toString(((NumberPicker) view).getDisplayedValues()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Adds an address from the list with the phone 13800000001 and the first region of each level. */
    private static void addAddress(MyAddressActivity list, String name, String detail) {
        EditorAddressActivity edit = openEditor(list, -1);
        type(edit, R.id.etUserName, name);
        type(edit, R.id.etUserPhone, "13800000001");
        type(edit, R.id.etAddressDetails, detail);
        pickRegion(edit);
        save(list, edit, "添加地址成功!");
    }

    /** Saves the form; once the server took it, hands the result back to the list as the system does. */
    private static void save(MyAddressActivity list, final EditorAddressActivity edit, String toast) {
        click(edit, R.id.tvPreservationAddress);
        // The form finishes only after the server has taken the save.
        waitUntil("saved", edit::isFinishing);
        assertToast(toast);
        // Passes the form's result back so the list reloads.
        shadowOf(list).receiveResult(new Intent(list, EditorAddressActivity.class), Activity.RESULT_OK,
                shadowOf(edit).getResultIntent());
        idle();
    }

    /** An address row as "name" or "name default". */
    private static String row(ListView rows, int position) {
        View v = rows.getAdapter().getView(position, null, rows);
        // Built fresh from the adapter; " default" is appended when the default marker is
        // selected.
        return ((TextView) v.findViewById(R.id.tvAddressUserName)).getText()
                + (v.findViewById(R.id.ivSelcetDefStatus).isSelected() ? " default" : "");
    }

    private static int image(Activity a, int id) {
        // The resource id that the view's drawable was created from, so it can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

}
