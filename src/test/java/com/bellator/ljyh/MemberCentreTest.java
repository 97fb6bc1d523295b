/*
 * Tests the member centre by driving the real screens under Robolectric and asserting on the
 * texts, toasts, dialogs and lists they show. Scenario builders (shop, withdrawer,
 * memberWithBalance, invitee, receiveOrder, withdraw, addCard) create state by tapping through
 * registration, purchase, receipt and withdrawal; each ends by logging in the user the caller
 * means to act as. Navigation helpers (memberTab, tabView, profit, open) reach a screen and wait
 * for its data. List readers (rows, row, texts, toReceive) turn adapter rows into text lists for
 * assertions. Order matters throughout: invitee logs the new user in, so a becomeMember call right
 * after it acts on that invitee.
 */
package com.bellator.ljyh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bellator.ljyh.ui.Activity.MainActivity;
import com.bellator.ljyh.ui.Activity.RegisterActivity;
import com.bellator.ljyh.ui.Home.activity.GoodsDetailsActivity;
import com.bellator.ljyh.ui.Home.activity.OrderSettlementActivity;
import com.bellator.ljyh.ui.MianFragmnet.MyFragmnet;
import com.bellator.ljyh.ui.MianFragmnet.RegimentalFragmnet;
import com.bellator.ljyh.ui.My.activity.OrderActivity;
import com.bellator.ljyh.ui.My.activity.OrderDetailsActivity;
import com.bellator.ljyh.ui.My.activity.OrderFragmnet;
import com.bellator.ljyh.ui.RegimentalCommander.activity.AddBankActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.BankcardActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CommodityActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.CustomerActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.DiscountRecordActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.FacialmaskActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.GiftMgActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.MyCashwithdrawalActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.PreferenceCodeActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ProfitActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.RegimentalcdDetails;
import com.bellator.ljyh.ui.RegimentalCommander.activity.ShopMgActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamActivationActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.TeamActivity;
import com.bellator.ljyh.ui.RegimentalCommander.activity.WithdrawalDetails;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.CustomerFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.FansFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GiftMgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.GroupMgFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.MarketsubsidiesFragment;
import com.bellator.ljyh.ui.RegimentalCommander.fragment.VisitorFragment;
import com.flyco.tablayout.CommonTabLayout;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member centre (会员管理 tab) and the screens it opens. Members are made by the app's own
 * gift-pack purchase; their figures come from what other users did: invitees register with the
 * member's invite code, buy, and confirm receipt in the app, and the test plays the payment
 * provider's notice for their orders. Tests that only look share members made once per run
 * ({@link #shop()}, {@link #withdrawer()}); tests that change a member's state make their own.
 */
public class MemberCentreTest extends AppTest {
    /**
     * Name of the rice product bought in several scenarios; assertions match it in order rows,
     * sales lists and reward rows, so it must equal the product name the server returns.
     */
    private static final String RICE = "五常稻花香大米 5kg";
    /**
     * Cached result of shop(), kept in a static so it survives across tests in one run: the
     * member's mobile, that member's invite code, then the invitee's mobile. It stays null until
     * the first shop() call builds it.
     */
    private static String[] shop;
    /**
     * Mobile of the member built once by withdrawer(); null until then, after which later calls
     * only log that member in again.
     */
    private static String withdrawer;

    @Test
    public void dashboardShowsFiguresFromWhatInviteesDid() {
        // Each figure follows from shop(): the gift pack's 100.00 reward has settled. The rice's
        // 10% commission (69.90 → 6.99) is still pending, so today's and total earnings are 100 +
        // 6.99 = 106.99.
        shop();
        View tab = memberTab().getView();
        assertEquals("会员", text(tab, R.id.tvidentity));
        assertEquals("推荐人：陈店长", text(tab, R.id.tvtuijianname));
        assertEquals(shop[1], text(tab, R.id.invitationcode));
        // the gift pack's reward settled when the invitee received it; the rice's commission is pending
        assertEquals("￥100.00", text(tab, R.id.tvye));
        assertEquals("￥100.00", text(tab, R.id.tvsy));
        // Today's and cumulative earnings both include the pending 6.99, while the balance and
        // settled income fields above show only the 100.00 already settled.
        assertEquals("￥106.99", text(tab, R.id.tvdaysy));
        assertEquals("￥106.99", text(tab, R.id.tvCumulativesy));
        // visitors, fans and customers; team, members in it, gift packs sold to it
        assertEquals("[1, 1, 1, 1, 1, 1]", Arrays.toString(new String[]{text(tab, R.id.tvVisitor), text(tab, R.id.tvfans),
                text(tab, R.id.tvcustomer), text(tab, R.id.teamnum), text(tab, R.id.Directinvitation), text(tab, R.id.lbnum)}));
        final RecyclerView top = tab.findViewById(R.id.rlvshopTab);
        // The top-goods list fills asynchronously, so the test waits for an adapter holding
        // exactly the two products the invitee bought.
        waitUntil("top goods: the gift pack and the rice", () -> top.getAdapter() != null && top.getAdapter().getItemCount() == 2);
    }

    @Test
    public void copyMyInviteCode() {
        shop();
        View tab = memberTab().getView();
        String code = text(tab, R.id.invitationcode);
        // The code must be exactly six digits before it is copied, so the clipboard check below
        // compares against a real code rather than an empty field.
        assertTrue(code, code.matches("\\d{6}"));
        click(tab.findViewById(R.id.btcopy));
        assertToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip back as text; it must equal the code shown on
        // the tab.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inviteQrPosterIsShownSavedAndSharedToWeChat() throws Exception {
        shop();
        RegimentalFragmnet tab = memberTab();
        String code = text(tab.getView(), R.id.invitationcode);
        // Tapping the QR icon opens the poster dialog; inDialog waits for a view with that id to
        // appear in it.
        click(tab.getView().findViewById(R.id.ivQRcode));
        inDialog(R.id.tvinvited);
        View poster = dialog();
        assertEquals(code, text(poster, R.id.tvinvited));
        // Saving the poster must report success by toast before the share path is tried.
        click(poster.findViewById(R.id.llbcimg));
        assertToast("图片已保存到相册");
        WeChatApp.install();
        // the share card is made on a thread: a tap once it is there shares it whole
        waitUntil("share ready", () -> ReflectionHelpers.getField(ReflectionHelpers.getField(tab, "mPresenter"), "mShareBean") != null);
        click(poster.findViewById(R.id.llwechat));
        Bundle sent = WeChatApp.lastRequest();
        // Rebuilds the SDK request from the sent bundle so the message title can be read as the
        // app set it.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent);
        assertEquals(savedLogin().getInfo().getShop_name() + " 邀请您一起开店", req.message.title);
        // The bundle's mini-program path must carry the same invite code the tab shows, so the
        // shared card opens on this member's code.
        assertEquals("the mini program opens on my invite code", "pages/index/index?invite_code=" + code,
                sent.getString("_wxminiprogram_path"));
    }

    @Test
    public void signInFromTheMemberTab() {
        // Uses a fresh member rather than shop(), because signing in changes state that shared
        // members must keep unchanged.
        newUser();
        becomeMember();
        final View tab = memberTab().getView();
        assertEquals("未签到", text(tab, R.id.btsiginin));
        click(tab.findViewById(R.id.btsiginin));
        // The success dialog's texts must include the sign-in success message before its confirm
        // button is pressed.
        assertTrue(screenTexts(inDialog(R.id.btknow).getRootView()).contains("签到成功"));
        click(inDialog(R.id.btknow));
        // the figures asked for with the sign-in may be answered before it: the user pulls to refresh
        refresh(tab);
        // Waits for both the button label and today's +10 points, since the refreshed figures may
        // arrive after the pull.
        waitUntil("signed in", () -> "已签到".equals(text(tab, R.id.btsiginin)) && "+10".equals(text(tab, R.id.tvintegraltoday)));
        assertEquals("可用积分：10", text(tab, R.id.tvuserjf));
        // A second tap on the same day must be refused with a toast and no new dialog.
        click(tab.findViewById(R.id.btsiginin));
        assertToast("今天您已签到");
    }

    @Test
    public void walletShowsBalanceIncomeAndCards() {
        // The shop() member has no card and only the settled 100.00, so the wallet shows 100.00
        // with no card added.
        shop();
        click(memberTab().getView().findViewById(R.id.bttixian));
        final CashwithdrawalActivity wallet = next(CashwithdrawalActivity.class);
        waitUntil("balance", () -> "¥ 100.00".equals(text(wallet, R.id.tvbalance)));
        assertEquals("累计收益：¥100.00", text(wallet, R.id.Accumulatedincome));
        assertEquals("未添加", text(wallet, R.id.banknum));
    }

    @Test
    public void withdrawToABankCardAddedOnTheWay() {
        // Needs its own member, because this withdrawal lowers the balance that other tests expect
        // to read as 100.00.
        memberWithBalance();
        ActivityController<CashwithdrawalActivity> wallet = open(CashwithdrawalActivity.class,
                new Intent(app(), CashwithdrawalActivity.class));
        withdraw(wallet, "30");
        // Pausing and resuming makes the wallet reload, so the balance reads 100 − 30 = 70.00 and
        // the card just added counts as one.
        wallet.pause().resume();
        waitUntil("balance", () -> "¥ 70.00".equals(text(wallet.get(), R.id.tvbalance)));
        assertEquals("1张", text(wallet.get(), R.id.banknum));
    }

    @Test
    public void withdrawalChecksAmountAndCard() {
        newUser();
        // The "yue" extra sets the balance the form checks against; with "0.00" any positive
        // amount is over the limit.
        MyCashwithdrawalActivity form = launch(MyCashwithdrawalActivity.class,
                new Intent(app(), MyCashwithdrawalActivity.class).putExtra("yue", "0.00"));
        click(form, R.id.bttijiao);
        assertToast("请输入提现金额");
        // Typing 5 over a 0.00 balance must be rejected at once and the field cleared, with no tap
        // on submit.
        type(form, R.id.ettixianmoney, "5");
        assertToast("超出提现最大金额");
        assertEquals("", text(form, R.id.ettixianmoney));
        // An amount of 0 passes the amount check, so the next tap reaches the card check instead.
        type(form, R.id.ettixianmoney, "0");
        click(form, R.id.bttijiao);
        assertToast("请选择银行卡");
        Dialog shown = ShadowDialog.getLatestDialog();
        // No confirmation dialog may open without a card: either no dialog exists at all, or the
        // latest one has no confirm button.
        assertTrue("no confirmation", shown == null || shown.findViewById(R.id.confirm) == null);
        click(form, R.id.rlbankselect);
        // With no card yet, the card row starts the card screen rather than a picker; started
        // returns that intent or null.
        assertNotNull("no card yet: the card screen opens", started(BankcardActivity.class));
    }

    @Test
    public void addBankCardChecksEachField() {
        newUser();
        AddBankActivity add = launch(AddBankActivity.class);
        // Pairs each field's empty-field toast with a valid value, in the order the form checks
        // them.
        String[][] fields = {{"银行卡号不能为空", "6222020200112233"}, {"开户人不能为空", "张三"},
                {"手机号不能为空", "13800000001"}, {"开户银行不能为空", "工商银行"}};
        int[] ids = {R.id.etbankcard, R.id.etOpener, R.id.etphone, R.id.etOpeningBank};
        // Each tap reports the first empty field; filling that field moves the next tap on to the
        // following one, so four taps walk all four checks.
        for (int i = 0; i < ids.length; i++) {
            click(add, R.id.btnext);
            assertToast(fields[i][0]);
            type(add, ids[i], fields[i][1]);
        }
        click(add, R.id.btnext);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // A second form with the same card number must be rejected as a duplicate and stay open.
        add = launch(AddBankActivity.class);
        for (int i = 0; i < ids.length; i++) {
            type(add, ids[i], fields[i][1]);
        }
        click(add, R.id.btnext);
        waitForToast("该银行卡已添加");
        assertTrue(!add.isFinishing());
    }

    @Test
    public void manageBankCardsAndDeleteOne() {
        newUser();
        // Uses a controller rather than launch so the screen can be paused and resumed to reload
        // its list.
        ActivityController<BankcardActivity> c = open(BankcardActivity.class, new Intent(app(), BankcardActivity.class));
        final BankcardActivity cards = c.get();
        waitUntil("no cards", () -> cards.findViewById(R.id.tvnobank).isShown());
        final ListView list = cards.findViewById(R.id.lvbank);
        // addCard returns once the add screen finishes; the list only refreshes after
        // pause/resume, hence the waits that follow.
        addCard(cards, "6222020200112233", "工商银行");
        c.pause().resume();
        waitUntil("one card", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        addCard(cards, "6217000010005566", "建设银行");
        c.pause().resume();
        waitUntil("two cards", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("2张", text(cards, R.id.cardnum));
        // Cards show bank, card type and the last four digits: 6222020200112233 → ****2233.
        assertEquals("[工商银行, 储蓄卡, ****2233]", row(list, 0));
        click(cards, R.id.tvAdministration);
        // In manage mode each row has a select box; the first row's box marks the 工商银行 card for
        // deletion.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.ivMyScSelcetAD));
        click(cards, R.id.tvdel);
        waitForToast("删除成功");
        waitUntil("one card", () -> list.getAdapter().getCount() == 1 && "1张".equals(text(cards, R.id.cardnum)));
        // After deleting the first card, the remaining row must be the second card added.
        assertEquals("建设银行", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvbankname)).getText());
        // The manage button must still be shown while one card remains.
        assertTrue(cards.findViewById(R.id.tvAdministration).isShown());
    }

    @Test
    public void withdrawalRecordsByDate() {
        // withdrawer() builds its member once, with a single 30.00 withdrawal on today's date.
        withdrawer();
        ActivityController<CashwithdrawalActivity> wallet = open(CashwithdrawalActivity.class,
                new Intent(app(), CashwithdrawalActivity.class));
        click(wallet.get(), R.id.rldr);
        final DiscountRecordActivity records = next(DiscountRecordActivity.class);
        // Total withdrawn (30.00) and total income (100.00) come from one request, so waiting on
        // the first makes the second safe to read.
        waitUntil("records", () -> "￥ 30.00".equals(text(records, R.id.Accumulatedwithdrawal)));
        assertEquals("￥ 100.00", text(records, R.id.Accumulatedincome));
        ListView days = records.findViewById(R.id.lvDiscountRecord);
        assertEquals(1, days.getAdapter().getCount());
        // The day row formats the sum as ￥30.0, unlike the two-decimal header above.
        assertEquals("[" + today() + ", 累计提现：￥30.0]", row(days, 0));
    }

    @Test
    public void withdrawalsOfOneDate() {
        withdrawer();
        DiscountRecordActivity records = launch(DiscountRecordActivity.class);
        final ListView days = records.findViewById(R.id.lvDiscountRecord);
        waitUntil("days", () -> days.getAdapter() != null && days.getAdapter().getCount() == 1);
        // Tapping the day row opens that date's withdrawal details.
        clickItem(days, 0);
        final WithdrawalDetails details = next(WithdrawalDetails.class);
        final ListView list = details.findViewById(R.id.clvwithdrawaldetal);
        waitUntil("withdrawals", () -> list.getAdapter().getCount() == 1);
        assertEquals(today(), text(details, R.id.tvtime));
        assertEquals("累计提现：￥30.0", text(details, R.id.tvmoney));
        List<String> row = texts(list, 0);
        // A pending withdrawal row shows the negative amount, its status and the bank with the
        // card's last four digits.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("- ¥ 30.00", "提现申请中", "提现银行：工商银行(2233)")));
    }

    @Test
    public void visitorsFansAndCustomers() {
        shop();
        // The customer screen opens from the member tab's customer row with visitor, fan and
        // customer counts of 1 each.
        click(memberTab().getView().findViewById(R.id.rlCustomer));
        final CustomerActivity fans = next(CustomerActivity.class);
        waitUntil("counts", () -> "1".equals(text(fans, R.id.todayvisitor)));
        assertEquals("1", text(fans, R.id.tvfans));
        assertEquals("1", text(fans, R.id.tvcustomer));
        // The invitee's display name is 用户 plus the mobile's characters from index 7 on; for an
        // 11-digit mobile such as 13800001234 that gives 用户1234.
        String name = "用户" + shop[2].substring(7);
        // today's visitor, who bought: shown as a customer
        assertEquals("[" + name + ", " + shop[2] + ", 顾客]", rows(fans, VisitorFragment.class, R.id.llvistor).get(0));
        click(fans, R.id.llfans);
        // The fans page lists the invitee's orders, newest first: the rice, then the gift pack.
        List<String> orders = rows(fans, FansFragment.class, R.id.lvfans);
        assertEquals(2, orders.size());
        assertTrue(orders.get(0), orders.get(0).contains(RICE) && orders.get(0).contains("姓名：" + name));
        assertTrue(orders.get(1), orders.get(1).contains("创业礼包A 护肤套装"));
        click(fans, R.id.llcustomer);
        // The customers page holds one row: the invitee's name and phone.
        assertEquals("[[" + name + ", Tel:" + shop[2] + "]]", rows(fans, CustomerFragment.class, R.id.lvcustomer).toString());
    }

    @Test
    public void preferenceCodes() {
        shop();
        click(memberTab().getView().findViewById(R.id.rlPreferenceCode));
        PreferenceCodeActivity codes = next(PreferenceCodeActivity.class);
        ListView list = codes.findViewById(R.id.lvpreferencecode);
        // The list is read right after the screen opens, without a wait, and must already hold
        // three rows.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("[优惠码：32WDQ89213, 已用]", row(list, 0));
        assertEquals("[优惠码：32WDQ89213, 复制]", row(list, 1));
    }

    @Test
    public void goodsSoldInMyShop() {
        shop();
        click(memberTab().getView().findViewById(R.id.rlshop));
        CommodityActivity sales = next(CommodityActivity.class);
        // Waits for the rice to appear, as that is the last product row to load.
        waitForText(sales, RICE);
        // The first nine texts hold the title and two product rows; the rice's profit is 10% of
        // 69.90 = 6.99, the gift pack's is 0.0.
        assertEquals(Arrays.asList("商品销量详情", "创业礼包A 护肤套装", "零售价：399.00", "利润：0.0", "1", RICE, "零售价：69.90",
                "利润：6.99", "1"), screenTexts(root(sales)).subList(0, 9));
    }

    @Test
    public void renameMyShop() {
        // A fresh member is used because renaming the shop would change what shared members
        // display.
        newUser();
        becomeMember();
        final RegimentalFragmnet tab = memberTab();
        String name = text(tab.getView(), R.id.shopname);
        click(tab.getView().findViewById(R.id.rlshoshezhi));
        ShopMgActivity rename = next(ShopMgActivity.class);
        // The rename form starts with the current shop name.
        assertEquals(name, text(rename, R.id.etshopname));
        type(rename, R.id.etshopname, "小张的好物店");
        click(rename, R.id.btbc);
        waitForToast("修改成功");
        assertTrue(rename.isFinishing());
        // The tab does not reload on its own after the rename, so a pull to refresh fetches the
        // new name.
        refresh(tab.getView());
        waitUntil("new name", () -> "小张的好物店".equals(text(tab.getView(), R.id.shopname)));
    }

    @Test
    public void memberRewardsList() {
        shop();
        click(memberTab().getView().findViewById(R.id.rlProfit));
        ProfitActivity profit = next(ProfitActivity.class);
        waitForText(profit, "会员奖励");
        final ListView list = profit.findViewById(R.id.lvshop);
        waitUntil("rewards", () -> list.getAdapter().getCount() == 1);
        // This member's role shows no tab bar, only the reward list.
        assertTrue(!profit.findViewById(R.id.lltab).isShown());
        // The monthly forecast counts both rewards: 100.00 settled plus 6.99 pending = 106.99.
        assertEquals("all rewards this month", "¥ 106.99", text(profit, R.id.Forecastmonth));
        assertEquals("1", text(profit, R.id.Tobesettled));
        assertEquals("1", text(profit, R.id.tvjznum));
        assertEquals("¥ 6.99", text(profit, R.id.xsnum));
        List<String> row = texts(list, 0);
        // Only the rice reward remains unsettled, so it is the single row, with its price, reward
        // and buyer.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("待结算", RICE, "¥ 69.90", "¥ 6.99",
                "下单用户:用户" + shop[2].substring(7))));
    }

    @Test
    public void teamAndUpgradeProgress() {
        shop();
        click(memberTab().getView().findViewById(R.id.rlteam));
        TeamActivity team = next(TeamActivity.class);
        final ListView list = team.findViewById(R.id.lvteam);
        waitUntil("team", () -> list.getAdapter().getCount() == 1);
        // Both the direct member count and the team size are 1: the invitee from shop().
        assertEquals("direct members", "1", text(team, R.id.tv2));
        assertEquals("1", text(team, R.id.Numberteams));
        assertEquals("[用户" + shop[2].substring(7) + "(会员), " + shop[2] + ", ta的店铺数：0]",
                row(list, 0));
    }

    @Test
    public void teamActivationPage() {
        shop();
        click(memberTab().getView().findViewById(R.id.rlteamjihuo));
        TeamActivationActivity page = next(TeamActivationActivity.class);
        assertTrue(screenTexts(root(page)).contains("团队激活"));
        // The page loads the activation page from the server base URL with the logged-in user's id
        // as the query.
        assertEquals(server.baseUrl() + "static/h5/active.html?id=" + savedLogin().getInfo().getId(),
                shadowOf((WebView) page.findViewById(R.id.webTeamActivation)).getLastLoadedUrl());
    }

    /**
     * A member becomes 金牌会员 (role 5) when 3 invitees become members, and 金牌会员☆ (3) at 10
     * members in the team: the earnings screen shows the shop, team and gift-pack tabs, and the
     * market tab only from role 3 (role 7 has no tabs: {@link #memberRewardsList}).
     */
    @Test
    public void earningTabsFollowTheRole() {
        // member keeps the mobile so the test can log back in after acting as each invitee.
        String member = newUser();
        becomeMember();
        String code = savedLogin().getInfo().getInvite_code();
        String firstCode = null;
        for (int i = 0; i < 3; i++) {
            invitee(code);
            becomeMember();
            // Keeps the first invitee's invite code; later iterations leave it unchanged.
            firstCode = firstCode == null ? savedLogin().getInfo().getInvite_code() : firstCode;
        }
        // a member of the first invitee's buys rice: 3% of it is the member's team reward
        String second = invitee(firstCode);
        becomeMember();
        // buyNow runs as second, who is still logged in after becomeMember.
        assertTrue(server.orderPaid(buyNow("102", 0, RICE)));
        login(member, PASSWORD);
        RegimentalFragmnet tab = memberTab();
        assertEquals("金牌会员", text(tab.getView(), R.id.tvidentity));
        ProfitActivity profit = profit(tab);
        assertEquals("店铺收益", screenTexts(root(profit)).get(0));
        assertTrue(profit.findViewById(R.id.llgift).isShown());
        assertTrue("no market tab below role 3", !profit.findViewById(R.id.llmarket).isShown());
        // Shop 0.00, team 2.10 and gift packs 3 × 100.00 = 300.00 sum to 302.10; four rewards are
        // pending, three gift packs and the rice, as nothing has been received.
        assertEquals("[¥ 0.00, ¥ 2.10, ¥ 300.00, ¥ 302.10, 4]", Arrays.toString(new String[]{text(profit, R.id.shopnum),
                text(profit, R.id.groupnum), text(profit, R.id.giftnum), text(profit, R.id.Forecastmonth), text(profit, R.id.Tobesettled)}));
        click(profit, R.id.llgroup);
        String row = rows(profit, GroupMgFragment.class, R.id.lvgroup).toString();
        assertTrue(row, row.contains("下单用户:用户" + second.substring(7)) && row.contains("¥ 2.10"));
        // Tapping the team row opens that day's detail, with the same 2.10 total.
        clickItem((AdapterView<?>) fragment(profit, GroupMgFragment.class).getView().findViewById(R.id.lvgroup), 0);
        final RegimentalcdDetails day = next(RegimentalcdDetails.class);
        assertEquals(today(), text(day, R.id.tvdate));
        assertEquals("¥ 2.10", text(day, R.id.tvmoney));
        final ListView dayRows = day.findViewById(R.id.lvshopdetail);
        waitUntil("that day's rows", () -> dayRows.getAdapter().getCount() == 1);
        assertTrue(row(dayRows, 0), row(dayRows, 0).contains("下单用户:用户" + second.substring(7)));
        click(profit, R.id.llgift);
        // The gift-pack page shows one row for today totalling the three 100.00 rewards.
        assertEquals("[[" + today() + ", ¥ 300.0]]", rows(profit, GiftMgFragment.class, R.id.lvgfmg).toString());
        clickItem((AdapterView<?>) fragment(profit, GiftMgFragment.class).getView().findViewById(R.id.lvgfmg), 0);
        final GiftMgActivity gifts = next(GiftMgActivity.class);
        waitUntil("gift-pack rewards", () -> "3".equals(text(gifts, R.id.libao_num)));
        assertEquals("300.00", text(gifts, R.id.libao_shouyi));
        assertEquals("¥ 300.0", text(gifts, R.id.tvsr));
        assertEquals(3, ((ListView) gifts.findViewById(R.id.lvgiftmg)).getAdapter().getCount());

        // Six more invitees join; with the first three and second the team holds 3 + 1 + 6 = 10
        // members, reaching the next role.
        for (int i = 0; i < 6; i++) {
            invitee(code);
            becomeMember();
        }
        // The last invitee buys rice; the member's market subsidy is 1% of 69.90 = 0.699 → 0.70.
        assertTrue(server.orderPaid(buyNow("102", 0, RICE)));
        login(member, PASSWORD);
        tab = memberTab();
        assertEquals("金牌会员☆", text(tab.getView(), R.id.tvidentity));
        profit = profit(tab);
        assertEquals("1% of the rice", "¥ 0.70", text(profit, R.id.marketnum));
        click(profit, R.id.llmarket);
        // Market rows are per month, so the date is today's first seven characters (yyyy-MM), with
        // the team's 10 new members.
        assertEquals("[[" + today().substring(0, 7) + ", 团队新增：10, ¥ 1]]",
                rows(profit, MarketsubsidiesFragment.class, R.id.lvMarketsubsidies).toString());
    }

    @Test
    public void promotionRewardAndClaimFreeMasks() {
        newUser();
        becomeMember();
        final View tab = memberTab().getView();
        click(tab.findViewById(R.id.rlfacialmask));
        // The reward screen is built from the intent the tap started so a controller can reload it
        // later.
        ActivityController<FacialmaskActivity> c = open(FacialmaskActivity.class, started(FacialmaskActivity.class));
        final FacialmaskActivity reward = c.get();
        waitForText(reward, "推广奖励 补水面膜");
        assertEquals("(单位：片)", text(reward, R.id.tvCompany));
        // A new member has no masks; claiming needs more than 5, so the first tap is refused.
        assertEquals("0", text(reward, R.id.tvCanbeled));
        click(reward, R.id.btlinqu);
        assertToast("面膜数量大于5片才可领取");
        // the daily sign-in earns 10 points, a mask each
        click(tab.findViewById(R.id.btsiginin));
        inDialog(R.id.btknow);
        // Pause/resume reloads the screen to show 10 masks, all earned today.
        c.pause().resume();
        waitUntil("points", () -> "10".equals(text(reward, R.id.tvCanbeled)) && "+10".equals(text(reward, R.id.tvtoday)));
        click(reward, R.id.btlinqu);
        GoodsDetailsActivity goods = next(GoodsDetailsActivity.class);
        waitForText(goods, "推广奖励 补水面膜");
        click(goods, R.id.llGoodsDetailsPay);
        click(inDialog(R.id.tvDialogBuyGoodsType));
        ActivityController<OrderSettlementActivity> settle = settlement();
        // The claimed masks cost nothing; the order total is only the 6.00 delivery.
        assertEquals("only the delivery is paid", "合计: ¥ 6.00", text(settle.get(), R.id.tvOrderQrToPrice));
        assertTrue(server.orderPaid(payByWeChat(settle)));
        c.pause().resume();
        // Claiming one takes it from the 10 available: 10 − 1 = 9, with 1 claimed.
        waitUntil("claimed", () -> "9".equals(text(reward, R.id.tvCanbeled)) && "1".equals(text(reward, R.id.tvAlreadyled)));
        ListView claims = reward.findViewById(R.id.lvfacialmask);
        waitUntil("claim listed", () -> claims.getAdapter().getCount() == 1);
        // Each claim row opens the order it created.
        clickItem(claims, 0);
        assertNotNull(started(OrderDetailsActivity.class));
    }

    /**
     * A new member whose invitee became a member with the first gift pack and received it: the
     * reward, 100.00, settled into the member's balance. The member is logged in on return.
     */
    private static void memberWithBalance() {
        // Keeps the member's mobile so the member can log in again after the invitee's steps.
        String member = newUser();
        becomeMember();
        invitee(savedLogin().getInfo().getInvite_code());
        becomeMember();
        // Receiving settles the 100.00 reward into the member's balance; without receipt it stays
        // pending.
        receiveOrder();
        login(member, PASSWORD);
    }

    /** A member with a balance who withdrew 30 to a bank card in the app, made once; logged in on return. */
    private static void withdrawer() {
        if (withdrawer == null) {
            memberWithBalance();
            // Records the mobile before the withdrawal so later tests can log in as this member.
            withdrawer = savedLogin().getInfo().getMobile();
            // Only the first call withdraws; every call ends logged in as this member.
            withdraw(open(CashwithdrawalActivity.class, new Intent(app(), CashwithdrawalActivity.class)), "30");
        }
        login(withdrawer, PASSWORD);
    }

    /**
     * Withdraws the amount from the wallet (with a balance of 100.00 and no card): the card row
     * opens the card screen, where the user adds 工商银行 ****2233, then picks it and confirms.
     */
    private static void withdraw(ActivityController<CashwithdrawalActivity> wallet, String amount) {
        // Both callers start with exactly 100.00, which the confirmation text below depends on.
        waitUntil("balance", () -> "¥ 100.00".equals(text(wallet.get(), R.id.tvbalance)));
        click(wallet.get(), R.id.lltixian);
        ActivityController<MyCashwithdrawalActivity> c = open(MyCashwithdrawalActivity.class,
                started(MyCashwithdrawalActivity.class));
        MyCashwithdrawalActivity form = c.get();
        assertEquals("100.00", text(form, R.id.tvusermoney));
        click(form, R.id.rlbankselect);
        BankcardActivity cards = next(BankcardActivity.class);
        addCard(cards, "6222020200112233", "工商银行");
        // Pause/resume makes the form reload its cards after the new card was added.
        c.pause().resume();
        // The card list loads asynchronously, so the row is tapped again on each check until a
        // dialog with a NumberPicker shows.
        waitUntil("cards", () -> {
            click(form, R.id.rlbankselect);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && first(d.getWindow().getDecorView(), NumberPicker.class) != null;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("工商银行 **** **** **** 2233", text(form, R.id.tvbanknum));
        type(form, R.id.ettixianmoney, amount);
        assertEquals("服务费（费用1%）", text(form, R.id.tvfuwu));
        click(form, R.id.bttijiao);
        View confirm = inDialog(R.id.confirm).getRootView();
        assertEquals("您本次提现申请金额为:￥" + amount, text(confirm, R.id.title));
        // BigDecimal keeps two decimals: 100.00 − 30 = 70.00, matching the server's format.
        assertEquals("提现后账户余额为:" + new BigDecimal("100.00").subtract(new BigDecimal(amount)), text(confirm, R.id.message));
        click(confirm.findViewById(R.id.confirm));
        inDialog(R.id.btback);
        assertEquals("工作人员会在3个工作日内处理提现申请！", dialogText(R.id.message));
        assertEquals("￥" + amount, dialogText(R.id.tvmoney));
        // Moves the main looper's clock on 3 seconds so the delayed close runs and the form
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("closes after 3 s", form.isFinishing());
    }

    /** Adds a card held by 张三 from the card screen's 添加银行卡 row. */
    private static void addCard(Activity cards, String number, String bank) {
        click(cards, R.id.lladdbank);
        AddBankActivity add = next(AddBankActivity.class);
        type(add, R.id.etbankcard, number);
        type(add, R.id.etOpener, "张三");
        type(add, R.id.etphone, "13800000001");
        type(add, R.id.etOpeningBank, bank);
        click(add, R.id.btnext);
        // Waits until the add screen finishes, then checks its success toast.
        waitUntil("card added", add::isFinishing);
        assertToast("添加成功");
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // started returns null when the activity was not started; the message names the missing
        // screen.
        assertNotNull(cls.getSimpleName() + " not started", intent);
        // setup() takes the activity through create, start and resume; idle lets posted work run.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    /** Today on the server's clock (Asia/Shanghai), as it dates earnings and withdrawals. */
    private static String today() {
        // The zone is fixed, so the date matches the server's day whatever the machine's zone.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return day.format(new Date());
    }

    /**
     * A member (logged in on return) whose invitee became a member by the first gift pack (399.00,
     * reward 100.00), received it, then bought a bag of rice (69.90, not yet received). Made once
     * per run, for the tests that only look at the member's figures.
     */
    private static void shop() {
        // Builds the scenario on first use only; later calls reuse it and just log in.
        if (shop == null) {
            String member = newUser();
            becomeMember();
            String code = savedLogin().getInfo().getInvite_code();
            String invitee = invitee(code);
            becomeMember();
            receiveOrder();
            // The rice is bought by the invitee, still logged in after receiving the gift pack,
            // and is not received, so its reward stays pending.
            assertTrue(server.orderPaid(buyNow("102", 0, RICE)));
            shop = new String[]{member, code, invitee};
        }
        login(shop[0], PASSWORD);
    }

    /** A new user who registers with the invite code on the register screen and logs in; returns the mobile. */
    private static String invitee(String code) {
        final String mobile = newMobile();
        final RegisterActivity reg = launch(RegisterActivity.class);
        type(reg, R.id.etnewphone, mobile);
        click(reg, R.id.tvGetCode);
        // Waits until the server has issued a code for this mobile, then types that same code.
        waitUntil("sms code", () -> server.smsCode(mobile) != null);
        type(reg, R.id.evyanzhen, server.smsCode(mobile));
        type(reg, R.id.etnewpwd, PASSWORD);
        type(reg, R.id.etinvited, code);
        click(reg, R.id.tvzhuce);
        // Registration finishes the screen; the new user then logs in so following steps act as
        // them.
        waitUntil("registered", reg::isFinishing);
        login(mobile, PASSWORD);
        return mobile;
    }

    /** The member tab 会员管理 of the main screen, tapped, once its figures have loaded. */
    private static RegimentalFragmnet memberTab() {
        MainActivity main = launch(MainActivity.class);
        // Index 3 is the member tab; fragment then returns its fragment.
        click(tabView(main, 3));
        final RegimentalFragmnet tab = fragment(main, RegimentalFragmnet.class);
        // The invite code is one of the loaded figures; an empty field means the request has not
        // answered yet.
        waitUntil("member figures", () -> !text(tab.getView(), R.id.invitationcode).isEmpty());
        return tab;
    }

    private static View tabView(MainActivity main, int index) {
        CommonTabLayout tabs = main.findViewById(R.id.ctlMianTab);
        // A negative index selects the last tab: with five tabs, −1 → 4.
        View tab = tabs.getTitleView(index < 0 ? tabs.getTabCount() - 1 : index);
        // The title text may not carry the click listener, so it walks up to the nearest ancestor
        // that does and taps that.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        return tab;
    }

    /**
     * The warehouse ships the user's paid order at once, and the user confirms its receipt from
     * the 待收货 orders of the 我的 tab.
     */
    private static void receiveOrder() {
        // Ships at once so the order is ready to receive; the finally block restores 20 seconds
        // even if a step fails.
        server.setShipAfterSeconds(0);
        try {
            MainActivity main = launch(MainActivity.class);
            click(tabView(main, -1));
            MyFragmnet my = fragment(main, MyFragmnet.class);
            // Item 3 of the order menu opens the orders screen.
            clickItem((AdapterView<?>) my.getView().findViewById(R.id.gvMyOrderMenu), 3);
            final OrderActivity orders = next(OrderActivity.class);
            final View[] row = new View[1];
            // The lambda cannot assign a local, so the one-element array carries the found row out
            // of the wait.
            waitUntil("order to receive", () -> (row[0] = toReceive(orders)) != null);
            click(row[0].findViewById(R.id.tvOrderConfirmationReceipt));
            click(inDialog(R.id.dialogflm_right));
            waitForToast("确认收货成功!");
        } finally {
            server.setShipAfterSeconds(20);
        }
    }

    /** The first row of the 待收货 page of my orders, or null while it loads. */
    private static View toReceive(OrderActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The fragment with type 4 is the 待收货 page; fragments without a view are skipped.
            if (f instanceof OrderFragmnet && f.getArguments().getInt("type") == 4 && f.getView() != null) {
                ListView list = f.getView().findViewById(R.id.includeListview);
                if (list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0) {
                    return list.getAdapter().getView(0, null, list);
                }
            }
        }
        return null;
    }

    /** The earnings screen opened from the member tab, once its header has loaded. */
    private static ProfitActivity profit(RegimentalFragmnet tab) {
        click(tab.getView().findViewById(R.id.rlProfit));
        final ProfitActivity profit = next(ProfitActivity.class);
        // An empty pending count means the header has not loaded.
        waitUntil("earnings", () -> !text(profit, R.id.Tobesettled).isEmpty());
        return profit;
    }

    /** The rows of the list on the pager page of that class, once loaded: each row's texts. */
    private static List<String> rows(FragmentActivity screen, Class<? extends Fragment> page, int listId) {
        final ListView list = fragment(screen, page).getView().findViewById(listId);
        // Waits for at least one row; an empty list keeps waiting until the wait gives up.
        waitUntil(page.getSimpleName(), () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(row(list, i));
        }
        return rows;
    }

    private static String row(ListView list, int position) {
        // A row as a string, e.g. "[工商银行, 储蓄卡, ****2233]", for exact comparison.
        return texts(list, position).toString();
    }

    private static List<String> texts(ListView list, int position) {
        // Builds a fresh view for that position and collects its texts in order.
        return screenTexts(list.getAdapter().getView(position, null, list));
    }

}
