/*
 * Drives the app, launched to its main screen for each test, through profile pages and the Me
 * tab's screens, then checks what the in-process backend's store recorded and what the screens
 * show. Each test seeds the store first, opens a screen by router URL or by clicking views found
 * by id name or text, and advances the app with follow or settle before asserting. Screen results
 * that the system would pass back are delivered by hand with Robolectric's receiveResult. Uploads
 * need allowUploads first, and the gallery step is pickPhoto. The backend is made in setUp and
 * stopped in tearDown, so no test sees another's data.
 */
package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Profiles (PROF) and the Me tab's settings (ME), from the main screen. */
@RunWith(NewProcess.class)
public class ProfileJobsTest {

    /**
     * Store and HTTP side shared by a test and the app; made fresh in setUp for every test.
     */
    private BackendServer server;
    /**
     * Wraps the running app: current activity, view lookup by id name or text, and the follow and
     * settle steps that advance it.
     */
    private AppHost host;

    /**
     * Order matters: the config value is written before the host is built and started, so the
     * store already holds it when the app first runs.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        server.getStore().getLiveConfig().put("impression_num_limit", 5);
        host = new AppHost(server, false);
        host.startToMain();
    }

    @After
    public void tearDown() {
        // Stops the backend after each test, pass or fail, so the next test's backend starts on
        // its own.
        server.stop();
    }

    /** A user's homepage shows their profile and their post count, and opens their posts. */
    @Test
    public void homepageShowsProfileAndPosts() throws Exception {
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        server.getStore().addPost(lee, "Sunset at the pier");
        // The router URL opens the homepage for this uid; follow then switches the host to the
        // started activity.
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=" + lee);
        host.follow();
        assertEquals("UserHomePageActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Lee"));
        assertTrue(host.texts().toString(), host.texts().contains("ID: " + lee));
        // The post-count label is formatted with "1", matching the single post added above, so
        // findText locates that exact label.
        String count = host.current().getString(R.string.profile_otherprofile_dynamic_morenum, "1");
        AppHost.click(host.findText(count));
        host.follow();
        assertEquals("UserPostActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Sunset at the pier"));
    }

    /** On another user's homepage, follow, then More and add to the blocklist, are recorded by the server. */
    @Test
    public void followThenBlockFromHomepage() throws Exception {
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=" + lee);
        host.follow();
        long me = AccountManager.getInstance().getCurrentUserId();
        AppHost.click(host.find("fl_follow"));
        // Gives the follow request time to reach the server before the store is read; without it
        // the follows list could still be empty.
        host.settle(3000);
        assertTrue(server.getStore().followsOf(me).contains(lee));
        assertEquals("the follow button goes once followed", android.view.View.GONE, host.find("fl_follow").getVisibility());

        AppHost.click(host.find("expand_iv_more"));
        host.settle(1000);
        AppHost.click(host.findText(host.current().getString(R.string.app_live_add_to_blocklist)));
        host.settle(1000);
        AppHost.click(host.find("dialog_confirm"));
        host.settle(3000);
        // Exactly one block is expected, Lee's; a duplicate entry or a stray block would fail the
        // equality.
        assertEquals(java.util.Collections.singletonList(lee), server.getStore().blocksOf(me));
        // the page reloads the profile: More now offers to unblock
        AppHost.click(host.find("expand_iv_more"));
        host.settle(1000);
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(R.string.base_unblock)));
        // unblocking lifts the block and gives the page back
        AppHost.click(host.findText(host.current().getString(R.string.base_unblock)));
        host.settle(3000);
        // The unblock must empty the list completely, not just drop one duplicate.
        assertEquals(java.util.Collections.emptyList(), server.getStore().blocksOf(me));
        // After the unblock, the page must not be left stuck behind its loading indicator.
        assertFalse(com.cyvarel.live.base.biz.widget.Loading.isShowing(host.current()));
    }

    /** A member's homepage lists the skills they offer; its header opens the skills page. */
    @Test
    public void memberSkillsPageListsSkills() throws Exception {
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        server.getStore().addOrderService(7, "Singing");
        // Links Lee to service 7, added just above, so his homepage lists "Singing"; the other
        // numbers are passed as the call takes them.
        server.getStore().addOrderHost(lee, java.util.Collections.singletonList(7L), 100, 1800);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=" + lee);
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Singing"));
        AppHost.click(host.findText(host.current().getString(R.string.companionship_skills)));
        host.follow();
        assertEquals("ProfileSkillsActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Singing"));
    }

    /** The account's own nickname, edited from the Me tab and saved, is the server's name for it. */
    @Test
    public void editedNicknameIsSaved() throws Exception {
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("iv_me_to_user"));
        host.follow();
        Activity editInfo = host.current();
        assertEquals("EditInfoActivity", editInfo.getClass().getSimpleName());
        // EditInfoActivity is kept in a local because it stays underneath while the nickname
        // screen is on top, and the result is later delivered to it.
        AppHost.click(host.find("menu_username"));
        host.follow();
        Activity editNick = host.current();
        assertEquals("EditNickActivity", editNick.getClass().getSimpleName());
        ((TextView) host.find("et_nick")).setText("Demo Star");
        // The title bar's right-hand button submits the nickname; the screen should finish and set
        // a result instead of saving it itself.
        AppHost.click(((CommonTitleView) host.find("title")).getTvRight());
        host.follow();
        assertTrue("the nickname screen hands the name back", editNick.isFinishing());
        // the system hands the result back to the profile screen that asked for it
        shadowOf(editInfo).receiveResult(editNick.getIntent(), shadowOf(editNick).getResultCode(), shadowOf(editNick).getResultIntent());
        // Only this Save sends the profile to the server; the store is read after a 3000 ms settle
        // so the request has time to arrive.
        AppHost.click(editInfo.findViewById(R.id.tv_btn_save));
        host.settle(3000);
        long me = AccountManager.getInstance().getCurrentUserId();
        assertEquals("Demo Star", server.getStore().info(me, me).getString("name"));
    }

    /** The own voice card, opened from Edit profile and deleted after confirming, is gone on the server. */
    @Test
    public void voiceCardDeleteIsRecorded() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        // Gives the account an existing card, so the voice-card menu opens the display screen
        // rather than the recorder.
        server.getStore().addVoiceCard(me, "http://127.0.0.1/voice.aac", 8000, "pass");
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("iv_me_to_user"));
        host.follow();
        AppHost.click(host.find("menu_voice_card"));
        host.follow();
        Activity display = host.current();
        assertEquals("VoiceCardDisplayActivity", display.getClass().getSimpleName());
        AppHost.click(host.find("ivActionDelete"));
        host.settle(1000);
        AppHost.click(host.find("dialog_confirm"));
        host.settle(3000);
        // Checks both effects: the server's card list is empty and the display screen is closing.
        assertTrue(server.getStore().voiceCardsOf(me).isEmpty());
        assertTrue("the card's screen closes", display.isFinishing());
    }

    /** The enrich-impressions guide offers the server's tags; the one picked and saved is the account's. */
    @Test
    public void enrichImpressionsIsSaved() throws Exception {
        // Two tags under the same group, ids 11 and 12; picking "Hiking" should store only 12.
        server.getStore().addImpression(1, "Hobbies", 11, "Karaoke");
        server.getStore().addImpression(1, "Hobbies", 12, "Hiking");
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openEnrichImpression");
        host.settle(3000);
        AppHost.click(host.findText("Hiking"));
        host.settle(1000);
        AppHost.click(host.find("tv_next"));
        host.settle(3000);
        long me = AccountManager.getInstance().getCurrentUserId();
        // Integer 12, not long, because the list is compared by equals against what impressionsOf
        // returns.
        assertEquals(java.util.Collections.singletonList(12), server.getStore().impressionsOf(me));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(host.current().getString(R.string.str_enrich_saved)));
    }

    /**
     * Shared path into Settings via the Me tab; the assertion makes a wrong screen fail here, not
     * later in the calling test.
     */
    private void openSettings() throws Exception {
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        assertEquals("SettingsActivity", host.current().getClass().getSimpleName());
    }

    /** Privacy, "lists related to me" set to not allowed, is kept by the server and shown. */
    @Test
    public void privacyListsSwitchIsSaved() throws Exception {
        openSettings();
        AppHost.click(host.find("menu_privacy_setting"));
        host.follow();
        assertEquals("PrivacySettingActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("menu_lists_related_to_me"));
        host.follow();
        String notAllowed = host.current().getString(R.string.network_item_not_allow);
        AppHost.click(host.findText(notAllowed));
        host.follow();
        long me = AccountManager.getInstance().getCurrentUserId();
        // Choosing "not allowed" should store 1 under user_data_privacy; the screen must then also
        // show that choice.
        assertEquals(Integer.valueOf(1), server.getStore().switchOf(me, "user_data_privacy"));
        assertTrue(host.texts().toString(), host.texts().contains(notAllowed));
    }

    /** A push switch turned off by the user is kept by the server. */
    @Test
    public void pushSwitchOffIsSaved() throws Exception {
        openSettings();
        AppHost.click(host.find("menu_push"));
        host.follow();
        assertEquals("NotificationSettingActivity", host.current().getClass().getSimpleName());
        CompoundButton friends = (CompoundButton) host.find("switch_friend_notification");
        // Precondition: the switch starts on as the server reports it, so one click must turn it
        // off.
        assertTrue("the server's switch is shown", friends.isChecked());
        // a finger on the switch: pressed while it toggles
        friends.setPressed(true);
        // performClick toggles the checked state and runs its listeners, which send the change.
        friends.performClick();
        friends.setPressed(false);
        host.follow();
        long me = AccountManager.getInstance().getCurrentUserId();
        // The store holds Boolean.FALSE for friend_switch, and the switch itself stays unchecked.
        assertEquals(Boolean.FALSE, server.getStore().pushSwitchOf(me, "friend_switch"));
        assertFalse(friends.isChecked());
    }

    /** A user's homepage shows the days since they registered, the operators' banner and the honour title they wear, whose sheet lists their titles. */
    @Test
    public void homepageShowsRegisteredDaysBannerAndHonourTitle() throws Exception {
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        // Registration is set 9 days of milliseconds (9 × 86,400,000) earlier; the assertion below
        // expects the label formatted with "10", one more than the whole days elapsed.
        server.getStore().setRegistered(lee, System.currentTimeMillis() - 9 * 86_400_000L);
        server.getStore().addBanner("user_page", "http://127.0.0.1/banner.png", "http://127.0.0.1/h5/party", "Summer party");
        server.getStore().awardHonorTitle(lee, "Star of the week", "http://127.0.0.1/title.png", "Most gifts this week", 7);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=" + lee);
        host.follow();
        // Extra settle after follow so the banner and title requests can finish before their views
        // are checked.
        host.settle(2000);
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(R.string.vst_registered_day, "10")));
        View banner = host.find("banner3");
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The inner view's id is looked up by name at runtime, and the banner inside the container
        // must be visible too, not just the container.
        assertEquals(View.VISIBLE, banner.findViewById(host.current().getResources().getIdentifier("banner", "id", host.current().getPackageName())).getVisibility());
        ViewGroup titles = (ViewGroup) host.find("fl_wf_title");
        // Lee wears a single title, so the title row holds exactly one child; clicking it opens
        // the sheet checked below.
        assertEquals(1, titles.getChildCount());
        AppHost.click(titles.getChildAt(0));
        host.settle(1000);
        assertTrue("the titles' sheet lists the title", host.findText("Star of the week") != null);
    }

    /** Me, the own profile's edit screen. */
    private Activity openEditInfo() throws Exception {
        // Same path as editedNicknameIsSaved; returns the edit screen so results can be delivered
        // to it later.
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("iv_me_to_user"));
        host.follow();
        assertEquals("EditInfoActivity", host.current().getClass().getSimpleName());
        return host.current();
    }

    /** A signature written on its screen and saved with the profile is the server's, and the profile shows it back. */
    @Test
    public void editedSignatureIsSavedAndShown() throws Exception {
        Activity editInfo = openEditInfo();
        AppHost.click(host.find("menu_bio"));
        host.follow();
        Activity editSign = host.current();
        assertEquals("EditSignatureActivity", editSign.getClass().getSimpleName());
        ((TextView) host.find("et_desc")).setText("Night owl, karaoke fan");
        // The signature screen's save is the right-hand button of its title bar, found by the
        // tv_desc_title id.
        AppHost.click(((CommonTitleView) host.find("tv_desc_title")).getTvRight());
        host.settle(1000);
        // Passes the signature screen's result code and intent to the edit screen, as the system
        // would.
        shadowOf(editInfo).receiveResult(editSign.getIntent(), shadowOf(editSign).getResultCode(), shadowOf(editSign).getResultIntent());
        AppHost.click(editInfo.findViewById(R.id.tv_btn_save));
        host.settle(3000);
        long me = AccountManager.getInstance().getCurrentUserId();
        assertEquals("Night owl, karaoke fan", server.getStore().signOf(me));
        assertEquals("the profile, reloaded, shows the signature", "Night owl, karaoke fan",
                ((com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2) editInfo.findViewById(R.id.menu_bio)).getRightText());
        // The save button is no longer selected once the profile has reloaded with the saved
        // signature.
        assertFalse("nothing left to save", editInfo.findViewById(R.id.tv_btn_save).isSelected());
    }

    /** The country row gives the code's toast until the operators allow a change; then the country picked and saved is the member's and the profile shows it. */
    @Test
    public void pickedCountryIsSaved() throws Exception {
        Activity editInfo = openEditInfo();
        AppHost.click(host.find("menu_country"));
        // Before a region change is allowed, tapping the row only shows this toast and opens no
        // picker.
        assertEquals(editInfo.getString(R.string.pico_live_edit_country_toast), ShadowToast.getTextOfLatestToast());
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().allowRegionChange(me);
        // Going back and reopening makes a new edit screen, which loads the profile after the
        // change has been allowed.
        host.back();
        editInfo = openEditInfo();
        AppHost.click(host.find("menu_country"));
        host.follow();
        Activity picker = host.current();
        assertEquals("SelectCountryActivity", picker.getClass().getSimpleName());
        AppHost.click(host.findText("Singapore"));
        // No follow here: the picker finishes right away on the click, and its result is delivered
        // by hand below.
        assertTrue("the picker hands the country back", picker.isFinishing());
        shadowOf(editInfo).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.click(editInfo.findViewById(R.id.tv_btn_save));
        host.settle(3000);
        // The country is read from the profile's flag object, not a top-level field.
        assertEquals("Singapore", server.getStore().info(me, me).getJSONObject("flag").getString("country"));
        assertEquals("the profile, reloaded, shows the country", "Singapore",
                ((com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2) editInfo.findViewById(R.id.menu_country)).getRightText());
    }

    /** The gallery's part: a photo the user picks there, handed back to the screen that asked as a content URI. */
    private void pickPhoto(Activity screen, String name) throws Exception {
        // Writes a 64×48 blank PNG into the screen's cache directory with javax.imageio, which
        // works because the test runs on the JVM.
        java.io.File file = new java.io.File(screen.getCacheDir(), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        // The authority must match the FileProvider the app declares, or getUriForFile fails.
        android.net.Uri photo = androidx.core.content.FileProvider.getUriForFile(screen, "com.cyvarel.live.fileprovider", file);
        // Precondition: the caller has just clicked something that started the gallery activity;
        // that intent is taken from the queue so the result can answer it.
        android.content.Intent pick = shadowOf(screen.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().setData(photo));
    }

    /** The storage stand-in's certificate trusted, and the phone permission the upload reads the SIM's info with allowed. */
    private void allowUploads() {
        // JVM-wide SSL settings so HTTPS to the store's object storage accepts its certificate;
        // they hold for the rest of the process.
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }

    /** A picked avatar and a photo added to the album are uploaded and saved; a photo of the album deleted is gone. */
    @Test
    @org.robolectric.annotation.Config(shadows = SdkJobsTest.NumericAddressOnly.class)
    public void avatarAndAlbumPhotosAreSaved() throws Exception {
        allowUploads();
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addAlbumPhoto(me, "http://127.0.0.1/beach.png");
        Activity editInfo = openEditInfo();
        // The photo-count label formatted with 1 and 9 matches the single photo seeded above.
        assertTrue(host.texts().toString(), host.texts().contains(editInfo.getString(R.string.pico_db_my_photos, 1, 9)));

        AppHost.click(host.find("menu_avatar"));
        host.settle(1000);
        pickPhoto(editInfo, "avatar.png");
        // Polls up to 40 times at 500 ms (about 20 s of settle) until the saved avatar is an https
        // URL, that is, the upload has finished.
        for (int i = 0; i < 40 && !server.getStore().info(me, me).optString("avatar").startsWith("https"); i++) host.settle(500);
        String avatar = server.getStore().info(me, me).getString("avatar");
        // The avatar URL must end with a path the object storage actually received.
        assertTrue(avatar, server.getStore().getOss().paths().stream().anyMatch(avatar::endsWith));

        // the album's add tile, then Save
        androidx.recyclerview.widget.RecyclerView album = (androidx.recyclerview.widget.RecyclerView) host.find("create_image_view");
        // The last child of the album list is the add tile, so its index is childCount − 1.
        AppHost.click(album.getChildAt(album.getChildCount() - 1));
        host.settle(1000);
        pickPhoto(editInfo, "album.png");
        host.settle(1000);
        AppHost.click(host.find("tv_btn_save"));
        // Polls for up to 40 × 500 ms until the album has the seeded photo plus the new one.
        for (int i = 0; i < 40 && server.getStore().artyPhotosOf(me).size() < 2; i++) host.settle(500);
        java.util.List<String> photos = server.getStore().artyPhotosOf(me);
        assertEquals(photos.toString(), 2, photos.size());
        // The seeded photo stays first; the uploaded one is appended after it.
        assertEquals("http://127.0.0.1/beach.png", photos.get(0));

        // the first photo's delete mark, confirmed
        host.settle(2000);
        // The delete mark is looked up by id name inside the first album item, the seeded beach
        // photo.
        AppHost.click(album.getChildAt(0).findViewById(host.current().getResources().getIdentifier("iv_delete", "id", host.current().getPackageName())));
        host.settle(1000);
        AppHost.click(host.find("dialog_confirm"));
        host.settle(3000);
        // After deleting index 0, only the uploaded photo, photos.get(1), remains on the server.
        assertEquals(java.util.Collections.singletonList(photos.get(1)), server.getStore().artyPhotosOf(me));
        // The count label goes back to 1 of 9: one added, one deleted.
        assertTrue(host.texts().toString(), host.texts().contains(editInfo.getString(R.string.pico_db_my_photos, 1, 9)));
    }

    /** With no voice card, Edit profile opens the recorder, which offers a text to read; the take, saved, is uploaded and the card is under review. */
    @Test
    @org.robolectric.annotation.Config(shadows = SdkJobsTest.NumericAddressOnly.class)
    public void voiceCardIsRecorded() throws Exception {
        allowUploads();
        server.getStore().setVoiceTexts(java.util.Arrays.asList("The quick brown fox jumps over the lazy dog"));
        // Installed before the recorder opens so every audio read comes from this source.
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Each read takes about 10 ms of real time, so a recording's length follows
                    // how long the test waits; an interrupt ends the read with 0 bytes.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                int n = Math.min(size, 320); // 10 ms of 16 kHz 16-bit mono
                // Fills a repeating ramp 0, 8, … 120 (i % 16 × 8), every value of which fits in a
                // signed byte.
                for (int i = 0; i < n; i++) data[offset + i] = (byte) (i % 16 * 8);
                return n;
            }
        });
        Activity editInfo = openEditInfo();
        AppHost.click(host.find("menu_voice_card"));
        host.follow();
        Activity recorder = host.current();
        assertEquals("VoiceCardRecordActivity", recorder.getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("The quick brown fox jumps over the lazy dog"));
        // Recording permission is granted before the record button is tapped.
        shadowOf(recorder.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        AppHost.click(host.find("ivVoiceCardAction"));
        // Keeps recording for 34 steps of 250 ms, about 8.5 s of real time, settling the app
        // briefly each step so it handles the audio reads.
        for (int held = 0; held < 8500; held += 250) {
            Thread.sleep(250);
            host.settle(10);
        }
        // A second tap on the same button stops the recording.
        AppHost.click(host.find("ivVoiceCardAction"));
        host.settle(500);
        AppHost.click(host.find("ivVoiceCardSave"));
        long me = AccountManager.getInstance().getCurrentUserId();
        // Polls up to 40 × 500 ms until the upload has created the card on the server.
        for (int i = 0; i < 40 && server.getStore().voiceCardsOf(me).isEmpty(); i++) host.settle(500);
        assertEquals(1, server.getStore().voiceCardsOf(me).size());
        assertTrue("the recorder closes", recorder.isFinishing());
        // Passes the recorder's result to the edit screen; the settle then lets the screen reload
        // the card's state.
        shadowOf(editInfo).receiveResult(recorder.getIntent(), shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        host.settle(3000);
        // A newly recorded card is shown as under review in the voice-card row.
        assertEquals(editInfo.getString(R.string.pico_user_card_under_review),
                ((com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2) editInfo.findViewById(R.id.menu_voice_card)).getRightText());
    }
}
