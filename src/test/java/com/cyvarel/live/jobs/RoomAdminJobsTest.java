package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import java.util.Collections;
import org.robolectric.shadows.ShadowToast;
import backend.BackendServer;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A user creates a room and, as its owner, sets it up and runs it. */
@RunWith(NewProcess.class)
public class RoomAdminJobsTest {

    private BackendServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        host = new AppHost(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long me() {
        return AccountManager.getInstance().getCurrentUserId();
    }

    /** The Room tab's create button, a title, then "start": the user's new room, entered as its owner. */
    private void createRoom(String title) throws Exception {
        host.startToMain();
        AppHost.click(host.find("iv_live"));
        host.follow();
        assertEquals("LiveCreateActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("et_title")).setText(title);
        AppHost.click(host.find("tv_start"));
        host.follow();
    }

    /** The Room tab's create button, a title and start create the user's room and enter it as its owner. */
    @Test
    public void createRoomAndEnterIt() throws Exception {
        createRoom("My own room");
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        long room = server.getStore().roomIdOf("My own room");
        assertEquals(me(), server.getStore().roomOwner(room));
        assertTrue(server.getStore().roomMembers(room).contains(me()));
        assertTrue(host.texts().toString(), host.texts().contains("My own room"));
    }

    /** With no title given, the new room takes the app's welcome title. */
    @Test
    public void createRoomWithoutTitle() throws Exception {
        createRoom("   ");
        String title = host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_Welcome_Everyone);
        assertEquals(me(), server.getStore().roomOwner(server.getStore().roomIdOf(title)));
    }

    /** The room's info sheet from its top bar, then its edit button: the room's settings. */
    private Activity openSettings() throws Exception {
        AppHost.click(host.find("fl_live_user_top"));
        host.settle(2000);
        AppHost.click(host.find("ivRoomEdit"));
        host.follow();
        assertEquals("LiveSetActivity", host.current().getClass().getSimpleName());
        return host.current();
    }

    /** A view of a screen the user went back to (the host keeps only the newest screen). */
    private static View view(Activity screen, String idName) {
        return screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    /** A finger on a switch: the screens send only what the user touches. */
    private static void press(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    /** In the owner's settings the room's name and its welcome message are changed and turned on. */
    @Test
    public void editNameAndWelcomeMessage() throws Exception {
        createRoom("My own room");
        long room = server.getStore().roomIdOf("My own room");
        Activity settings = openSettings();

        AppHost.click(view(settings, "menu_Room_Name"));
        host.follow();
        ((TextView) host.find("et_data")).setText("Chill room");
        AppHost.click(host.find("tv_right"));
        host.settle(3000);
        assertEquals("Chill room", server.getStore().roomTitle(room));

        AppHost.click(view(settings, "cl_edit_welcome_msg"));
        host.follow();
        ((TextView) host.find("et_wel_msg")).setText("Hi, glad you came");
        AppHost.click(host.find("tv_save"));
        host.settle(3000);
        press(view(settings, "switch_welcome_msg"));
        for (int i = 0; i < 20 && server.getStore().roomWelcome(room).getSecond() != 1; i++) host.idle(500);
        assertEquals("Hi, glad you came", server.getStore().roomWelcome(room).getFirst());
        assertEquals(1, (int) server.getStore().roomWelcome(room).getSecond());
    }

    /** A noble owner locks the room with a four-digit password in the settings, then takes the lock off. */
    @Test
    public void lockRoomWithPasswordThenOpenIt() throws Exception {
        long me = server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE);
        server.getStore().setNoble(me, 3);
        server.getStore().grantNoblePrivilege(me, "can_lock_room");
        createRoom("My own room");
        long room = server.getStore().roomIdOf("My own room");
        Activity settings = openSettings();

        AppHost.click(view(settings, "ll_room_password"));
        host.settle(2000);
        ((TextView) host.find("et_data")).setText("2468");
        AppHost.click(host.find("tv_sheet_confirm"));
        host.settle(3000);
        assertEquals("2468", server.getStore().roomPassword(room));
        assertTrue(ShadowToast.showedToast(settings.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_pwd_set_success)));

        AppHost.click(view(settings, "ll_room_password"));
        host.settle(2000);
        AppHost.click(host.find("tv_cancel_password"));
        host.settle(3000);
        assertEquals(null, server.getStore().roomPassword(room));
    }

    /** Another user in the owner's room, seated on [pos] (the other user's own join and up_mic). */
    private long seatedUser(long room, String name, int pos) throws Exception {
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, "9000000" + pos, name, 1);
        server.getStore().joinRoom(mid, new org.json.JSONObject().put("room_id", room));
        server.getStore().upMic(mid, new org.json.JSONObject().put("room_id", room).put("pos", pos));
        return mid;
    }

