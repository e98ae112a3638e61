package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import backend.BackendServer;
import backend.BackendStore;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.roomsdk.room.R;
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomRuntime;
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameRoomStatus;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONObject;
import tech.sud.mgp.core.SudMGP;

/** The play modes of a voice room, entered from the Room tab. */
@RunWith(NewProcess.class)
public class PlayJobsTest {

    private BackendServer server;
    private AppHost host;
    private long me;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        me = server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE);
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

    /**
     * In the user's own room, the game list (the room's link to it), a game, confirm: the
     * room plays it and its game view fills the room's game area; joining, getting ready and
     * starting in the game start a round, and its end finishes the round.
     */
    @Test
    public void pickAndPlayEmbeddedGame() throws Exception {
        long room = openLudoInOwnRoom();
        assertEquals("ludo", server.getStore().roomGame(room));
        SudMGP.Game game = SudMGP.loadedGame();
        assertNotNull(game);
        ViewGroup area = (ViewGroup) host.find("sud_game_container");
        assertSame(area, game.getGameView().getParent());

        // the user's taps in the game's own view: join, ready, start
        game.notifyStateChange("app_common_self_in", "{\"isIn\":true}");
        game.notifyStateChange("app_common_self_ready", "{\"isReady\":true}");
        game.notifyStateChange("app_common_self_playing", "{\"isPlaying\":true}");
        host.settle(2000);
        assertEquals(EmbeddedGameRoomStatus.ROUND_PLAYING, EmbeddedGameRoomRuntime.INSTANCE.getSnapshot(room).getStatus());

        game.notifyStateChange("app_common_self_end", "{}");
        host.settle(2000);
        assertEquals(EmbeddedGameRoomStatus.ROUND_FINISHED_WAITING_NEXT, EmbeddedGameRoomRuntime.INSTANCE.getSnapshot(room).getStatus());
    }

    /** The user's own room, its game list, Ludo and confirm; returns the room's id. */
    private long openLudoInOwnRoom() throws Exception {
        return openLudoIn(server.getStore().createRoom(me, "My den", backend.BackendStore.KIND_HOT));
    }

    private long openLudoIn(long room) throws Exception {
        enterRoom("My den");
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openGameModeList");
        host.follow();
        AppHost.click(host.findText("Ludo"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.comfirm_game_room)));
        host.follow();
        return room;
    }

    /** A theme was picked for Ludo in the user's room: the game opens configured with it. */
    @Test
    public void embeddedGameOpensWithRoomTheme() throws Exception {
        long room = server.getStore().createRoom(me, "My den", BackendStore.KIND_HOT);
        server.getStore().setGameTheme(room, "ludo", new JSONObject().put("board", "gold"),
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        openLudoIn(room);
        for (int i = 0; i < 20 && SudMGP.loadedGame() == null; i++) host.settle(500);
        assertEquals("gold", new JSONObject(SudMGP.loadedGame().config).getJSONObject("theme").getString("board"));
    }

    /** The user, a player of the room's Ludo, opens the gift sheet on its props and sends himself a consumable: the coins pay for it. */
    @Test
    public void sendGamePropInGame() throws Exception {
        long dice = server.getStore().addGameProp("ludo", 1, "Lucky dice", 10, "");
        server.getStore().setCoins(me, 100);
        openLudoInOwnRoom();
        SudMGP.loadedGame().notifyStateChange("app_common_self_in", "{\"isIn\":true}");
        host.settle(1000);
        AppHost.click(host.find("iv_send_gift"));
        host.follow();
        AppHost.click(host.findText("Game props"));
        host.settle(1000);
        View prop = host.findText("Lucky dice");
        while (!(prop.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) prop = (View) prop.getParent();
        View grid = (View) prop.getParent();
        float x = prop.getLeft() + prop.getWidth() / 2f, y = prop.getTop() + prop.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        host.settle(300);
        AppHost.click(((ViewGroup) host.find("ll_avatar_container")).getChildAt(0));
        AppHost.click(host.find("tv_send"));
        host.settle(2000);
        assertEquals(1, server.getStore().gamePropsOf(me, dice));
        assertEquals(90, server.getStore().coinsOf(me));
    }

    /** The owner ends the room's game from the game pendant's end button and confirms: the room's game mode is off and the game view gone. */
    @Test
    public void endEmbeddedGame() throws Exception {
        long room = openLudoInOwnRoom();
        AppHost.click(host.find("iv_game_mode_pendant_end"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.comfirm_game_room)));
        host.settle(2000);
        assertNull(server.getStore().roomGame(room));
        assertEquals(EmbeddedGameRoomStatus.IDLE, EmbeddedGameRoomRuntime.INSTANCE.getSnapshot(room).getStatus());
        assertEquals(0, ((ViewGroup) host.find("sud_game_container")).getChildCount());
    }

    /**
     * In the user's own room, the game list's mall entry opens the game props mall (its
     * page for type 8); the mall asks to preview a Ludo skin: its picture shows.
     */
    @Test
    public void openGamePropsMall() throws Exception {
        String mall = "http://" + server.getApiHost() + "/h5/mall";
        server.getStore().setWebUrl("mall", mall);
        long skin = server.getStore().addGameProp("ludo", 2, "Golden dice", 100,
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        server.getStore().createRoom(me, "My den", BackendStore.KIND_HOT);
        enterRoom("My den");
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openGameModeList");
        host.follow();
        AppHost.click(host.find("game_mall_entry"));
        host.follow();
        android.webkit.WebView web = webView(host.current().getWindow().getDecorView());
        assertNotNull("no mall page", web);
        assertEquals(mall + "?type=8", shadowOf(web).getLastLoadedUrl());

        pageCall("previewProp", new JSONObject().put("type", 610).put("id", skin).put("gameId", "ludo"));
        android.widget.ImageView picture = (android.widget.ImageView) host.find("preview_image");
        for (int i = 0; i < 20 && picture != null && picture.getDrawable() == null; i++) host.settle(500);
        assertNotNull("no preview", picture);
        assertNotNull("no picture", picture.getDrawable());
    }

    /**
     * A player of the room's Ludo holds two lucky dice: the game's prop bar shows them, and
     * a tap on one and "use" uses one up; the game has a skin, so the pendant opens its skin page.
     */
    @Test
    public void useGamePropFromBar() throws Exception {
        String skins = "http://" + server.getApiHost() + "/h5/skins";
        server.getStore().setWebUrl("game_skin", skins);
        server.getStore().addGameProp("ludo", 2, "Golden dice", 100, "");
        long dice = server.getStore().addGameProp("ludo", 1, "Lucky dice", 10, "");
        server.getStore().giveGameProp(me, dice, 2);
        openLudoInOwnRoom();
        SudMGP.loadedGame().notifyStateChange("app_common_self_in", "{\"isIn\":true}");
        View bar = host.find("game_props_bar");
        for (int i = 0; i < 20 && bar.getVisibility() != View.VISIBLE; i++) host.settle(250);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("2", ((android.widget.TextView) host.find("prop_count")).getText().toString());
        AppHost.click(host.find("prop_icon"));
        host.settle(300);
        AppHost.click(host.find("prop_use"));
        for (int i = 0; i < 20 && server.getStore().gamePropsOf(me, dice) != 1; i++) host.settle(250);
        assertEquals(1, server.getStore().gamePropsOf(me, dice));

        assertEquals(View.VISIBLE, host.find("iv_game_mode_pendant_skin").getVisibility());
        AppHost.click(host.find("iv_game_mode_pendant_skin"));
        host.follow();
        android.webkit.WebView web = webView(host.current().getWindow().getDecorView());
        assertNotNull("no skin page", web);
        assertEquals(skins + "?game_id=ludo", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * In a Ludo room the user takes a seat beside Leo, the game's host, and gets ready (his
     * button then offers to take it back); Leo starts the round: the room's seats give way to the game.
     */
    @Test
    public void joinReadyAndStartSeatLudo() throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long room = store.createRoom(mia, "Ludo night", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 8);
        long leo = store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        seat(leo, room, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Ludo night");
        AppHost.click(((ViewGroup) host.find("layout_mic_line_1")).getChildAt(1));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_take_the_seat)));
        host.follow();
        AppHost.click(host.find("btn_prepare"));
        String cancelReady = host.current().getString(R.string.xlvs_game_cancel_ready);
        android.widget.TextView button = (android.widget.TextView) host.find("btn_prepare");
        host.await(() -> cancelReady.equals(button.getText().toString()), 10); // the room's refresh comes at most once in 2 s
        assertEquals(cancelReady, button.getText().toString());

        store.seatGameStart(leo, new JSONObject().put("room_id", room).put("template_id", 8));
        host.await(() -> SudMGP.loadedGame() != null, 10);
        assertEquals(View.VISIBLE, host.find("content_run").getVisibility());
        assertEquals(View.GONE, host.find("content_prepare").getVisibility());
    }

    /** [mid] comes into the room and takes seat [pos], as that user's app does. */
    private void seat(long mid, long room, int pos) throws Exception {
        server.getStore().joinRoom(mid, new JSONObject().put("room_id", room));
        server.getStore().upMic(mid, new JSONObject().put("room_id", room).put("pos", pos));
    }

    /** A blind-date room (template 2) of [owner], with Leo on seat 2; returns its id. */
    private long blindDateRoom(long owner) throws Exception {
        long room = server.getStore().createRoom(owner, "Blind date", BackendStore.KIND_HOT);
        server.getStore().setRoomTemplate(room, 2);
        seat(server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 2), room, 2);
        return room;
    }

    /** The host of a blind-date room, the date control, "next step" and confirm: the date moves to choosing. */
    @Test
    public void hostMovesBlindDateToChoosing() throws Exception {
        long room = blindDateRoom(me);
        seat(server.getStore().phoneAccount(AppHost.REGION, "987654321"), room, 1);
        enterRoom("Blind date");
        AppHost.click(host.find("iv_date_control"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_room_date_control_next_step)));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_room_date_control_dialog_confirm)));
        host.follow();
        assertEquals(2, server.getStore().blindDateState(room));
    }

    /** A guest on a blind-date seat, once the host opens the choosing, taps the heart on another guest's seat: that is the guest's choice. */
    @Test
    public void guestPicksHeart() throws Exception {
        long mia = server.getStore().phoneAccount(AppHost.REGION, "987654321");
        long room = blindDateRoom(mia);
        long leo = server.getStore().phoneAccount(AppHost.REGION, "955555555");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Blind date");
        AppHost.click(host.findText("1"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_take_the_seat)));
        host.follow();
        server.getStore().blindDateNextStep(mia, new JSONObject().put("room_id", room).put("state", 1));
        host.settle(3000);
        View seat = host.findText("Leo");
        while (!seat.getClass().getSimpleName().equals("DateMicrophoneView")) seat = (View) seat.getParent();
        View heart = seat.findViewById(R.id.layout_select);
        assertEquals(View.VISIBLE, heart.getVisibility());
        AppHost.click(heart);
        host.settle(3000);
        assertEquals(Long.valueOf(leo), server.getStore().blindDateChoiceOf(room, me));
    }

    /** A guest who comes into a blind date already at its choosing step and takes a seat sees the hearts on the other guests' seats. */
    @Test
    public void guestEntersDateWhileChoosing() throws Exception {
        long mia = server.getStore().phoneAccount(AppHost.REGION, "987654321");
        long room = blindDateRoom(mia);
        server.getStore().blindDateNextStep(mia, new JSONObject().put("room_id", room).put("state", 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Blind date");
        AppHost.click(host.findText("1"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_take_the_seat)));
        host.settle(3000);
        View seat = host.findText("Leo");
        while (!seat.getClass().getSimpleName().equals("DateMicrophoneView")) seat = (View) seat.getParent();
        assertEquals(View.VISIBLE, seat.findViewById(R.id.layout_select).getVisibility());
    }

    /** The spy game's call of [mid] in the room: "user_ready", "early_end_speak", "vote" ... as that player's app makes it. */
    private JSONObject spy(long mid, long room) throws Exception {
        return new JSONObject().put("room_id", room).put("mid", mid);
    }

    /** The seat view (of the mic template) that shows [name]. */
    private View seatOf(String name) {
        View v = host.findText(name);
        while (!v.getClass().getSimpleName().endsWith("MicrophoneView")) v = (View) v.getParent();
        return v;
    }

    /**
     * In a "who is the spy" room, the user takes a seat, gets ready with the others, speaks
     * in turn and votes for the spy (or, being the spy, for another): the spy is out, the
     * civilians win and the result shows.
     */
    @Test
    public void whoIsTheSpyRound() throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long room = store.createRoom(mia, "Spy party", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 4);
        store.joinRoom(mia, new JSONObject().put("room_id", room));
        long leo = store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long ann = store.addPhoneAccount(AppHost.REGION, "966666666", "Ann", 2);
        seat(leo, room, 2);
        seat(ann, room, 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Spy party");
        AppHost.click(host.findText("1"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_take_the_seat)));
        host.follow();
        for (long mid : new long[] {mia, leo, ann}) store.spyReady(mid, spy(mid, room).put("is_ready", 1));
        host.settle(2000);
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_room_spy_prepare_game_btn)));
        host.settle(2000);

        store.spyStart(mia, spy(mia, room));
        host.await(() -> store.spyStage(room) == 3, 10);
        host.settle(1000);
        store.spyEndSpeak(mia, spy(mia, room));
        host.settle(2000);
        AppHost.click(host.find("tvEndSpeak"));
        host.settle(2000);
        store.spyEndSpeak(leo, spy(leo, room));
        store.spyEndSpeak(ann, spy(ann, room));
        host.settle(2000);
        assertEquals(4, store.spyStage(room));

        long spy = store.spyOf(room);
        AppHost.click(seatOf(spy == me ? "Leo" : spy == mia ? "Mia" : spy == leo ? "Leo" : "Ann").findViewById(R.id.tv_vote));
        for (long mid : new long[] {mia, leo, ann}) {
            store.spyVote(mid, spy(mid, room).put("target_mid", mid != spy ? spy : mid == leo ? ann : leo));
        }
        host.settle(3000);
        assertEquals(8, store.spyStage(room));
        assertEquals(3, store.spyWinner(room));
        assertNotNull(((androidx.fragment.app.FragmentActivity) host.current()).getSupportFragmentManager().findFragmentByTag("spy_result"));
    }

    /** The user comes into a spy room whose game is on, with its first player speaking: the room shows the speaking stage. */
    @Test
    public void enterSpyRoomMidGame() throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long room = store.createRoom(mia, "Spy party", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 4);
        store.joinRoom(mia, new JSONObject().put("room_id", room));
        store.spyReady(mia, spy(mia, room).put("is_ready", 1));
        String[][] players = {{"955555555", "Leo"}, {"966666666", "Ann"}, {"977777777", "Bob"}};
        for (int i = 0; i < players.length; i++) {
            long mid = store.addPhoneAccount(AppHost.REGION, players[i][0], players[i][1], 1);
            seat(mid, room, i + 2);
            store.spyReady(mid, spy(mid, room).put("is_ready", 1));
        }
        store.spyStart(mia, spy(mia, room));
        Thread.sleep(4000); // the words are shown, then the first player speaks
        assertEquals(3, store.spyStage(room));
        enterRoom("Spy party");
        host.settle(2000);
        assertNotNull(viewOf(host.current().getWindow().getDecorView(), "SpySpeakStatusView"));
    }

    /** The first view of class [name] under [v], or null. */
    private static View viewOf(View v, String name) {
        if (v.getClass().getSimpleName().equals(name)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewOf(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The host of a mic auction, while Ann's bid tops the title's cost, taps "sold" and hammers down: Ann wins the guest. */
    @Test
    public void hostSellsAuctionedGuest() throws Exception {
        BackendStore store = server.getStore();
        long room = store.createRoom(me, "Auction", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 11);
        long leo = store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long ann = store.addPhoneAccount(AppHost.REGION, "966666666", "Ann", 2);
        store.auctionStart(room, leo, "Best friend", 500);
        store.auctionBid(ann, room, 600);
        enterRoom("Auction");
        AppHost.click(host.find("tvAuctionActionSoldBtn"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.hammer_down)));
        host.settle(2000);
        assertEquals(3, store.auctionStage(room));
        assertEquals(ann, store.auctionWinner(room));
    }

    /** The host's auction has sold Leo to Ann; the host ends the round (confirmed): the pair is kept and the room takes applications again. */
    @Test
    public void hostEndsSoldAuction() throws Exception {
        BackendStore store = server.getStore();
        long room = store.createRoom(me, "Auction", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 11);
        long leo = store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long ann = store.addPhoneAccount(AppHost.REGION, "966666666", "Ann", 2);
        store.auctionStart(room, leo, "Best friend", 500);
        store.auctionBid(ann, room, 600);
        long auction = store.auctionInfo(new JSONObject().put("room_id", room)).getLong("auction_id");
        store.auctionFinish(me, new JSONObject().put("room_id", room).put("auction_id", auction).put("res", 1));
        enterRoom("Auction");
        AppHost.click(host.find("tvAuctionEnd"));
        host.settle(500);
        AppHost.click(host.find("dialog_confirm"));
        host.settle(2000);
        assertEquals(1, store.auctionStage(room));
        assertEquals(java.util.Collections.singletonList(leo), store.auctionPairsOf(ann));
    }

    /** In Mia's mic auction the user looks on; Mia hammers down with no sale: the room is told the round failed. */
    @Test
    public void auctionRoundFailsForOnlookers() throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long room = store.createRoom(mia, "Auction", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 11);
        store.joinRoom(mia, new JSONObject().put("room_id", room));
        store.auctionStart(room, store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1), "Best friend", 500);
        enterRoom("Auction");
        host.settle(2000);
        long auction = store.auctionInfo(new JSONObject().put("room_id", room)).getLong("auction_id");
        store.auctionFinish(mia, new JSONObject().put("room_id", room).put("auction_id", auction).put("res", 2));
        host.settle(2000);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(host.current().getString(R.string.this_round_failed)));
    }

    /** While Leo is on the block, Ann asks to be auctioned next; the host opens the guest list, lets her through after Bob and puts her first. */
    @Test
    public void hostLetsApplicantThrough() throws Exception {
        BackendStore store = server.getStore();
        long room = store.createRoom(me, "Auction", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 11);
        store.auctionStart(room, store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1), "Best friend", 500);
        long bob = store.addPhoneAccount(AppHost.REGION, "977777777", "Bob", 1);
        store.auctionApply(bob, new JSONObject().put("room_id", room).put("op", 1));
        store.auctionHandleApply(me, new JSONObject().put("room_id", room).put("target_mid", bob).put("op", 1));
        long ann = store.addPhoneAccount(AppHost.REGION, "966666666", "Ann", 2);
        store.auctionApply(ann, new JSONObject().put("room_id", room).put("op", 1));
        enterRoom("Auction");
        AppHost.click(host.find("fllAuctionGuestList"));
        host.follow();
        View row = host.findText("Ann");
        while (row.findViewById(R.id.ivPass) == null) row = (View) row.getParent();
        AppHost.click(row.findViewById(R.id.ivPass));
        host.settle(2000);
        assertEquals(java.util.Arrays.asList(bob, ann), store.auctionGuests(room));
        host.follow();
        row = host.findText("Ann");
        while (row.findViewById(R.id.ivSticky) == null) row = (View) row.getParent();
        AppHost.click(row.findViewById(R.id.ivSticky));
        host.settle(2000);
        assertEquals(java.util.Arrays.asList(ann, bob), store.auctionGuests(room));
    }

    /** In Mia's mic auction the user bids for Leo: "buy", a rose for the guest, send: the user's bid tops the list. */
    @Test
    public void bidForGuestWithGift() throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long room = store.createRoom(mia, "Auction", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 11);
        store.joinRoom(mia, new JSONObject().put("room_id", room));
        store.auctionStart(room, store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1), "Best friend", 500);
        store.addGift("Rose", 10);
        store.setCoins(me, 100);
        enterRoom("Auction");
        AppHost.click(host.find("tvAuctionActionBuyTaBtn"));
        host.follow();
        View gift = host.findText("Rose");
        while (!(gift.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) gift = (View) gift.getParent();
        View grid = (View) gift.getParent();
        float x = gift.getLeft() + gift.getWidth() / 2f, y = gift.getTop() + gift.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        host.settle(300);
        AppHost.click(host.find("tv_send"));
        host.settle(2000);
        JSONObject top = store.auctionInfo(new JSONObject().put("room_id", room)).getJSONArray("top3").getJSONObject(0);
        assertEquals(me, top.getJSONObject("member").getLong("id"));
        assertEquals(10, top.getLong("value"));
        assertEquals(90, store.coinsOf(me));
    }

    /** Mia's guard-radio room, entered by the user with [coins] coins; the free golden-guard seat, "open guard" and its open button; returns Mia's id. */
    private long openGoldGuard(long coins) throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long room = store.createRoom(mia, "Guard radio", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 7);
        store.joinRoom(mia, new JSONObject().put("room_id", room));
        store.setCoins(me, coins);
        enterRoom("Guard radio");
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_mic_name_golden_guard)));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.guad_new_tips)));
        host.follow();
        AppHost.click(host.find("tv_opened"));
        host.settle(2000);
        return mia;
    }

    /** In Mia's guard-radio room, the user taps the free golden-guard seat, "open guard", and opens its gold guard: the coins pay for it. */
    @Test
    public void buyMicGuard() throws Exception {
        long mia = openGoldGuard(1500);
        assertEquals(500, server.getStore().coinsOf(me));
        assertNotNull(server.getStore().guardExpiry(me, mia, "gold"));
    }

    /** With too few coins for the gold guard, the user is offered a recharge and nothing is bought. */
    @Test
    public void micGuardWantsRecharge() throws Exception {
        long mia = openGoldGuard(300);
        assertNotNull(host.findText(host.current().getString(R.string.xlvs_hy_no_balance)));
        assertEquals(300, server.getStore().coinsOf(me));
        assertNull(server.getStore().guardExpiry(me, mia, "gold"));
    }

    /** The user holds Mia's gold guard: the golden-guard seat, "take the seat", then "apply" on the gold page asks Mia for the seat. */
    @Test
    public void guardAsksForGuardSeat() throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long room = store.createRoom(mia, "Guard radio", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 7);
        store.joinRoom(mia, new JSONObject().put("room_id", room));
        store.setCoins(me, 1000);
        store.buyGuard(me, new JSONObject().put("room_id", room).put("anchor", mia).put("type", "gold"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Guard radio");
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_mic_name_golden_guard)));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_take_the_seat)));
        String apply = host.current().getString(R.string.xlvs_apply_up_mic);
        for (int i = 0; i < 20 && host.findText(apply) == null; i++) host.settle(500);
        AppHost.click(host.findText(apply));
        host.settle(2000);
        assertEquals(java.util.Collections.singletonMap(me, "gold"), store.guardAppliesOf(room));
    }

    /** Leo, a gold guard of the user, asks for the golden-guard seat of the user's guard radio; the mic manager lists him, and agreeing seats him there. */
    @Test
    public void ownerSeatsGuardWhoAsked() throws Exception {
        BackendStore store = server.getStore();
        long room = store.createRoom(me, "My radio", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 7);
        long leo = store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        store.joinRoom(leo, new JSONObject().put("room_id", room));
        store.setCoins(leo, 1000);
        JSONObject gold = new JSONObject().put("room_id", room).put("anchor", me).put("type", "gold");
        store.buyGuard(leo, gold);
        store.guardApplyMic(leo, gold.put("pos", 1).put("action", "apply"));
        enterRoom("My radio");
        AppHost.click(host.find("iv_mic_manager"));
        for (int i = 0; i < 20 && host.find("tv_agree") == null; i++) host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("Leo"));
        AppHost.click(host.find("tv_agree"));
        for (int i = 0; i < 20 && store.seatOf(room, leo) != 1; i++) host.settle(500);
        assertEquals(1, store.seatOf(room, leo));
    }

    /** The Me tab lists the web games; a tap on one opens its page in a sheet over the tab. */
    @Test
    public void openH5GameFromMeTab() throws Exception {
        String page = "http://" + server.getApiHost() + "/h5/game/pool";
        server.getStore().addH5Game("Pool", page, 0.7f, "my_tab");
        host.startToMain();
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.findText("Pool"));
        host.follow();
        assertEquals("MainActivity", host.current().getClass().getSimpleName());
        android.webkit.WebView web = webView(host.current().getWindow().getDecorView());
        assertNotNull("no game page laid over the tab", web);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals("my_tab", server.getStore().h5OpenFromOf(me));
    }

    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A page's "sendDanmaku" call opens the declaration sheet; the user writes one for Leo and publishes it. */
    @Test
    public void publishDeclaration() throws Exception {
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        host.startToMain();
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(),
                "router://openUrl?url=" + android.net.Uri.encode("http://" + server.getApiHost() + "/h5/declaration"));
        host.follow();
        pageCall("sendDanmaku", new JSONObject());
        ((android.widget.TextView) host.find("et_declaration_input")).setText("Happy birthday");
        AppHost.click(host.find("cb_declaration_agree"));
        ((android.widget.TextView) host.find("et_target_id_input")).setText(String.valueOf(leo));
        AppHost.click(host.find("tv_send"));
        host.settle(2000);
        assertEquals(java.util.Collections.singletonList("Happy birthday>" + leo), server.getStore().declarationsOf(me));
    }

    /**
     * In a room, the capsule machine's page asks to invite friends; on the invite screen
     * the user opens the friend list and invites Leo, whom the user follows, to the room.
     */
    @Test
    public void inviteFriendToCapsuleMachine() throws Exception {
        BackendStore store = server.getStore();
        long leo = store.addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        store.follow(me, leo);
        long room = store.createRoom(store.phoneAccount(AppHost.REGION, "987654321"), "Capsules", BackendStore.KIND_HOT);
        enterRoom("Capsules");
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(),
                "router://openUrl?url=" + android.net.Uri.encode("http://" + server.getApiHost() + "/h5/capsule"));
        host.follow();
        pageCall("inviteUsers", new JSONObject().put("ext_data", new JSONObject().put("type", "niudan").toString()));
        assertEquals("NiudanInviteActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("tv_friend_list"));
        host.follow();
        View row = host.findText("Leo");
        while (row.findViewById(R.id.tv_niudan_invite) == null) row = (View) row.getParent();
        AppHost.click(row.findViewById(R.id.tv_niudan_invite));
        host.settle(2000);
        assertEquals(java.util.Collections.singletonMap(leo, room), store.niudanInvitees(me));
    }

    /** The call [handler] of the web page on screen through its JS bridge (HiyaJSBridge_android), as the page's script makes it. */
    private void pageCall(String handler, JSONObject data) throws Exception {
        com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge.JavascriptInterfacePort bridge =
                (com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge.JavascriptInterfacePort)
                        shadowOf((android.webkit.WebView) host.find("webView")).getJavascriptInterface("HiyaJSBridge_android");
        bridge.postMessage(new JSONObject().put("handlerName", handler).put("callbackId", "cb_1").put("data", data).toString());
        host.follow();
    }

    /** The family page shows the family's red envelopes; the user grabs Mia's and gets his share of its coins. */
    @Test
    public void grabFamilyRedEnvelope() throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long family = store.addFamily(mia, "Night owls");
        long rp = store.sendRedPacket(mia, family, 0, 300, 3);
        host.startToMain();
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(),
                "router://openUrl?url=" + android.net.Uri.encode("http://" + server.getApiHost() + "/h5/family"));
        host.follow();
        pageCall("notifyBusiness", new JSONObject().put("type", 4).put("data", new JSONObject().put("family_id", family)));
        host.settle(2000);
        AppHost.click(host.find("rob_view"));
        host.settle(2000);
        assertEquals(java.util.Collections.singletonMap(me, 100), store.redPacketGrabs(rp));
        assertEquals(100, store.coinsOf(me));
        assertEquals("100", ((android.widget.TextView) host.find("tv_result_money")).getText().toString());
    }

    /** The list row (a RecyclerView's child) that shows [text] under [root]. */
    private static View rowOf(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The host of a KTV room opens the song table from the playlist bar and orders a
     * recommended song, then one found by search; in the playlist he tops the second and deletes
     * the first.
     */
    @Test
    public void orderSongsInKtvRoom() throws Exception {
        BackendStore store = server.getStore();
        long room = store.createRoom(me, "Sing along", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 5);
        long moon = store.addSong("Moon River", "Audrey", 1, "Classics", "[00:00.00]Moon river\n", 60);
        store.addSong("Blue Sky", "Kai", 1, "Classics", "[00:00.00]Blue sky\n", 60);
        store.addSong("Rain Song", "Lena", 2, "Pop", "[00:00.00]Rain\n", 60);
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        seat(mia, room, 1);
        store.orderSong(mia, room, moon);
        // the host's phone lets the room use the microphone: he stays on the host's mic to order songs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Sing along");

        AppHost.click(host.find("ivSelectSong"));
        host.settle(2000);
        View content = host.current().getWindow().getDecorView();
        AppHost.click(rowOf(content, "Blue Sky").findViewById(R.id.tvBtnSelectSong));
        host.await(() -> store.playlistOf(room).size() == 2, 10);

        AppHost.click(host.find("et_search"));
        host.settle(1000);
        android.widget.EditText search = host.find("flContainerFull").findViewById(R.id.et_search);
        search.setText("rain");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        host.settle(2000);
        AppHost.click(rowOf(host.find("flContainerFull"), "Rain Song").findViewById(R.id.tvBtnSelectSong));
        host.await(() -> store.playlistOf(room).size() == 3, 10);

        AppHost.click(host.find("flContainerFull").findViewById(R.id.iv_left));
        host.settle(1000);
        AppHost.click(findText(host.find("tab_layout"), host.current().getString(R.string.xlvs_hy_ktv_selected_songs)));
        host.settle(1000);
        View playlist = host.find("viewpager");
        AppHost.click(rowOf(playlist, "Rain Song - Lena").findViewById(R.id.ivTop));
        host.await(() -> store.playlistOf(room).get(1).getSecond().equals("Rain Song"), 10);
        host.settle(1000);
        AppHost.click(rowOf(playlist, "Blue Sky - Kai").findViewById(R.id.ivDelete));
        host.await(() -> store.playlistOf(room).size() == 2, 10);
        assertEquals(java.util.Arrays.asList(new kotlin.Pair<>(mia, "Moon River"), new kotlin.Pair<>(me, "Rain Song")), store.playlistOf(room));
    }

    /**
     * A KTV room with no song called drifts the hot songs over its stage, and keeps them
     * drifting after the first have crossed it (fewer than five songs, as in a small catalogue).
     */
    @Test
    public void idleKtvRoomDriftsHotSongs() throws Exception {
        BackendStore store = server.getStore();
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        long room = store.createRoom(mia, "Sing along", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 5);
        store.joinRoom(mia, new JSONObject().put("room_id", room));
        store.addSong("Moon River", "Audrey", 1, "Classics", "[00:00.00]Moon river\n", 60);
        store.addSong("Blue Sky", "Kai", 1, "Classics", "[00:00.00]Blue sky\n", 60);
        enterRoom("Sing along");
        host.settle(12000);
        assertFalse(host.current().isFinishing());
        assertNotNull(findText(host.current().getWindow().getDecorView(), "Moon River"));
    }

    /**
     * In his KTV room the host's songs are called in turn: after its prelude he sings the
     * first, its lyrics shown, to its end and its result; he skips the second with "next", which
     * calls Mia's song.
     */
    @Test
    public void singSongsWithLyrics() throws Exception {
        BackendStore store = server.getStore();
        long room = store.createRoom(me, "Sing along", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 5);
        long moon = store.addSong("Moon River", "Audrey", 1, "Classics", "[00:00.00]Moon river\n[00:02.00]Wider than a mile\n", 4);
        long sky = store.addSong("Blue Sky", "Kai", 1, "Classics", "[00:00.00]Blue sky\n", 60);
        long rain = store.addSong("Rain Song", "Lena", 1, "Classics", "[00:00.00]Rain\n", 60);
        long mia = store.phoneAccount(AppHost.REGION, "987654321");
        seat(mia, room, 1);
        store.joinRoom(me, new JSONObject().put("room_id", room));
        store.orderSong(me, room, moon);
        store.orderSong(me, room, sky);
        store.orderSong(mia, room, rain);
        // the host's phone lets the room use the microphone: he stays on the host's mic to sing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        enterRoom("Sing along");

        host.await(() -> store.singingOf(room).getSecond() == 3, 20);
        host.await(() -> host.find("lrcView") != null && host.find("lrcView").isShown(), 10);
        assertEquals(View.VISIBLE, host.find("lrcView").getVisibility());
        assertEquals("Moon river", com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager.INSTANCE.getLyricCacheMap().get(moon).getEntrys().get(0).getText());
        host.await(() -> store.singingOf(room).getSecond() == 4, 15);
        assertEquals(new kotlin.Pair<>(me, 4), store.singingOf(room));
        host.await(() -> host.find("tv_sing_result_score") != null, 5);
        assertNotNull(host.find("tv_sing_result_score"));

        host.await(() -> store.singingOf(room).getSecond() == 3 && store.playlistOf(room).get(0).getSecond().equals("Blue Sky"), 20);
        host.settle(1000);
        AppHost.click(host.find("iv_next_song"));
        host.await(() -> store.singingOf(room).getFirst() == mia, 10);
        assertEquals(java.util.Collections.singletonList(new kotlin.Pair<>(mia, "Rain Song")), store.playlistOf(room));
    }

    /** Singing his song, the singer opens the sound effects and picks "KTV": the voice engine gets its reverb preset; he switches to the original voice: the room's audio mode follows. */
    @Test
    public void singerPicksSoundEffect() throws Exception {
        BackendStore store = server.getStore();
        long room = store.createRoom(me, "Sing along", BackendStore.KIND_HOT);
        store.setRoomTemplate(room, 5);
        store.joinRoom(me, new JSONObject().put("room_id", room));
        store.orderSong(me, room, store.addSong("Moon River", "Audrey", 1, "Classics", "[00:00.00]Moon river\n", 60));
        enterRoom("Sing along");

        host.await(() -> host.find("iv_sound_effect") != null && host.find("iv_sound_effect").isShown(), 20);
        AppHost.click(host.find("iv_sound_effect"));
        host.settle(1000);
        AppHost.click(rowOf(host.find("rv_effect_list"), "KTV"));
        host.settle(500);
        assertEquals(View.VISIBLE, rowOf(host.find("rv_effect_list"), "KTV").findViewById(R.id.view_selected).getVisibility());
        assertEquals(33620224, com.cyvarel.live.roomsdk.room.biz.ktv.agora.KtvMusicEffectSettings.INSTANCE.getEffect());
        AppHost.click(host.find("iv_toggle_original"));
        host.settle(1000);
        assertEquals(0, store.ktvAudioModeOf(room));
    }

    /**
     * The host opens the room's cross-room PK panel, finds Mia's room by its id and invites
     * it; Mia agrees, and after the prologue the PK runs. A gift sent in Mia's room scores for her;
     * when the PK's time is up the result shows Mia's room as the winner.
     */
    @Test
    public void crossRoomPkByInvite() throws Exception {
        BackendStore store = server.getStore();
        store.setAreaModule("room_pk", true);
        store.createRoom(me, "My room", BackendStore.KIND_HOT);
        long mia = store.addPhoneAccount(AppHost.REGION, "955555555", "Mia", 2);
        long miaRoom = store.createRoom(mia, "Mia's room", BackendStore.KIND_HOT);
        enterRoom("My room");
        AppHost.click(host.find("tv_cross_room_pk"));
        AppHost.click(host.find("tvInviteRoom"));
        host.follow();
        android.widget.EditText search = (android.widget.EditText) host.find("et_global_search_room");
        search.setText(String.valueOf(miaRoom));
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        androidx.recyclerview.widget.RecyclerView found = (androidx.recyclerview.widget.RecyclerView) host.find("rv_global_search_result");
        for (int i = 0; i < 20 && found.getAdapter().getItemCount() != 1; i++) host.settle(500);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Mia's room", ((android.widget.TextView) host.find("tv_room_title")).getText().toString());
        AppHost.click(host.find("tv_invite_room"));
        host.settle(2000);
        host.back();
        host.settle(1000);
        long invitation = store.pkDetail(new JSONObject().put("room_id", miaRoom)).getJSONObject("invite_data").getLong("invitation_id");
        store.pkInviteOp(mia, new JSONObject().put("invitation_id", invitation).put("room_id", miaRoom).put("answer", 1));
        ViewGroup pk = (ViewGroup) host.find("layout_pk_controller");
        for (int i = 0; i < 20 && !(pk.getChildAt(0) instanceof com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkIngView); i++) host.settle(500);
        host.settle(1500);
        store.pkStart(miaRoom);
        for (int i = 0; i < 20 && !pk.getChildAt(0).isShown(); i++) host.settle(500);
        assertTrue(pk.getChildAt(0) instanceof com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkIngView && pk.getChildAt(0).isShown());
        long leo = store.addPhoneAccount(AppHost.REGION, "966666666", "Leo", 1);
        store.setCoins(leo, 1000);
        long rose = store.addGift("Rose", 100);
        store.sendGift(leo, new JSONObject().put("gift_id", rose).put("cnt", 1).put("room_id", miaRoom)
                .put("to_mids", new org.json.JSONArray().put(mia)));
        store.pkEnd(miaRoom);
        android.app.Dialog result = null;
        for (int i = 0; i < 20 && (result == null || result.findViewById(R.id.tv_room_name_1) == null); i++) {
            host.settle(500);
            result = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        assertEquals("Mia's room", ((android.widget.TextView) result.findViewById(R.id.tv_room_name_1)).getText().toString());
        assertEquals("100", ((android.widget.TextView) result.findViewById(R.id.tv_room_score_1)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_we_2).getVisibility());
    }

    /** In the host's room, a cross-room PK starts: it shows the tips the operators set for its period. */
    @Test
    public void crossRoomPkShowsPeriodTips() throws Exception {
        BackendStore store = server.getStore();
        store.setAreaModule("room_pk", true);
        store.addPkPeriod(2, "Warm up", 0, java.util.Collections.singletonList("Every gift counts for your room"));
        long mine = store.createRoom(me, "My room", BackendStore.KIND_HOT);
        long mia = store.addPhoneAccount(AppHost.REGION, "955555555", "Mia", 2);
        long miaRoom = store.createRoom(mia, "Mia's room", BackendStore.KIND_HOT);
        enterRoom("My room");
        long invitation = store.pkInvite(me, new JSONObject().put("room_id", mine).put("invited_room_id", miaRoom)).getLong("invitation_id");
        store.pkInviteOp(mia, new JSONObject().put("invitation_id", invitation).put("answer", 1));
        host.settle(3000);
        store.pkStart(mine);
        for (int i = 0; i < 10 && !host.texts().contains("Every gift counts for your room"); i++) host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Every gift counts for your room"));
    }

    /**
     * The host opens the room's cross-room PK panel and taps match (past its two guides):
     * the room waits for a match; when Mia's room starts matching too, the two are matched and the
     * PK's view comes in.
     */
    @Test
    public void crossRoomPkMatchFound() throws Exception {
        BackendStore store = server.getStore();
        store.setAreaModule("room_pk", true);
        long mine = store.createRoom(me, "My room", BackendStore.KIND_HOT);
        long mia = store.addPhoneAccount(AppHost.REGION, "955555555", "Mia", 2);
        long miaRoom = store.createRoom(mia, "Mia's room", BackendStore.KIND_HOT);
        enterRoom("My room");
        AppHost.click(host.find("tv_cross_room_pk"));
        AppHost.click(host.find("tvMatch"));
        for (int i = 0; i < 2; i++) {
            host.settle(500);
            AppHost.click(host.find("button1"));
        }
        host.settle(1000);
        assertTrue(store.isPkMatching(mine));
        store.pkStartMatch(mia, new JSONObject().put("room_id", miaRoom));
        ViewGroup pk = (ViewGroup) host.find("layout_pk_controller");
        for (int i = 0; i < 20 && !(pk.getChildAt(0) instanceof com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkIngView); i++) host.settle(500);
        assertTrue(pk.getChildAt(0) instanceof com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkIngView);
        assertEquals(miaRoom, store.pkDetail(new JSONObject().put("room_id", mine)).getJSONArray("pk_rooms").getJSONObject(1).getLong("room_id"));
    }

    /**
     * The host opens the PK panel's settings, turns on auto-match and refuses invites for
     * today: Mia's invite is refused, and when Mia's room starts matching the host's room is matched.
     */
    @Test
    public void crossRoomPkSettings() throws Exception {
        BackendStore store = server.getStore();
        store.setAreaModule("room_pk", true);
        long mine = store.createRoom(me, "My room", BackendStore.KIND_HOT);
        long mia = store.addPhoneAccount(AppHost.REGION, "955555555", "Mia", 2);
        long miaRoom = store.createRoom(mia, "Mia's room", BackendStore.KIND_HOT);
        enterRoom("My room");
        AppHost.click(host.find("tv_cross_room_pk"));
        AppHost.click(host.find("tvSetting"));
        host.follow();
        for (String id : new String[] {"switchAutoMatch", "switchRefuseInvite"}) {
            android.widget.CompoundButton toggle = (android.widget.CompoundButton) host.find(id);
            toggle.setPressed(true);
            toggle.performClick();
            toggle.setPressed(false);
            host.settle(1000);
        }
        JSONObject settings = store.pkSettingStatus(me, new JSONObject().put("room_id", mine));
        assertTrue(settings.getBoolean("is_auto_match") && settings.getBoolean("is_today_not_invited"));
        try {
            store.pkInvite(mia, new JSONObject().put("room_id", miaRoom).put("invited_room_id", mine));
            throw new AssertionError("the invite was taken");
        } catch (Exception refused) {
            assertTrue("the host takes no invites today", refused instanceof backend.BackendError);
        }
        store.pkStartMatch(mia, new JSONObject().put("room_id", miaRoom));
        assertEquals(mine, store.pkDetail(new JSONObject().put("room_id", miaRoom)).getJSONArray("pk_rooms").getJSONObject(0).getLong("room_id"));
    }
}
