package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import backend.BackendServer;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.roomsdk.room.R;
import com.cyvarel.live.roomsdk.room.biz.gift.guide.guide.GiftGuideFragment;
import com.cyvarel.live.roomsdk.room.biz.gift.guide.guide.GiftGuideListFragment;
import com.cyvarel.live.roomsdk.room.biz.gift.guide.wall.GiftWallFragment2;
import com.cyvarel.live.roomsdk.room.biz.gift.guide.wall.GiftWallListFragment;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Gifts outside a room (GIFT): the gift wall and the gift-series book, from the main screen. */
@RunWith(NewProcess.class)
public class GiftJobsTest {

    private BackendServer server;
    private AppHost host;
    private long rose;
    private long tulip;
    private long castle;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        rose = server.getStore().addGift("Rose", 10);
        tulip = server.getStore().addGift("Tulip", 20);
        castle = server.getStore().addGift("Castle", 5000);
        server.getStore().addGiftSeries("Spring garden", Arrays.asList(rose, tulip));
        server.getStore().addGiftSeries("Kingdom", Arrays.asList(rose, castle));
        // The operators offer lucky gifts in the user's content region to users from overseas: the app reads that config as it starts.
        server.getStore().openLuckyGifts(Collections.singletonList(String.valueOf(AppHost.REGION)), Collections.singletonList("ov"));
        host = new AppHost(server, false);
        host.startToMain();
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().receiveGift(me, rose, 3);
        server.getStore().receiveGift(me, tulip, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Me tab's gift entry: the asset center on its gift gallery. */
    private void openAssetCenter() throws Exception {
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("cl_gift_guide"));
        host.follow();
        assertEquals("GiftWallGuideParentActivity", host.current().getClass().getSimpleName());
    }

    /** The gift gallery counts the series lit and lists them; a series not lit yet is among the collectible ones. */
    @Test
    public void giftGalleryListsLitSeries() throws Exception {
        openAssetCenter();
        assertTrue(host.texts().toString(), host.texts().contains("Obtained 1"));
        List<String> lit = texts(page(GiftGuideFragment.class, GiftGuideListFragment.TYPE_GIFT_GUIDE_HAS));
        assertTrue(lit.toString(), lit.contains("Spring garden"));
        assertFalse(lit.toString(), lit.contains("Kingdom"));
        AppHost.click(host.findText("Collectible 1"));
        host.follow();
        List<String> unlit = texts(page(GiftGuideFragment.class, GiftGuideListFragment.TYPE_GIFT_GUIDE_NO));
        assertTrue(unlit.toString(), unlit.contains("Kingdom"));
        assertTrue(unlit.toString(), unlit.contains("30/1000"));
    }

    /** The gift wall's obtained tab shows the gifts received with their counts; a gift's info shows its price. */
    @Test
    public void giftWallShowsReceivedGifts() throws Exception {
        openAssetCenter();
        AppHost.click(host.findText("Gift wall"));
        host.follow();
        AppHost.click(host.findText("Obtained 2"));
        host.follow();
        View obtained = page(GiftWallFragment2.class, GiftWallListFragment.TYPE_GIFT_WALL_HAS);
        List<String> texts = texts(obtained);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Rose", "x3", "Tulip", "x1")));
        assertFalse(texts.toString(), texts.contains("Castle"));
        AppHost.click(find(obtained, "Rose"));
        host.follow();
        assertEquals("Rose", ((TextView) host.find("tv_gift_name")).getText().toString());
        assertEquals("10", ((TextView) host.find("tv_send_price")).getText().toString());
    }