    /** The user's own room, made before the start. */
    private long ownRoom() {
        return server.getStore().createRoom(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), "My own room", backend.BackendStore.KIND_HOT);
    }

    /** The Room tab's button opens the user's own room, entered as its owner (whose phone lets the room use the microphone). */
    private void enterOwnRoom() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        host.startToMain();
        AppHost.click(host.find("iv_live"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
    }

    /** A tap on the seated user, then that option of the owner's sheet for the user. */
    private void manage(String name, int option, Object... values) throws Exception {
        AppHost.click(host.findText(name));
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(option, values)));
        host.settle(3000);
    }

    /** The owner mutes a seated user's mic from the user's sheet, then takes the user off the seat. */
    @Test
    public void muteThenForceDownSeatedUser() throws Exception {
        long room = ownRoom();
        long leo = seatedUser(room, "Leo", 2);
        enterOwnRoom();
        manage("Leo", com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_live_user_info_host_option_voice_off);
        assertTrue(server.getStore().seatMuted(room, 2));

        manage("Leo", com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_user_info_mic_down);
        assertEquals(0, server.getStore().seatOf(room, leo));
    }

    /** The score seat [pos] shows, once it shows that text (the room refreshes the scores from the server). */
    private String seatScoreShown(int pos, String text) throws Exception {
        for (int i = 0; i < 20 && !(seat(pos).getTvScoreboard().isShown() && text.equals(seat(pos).getTvScoreboard().getText().toString())); i++) host.settle(500);
        return seat(pos).getTvScoreboard().isShown() ? seat(pos).getTvScoreboard().getText().toString() : null;
    }

    /** With the room's scoreboard on, a gift to a seated user shows on the seat as its score; the owner clears the user's charm from the user's sheet, and the seat reads 0. */
    @Test
    public void seatScoreThenClearCharm() throws Exception {
        long room = ownRoom();
        server.getStore().setScoreboard(room, true);
        long leo = seatedUser(room, "Leo", 2);
        long rose = server.getStore().addGift("Rose", 10);
        long bob = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Bob", 1);
        server.getStore().joinRoom(bob, new org.json.JSONObject().put("room_id", room));
        server.getStore().setCoins(bob, 100);
        enterOwnRoom();
        server.getStore().sendGift(bob, new org.json.JSONObject().put("room_id", room).put("gift_id", rose).put("cnt", 3)
                .put("to_mids", new org.json.JSONArray().put(leo)));
        assertEquals("30.0", seatScoreShown(2, "30.0"));

        manage("Leo", com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_live_user_info_host_option_clear_mic_charm_value, "30.0");
        assertEquals("0.0", seatScoreShown(2, "0.0"));
        assertEquals(Long.valueOf(0), server.getStore().seatScore(room, 2));
        assertTrue(ShadowToast.showedToast("Charm cleared"));
    }

    /** The owner kicks a user out from the user's sheet and lets the user back in from the kick-out list; the mute list unmutes a muted user. */
    @Test
    public void kickOutRestoreAndUnmute() throws Exception {
        long room = ownRoom();
        long leo = seatedUser(room, "Leo", 2);
        enterOwnRoom();
        long bob = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Bob", 1);
        server.getStore().shutUp(me(), new org.json.JSONObject().put("room_id", room).put("target_mid", bob).put("action", "add"));
        manage("Leo", com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_live_user_info_host_option_kick_out);
        AppHost.click(host.findText(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_confirm)));
        host.settle(3000);
        assertEquals(Collections.singletonList(leo), server.getStore().kickedOut(room));
        assertTrue(!server.getStore().roomMembers(room).contains(leo));
        Activity settings = openSettings();

        AppHost.click(view(settings, "menu_kick_out_list"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Leo"));
        AppHost.click(host.find("tv_allow"));
        host.settle(1000);
        AppHost.click(host.findText(settings.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_confirm)));
        host.settle(3000);
        assertEquals(Collections.emptyList(), server.getStore().kickedOut(room));

        AppHost.click(view(settings, "menu_Blocked_List"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Bob"));
        AppHost.click(host.find("tv_delete"));
        host.settle(1000);
        AppHost.click(host.findText(settings.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_confirm)));
        host.settle(3000);
        assertEquals(Collections.emptyList(), server.getStore().shutUpIn(room));
    }

    /** The owner makes a user in the room a host from the user's option sheet. */
    @Test
    public void makeUserHost() throws Exception {
        long room = ownRoom();
        long leo = seatedUser(room, "Leo", 2);
        enterOwnRoom();
        manage("Leo", com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_add_this_host);
        assertEquals(Collections.singletonMap(leo, 1), server.getStore().hostsOf(room));
        assertTrue(ShadowToast.showedToast("Leo is a host now"));
    }

    /** In the owner's settings the room gets one of its template's tags. */
    @Test
    public void switchRoomTag() throws Exception {
        createRoom("My own room");
        long room = server.getStore().roomIdOf("My own room");
        Activity settings = openSettings();
        // the first time, the sheet shows a guide and closes itself after 5 s: the user picks at once
        AppHost.click(view(settings, "menu_Tag"));
        host.settle(500);
        View root = settings.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppHost.click(host.findText("Chat"));
        host.settle(200);
        AppHost.click(host.find("tv_confirm"));
        host.settle(3000);
        assertEquals(new kotlin.Pair<>(0, "Chat"), server.getStore().roomTemplate(room));
    }

    /** The owner taps the announcement in the room's info sheet, writes it and saves it; the info sheet shows it then. */
    @Test
    public void editAnnouncement() throws Exception {
        long room = ownRoom();
        enterOwnRoom();
        Activity roomScreen = host.current();
        AppHost.click(host.find("fl_live_user_top"));
        host.settle(2000);
        AppHost.click(host.find("clRoomAnnouncement"));
        host.follow();
        assertEquals("RoomServicePlayEditActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("et_service_play_desc")).setText("Songs at nine, be kind");
        AppHost.click(host.find("tv_service_play_save"));
        host.settle(3000);
        assertEquals("Songs at nine, be kind", server.getStore().roomAnnouncement(room).getFirst());
        assertTrue(host.current().isFinishing());

        AppHost.click(view(roomScreen, "fl_live_user_top"));
        host.settle(2000);
        assertEquals("Songs at nine, be kind", ((TextView) view(roomScreen, "etAnnouncementDesc")).getText().toString());
    }

    /** The user creates a room and enters it as its owner, the microphone not allowed: the app steps the owner down from the host's mic, which shows empty. */
    @Test
    public void ownerWithoutMicrophoneLeavesHostMic() throws Exception {
        createRoom("My own room");
        long room = server.getStore().roomIdOf("My own room");
        for (int i = 0; i < 20 && server.getStore().seatOf(room, me()) != 0; i++) host.settle(500);
        assertEquals(0, server.getStore().seatOf(room, me()));
        // the host's mic on the screen shows no one
        com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView hostMic = null;
        for (View v : all(host.current().getWindow().getDecorView(), null, new java.util.ArrayList<>())) {
            if (v instanceof com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
                    && ((com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView) v).getMicJson() != null
                    && ((com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView) v).getMicJson().getPos() == 1000) hostMic = (com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView) v;
        }
        assertEquals(null, hostMic.getMicJson().getMember());
    }

    /** In the room's data the owner turns the money flow count on; a gift sent in the room then shows in it. */
    @Test
    public void roomMoneyFlow() throws Exception {
        long room = ownRoom();
        long leo = seatedUser(room, "Leo", 2);
        long rose = server.getStore().addGift("Rose", 10);
        enterOwnRoom();
        Activity settings = openSettings();
        AppHost.click(view(settings, "menu_room_data"));
        host.follow();
        assertEquals("RoomDataOverviewActivity", host.current().getClass().getSimpleName());
        Activity data = host.current();
        AppHost.click(host.find("menuMoneyFlow"));
        host.settle(3000);
        assertTrue(host.find("tv_hint_switch").isShown());
        AppHost.click(host.find("switch_online"));
        host.settle(3000);
        assertEquals(Long.valueOf(0), server.getStore().roomBillCoins(room));

        server.getStore().setCoins(leo, 100);
        server.getStore().sendGift(leo, new org.json.JSONObject().put("room_id", room).put("gift_id", rose).put("cnt", 3)
                .put("to_mids", new org.json.JSONArray().put(me())));
        AppHost.click(view(data, "menuMoneyFlow"));
        host.settle(3000);
        java.util.List<View> flows = all(data.getWindow().getDecorView(), "tv_flow", new java.util.ArrayList<>());
        assertEquals(data.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hint_title_end_of_mf, "30.0"),
                ((TextView) flows.get(flows.size() - 1)).getText().toString());
    }

    /** The views of that id name (null: all views) under the view, in order. */
    private static java.util.List<View> all(View v, String idName, java.util.List<View> into) {
        if (idName == null || v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 && idName.equals(v.getResources().getResourceEntryName(v.getId()))) into.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) all(((android.view.ViewGroup) v).getChildAt(i), idName, into);
        }
        return into;
    }

    /** In the owner's settings the theme screen lists the backgrounds; a free one becomes the room's, a locked one says the room level it needs. */
    @Test
    public void switchRoomBackground() throws Exception {
        long room = ownRoom();
        enterOwnRoom();
        Activity settings = openSettings();
        AppHost.click(view(settings, "menu_Theme"));
        host.follow();
        assertEquals("ThemeActivity", host.current().getClass().getSimpleName());
        View root = host.current().getWindow().getDecorView();
        java.util.List<View> themes = all(root, "iv_bg_theme", new java.util.ArrayList<>());
        assertEquals(3, themes.size());
        AppHost.click(themes.get(1));
        host.settle(3000);
        assertEquals("Sea", server.getStore().roomTheme(room));
        assertTrue(ShadowToast.showedToast(settings.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_Successful_switch)));

        AppHost.click(host.findText(settings.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_Special)));
        host.settle(3000);
        themes = all(root, "iv_bg_theme", new java.util.ArrayList<>());
        AppHost.click(themes.get(themes.size() - 1));
        host.settle(2000);
        assertTrue(ShadowToast.showedToast(settings.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_you_can_set_the_theme_when_your_room_level_reaches, "5")));
        assertEquals("Sea", server.getStore().roomTheme(room));
    }

    /** In the announcement's editor the owner adds one of the room's services from the list and saves; the room offers it. */
    @Test
    public void setUpRoomServices() throws Exception {
        long room = ownRoom();
        enterOwnRoom();
        AppHost.click(host.find("fl_live_user_top"));
        host.settle(2000);
        AppHost.click(host.find("clRoomAnnouncement"));
        host.follow();
        AppHost.click(host.find("tv_service_play_add"));
        host.settle(3000);
        AppHost.click(host.findText("Tell a story"));
        host.settle(1000);
        assertEquals("(1/6)", ((TextView) host.find("tv_service_play_service_count")).getText().toString());
        AppHost.click(host.find("tv_service_play_save"));
        host.settle(3000);
        assertEquals(Collections.singletonList("Tell a story"), server.getStore().roomAnnouncement(room).getSecond());
    }

    /** From the announcement's service list the owner writes a service of the room's own, with the gift it takes; the room has it then. */
    @Test
    public void addOwnRoomService() throws Exception {
        long room = ownRoom();
        server.getStore().addGift("Rose", 10);
        enterOwnRoom();
        AppHost.click(host.find("fl_live_user_top"));
        host.settle(2000);
        AppHost.click(host.find("clRoomAnnouncement"));
        host.follow();
        AppHost.click(host.find("tv_service_play_add"));
        host.settle(3000);
        AppHost.click(host.find("tv_service_select_custom"));
        host.follow();
        assertEquals("RoomServiceCustomActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("et_service_custom_title")).setText("Poem");
        ((TextView) host.find("et_service_custom_desc")).setText("A poem of your choice");
        AppHost.click(host.findText("Rose"));
        ((TextView) host.find("et_service_custom_gift_count")).setText("2");
        AppHost.click(host.find("tv_service_custom_confirm"));
        host.settle(3000);
        assertEquals(Collections.singletonList("Poem"), server.getStore().roomOwnServices(room));
    }

    /** The owner taps a free seat, picks "invite" and a user in the room from the list; the user is invited to that seat. */
    @Test
    public void inviteUserToSeat() throws Exception {
        long room = ownRoom();
        long bob = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Bob", 1);
        server.getStore().joinRoom(bob, new org.json.JSONObject().put("room_id", room));
        enterOwnRoom();
        AppHost.click(seat(3));
        host.settle(2000);
        AppHost.click(host.findText(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_live_mic_option_invite_mic_up)));
        host.follow();
        assertEquals("InviteMicUpUserListActivity", host.current().getClass().getSimpleName());
        // the one user in the room but the owner: Bob's row (the name is drawn by the grade text view)
        AppHost.click(host.find("tv_username"));
        host.settle(3000);
        assertEquals(Integer.valueOf(3), server.getStore().seatInvitation(room, bob));
        assertTrue(ShadowToast.showedToast(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_live_send_invite_mic_up)));
    }

    /** The owner taps a free seat and locks it: the seat shows locked and no one may take it. */
    @Test
    public void lockFreeSeat() throws Exception {
        long room = ownRoom();
        enterOwnRoom();
        AppHost.click(seat(3));
        host.settle(2000);
        AppHost.click(host.findText(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_lock_the_seat)));
        host.settle(3000);
        assertTrue(server.getStore().seatLocked(room, 3));
        assertTrue(seat(3).getMicJson().isSeatBlocked());
    }

    /** A new user comes into the owner's room: the owner welcomes the user from the notice on the public screen, then invites the user to a seat from the owner's second notice. */
    @Test
    public void welcomeThenInviteNewUser() throws Exception {
        long room = ownRoom();
        enterOwnRoom();
        long nina = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Nina", 2);
        server.getStore().setNaturalNewUser(nina);
        server.getStore().joinRoom(nina, new org.json.JSONObject().put("room_id", room));
        server.getStore().roomMessage(nina, 900, room, new org.json.JSONObject());
        for (int i = 0; i < 10 && host.find("tv_ok") == null; i++) host.settle(200);
        AppHost.click(host.find("tv_ok"));
        host.settle(1000);
        assertTrue(server.getStore().roomMessages(room).toString(), server.getStore().roomMessages(room).get(0).endsWith("@Nina"));
        for (int i = 0; i < 20 && host.find("tv_ok") == null; i++) host.settle(500);
        AppHost.click(host.find("tv_ok"));
        host.settle(3000);
        assertEquals(Integer.valueOf(1), server.getStore().seatInvitation(room, nina));
    }

    /** In the owner's settings visitors are kept off the seats, and the room is closed, which puts the users in it out, then opened again. */
    @Test
    public void closeRoomThenOpenIt() throws Exception {
        long room = ownRoom();
        long leo = seatedUser(room, "Leo", 2);
        enterOwnRoom();
        Activity settings = openSettings();
        press(view(settings, "switch_permission_mic"));
        host.settle(3000);
        assertFalse(server.getStore().visitorsMayTakeSeats(room));

        press(view(settings, "switch_room_visible"));
        host.settle(1000);
        AppHost.click(host.findText(settings.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_ok)));
        host.settle(3000);
        assertFalse(server.getStore().roomLive(room));
        assertFalse(server.getStore().roomMembers(room).contains(leo));
        press(view(settings, "switch_room_visible"));
        host.settle(1000);
        AppHost.click(host.findText(settings.getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_ok)));
        host.settle(3000);
        assertTrue(server.getStore().roomLive(room));
    }

    /** The owner takes a host's role away from the host's option sheet, after confirming. */
    @Test
    public void removeHost() throws Exception {
        long room = ownRoom();
        long leo = seatedUser(room, "Leo", 2);
        server.getStore().setHost(server.getStore().roomOwner(room), new org.json.JSONObject().put("room_id", room).put("target_mid", leo));
        enterOwnRoom();
        manage("Leo", com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_live_user_info_host_option_remove_host);
        AppHost.click(host.findText(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_confirm)));
        host.settle(3000);
        assertEquals(Collections.emptyMap(), server.getStore().hostsOf(room));
        assertTrue(ShadowToast.showedToast("Leo is no longer a host"));
    }

    /** The storage stand-in's certificate trusted, and the phone permission the upload reads the SIM's info with allowed. */
    private void allowUploads() {
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }

    /** A touch event of fingers with ids from firstId on, at the given x, y pairs. */
    private static android.view.MotionEvent fingers(int action, int firstId, float... xy) {
        android.view.MotionEvent.PointerProperties[] ids = new android.view.MotionEvent.PointerProperties[xy.length / 2];
        android.view.MotionEvent.PointerCoords[] at = new android.view.MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new android.view.MotionEvent.PointerProperties();
            ids[i].id = firstId + i;
            at[i] = new android.view.MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        return android.view.MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The gallery's part: a photo the user picks there (large enough for a sharp cover), handed back to the screen; then the user pinches, drags on with one finger and confirms the crop. The cropper's intent. */
    private android.content.Intent pickAndCrop(Activity screen) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 320, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Random random = new java.util.Random(7);
        for (int x = 0; x < 320; x++) for (int y = 0; y < 320; y++) image.setRGB(x, y, random.nextInt());
        java.io.File file = new java.io.File(screen.getCacheDir(), "cover.png");
        javax.imageio.ImageIO.write(image, "png", file);
        // a content URI with the photo's name and size, as the picker hands back (here the app's own file provider serves it)
        android.net.Uri photo = androidx.core.content.FileProvider.getUriForFile(screen, "com.cyvarel.live.fileprovider", file);
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().setData(photo));
        host.settle(1000);
        android.content.Intent crop = org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        host.open(crop);
        // a pinch, then a drag on with the finger left: the photo moves by that finger's way alone
        java.lang.reflect.Field field = host.current().getClass().getDeclaredField("mCropView");
        field.setAccessible(true);
        android.view.View view = (android.view.View) field.get(host.current());
        field = view.getClass().getDeclaredField("mMatrix");
        field.setAccessible(true);
        android.graphics.Matrix matrix = (android.graphics.Matrix) field.get(view);
        float[] before = new float[9];
        float[] after = new float[9];
        matrix.getValues(before);
        view.dispatchTouchEvent(fingers(android.view.MotionEvent.ACTION_DOWN, 0, 100, 100));
        view.dispatchTouchEvent(fingers(android.view.MotionEvent.ACTION_POINTER_DOWN | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100, 100, 300, 300));
        view.dispatchTouchEvent(fingers(android.view.MotionEvent.ACTION_MOVE, 0, 100, 100, 300, 300));
        view.dispatchTouchEvent(fingers(android.view.MotionEvent.ACTION_POINTER_UP, 0, 100, 100, 300, 300));
        view.dispatchTouchEvent(fingers(android.view.MotionEvent.ACTION_MOVE, 1, 301, 300));
        matrix.getValues(after);
        assertEquals(1f, after[android.graphics.Matrix.MTRANS_X] - before[android.graphics.Matrix.MTRANS_X], 0.01f);
        AppHost.click(host.findText(com.cyvarel.live.base.image.crop.Crop.carryText));
        org.robolectric.Shadows.shadowOf(screen).receiveResult(crop, org.robolectric.Shadows.shadowOf(host.current()).getResultCode(),
                org.robolectric.Shadows.shadowOf(host.current()).getResultIntent());
        return crop;
    }

    /** In the owner's settings a photo picked from the gallery is cropped, uploaded to storage and becomes the room's cover. */
    @Test
    @org.robolectric.annotation.Config(shadows = SdkJobsTest.NumericAddressOnly.class)
    public void changeCover() throws Exception {
        allowUploads();
        long room = ownRoom();
        enterOwnRoom();
        Activity settings = openSettings();
        AppHost.click(view(settings, "menu_Profile"));
        host.settle(1000);
        android.content.Intent crop = pickAndCrop(settings);
        for (int i = 0; i < 40 && server.getStore().roomCoverId(room) == 0; i++) host.settle(500);
        assertTrue(server.getStore().roomCoverId(room) > 0);
        // what storage holds is the cropped photo
        byte[] cropped = java.nio.file.Files.readAllBytes(new java.io.File(com.cyvarel.live.base.image.crop.Crop.getOutput(crop).getPath()).toPath());
        assertTrue(server.getStore().getOss().paths().stream().anyMatch(p -> java.util.Arrays.equals(cropped, server.getStore().getOss().get(p))));
    }

    /** On the create screen the user picks a cover from the gallery and crops it; once it is uploaded, the room is created with that cover. */
    @Test
    @org.robolectric.annotation.Config(shadows = SdkJobsTest.NumericAddressOnly.class)
    public void createRoomWithCover() throws Exception {
        allowUploads();
        host.startToMain();
        AppHost.click(host.find("iv_live"));
        host.follow();
        Activity create = host.current();
        AppHost.click(host.find("wiv_cover"));
        host.settle(1000);
        pickAndCrop(create);
        host.back();
        for (int i = 0; i < 40 && com.cyvarel.live.base.biz.widget.Loading.isShowing(create); i++) host.settle(500);
        ((TextView) host.find("et_title")).setText("My own room");
        AppHost.click(host.find("tv_start"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomCoverId(server.getStore().roomIdOf("My own room")) > 0);
    }

    /** In the mic manager the owner agrees to a user's request for a seat, then takes a seated user down from the seat order. */
    @Test
    public void seatRequestsAndSeatOrder() throws Exception {
        long room = ownRoom();
        long leo = seatedUser(room, "Leo", 2);
        long bob = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Bob", 1);
        server.getStore().joinRoom(bob, new org.json.JSONObject().put("room_id", room));
        server.getStore().applyMic(bob, new org.json.JSONObject().put("room_id", room).put("pos", 4).put("action", "apply"));
        enterOwnRoom();
        AppHost.click(host.find("iv_mic_manager"));
        // the requests come from the server: the owner waits for the list
        for (int i = 0; i < 20 && host.find("tv_agree") == null; i++) host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("Bob"));
        AppHost.click(host.find("tv_agree"));
        for (int i = 0; i < 20 && server.getStore().seatOf(room, bob) != 4; i++) host.settle(500);
        assertEquals(4, server.getStore().seatOf(room, bob));

        AppHost.click(host.findText(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_mic_tab_order)));
        host.settle(1000);
        AppHost.click(host.find("tv_downmic"));
        for (int i = 0; i < 20 && server.getStore().seatOf(room, leo) != 0; i++) host.settle(500);
        assertEquals(0, server.getStore().seatOf(room, leo));
    }

    /** A visitor taps the room's service announcement on the public screen; the room's services show, and one opens the gift sheet. */
    @Test
    public void visitorUsesServiceFromAnnouncement() throws Exception {
        long room = server.getStore().roomIdOf("Late night talk");
        host.startToMain();
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        // the owner saves the announcement with a service; the room socket brings it to the public screen
        server.getStore().updateAnnouncements(server.getStore().roomOwner(room), new org.json.JSONObject().put("room_id", room)
                .put("title", "Our services").put("content", "Ask for a story").put("service_ids", new org.json.JSONArray().put(2)));
        for (int i = 0; i < 20 && host.find("ll_service_announcement_action") == null; i++) host.settle(500);
        AppHost.click(host.find("ll_service_announcement_action"));
        for (int i = 0; i < 20 && host.findText("Tell a story") == null; i++) host.settle(500);
        AppHost.click(host.findText("Tell a story"));
        host.follow();
        assertTrue(host.find("tv_send") != null && host.find("tv_send").isShown());
    }

    /** The device's part: it is on Wi-Fi. */
    private static void onWifi() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** A computer's browser on the same network posts a song to the phone's upload page. */
    private static int postSong(String name, byte[] song) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                + com.cyvarel.live.roomsdk.room.biz.music.WifiConstants.HTTP_PORT + "/").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write(("--b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\nContent-Type: audio/mpeg\r\n\r\n").getBytes("UTF-8"));
        body.write(song);
        body.write("\r\n--b0undary--\r\n".getBytes("UTF-8"));
        c.getOutputStream().write(body.toByteArray());
        return c.getResponseCode();
    }

    /** The next service of that class the app started (or stopped), for the system's part. */
    private static android.content.Intent nextService(Class<?> type, boolean started) {
        org.robolectric.shadows.ShadowApplication system = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        for (android.content.Intent i; (i = started ? system.getNextStartedService() : system.getNextStoppedService()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** The owner opens the room's music from its music button and, from the library, the upload over Wi-Fi; a song a computer sends there joins the room's play list and plays in the room; the owner turns its volume down and deletes it from the play list, which stops it. */
    @Test
    public void uploadMusicOverWifi() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO);
        onWifi();
        ownRoom();
        enterOwnRoom();
        Activity roomScreen = host.current();
        AppHost.click(host.find("fl_bgm"));
        host.settle(2000);
        AppHost.click(host.find("tv_upload_music"));
        host.follow();
        assertEquals("LiveMusicActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.findText(com.cyvarel.live.roomsdk.room.biz.music.MusicManagementText.INSTANCE.getUPLOAD()));
        host.settle(2000);
        AppHost.click(host.find("tv_agree"));
        host.follow();
        assertEquals("UploadMusicActivity", host.current().getClass().getSimpleName());
        // the system runs the upload service the screen starts
        android.content.Intent service = nextService(com.cyvarel.live.roomsdk.room.biz.music.WebService.class, true);
        org.robolectric.android.controller.ServiceController<com.cyvarel.live.roomsdk.room.biz.music.WebService> webService =
                org.robolectric.Robolectric.buildService(com.cyvarel.live.roomsdk.room.biz.music.WebService.class, service).create().startCommand(0, 1);

        byte[] song = new byte[4096];
        new java.util.Random(3).nextBytes(song);
        assertEquals(200, postSong("Night song.mp3", song));
        // the server tells the screen of the saved song before it answers the computer
        host.settle(0);
        assertTrue(ShadowToast.showedToast(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_Upload_successfully, "Night song.mp3")));
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_uploaded_music, 1)));

        // leaving the upload screen stops the service: the system destroys it
        host.back();
        assertTrue(nextService(com.cyvarel.live.roomsdk.room.biz.music.WebService.class, false) != null);
        webService.destroy();
        host.back();
        assertEquals(roomScreen, host.current());
        // back in the room, the room's music button shows the play list
        AppHost.click(host.find("fl_bgm"));
        host.settle(2000);
        assertTrue(host.texts().toString(), host.texts().contains("Night song"));
        // the owner plays it: the voice engine mixes it into the room, and the room shows its music playing
        AppHost.click(host.findText("Night song"));
        for (int i = 0; i < 20 && !host.find("iv_bgm").isShown(); i++) host.settle(200);
        assertTrue(host.find("iv_bgm").isShown());
        // a step down on the play list's volume slider turns the room's music down
        android.widget.SeekBar volume = (android.widget.SeekBar) host.find("seekBar");
        int before = volume.getProgress();
        volume.onKeyDown(android.view.KeyEvent.KEYCODE_DPAD_LEFT, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(volume.getProgress() < before);
        assertEquals(volume.getProgress(), com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler.getInstance().getCurrentVolume());
        // back in the room after a time away, the room's floating player shows the playing song's album
        host.leave();
        host.comeBack();
        host.settle(500);
        assertTrue(host.find("clFloatAlbum").isShown());
        // deleting the playing song from the play list stops the room's music
        AppHost.click(host.find("iv_delete"));
        host.settle(500);
        assertTrue(host.find("ll_music_empty").isShown());
        assertFalse(host.find("iv_bgm").isShown());
    }

    /** The seat of that pos on the room's screen (1000: the host's mic). */
    private com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView seat(int pos) {
        for (View v : all(host.current().getWindow().getDecorView(), null, new java.util.ArrayList<>())) {
            if (v instanceof com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView && ((com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView) v).getMicJson() != null
                    && ((com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView) v).getMicJson().getPos() == pos) return (com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView) v;
        }
        return null;
    }

    /** A tap on the empty seat, "take the seat", then the confirmation of the change. */
    private void changeTo(int pos) throws Exception {
        AppHost.click(seat(pos));
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_take_the_seat)));
        host.settle(3000);
        AppHost.click(host.findText(host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_dialog_confirm)));
        host.settle(3000);
    }

    /** The owner on the host's mic changes to an empty seat, then, from that seat, back to the empty host's mic. */
    @Test
    public void ownerChangesToHostMic() throws Exception {
        long room = ownRoom();
        enterOwnRoom();
        assertEquals(1000, server.getStore().seatOf(room, me()));
        changeTo(2);
        assertEquals(2, server.getStore().seatOf(room, me()));
        changeTo(1000);
        assertEquals(1000, server.getStore().seatOf(room, me()));
        assertEquals(me(), seat(1000).getMicJson().getMember().getId());
    }
}
