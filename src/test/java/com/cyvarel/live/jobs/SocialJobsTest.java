package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.cyvarel.live.R;
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Visitors, the blacklist, intimacy, family and guild invitations, close friends, rings, chat groups, publishing a post and saying hi to its author; the region-switched noble list and weekly card. */
@RunWith(NewProcess.class)
public class SocialJobsTest {

    private static final String POST = "Anyone up for karaoke tonight?";

    private BackendServer server;
    private AppHost host;
    private long lee;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        host = new AppHost(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
        for (String p : new String[] {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(p);
        }
    }

    private long me() {
        return AccountManager.getInstance().getCurrentUserId();
    }

    private void openMeTab() throws Exception {
        AppHost.click(host.findText("Me"));
        host.follow();
    }

    /** The Play tab, then its feed tab, as a user taps them. */
    private void openFeed() throws Exception {
        AppHost.click(host.findText("Play"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.follow_title)));
        host.follow();
    }

    /** The Me tab's visitors entry lists who viewed the profile, with their visit count. */
    @Test
    public void visitorsListShowsVisitor() throws Exception {
        host.startToMain();
        server.getStore().visit(lee, me());
        server.getStore().visit(lee, me());
        openMeTab();
        AppHost.click(host.find("ll_visitors"));
        host.follow();
        assertEquals("VisitedMemberActivity", host.current().getClass().getSimpleName());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Lee"));
        assertTrue(texts.toString(), texts.contains(host.current().getString(R.string.me_visited_me_count, 2)));
    }

    /** Settings, Privacy, Blocked list shows the blocked user; its cancel button unblocks it. */
    @Test
    public void blacklistUnblockIsRecorded() throws Exception {
        host.startToMain();
        server.getStore().block(me(), new JSONObject().put("block_id", lee));
        openMeTab();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        AppHost.click(host.find("menu_privacy_setting"));
        host.follow();
        AppHost.click(host.find("menu_blocked_list"));
        host.follow();
        assertEquals("BlackListActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Lee"));

