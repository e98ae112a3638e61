package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.R;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.roomsdk.matisse.Matisse;
import com.cyvarel.live.roomsdk.matisse.internal.entity.Item;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Message tab and 1:1 chat, over the IM stand-in beside the backend. */
@RunWith(NewProcess.class)
public class MessageJobsTest {

    private BackendServer server;
    private AppHost host;
    private long ann;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        ann = server.getStore().addPhoneAccount(AppHost.REGION, "911111112", "Ann", 2);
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

    /** The other user's part: a text from them to me, as their app sends it. */
    private void textFrom(long from, String text) throws Exception {
        JSONObject msg = new JSONObject().put("content_type", "text").put("content", new JSONObject().put("text", text));
        server.getIm().getStore().send(String.valueOf(from), String.valueOf(me()), msg.put("biz_type", "chat"));
        Thread.sleep(5); // a user's messages come some time apart
    }

    /** The texts of the chat as the other user's history has them, newest first. */
    private List<String> textsOf(long user) throws Exception {
        JSONArray items = server.getIm().getStore().history(String.valueOf(user), String.valueOf(me()), "", 50).getJSONArray("items");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) texts.add(items.getJSONObject(i).getJSONObject("content").optString("text"));
        return texts;
    }

    /** My conversation with the user as the IM server lists it, or null when it lists none. */
    private JSONObject conversationOf(long user) throws Exception {
        JSONArray items = server.getIm().getStore().list(String.valueOf(me()), "", "", 50).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString("spec_conv_id").equals(String.valueOf(user))) return items.getJSONObject(i);
        }
        return null;
    }

    /** A long press on the view, or on the nearest parent that takes one. */
    private static void longPress(View v) {
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
    }

    /** The first text view under the view whose text starts so (a chat bubble adds its time). */
    private static View textStarting(View v, String prefix) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(prefix)) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = textStarting(g.getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of the id in a row that takes taps (the list's entrance rows). */
    private static View tappable(View v, int id) {
        if (v.getId() == id && v.isShown() && ((View) v.getParent()).hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = tappable(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private void holdDown(View v) throws Exception {
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        host.settle(1000);
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        host.settle(500);
    }

    private void openMessageTab() throws Exception {
        AppHost.click(host.findText("Message"));
        host.follow();
    }

    /** The Message tab lists the conversation with its sender, summary and unread count. */
    @Test
    public void messageTabListsConversation() throws Exception {
        host.startToMain();
        textFrom(ann, "See you tonight");
        textFrom(ann, "Are you there?");
        openMessageTab();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Ann"));
        assertTrue(texts.toString(), texts.contains("Are you there?"));
        assertTrue(texts.toString(), texts.contains("2"));
    }

    /** In the chat opened from the Message tab, a typed text is sent and the other user gets it; an empty one is not. */
    @Test
    public void sendTextInChat() throws Exception {
        host.startToMain();
        textFrom(ann, "Hi there");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        TextView input = (TextView) host.find("etInput");
        View send = host.find("tvSend");
        assertFalse("send is off while the text is empty", send.isEnabled());
        input.setText("   ");
        AppHost.click(send);
        host.settle(2000);
        assertEquals(Collections.singletonList("Hi there"), textsOf(ann));

        input.setText("Hello Ann");
        AppHost.click(send);
        host.settle(3000);
        assertEquals(Arrays.asList("Hello Ann", "Hi there"), textsOf(ann));
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("Hello Ann")));
    }

    /** Opening the chat from the Message tab shows its history and marks it read on the server. */
    @Test
    public void openChatReadsHistoryAndMarksRead() throws Exception {
        host.startToMain();
        textFrom(ann, "First");
        textFrom(ann, "Second");
        textFrom(ann, "Third");
        openMessageTab();
        assertEquals(3, server.getIm().getStore().summary(String.valueOf(me())).getInt("all_unread_msg_count"));
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        for (String text : Arrays.asList("First", "Second", "Third")) {
            assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith(text)));
        }
        assertEquals(0, server.getIm().getStore().summary(String.valueOf(me())).getInt("all_unread_msg_count"));
        JSONArray items = server.getIm().getStore().history(String.valueOf(ann), String.valueOf(me()), "", 50).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) assertTrue(items.getJSONObject(i).toString(), items.getJSONObject(i).getBoolean("is_read"));
    }

    /** Long-pressing a conversation pins it (it moves to the top) or deletes it, on the server too. */
    @Test
    public void pinAndDeleteConversation() throws Exception {
        long bob = server.getStore().addPhoneAccount(AppHost.REGION, "911111113", "Bob", 1);
        host.startToMain();
        textFrom(ann, "From Ann");
        textFrom(bob, "From Bob");
        openMessageTab();
        assertTrue(host.texts().toString(), host.texts().indexOf("Bob") < host.texts().indexOf("Ann"));

        longPress(host.findText("Ann"));
        AppHost.click(host.find("llTop"));
        host.settle(3000);
        assertEquals("pinned", conversationOf(ann).getString("display_group"));
        assertTrue(host.texts().toString(), host.texts().indexOf("Ann") < host.texts().indexOf("Bob"));

        longPress(host.findText("Bob"));
        AppHost.click(host.find("llDelete"));
        host.settle(1000);
        AppHost.click(host.findText(host.current().getString(R.string.xlvs_hy_delete)));
        host.settle(3000);
        assertEquals(null, conversationOf(bob));
        assertFalse(host.texts().toString(), host.texts().contains("Bob"));
        assertTrue(host.texts().toString(), host.texts().contains("Ann"));
    }

    /** The remark name screen (no in-app caller: opened by name) saves the contact's remark on the server. */
    @Test
    public void setRemarkName() throws Exception {
        host.startToMain();
        host.run(new Intent().setClassName(host.current().getPackageName(),
                "com.cyvarel.live.roomsdk.chat.ui.chat.RemarkNameSettingActivity").putExtra("t_mid", ann));
        ((TextView) host.find("edt_name")).setText("Annie");
        AppHost.click(host.find("tv_sure"));
        host.settle(3000);
        assertEquals("Annie", server.getStore().remarkOf(me(), ann));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    /** Long-pressing my message offers recall; recalling it marks it recalled on the server. */
    @Test
    public void recallOwnMessage() throws Exception {
        host.startToMain();
        textFrom(ann, "Hi there");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        ((TextView) host.find("etInput")).setText("Oops");
        AppHost.click(host.find("tvSend"));
        host.settle(3000);
        assertEquals(Arrays.asList("Oops", "Hi there"), textsOf(ann));

        View bubble = textStarting(host.current().getWindow().getDecorView(), "Oops");
        while (bubble.getId() != R.id.tv_txt) bubble = (View) bubble.getParent();
        holdDown(bubble);
        AppHost.click(host.find("tvRevocation"));
        host.settle(1000);
        AppHost.click(host.findText(host.current().getString(R.string.wf_chat_detail_long_press_revocation)));
        host.settle(3000);
        JSONObject mine = server.getIm().getStore().history(String.valueOf(ann), String.valueOf(me()), "", 50)
                .getJSONArray("items").getJSONObject(0);
        assertEquals("recall", mine.getString("display_status"));
    }

    /** A picture picked from the gallery in the chat is uploaded to storage and sent to the other user as an image. */
    @Test
    @Config(shadows = SdkJobsTest.NumericAddressOnly.class)
    public void sendPictureInChat() throws Exception {
        trustStorage();
        host.startToMain();
        textFrom(ann, "Send me a photo");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        Activity chat = host.current();
        AppHost.click(host.find("iv_photo"));
        host.settle(1000);
        // the gallery's part: the user picks a photo there, and it is handed back
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] photo = png.toByteArray();
        File file = new File(chat.getCacheDir(), "photo.png");
        Files.write(file.toPath(), photo);
        Intent pick = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals("MatisseActivity", pick.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        ArrayList<Item> picked = new ArrayList<>(Collections.singletonList(
                new Item(1, "image/png", file.getPath(), photo.length, 4, 3, 0, System.currentTimeMillis())));
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        for (int i = 0; i < 60 && textsOf(ann).size() < 2; i++) host.settle(500);

        JSONObject sent = server.getIm().getStore().history(String.valueOf(ann), String.valueOf(me()), "", 50)
                .getJSONArray("items").getJSONObject(0);
        assertEquals(sent.toString(), "image", sent.getString("content_type"));
        String url = sent.getJSONObject("content").getString("url");
        String name = url.substring(url.lastIndexOf('/'));
        assertTrue(url, server.getStore().getOss().paths().stream()
                .anyMatch(p -> p.endsWith(name) && Arrays.equals(photo, server.getStore().getOss().get(p))));
    }

    /** A message that comes while the user is on another screen shows a banner with the sender and text; tapping it opens the chat. */
    @Test
    public void newMessageShowsBanner() throws Exception {
        host.startToMain();
        String main = host.current().getClass().getSimpleName();
        textFrom(ann, "Coming tonight?");
        for (int i = 0; i < 20 && !host.texts().contains("Coming tonight?"); i++) host.settle(500);
        assertEquals(main, host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Coming tonight?"));
        assertTrue(host.texts().toString(), host.texts().contains("Ann"));
        AppHost.click(host.find("ll_im_msg_root"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("Coming tonight?")));
    }

    /** Reading a chat clears its unread count in the Message tab. */
    @Test
    public void readingChatClearsUnread() throws Exception {
        host.startToMain();
        textFrom(ann, "One");
        textFrom(ann, "Two");
        openMessageTab();
        Activity main = host.current();
        assertTrue(host.texts().toString(), host.texts().contains("2"));
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("iv_back"));
        host.settle(3000);
        // the system brings the Message tab back
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main, "performRestart",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        host.settle(2000);
        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Ann"));
        assertFalse(texts.toString(), texts.contains("2"));
    }

    private static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /** The notifications page, opened from the Message tab, lists who liked and commented on my post. */
    @Test
    public void notificationsPageListsLikesAndComments() throws Exception {
        host.startToMain();
        long fid = server.getStore().addPost(me(), "My first post");
        server.getStore().feedLike(ann, new JSONObject().put("fid", fid).put("operate", 0));
        server.getStore().commentAdd(ann, new JSONObject().put("fid", fid).put("text", "Nice one"));
        openMessageTab();
        AppHost.click(host.find("ivNotify"));
        host.follow();
        assertEquals("NotifyActivity", host.current().getClass().getSimpleName());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Ann"));
        assertTrue(texts.toString(), texts.contains("Nice one"));
        assertTrue(texts.toString(), texts.contains("Liked your post"));
    }

    /** The device's part for uploads: it trusts the storage service's certificate. */
    private void trustStorage() {
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The chat's contact-card button shows my approved card; sending it gives the other user a card message and uses today's quota. */
    @Test
    public void sendContactCard() throws Exception {
        host.startToMain();
        long card = server.getStore().addContactCard(me(), "whatsapp", "+886912345678");
        textFrom(ann, "How can I reach you?");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        AppHost.click(host.find("flContactCard"));
        host.settle(2000);
        AppHost.click(host.find("tvUserContactSend"));
        host.settle(3000);

        JSONObject sent = server.getIm().getStore().history(String.valueOf(ann), String.valueOf(me()), "", 50)
                .getJSONArray("items").getJSONObject(0);
        assertEquals(sent.toString(), "409", sent.getString("biz_type"));
        JSONObject contact = new JSONObject(sent.getJSONObject("content").getString("old_content")).getJSONObject("contact");
        assertEquals(card, contact.getLong("id"));
        assertEquals("+886912345678", contact.getString("contact_account"));
        assertEquals(1, server.getStore().myContactCards(me()).getInt("used"));
    }

    /** The chat shows the user's quick phrases; tapping one sends it to the other user. */
    @Test
    public void sendQuickPhrase() throws Exception {
        host.startToMain();
        server.getStore().addQuickMessage(me(), "Nice to meet you!");
        textFrom(ann, "Hello");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        AppHost.click(host.findText("Nice to meet you!"));
        host.settle(3000);
        assertEquals(Arrays.asList("Nice to meet you!", "Hello"), textsOf(ann));
    }

    /** The chat's ice-breaker card offers the server's words; tapping one sends it to the other user. */
    @Test
    public void iceBreakerWordIsSent() throws Exception {
        server.getStore().addIceBreakerWord("Love your voice!");
        host.startToMain();
        textFrom(ann, "Hello");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        for (int i = 0; i < 20 && !host.texts().contains("Love your voice!"); i++) host.settle(500);
        AppHost.click(host.findText("Love your voice!"));
        host.settle(3000);
        assertEquals(Arrays.asList("Love your voice!", "Hello"), textsOf(ann));
    }

    /** The day's first open pops up a strategy letter from another user on the main page; replying opens our chat. */
    @Test
    public void strategyLetterReplyOpensChat() throws Exception {
        server.getStore().addStrategyLetter(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), ann, "Sing with me tonight?", Arrays.asList("22", "Singer"));
        host.startToMain();
        for (int i = 0; i < 20 && !host.texts().contains("Sing with me tonight?"); i++) host.settle(500);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("Sing with me tonight?", "Ann", "22 · Singer")));
        AppHost.click(host.find("llReply"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        assertEquals(ann, ((com.cyvarel.live.im.biz.detail.ChatDetailActivity) host.current()).getChatUserMid());
    }

    /** The Me tab's customer service opens the chat with the official account the config names; a question sent there reaches it. */
    @Test
    public void customerServiceOpensOfficialChat() throws Exception {
        long official = server.getStore().addPhoneAccount(AppHost.REGION, "911111119", "Official Support", 1);
        server.getStore().setLiveConfig(server.getStore().getLiveConfig().put("customer_service", new JSONObject().put("ordinary", official)));
        host.startToMain();
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("menu_customer_service"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("etInput")).setText("I need help");
        AppHost.click(host.find("tvSend"));
        host.settle(3000);
        assertEquals(Collections.singletonList("I need help"), textsOf(official));
    }

    /** A game invite from another user shows in the chat as a card; tapping it takes the user into the room. */
    @Test
    public void gameInviteCardOpensRoom() throws Exception {
        long room = server.getStore().roomIdOf("Late night talk");
        host.startToMain();
        JSONObject invite = new JSONObject().put("msg", "Come play Ludo with me").put("operation", "Join now")
                .put("link", "router://openRoom?room_id=" + room).put("img", new JSONObject().put("url", ""));
        // the other user's part: their app invites me from the room, and the server sends the card
        server.getIm().getStore().send(String.valueOf(ann), String.valueOf(me()), new JSONObject()
                .put("content_type", "migrate_old_content").put("biz_type", "2025")
                .put("content", new JSONObject().put("old_content", invite.toString())));
        openMessageTab();
        assertTrue(host.texts().toString(), host.texts().contains("Come play Ludo with me"));
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Join now"));
        AppHost.click(host.findText("Come play Ludo with me"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(room).contains(me()));
    }

    /** The server's newbie gift notice in a chat: its button asks for a room of the other gender (a host's, not the busier room of a man like me) and takes me into it. */
    @Test
    public void newbieGiftNoticeOpensARoomOfTheOtherGender() throws Exception {
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        long tea = server.getStore().createRoom(ann, "Tea corner", backend.BackendStore.KIND_HOT);
        server.getStore().enterRoom(ann, tea);
        long den = server.getStore().createRoom(leo, "Leo den", backend.BackendStore.KIND_HOT);
        server.getStore().enterRoom(leo, den);
        server.getStore().enterRoom(server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Max", 1), den);
        server.getStore().updateInfo(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), new JSONObject().put("name", "Demo").put("gender", 1));
        host.startToMain();
        JSONObject notice = new JSONObject().put("text", "Send your first gift to a host").put("button_text", "Find a host");
        server.getIm().getStore().send(String.valueOf(ann), String.valueOf(me()), new JSONObject()
                .put("content_type", "migrate_old_content").put("biz_type", "1016")
                .put("content", new JSONObject().put("old_content", notice.toString())));
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        AppHost.click(host.findText("Find a host"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(tea).contains(me()));
    }

    /** The device's microphone: a tone, delivered as fast as it is spoken. */
    private static void microphone() {
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                int n = Math.min(size, 320); // 10 ms of 16 kHz 16-bit mono
                for (int i = 0; i < n; i++) data[offset + i] = (byte) (i % 16 * 8);
                return n;
            }
        });
    }

    /** Opens the chat with Ann from the Message tab, switches to voice and holds the record button for [millis]. */
    private void recordInChat(long millis) throws Exception {
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        shadowOf(host.current().getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        AppHost.click(host.find("iv_voice"));
        host.settle(500);
        View button = host.find("start_voice");
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // the recording measures the hold on the wall clock: only what is due runs meanwhile (a settle
        // waits for the recording thread to go quiet, and on a loaded machine outlasts a short hold)
        for (long held = 0; held < millis; held += 250) {
            Thread.sleep(250);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Holding the voice button records a clip; on release it is uploaded and sent to the other user as a voice message. */
    @Test
    public void sendVoiceMessage() throws Exception {
        microphone();
        host.startToMain();
        textFrom(ann, "Say something");
        recordInChat(2000);
        for (int i = 0; i < 40 && textsOf(ann).size() < 2; i++) host.settle(500);

        JSONObject sent = server.getIm().getStore().history(String.valueOf(ann), String.valueOf(me()), "", 50)
                .getJSONArray("items").getJSONObject(0);
        assertEquals(sent.toString() + " " + ShadowToast.getTextOfLatestToast(), "audio", sent.getString("content_type"));
        JSONObject content = sent.getJSONObject("content");
        assertTrue(sent.toString(), content.getJSONObject("ext").getLong("duration") >= 1000);
        String url = content.getString("url");
        byte[] clip = server.getStore().sound(url.substring(url.lastIndexOf('/') + 1));
        assertTrue(url, clip != null && clip.length > 44 && new String(clip, 0, 4, "ISO-8859-1").equals("RIFF"));
    }

    /** A recording under a second is not sent; the user is told it was too short. */
    @Test
    public void shortRecordingIsNotSent() throws Exception {
        microphone();
        host.startToMain();
        textFrom(ann, "Say something");
        recordInChat(500);
        host.settle(2000);
        assertEquals(host.current().getString(R.string.xlvs_hy_too_short), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Say something"), textsOf(ann));
    }

    /** In a chat I started, once the other user has answered, my next message finishes our chat task on the server. */
    @Test
    public void replyFinishesChatTask() throws Exception {
        host.startToMain();
        JSONObject hello = new JSONObject().put("content_type", "text").put("content", new JSONObject().put("text", "Hi Ann"));
        server.getIm().getStore().send(String.valueOf(me()), String.valueOf(ann), hello.put("biz_type", "chat"));
        Thread.sleep(5);
        textFrom(ann, "Hi, who is this?");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertFalse(server.getStore().taskDone(me(), ann, 2));
        ((TextView) host.find("etInput")).setText("We met at the party");
        AppHost.click(host.find("tvSend"));
        for (int i = 0; i < 10 && !server.getStore().taskDone(me(), ann, 2); i++) host.settle(500);
        assertTrue(server.getStore().taskDone(me(), ann, 2));
    }

    /** A female user's auto strike-up sessions stay out of her conversation list; the Message tab's entrance opens the page that lists them. */
    @Test
    public void autoStrikeUpSessionsPage() throws Exception {
        long bob = server.getStore().addPhoneAccount(AppHost.REGION, "911111113", "Bob", 1);
        server.getStore().updateInfo(server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE), new JSONObject().put("name", "Demo").put("gender", 2));
        host.startToMain();
        JSONObject hello = new JSONObject().put("content_type", "text").put("content", new JSONObject().put("text", "Hi, want to chat?"));
        server.getIm().getStore().strikeUp(String.valueOf(me()), String.valueOf(bob), hello.put("biz_type", "chat"));
        textFrom(ann, "Hello");
        openMessageTab();
        for (int i = 0; i < 20 && !host.texts().contains("Ann"); i++) host.settle(500);
        // the entrance comes with the female match status, which the tab asks for each time it shows
        AppHost.click(host.findText("Room"));
        host.settle(1000);
        openMessageTab();
        for (int i = 0; i < 20 && tappable(host.current().getWindow().getDecorView(), R.id.wiv_avatar) == null; i++) host.settle(500);
        assertTrue(host.texts().toString(), host.texts().contains("Ann"));
        assertFalse(host.texts().toString(), host.texts().contains("Bob"));
        AppHost.click(tappable(host.current().getWindow().getDecorView(), R.id.wiv_avatar));
        host.follow();
        assertEquals("AutoStrikeUpActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Bob"));
        assertTrue(host.texts().toString(), host.texts().contains("Hi, want to chat?"));
    }

    /** A room chat I collected shows at the top of the Message tab; tapping it takes me into the room. */
    @Test
    public void collectedRoomChatOpensRoom() throws Exception {
        long room = server.getStore().roomIdOf("Late night talk");
        host.startToMain();
        server.getStore().collectRoomChat(me(), new JSONObject().put("room_id", room).put("type", "collect"));
        openMessageTab();
        TextView name = (TextView) host.find("tv_room_name");
        assertEquals("Late night talk", name.getText().toString());
        AppHost.click(name);
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(room).contains(me()));
    }

    /** Opens the chat with Ann from the Message tab and long-presses her message that starts so. */
    private void pressAnnsMessage(String text) throws Exception {
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        View bubble = textStarting(host.current().getWindow().getDecorView(), text);
        while (bubble.getId() != R.id.tv_txt) bubble = (View) bubble.getParent();
        holdDown(bubble);
    }

    /** Long-pressing the other user's message and tapping copy puts its text on the clipboard. */
    @Test
    public void copyMessage() throws Exception {
        host.startToMain();
        textFrom(ann, "My number is 5551234");
        pressAnnsMessage("My number is");
        AppHost.click(host.find("tvCopy"));
        host.settle(2000);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                host.current().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("My number is 5551234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(host.current().getString(R.string.xlvs_hy_copy_success), ShadowToast.getTextOfLatestToast());
    }

    /** In a chat, the wish sheet's contribution rank opens the page the web config names, a plain address too. */
    @Test
    public void wishRankOpensPlainPage() throws Exception {
        server.getStore().setWebUrl("host_wish_rank", "http://" + server.getApiHost() + "/h5/wish_rank");
        server.getStore().setWishes(ann, Collections.singletonMap(server.getStore().addGift("Tulip", 20), 3));
        host.startToMain();
        textFrom(ann, "Hi");
        AppHost.click(host.findText("Message"));
        host.follow();
        AppHost.click(host.findText("Ann"));
        host.follow();
        AppHost.click(host.find("view_gift_wish_entry"));
        host.follow();
        AppHost.click(host.find("tv_rank"));
        host.follow();
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
    }

    /** Long-pressing the other user's message and tapping report opens the report page for that user and text. */
    @Test
    public void reportMessage() throws Exception {
        server.getStore().setWebUrl("report_url", "router://openUrl?url=" + android.net.Uri.encode("http://" + server.getApiHost() + "/h5/report"));
        host.startToMain();
        textFrom(ann, "Send me money");
        pressAnnsMessage("Send me money");
        AppHost.click(host.find("tvReport"));
        host.follow();
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        String page = shadowOf((android.webkit.WebView) host.find("webView")).getLastLoadedUrl();
        assertTrue(page, page.contains("/h5/report"));
        StringBuilder extras = new StringBuilder();
        android.os.Bundle bundle = host.current().getIntent().getExtras();
        for (String key : bundle.keySet()) extras.append(bundle.get(key)).append(' ');
        assertTrue(extras.toString(), extras.toString().contains("\"target_mid\":" + ann)
                && extras.toString().contains("\"content\":\"Send me money\""));
    }

    /**
     * Long-pressing the other user's message and tapping translate shows its translation
     * under it; a text with no translation gives the failure toast.
     */
    @Test
    public void translateMessage() throws Exception {
        server.getStore().setTranslation("Bonjour Marie", "en-US", "Good morning Marie");
        host.startToMain();
        textFrom(ann, "Ciao");
        textFrom(ann, "Bonjour Marie");
        pressAnnsMessage("Bonjour Marie");
        AppHost.click(host.find("tvRevocation"));
        host.settle(3000);
        assertTrue(host.texts().toString(), host.texts().contains("Good morning Marie"));

        View bubble = textStarting(host.current().getWindow().getDecorView(), "Ciao");
        while (bubble.getId() != R.id.tv_txt) bubble = (View) bubble.getParent();
        holdDown(bubble);
        AppHost.click(host.find("tvRevocation"));
        host.settle(3000);
        assertEquals(host.current().getString(R.string.translate_fail_try), ShadowToast.getTextOfLatestToast());
    }

    /** A guild president's invite shows in the chat as a card; tapping it opens the invite's page for that invite. */
    @Test
    public void guildInviteCardOpensInvitePage() throws Exception {
        host.startToMain();
        String page = "http://" + server.getApiHost() + "/h5/guild_invite";
        JSONObject invite = new JSONObject().put("guild_owner_mid", ann).put("guild_name", "Night Owls")
                .put("invite_id", 77).put("status", 1).put("url", page);
        // the president's part: their app invites me to the guild, and the server sends the card
        server.getIm().getStore().send(String.valueOf(ann), String.valueOf(me()), new JSONObject()
                .put("content_type", "migrate_old_content").put("biz_type", "4003")
                .put("content", new JSONObject().put("old_content", invite.toString())));
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        View card = host.findText(host.current().getString(R.string.xlvs_hy_president_invite_to_union_packed_collection));
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        AppHost.click(card);
        host.follow();
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        String loaded = shadowOf((android.webkit.WebView) host.find("webView")).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page) && loaded.contains("\"invite_id\":77") && loaded.contains("\"my_identity\":1"));
    }

    /** An intimacy invite from another user shows in the chat as a card; accepting it there builds the relation on the server. */
    @Test
    public void intimacyInviteCardAccepted() throws Exception {
        host.startToMain();
        String relation = new JSONObject(server.getStore().intimacyInvite(ann, me(), "Besties").getString("src")).getString("relation_id");
        JSONObject invite = new JSONObject().put("content_text", "Ann invites you to be Besties").put("status", 1).put("relation_id", relation);
        // the inviter's part: their app invites me, and the server sends the card to our chat
        server.getIm().getStore().send(String.valueOf(ann), String.valueOf(me()), new JSONObject()
                .put("content_type", "migrate_old_content").put("biz_type", "6666")
                .put("content", new JSONObject().put("old_content", invite.toString())));
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Ann invites you to be Besties"));
        AppHost.click(host.find("tv_agree"));
        host.settle(3000);
        assertEquals(Collections.singletonList(ann), server.getStore().intimatesOf(me()));
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(R.string.xlvs_hy_agreed)));
    }

    /** A message in another language brings the chat's translation guide; its link turns on auto-translate for the chat on the server. */
    @Test
    public void translationGuideTurnsOnAutoTranslate() throws Exception {
        host.startToMain();
        textFrom(ann, "Hello");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        textFrom(ann, "\uC548\uB155\uD558\uC138\uC694");
        for (int i = 0; i < 20 && host.find("tv_translation_guide_content") == null; i++) host.settle(500);
        TextView guide = (TextView) host.find("tv_translation_guide_content");
        android.text.Spanned text = (android.text.Spanned) guide.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals(guide.getText().toString(), 1, links.length);
        links[0].onClick(guide);
        host.settle(1000);
        AppHost.click(host.findText(host.current().getString(R.string.agree)));
        host.settle(3000);
        assertTrue(conversationOf(ann).toString(), conversationOf(ann).getBoolean("auto_translate"));
        assertEquals("en-US", conversationOf(ann).getString("translate_lang"));
    }

    /**
     * With the operators' stranger limit, the chat with a stranger who wrote first tells that
     * she may send only so many until I answer; I, answering her, have no limit.
     */
    @Test
    public void strangerLimitTipInChat() throws Exception {
        server.getStore().setStrangerMessageLimit(3);
        host.startToMain();
        textFrom(ann, "Hi there");
        openMessageTab();
        AppHost.click(host.findText("Ann"));
        host.follow();
        String theirs = host.current().getString(R.string.chat_limit_message, "3");
        for (int i = 0; i < 10 && textStarting(host.current().getWindow().getDecorView(), theirs) == null; i++) host.settle(500);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(theirs)));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(host.current().getString(R.string.sent_limit_count, "3"))));
    }
}
