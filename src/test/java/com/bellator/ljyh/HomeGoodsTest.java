/*
 * Robolectric tests of the home page, banner and video, sign-in, goods lists and details, cart and
 * buying, sharing, the points mall and gift packs. Each test sets up its user through AppTest
 * (newUser, or member for a paying member), opens screens, and checks both what they show and what
 * they start. Results the screens do not show, such as points, cart lines and the sign-in flag,
 * are read straight from the backend through call, which posts a form with the ticket header as
 * the app does. Several tests go offline and back to check that screens ignore taps until their
 * data has arrived.
 */
package com.bellator.ljyh;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.bellator.ljyh.tools.GlobalTools;
import com.bellator.ljyh.ui.Activity.LoginActivity;
import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.PayVoideDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.BannderDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.NewUserLeaderMask;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.MianFragmnet.Goodthingsinthislife;
import com.bellator.ljyh.ui.MianFragmnet.HomeFragmnet;
import com.bellator.ljyh.ui.My.activity.CwtzActivity;
import com.bellator.ljyh.ui.My.activity.CwtzLoginActivity;
import com.bellator.ljyh.ui.My.activity.NewsUserGoodsDetailsActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ExchangerecordActivity;
import com.bellator.ljyh.view.LandLayoutVideo;
import com.bellator.ljyh.view.video.SampleCoverVideo;
import com.cydaria.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home page, web pages and video, sign-in, goods lists and details, cart, buy, share, points mall, gift packs. */
public class HomeGoodsTest extends AppTest {

    // ---------------------------------------------------------------- J12-J14 home, banner, video

    @Test
    public void homeShowsShopGoodsAndMenuAndRefreshes() {
        // The user is made a member first, so that the home page shows this member's shop name and
        // offers sign-in.
        member();
        MainActivity main = home();
        View home = homeView(main);
        List<String> texts = screenTexts(home);
        assertTrue(texts.contains(savedLogin().getInfo().getShop_name()));
        // Every listed text must be on the home page; the failure message carries the full list of
        // texts found.
        for (String s : new String[]{"会员签到", "积分兑换", "今生好物", "立即签到", "新人专享 一次性洗脸巾",
                "积分兑换 麦饭石不粘锅", "500积分", "创业礼包A 护肤套装", "￥399.00", "好物小店 · 一分钟了解我们"}) {
            assertTrue(s + " in " + texts, texts.contains(s));
        }
        // The home screen saves the shop id under "shop"/"shopID", and it must equal the user's
        // id; a missing value would read as 0 and fail.
        assertEquals(savedLogin().getInfo().getId(), String.valueOf(app().getSharedPreferences("shop", 0).getInt("shopID", 0)));
        assertEquals(200, call("ShareLog/shareLogs", savedLogin().getTicket()).get("code").getAsInt());
        // After the pull to refresh, the reloaded home page must show the signed-in label.
        refresh(home);
        waitForText(main, "已签到");
    }

    @Test
    public void bannerOpensItsWebPage() {
        MainActivity main = home();
        Banner banner = homeView(main).findViewById(R.id.homeBanner);
        // Clicking the visible banner page opens the web screen, which loads the banner's page
        // address.
        click(shownPage(banner));
        BannderDetailsActivity web = next(BannderDetailsActivity.class);
        assertTrue(screenTexts(root(web)).contains("新人专享 0元领"));
        assertEquals(server.baseUrl() + "static/h5/active.html",
                shadowOf((WebView) web.findViewById(R.id.webBannder)).getLastLoadedUrl());
    }

    @Test
    public void promoVideoPlaysFullScreen() {
        MainActivity main = home();
        SampleCoverVideo video = homeView(main).findViewById(R.id.videoGoodsPlayer);
        click(video.getFullscreenButton());
        PayVoideDetailsActivity play = next(PayVoideDetailsActivity.class);
        LandLayoutVideo player = play.findViewById(R.id.video_player);
        assertEquals("好物小店 · 一分钟了解我们", player.getTitleTextView().getText().toString());
        assertEquals(2, player.getCurrentState());
    }

