package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Profiles (PROF) and the Me tab's settings (ME), from the main screen. */
@RunWith(NewProcess.class)
public class ProfileJobsTest {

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

    /** PROF-1: a user's homepage shows their profile and their post count, and opens their posts. */
    @Test
    public void homepageShowsProfileAndPosts() throws Exception {
        long lee = server.getStore().addPhoneAccount(AppHost.REGION, "911111111", "Lee", 1);
        server.getStore().addPost(lee, "Sunset at the pier");
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=" + lee);
        host.follow();
        assertEquals("UserHomePageActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Lee"));
        assertTrue(host.texts().toString(), host.texts().contains("ID: " + lee));
        String count = host.current().getString(R.string.profile_otherprofile_dynamic_morenum, "1");
        AppHost.click(host.findText(count));
        host.follow();
        assertEquals("UserPostActivity", host.current().getClass().getSimpleName());
        assertTrue(host.texts().toString(), host.texts().contains("Sunset at the pier"));
    }

    /** PROF-3: the account's own nickname, edited from the Me tab and saved, is the server's name for it. */
    @Test
    public void editedNicknameIsSaved() throws Exception {
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("iv_me_to_user"));
        host.follow();
        Activity editInfo = host.current();
        assertEquals("EditInfoActivity", editInfo.getClass().getSimpleName());
        AppHost.click(host.find("menu_username"));
        host.follow();
        Activity editNick = host.current();
        assertEquals("EditNickActivity", editNick.getClass().getSimpleName());
        ((TextView) host.find("et_nick")).setText("Demo Star");
        AppHost.click(((CommonTitleView) host.find("title")).getTvRight());
        host.follow();
        assertTrue("the nickname screen hands the name back", editNick.isFinishing());
        // the system hands the result back to the profile screen that asked for it
        shadowOf(editInfo).receiveResult(editNick.getIntent(), shadowOf(editNick).getResultCode(), shadowOf(editNick).getResultIntent());
        AppHost.click(editInfo.findViewById(R.id.tv_btn_save));
        host.settle(3000);
        long me = AccountManager.getInstance().getCurrentUserId();
        assertEquals("Demo Star", server.getStore().info(me, me).getString("name"));
    }

    private void openSettings() throws Exception {
        AppHost.click(host.findText("Me"));
        host.follow();
        AppHost.click(host.find("menu_settings"));
        host.follow();
        assertEquals("SettingsActivity", host.current().getClass().getSimpleName());
    }

    /** ME-4: Privacy, "lists related to me" set to not allowed, is kept by the server and shown. */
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
        assertEquals(Integer.valueOf(1), server.getStore().switchOf(me, "user_data_privacy"));
        assertTrue(host.texts().toString(), host.texts().contains(notAllowed));
    }

    /** ME-3: a push switch turned off by the user is kept by the server. */
    @Test
    public void pushSwitchOffIsSaved() throws Exception {
        openSettings();
        AppHost.click(host.find("menu_push"));
        host.follow();
        assertEquals("NotificationSettingActivity", host.current().getClass().getSimpleName());
        CompoundButton friends = (CompoundButton) host.find("switch_friend_notification");
        assertTrue("the server's switch is shown", friends.isChecked());
        // a finger on the switch: pressed while it toggles
        friends.setPressed(true);
        friends.performClick();
        friends.setPressed(false);
        host.follow();
        long me = AccountManager.getInstance().getCurrentUserId();
        assertEquals(Boolean.FALSE, server.getStore().pushSwitchOf(me, "friend_switch"));
        assertFalse(friends.isChecked());
    }
}
