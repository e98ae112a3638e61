package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge.JavascriptInterfacePort;
import com.cyvarel.live.roomsdk.room.biz.webview.coinspay.HyPwdAesCrypto;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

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

    /** VIP-2: a noble turns on room-entry stealth under Settings, Privacy, Noble privileges; the server records it. */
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

    /** PAY-6: setting the transfer password (typed twice) sends it encrypted and closes the screen. */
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
        View confirm = host.find("tv_btn_confirm");
        AppHost.click(confirm);
        host.settle(3000);
        String sent = server.getStore().transferPassword(me);
        assertNotNull("no password reached the server", sent);
        assertEquals(HyPwdAesCrypto.INSTANCE.encrypt("135790"), sent);
        assertTrue(host.current().isFinishing());
    }

    /** ORDER-1: the companion-service landing lists the service's hosts; choosing female leaves the female ones. */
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

    /** VIP-3: a page's openNewbiePackV2 call shows the VIP sign-in; receiving claims today's pack. */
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
}