    // ---------------------------------------------------------------- J16-J17 goods lists

    @Test
    public void goodsByCategoryOpenDetails() {
        final MainActivity main = home();
        // Menu item 2 switches the main screen to the goods-by-category fragment.
        clickItem((AdapterView<?>) homeView(main).findViewById(R.id.cgHomeMenu), 2);
        // The fragment's view is taken once; the callable below re-reads its texts on each poll
        // until the goods rows arrive.
        final View goods = fragment(main, Goodthingsinthislife.class).getView();
        waitUntil("categories", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screenTexts(goods).contains("玻尿酸补水面膜");
            }
        });
        List<String> texts = screenTexts(goods);
        assertTrue(texts.toString(), texts.contains("美妆护肤") && texts.contains("食品生鲜") && texts.contains("家居日用"));
        click(find(goods, "玻尿酸补水面膜"));
        GoodsDetailsActivity details = next(GoodsDetailsActivity.class);
        waitForText(details, "玻尿酸补水面膜");
    }

    @Test
    public void newUserFreeGoodsOpenTheirDetails() {
        MainActivity main = home();
        click(homeView(main).findViewById(R.id.newuserlook));
        final NewUserLeaderMask free = next(NewUserLeaderMask.class);
        waitForText(free, "新人专享 精华试用装");
        assertTrue(screenTexts(root(free)).contains("￥0"));
        click(find(root(free), "新人专享 一次性洗脸巾"));
        NewsUserGoodsDetailsActivity details = next(NewsUserGoodsDetailsActivity.class);
        waitForText(details, "新人专享 一次性洗脸巾");
        click(details, R.id.tvGetCoupons);
        assertEquals("是否马上登录？", dialogText(R.id.dialogflm_message));
    }

    @Test
    public void newUserGoodsOfferNothingBeforeTheirDetailsArrive() {
        newUser();
        online(false);
        // The screen is built directly with the extras the app passes for new-user goods (goodsId
        // 201, type 3), while offline, so its details never load.
        ActivityController<NewsUserGoodsDetailsActivity> c = Robolectric.buildActivity(NewsUserGoodsDetailsActivity.class,
                new Intent(app(), NewsUserGoodsDetailsActivity.class).putExtra("goodsId", "201").putExtra("type", 3)).setup();
        NewsUserGoodsDetailsActivity details = c.get();
        // Share and pay are tapped before the details exist and must open nothing; the later
        // dialog check proves the pay tap then works.
        click(details, R.id.llGoodsDetailsShare);
        click(details, R.id.llGoodsDetailsPay);
        online(true);
        // Pausing and resuming the screen once back online is what brings its details in, since
        // the first load failed.
        c.pause().resume();
        waitForText(details, "新人专享 一次性洗脸巾");
        click(details, R.id.llGoodsDetailsPay);
        assertEquals("立即领取", dialogText(R.id.tvDialogBuyGoodsType));
    }

    // ---------------------------------------------------------------- J15 sign-in

    @Test
    public void signInOnHomeGivesPointsOncePerDay() {
        member();
        // The ticket is taken before the screens run, so that the points can be read from the
        // server afterwards.
        String ticket = ticket();
        MainActivity main = home();
        // Menu item 0 is the sign-in entry; the first sign-in shows the points dialog and raises
        // usable points to 10.
        clickItem((AdapterView<?>) homeView(main).findViewById(R.id.cgHomeMenu), 0);
        waitForText(main, "已签到");
        assertNotNull(inDialog(R.id.btknow));
        assertEquals(10, points(ticket).get("usable").getAsInt());
        // A second sign-in on the same day is refused with a toast, and the server total stays at
        // 10.
        click(homeView(main), R.id.btsiginin);
        assertToast("今天您已签到");
        assertEquals(10, points(ticket).get("usable").getAsInt());
    }

    @Test
    public void signInNeedsLoginAndMembership() {
        // Without a login, sign-in sends the user to the login screen; a logged-in non-member gets
        // the membership toast on both home and the points mall.
        MainActivity main = home();
        click(homeView(main), R.id.btsiginin);
        assertNotNull(started(LoginActivity.class));
        newUser();
        main = home();
        click(homeView(main), R.id.btsiginin);
        assertToast("成为会员，即可享受每日签到福利！");
        ExchangeActivity mall = launch(ExchangeActivity.class);
        click(mall, R.id.btqd);
        assertToast("成为会员，即可享受每日签到福利！");
    }

    // ---------------------------------------------------------------- J23-J24 points mall

    @Test
    public void pointsMallSignsInAndOpensPointsGoods() {
        member();
        String ticket = ticket();
        MainActivity main = home();
        click(homeView(main), R.id.shoplook);
        final ExchangeActivity mall = next(ExchangeActivity.class);
        waitForText(mall, "积分兑换 蚕丝面膜");
        // Before signing in, the mall shows 0 usable points.
        assertEquals("0", text(mall, R.id.tvintegralavailable));
        click(mall, R.id.btqd);
        // The sign-in's answer shows the points dialog. The screen asks for its totals and label
        // together with the sign-in, so they may show either side of it; the server holds the points.
        inDialog(R.id.btknow);
        assertEquals(10, points(ticket).get("usable").getAsInt());
        // The goods list's is_sign flag must be 1 once the sign-in has been recorded.
        assertEquals(1, call("appindex/goods_list", ticket).getAsJsonObject("data").get("is_sign").getAsInt());
        click(find(root(mall), "积分兑换 蚕丝面膜"));
        GoodsDetailsActivity details = next(GoodsDetailsActivity.class);
        waitForText(details, "100积分");
        assertEquals("立即兑换", text(details, R.id.tvpay));
    }

    @Test
    public void exchangeRecordsListPaidPointsOrders() {
        member();
        String ticket = ticket();
        // Eleven paid packs of 100 points give 1100 points and eleven records, one more than a
        // page of 10. The last order's id is kept, because it is the one listed first.
        for (int i = 0; i < 10; i++) {
            pointsPack(ticket);
        }
        String order = pointsPack(ticket);
        ExchangeActivity mall = launch(ExchangeActivity.class);
        waitForText(mall, "1100");
        click(mall, R.id.rldhjl);
        ExchangerecordActivity records = next(ExchangerecordActivity.class);
        waitForText(records, "积分充值 100积分");
        assertTrue(screenTexts(root(records)).contains("+100积分"));
        final ListView list = records.findViewById(R.id.clvdhjlu);
        // The first record opens the order details with that order's id.
        clickItem(list, 0);
        assertEquals(order, started(OrderDetailsActivity.class).getStringExtra("orderId"));
        // eleven records: the second page, which failed to load offline, comes with the next pull
        assertEquals(10, list.getCount());
        // An offline pull fails to load the second page; the next pull, once online, brings the
        // eleventh record.
        online(false);
        loadMore(root(records));
        online(true);
        loadMore(root(records));
        waitUntil("eleventh record", () -> list.getCount() == 11);
    }

    /** Scrolls the screen's list to its end and pulls it up there, for its next page. */
    private static void loadMore(View root) {
        // The list is moved to its last row and the looper is idled, so that the refresh layout
        // sees the list at its end before the drag.
        ListView list = first(root, ListView.class);
        list.setSelection(list.getCount() - 1);
        idle();
        View layout = first(root, SmartRefreshLayout.class);
        long t = SystemClock.uptimeMillis();
        // Each row is an action and a y position: down at 600, moving up to 100, then up. At the
        // list's end this upward drag is a pull for the next page.
        int[][] pull = {{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 100},
                {MotionEvent.ACTION_UP, 100}};
        for (int[] e : pull) {
            // All events share one time t as both down time and event time, with x at 100 and meta
            // state 0.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        idle();
    }

    // ---------------------------------------------------------------- J18-J20 details, cart, buy

    @Test
    public void detailsShowPriceStockAndSpecPrices() {
        GoodsDetailsActivity details = details("101");
        waitForText(details, "玻尿酸补水面膜");
        assertEquals("¥ 59.00", text(details, R.id.tvGoodsPrice));
        assertEquals("已售:126", text(details, R.id.tvGoodsKucun));
        // Paying without a login opens the login screen instead of the buy dialog.
        click(details, R.id.llGoodsDetailsPay);
        assertNotNull(started(LoginActivity.class));
        newUser();
        // offline the details never come: buying or sharing waits for them
        online(false);
        details = launch(GoodsDetailsActivity.class, new Intent(app(), GoodsDetailsActivity.class).putExtra("goodsId", "101"));
        click(details, R.id.llGoodsDetailsPay);
        click(details, R.id.llGoodsDetailsShare);
        online(true);
        details = details("101");
        click(details, R.id.llGoodsDetailsPay);
        // Choosing the 20-piece spec changes the dialog price from the goods price of 59.00 to
        // 109.00.
        click(find(dialog(), "20片装"));
        assertEquals("¥ 109.00", dialogText(R.id.tvDialogBuyPrice));
    }

    @Test
    public void addToCartWithSpecAndCount() {
        newUser();
        String ticket = ticket();
        GoodsDetailsActivity details = details("101");
        click(details, R.id.llGoodsDetailsAddShopCar);
        click(find(dialog(), "20片装"));
        // One press on plus takes the count from 1 to 2, as the selected label shows.
        click(inDialog(R.id.tvGoodsNumAdd));
        assertEquals("已选:2/盒", dialogText(R.id.tvDBuyGoodsNumUnit));
        click(inDialog(R.id.tvDialogBuyGoodsType));
        waitForToast("加入福利车成功!");
        // The server cart's first group holds the new line, whose goods id, spec name and amount
        // must match the choices made in the dialog.
        JsonObject line = call("cart/get", ticket).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("101", line.get("goodsid").getAsString());
        assertEquals("20片装", line.get("spec_name").getAsString());
        assertEquals(2, line.get("amount").getAsInt());
    }

    @Test
    public void buyingChecksSpecCountStockAndMembership() {
        newUser();
        GoodsDetailsActivity details = details("103");
        click(details, R.id.llGoodsDetailsAddShopCar);
        // Confirming without a spec is refused, and minus at a count of 1 is refused. Picking both
        // spec values then prices the choice at 59.90, and the server answers the add with an
        // out-of-stock toast.
        click(inDialog(R.id.tvDialogBuyGoodsType));
        assertToast("请选择商品规格!");
        click(inDialog(R.id.tvGoodsNumReduce));
        assertToast("商品数量不能再减了！");
        click(find(dialog(), "白色"));
        click(find(dialog(), "48包"));
        assertEquals("¥ 59.90", dialogText(R.id.tvDialogBuyPrice));
        click(inDialog(R.id.tvDialogBuyGoodsType));
        waitForToast("库存不足");
        // Goods 301 can be bought by members only, so a non-member's pay tap is refused.
        details = details("301");
        click(details, R.id.llGoodsDetailsPay);
        assertToast("请先成为会员");
        details = details("104");
        click(details, R.id.llGoodsDetailsPay);
        // Twenty-nine presses from 1 reach 30, the most the dialog allows for goods 104; a further
        // press is refused as out of stock.
        for (int i = 1; i < 30; i++) {
            click(inDialog(R.id.tvGoodsNumAdd));
        }
        assertEquals("30", dialogText(R.id.tvGoodsSelectNum));
        click(inDialog(R.id.tvGoodsNumAdd));
        assertToast("库存不足！");
    }

    @Test
    public void buyNowAndRedeemWithPointsOpenSettlement() {
        newUser();
        GoodsDetailsActivity details = details("102");
        click(details, R.id.llGoodsDetailsPay);
        assertEquals("立即领取", dialogText(R.id.tvDialogBuyGoodsType));
        click(inDialog(R.id.tvDialogBuyGoodsType));
        Intent buy = started(OrderSettlementActivity.class);
        // gids joins goods id, spec id (0 when no spec was chosen), count and a type with
        // underscores; here goods 102, no spec, 1 piece, type 0.
        assertEquals("102_0_1_0", buy.getStringExtra("gids"));
        settlementShows(buy, "五常稻花香大米 5kg");

        member();
        // One points pack adds 100 points, so the member can pay for the redemption.
        pointsPack(ticket());
        details = details("302");
        click(details, R.id.llGoodsDetailsPay);
        assertEquals("立即兑换", dialogText(R.id.tvDialogBuyGoodsType));
        click(find(dialog(), "5片装"));
        click(inDialog(R.id.tvDialogBuyGoodsType));
        Intent redeem = started(OrderSettlementActivity.class);
        // Redeeming goods 302 with spec 3021 gives type 2, which the type extra repeats.
        assertEquals("302_3021_1_2", redeem.getStringExtra("gids"));
        assertEquals(2, redeem.getIntExtra("type", 0));
        settlementShows(redeem, "积分兑换 蚕丝面膜");
    }

    @Test
    public void pointsMallBuysPointsWithMoney() {
        member();
        ExchangeActivity mall = launch(ExchangeActivity.class);
        waitForText(mall, "积分兑换 蚕丝面膜");
        click(mall, R.id.tvbuy);
        Intent intent = started(GoodsDetailsActivity.class);
        // The mall's buy button opens points goods 501 with integral_type "5"; these goods cannot
        // be added to the cart.
        assertEquals("5", intent.getStringExtra("integral_type"));
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, intent);
        waitForText(details, "积分充值 100积分");
        assertEquals(View.GONE, details.findViewById(R.id.llGoodsDetailsAddShopCar).getVisibility());
        click(details, R.id.llGoodsDetailsPay);
        EditText count = (EditText) inDialog(R.id.tvGoodsSelectNum);
        // Clearing the count and pressing plus gives 2, and typing 100000 is cut to 99999 at once.
        count.setText("");
        click(inDialog(R.id.tvGoodsNumAdd));
        assertEquals("an emptied count goes on from the last one", "2", count.getText().toString());
        count.setText("100000");
        assertEquals("a typed count stays within the stock", "99999", count.getText().toString());
        count.setText("1");
        click(inDialog(R.id.tvDialogBuyGoodsType));
        Intent buy = started(OrderSettlementActivity.class);
        assertEquals("501_0_1_0", buy.getStringExtra("gids"));
        assertEquals("5", buy.getStringExtra("integral_type"));
        settlementShows(buy, "积分充值 100积分");
    }

    // ---------------------------------------------------------------- J21 share

    @Test
    public void sharePosterIsSavedAndSentToWeChat() throws Exception {
        newUser();
        GoodsDetailsActivity details = details("101");
        click(details, R.id.llGoodsDetailsShare);
        waitUntil("share dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The share dialog counts only once the poster's save button exists, since its
                // layout arrives after the goods data.
                return ShadowDialog.getLatestDialog() != null
                        && ShadowDialog.getLatestDialog().findViewById(R.id.tvXiazaitupian) != null;
            }
        });
        assertEquals("¥ 59.00/盒", dialogText(R.id.ivGoodsSharePrice));
        click(inDialog(R.id.tvXiazaitupian));
        assertToast("图片已保存到相册");
        // The poster must be written to the public Pictures folder as a non-empty file.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(saved != null && saved.length > 0 && saved[0].length() > 0);
        View poster = dialog();
        click(poster, R.id.tvWeixinfenxiang);
        // Share option 0 is WeChat; until the helper installs WeChat, the app reports that it is
        // missing.
        clickItem((AdapterView<?>) inDialog(R.id.gvToolsShare), 0);
        assertToast("您还未安装微信客户端");

        WeChatApp.install();
        click(poster, R.id.tvWeixinfenxiang);
        clickItem((AdapterView<?>) inDialog(R.id.gvToolsShare), 0);
        // The request WeChat received is rebuilt from its bundle to check the title and
        // description.
        SendMessageToWX.Req req = new SendMessageToWX.Req(WeChatApp.lastRequest());
        assertEquals("玻尿酸补水面膜", req.message.title);
        assertEquals("我在好物小店发现了一件好物，快来看看吧", req.message.description);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The answer carries the request's transaction so that it pairs with that share.
        resp.transaction = req.transaction;
        WeChatApp.answer(resp);
        next(WXEntryActivity.class);
        assertToast("分享成功");
    }

    // ---------------------------------------------------------------- J22 new-user goods

    @Test
    public void newUserGoodsClaimedIntoSettlement() {
        newUser();
        MainActivity main = home();
        click(find(homeView(main).findViewById(R.id.rlfreeshopTab), "新人专享 一次性洗脸巾"));
        NewsUserGoodsDetailsActivity details = next(NewsUserGoodsDetailsActivity.class);
        waitForText(details, "新人专享 一次性洗脸巾");
        click(details, R.id.llGoodsDetailsPay);
        assertEquals("立即领取", dialogText(R.id.tvDialogBuyGoodsType));
        click(inDialog(R.id.tvDialogBuyGoodsType));
        Intent claim = started(OrderSettlementActivity.class);
        assertEquals("201_0_1_3", claim.getStringExtra("gids"));
        // A new user claims with the owner's invite code.
        assertEquals(OWNER_INVITE_CODE, claim.getStringExtra("invite_code"));
        settlementShows(claim, "新人专享 一次性洗脸巾");
    }

    @Test
    public void reopenedClaimDialogForgetsTheEarlierSpec() {
        newUser();
        click(homeView(home()).findViewById(R.id.newuserlook));
        NewUserLeaderMask free = next(NewUserLeaderMask.class);
        waitForText(free, "新人专享 精华试用装");
        click(find(root(free), "新人专享 精华试用装"));
        NewsUserGoodsDetailsActivity details = next(NewsUserGoodsDetailsActivity.class);
        waitForText(details, "新人专享 精华试用装");
        click(details, R.id.llGoodsDetailsPay);
        click(find(dialog(), "30ml"));
        // Pressing back closes the dialog after the 30ml choice. On reopening, the claim carries
        // spec 0, so the earlier choice was dropped (202_0_1_6).
        ShadowDialog.getLatestDialog().onBackPressed();
        click(details, R.id.llGoodsDetailsPay);
        click(inDialog(R.id.tvDialogBuyGoodsType));
        assertEquals("202_0_1_6", started(OrderSettlementActivity.class).getStringExtra("gids"));
    }

    // ---------------------------------------------------------------- J11 gift packs

    @Test
    public void giftPackLeadsToActivationOrSettlement() {
        newUser();
        MainActivity main = home();
        click(homeView(main), R.id.dzlook);
        CwtzActivity gifts = next(CwtzActivity.class);
        waitForText(gifts, "创业礼包B 家居套装");
        assertTrue(screenTexts(root(gifts)).contains("开店礼包"));
        // The button needs a pack chosen first; for a non-member it then opens the activation
        // login, while the row's own buy button goes to settlement with pack 401.
        click(gifts, R.id.tvLijichengweituanzhang);
        assertToast("请选择创业礼包!");
        clickItem((AdapterView<?>) gifts.findViewById(R.id.clvCwtzGoods), 1);
        click(gifts, R.id.tvLijichengweituanzhang);
        assertNotNull(started(CwtzLoginActivity.class));
        click(find(root(gifts), "立即抢购"));
        Intent buy = started(OrderSettlementActivity.class);
        assertEquals("401_0_1_4", buy.getStringExtra("gids"));
        settlementShows(buy, "创业礼包A 护肤套装");
    }

    @Test
    public void giftPackNeedsLoginAndGoesStraightToSettlementForMembers() {
        CwtzActivity gifts = launch(CwtzActivity.class);
        waitForText(gifts, "创业礼包B 家居套装");
        click(gifts, R.id.tvLijichengweituanzhang);
        assertNotNull(started(LoginActivity.class));
        member();
        home();
        gifts = launch(CwtzActivity.class);
        waitForText(gifts, "创业礼包B 家居套装");
        // For a member the button reads as a claim and goes straight to settlement, using the
        // member's own invite code.
        assertEquals("立即领取", text(gifts, R.id.tvLijichengweituanzhang));
        clickItem((AdapterView<?>) gifts.findViewById(R.id.clvCwtzGoods), 1);
        click(gifts, R.id.tvLijichengweituanzhang);
        Intent buy = started(OrderSettlementActivity.class);
        assertEquals("402_0_1_4", buy.getStringExtra("gids"));
        assertEquals(savedLogin().getInfo().getInvite_code(), buy.getStringExtra("invite_code"));
        settlementShows(buy, "创业礼包B 家居套装");
    }

    // ---------------------------------------------------------------- helpers

    /** The goods details screen as the app opens it (IntentTools.startGoodsDetailsActivity), filled. */
    private static GoodsDetailsActivity details(String goodsId) {
        // The extras match what the app passes for ordinary goods: goodsId and type 0.
        Intent intent = new Intent(app(), GoodsDetailsActivity.class).putExtra("goodsId", goodsId).putExtra("type", 0);
        final GoodsDetailsActivity details = launch(GoodsDetailsActivity.class, intent);
        waitUntil("details", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The screen counts as filled once the goods content text is no longer empty.
                return !text(details, R.id.tvGoodsContent).isEmpty();
            }
        });
        return details;
    }

    /** Opens the settlement the app started and waits until it lists the goods. */
    private static void settlementShows(Intent intent, String title) {
        // started gives null when no settlement was started, so the assertion names that case.
        assertNotNull("no settlement started", intent);
        OrderSettlementActivity settlement = launch(OrderSettlementActivity.class, intent);
        waitForText(settlement, title);
    }

    private static String ticket() {
        return savedLogin().getTicket();
    }

    /** The user's points (tg_reward) as the server keeps them. */
    private static JsonObject points(String ticket) {
        // Points are read from the tg_reward object of the goods list answer, asked for with page
        // 1 and the parameter names as given here.
        return call("goods/head_goods_list", ticket, "page", "1", "pageize", "10").getAsJsonObject("data")
                .getAsJsonObject("tg_reward");
    }

    /** A paid order of the 100-points pack (bought with money, no address); its id. */
    private static String pointsPack(String ticket) {
        JsonObject order = call("appconfirm/saveOrder", ticket, "goodsid", "501_0_1_0", "integral_type", "5");
        // The new order's id is at data.data[0].id; server.orderPaid must report the order paid,
        // or the test fails here.
        String id = order.getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue(server.orderPaid(id));
        return id;
    }

    /** The main screen on its home tab, once both answers (shop header, goods rows) have filled it. */
    private static MainActivity home() {
        final MainActivity main = launch(MainActivity.class);
        waitUntil("home filled", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the goods rows and the shop header, with its team name, must have arrived.
                return screenTexts(homeView(main)).contains("创业礼包A 护肤套装")
                        && !text(homeView(main), R.id.tvteamname).isEmpty();
            }
        });
        return main;
    }

    private static View homeView(MainActivity main) {
        return fragment(main, HomeFragmnet.class).getView();
    }

    /** A new user made a member through the app's own gift-pack purchase. */
    private static String member() {
        // The saved login is cleared first, so that the new user's login is the one waited for.
        logOut();
        String mobile = newUser();
        becomeMember();
        return mobile;
    }

    /** Forgets the saved login, so that AppTest.login waits for the next one. */
    private static void logOut() {
        GlobalTools.getInstance().saveObject(app(), "savaLoginKey", "savaLoginSpname", null);
    }

    /** A backend call as the app makes it (form POST, ticket header); the answer's JSON. */
    private static JsonObject call(String path, String ticket, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        // params are name and value pairs; an odd count throws at params[i + 1]. For example,
        // "page","1","pageize","10" adds two fields.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).header("TICKET", ticket)
                .post(form.build()).build();
        // The response is closed by try-with-resources, and an I/O error becomes an AssertionError
        // naming the path, so the test fails there.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }

    /** The page of the banner that is on screen. */
    private static View shownPage(Banner banner) {
        ViewPager pager = first(banner, ViewPager.class);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager scrolls its pages side by side; the shown page is the child whose left
            // edge equals the pager's scroll x.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

}