        AppHost.click(host.find("button_blacklist_cancel"));
        host.settle(3000);
        assertTrue(server.getStore().blocksOf(me()).isEmpty());
        assertFalse(host.texts().toString(), host.texts().contains("Lee"));
    }

    /** Lee's homepage shows that he blocked me; as an annual member I unblock through the check and the sheet, his block is lifted. */
    @Test
    public void annualMemberLiftsBlockFromHomepage() throws Exception {
        server.getStore().setAnnualMember(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE));
        host.startToMain();
        server.getStore().block(lee, new JSONObject().put("block_id", me()));
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=" + lee);
        host.follow();
        assertTrue("no ban tip", host.find("ll_user_ban_tips").isShown());
        AppHost.click(host.find("tv_user_unlock"));
        host.settle(3000);
        assertTrue("the sheet's unblocks left", host.texts().containsAll(Arrays.asList("3", "/3")));
        AppHost.click(host.find("tvAnnualUserUnblockBtn"));
        host.settle(1000);
        AppHost.click(host.find("dialog_confirm"));
        host.settle(3000);
        assertTrue(server.getStore().blocksOf(lee).isEmpty());
        assertFalse("the ban tip stays", host.find("ll_user_ban_tips").isShown());
        assertTrue(host.find("cl_follow_chat_area").isShown());
    }

    /** The Play tab's create button, a text and send publish the post on the server. */
    @Test
    public void publishTextPostIsRecorded() throws Exception {
        host.startToMain();
        openFeed();
        AppHost.click(host.find("ivPostCreate"));
        host.follow();
        assertEquals("PostCreateActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("et_content")).setText(POST);
        AppHost.click(host.find("tv_send"));
        host.follow();
        assertEquals(Collections.singletonList(POST), server.getStore().postsOf(me()));
    }

    /** Saying hi on a post in the feed is recorded for its author, and the button goes. */
    @Test
    public void sayHiToPostAuthorIsRecorded() throws Exception {
        long fid = server.getStore().addPost(lee, POST);
        host.startToMain();
        openFeed();
        assertTrue(host.texts().toString(), host.texts().contains(POST));
        AppHost.click(host.find("fl_accost"));
        host.settle(3000);
        assertEquals(Collections.singletonList(me()), server.getStore().accostersOf(fid));
        assertEquals(View.GONE, host.find("fl_accost").getVisibility());
    }

    /** A chat group opened from a reminder shows its name; join, then quit from More, are recorded. */
    @Test
    public void chatGroupJoinAndQuitAreRecorded() throws Exception {
        long group = server.getStore().addChatGroup("Night owls");
        host.startToMain();
        SchemeUtilsProxy.getInstance().openChatGroupActivity(host.current(), group, "recommend");
        host.follow();
        assertEquals("ChatGroupActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Night owls"));

        AppHost.click(host.findText(host.current().getString(R.string.xlvs_chat_join)));
        host.settle(3000);
        assertEquals(Collections.singletonList(me()), server.getStore().chatGroupMembers(group));
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(R.string.xlvs_community_topic_joined)));

        View more = host.find("iv_more");
        assertEquals("More shows once joined", View.VISIBLE, more.getVisibility());
        AppHost.click(more);
        host.settle(1000);
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_quit_group)));
        host.settle(3000);
        assertTrue(server.getStore().chatGroupMembers(group).isEmpty());
    }

    /** The guild's invite page (router://openInviteUnion) finds a user by id; confirming invites them to the caller's guild. */
    @Test
    public void guildInviteIsRecorded() throws Exception {
        host.startToMain();
        long guild = server.getStore().addGuild(me(), "Stars");
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openInviteUnion");
        host.follow();
        assertEquals("SearchRecentChatActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("search_id")).setText(String.valueOf(lee));
        AppHost.click(host.find("iv_search_id"));
        host.settle(3000);
        AppHost.click(host.findText("Lee"));
        host.settle(1000);
        AppHost.click(host.find("dialog_confirm"));
        host.settle(3000);
        assertEquals(Collections.singletonList(lee), server.getStore().guildInvitations(guild));
        assertEquals(host.current().getString(R.string.invite_success), ShadowToast.getTextOfLatestToast());
    }

    /** An intimacy invitation pushed to the user shows who invites to what; accepting builds the relation. */
    @Test
    public void intimacyInviteAcceptIsRecorded() throws Exception {
        host.startToMain();
        JSONObject push = server.getStore().intimacyInvite(lee, me(), "Besties");
        // the push channel hands the server's notify to the app
        NotifyHandler.dispatchNotify(push.toString());
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(R.string.xlvs_tips_intimacy_invite, "Lee", "Besties")));
        AppHost.click(host.find("dialog_confirm"));
        host.settle(3000);
        assertEquals(Collections.singletonList(lee), server.getStore().intimatesOf(me()));
    }

    /** The Me tab's relationships entry lists the user's close friends. */
    @Test
    public void relationshipsPageListsCloseFriend() throws Exception {
        host.startToMain();
        server.getStore().addIntimate(me(), lee, "Besties");
        openMeTab();
        AppHost.click(host.find("iv_intimacy"));
        host.follow();
        assertEquals("AllRelationshipsActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Lee"));
    }

    /** On Lee's homepage, his relationships' "become intimate" opens the invite sheet; the invite reaches his chat as a card. */
    @Test
    public void closeFriendInvitedFromHomepage() throws Exception {
        host.startToMain();
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=" + lee);
        host.follow();
        AppHost.click(host.find("relationship_summary_title"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_become_intimate)));
        host.idle(2000);
        AppHost.click(host.find("tv_invite"));
        host.idle(2000);
        AppHost.click(host.find("dialog_confirm"));
        host.idle(3000);
        assertEquals(host.current().getString(R.string.xlvs_intimacy_invite_success_tips), ShadowToast.getTextOfLatestToast());
        JSONObject card = server.getIm().getStore().history(String.valueOf(lee), String.valueOf(me()), "", 50).getJSONArray("items").getJSONObject(0);
        assertTrue(card.toString(), card.toString().contains("invites you to be Close friend"));
    }

    /**
     * A close friend whose gifts reached the next level's intimacy is upgraded in the pair's
     * close-friend space, with the prop held and one more bought with coins; the space shows the new level.
     */
    @Test
    public void closeFriendUpgradedWithProps() throws Exception {
        host.startToMain();
        server.getStore().addIntimate(me(), lee, "Besties");
        server.getStore().setCloseFriendUpgradeProp("Stone", 100, 2);
        server.getStore().giveUpgradeProps(me(), 1);
        server.getStore().setCoins(me(), 500);
        server.getStore().setCoins(lee, 1000);
        long rose = server.getStore().addGift("Rose", 1000);
        server.getStore().sendGift(lee, new JSONObject().put("gift_id", rose).put("cnt", 1).put("to_mids", new JSONArray().put(me())));
        openMeTab();
        AppHost.click(host.find("iv_intimacy"));
        host.follow();
        AppHost.click(host.findText("Besties Lv1"));
        host.follow();
        assertEquals("PairRelationshipsActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("upgrade_tip_action"));
        host.settle(1000);
        AppHost.click(host.find("upgrade_stone_action"));
        host.settle(3000);
        assertEquals(2, server.getStore().closeFriendGradeOf(me(), lee));
        assertEquals(400L, server.getStore().coinsOf(me()));
        assertEquals(0, server.getStore().upgradePropsOf(me()));
        assertTrue(host.texts().toString(), host.texts().contains("BestiesLV.2"));
    }

    /** Mia's mic auction sold the user to Lee; the Me tab's relationships show the pair, and its switch wears the user's pairs. */
    @Test
    public void auctionPairListedAndWorn() throws Exception {
        host.startToMain();
        long mia = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Mia", 2);
        long room = server.getStore().createRoom(mia, "Auction", backend.BackendStore.KIND_HOT);
        server.getStore().auctionStart(room, me(), "Best friend", 500);
        server.getStore().auctionBid(lee, room, 600);
        JSONObject round = new JSONObject().put("room_id", room).put("auction_id", server.getStore().auctionInfo(new JSONObject().put("room_id", room)).getLong("auction_id"));
        server.getStore().auctionFinish(mia, new JSONObject(round.toString()).put("res", 1));
        server.getStore().auctionEnd(mia, round);
        openMeTab();
        AppHost.click(host.find("iv_intimacy"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Best friend"));
        AppHost.click(host.find("auction_wear_switch"));
        host.settle(2000);
        assertTrue(server.getStore().wearsAuctionPairs(me()));
    }

    /** The address book's search finds, on the Following tab, the followed user by name; its favourability tab lists whom the user did chat tasks with. */
    @Test
    public void addressBookSearchedAndFavourabilityListed() throws Exception {
        host.startToMain();
        long ann = server.getStore().addPhoneAccount(AppHost.REGION, "922222222", "Ann", 2);
        long max = server.getStore().addPhoneAccount(AppHost.REGION, "933333333", "Max", 1);
        server.getStore().follow(me(), lee);
        server.getStore().follow(me(), ann);
        server.getStore().taskFinishReport(me(), new JSONObject().put("guest_id", max).put("task_type", 2));
        AppHost.click(host.findText("Message"));
        host.follow();
        AppHost.click(host.find("ivAddressBook"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Address book"));
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_Following)));
        host.settle(1000);
        TextView search = (TextView) host.find("et_search");
        search.setText("le");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle(2000);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Lee"));
        assertFalse(texts.toString(), texts.contains("Ann"));

        AppHost.click(host.findText(host.current().getString(R.string.xlvs_heart_warming_friends)));
        host.settle(2000);
        assertTrue(host.texts().toString(), host.texts().contains("Max"));
    }

    /**
     * The ring wall's sheet uses a ring on the user's CP relation; the success sheet leads to the
     * pair's relationships, which show the ring; their display setting wears it.
     */
    @Test
    public void cpRingUsedShowsInPairOverviewAndIsWorn() throws Exception {
        server.getStore().setAreaModule("ring_wall_v2", true);
        host.startToMain();
        long cp = server.getStore().addCp(me(), lee);
        server.getStore().addRing(me(), 502, "Stardust", 1);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openGiftSeries?tabId=3");
        host.follow();
        AppHost.click(host.findText("Stardust"));
        host.settle(1000);
        AppHost.click(host.find("tvWearCpRing"));
        host.settle(3000);
        assertEquals(Collections.singletonMap(502L, 1L), server.getStore().cpRingsOf(cp));
        AppHost.click(host.find("tv_invitee_confirm"));
        host.follow();
        assertEquals("PairRelationshipsActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(R.string.cp_relation_num, "1")));

        AppHost.click(host.find("bond_group_more"));
        host.settle(1000);
        AppHost.click(host.find("pair_bond_display_setting_action"));
        host.settle(3000);
        AppHost.click(host.find("bond_display_custom_option"));
        host.settle(500);
        AppHost.click(host.findText("Stardust"));
        AppHost.click(host.find("bond_display_confirm"));
        host.settle(3000);
        assertEquals(Long.valueOf(502), server.getStore().cpWornRingOf(cp));
        assertEquals(host.current().getString(R.string.bond_display_success), ShadowToast.getTextOfLatestToast());
    }

    /** The intimacy page (router://openIntimacy) lists the user's limited relation. */
    @Test
    public void intimacyPageListsLimitedRelation() throws Exception {
        host.startToMain();
        server.getStore().addQualifyRelation(me(), lee, "Soulmate", 7);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openIntimacy");
        host.follow();
        assertEquals("IntimacyActivity", host.current().getClass().getSimpleName());
        // a limited relation's card draws its name as art; the list holds the one relation
        assertEquals(1, ((RecyclerView) host.find("rvIntimacyLimit")).getAdapter().getItemCount());
    }

    /** The asset center's ring wall shows the user's ring; its sheet wears it as the tail ring. */
    @Test
    public void ringWornFromRingWall() throws Exception {
        server.getStore().setAreaModule("ring_wall_v2", true);
        host.startToMain();
        server.getStore().addRing(me(), 501, "Moonlight", 1);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openGiftSeries?tabId=3");
        host.follow();
        assertEquals("GiftWallGuideParentActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Moonlight"));
        AppHost.click(host.findText("Moonlight"));
        host.settle(1000);
        AppHost.click(host.find("tvWearTailRing"));
        host.settle(3000);
        assertEquals(Long.valueOf(501), server.getStore().tailRingOf(me()));
    }

    /** A family's invitation in a chat offers Join; joining sends the application to the family. */
    @Test
    public void familyInviteJoinIsRecorded() throws Exception {
        host.startToMain();
        long family = server.getStore().addFamily(lee, "Stars");
        // the family owner's invitation, as the server sends it to the chat
        server.getIm().getStore().send(String.valueOf(lee), String.valueOf(me()), server.getStore().familyInvite(family, me()));
        AppHost.click(host.findText("Message"));
        host.follow();
        AppHost.click(host.findText("Lee"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Lee invites you to the family Stars"));
        AppHost.click(host.findText(host.current().getString(R.string.Join)));
        host.settle(3000);
        assertEquals(Collections.singletonList(me()), server.getStore().familyApplicants(family));
    }

    /** A relation card a friend sent reaches the chat; agreeing there makes the relation, and the chat notes it. */
    @Test
    public void relationCardAcceptedInChat() throws Exception {
        host.startToMain();
        long card = server.getStore().addRelationCard(10, "Bestie", 200, "Bestie", "Be my bestie");
        server.getStore().setCoins(lee, 500);
        // Lee's part: his app sends me the card from the store
        server.getStore().sendRelation(lee, new JSONObject().put("relation_id", card).put("to_mid", me()),
                (to, msg) -> {
                    server.getIm().getStore().send(String.valueOf(lee), String.valueOf(to), msg);
                    return kotlin.Unit.INSTANCE;
                });
        AppHost.click(host.findText("Message"));
        host.follow();
        AppHost.click(host.findText("Lee"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Lee invites you to be their Bestie"));
        AppHost.click(host.findText("Agree"));
        host.settle(3000);
        assertEquals(Collections.singletonList(lee), server.getStore().specialRelationsOf(me(), false));
        assertTrue(host.texts().toString(), host.texts().contains("You are now Lee's Bestie"));
    }

    /** In a room, the top bar's noble entry lists the nobles there now: Zoe, not the user, who is none. */
    @Test
    public void roomNobleListShowsNoblesPresent() throws Exception {
        server.getStore().setAreaModule("noble", true);
        host.startToMain();
        long room = server.getStore().roomIdOf("Late night talk");
        long zoe = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Zoe", 2);
        server.getStore().setNoble(zoe, 5);
        server.getStore().joinRoom(zoe, new JSONObject().put("room_id", room));
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("ivNobleEntranceForList"));
        host.follow();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Zoe"));
        assertTrue(texts.toString(), texts.contains(host.current().getString(R.string.xlvs_hy_noble_list_title, "1")));
    }

    /** With no weekly card running, the Me tab offers the weekly card's sheet; its button opens the card's page. */
    @Test
    public void weeklyCardSheetOpensCardPage() throws Exception {
        server.getStore().setAreaModule("weekly_card", true);
        server.getStore().setWebUrl("vip_week_card", "http://" + server.getApiHost() + "/h5/weekly_card");
        host.startToMain();
        openMeTab();
        AppHost.click(host.find("tvWeeklyCardAction"));
        host.follow();
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        assertEquals("/h5/weekly_card", Uri.parse(shadowOf((WebView) host.find("webView")).getLastLoadedUrl()).getPath());
    }

    /** In a room, the weekly card pack the server offers shows its coupons' worth and the days it runs; buying opens the card's page. */
    @Test
    public void weeklyCardPackOfferOpensCardPage() throws Exception {
        server.getStore().setWebUrl("vip_week_card", "http://" + server.getApiHost() + "/h5/weekly_card");
        host.startToMain();
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        // the push channel hands the server's notify to the app
        NotifyHandler.dispatchNotify(server.getStore().weeklyCardPackPush(me()).toString());
        host.settle(1000);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains(host.current().getString(R.string.valid_day_period, "7")));
        assertTrue(texts.toString(), texts.contains(host.current().getString(R.string.valueable_coin_, "2100")));
        AppHost.click(host.find("cl_buy_button"));
        host.follow();
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        assertEquals("/h5/weekly_card", Uri.parse(shadowOf((WebView) host.find("webView")).getLastLoadedUrl()).getPath());
    }

    /** In a room, the server's notice of the user's new noble rank shows the upgrade dialog; ticking auto-renew there is recorded. */
    @Test
    public void nobleUpgradeDialogTurnsOnAutoRenew() throws Exception {
        host.startToMain();
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        // the push channel hands the server's notify to the app
        NotifyHandler.dispatchNotify(server.getStore().upgradeNoble(me(), 3, 30).toString());
        host.settle(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no upgrade dialog", dialog != null && dialog.isShowing());
        assertEquals(host.current().getString(R.string.xlvs_hy_noble_upgrade_congratulations_on_becoming, "Noble 3"),
                ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        AppHost.click(dialog.findViewById(R.id.cbAuto));
        host.settle(3000);
        assertEquals(Boolean.TRUE, server.getStore().nobleAutoRenewOf(me()));
    }

    /** On the post page, the voice button records a clip; done and send upload it and publish it as a voice post. */
    @Test
    @Config(shadows = SdkJobsTest.NumericAddressOnly.class)
    public void publishVoicePostIsRecorded() throws Exception {
        host.startToMain();
        // the device's part: the microphone allowed, and giving 16 kHz 16-bit mono as fast as it records;
        // the storage service's certificate trusted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / 32_000);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        openFeed();
        AppHost.click(host.find("ivPostCreate"));
        host.follow();
        AppHost.click(host.find("ivPostVoice"));
        host.settle(1000);
        AppHost.click(host.find("fcl_record_status"));
        host.settle(4500);
        AppHost.click(host.find("fcl_record_status"));
        host.settle(2000);
        AppHost.click(host.find("fcl_record_done"));
        host.settle(1000);
        AppHost.click(host.find("tv_send"));
        host.follow();
        for (int i = 0; i < 60 && server.getStore().postAudiosOf(me()).isEmpty(); i++) host.settle(500);
        List<String> clips = server.getStore().postAudiosOf(me());
        assertEquals(clips.toString(), 1, clips.size());
        assertTrue(clips.get(0), server.getStore().getOss().paths().stream()
                .anyMatch(p -> p.endsWith(clips.get(0).substring(clips.get(0).lastIndexOf('/')))));
    }

    /** In a room, the gift panel's props hold a noble experience card; using it (confirmed) makes the user that noble. */
    @Test
    public void nobleExpCardMakesUserNoble() throws Exception {
        host.startToMain();
        server.getStore().addNobleExpCard(me(), 3, 7, 1);
        AppHost.click(host.findText("Late night talk"));
        host.follow();
        AppHost.click(host.find("iv_send_gift"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_props)));
        host.settle(1000);
        // the props grid takes taps through its touch listener
        View card = host.findText("Noble 3 7 days");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        long t = SystemClock.uptimeMillis();
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        ((View) card.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) card.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.settle(300);
        AppHost.click(host.find("tv_send"));
        host.settle(1000);
        AppHost.click(host.find("dialog_confirm"));
        for (int i = 0; i < 20 && server.getStore().nobleLevelOf(me()) == null; i++) host.settle(300);
        assertEquals(Integer.valueOf(3), server.getStore().nobleLevelOf(me()));
        assertEquals(host.current().getString(R.string.xlvs_hy_noble_exp_card_msg_use_success, "Noble 3 7 days"), ShadowToast.getTextOfLatestToast());
    }

    /** A chat group's page shows the notices posted in it, each with its poster and button. */
    @Test
    public void chatGroupShowsNotices() throws Exception {
        long group = server.getStore().addChatGroup("Night owls");
        server.getStore().addChatGroupNotice(group, lee, Collections.emptyList(), "Say hi", null);
        host.startToMain();
        SchemeUtilsProxy.getInstance().openChatGroupActivity(host.current(), group, "recommend");
        host.follow();
        assertEquals("ChatGroupActivity", host.current().getClass().getSimpleName());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Lee"));
        assertTrue(texts.toString(), texts.contains("Say hi"));
    }

    /** The Me tab's guild entry shows for a guild's member; a tap opens the guild's page. */
    @Test
    public void meTabGuildEntryOpensGuildPage() throws Exception {
        server.getStore().setWebUrl("union_sign", "http://" + server.getApiHost() + "/h5/union");
        host.startToMain();
        server.getStore().addGuild(me(), "Stars");
        openMeTab();
        View entry = host.find("menu_mine_union");
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(R.string.hy_guild_entrance_title)));
        AppHost.click(entry);
        host.follow();
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        assertEquals("/h5/union", Uri.parse(shadowOf((WebView) host.find("webView")).getLastLoadedUrl()).getPath());
    }
}
