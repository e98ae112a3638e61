package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;
import java.util.Collections;
import backend.BackendServer;
import backend.BackendStore;
import com.cyvarel.live.roomsdk.room.R;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.cyvarel.live.base.agora.AgoraManager;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Entering a voice room from the Room tab and what a user does in it. */
@RunWith(NewProcess.class)
public class RoomJobsTest {

    private BackendServer server;
    private AppHost host;
    private long room;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        room = server.getStore().roomIdOf("Late night talk");
        host = new AppHost(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Room tab's list, then a tap on the room, as a user enters it. */
    private void enterRoom(String title) throws Exception {
        host.startToMain();
        AppHost.click(host.findText(title));
        host.follow();
    }

    private long me() {
        return AccountManager.getInstance().getCurrentUserId();
    }

    /** A tap on a room in the Room tab's list opens it: the user is in the room and in its voice channel. */
    @Test
    public void tapOnRoomEntersIt() throws Exception {
        enterRoom("Late night talk");
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Late night talk"));
        assertTrue(server.getStore().roomMembers(room).contains(me()));
        assertEquals(3, AgoraManager.getInstance().rtcEngine().getConnectionState());
    }

    /** A tap on a free seat, then "take the seat", seats the user, who then speaks in the voice channel. */
    @Test
    public void takeSeat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Late night talk");
        AppHost.click(host.findText("1"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_take_the_seat)));
        host.follow();
        assertEquals(1, server.getStore().seatOf(room, me()));
        assertTrue(AgoraManager.getInstance().rtcEngine().isSendingLocalAudio());
    }

    /** The comment bar, a text and send send the text to the room's public screen; a blank text is not sent. */
    @Test
    public void publicScreenText() throws Exception {
        enterRoom("Late night talk");
        AppHost.click(host.find("tv_comment"));
        host.follow();
        ((TextView) host.find("etInput")).setText("   ");
        AppHost.click(host.find("iv_send"));
        host.settle(3000);
        assertTrue(server.getStore().roomMessages(room).isEmpty());

        ((TextView) host.find("etInput")).setText("Hello everyone");
        AppHost.click(host.find("iv_send"));
        host.settle(3000);
        assertEquals(Collections.singletonList("Hello everyone"), server.getStore().roomMessages(room));
    }

    /** On a seat, the bottom bar's mic button mutes the user's mic in the voice channel, and a second tap opens it. */
    @Test
    public void muteAndUnmuteOwnMic() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Late night talk");
        AppHost.click(host.findText("1"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_take_the_seat)));
        host.follow();
        assertTrue(AgoraManager.getInstance().rtcEngine().isSendingLocalAudio());

        AppHost.click(host.find("iv_mic_off_btn"));
        host.settle(3000);
        assertFalse(AgoraManager.getInstance().rtcEngine().isSendingLocalAudio());

        AppHost.click(host.find("iv_mic_off_btn"));
        host.settle(3000);
        assertTrue(AgoraManager.getInstance().rtcEngine().isSendingLocalAudio());
    }

    /** Back in the room, then "exit", leaves the room and its voice channel. */
    @Test
    public void backThenExitLeavesRoom() throws Exception {
        enterRoom("Late night talk");
        ((androidx.activity.ComponentActivity) host.current()).getOnBackPressedDispatcher().onBackPressed();
        host.settle(3000);
        AppHost.click(host.find("layout_exit"));
        host.follow();
        assertTrue(host.current().isFinishing());
        assertFalse(server.getStore().roomMembers(room).contains(me()));
        assertEquals(1, AgoraManager.getInstance().rtcEngine().getConnectionState());
    }

    /** Back in the room, then "change room": the server picks the busiest other room, and I go into it. */
    @Test
    public void changeRoomEntersTheBusiestOtherRoom() throws Exception {
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Zoe", 2);
        long tea = server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, tea);
        server.getStore().enterRoom(zoe, tea);
        enterRoom("Late night talk");
        ((androidx.activity.ComponentActivity) host.current()).getOnBackPressedDispatcher().onBackPressed();
        host.settle(3000);
        AppHost.click(host.find("layout_change_room"));
        host.follow();
        assertEquals(java.util.List.of(tea), server.getStore().quickMatchesOf(me()));
        assertTrue(server.getStore().roomMembers(tea).contains(me()));
    }

    /** A locked room asks for its password; a wrong one is refused and cleared, the right one enters. */
    @Test
    public void passwordRoomWrongThenRight() throws Exception {
        server.getStore().setRoomPassword(room, "1234");
        enterRoom("Late night talk");
        ((TextView) host.find("et_data")).setText("9999");
        host.settle(3000);
        assertTrue(ShadowToast.showedToast("wrong password"));
        assertEquals("", ((TextView) host.find("et_data")).getText().toString());
        assertFalse(server.getStore().roomMembers(room).contains(me()));

        ((TextView) host.find("et_data")).setText("1234");
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(room).contains(me()));
    }

    /** Another user in the room, seated on [pos] (the other user's own join and up_mic). */
    private long seatedUser(String name, int pos) throws Exception {
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, "9000000" + pos, name, 1);
        server.getStore().joinRoom(mid, new org.json.JSONObject().put("room_id", room));
        server.getStore().upMic(mid, new org.json.JSONObject().put("room_id", room).put("pos", pos));
        return mid;
    }

    /** The follow button of the online list's row that holds that view. */
    private static android.view.View followIn(android.view.View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v.findViewById(R.id.ftvFollow);
    }

    /** The text view showing that text under the view (a sheet laid over the room), or null. */
    private static android.view.View textIn(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = textIn(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on a seated user opens their mini card; follow follows them, @ opens the comment bar with their name. */
    @Test
    public void miniCardFollowAndAt() throws Exception {
        long leo = seatedUser("Leo", 2);
        enterRoom("Late night talk");
        AppHost.click(host.findText("Leo"));
        host.settle(3000);
        AppHost.click(host.find("tv_follow"));
        host.settle(3000);
        assertTrue(server.getStore().followsOf(me()).contains(leo));
        assertEquals(host.current().getString(R.string.xlvs_hy_followed), ((TextView) host.find("tv_follow")).getText().toString());

        AppHost.click(host.find("tv_at_you"));
        host.settle(3000);
        assertTrue(((TextView) host.find("etInput")).getText().toString().contains("@Leo"));
    }

    /** A tap on the room's name opens the room's info; "follow room" there collects the room. */
    @Test
    public void roomInfoThenCollect() throws Exception {
        enterRoom("Late night talk");
        AppHost.click(host.find("fl_live_user_top"));
        host.settle(3000);
        assertEquals("Late night talk", ((TextView) host.find("tvRoomName")).getText().toString());
        AppHost.click(host.find("tvFlexibleAction"));
        host.settle(3000);
        assertTrue(server.getStore().collected(room, me()));
        assertTrue(ShadowToast.showedToast(host.current().getString(R.string.xlvs_hy_collected)));
        assertEquals(host.current().getString(R.string.xlvs_hy_collect_room_success), ((TextView) host.find("tvFlexibleAction")).getText().toString());
    }

    /** The host in the room prompts a user who doesn't follow the host: a follow row on the public screen, whose tap follows the host. */
    @Test
    public void followHostFromPublicScreen() throws Exception {
        long owner = server.getStore().roomOwner(room);
        server.getStore().joinRoom(owner, new org.json.JSONObject().put("room_id", room));
        enterRoom("Late night talk");
        // the prompt comes a moment after the user's entry
        host.await(() -> host.find("tv_focus") != null, 20);
        AppHost.click(host.find("tv_focus"));
        host.settle(3000);
        assertTrue(server.getStore().followsOf(me()).contains(owner));
    }

    /** The owner's seat invitation asks the user; "accept" seats the user on the seat offered. */
    @Test
    public void seatInvitationAccepted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        long owner = server.getStore().roomOwner(room);
        server.getStore().joinRoom(owner, new org.json.JSONObject().put("room_id", room));
        enterRoom("Late night talk");
        org.json.JSONObject invite = new org.json.JSONObject().put("room_id", room).put("target_mid", me()).put("pos", 3);
        server.getStore().inviteMic(owner, invite);
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_Accept)));
        host.follow();
        assertEquals(3, server.getStore().seatOf(room, me()));
    }

    /** A tap on the top bar's rank opens the room's online users, each of whose cards opens from the list. */
    @Test
    public void onlineUsersFromRank() throws Exception {
        server.getStore().setAreaModule("room_rank", true);
        long leo = seatedUser("Leo", 2);
        seatedUser("Ann", 3);
        server.getStore().follow(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), leo);
        enterRoom("Late night talk");
        android.view.ViewGroup rank = (android.view.ViewGroup) host.find("rv_live_rank");
        AppHost.click(rank.getChildAt(0));
        host.settle(3000);
        android.view.View list = host.find("online_list_view_pager2");
        assertTrue(host.texts().toString(), textIn(list, "Leo") != null);
        // the row's nickname is drawn at a real size (the row layout sets no userGradeTextSize)
        assertTrue(((TextView) textIn(list, "Leo")).getTextSize() > 0);
        // the follow states come from the backend: the user follows Leo, not Ann
        assertEquals(android.view.View.GONE, followIn(textIn(list, "Leo")).getVisibility());
        assertEquals(android.view.View.VISIBLE, followIn(textIn(list, "Ann")).getVisibility());
        AppHost.click(textIn(list, "Leo"));
        host.settle(3000);
        assertTrue(host.find("tv_follow") != null);
    }

    /** A user's mini card, "more", then "report" opens the report page for that user. */
    @Test
    public void reportUser() throws Exception {
        server.getStore().setWebUrl("report_url", "router://openUrl?url=" + android.net.Uri.encode("http://" + server.getApiHost() + "/h5/report"));
        long leo = seatedUser("Leo", 2);
        enterRoom("Late night talk");
        AppHost.click(host.findText("Leo"));
        host.settle(3000);
        AppHost.click(host.find("ivOpMore"));
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(R.string.Report)));
        host.follow();
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        String page = shadowOf((android.webkit.WebView) host.find("webView")).getLastLoadedUrl();
        assertTrue(page, page.contains("/h5/report"));
        StringBuilder extras = new StringBuilder();
        android.os.Bundle bundle = host.current().getIntent().getExtras();
        for (String key : bundle.keySet()) extras.append(bundle.get(key)).append(' ');
        assertTrue(extras.toString(), extras.toString().contains("\"target_mid\":" + leo));
    }

    /** The room's info (a tap on its name), then "more", opens the report page for the room. */
    @Test
    public void reportRoom() throws Exception {
        server.getStore().setWebUrl("report_url", "router://openUrl?url=" + android.net.Uri.encode("http://" + server.getApiHost() + "/h5/report"));
        enterRoom("Late night talk");
        AppHost.click(host.find("fl_live_user_top"));
        host.settle(3000);
        AppHost.click(host.find("ivMoreInfo"));
        host.follow();
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        String page = shadowOf((android.webkit.WebView) host.find("webView")).getLastLoadedUrl();
        assertTrue(page, page.contains("/h5/report"));
        StringBuilder extras = new StringBuilder();
        android.os.Bundle bundle = host.current().getIntent().getExtras();
        for (String key : bundle.keySet()) extras.append(bundle.get(key)).append(' ');
        assertTrue(extras.toString(), extras.toString().contains("\"type\":\"room\"") && extras.toString().contains("\"room_id\":" + room));
    }

    /** "ignore" turns the owner's invitation down, leaving the user off the seats; a later invitation asks again. */
    @Test
    public void seatInvitationRefusedThenAskedAgain() throws Exception {
        long owner = server.getStore().roomOwner(room);
        server.getStore().joinRoom(owner, new org.json.JSONObject().put("room_id", room));
        enterRoom("Late night talk");
        org.json.JSONObject invite = new org.json.JSONObject().put("room_id", room).put("target_mid", me()).put("pos", 3);
        server.getStore().inviteMic(owner, invite);
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_Ingore)));
        host.settle(3000);
        assertEquals(null, server.getStore().seatInvitation(room, me()));
        assertEquals(0, server.getStore().seatOf(room, me()));

        server.getStore().inviteMic(owner, invite);
        host.settle(3000);
        assertTrue(host.findText(host.current().getString(R.string.xlvs_hy_Accept)) != null);
    }

    /** In a personal room, the top bar's settle-in opens the settle-in panel, whose action settles the user in; the room's info sheet lists the user among its settlers. */
    @Test
    public void settleInPersonalRoom() throws Exception {
        server.getStore().setPersonalRoom(room);
        enterRoom("Late night talk");
        AppHost.click(host.find("ivSettledIn"));
        host.settle(3000);
        AppHost.click(host.find("clActionSettledIn"));
        host.settle(3000);
        assertTrue(server.getStore().settledIn(room, me()));
        assertTrue(ShadowToast.showedToast(host.current().getString(R.string.xlvs_settled_in_this_room)));
        // the room's info sheet counts the user among its settlers
        AppHost.click(host.find("fl_live_user_top"));
        host.settle(2000);
        assertEquals(host.current().getString(R.string.wf_room_info_private_room_settled_in_member, "1"),
                ((TextView) host.find("tvSettledInMemberTitle")).getText().toString());
    }

    /** A seated anchor is asked about a newbie who came by; "invite" invites the newbie to the anchor's room. */
    @Test
    public void anchorInvitesNewbie() throws Exception {
        long newbie = server.getStore().addPhoneAccount(AppHost.REGION, "90000009", "Nina", 1);
        host.startToMain();
        server.getStore().hitNewbie(me(), newbie, room);
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        AppHost.click(host.find("tvInvite"));
        host.settle(3000);
        assertEquals(room, server.getStore().newbieInvitedTo(newbie));
    }

    /** An anchor's invitation, pushed to the newbie on the main screen, takes the newbie into the anchor's room. */
    @Test
    public void newbieAcceptsInvite() throws Exception {
        long leo = seatedUser("Leo", 2);
        host.startToMain();
        server.getStore().hitNewbie(leo, me(), room);
        server.getStore().handleHitUser(leo, new org.json.JSONObject().put("op", 1).put("target_mid", me()).put("room_id", room));
        com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler.dispatchNotify(server.getStore().newbieInviteNotify(me()).toString());
        host.settle(3000);
        AppHost.click(host.find("ivBtn"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(room).contains(me()));
    }

    /** In the user's own room, a tap on the owner's own seat, then "call fans", calls the user's fans to the room. */
    @Test
    public void ownerCallsFans() throws Exception {
        long own = server.getStore().createRoom(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), "My own room", backend.BackendStore.KIND_HOT);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "90000002", "Leo", 1);
        server.getStore().follow(leo, server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE));
        // the owner's phone lets the room use the microphone: the owner stays on the own seat
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        host.startToMain();
        AppHost.click(host.find("iv_live"));
        host.follow();
        AppHost.click(host.findText("Demo"));
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_to_fans_call)));
        host.settle(3000);
        assertEquals(Collections.singletonList(own), server.getStore().roomCallsOf(leo));
    }

    /** A room banner of the live config opens its activity page as a half-screen page over the room. */
    @Test
    public void roomBannerOpensHalfScreenPage() throws Exception {
        String page = "http://" + server.getApiHost() + "/h5/activity";
        server.getStore().getLiveConfig().put("banners", new org.json.JSONArray().put(new org.json.JSONObject()
                .put("id", 1).put("cover", "").put("usage", "room_banner")
                .put("link", "router://openUrl?fullscreen=2&url=" + android.net.Uri.encode(page))));
        enterRoom("Late night talk");
        host.settle(3000);
        android.view.ViewGroup banner = (android.view.ViewGroup) host.find("banner1");
        android.view.ViewGroup pages = (android.view.ViewGroup) ((android.view.ViewGroup) banner.getChildAt(0)).getChildAt(0);
        AppHost.click(pages.getChildAt(0));
        host.settle(3000);
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        String loaded = shadowOf((android.webkit.WebView) host.find("webView")).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page));
    }

    /** With the number game on, the emoji panel's "number" draws a number for the room, which its public screen shows. */
    @Test
    public void drawNumberInRoom() throws Exception {
        server.getStore().getLiveConfig().put("game_config", new org.json.JSONObject().put("number_enable", true));
        enterRoom("Late night talk");
        AppHost.click(host.find("tv_comment"));
        host.settle(3000);
        AppHost.click(host.find("iv_send_emoji"));
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_Number)));
        for (int i = 0; i < 20 && (host.find("ll_number") == null || !host.find("ll_number").isShown()); i++) host.settle(500);
        assertTrue(host.find("ll_number").isShown());
    }

    /** The comment bar's emoji button opens the big emoji panel; a tap on an emoji sends it to the room. */
    @Test
    public void sendBigEmoji() throws Exception {
        enterRoom("Late night talk");
        AppHost.click(host.find("tv_comment"));
        host.settle(3000);
        AppHost.click(host.find("iv_send_emoji"));
        host.settle(3000);
        AppHost.click(host.findText("Wave"));
        host.settle(3000);
        assertEquals(Collections.singletonList("https://cdn.example/emoji/Wave.webp"), server.getStore().roomEmojis(room));
    }

    /** A noble picks the room danmu in the comment bar; the text sent flies over the room. */
    @Test
    public void sendFlyingDanmu() throws Exception {
        server.getStore().setNoble(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), 4);
        enterRoom("Late night talk");
        AppHost.click(host.find("tv_comment"));
        host.settle(3000);
        AppHost.click(host.find("iv_send_with_danmu"));
        host.settle(1000);
        AppHost.click(host.find("tv_room"));
        host.settle(1000);
        ((TextView) host.find("etInput")).setText("Fly high");
        AppHost.click(host.find("iv_send"));
        host.settle(3000);
        assertEquals(Collections.singletonList("Fly high"), server.getStore().roomDanmus(room));
        assertTrue(server.getStore().roomMessages(room).isEmpty());
    }

    /** Another user entering, then speaking, as the room socket delivers it, shows on the room's public screen. */
    @Test
    public void publicScreenShowsOthersEntryAndText() throws Exception {
        enterRoom("Late night talk");
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "90000002", "Leo", 1);
        server.getStore().joinRoom(leo, new org.json.JSONObject().put("room_id", room));
        server.getStore().roomMessage(leo, 900, room, new org.json.JSONObject());
        server.getStore().sendText(leo, new org.json.JSONObject().put("room_id", room).put("msg", "Good evening all"));
        android.view.View screen = null;
        for (int i = 0; i < 20 && (screen == null || textIn(screen, "Good evening all") == null); i++) {
            host.settle(500);
            screen = host.find("live_bullet_view");
        }
        assertTrue(host.texts().toString(), screen != null && textIn(screen, "Good evening all") != null);
        assertTrue(host.find("clRoomJoinView") != null && shows(host.find("clRoomJoinView"), "Leo"));
    }

    /** Another member's text on the public screen, long-pressed, then translate, shows its translation under it. */
    @Test
    public void publicScreenTextTranslated() throws Exception {
        server.getStore().setTranslation("Bonsoir \u00e0 tous", "en-US", "Good evening everyone");
        enterRoom("Late night talk");
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "90000002", "Leo", 1);
        server.getStore().joinRoom(leo, new org.json.JSONObject().put("room_id", room));
        server.getStore().sendText(leo, new org.json.JSONObject().put("room_id", room).put("msg", "Bonsoir \u00e0 tous"));
        for (int i = 0; i < 20 && !shows(host.find("live_bullet_view"), "Bonsoir"); i++) host.settle(500);
        textIn(host.find("live_bullet_view"), "Bonsoir \u00e0 tous").performLongClick();
        host.settle(1000);
        AppHost.click(host.findText(host.current().getString(R.string.quick_translate_now)));
        host.settle(3000);
        assertTrue(host.texts().toString(), shows(host.find("live_bullet_view"), "Good evening everyone"));
    }

    /** Another user comes in; the greet on the user's join message welcomes the user on the room's public screen. */
    @Test
    public void welcomeUserWhoCameIn() throws Exception {
        enterRoom("Late night talk");
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "90000002", "Leo", 1);
        server.getStore().joinRoom(leo, new org.json.JSONObject().put("room_id", room));
        server.getStore().roomMessage(leo, 900, room, new org.json.JSONObject());
        for (int i = 0; i < 20 && shownGreet(host.find("live_bullet_view")) == null; i++) host.settle(500);
        AppHost.click(shownGreet(host.find("live_bullet_view")));
        for (int i = 0; i < 20 && !shows(host.find("live_bullet_view"), "@Leo"); i++) host.settle(500);
        assertTrue(server.getStore().roomMessages(room).toString(), server.getStore().roomMessages(room).get(0).endsWith("@Leo"));
        assertTrue(host.texts().toString(), shows(host.find("live_bullet_view"), "@Leo"));
    }

    /** The greet button shown under the view (on another's join message), or null. */
    private static android.view.View shownGreet(android.view.View v) {
        if (v == null || v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v.getId() != android.view.View.NO_ID && (v.getId() >>> 24) != 0 && "iv_quick_greet".equals(v.getResources().getResourceEntryName(v.getId()))) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = shownGreet(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a text view under the view holds that text. */
    private static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The host's album shows on the room's public screen; a tap opens it, and "like" likes the photo. */
    @Test
    public void albumFromPublicScreenLiked() throws Exception {
        long owner = server.getStore().roomOwner(room);
        long photo = server.getStore().addAlbumPhoto(owner, "https://cdn.example/album/1.png");
        enterRoom("Late night talk");
        for (int i = 0; i < 20 && host.find("view_click") == null; i++) host.settle(500);
        AppHost.click(host.find("view_click"));
        host.follow();
        assertEquals("HostAlbumActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().albumVisitors(owner).contains(me()));
        AppHost.click(host.find("tv_like"));
        host.settle(3000);
        assertEquals(Collections.singleton(me()), server.getStore().photoLikers(photo));
    }

    /** In the user's own room, the album from the public screen, then "visitors", lists who looked at it. */
    @Test
    public void ownAlbumVisitors() throws Exception {
        long mine = server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE);
        server.getStore().createRoom(mine, "My own room", backend.BackendStore.KIND_HOT);
        server.getStore().addAlbumPhoto(mine, "https://cdn.example/album/1.png");
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "90000002", "Leo", 1);
        server.getStore().albumAccess(leo, new org.json.JSONObject().put("mid", mine));
        host.startToMain();
        AppHost.click(host.find("iv_live"));
        host.follow();
        for (int i = 0; i < 20 && host.find("view_click") == null; i++) host.settle(500);
        AppHost.click(host.find("view_click"));
        host.follow();
        AppHost.click(host.find("tv_visit"));
        host.follow();
        assertEquals("AlbumVisitorActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Leo"));
    }

    /** Another user entering, then sending the user a gift, as the room socket delivers it: the entry banner names them, the gift flies in and the public screen tells of it. */
    @Test
    public void entryBannerThenGiftAnimation() throws Exception {
        long rose = server.getStore().addGift("Rose", 10);
        enterRoom("Late night talk");
        java.util.Set<String> banner = laidOutIn("live_enter_view");
        java.util.Set<String> gift = laidOutIn("fl_gift_trajectory_container");
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "90000002", "Leo", 1);
        server.getStore().setCoins(leo, 100);
        server.getStore().joinRoom(leo, new org.json.JSONObject().put("room_id", room));
        server.getStore().roomMessage(leo, 900, room, new org.json.JSONObject());
        for (int i = 0; i < 20 && !banner.toString().contains("Leo"); i++) host.settle(500);
        assertTrue(banner.toString(), banner.toString().contains("Leo"));

        server.getStore().sendGift(leo, new org.json.JSONObject().put("room_id", room).put("gift_id", rose).put("cnt", 3)
                .put("to_mids", new org.json.JSONArray().put(me())));
        for (int i = 0; i < 20 && !gift.contains("x 3"); i++) host.settle(500);
        assertTrue(gift.toString(), gift.contains("x 3"));
        assertTrue(host.texts().toString(), shows(host.find("live_bullet_view"), " Rose *x3"));
    }

    /** The texts shown under the view of that id in each frame laid out from now on (an animation shows them for a moment). */
    private java.util.Set<String> laidOutIn(String id) {
        java.util.Set<String> seen = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());
        host.current().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> shownTexts(host.find(id), seen));
        return seen;
    }

    private static void shownTexts(android.view.View v, java.util.Set<String> into) {
        if (v == null || v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) shownTexts(((android.view.ViewGroup) v).getChildAt(i), into);
        }
    }

    /** A gift worth the float's coins, sent in another room, floats over the user's room as the room socket delivers it: the float names giver, receiver and gift. */
    @Test
    public void bigGiftInAnotherRoomFloats() throws Exception {
        // the device's part: it trusts the storage service's certificate (the float's background is there)
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        server.getStore().setGiftFloat(1000, "float background".getBytes());
        long crown = server.getStore().addGift("Crown", 1000);
        long karaoke = server.getStore().roomIdOf("Karaoke");
        enterRoom("Late night talk");
        java.util.Set<String> shown = laidOutIn("cl_root_float");
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "90000002", "Leo", 1);
        server.getStore().setCoins(leo, 1000);
        server.getStore().joinRoom(leo, new org.json.JSONObject().put("room_id", karaoke));
        server.getStore().sendGift(leo, new org.json.JSONObject().put("room_id", karaoke).put("gift_id", crown).put("cnt", 1)
                .put("to_mids", new org.json.JSONArray().put(server.getStore().roomOwner(karaoke))));
        for (int i = 0; i < 20 && !shown.contains("Leo sent Mia Crown"); i++) host.settle(500);
        assertTrue(shown.toString(), shown.contains("Leo sent Mia Crown"));
    }

    /** A room's treasure box counts down the user's stay; once stayed it turns to "Open", and a tap opens the box's page. */
    @Test
    public void treasureBoxOpensAfterStay() throws Exception {
        String page = "http://" + server.getApiHost() + "/h5/box";
        server.getStore().addRoomBox(room, 20, "router://openUrl?fullscreen=2&url=" + android.net.Uri.encode(page));
        enterRoom("Late night talk");
        android.view.View box = null;
        for (int i = 0; i < 20 && box == null; i++) { host.settle(500); box = host.find("roomCommonBoxView"); }
        assertTrue(host.texts().toString(), box != null);
        TextView button = box.findViewById(R.id.tvBtn);
        // the box shows its button text at once and the seconds left from the countdown's first tick
        for (int i = 0; i < 10 && !button.getText().toString().endsWith("sStay"); i++) host.settle(500);
        assertTrue(button.getText().toString(), button.getText().toString().endsWith("sStay"));
        // the server counts the stay on the wall clock
        host.await(() -> "Open".contentEquals(button.getText()), 30);
        assertEquals("Open", button.getText().toString());
        AppHost.click(button);
        host.settle(3000);
        String loaded = shadowOf((android.webkit.WebView) host.find("webView")).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page));
    }

    /** The bottom bar's activity button opens the activity panel; a game entry there opens its page as a half-screen page. */
    @Test
    public void activityPanelOpensGame() throws Exception {
        String page = "http://" + server.getApiHost() + "/h5/wheel";
        server.getStore().addGameEntry("Lucky wheel", page);
        enterRoom("Late night talk");
        AppHost.click(host.find("iv_bottom_activity"));
        host.settle(3000);
        AppHost.click(host.findText("Lucky wheel"));
        host.settle(3000);
        String loaded = shadowOf((android.webkit.WebView) host.find("webView")).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page));
    }

    /** A noble picks the global danmu in the comment bar (its guide the first time), sends a text and confirms: it goes to all rooms. */
    @Test
    public void sendGlobalDanmu() throws Exception {
        server.getStore().setNoble(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), 5);
        enterRoom("Late night talk");
        AppHost.click(host.find("tv_comment"));
        host.settle(3000);
        AppHost.click(host.find("iv_send_with_danmu"));
        host.settle(1000);
        AppHost.click(host.find("tv_full_server"));
        host.settle(1000);
        AppHost.click(host.find("tv_confirm"));
        host.settle(1000);
        ((TextView) host.find("etInput")).setText("Hello all rooms");
        AppHost.click(host.find("iv_send"));
        host.settle(1000);
        AppHost.click(host.find("tv_confirm"));
        host.settle(3000);
        assertEquals(Collections.singletonList("Hello all rooms"), server.getStore().globalDanmus());
        assertTrue(server.getStore().roomMessages(room).isEmpty());
    }

    /** An annual member picks the super chat in the comment bar, sends a text and confirms: it is sent, one of the month's used, and shows on the room's screen. */
    @Test
    public void sendSuperChat() throws Exception {
        server.getStore().setAnnualMember(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE));
        enterRoom("Late night talk");
        AppHost.click(host.find("tv_comment"));
        host.settle(3000);
        AppHost.click(host.find("iv_send_with_danmu"));
        host.settle(1000);
        AppHost.click(host.find("tv_dominating_screen"));
        host.settle(3000);
        ((TextView) host.find("etInput")).setText("Look at me");
        AppHost.click(host.find("iv_send"));
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(R.string.confirm)));
        host.settle(3000);
        assertEquals(Collections.singletonList("Look at me"), server.getStore().superChats(room));
        assertTrue(server.getStore().roomMessages(room).isEmpty());
        for (int i = 0; i < 20 && host.find("tvDanmuDominatingScreen") == null; i++) host.settle(500);
        assertEquals("Look at me", ((TextView) host.find("tvDanmuDominatingScreen")).getText().toString());
    }

    /** A noble's comment bar offers a photo; the one picked in the gallery is uploaded to storage and sent to the room. */
    @Test
    @org.robolectric.annotation.Config(shadows = SdkJobsTest.NumericAddressOnly.class)
    public void sendImage() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        server.getStore().setNoble(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), 1);
        enterRoom("Late night talk");
        AppHost.click(host.find("tv_comment"));
        host.settle(3000);
        AppHost.click(host.find("iv_photo"));
        host.settle(1000);
        // the gallery's part: the photo the user picks there, handed back as a content URI
        android.app.Activity screen = host.current();
        java.io.File file = new java.io.File(screen.getCacheDir(), "photo.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        android.net.Uri photo = androidx.core.content.FileProvider.getUriForFile(screen, "com.cyvarel.live.fileprovider", file);
        android.content.Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(photo));
        for (int i = 0; i < 40 && server.getStore().roomImages(room).isEmpty(); i++) host.settle(500);
        assertEquals(1, server.getStore().roomImages(room).size());
        String sent = server.getStore().roomImages(room).get(0);
        assertTrue(sent, server.getStore().getOss().paths().stream().anyMatch(sent::contains));
    }

    /** The operators give the owner a task of gifts received; in the own room the task pendant shows it and the coins received toward it. */
    @Test
    public void ownerSeesTaskPendant() throws Exception {
        long owner = server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE);
        server.getStore().createRoom(owner, "My own room", backend.BackendStore.KIND_HOT);
        server.getStore().setAnchorTask(owner, "Daily gifts", "Receive gifts", "day", 1000);
        server.getStore().receiveGift(owner, server.getStore().addGift("Rose", 100), 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        host.startToMain();
        AppHost.click(host.find("iv_live"));
        host.follow();
        android.view.View pendant = host.find("anchorTaskView");
        for (int i = 0; i < 20 && !pendant.isShown(); i++) host.settle(500);
        assertTrue(host.texts().toString(), pendant.isShown());
        assertEquals("Daily gifts", ((TextView) pendant.findViewById(R.id.tvTaskTitle)).getText().toString());
        assertEquals("300/1000", ((TextView) pendant.findViewById(R.id.tvProgress)).getText().toString());
    }

    /** In a personal room the duration-gift widget counts down the user's stay; once stayed, the flower it earns is in the user's backpack and on the widget. */
    @Test
    public void personalRoomDurationGift() throws Exception {
        server.getStore().setPersonalRoom(room);
        long flower = server.getStore().addGift("Flower", 10);
        server.getStore().setDurationGift(flower, 3);
        enterRoom("Late night talk");
        android.view.View widget = host.find("durationGiftFloatingView");
        assertTrue(widget.isShown());
        TextView count = widget.findViewById(R.id.tvFlowerCount);
        for (int i = 0; i < 60 && !count.isShown(); i++) host.settle(500);
        assertTrue(count.isShown());
        int shown = Integer.parseInt(count.getText().toString());
        assertTrue(shown >= 1 && server.getStore().backpackCount(me(), flower) >= shown);
    }

    /** In a personal room a tap on the duration-gift widget opens its panel: the gift the stay earns and the room's place among the personal rooms. */
    @Test
    public void durationGiftPanelListed() throws Exception {
        server.getStore().setPersonalRoom(room);
        server.getStore().setDurationGift(server.getStore().addGift("Flower", 10), 600);
        enterRoom("Late night talk");
        host.settle(2000);
        AppHost.click(host.find("durationGiftFloatingView"));
        host.settle(3000);
        assertEquals("Flower", ((TextView) host.find("tvFlower")).getText().toString());
        assertEquals(host.current().getString(R.string.xlvs_room_rank_99), ((TextView) host.find("tvRoomRanking")).getText().toString());
    }

    /** Leaving a personal room, the exit panel tells how long to stay for the next duration gift. */
    @Test
    public void personalRoomExitTellsNextGift() throws Exception {
        server.getStore().setPersonalRoom(room);
        server.getStore().setDurationGift(server.getStore().addGift("Flower", 10), 600);
        enterRoom("Late night talk");
        ((androidx.activity.ComponentActivity) host.current()).getOnBackPressedDispatcher().onBackPressed();
        host.settle(3000);
        String note = ((TextView) host.find("tvFlowerDesc")).getText().toString();
        assertTrue(note, note.startsWith("Stay ") && note.endsWith(" more to get 1 Flower"));
    }

    /** A noble's first pick of the global danmu shows its guide: what the global danmu is and how many are left this month. */
    @Test
    public void globalDanmuGuideTellsWhatIsLeft() throws Exception {
        server.getStore().setNoble(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), 5);
        enterRoom("Late night talk");
        AppHost.click(host.find("tv_comment"));
        host.settle(3000);
        AppHost.click(host.find("iv_send_with_danmu"));
        host.settle(1000);
        AppHost.click(host.find("tv_full_server"));
        host.settle(1000);
        String guide = ((TextView) host.find("tv_confirm").getRootView().findViewById(R.id.tv_desc)).getText().toString();
        assertTrue(guide, guide.endsWith("You have 3 left this month."));
    }

    /** A user in another room becomes an annual member; the new member's float shows over the user's room with the member's name. */
    @Test
    public void newAnnualMemberFloats() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        server.getStore().setAnnualOpenEffects("float background".getBytes(), "PAG opening".getBytes());
        enterRoom("Late night talk");
        java.util.Set<String> shown = laidOutIn("cl_root_float");
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "90000002", "Leo", 1);
        server.getStore().joinRoom(leo, new org.json.JSONObject().put("room_id", server.getStore().roomIdOf("Karaoke")));
        server.getStore().setAnnualMember(leo);
        for (int i = 0; i < 20 && !shown.contains("Leo became an annual member"); i++) host.settle(500);
        assertTrue(shown.toString(), shown.contains("Leo became an annual member"));
    }
}
