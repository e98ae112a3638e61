package com.cyvarel.live.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.nio.file.Files;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.live.service.LiveForegroundService;
import com.cyvarel.live.app.biz.user.UserHomePageActivity;
import com.cyvarel.live.app.infra.push.huawei.HuaweiPushService;
import com.cyvarel.live.app.entrance.MainActivity;
import com.cyvarel.live.app.infra.push.mgr.MyPushLandingActivity;
import com.cyvarel.live.base.agora.AgoraManager;
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler;
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The app shell: pushes, the update check at start, room audio in the background and coming back. */
@RunWith(NewProcess.class)
public class AppJobsTest {

    private BackendServer server;
    private AppHost host;

    @Before
    public void setUp() {
        server = AppHost.backend();
        host = new AppHost(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
        for (String p : new String[] {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(p);
        }
    }

    /** A newer optional release is offered at start; Update opens its download page with the app's channel. */
    @Test
    public void optionalUpdateAtStartOpensTheDownloadPage() throws Exception {
        server.getStore().publishRelease("99.0.0", 1, "https://dl.example.com/app", "New version", "Rooms load ${faster}");
        host.startToMain();
        Dialog dialog = updateDialog();
        assertEquals("Rooms load faster", text(dialog, "glMessageTextView"));
        assertEquals(View.VISIBLE, view(dialog, "iv_top_close").getVisibility());
        assertEquals(View.GONE, view(dialog, "dialog_cancel").getVisibility());
        AppHost.click(view(dialog, "dialog_confirm"));
        host.settle(500);
        assertTrue(!dialog.isShowing());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no download page opened", browser);
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://dl.example.com/app?h_ch="));
    }

    /** A forced release offers only Exit or Update, and Back does not close it. */
    @Test
    public void forcedUpdateCannotBeClosed() throws Exception {
        server.getStore().publishRelease("99.0.0", 2, "https://dl.example.com/app", "Update required", "Please update");
        host.startToMain();
        Dialog dialog = updateDialog();
        assertEquals(View.GONE, view(dialog, "iv_top_close").getVisibility());
        assertEquals(View.VISIBLE, view(dialog, "dialog_cancel").getVisibility());
        dialog.onBackPressed();
        host.settle(500);
        assertTrue(dialog.isShowing());
    }

    /**
     * On a Huawei phone the push service's new token is registered for the account, and a
     * tapped push opens the page it names.
     */
    @Test
    public void pushTokenIsRegisteredAndATappedPushOpensItsPage() throws Exception {
        ShadowBuild.setBrand("HUAWEI");
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Zoe", 2);
        // the host's part: the push service hands the app a new token, then the user taps a push
        Robolectric.buildService(HuaweiPushService.class).create().get().onNewToken("hw-token-1", null);
        host.settle(2000);
        assertEquals("hw-token-1", server.getStore().pushTokenOf(mid, "huawei"));
        host.run(new Intent(RuntimeEnvironment.getApplication(), MyPushLandingActivity.class)
                .putExtra("jump_url", "router://openUser?uid=" + zoe));
        assertEquals("UserHomePageActivity", host.current().getClass().getSimpleName());
        assertEquals(zoe, host.current().getIntent().getLongExtra(UserHomePageActivity.KEY_ID, 0));
    }

    /**
     * The permission prompt: after a follow the server's push asks to turn notifications on
     * for that user; Open asks Android for the notification permission.
     */
    @Test
    public void pushPermissionPromptAsksForNotifications() throws Exception {
        host.startToMain();
        long me = AccountManager.getInstance().getCurrentUserId();
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Zoe", 2);
        server.getStore().follow(me, zoe);
        Activity main = host.current();
        // the IM channel hands the server's notify to the app
        NotifyHandler.dispatchNotify(server.getStore().pushPermissionNotify(me, zoe).toString());
        host.settle(2000);
        assertEquals("Zoe", ((TextView) host.find("tvName")).getText().toString());
        assertEquals("Know when Zoe is live", ((TextView) host.find("tvTips")).getText().toString());
        AppHost.click(host.find("ftvOpenPush"));
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        host.settle(1000);
        assertTrue(host.find("ftvOpenPush") == null || !host.find("ftvOpenPush").isShown());
    }

    /**
     * Swipe-card pushes: the cards the recommender dispatches to me as a host show as a banner
     * with the user's name; inviting from it opens the chat with that user, and the user is pushed
     * the invitation. A host's invitation pushed to me shows as a banner naming that host.
     */
    @Test
    public void swipeCardInvitationsReachTheUser() throws Exception {
        host.startToMain();
        long me = AccountManager.getInstance().getCurrentUserId();
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Zoe", 2);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Leo", 1);
        // the IM channel hands the server's notifies to the app
        NotifyHandler.dispatchNotify(server.getStore().dispatchSwipeCards(me, java.util.List.of(zoe)).toString());
        host.settle(2000);
        assertEquals("Zoe", ((TextView) host.find("tvSwipeCardPushTitle")).getText().toString());
        AppHost.click(host.find("llSwipeCardPushAction"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        assertEquals(1, server.getStore().swipePushesTo(zoe).size());

        org.json.JSONObject card = server.getStore().dispatchSwipeCards(leo, java.util.List.of(me));
        int dispatchId = new org.json.JSONObject(card.getString("src")).getJSONArray("dispatch_ids").getInt(0);
        server.getStore().swipeCardInvite(leo, new org.json.JSONObject().put("dispatch_id", dispatchId).put("target_mid", me));
        NotifyHandler.dispatchNotify(server.getStore().swipePushesTo(me).get(0).toString());
        host.settle(2000);
        assertTrue(host.texts().toString(), host.texts().contains("Leo"));
    }

    /**
     * With background playback on (Settings, Notifications), a user in a room who leaves the
     * app stays in the room and its voice channel under LiveForegroundService's notification; coming
     * back ends the service.
     */
    @Test
    public void roomAudioKeepsPlayingInTheBackground() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        host.startToMain();
        long me = AccountManager.getInstance().getCurrentUserId();
        long room = server.getStore().roomIdOf("Late night talk");
        AppHost.click(host.findText("Me"));
        host.settle(3000);
        AppHost.click(host.find("menu_settings"));
        host.follow();
        AppHost.click(host.find("menu_push"));
        host.follow();
        tap(host.find("aps_switch_bg_playback"));
        host.run(new Intent(host.current(), MainActivity.class));
        // the main screen builds its tabs once their config is read (on a worker, then on the main thread)
        for (int i = 0; i < 20 && host.findText("Room") == null; i++) host.settle(500);
        AppHost.click(host.findText("Room"));
        for (int i = 0; i < 20 && host.findText("Late night talk") == null; i++) host.settle(500);
        assertNotNull(host.current() + " " + host.texts(), host.findText("Late night talk"));
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        // the host's part: the user leaves the app (Home), and Android starts the service it asks for
        host.leave();
        host.settle(2000);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no foreground service started", started);
        ServiceController<LiveForegroundService> service = Robolectric.buildService(LiveForegroundService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(host.current().getString(com.cyvarel.live.R.string.notification_title_format, "Late night talk"),
                shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(server.getStore().roomMembers(room).contains(me));
        assertEquals(3, AgoraManager.getInstance().rtcEngine().getConnectionState());
        // the user comes back
        host.comeBack();
        host.settle(2000);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
    }

    /**
     * Re-entry: the Room tab keeps the server's splash and downloads its media; a user with
     * background playback on who comes back after longer away than the server's splash interval is
     * shown the splash screen again.
     */
    @Test
    public void comingBackAfterTheSplashIntervalShowsTheSplashAgain() throws Exception {
        // the device's part: it trusts the storage service's certificate
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        server.getStore().getLiveConfig().put("splash_screen_dur", 1);
        long now = System.currentTimeMillis() / 1000;
        byte[] media = "splash animation".getBytes();
        String url = server.getStore().addSplash(media, now - 60, now + 3600);
        host.startToMain();
        File kept = WeDownloadUtil.INSTANCE.getCacheFile(url);
        for (int i = 0; i < 20 && !kept.exists(); i++) host.settle(500);
        assertArrayEquals(media, Files.readAllBytes(kept.toPath()));
        AppHost.click(host.findText("Me"));
        host.settle(3000);
        AppHost.click(host.find("menu_settings"));
        host.follow();
        AppHost.click(host.find("menu_push"));
        host.follow();
        tap(host.find("aps_switch_bg_playback"));
        // the host's part: the user leaves the app (Home) and comes back after more than a second
        host.leave();
        host.settle(2500);
        Thread.sleep(2500); // the app reads the time away off the wall clock
        host.comeBack();
        host.follow();
        assertEquals("ReSplashActivity", host.screen());
    }

    /** A tap on a switch: pressed while it toggles, as a finger on the screen. */
    private static void tap(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    /** The update dialog the start shows, within 10 s. */
    private Dialog updateDialog() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && view(d, "glMessageTextView") != null) return d;
            }
            host.settle(500);
        }
        throw new AssertionError("no update dialog shown");
    }

    private View view(Dialog dialog, String id) {
        return dialog.findViewById(dialog.getContext().getResources().getIdentifier(id, "id", dialog.getContext().getPackageName()));
    }

    private String text(Dialog dialog, String id) {
        return ((TextView) view(dialog, id)).getText().toString();
    }
}
