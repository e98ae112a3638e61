package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import backend.BackendServer;
import com.android.billingclient.api.PlayStore;
import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.app.entrance.MainActivity;
import com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge.JavascriptInterfacePort;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Recharging coins (PAY): Google Play, the payment choice, first-recharge and newbie packs, from the main screen. */
@RunWith(NewProcess.class)
public class PayJobsTest {

    private BackendServer server;
    private AppHost host;
    private long me;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        server.getStore().addRechargeProduct("coins_60", "com.live.coins60", 60, 99);
        server.getStore().addRechargeProduct("coins_300", "com.live.coins300", 300, 499);
        host = new AppHost(server, false);
    }

    /** Starts the app to its main screen, logged in. */
    private void start() throws Exception {
        host.startToMain();
        me = AccountManager.getInstance().getCurrentUserId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The half-screen recharge sheet, as a recharge link opens it. */
    private void openRecharge() throws Exception {
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openRecharge?halfscreen=true&from=test");
        host.follow();
    }

    /** The sheet lists the products; paid on Google Play, the server confirms the purchase and credits it, and it is consumed. */
    @Test
    public void googlePlayRechargeIsConfirmedAndConsumed() throws Exception {
        start();
        openRecharge();
        assertTrue(host.texts().toString(), host.texts().contains("$4.99"));
        PlayStore.approveNextPurchase();
        AppHost.click(host.findText("$4.99"));
        host.follow();
        assertEquals(300, server.getStore().coinsOf(me));
        assertEquals(1, server.getStore().paidOrders(me).size());
        assertTrue("the purchase was not consumed", PlayStore.owned().isEmpty());
        assertTrue(ShadowToast.showedToast(host.current().getString(R.string.pay_success)));
    }

    /** A purchase sheet the user leaves unpaid credits nothing and says the top-up failed. */
    @Test
    public void unpaidPurchaseCreditsNothing() throws Exception {
        start();
        openRecharge();
        AppHost.click(host.findText("$0.99"));
        host.follow();
        assertEquals(0, server.getStore().coinsOf(me));
        assertTrue(server.getStore().paidOrders(me).isEmpty());
        assertTrue(ShadowToast.showedToast(host.current().getString(R.string.topup_error)));
    }

    /** A purchase that went through after its sheet closed is confirmed and consumed when the main screen shows again. */
    @Test
    public void pendingPurchaseIsConfirmedOnReturn() throws Exception {
        start();
        openRecharge();
        AppHost.click(host.findText("$0.99"));
        host.follow();
        assertEquals(0, server.getStore().coinsOf(me));
        String order = server.getStore().payOrdersOf(me).get(0);
        // Google Play completes the payment later
        PlayStore.buy("com.live.coins60", String.valueOf(me), order);
        host.run(new Intent(host.current(), MainActivity.class));
        host.settle(3000);
        assertEquals(60, server.getStore().coinsOf(me));
        assertEquals(Collections.singletonList(order), server.getStore().paidOrders(me));
        assertTrue("the purchase was not consumed", PlayStore.owned().isEmpty());
    }

    /** The wallet page asks for a payment method; the sheet shows the amount and the server's methods, and the choice goes back to the page. */
    @Test
    public void walletPageChoosesPaymentMethod() throws Exception {
        start();
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("layout_fragment_wallet_card1"));
        host.follow();
        WebView page = (WebView) host.find("webView");
        // the wallet page has loaded
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        host.settle(1000);
        // what the wallet page's script reaches as HiyaJSBridge_android
        JavascriptInterfacePort bridge = (JavascriptInterfacePort) shadowOf(page).getJavascriptInterface("HiyaJSBridge_android");
        bridge.postMessage(new JSONObject().put("handlerName", "openPaymentSelect").put("callbackId", "cb_pay")
                .put("data", new JSONObject().put("amount", 499).put("coins", 300)).toString());
        host.follow();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("$4.99"));
        assertTrue(texts.toString(), texts.contains(host.current().getString(R.string.recharge_recharge_coins, 300)));
        assertTrue(texts.toString(), texts.contains(host.current().getString(R.string.recharge_google_play)));
        // the Google Pay row keeps its margins in the sheet's constraint container
        View row = ((ViewGroup) host.find("clContainer")).getChildAt(0);
        assertTrue(((ViewGroup.MarginLayoutParams) row.getLayoutParams()).topMargin > 0);
        AppHost.click(host.find("btnRecharge"));
        host.follow();
        String reply = shadowOf(page).getLastLoadedUrl();
        assertTrue(reply, reply.contains("cb_pay") && reply.replace("\\", "").contains("\"pay_type\":4"));
    }

    /** The recharge sheet shows the first-recharge offer; paying a tier credits its coins and bonus, and the offer ends. */
    @Test
    public void firstRechargeOfferPaysBonus() throws Exception {
        server.getStore().addFirstRechargeTier("first_100", "com.live.first100", 100, 50, 199);
        start();
        openRecharge();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("$1.99"));
        assertTrue(texts.toString(), texts.contains("100+50"));
        PlayStore.approveNextPurchase();
        AppHost.click(host.findText("$1.99"));
        host.follow();
        assertEquals(150, server.getStore().coinsOf(me));
        assertNull("the offer goes once paid", server.getStore().firstRechargeSecondsLeft(me));
    }

    /** In a room, the newbie pack offers the day's pack; claiming it shows its prizes and puts them in the backpack; the next waits for another day. */
    @Test
    public void newbiePackClaimedInRoom() throws Exception {
        long rose = server.getStore().addGift("Rose", 10);
        long tulip = server.getStore().addGift("Tulip", 20);
        long castle = server.getStore().addGift("Castle", 5000);
        server.getStore().addNewbiePack(Arrays.asList(rose, tulip, castle));
        server.getStore().addNewbiePack(Arrays.asList(castle, castle, castle));
        server.getStore().setAreaModule("new_gift", true);
        start();
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        host.settle(3000);
        String claim = host.current().getString(R.string.xlvs_claim_reward_for_day, "1");
        assertTrue(host.texts().toString(), host.texts().contains(claim));
        AppHost.click(host.find("cl_action"));
        host.follow();
        assertEquals("Rose", ((TextView) host.find("tv_name")).getText().toString());
        assertEquals(1, server.getStore().newbiePacksClaimed(me));
        assertEquals(1, server.getStore().backpackCount(me, tulip));
        assertEquals(1, server.getStore().backpackCount(me, castle));
    }

    /** In a room, an account that never recharged is offered the first recharge: the dialog shows the offer's tier; its button opens the recharge sheet. */
    @Test
    public void firstRechargeDialogInRoom() throws Exception {
        server.getStore().addFirstRechargeTier("first_100", "com.live.first100", 100, 50, 199);
        start();
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertEquals("100+50", ((TextView) host.find("tvProductName")).getText().toString());
        AppHost.click(host.find("tvRechargeBtn"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("$1.99"));
    }

    /**
     * With the operators' trigger set (some seconds in the app), an account offered the first
     * recharge gets the offer's pop-up once that time has passed; the packet it shows counts as seen.
     */
    @Test
    public void firstRechargePopUpAfterTimeInTheApp() throws Exception {
        server.getStore().addFirstRechargeTier("first_100", "com.live.first100", 100, 50, 199);
        server.getStore().setFirstRechargeTriggers(new JSONObject().put("active_foreground_seconds", 3));
        start();
        host.settle(6000);
        assertTrue(host.texts().toString(), host.texts().contains("$1.99"));
        assertEquals(Collections.singletonList(1), server.getStore().firstRechargePhasesSeen(me));
    }
}
