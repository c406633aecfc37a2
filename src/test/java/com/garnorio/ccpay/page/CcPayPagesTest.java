package com.garnorio.ccpay.page;

import com.garnorio.ccpay.sdk.CcPayLoginJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import ccpay.server.CcPayServer;

import com.garnorio.ccpay.R;
import com.garnorio.ccpay.app.user.UserCenterActivity;
import com.garnorio.ccpay.dialog.GiftCodeDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** The SDK pages after a real SMS login: each user-centre tile opens its page showing what the server holds; the community page's post editor; the pay page. */
@RunWith(RobolectricTestRunner.class)
public class CcPayPagesTest {
    private CcPayServer server;
    private FragmentActivity game;

    @Before
    public void logIn() throws Exception {
        server = new CcPayServer();
        server.start(0);
        // The SDK start and the phone + SMS-code login of the login job test.
        game = CcPayLoginJobTest.startSdk(server);
        CcPayLoginJobTest.smsLogin(server, game);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        return CcPayLoginJobTest.waitFor(done);
    }

    static TextView findText(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The player taps the floating ball, then a tile of the user centre: answers the page it opens. */
    private Activity openTile(int tileId) throws Exception {
        ViewGroup content = game.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        Intent intent = Shadows.shadowOf(game).getNextStartedActivity();
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        center.findViewById(tileId).performClick();
        return next(center);
    }

    private static boolean shows(Activity page, String text) {
        return findText(page.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void giftsListedAndTakingOneShowsItsCode() throws Exception {
        server.addContent("v3.app.giftbagList", new JSONObject().put("name", "新手礼包").put("summary", "钻石x100"));
        Activity page = openTile(R.id.lion_activity_user_center_gift);
        assertTrue("gift listed", waitFor(() -> shows(page, "新手礼包")));

        findText(page.getWindow().getDecorView(), "领取").performClick();
        assertTrue("code shown", waitFor(() -> ShadowDialog.getLatestDialog() instanceof GiftCodeDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String code = ((TextView) dialog.findViewById(R.id.lion_dlg_gift_get_code_code)).getText().toString();
        assertTrue(code, code.matches(".*[0-9A-F]{8}.*"));
    }

    @Test
    public void giftRowOpensTheGiftDetail() throws Exception {
        server.addContent("v3.app.giftbagList", new JSONObject().put("name", "周卡礼包").put("usageMethod", "在游戏设置中兑换"));
        Activity page = openTile(R.id.lion_activity_user_center_gift);
        assertTrue("gift listed", waitFor(() -> shows(page, "周卡礼包")));
        ((View) findText(page.getWindow().getDecorView(), "周卡礼包").getParent().getParent()).performClick();
        Activity detail = next(page);
        assertTrue("detail shown", waitFor(() -> shows(detail, "在游戏设置中兑换")));
    }

    @Test
    public void couponPageListsTheCouponsOnOffer() throws Exception {
        server.addContent("v3.appCoupon.receiveList", new JSONObject().put("packageTitle", "本游戏")
                .put("amount", 6).put("minUseAmount", 30).put("validTime", "领取后7天有效"));
        Activity page = openTile(R.id.lion_activity_user_center_get_coupon);
        assertTrue("coupon listed", waitFor(() -> shows(page, "领取后7天有效")));
    }

    @Test
    public void messageCentreListsActivityMessages() throws Exception {
        server.addContent("v3.sdk.msgList", new JSONObject().put("title", "周末双倍").put("summary", "周末登录领双倍奖励"));
        Activity page = openTile(R.id.lion_activity_user_center_message);
        assertTrue("message listed", waitFor(() -> shows(page, "周末双倍")));
    }

    @Test
    public void feedbackSentFromHelpShowsInTheMessageReplies() throws Exception {
        Activity help = openTile(R.id.lion_activity_user_center_help);
        ((EditText) help.findViewById(R.id.lion_fragment_feedback_content)).setText("无法领取礼包");
        help.findViewById(R.id.lion_fragment_feedback_commit).performClick();
        assertTrue("feedback sent", waitFor(() -> ((EditText) help.findViewById(R.id.lion_fragment_feedback_content))
                .getText().length() == 0));

        Activity messages = openTile(R.id.lion_activity_user_center_message);
        ((ViewPager) messages.findViewById(R.id.lion_layout_viewpager)).setCurrentItem(1);
        assertTrue("reply listed", waitFor(() -> shows(messages, "关于\"无法领取礼包\"的回复")));
    }

    /** The next page [from] opened, built and started. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("page opened", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void rebateAppliedFromTheActivityListShowsInMyRebates() throws Exception {
        server.addContent("v3.app.activity.list", new JSONObject().put("appId", 1).put("packageName", "本游戏")
                .put("title", "首充返利").put("content", "充值满100返10").put("state", 1).put("status", 1));
        Activity hub = openTile(R.id.lion_activity_user_center_activity);
        assertTrue("rebate listed", waitFor(() -> shows(hub, "首充返利")));
        findText(hub.getWindow().getDecorView(), hub.getString(R.string.lion_text_apply_rebate)).performClick();

        Activity form = next(hub);
        ((EditText) form.findViewById(R.id.fragment_game_bt_rebate_user_name)).setText("勇者小明");
        ((EditText) form.findViewById(R.id.fragment_game_bt_rebate_user_id)).setText("80001");
        ((EditText) form.findViewById(R.id.fragment_game_bt_rebate_server)).setText("一区");
        ((EditText) form.findViewById(R.id.fragment_game_bt_rebate_cc_account)).setText("cc13800138000");
        ((TextView) form.findViewById(R.id.fragment_game_bt_rebate_time)).setText("2026-12-01");
        ((TextView) form.findViewById(R.id.fragment_game_bt_rebate_time_end)).setText("2026-12-02");
        ((EditText) form.findViewById(R.id.fragment_game_bt_rebate_contact)).setText("10001");
        form.findViewById(R.id.fragment_game_bt_rebate_submit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(form::isFinishing));

        hub.findViewById(R.id.lion_layout_actionbar_menu_text).performClick();
        Activity mine = next(hub);
        assertTrue("application listed", waitFor(() -> shows(mine, "勇者小明")));
    }

    @Test
    public void subjectPostedFromTheCommunityPageOfAnActivity() throws Exception {
        server.addContent("v4.activity.listByAppId", new JSONObject().put("title", "攻略征集").put("type", "forum_subject")
                .put("status", "ing").put("link", server.getBaseUrl() + "/h5/community/plate.html?id=7"));
        Activity hub = openTile(R.id.lion_activity_user_center_activity);
        ((ViewPager) hub.findViewById(R.id.lion_layout_viewpager)).setCurrentItem(1);
        assertTrue("activity listed", waitFor(() -> shows(hub, "攻略征集")));
        View item = findText(hub.getWindow().getDecorView(), "攻略征集");
        while (!(item instanceof com.garnorio.ccpay.widget.ActivityItemLayout)) {
            item = (View) item.getParent();
        }
        item.performClick();

        // The community page's script asks for the post editor of its plate.
        Activity web = next(hub);
        Object bridge = Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.lion_layout_webview))
                .getJavascriptInterface("CcplayActivityJs");
        bridge.getClass().getMethod("postSubject", String.class).invoke(bridge, "7");
        Activity post = next(web);
        ((EditText) post.findViewById(R.id.lion_activity_community_post_input_title)).setText("新手入门攻略：第一周");
        ((EditText) post.findViewById(R.id.lion_activity_community_post_input_content)).setText("先做主线任务，把等级升到二十级，再去竞技场。");
        post.findViewById(R.id.lion_layout_actionbar_menu_text).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(post::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(post).getResultCode());
    }

    private final java.util.List<String> results = new java.util.ArrayList<>();

    /** The game's pay call, the real-name form it asks for first, then the pay page it opens. */
    private Activity openPayPage() throws Exception {
        com.garnorio.ccpay.bean.PlayUserInfo user = new com.garnorio.ccpay.bean.PlayUserInfo();
        user.setServerID(1);
        com.garnorio.ccpay.sdk.CCPaySdk.getInstance().pay4OLGame(game, "order-9", "", "gems_100", "6.00", "100 gems", user,
                new com.garnorio.ccsdk.SdkPayListener() {
                    public void onPaySuccess(String orderId, String transactionNo, String money) { results.add("paid " + orderId); }
                    public void onPayFail(String orderId, String msg) { results.add("failed " + orderId); }
                    public void onPayCancel(String orderId) { results.add("cancelled " + orderId); }
                });
        // The real-name form comes first.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.garnorio.ccpay.dialog.UserAuthDialog));
        ViewGroup form = com.garnorio.ccpay.dialog.UserAuthDialog.getInlandContentLayout(
                (com.garnorio.ccpay.dialog.UserAuthDialog) ShadowDialog.getLatestDialog());
        String[] answers = {"张三", "110101199001011234"};
        for (int i = 0, n = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof EditText) {
                ((EditText) form.getChildAt(i)).setText(answers[n++]);
            }
        }
        ((View) form.getParent()).findViewById(R.id.lion_layout_user_anti_addict_system_content_submit).performClick();
        assertTrue("pay page opened", waitFor(() -> Shadows.shadowOf(game).peekNextStartedActivity() != null));
        return next(game);
    }

    /** What the order page's script calls on its "ccPayOrderJs" object. */
    private static Object orderScript(Activity payPage, String method, String... args) throws Exception {
        Object orderJs = Shadows.shadowOf((android.webkit.WebView) payPage.findViewById(R.id.lion_layout_webview))
                .getJavascriptInterface("ccPayOrderJs");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method call = orderJs.getClass().getMethod(method, types);
        call.setAccessible(true);
        return call.invoke(orderJs, (Object[]) args);
    }

    /** The order page's script creates the order it was given on the server, signed in as the player. */
    private JSONObject createOrder(JSONObject order) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(
                server.getBaseUrl() + "/api?method=v3.payment.createOrder").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("X-Client-User", new JSONObject().put("authorization_token", order.getString("token")).toString());
        post.getOutputStream().write(("data=" + java.net.URLEncoder.encode(new JSONObject()
                .put("v3.payment.createOrder", order).toString(), "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new JSONObject(new String(post.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                .getJSONObject("v3.payment.createOrder").getJSONObject("results");
    }

    @Test
    public void gameOrderCreatedByThePayPageAndCancelledOnUnionPayReachesTheGameAsCancel() throws Exception {
        Activity payPage = openPayPage();
        // As the order page's script does: it reads the game's order, creates it on the server and
        // starts UnionPay with the server's answer; UnionPay's pay page answers cancel.
        JSONObject order = new JSONObject((String) orderScript(payPage, "getOrderInfo"));
        assertEquals("order-9", order.getJSONObject("data").getString("orderId"));
        JSONObject created = createOrder(order);
        orderScript(payPage, "wakeUpPayChannel", created.getJSONObject("channels").getJSONObject("unionpay").toString(), "unionpay");
        assertTrue(waitFor(() -> Shadows.shadowOf(payPage).peekNextStartedActivity() != null));
        Intent unionPay = Shadows.shadowOf(payPage).getNextStartedActivity();
        Activity unionPage = Robolectric.buildActivity(Class.forName(unionPay.getComponent().getClassName())
                .asSubclass(Activity.class), unionPay).setup().get();
        Shadows.shadowOf(payPage).receiveResult(unionPay, Shadows.shadowOf(unionPage).getResultCode(),
                Shadows.shadowOf(unionPage).getResultIntent());
        assertTrue("pay page closed", waitFor(payPage::isFinishing));
        assertEquals(203, Shadows.shadowOf(payPage).getResultIntent().getIntExtra("status", 0));

        // The game's activity hands its result to the SDK.
        com.garnorio.ccpay.sdk.CCPaySdk.getInstance().onActivityResult(game, com.garnorio.ccpay.sdk.CCPaySdk.REQUEST_PAY,
                Shadows.shadowOf(payPage).getResultCode(), Shadows.shadowOf(payPage).getResultIntent());
        assertEquals(java.util.List.of("cancelled order-9"), results);
        // The server holds the game's order, for the signed-in player, with its amount.
        JSONObject held = server.order(created.getString("transactionNo"));
        assertEquals("order-9", held.getString("orderId"));
        assertEquals("6.00", held.getString("money"));
        assertEquals(com.garnorio.ccpay.sdk.SDK.getInstance().getUserId(), held.getString("uid"));
    }

    @Test
    public void payAnswerWithoutOrderInfoReachesTheGameAsFailure() throws Exception {
        Activity payPage = openPayPage();
        // The server's pay answer carries no orderInfo: UnionPay cannot start.
        orderScript(payPage, "wakeUpPayChannel", new JSONObject().put("paymentChannelId", "3").toString(), "unionpay");
        assertTrue("pay page closed", waitFor(payPage::isFinishing));
        assertEquals(201, Shadows.shadowOf(payPage).getResultIntent().getIntExtra("status", 0));

        com.garnorio.ccpay.sdk.CCPaySdk.getInstance().onActivityResult(game, com.garnorio.ccpay.sdk.CCPaySdk.REQUEST_PAY,
                Shadows.shadowOf(payPage).getResultCode(), Shadows.shadowOf(payPage).getResultIntent());
        assertEquals(java.util.List.of("failed order-9"), results);
    }

    @Test
    public void payPageClosedFromTheWelfareCardPageReachesThatPage() throws Exception {
        Activity card = openTile(R.id.lion_activity_user_center_welfare_card);
        android.webkit.WebView cardView = card.findViewById(R.id.lion_layout_webview);
        // The card page's script buys a card: the pay page opens with a plain start.
        Object bridge = Shadows.shadowOf(cardView).getJavascriptInterface("_welfareForCCplay");
        Method buy = bridge.getClass().getMethod("startWelfareCardOrderInfo", String.class, String.class);
        buy.setAccessible(true);
        buy.invoke(bridge, "W-1", "30");
        Activity payPage = next(card);
        payPage.onBackPressed();
        assertTrue(payPage.isFinishing());
        assertEquals("javascript:buyWelfareCardFail()", Shadows.shadowOf(cardView).getLastLoadedUrl());
    }

    @Test
    public void qqWalletAnswerReachesThePayPageResult() throws Exception {
        Activity payPage = openPayPage();
        // QQ opens the callback scheme the pay set: "qqPay" + the app_id meta-data.
        Intent answer = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("qqPay"
                + com.garnorio.ccpay.utils.DeviceInfo.getMetaData(game, "app_id") + "://pay"));
        android.content.pm.ResolveInfo target = game.getPackageManager()
                .resolveActivity(answer, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("an activity takes QQ's answer", target);
        answer.setClassName(game, target.activityInfo.name);
        Activity callback = Robolectric.buildActivity(Class.forName(target.activityInfo.name)
                .asSubclass(Activity.class), answer).setup().get();
        assertTrue(callback.isFinishing());
        // The QQ stand-in reads the answer as cancelled.
        assertTrue("pay page closed", waitFor(payPage::isFinishing));
        assertEquals(203, Shadows.shadowOf(payPage).getResultIntent().getIntExtra("status", 0));
    }

    @Test
    public void couponChosenForTheOrderGoesBackToThePayPage() throws Exception {
        server.addContent("v3.sdk.availableCouponList", new JSONObject().put("code", "C-1").put("amount", 5)
                .put("minAmount", "1").put("packageTitle", "本游戏").put("expireTime", "2027-01-31"));
        Activity payPage = openPayPage();
        orderScript(payPage, "chooseCoupon", "", "6.00", "");
        assertTrue(waitFor(() -> Shadows.shadowOf(payPage).peekNextStartedActivity() != null));
        Intent pickerIntent = Shadows.shadowOf(payPage).peekNextStartedActivity();
        Activity picker = next(payPage);
        assertTrue("coupon listed", waitFor(() -> shows(picker, "2027-01-31")));
        android.widget.ListView list = picker.findViewById(R.id.lion_layout_listview);
        list.performItemClick(list.getChildAt(0), 0, 0);
        picker.findViewById(R.id.lion_activity_available_coupon_use_sure).performClick();
        assertTrue(picker.isFinishing());

        Shadows.shadowOf(payPage).receiveResult(pickerIntent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        assertEquals("javascript:onCouponSelected(\"C-1\",5.0)", Shadows.shadowOf(
                (android.webkit.WebView) payPage.findViewById(R.id.lion_layout_webview)).getLastLoadedUrl());

        // Opened again with that coupon chosen, confirming at once keeps its discount.
        orderScript(payPage, "chooseCoupon", "", "6.00", "C-1");
        assertTrue(waitFor(() -> Shadows.shadowOf(payPage).peekNextStartedActivity() != null));
        Intent againIntent = Shadows.shadowOf(payPage).peekNextStartedActivity();
        Activity again = next(payPage);
        assertTrue("coupon listed again", waitFor(() -> shows(again, "2027-01-31")));
        again.findViewById(R.id.lion_activity_available_coupon_use_sure).performClick();
        Shadows.shadowOf(payPage).receiveResult(againIntent, Shadows.shadowOf(again).getResultCode(),
                Shadows.shadowOf(again).getResultIntent());
        assertEquals("javascript:onCouponSelected(\"C-1\",5.0)", Shadows.shadowOf(
                (android.webkit.WebView) payPage.findViewById(R.id.lion_layout_webview)).getLastLoadedUrl());
    }
}
