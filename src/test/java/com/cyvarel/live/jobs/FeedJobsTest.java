package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import backend.BackendServer;
import backend.BackendStore;
import com.cyvarel.live.R;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge.JavascriptInterfacePort;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.util.Arrays;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

/** The Play tab's feed, a post's detail, web pages and the wallet, from the main screen. */
@RunWith(NewProcess.class)
public class FeedJobsTest {

    private static final String POST = "Anyone up for karaoke tonight?";

    private BackendServer server;
    private AppHost host;
    private long author;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        author = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Lena", 2);
        host = new AppHost(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Play tab, then its feed tab, as a user taps them. */
    private void openFeed() throws Exception {
        host.startToMain();
        AppHost.click(host.findText("Play"));
        host.follow();
        AppHost.click(host.findText(host.current().getString(R.string.follow_title)));
        host.follow();
    }

    /** The web page the current WebActivity loaded. */
    private Uri loadedPage() {
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        ShadowWebView web = shadowOf((WebView) host.find("webView"));
        assertNotNull("the web page loaded nothing", web.getLastLoadedUrl());
        return Uri.parse(web.getLastLoadedUrl());
    }

    /** The Play tab's feed lists the posts the server has. */
    @Test
    public void playTabFeedListsThePosts() throws Exception {
        server.getStore().addPost(author, POST);
        openFeed();
        assertTrue(host.texts().toString(), host.texts().contains(POST));
        assertTrue(host.texts().contains("Lena"));
    }

    /** A tap on a post opens its detail page, where a tap on like records the like, and More, then Report, opens the report page for the post. */
    @Test
    public void postDetailLikeIsRecorded() throws Exception {
        long fid = server.getStore().addPost(author, POST);
        server.getStore().setWebUrl("report_url", "router://openUrl?url=" + Uri.encode("http://" + server.getApiHost() + "/h5/report"));
        openFeed();
        AppHost.click(host.findText(POST));
        host.follow();
        assertEquals("PostDetailsActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("ll_like"));
        host.settle(3000);
        assertEquals(Collections.singletonList(AccountManager.getInstance().getCurrentUserId()),
                server.getStore().likersOf(fid));

        // More, then Report, opens the report page for this post
        AppHost.click(((com.cyvarel.live.base.biz.widget.CommonTitleView) host.find("titleView")).getIv_right());
        host.settle(1000);
        AppHost.click(host.findText(host.current().getString(R.string.report)));
        host.follow();
        assertEquals("/h5/report", loadedPage().getPath());
        android.os.Bundle extras = host.current().getIntent().getExtras();
        StringBuilder all = new StringBuilder();
        for (String key : extras.keySet()) all.append(extras.get(key)).append(' ');
        assertTrue(all.toString(), all.toString().contains("\"fid\":" + fid));
    }

    /** A router://openUrl link opens the page full screen, its url carrying the app's header info; a page off the server's domain list gets none. */
    @Test
    public void openUrlLinkOpensFullScreenPageWithHeaderInfo() throws Exception {
        String page = "http://" + server.getApiHost() + "/h5/event";
        server.getStore().setWebDomains(Uri.parse(page).getHost());
        host.startToMain();
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(),
                "router://openUrl?fullscreen=1&need_user_info=1&url=" + Uri.encode(page));
        host.follow();
        Uri loaded = loadedPage();
        assertEquals("/h5/event", loaded.getPath());
        assertEquals(View.GONE, host.find("toolbar").getVisibility());
        JSONObject header = new JSONObject(loaded.getQueryParameter("header"));
        assertEquals(AccountManager.getInstance().getCurrentUserId(), header.getLong("h_m"));
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(),
                "router://openUrl?fullscreen=1&need_user_info=1&url=" + Uri.encode("https://pages.example.org/event"));
        host.follow();
        assertNull(loadedPage().getQueryParameter("header"));
    }

