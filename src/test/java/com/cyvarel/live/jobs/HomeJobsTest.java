package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.BackendServer;
import backend.BackendStore;
import com.cyvarel.live.app.biz.live.activity.RoomsActivity;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.roomsdk.room.biz.home.FindFriendPlayingActivity;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** HOME-1, HOME-2, HOME-6, HOME-8, RADM-2: the Room tab of the main screen and what opens from it. */
@RunWith(NewProcess.class)
public class HomeJobsTest {

    private static final int KIND_CHAT = 100010;
    /** The kind GameRoomFragment shows. */
    private static final int KIND_GAME = 110060;

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.backend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** HOME-1: Hot lists every room; a category tab lists that category's rooms only. */
    @Test
    public void categoryTabListsItsOwnRooms() throws Exception {
        server.getStore().getKinds().put(new JSONObject().put("kind_id", KIND_CHAT).put("kind_name", "Chat"));
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        server.getStore().createRoom(leo, "Tea corner", KIND_CHAT);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        List<String> hot = host.texts();
        assertTrue(hot.toString(), hot.containsAll(List.of("Late night talk", "Karaoke")));

        AppHost.click(host.findText("Chat"));
        host.settle(3000);
        List<String> chat = host.texts();
        assertTrue(chat.toString(), chat.contains("Tea corner"));
        assertFalse(chat.toString(), chat.contains("Late night talk"));
    }

    /** HOME-2: the game kind lists the rooms of the game picked, one game tab at a time. */
    @Test
    public void gameTabsListTheirGamesRooms() throws Exception {
        server.getStore().getKinds().put(new JSONObject().put("kind_id", KIND_GAME).put("kind_name", "Games"));
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        server.getStore().setRoomGame(server.getStore().createRoom(leo, "Ludo night", KIND_GAME), "ludo");
        server.getStore().setRoomGame(server.getStore().createRoom(leo, "Uno club", KIND_GAME), "uno");
        AppHost host = new AppHost(server, false);
        host.startToMain();
        AppHost.click(host.findText("Games"));
        host.settle(3000);
        assertTrue(host.texts().toString(), host.texts().contains("Ludo night"));

        AppHost.click(host.findText("Uno"));
        host.settle(3000);
        assertTrue(host.texts().toString(), host.texts().contains("Uno club"));
    }

    /** RADM-2: the rooms list shows the user's own room and the rooms the user joined, with their count. */
    @Test
    public void roomsListShowsOwnAndJoinedRooms() throws Exception {
        AppHost host = new AppHost(server, false);
        host.startToMain();
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().createRoom(me, "My den", BackendStore.KIND_HOT);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        server.getStore().enterRoom(me, server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT));
        RoomsActivity.Companion.open(host.current(), me);
        host.follow();
        assertEquals("RoomsActivity", host.current().getClass().getSimpleName());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("My den", "Tea corner")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("(1)")));
    }

    /** HOME-6: find friends in rooms lists the followed users who are in a room, with that room. */
    @Test
    public void findFriendsListsFollowedUsersInRooms() throws Exception {
        AppHost host = new AppHost(server, false);
        host.startToMain();
        long me = AccountManager.getInstance().getCurrentUserId();
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Zoe", 2);
        server.getStore().follow(me, leo);
        server.getStore().enterRoom(leo, server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT));
        server.getStore().enterRoom(zoe, server.getStore().createRoom(zoe, "Night owls", BackendStore.KIND_HOT));
        FindFriendPlayingActivity.Companion.open(host.current());
        host.follow();
        assertEquals("FindFriendPlayingActivity", host.current().getClass().getSimpleName());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Leo", "Tea corner")));
        assertFalse(texts.toString(), texts.contains("Night owls"));
    }

    /** HOME-8: the check-in dialog lists the week's rewards; checking in records today as day 1. */
    @Test
    public void dailyCheckInRecordsTheDay() throws Exception {
        AppHost host = new AppHost(server, false);
        host.startToMain();
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openSigninDialog");
        host.settle(3000);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Gold+10", "Gold+70")));
        View checkIn = host.find("tvSignUp");
        assertTrue("check-in enabled", checkIn.isEnabled());

        AppHost.click(checkIn);
        host.settle(3000);
        assertEquals(1, server.getStore().checkedInDays(AccountManager.getInstance().getCurrentUserId()));
        assertTrue(host.texts().toString(), host.texts().contains("Goldx10"));
    }
}
