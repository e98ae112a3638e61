package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge.JavascriptInterfacePort;
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler;
import com.cyvarel.live.roomsdk.room.biz.webview.coinspay.HyPwdAesCrypto;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** VIP privileges and sign-in (VIP), the coin-transfer password (PAY) and companion services (ORDER), from the main screen. */
@RunWith(NewProcess.class)
public class VipJobsTest {

    private BackendServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        host = new AppHost(server, false);
        host.startToMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A noble turns on room-entry stealth under Settings, Privacy, Noble privileges; the server records it. */
    @Test
    public void nobleTurnsOnStealthEntry() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setNoble(me, 3);
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        AppHost.click(host.find("menu_privacy_setting"));
        host.follow();
        AppHost.click(host.find("menu_noble_privilege"));
        host.follow();
        assertEquals("NoblePrivilegeSettingActivity", host.current().getClass().getSimpleName());
        CompoundButton stealth = (CompoundButton) host.find("switch_enter_room_invisible");
        assertFalse(stealth.isChecked());
        // a finger on the switch: the screen sends only what the user touches
        stealth.setPressed(true);
        stealth.performClick();
        stealth.setPressed(false);
        host.follow();
        assertEquals(Integer.valueOf(1), server.getStore().noblePrivilege(me, "stealth"));
        assertTrue(stealth.isChecked());
    }

    /** Setting the transfer password (typed twice) sends it encrypted and closes the screen. */
    @Test
    public void transferPasswordIsSet() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        SchemeUtilsProxy.getInstance().openTransferPwdSettingActivity(host.current());
        host.follow();
        assertEquals("TransferPwdSettingActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("menu_pwd_set"));
        host.follow();
        assertEquals("TransferSetPwdActivity", host.current().getClass().getSimpleName());
        assertNull(server.getStore().transferPassword(me));
        ((TextView) host.find("et_pwd_1")).setText("135790");
        ((TextView) host.find("et_pwd_2")).setText("135790");
        AppHost.click(host.find("tv_btn_confirm"));
        host.settle(3000);
        String sent = server.getStore().transferPassword(me);
        assertNotNull("no password reached the server", sent);
        assertEquals(HyPwdAesCrypto.INSTANCE.encrypt("135790"), sent);
        assertTrue(host.current().isFinishing());
    }

    /** The companion-service landing lists the service's hosts; choosing female leaves the female ones. */
    @Test
    public void orderLandingListsHostsOfGender() throws Exception {
        server.getStore().addOrderService(1, "Voice chat");
        long amy = server.getStore().addPhoneAccount(AppHost.REGION, "922222222", "Amy", 1);
        long ken = server.getStore().addPhoneAccount(AppHost.REGION, "933333333", "Ken", 2);
        server.getStore().addOrderHost(amy, Collections.singletonList(1L), 100, 1800);
        server.getStore().addOrderHost(ken, Collections.singletonList(1L), 120, 1800);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openEntertainmentOrder");
        host.follow();
        assertEquals("EntertainmentOrderLandingActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Ken"));
        AppHost.click(host.find("gender_female"));
        host.follow();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Amy"));
        assertFalse(texts.toString(), texts.contains("Ken"));
    }

    /** A page's openNewbiePackV2 call shows the VIP sign-in; receiving claims today's pack. */
    @Test
    public void vipSignInFromPageClaimsTodaysPack() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(),
                "router://openUrl?url=" + Uri.encode("http://" + server.getApiHost() + "/h5/vip"));
        host.follow();
        // what the page's script reaches as HiyaJSBridge_android
        JavascriptInterfacePort bridge = (JavascriptInterfacePort)
                shadowOf((WebView) host.find("webView")).getJavascriptInterface("HiyaJSBridge_android");
        String call = new JSONObject().put("handlerName", "openNewbiePackV2").put("callbackId", "cb_1")
                .put("data", new JSONObject().put("from", "live_room_h5")).toString();
        bridge.postMessage(call);
        host.follow();
        View receive = host.find("tv_receive");
        assertNotNull("no VIP sign-in shown", receive);
        assertEquals(0, server.getStore().vipSignInDays(me));
        AppHost.click(receive);
        host.follow();
        assertEquals(1, server.getStore().vipSignInDays(me));
    }

    /** The Me tab's store lists a car; buying it (confirmed) takes its price in coins and wears it. */
    @Test
    public void storeBuysAndWearsCar() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        long car = server.getStore().addShopItem("car", "Red Racer", 300, 7);
        server.getStore().setCoins(me, 500);
        // the user allows the contacts prompt the store's entrance asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("cl_shop"));
        host.follow();
        assertEquals("LiveShopActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("300"));
        AppHost.click(host.find("tv_buy"));
        host.follow();
        AppHost.click(host.find("dialog_confirm"));
        host.follow();
        assertEquals(200, server.getStore().coinsOf(me));
        assertEquals(Long.valueOf(car), server.getStore().wornOf(me, "car"));
    }

    /** A frame tapped in the store's Frames tab is previewed: once its picture loads, the avatar wearing it shows. */
    @Test
    public void storePreviewsFrame() throws Exception {
        server.getStore().addShopItem("pendant", "Gold frame", 450, 7,
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("cl_shop"));
        host.follow();
        AppHost.click(host.findText("Frames"));
        host.follow();
        AppHost.click(host.findText("450"));
        View avatar = host.find("anim_avatar");
        for (int i = 0; i < 20 && avatar.getVisibility() != View.VISIBLE; i++) host.settle(500);
        assertEquals(View.VISIBLE, avatar.getVisibility());
    }

    /** The store's car sent to a friend: picked in the member picker and confirmed, its price is paid in coins and the friend gets it. */
    @Test
    public void storeSendsCarToFriend() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        long car = server.getStore().addShopItem("car", "Red Racer", 300, 7);
        server.getStore().setCoins(me, 500);
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        server.getStore().follow(me, lee);
        server.getStore().follow(lee, me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("cl_shop"));
        host.follow();
        AppHost.click(host.find("tv_send"));
        host.follow();
        AppHost.click(host.findText("Lee"));
        host.follow();
        AppHost.click(host.find("dialog_confirm"));
        host.follow();
        assertEquals(200, server.getStore().coinsOf(me));
        assertEquals(Collections.singletonList(car), server.getStore().shopItemsSentTo(lee));
    }

    /** The store's car tab lists a row coming soon; Urge is counted for the tab and the app says so. */
    @Test
    public void storeComingSoonRowIsUrged() throws Exception {
        server.getStore().addComingSoon("car");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("cl_shop"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Coming soon"));
        AppHost.click(host.findText("Urge"));
        host.follow();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getStore().urgesOf("car"));
        // the last tab, Special, shows the title's right icon
        AppHost.click(host.findText("Special"));
        host.follow();
        assertEquals(View.VISIBLE, host.find("iv_right").getVisibility());
    }

    /** On a phone in Arabic the store's first tab sells relation cards; one sent to a friend (picked, confirmed) costs its price and reaches the friend's chat to be accepted. */
    @Test
    public void storeSendsRelationCardToFriend() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addRelationCard(10, "Bestie", 200, "Bestie", "Be my bestie");
        server.getStore().setCoins(me, 500);
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        server.getStore().follow(me, lee);
        server.getStore().follow(lee, me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RuntimeEnvironment.setQualifiers("ar");
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("cl_shop"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Bestie"));
        AppHost.click(host.find("tv_send"));
        host.follow();
        AppHost.click(host.findText("Lee"));
        host.follow();
        AppHost.click(host.find("dialog_confirm"));
        host.follow();
        assertEquals(300, server.getStore().coinsOf(me));
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("To be accepted"));
        // Lee's part: his app agrees to the card in his chat
        JSONObject card = new JSONObject(server.getIm().getStore().history(String.valueOf(lee), String.valueOf(me), "", 10)
                .getJSONArray("items").getJSONObject(0).getJSONObject("content").getString("old_content"));
        server.getStore().handleRelation(lee, new JSONObject().put("apply_id", card.getString("apply_id")).put("status", 1));
        assertEquals(Collections.singletonList(lee), server.getStore().specialRelationsOf(me, false));
    }

    /** A host's service sheet places a first order: its refund notice is confirmed, the price is paid in coins. */
    @Test
    public void firstOrderIsPlacedAndPaid() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addOrderService(1, "Voice chat");
        long amy = server.getStore().addPhoneAccount(AppHost.REGION, "922222222", "Amy", 1);
        server.getStore().addOrderHost(amy, Collections.singletonList(1L), 100, 1800);
        server.getStore().setCoins(me, 500);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openEntertainmentOrder");
        host.follow();
        AppHost.click(host.findText("Amy"));
        host.follow();
        AppHost.click(host.find("tv_chat"));
        host.follow();
        // the first-order notice takes no order before its terms are ticked
        AppHost.click(host.find("tv_confirm"));
        host.follow();
        assertTrue(server.getStore().ordersOf(me).isEmpty());
        AppHost.click(host.find("cb_agreement"));
        AppHost.click(host.find("tv_confirm"));
        host.follow();
        assertEquals(Collections.singletonList(amy + ":1:100"), server.getStore().ordersOf(me));
        assertEquals(400, server.getStore().coinsOf(me));
    }

    /** The landing offers the review of a finished order; five stars and a note are submitted. */
    @Test
    public void finishedOrderIsReviewed() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addOrderService(1, "Voice chat");
        long amy = server.getStore().addPhoneAccount(AppHost.REGION, "922222222", "Amy", 1);
        server.getStore().addOrderHost(amy, Collections.singletonList(1L), 100, 1800);
        long order = server.getStore().addFinishedOrder(me, amy, 1);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openEntertainmentOrder");
        host.follow();
        View submit = host.find("tv_submit");
        assertNotNull("no review offered", submit);
        assertFalse("no rating yet, no submit", submit.isEnabled());
        AppHost.click(host.findText("Very satisfied"));
        ((TextView) host.find("et_content")).setText("Lovely chat");
        AppHost.click(submit);
        host.follow();
        assertEquals("5:Lovely chat", server.getStore().reviewOf(order));
    }

    /** An annual member's nickname is theirs alone: taking it is refused with the member sheet, the name is kept. */
    @Test
    public void annualMembersNicknameCannotBeTaken() throws Exception {
        long star = server.getStore().addPhoneAccount(AppHost.REGION, "944444444", "Star", 2);
        server.getStore().setAnnualMember(star);
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("iv_me_to_user"));
        host.follow();
        AppHost.click(host.find("menu_username"));
        host.follow();
        assertEquals("EditNickActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("et_nick")).setText("Star");
        AppHost.click(((CommonTitleView) host.find("title")).getTvRight());
        host.follow();
        assertFalse("the name is not handed back", host.current().isFinishing());
        View sheet = host.find("rtContent");
        assertNotNull("no annual-name sheet", sheet);
        assertEquals(host.current().getString(com.cyvarel.live.R.string.privilege_nickname_used_by_level, "Annual"),
                ((TextView) sheet.findViewById(com.cyvarel.live.R.id.tv_title)).getText().toString());
    }

    /** A paid order pushed to its host shows the order banner over the main screen; accepting starts the service. */
    @Test
    public void hostAcceptsPushedOrder() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addOrderService(1, "Voice chat");
        server.getStore().addOrderHost(me, Collections.singletonList(1L), 100, 1800);
        long amy = server.getStore().addPhoneAccount(AppHost.REGION, "922222222", "Amy", 1);
        server.getStore().setCoins(amy, 500);
        long order = server.getStore().placeOrder(amy, me, 1);
        // the IM channel hands the server's order push to the app
        NotifyHandler.dispatchNotify(server.getStore().orderPush(order, me).toString());
        host.settle(2000);
        assertTrue(host.texts().toString(), host.texts().contains(
                host.current().getString(com.cyvarel.live.R.string.user_ordered_server, "Amy", "Voice chat")));
        AppHost.click(host.find("tvOrderPushAccept"));
        host.settle(3000);
        assertEquals(2, server.getStore().orderStatusOf(order));
        assertNull("the banner goes once answered", host.find("tvOrderPushAccept"));
    }

    /** The host's call for an order in service is offered to the user; accepting joins the 1:1 voice call. */
    @Test
    public void orderCallInvitationAcceptedJoinsCall() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addOrderService(1, "Voice chat");
        long amy = server.getStore().addPhoneAccount(AppHost.REGION, "922222222", "Amy", 1);
        server.getStore().addOrderHost(amy, Collections.singletonList(1L), 100, 1800);
        server.getStore().setCoins(me, 500);
        long order = server.getStore().placeOrder(me, amy, 1);
        // the host's app: the order is taken, then the host calls the user
        server.getStore().answerOrder(amy, new JSONObject().put("order_id", order).put("version", 0).put("action", 1));
        NotifyHandler.dispatchNotify(server.getStore().orderCallInvite(order, amy).toString());
        host.settle(3000);
        AppHost.click(host.find("dialog_confirm"));
        host.follow();
        assertEquals("OrderCallActivity", host.current().getClass().getSimpleName());
        assertEquals(Arrays.asList(amy, me), server.getStore().orderCallMembers(order));
    }
}