    /** Another user, in the room and on seat [pos], as their app puts them there. */
    private long seated(String name, String phone, long room, int pos) throws Exception {
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, phone, name, 2);
        server.getStore().joinRoom(mid, new JSONObject().put("room_id", room));
        server.getStore().upMic(mid, new JSONObject().put("room_id", room).put("pos", pos));
        return mid;
    }

    /** The room from the Room tab, then its gift button. */
    private void openRoomGifts(String title) throws Exception {
        AppHost.click(host.findText(title));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("iv_send_gift"));
        host.follow();
    }

    /** In a room, the gift button, the user on seat 2, a gift and a count of 10: the user gets them and the coins fall; too few coins offer a recharge. */
    @Test
    public void sendGiftToSeatUser() throws Exception {
        long room = server.getStore().roomIdOf("Late night talk");
        long ann = seated("Ann", "911111112", room, 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 150);
        openRoomGifts("Late night talk");
        tapGift("Rose");
        AppHost.click(host.find("tv_gift_count"));
        host.settle(500);
        AppHost.click(host.findText("10"));
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals(10, server.getStore().receivedGifts(ann, rose));
        assertEquals(50, server.getStore().coinsOf(me));

        AppHost.click(host.find("iv_send_gift"));
        host.follow();
        tapGift("Rose");
        AppHost.click(host.find("tv_gift_count"));
        host.settle(500);
        AppHost.click(host.findText("10"));
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals(10, server.getStore().receivedGifts(ann, rose));
        assertEquals(50, server.getStore().coinsOf(me));
        assertNotNull("no recharge offer", host.findText(host.current().getString(R.string.xlvs_hy_no_balance)));
    }

    /** After a gift goes, the combo button shows; a tap on it sends the same gift again. */
    @Test
    public void comboSendsGiftAgain() throws Exception {
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 100);
        openRoomGifts("Late night talk");
        tapGift("Rose");
        View combo = host.find("gift_combo_send_view");
        AppHost.click(host.find("tv_send"));
        // The button hides 3 s after it shows: the user taps it as soon as it is there, a frame later.
        for (int i = 0; i < 1000 && combo.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        assertEquals(View.VISIBLE, combo.getVisibility());
        assertEquals(1, server.getStore().receivedGifts(ann, rose));
        AppHost.click(combo);
        for (int i = 0; i < 100 && server.getStore().receivedGifts(ann, rose) < 2; i++) host.settle(100);
        assertEquals(2, server.getStore().receivedGifts(ann, rose));
        assertEquals(80, server.getStore().coinsOf(me));
    }

    /** With too few coins and enough diamonds, the app offers to change them; confirmed, the diamonds become coins and the gift goes. */
    @Test
    public void diamondsMakeUpForCoins() throws Exception {
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 5);
        server.getStore().setDiamonds(me, 100);
        openRoomGifts("Late night talk");
        tapGift("Rose");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals(0, server.getStore().receivedGifts(ann, rose));
        AppHost.click(host.find("dialog_confirm"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, rose));
        assertEquals(95, server.getStore().diamondsOf(me));
        assertEquals(0, server.getStore().coinsOf(me));
    }

    /** A gift of the backpack tab goes to the seat user without coins; "send the whole bag" gives them the rest of the bag. */
    @Test
    public void sendFromBackpack() throws Exception {
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addToBackpack(me, tulip, 3);
        server.getStore().addToBackpack(me, rose, 2);
        openRoomGifts("Late night talk");
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_back_pack)));
        host.settle(1000);
        tapGift("Tulip");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, tulip));
        assertEquals(2, server.getStore().backpackCount(me, tulip));
        assertEquals(0, server.getStore().coinsOf(me));

        AppHost.click(host.find("iv_send_gift"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_back_pack)));
        host.settle(1000);
        tapGift("Tulip");
        AppHost.click(host.find("tv_gift_count"));
        host.settle(500);
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_bag_all_sand)));
        host.follow();
        AppHost.click(host.find("tv_send_all_bag"));
        host.follow();
        assertEquals(3, server.getStore().receivedGifts(ann, tulip));
        assertEquals(2, server.getStore().receivedGifts(ann, rose));
        assertEquals(0, server.getStore().backpackCount(me, tulip));
    }

    /** In a 1:1 chat opened from the Message tab, the gift button, a gift and send: the other user gets it and the coins fall. */
    @Test
    public void sendGiftInChat() throws Exception {
        long ann = server.getStore().addPhoneAccount(AppHost.REGION, "911111112", "Ann", 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 100);
        JSONObject hi = new JSONObject().put("content_type", "text").put("content", new JSONObject().put("text", "Hi")).put("biz_type", "chat");
        server.getIm().getStore().send(String.valueOf(ann), String.valueOf(me), hi);
        AppHost.click(host.findText("Message"));
        host.follow();
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        // the input bar's gift button (the user card above, in the message list, has an iv_gift of its own)
        AppHost.click(host.find("input_chat_view").findViewById(R.id.iv_gift));
        host.follow();
        tapGift("Tulip");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, tulip));
        assertEquals(80, server.getStore().coinsOf(me));
    }

    /** The 1:1 chat with Ann, opened from the Message tab after her message reached me. */
    private void openChatWith(long ann, JSONObject message) throws Exception {
        server.getIm().getStore().send(String.valueOf(ann), String.valueOf(AccountManager.getInstance().getCurrentUserId()), message);
        AppHost.click(host.findText("Message"));
        host.follow();
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
    }

    /** In a 1:1 chat, the ask-for-a-reward button, a gift of my gift wall and a count of 2: the other user gets a request card for them. */
    @Test
    public void askForGiftReward() throws Exception {
        long ann = server.getStore().addPhoneAccount(AppHost.REGION, "911111112", "Ann", 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        openChatWith(ann, new JSONObject().put("content_type", "text").put("content", new JSONObject().put("text", "Hi")).put("biz_type", "chat"));
        AppHost.click(host.find("iv_ask_for_reward_gift"));
        host.follow();
        AppHost.click(host.findText("Tulip"));
        host.settle(500);
        AppHost.click(host.find("ivAdd"));
        assertEquals("40", ((TextView) host.find("tv_send_price")).getText().toString());
        AppHost.click(host.find("tvAskReward"));
        host.follow();
        JSONObject sent = server.getIm().getStore().history(String.valueOf(ann), String.valueOf(me), "", 50)
                .getJSONArray("items").getJSONObject(0);
        assertEquals(sent.toString(), "2023", sent.getString("biz_type"));
        JSONObject ask = new JSONObject(sent.getJSONObject("content").getString("old_content"));
        assertEquals(tulip, ask.getLong("gift_id"));
        assertEquals(2, ask.getInt("count"));
    }

    /** Ann's card asks me for two Tulips; the reward pays them with my coins, Ann gets them and the card shows it rewarded. */
    @Test
    public void fulfilGiftReward() throws Exception {
        long ann = server.getStore().addPhoneAccount(AppHost.REGION, "911111112", "Ann", 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 100);
        JSONObject ask = new JSONObject().put("count", 2).put("status", 0).put("gift_id", tulip).put("gift_name", "Tulip").put("gift_cost", 20);
        openChatWith(ann, new JSONObject().put("content_type", "migrate_old_content").put("biz_type", "2023")
                .put("content", new JSONObject().put("old_content", ask.toString())));
        AppHost.click(host.find("tvAskReward"));
        host.follow();
        assertEquals("Tulip x2", ((TextView) host.find("tv_gift_name")).getText().toString());
        AppHost.click(host.find("tvRewardPrepare"));
        host.follow();
        assertEquals(2, server.getStore().receivedGifts(ann, tulip));
        assertEquals(60, server.getStore().coinsOf(me));
        assertEquals(View.VISIBLE, host.find("tvRewarded").getVisibility());
    }

    /** The chat's user card shows the other user's wishes; a wished gift sent from their wish list counts toward the wish. */
    @Test
    public void sendWishedGiftFromChat() throws Exception {
        long ann = server.getStore().addPhoneAccount(AppHost.REGION, "911111112", "Ann", 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 100);
        server.getStore().setWishes(ann, Collections.singletonMap(tulip, 3));
        openChatWith(ann, new JSONObject().put("content_type", "text").put("content", new JSONObject().put("text", "Hi")).put("biz_type", "chat"));
        AppHost.click(host.find("view_gift_wish_entry"));
        host.follow();
        AppHost.click(host.find("tv_send_gift"));
        host.follow();
        tapGift("Tulip");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, tulip));
        assertEquals(1, server.getStore().wishReceived(ann, tulip));
        assertEquals(80, server.getStore().coinsOf(me));
    }

    /** A lucky bag to the user on seat 2: the app shows the coupon the send buys; confirmed, the bag opens into its prize for them and the coins fall. */
    @Test
    public void luckyBagOpensIntoPrize() throws Exception {
        server.getStore().addSpecialPack("Lucky bag", 100, Collections.singletonList(castle));
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 150);
        openRoomGifts("Late night talk");
        tapGift("Lucky bag");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals("x1", ((TextView) host.find("tv_coupon_count")).getText().toString());
        assertEquals(0, server.getStore().receivedGifts(ann, castle));
        AppHost.click(host.find("tv_yes"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, castle));
        assertEquals(50, server.getStore().coinsOf(me));
    }

    /** A wish lamp to the user on seat 2: the app shows the card the send buys; confirmed, the lamp lights into its prize for them. */
    @Test
    public void wishLampLightsIntoPrize() throws Exception {
        server.getStore().addWishLamp("Wish lamp", 30, Collections.singletonList(tulip));
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 100);
        openRoomGifts("Late night talk");
        tapGift("Wish lamp");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals("x1", ((TextView) host.find("tv_coupon_count")).getText().toString());
        AppHost.click(host.find("tv_yes"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, tulip));
        assertEquals(70, server.getStore().coinsOf(me));
    }

    /** Lucky gift: offered where the operators opened it; sent to the user on seat 2, it reaches them and the send's draw wins three times its cost. */
    @Test
    public void luckyGiftWinsItsDraw() throws Exception {
        long clover = server.getStore().addLuckyGift("Clover", 10, Collections.singletonList(3));
        // The device plays the win's sound (Robolectric's media player plays only the media it is told of).
        String sound = "android.resource://" + host.current().getPackageName() + "/" + R.raw.lucky_gift_gold_coind_scareed;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host.current(), Uri.parse(sound)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 100);
        openRoomGifts("Late night talk");
        tapGift("Clover");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, clover));
        assertEquals(120, server.getStore().coinsOf(me));
        assertEquals(host.current().getString(R.string.lucky_gift_win, "3"), ((TextView) host.find("tvWinResult")).getText().toString());
    }

    /** A musician gift to the user on seat 2: the app shows the card the send buys; confirmed, it plays into its prize for them. */
    @Test
    public void musicianGiftPlaysIntoPrize() throws Exception {
        server.getStore().addMusicianGift("Musician", 40, Collections.singletonList(tulip));
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 100);
        openRoomGifts("Late night talk");
        tapGift("Musician");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals("x1", ((TextView) host.find("tv_coupon_count")).getText().toString());
        AppHost.click(host.find("tv_yes"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, tulip));
        assertEquals(60, server.getStore().coinsOf(me));
    }

    /** A CP gift to the user on seat 2 opens the relation sheet with a love text; confirmed, they get the gift with that text. */
    @Test
    public void cpGiftCarriesLoveText() throws Exception {
        long ring = server.getStore().addCpGift("Ring", 50);
        server.getStore().addCpLoveText("You light up my sky");
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 100);
        openRoomGifts("Late night talk");
        tapGift("Ring");
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals("You light up my sky", ((TextView) host.find("tv_love_text")).getText().toString());
        AppHost.click(host.find("tv_confirm"));
        host.follow();
        assertEquals(1, server.getStore().receivedGifts(ann, ring));
        assertEquals(50, server.getStore().coinsOf(me));
        assertEquals("You light up my sky", server.getStore().cpTextOf(ann));
    }

    /** A noble gift above my noble level tells me the noble it needs, and is not sent: the app offers the noble center instead. */
    @Test
    public void nobleGiftNeedsNobleLevel() throws Exception {
        long crown = server.getStore().addNobleGift("Crown", 300, 3);
        long ann = seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setCoins(me, 1000);
        openRoomGifts("Late night talk");
        tapGift("Crown");
        host.follow();
        assertNotNull("no noble tips", host.findText(host.current().getString(R.string.xlvs_hy_noble_tips_become_noble, "Noble 3")));
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertNotNull("no noble center offer", host.findText(host.current().getString(R.string.xlvs_hy_noble_center_entrance_title, "Noble 3")));
        assertEquals(0, server.getStore().receivedGifts(ann, crown));
        assertEquals(1000, server.getStore().coinsOf(me));
    }

    /** A tap on the gift of that name in the gift sheet's page shown (its grid takes taps, not clicks). */
    private void tapGift(String name) throws Exception {
        View item = find(giftPage(), name);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View grid = (View) item.getParent();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.settle(300);
    }

    /** The gift sheet's page shown (the tab's page of its pager). */
    private View giftPage() {
        ViewPager2 pager = (ViewPager2) host.find("gift_sheet_view_pager2");
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    /** The view of the list page of that type (its "type" argument) under the pager fragment shown. */
    private View page(Class<? extends Fragment> pager, int type) {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (!pager.isInstance(f)) continue;
            for (Fragment list : f.getChildFragmentManager().getFragments()) {
                if (list.getArguments() != null && list.getArguments().getInt("type", -1) == type) return list.requireView();
            }
        }
        throw new AssertionError("no " + pager.getSimpleName() + " page of type " + type);
    }

    private static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        texts(v, texts);
        return texts;
    }

    private static void texts(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        }
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** With a lucky bag in the backpack, the gift sheet reminds of that coupon on another gift; the lucky bag shows the prizes it opens into, and that the coupon pays for the send to the user on seat 2. */
    @Test
    public void luckyBagShowsPrizesAndCoupon() throws Exception {
        long bag = server.getStore().addSpecialPack("Lucky bag", 100, Collections.singletonList(castle));
        server.getStore().addToBackpack(AccountManager.getInstance().getCurrentUserId(), bag, 1);
        seated("Ann", "911111112", server.getStore().roomIdOf("Late night talk"), 2);
        openRoomGifts("Late night talk");
        tapGift("Rose");
        host.settle(1000);
        assertEquals("Lucky bag coupon", ((TextView) host.find("tv_coupon_title")).getText().toString());
        tapGift("Lucky bag");
        host.settle(1000);
        List<String> prizes = texts(host.find("inflatedIdSpecialPack"));
        String coins = host.current().getString(R.string.xlvs_hy_Coins);
        assertTrue(prizes.toString(), prizes.contains(host.current().getString(R.string.xlvs_hy_value_of, 5000L, coins)));
        assertEquals(host.current().getString(R.string.gift_new6, 1L, 100L), ((TextView) host.find("tv_discount_coupon_message")).getText().toString());
    }
}