    /** The page's openScheme call through the JS bridge opens the linked screen. */
    @Test
    public void pageOpenSchemeCallOpensTheScreen() throws Exception {
        host.startToMain();
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(),
                "router://openUrl?url=" + Uri.encode("http://" + server.getApiHost() + "/h5/event"));
        host.follow();
        // what the page's script reaches as HiyaJSBridge_android
        JavascriptInterfacePort bridge = (JavascriptInterfacePort)
                shadowOf((WebView) host.find("webView")).getJavascriptInterface("HiyaJSBridge_android");
        assertNotNull("the page reaches no bridge", bridge);
        String call = new JSONObject().put("handlerName", "openScheme").put("callbackId", "cb_1")
                .put("data", new JSONObject().put("url", "router://openUser?uid=" + author)).toString();
        bridge.postMessage(call);
        host.follow();
        assertEquals("UserHomePageActivity", host.current().getClass().getSimpleName());
    }

    /** The Me tab's coin card opens the wallet page. */
    @Test
    public void meTabWalletCardOpensWallet() throws Exception {
        host.startToMain();
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("layout_fragment_wallet_card1"));
        host.follow();
        Uri loaded = loadedPage();
        assertEquals("/app/wallet", loaded.getPath());
        assertEquals("my_wallet", new JSONObject(loaded.getQueryParameter("other_info")).getString("from"));
    }

    /** The Me tab's VIP card entry opens the page the server's web config names for it. */
    @Test
    public void meTabVipCardOpensItsPage() throws Exception {
        server.getStore().setWebUrl("vip_card", "http://" + server.getApiHost() + "/h5/vip_card");
        host.startToMain();
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("cl_vip"));
        host.follow();
        assertEquals("/h5/vip_card", loadedPage().getPath());
    }

    /** A link asking for a half-screen page (fullscreen=2) lays the page over the current screen as a sheet. */
    @Test
    public void halfScreenLinkOpensPageInSheet() throws Exception {
        host.startToMain();
        String page = "http://" + server.getApiHost() + "/h5/half";
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUrl?fullscreen=2&url=" + Uri.encode(page));
        host.follow();
        assertEquals("MainActivity", host.current().getClass().getSimpleName());
        WebView web = webView(host.current().getWindow().getDecorView());
        assertNotNull("no page laid over the screen", web);
        assertEquals("/h5/half", Uri.parse(shadowOf(web).getLastLoadedUrl()).getPath());
    }


    /** A tap on a post's picture in the feed opens the picture browser on it. */
    @Test
    public void postPictureOpensInBrowser() throws Exception {
        long fid = server.getStore().addPost(author, POST);
        String picture = "http://" + server.getApiHost() + "/img/pier.png";
        server.getStore().addPostImage(fid, picture);
        openFeed();
        AppHost.click(host.find("win_thum"));
        host.follow();
        assertEquals("PostMediaBrowseActivity", host.current().getClass().getSimpleName());
    }
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView found = webView(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Play tab's heart-match cards show women to a man; saying hi on the top card likes her and opens a chat. */
    @Test
    public void heartMatchSayHiLikesAndOpensChat() throws Exception {
        server.getStore().setAreaModule("heartbeat_card", true);
        long mia = server.getStore().phoneAccount(AppHost.REGION, "987654321");
        host.startToMain();
        AppHost.click(host.findText("Play"));
        host.follow();
        AppHost.click(host.find("heartMatchCollapsedView"));
        host.settle(3000);
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList("Mia", "Lena")));
        // the card on top of the stack is drawn last
        ViewGroup stack = (ViewGroup) host.find("heartMatchCardStackView");
        View top = stack.getChildAt(stack.getChildCount() - 1);
        assertEquals("Mia", ((TextView) top.findViewById(R.id.tv_heart_match_name)).getText().toString());
        AppHost.click(top.findViewById(R.id.iv_say_hi));
        host.follow();
        assertEquals(Collections.singletonList(mia), server.getStore().heartLikesOf(AccountManager.getInstance().getCurrentUserId()));
        assertEquals("ChatDetailActivity", host.current().getClass().getSimpleName());
    }

    /** Passing on the top heart-match card and liking the next are recorded; the heart-match list then shows the one liked. */
    @Test
    public void heartMatchSwipesAndListOfLiked() throws Exception {
        server.getStore().setAreaModule("heartbeat_card", true);
        long mia = server.getStore().phoneAccount(AppHost.REGION, "987654321");
        host.startToMain();
        long me = AccountManager.getInstance().getCurrentUserId();
        AppHost.click(host.findText("Play"));
        host.follow();
        AppHost.click(host.find("heartMatchCollapsedView"));
        host.settle(3000);
        AppHost.click(topCard().findViewById(R.id.fl_not_like));
        for (int i = 0; i < 20 && server.getStore().heartPassesOf(me).isEmpty(); i++) host.settle(500);
        assertEquals(Collections.singletonList(mia), server.getStore().heartPassesOf(me));
        host.settle(1000);
        assertEquals("Lena", ((TextView) topCard().findViewById(R.id.tv_heart_match_name)).getText().toString());
        AppHost.click(topCard().findViewById(R.id.fl_like));
        for (int i = 0; i < 20 && server.getStore().heartLikesOf(me).isEmpty(); i++) host.settle(500);
        assertEquals(Collections.singletonList(author), server.getStore().heartLikesOf(me));
        AppHost.click(host.find("iv_heart_match_list"));
        host.follow();
        assertEquals("HeartMatchListActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Lena"));
        assertFalse(host.texts().toString(), host.texts().contains("Mia"));
    }

    /** A tap on the top heart-match card opens her profile page. */
    @Test
    public void heartMatchCardOpensProfile() throws Exception {
        server.getStore().setAreaModule("heartbeat_card", true);
        host.startToMain();
        AppHost.click(host.findText("Play"));
        host.follow();
        AppHost.click(host.find("heartMatchCollapsedView"));
        host.settle(3000);
        AppHost.click(topCard().findViewById(R.id.iv_album_more_arrow));
        host.follow();
        assertEquals("HeartMatchProfileActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Mia"));
    }

    /** The top heart-match card of a woman in a room offers the room; entering it likes her. */
    @Test
    public void heartMatchCardEntersHerRoom() throws Exception {
        server.getStore().setAreaModule("heartbeat_card", true);
        long mia = server.getStore().phoneAccount(AppHost.REGION, "987654321");
        server.getStore().joinRoom(mia, new JSONObject().put("room_id", server.getStore().roomIdOf("Late night talk")));
        host.startToMain();
        AppHost.click(host.findText("Play"));
        host.follow();
        AppHost.click(host.find("heartMatchCollapsedView"));
        host.settle(3000);
        AppHost.click(topCard().findViewById(R.id.iv_room));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Late night talk"));
        assertEquals(Collections.singletonList(mia), server.getStore().heartLikesOf(AccountManager.getInstance().getCurrentUserId()));
    }

    /** The heart-match card on top of the stack, which is drawn last. */
    private View topCard() {
        ViewGroup stack = (ViewGroup) host.find("heartMatchCardStackView");
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    /** A companion-service host's Me tab has the anchor tool center; its service entry opens the host's service page. */
    @Test
    public void anchorToolCenterOpensServicePage() throws Exception {
        long me = server.getStore().phoneAccount(AppHost.REGION, AppHost.PHONE);
        server.getStore().addOrderService(1, "Voice chat");
        server.getStore().addOrderHost(me, Collections.singletonList(1L), 100, 1800);
        server.getStore().setWebUrl("fun_data", "http://" + server.getApiHost() + "/h5/service_data");
        host.startToMain();
        AppHost.click(host.findText("Me"));
        host.follow();
        View toolCenter = host.find("menu_me_anchor_tool_center");
        assertEquals("a host's Me tab has the tool center", View.VISIBLE, toolCenter.getVisibility());
        AppHost.click(toolCenter);
        host.follow();
        assertEquals("AnchorToolCenterActivity", host.current().getClass().getSimpleName());
        View service = host.find("menu_entertainment_service");
        assertEquals("a host has the service entry", View.VISIBLE, service.getVisibility());
        AppHost.click(service);
        host.follow();
        assertEquals("/h5/service_data", loadedPage().getPath());
    }

    /**
     * The Play tab's Meet list shows the users of the other gender, those in a room first
     * (Mia before the newer Lena); its "go and watch" takes me into the room she is in.
     */
    @Test
    public void meetListLeadsIntoHerRoom() throws Exception {
        long mia = server.getStore().phoneAccount(AppHost.REGION, "987654321");
        long talk = server.getStore().roomIdOf("Late night talk");
        server.getStore().enterRoom(mia, talk);
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Leo", 1);
        server.getStore().enterRoom(leo, server.getStore().createRoom(leo, "Leo lounge", BackendStore.KIND_HOT));
        host.startToMain();
        AppHost.click(host.findText("Play"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains("Mia"));
        assertFalse(host.texts().toString(), host.texts().contains("Leo"));
        AppHost.click(host.find("tv_actionGoAndWatch"));
        host.follow();
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        assertTrue(server.getStore().roomMembers(talk).contains(AccountManager.getInstance().getCurrentUserId()));
    }
}
