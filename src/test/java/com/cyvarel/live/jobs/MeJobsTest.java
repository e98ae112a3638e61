package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.R;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.me.teenMode.TeenModeHelper;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.app.entrance.init.WfPackageInfo;
import com.cyvarel.live.base.infra.language.LanguageHelper;
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import com.xl.basic.coreutils.application.XLApplicationBase;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Me tab and its settings (ME), and following other users (SOC), from the main screen. */
@RunWith(NewProcess.class)
public class MeJobsTest {

    private BackendServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        host = new AppHost(server, false);
        host.startToMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openMeTab() throws Exception {
        AppHost.click(host.findText("Me"));
        host.follow();
    }

    /** The Me tab's header shows the account's name and ID, and a tap on the ID copies it. */
    @Test
    public void meTabHeaderShowsNameAndCopiesId() throws Exception {
        openMeTab();
        String id = String.valueOf(AccountManager.getInstance().getCurrentUserId());
        assertTrue(host.texts().toString(), host.texts().contains("Demo"));
        assertTrue(host.texts().toString(), host.texts().contains("ID: " + id));
        AppHost.click(host.find("ll_user_id"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Settings, then About, shows the app's version. */
    @Test
    public void settingsAboutShowsVersion() throws Exception {
        openMeTab();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        assertEquals("SettingsActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("menu_about"));
        host.follow();
        assertEquals("AboutActivity", host.current().getClass().getSimpleName());
        String version = ((TextView) host.find("tv_about_me_version")).getText().toString();
        assertTrue(version, version.endsWith(" " + WfPackageInfo.VERSION_NAME));
    }

    /** Settings, Language: a second switch takes the new language, not the one saved by the first. */
    @Test
    public void languageSwitchTakesTheNewLanguage() throws Exception {
        openMeTab();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        AppHost.click(host.find("menu_language"));
        host.follow();
        AppHost.click(host.find("ll_en"));
        host.settle(500);
        AppHost.click(host.find("ll_zh"));
        host.settle(500);
        assertEquals("\u7b80\u4f53\u4e2d\u6587", LanguageHelper.getInstance().getCheckedLanguage());
        assertEquals("zh", XLApplicationBase.getContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Teen mode is turned on with a 4-digit password typed twice. */
    @Test
    public void teenModeTurnsOnWithFourDigitPassword() throws Exception {
        openMeTab();
        AppHost.click(host.find("menu_teen_mode"));
        host.follow();
        AppHost.click(host.find("ftv_action"));
        host.follow();
        ((TextView) host.find("edittext")).setText("1234");
        host.follow();
        ((TextView) host.find("ret_password")).setText("1234");
        host.follow();
        assertEquals("TeenModeOpenActivity", host.current().getClass().getSimpleName());
        assertTrue(TeenModeHelper.INSTANCE.isTeenModeOpen());
        assertEquals("1234", TeenModeHelper.INSTANCE.getTeenModePassword());
    }

    /** Following a user from their homepage is recorded by the server. */
    @Test
    public void followFromHomepageIsRecorded() throws Exception {
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=" + lee);
        host.follow();
        assertEquals("UserHomePageActivity", host.current().getClass().getSimpleName());
        View follow = host.find("fl_follow");
        assertEquals(View.VISIBLE, follow.getVisibility());
        AppHost.click(follow);
        host.follow();
        assertTrue(server.getStore().followsOf(AccountManager.getInstance().getCurrentUserId()).contains(lee));
        assertEquals("the follow button goes once followed", View.GONE, follow.getVisibility());
    }

    /** The Me tab's followers entry lists the users who follow the account. */
    @Test
    public void followersListShowsFollower() throws Exception {
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        server.getStore().follow(lee, AccountManager.getInstance().getCurrentUserId());
        openMeTab();
        AppHost.click(host.find("ll_followers"));
        host.follow();
        assertEquals("FollowersActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Lee"));
    }

    /** Settings, Account security, Password: a phone-bound account sets its login password (typed twice) on the server. */
    @Test
    public void accountSecuritySetsLoginPassword() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        openMeTab();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        AppHost.click(host.find("menu_account_safe"));
        host.follow();
        assertEquals("AccountSafeSettingActivity", host.current().getClass().getSimpleName());
        AppHost.click(host.find("passwordView"));
        host.follow();
        assertEquals("LoginPasswordSettingActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("etPassword")).setText("abc123");
        ((TextView) host.find("etConfirmPassword")).setText("abc124");
        assertFalse("a confirmation that differs keeps the button off", host.find("tvConfirm").isEnabled());
        ((TextView) host.find("etConfirmPassword")).setText("abc123");
        AppHost.click(host.find("tvConfirm"));
        host.follow();
        assertEquals("abc123", server.getStore().passwordOf(me));
        assertEquals(View.VISIBLE, host.find("successContent").getVisibility());
    }

    /** The web page the current WebActivity loaded. */
    private String loadedPath() {
        assertEquals("WebActivity", host.current().getClass().getSimpleName());
        return Uri.parse(shadowOf((WebView) host.find("webView")).getLastLoadedUrl()).getPath();
    }

    /** The newcomer-task notice the server pushes names the tasks' rewards; its button opens the tasks page. */
    @Test
    public void newcomerTaskNoticeOpensTasksPage() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addNewcomerTask("Enter a room", "Welcome frame");
        server.getStore().addNewcomerTask("Send a gift", "100 coins");
        server.getStore().setNewcomerTaskUrl("http://" + server.getApiHost() + "/h5/newcomer_tasks");
        // the IM channel hands the server's notice to the app
        NotifyHandler.dispatchNotify(server.getStore().newcomerTaskNotify(me).toString());
        host.settle(2000);
        assertEquals("Finish 2 tasks to win Welcome frame, 100 coins", ((TextView) host.find("tv_intro")).getText().toString());
        AppHost.click(host.find("tv_cta"));
        host.follow();
        assertEquals("/h5/newcomer_tasks", loadedPath());
    }

    /** Once a newcomer task moves on, the Me tab's task card shows each task's progress; a task's button opens the tasks page. */
    @Test
    public void newcomerTaskCardShowsProgress() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addNewcomerTask("Enter a room", "Welcome frame");
        server.getStore().addNewcomerTask("Send a gift", "100 coins");
        server.getStore().setNewcomerTaskTarget("Send a gift", 3);
        server.getStore().setNewcomerTaskUrl("http://" + server.getApiHost() + "/h5/newcomer_tasks");
        openMeTab();
        server.getStore().doNewcomerTask(me, "Send a gift");
        // the IM channel hands the server's notice to the app
        NotifyHandler.dispatchNotify(server.getStore().newcomerTaskProgressPush(me, "Send a gift").toString());
        host.settle(3000);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Enter a room(0/1)"));
        assertTrue(texts.toString(), texts.contains("Send a gift(1/3)"));
        AppHost.click(host.find("task_btn"));
        host.follow();
        assertEquals("/h5/newcomer_tasks", loadedPath());
    }

    /** An annual member's Me tab shows the annual tab (not the others' item) and, the first time, the sheet of the membership's rights. */
    @Test
    public void meTabShowsAnnualMembership() throws Exception {
        server.getStore().setAnnualMember(AccountManager.getInstance().getCurrentUserId());
        openMeTab();
        host.settle(2000);
        assertEquals(View.VISIBLE, host.find("tab_annual_recharge").getVisibility());
        assertEquals(View.GONE, host.find("item_aunnual_recharge").getVisibility());
        assertTrue(host.texts().toString(), host.texts().contains("Annual member"));
        assertTrue("the rights' sheet shows", host.findText("Dragon rank") != null);
    }

    /** The Me tab's anchor-task menu shows the task the operators set the anchor. */
    @Test
    public void meTabShowsAnchorTask() throws Exception {
        server.getStore().setAnchorTask(AccountManager.getInstance().getCurrentUserId(), "Host 3 parties", "2 to go", "day", 1000);
        openMeTab();
        assertEquals(View.VISIBLE, host.find("menu_anchor_task").getVisibility());
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("Host 3 parties"));
        assertTrue(texts.toString(), texts.contains("2 to go"));
    }

    /** Settings' identity row shows a verification in review; a tap tells the user to wait. */
    @Test
    public void settingsIdentityRowShowsReview() throws Exception {
        server.getStore().setIdentityStatus(AccountManager.getInstance().getCurrentUserId(), 1);
        openMeTab();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        assertTrue(host.texts().toString(), host.texts().contains(host.current().getString(R.string.submit_and_wailt)));
        AppHost.click(host.find("menu_identity_auth"));
        host.settle(500);
        assertEquals(host.current().getString(R.string.identity_authentication_tip), ShadowToast.getTextOfLatestToast());
    }

    /** An anchor's notification settings show the stranger private-chat switch; turning it on is recorded. */
    @Test
    public void strangerChatSwitchOnIsSaved() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        server.getStore().addOrderHost(me, Collections.emptyList(), 100, 1800);
        openMeTab();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        AppHost.click(host.find("menu_push"));
        host.follow();
        assertEquals(View.VISIBLE, host.find("cl_private_chat_solicit").getVisibility());
        CompoundButton stranger = (CompoundButton) host.find("switch_private_chat_solicit");
        assertFalse(stranger.isChecked());
        // a finger on the switch: pressed while it toggles
        stranger.setPressed(true);
        stranger.performClick();
        stranger.setPressed(false);
        host.settle(3000);
        assertEquals(1, server.getStore().strangerTagOf(me));
        assertTrue(stranger.isChecked());
    }

    /** The Message tab's address book (the member picker) lists, on its Friends tab, a user the account and that follow each other. */
    @Test
    public void memberPickerListsFriends() throws Exception {
        long me = AccountManager.getInstance().getCurrentUserId();
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        server.getStore().follow(me, lee);
        server.getStore().follow(lee, me);
        AppHost.click(host.findText("Message"));
        host.follow();
        AppHost.click(host.find("ivAddressBook"));
        host.follow();
        assertEquals("AddressBookActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Lee"));
    }
}
