package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import backend.BackendServer;
import backend.BackendStore;
import com.cyvarel.live.app.biz.live.activity.RoomsActivity;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.roomsdk.room.biz.home.FindFriendPlayingActivity;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The Room tab of the main screen and what opens from it. */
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

    /** Hot lists every room; a category tab lists that category's rooms only. */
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

    /** A tab config reply without tabs gives the main screen the app's built-in tabs. */
    @Test
    public void emptyTabConfigShowsTheBuiltInTabs() throws Exception {
        server.getStore().setTabConfig(new JSONObject().put("hit", 0).put("tabs", new JSONArray()));
        AppHost host = new AppHost(server, false);
        host.startToMain();
        List<String> builtIn = List.of("\u623f\u95f4", "\u52a8\u6001", "\u6d88\u606f", "\u6211\u7684");
        for (int i = 0; i < 20 && !host.texts().containsAll(builtIn); i++) host.settle(500);
        assertTrue(host.texts().toString(), host.texts().containsAll(builtIn));
    }

    /** The game kind lists the rooms of the game picked, one game tab at a time. */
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

    /** The rooms list shows the user's own room and the rooms the user joined, with their count. */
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

    /** Find friends in rooms lists the followed users who are in a room, with that room; a tap on one whose room is not live opens the user's page. */
    @Test
    public void findFriendsListsFollowedUsersInRooms() throws Exception {
        AppHost host = new AppHost(server, false);
        host.startToMain();
        long me = AccountManager.getInstance().getCurrentUserId();
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Zoe", 2);
        server.getStore().follow(me, leo);
        long tea = server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, tea);
        server.getStore().stopRoomLive(tea);
        server.getStore().enterRoom(zoe, server.getStore().createRoom(zoe, "Night owls", BackendStore.KIND_HOT));
        FindFriendPlayingActivity.Companion.open(host.current());
        host.follow();
        assertEquals("FindFriendPlayingActivity", host.current().getClass().getSimpleName());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Leo", "Tea corner")));
        assertFalse(texts.toString(), texts.contains("Night owls"));
        AppHost.click(host.find("llFollowRoom"));
        host.follow();
        assertEquals("UserHomePageActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Leo"));
    }

    /**
     * The check-in dialog lists the week's rewards; checking in records today as day 1, and
     * the success dialog lists the store's hot exchanges (the items others took, with their price).
     */
    @Test
    public void dailyCheckInRecordsTheDay() throws Exception {
        long rocket = server.getStore().addShopItem("car", "Rocket", 1200, 7);
        server.getStore().addShopItem("pendant", "Halo", 500, 7);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        server.getStore().setCoins(leo, 2000);
        server.getStore().equipBuy(leo, new JSONObject().put("privilege_id", rocket));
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
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Goldx10", "Rocket", "1200")));
        assertFalse(texts.toString(), texts.contains("Halo"));
    }

    /** The main screen pops up the room the server recommends, with its host; closing it refuses that room. */
    @Test
    public void roomRecommendPopUpIsShownAndRefused() throws Exception {
        server.getStore().setRoomPopupRule(3, "Come and sing with us", "Enter", 300);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long room = server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, room);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        host.settle(5000);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Leo", "Come and sing with us")));
        long me = AccountManager.getInstance().getCurrentUserId();
        assertEquals("shown", server.getStore().roomPopupAnswer(me, room));

        AppHost.click(host.find("ivClose"));
        host.settle(3000);
        assertEquals("refused", server.getStore().roomPopupAnswer(me, room));
        assertFalse(host.texts().toString(), host.texts().contains("Come and sing with us"));
    }

    /** The main screen shows the operators' activity pop-up; a tap on its picture opens what it links to. */
    @Test
    public void activityPopUpOpensItsLink() throws Exception {
        server.getStore().setActivityPopUp("http://" + server.getApiHost() + "/pop_ups/summer.png", "router://openSigninDialog");
        AppHost host = new AppHost(server, false);
        host.startToMain();
        View popUp = null;
        for (int i = 0; i < 10 && popUp == null; i++) {
            host.settle(1000);
            popUp = sheet(host.current().getWindow().getDecorView(), "ActivityDialog");
        }
        assertTrue("no activity pop-up", popUp != null && popUp.isShown());

        AppHost.click(popUp.findViewById(popUp.getResources().getIdentifier("wiv_cover", "id", host.current().getPackageName())));
        host.settle(3000);
        assertTrue(host.texts().toString(), host.texts().contains("Gold+10"));
        assertTrue(sheet(host.current().getWindow().getDecorView(), "ActivityDialog") == null);
    }

    /** The Hot list's female match card offers a host by tag; the picked tag's search enters the room that host is in. */
    @Test
    public void femaleMatchCardEntersTheRoomOfThePickedHost() throws Exception {
        long ivy = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Ivy", 2);
        long room = server.getStore().createRoom(ivy, "Ivy corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(ivy, room);
        server.getStore().setFemaleMatchCard(2, "Find a partner");
        server.getStore().addFemaleMatchTag("Gamer", ivy);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        for (int i = 0; i < 20 && host.findText("Gamer") == null; i++) host.settle(500);
        // the card that shows the tag: its first option (the tag's), then its search button
        View card = host.findText("Gamer");
        int action = card.getResources().getIdentifier("tvAction", "id", host.current().getPackageName());
        while (card.findViewById(action) == null) card = (View) card.getParent();
        AppHost.click(card.findViewById(card.getResources().getIdentifier("llOption1", "id", host.current().getPackageName())));
        AppHost.click(card.findViewById(action));
        host.follow();
        assertEquals(ShadowToast.getTextOfLatestToast(), "LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(room).contains(AccountManager.getInstance().getCurrentUserId()));
    }

    /** The view of that id that takes taps (a layout may hold the id more than once), or null. */
    private static View tappable(View v, int id) {
        if (v.getId() == id && v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = tappable(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The sheet of that class on the screen (sheets are views over the activity's content), or null. */
    private static View sheet(View v, String simpleName) {
        if (v.getClass().getSimpleName().equals(simpleName)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = sheet(g.getChildAt(i), simpleName);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Play tab's play-together page, party tab, lists the rooms people are in, with their count. */
    @Test
    public void partyTabListsRoomsWithPeopleIn() throws Exception {
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Zoe", 2);
        long tea = server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, tea);
        server.getStore().enterRoom(zoe, tea);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        AppHost.click(host.findText("Play"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(com.cyvarel.live.app.R.string.play_together_tab_party)));
        host.settle(3000);
        List<String> texts = host.texts();
        int room = texts.indexOf(texts.stream().filter(t -> t.endsWith("Tea corner")).findFirst().orElse(null));
        assertTrue(texts.toString(), room >= 0 && "2".equals(texts.get(room + 1)));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("Late night talk")));
    }

    /**
     * The play-together chat-match card asks the server for a room; the server matches the
     * busiest one, which the app then goes to enter.
     */
    @Test
    public void quickMatchIsGivenTheBusiestRoom() throws Exception {
        server.getStore().addQuickEntry(2, "Chat match", "Find people to talk to", 1);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Zoe", 2);
        long tea = server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, tea);
        server.getStore().enterRoom(zoe, tea);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        AppHost.click(host.findText("Play"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Chat match"));
        AppHost.click(host.find("chatMatchCard"));
        host.settle(3000);
        long me = AccountManager.getInstance().getCurrentUserId();
        assertEquals(List.of(tea), server.getStore().quickMatchesOf(me));
    }

    /** A search from the Room tab leaves the search history for its results: the users and rooms the keyword names. */
    @Test
    public void searchShowsMatchingUsersAndRooms() throws Exception {
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        server.getStore().createRoom(leo, "Leo lounge", BackendStore.KIND_HOT);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        AppHost.click(tappable(host.current().getWindow().getDecorView(),
                host.current().getResources().getIdentifier("ivSearch", "id", host.current().getPackageName())));
        host.follow();
        assertEquals("MainSearchActivity", host.current().getClass().getSimpleName());
        View searchView = host.find("search_view");
        EditText field = searchView.findViewById(searchView.getResources().getIdentifier("et_search", "id", host.current().getPackageName()));
        field.setText("Leo");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(3000);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Leo", "Leo lounge")));
        assertFalse(texts.toString(), texts.contains("Late night talk"));
    }

    /** The Room tab shows the operators' floating ball; a tap on it takes me into the busiest room, as its link type says. */
    @Test
    public void floatingBallEntersTheBusiestRoom() throws Exception {
        server.getStore().setFloatingBall("http://" + server.getApiHost() + "/ball.png", "Party time", "Join the crowd", 1);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Zoe", 2);
        long tea = server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, tea);
        server.getStore().enterRoom(zoe, tea);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        for (int i = 0; i < 10 && host.findText("Party time") == null; i++) host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("Party time"));
        View card = host.find("mainContainer");
        long down = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(tea).contains(AccountManager.getInstance().getCurrentUserId()));
    }

    /** Before anything is typed, the search page lists the hot rooms (those with people in) and their hosts. */
    @Test
    public void searchPageListsHotRoomsAndHosts() throws Exception {
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long tea = server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, tea);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        AppHost.click(tappable(host.current().getWindow().getDecorView(),
                host.current().getResources().getIdentifier("ivSearch", "id", host.current().getPackageName())));
        host.follow();
        assertEquals("MainSearchActivity", host.current().getClass().getSimpleName());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Tea corner", "Leo")));
        assertFalse(texts.toString(), texts.contains("Late night talk"));
    }

    /**
     * The Play tab's game banner shows the operators' game with its game-centre label; a tap
     * on the label asks for a room of that game, and the server matches a room playing it, not the
     * busier room of another game.
     */
    @Test
    public void gameCentreLeadsIntoARoomOfItsGame() throws Exception {
        server.getStore().addGameEntry("Ludo", "Play with friends", "ludo", true);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Zoe", 2);
        long uno = server.getStore().createRoom(leo, "Uno club", BackendStore.KIND_HOT);
        server.getStore().setRoomGame(uno, "uno");
        server.getStore().enterRoom(leo, uno);
        long ludo = server.getStore().createRoom(zoe, "Ludo night", BackendStore.KIND_HOT);
        server.getStore().setRoomGame(ludo, "ludo");
        AppHost host = new AppHost(server, false);
        host.startToMain();
        AppHost.click(host.findText("Play"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Ludo"));
        AppHost.click(host.find("gameCenterClickArea"));
        host.follow();
        assertEquals(List.of(ludo), server.getStore().quickMatchesOf(AccountManager.getInstance().getCurrentUserId()));
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
    }

    /** A link to a room that names none (here the activity pop-up's) takes me into a hot room, one with people in. */
    @Test
    public void roomLinkWithoutARoomEntersAHotRoom() throws Exception {
        server.getStore().setActivityPopUp("http://" + server.getApiHost() + "/pop_ups/party.png", "router://openRoom");
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long tea = server.getStore().createRoom(leo, "Tea corner", BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, tea);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        View popUp = null;
        for (int i = 0; i < 10 && popUp == null; i++) {
            host.settle(1000);
            popUp = sheet(host.current().getWindow().getDecorView(), "ActivityDialog");
        }
        assertTrue("no activity pop-up", popUp != null && popUp.isShown());
        AppHost.click(popUp.findViewById(popUp.getResources().getIdentifier("wiv_cover", "id", host.current().getPackageName())));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(tea).contains(AccountManager.getInstance().getCurrentUserId()));
    }

    /** My room, its live stopped, asks to start the live as I open it from my rooms list; confirming starts it and takes me in. */
    @Test
    public void stoppedOwnRoomIsStartedAsIEnter() throws Exception {
        long me = server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE);
        long den = server.getStore().createRoom(me, "My den", BackendStore.KIND_HOT);
        server.getStore().stopRoomLive(den);
        AppHost host = new AppHost(server, false);
        host.startToMain();
        RoomsActivity.Companion.open(host.current(), me);
        host.follow();
        AppHost.click(host.findText("My den"));
        host.settle(2000);
        AppHost.click(host.find("dialog_confirm"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertEquals(1, server.getStore().roomBaseConfig(me, new JSONObject().put("room_id", den)).getInt("room_status"));
    }
}
