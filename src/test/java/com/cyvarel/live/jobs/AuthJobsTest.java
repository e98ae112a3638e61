package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.app.biz.acct.LoginEntranceActivity;
import com.cyvarel.live.app.biz.acct.form.password.LoginPasswordActivity;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's shell, signing in other ways, binding an e-mail when prompted, and logging out. */
@RunWith(NewProcess.class)
public class AuthJobsTest {

    private static final String PASSWORD = "secret12";

    private BackendServer server;
    private AppHost host;

    @Before
    public void setUp() {
        server = AppHost.backend();
        host = new AppHost(server, false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Me tab, Settings, Log out and confirm: the server ends the session and the login screen opens. */
    @Test
    public void logOutFromSettingsEndsTheSessionAndOpensLogin() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        assertTrue(server.getStore().tokenOf(mid).length() > 0);
        host.logOutFromSettings();
        assertEquals("LoginEntranceActivity", host.screen());
        assertFalse(AccountManager.getInstance().isLogin());
        assertEquals("", server.getStore().tokenOf(mid));
    }

    /** On the phone form the region code opens the picker, the operators' hot regions and every region under its letter; the one picked is the form's code. */
    @Test
    public void regionPickerListsHotAndLetteredRegions() throws Exception {
        server.getStore().setHotRegionCodes(java.util.Collections.singletonList("65"));
        host.startToMain();
        host.logOutFromSettings();
        host.agree();
        Activity entrance = host.current();
        View row = host.findText(entrance.getString(entrance.getResources().getIdentifier("love_login_phone", "string", entrance.getPackageName())));
        AppHost.click(row != null ? row : host.find("btn_pn_login"));
        host.launchNext();
        assertEquals("LoginPhoneActivity", host.screen());
        AppHost.click(host.find("tv_region_code"));
        host.settle(2000);
        java.util.List<String> texts = host.texts();
        assertEquals(texts.toString(), 2, java.util.Collections.frequency(texts, "Singapore"));
        assertTrue(texts.toString(), texts.contains("H") && texts.contains("Hong Kong"));
        AppHost.click(host.findText("Hong Kong"));
        host.settle(1000);
        assertEquals("+852", ((TextView) host.find("tv_region_code")).getText().toString());
    }

    /** The entrance's ID entry finds the account this device registered; its password logs in to the main screen. */
    @Test
    public void deviceIdLoginFromTheEntranceReachesTheMainScreen() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setLogin(mid, PASSWORD, WfDeviceIdSolution.INSTANCE.getDeviceId(host.current()));
        host.logOutFromSettings();
        LoginEntranceActivity entrance = (LoginEntranceActivity) host.current();
        host.agree();
        // the row initLoginConfig builds for a login config that lists the ID type
        LinearLayout rows = entrance.getBinding().llThirdLogin2;
        entrance.createLoginTypeTopView$live_app(LoginEntranceActivity.LOGIN_TYPE_ID);
        AppHost.click(rows.getChildAt(rows.getChildCount() - 1));
        host.follow();
        assertEquals("LoginDeviceIdActivity", host.screen());
        assertEquals(String.valueOf(mid), ((TextView) host.find("et_phone")).getText().toString());
        ((TextView) host.find("et_password")).setText(PASSWORD);
        AppHost.click(host.find("tv_login"));
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(server.getStore().tokenOf(mid), AccountManager.getInstance().getToken());
    }

    /** The account ID + password form logs in to the main screen; a wrong password is refused. */
    @Test
    public void passwordLoginReachesTheMainScreen() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setLogin(mid, PASSWORD, null);
        host.logOutFromSettings();
        LoginPasswordActivity.Companion.open(host.current(), null);
        host.follow();
        assertEquals("LoginPasswordActivity", host.screen());
        ((TextView) host.find("etAccount")).setText(String.valueOf(mid));
        ((TextView) host.find("etPassword")).setText("wrong");
        AppHost.click(host.find("btnLogin"));
        host.follow();
        assertEquals("LoginPasswordActivity", host.screen());
        assertEquals("", ((TextView) host.find("etPassword")).getText().toString());
        ((TextView) host.find("etPassword")).setText(PASSWORD);
        AppHost.click(host.find("btnLogin"));
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(server.getStore().tokenOf(mid), AccountManager.getInstance().getToken());
    }

    /** A phone login whose account must enter an invite code gets the code screen; a valid code opens the main screen. */
    @Test
    public void inviteCodeAfterPhoneLoginOpensTheMainScreen() throws Exception {
        host.startToMain();
        String phone = "933333333";
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, phone, "Ann", 2);
        server.getStore().setNeedInviteCode(mid, true);
        server.getStore().addInviteCode("FRIEND7");
        host.logOutFromSettings();
        host.agree();
        String phoneRow = host.current().getString(com.cyvarel.live.app.R.string.love_login_phone);
        AppHost.click(await(() -> host.findText(phoneRow)));
        host.launchNext();
        ((TextView) host.find("et_username")).setText(phone);
        AppHost.click(host.find("btn_send_code"));
        host.launchNext();
        ((TextView) host.find("etVerifyCode")).setText(server.getStore().sentCode(AppHost.REGION, phone));
        host.launchNext();
        assertEquals("InputInviteCodeActivity", host.screen());
        ((TextView) host.find("et_invite_code")).setText("FRIEND7");
        AppHost.click(host.find("register"));
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
        assertFalse(server.getStore().needInviteCode(mid).getBoolean("need_enter_code"));
    }

    /** The bottom tabs switch pages (Me shows its menu), and Back asks once more before leaving the app. */
    @Test
    public void bottomTabsSwitchAndBackAsksBeforeExit() throws Exception {
        host.startToMain();
        assertTrue(host.find("menu_settings") == null || !host.find("menu_settings").isShown());
        AppHost.click(host.findText("Me"));
        host.idle(3000);
        assertTrue(host.find("menu_settings").isShown());
        Activity main = host.current();
        main.onBackPressed();
        host.idle(500);
        assertEquals(main.getString(com.cyvarel.live.app.R.string.str_back_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** An account deleted on the server's cancellation page asks at the next login whether to revoke; confirming revokes it and logs in. */
    @Test
    public void loginAfterDeletionRevokesIt() throws Exception {
        host.startToMain();
        String phone = "933333333";
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, phone, "Ann", 2);
        server.getStore().deregister(mid);
        host.logOutFromSettings();
        host.agree();
        String phoneRow = host.current().getString(com.cyvarel.live.app.R.string.love_login_phone);
        AppHost.click(await(() -> host.findText(phoneRow)));
        host.launchNext();
        ((TextView) host.find("et_username")).setText(phone);
        AppHost.click(host.find("btn_send_code"));
        host.launchNext();
        ((TextView) host.find("etVerifyCode")).setText(server.getStore().sentCode(AppHost.REGION, phone));
        View revoke = await(() -> host.find("dialog_confirm"));
        assertTrue(server.getStore().isDeregistered(mid));
        AppHost.click(revoke);
        host.follow();
        assertFalse(server.getStore().isDeregistered(mid));
        assertEquals("MainActivity", host.screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
    }

    /**
     * An account the server requires to bind an e-mail gets the prompt, with no way to close
     * it, on the main screen; Bind opens the e-mail binding page at its bind step, and once the page
     * has bound the e-mail the prompt is gone when the user comes back.
     */
    @Test
    public void emailBindPromptLeadsToTheBindPageAndClosesOnceBound() throws Exception {
        server.getStore().setBindEmailRemind(3);
        server.getStore().setWebUrl("email_bind", "router://openUrl?url=" + Uri.encode("https://h5.partyapp.example/email_bind"));
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        View bind = await(() -> host.find("tvBind"));
        assertNotNull("no e-mail bind prompt", bind);
        assertEquals(View.GONE, host.find("ivClose").getVisibility());
        AppHost.click(bind);
        host.idle(3000);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no bind page opened", page);
        Uri url = Uri.parse(page.getStringExtra("url"));
        assertEquals("/email_bind", url.getPath());
        assertEquals("bind", url.getQueryParameter("scene"));
        assertTrue(bind.isShown());
        // the host's part: the page covers the main screen and binds the e-mail; the user comes back
        host.leave();
        server.getStore().setEmail(mid, "demo@example.com");
        host.comeBack();
        host.idle(3000);
        assertFalse(bind.isShown());
    }

    /** The view once the screen shows it (its content comes from the server), within 10 s. */
    private View await(Supplier<View> view) throws InterruptedException {
        for (int i = 0; i < 20 && view.get() == null; i++) host.idle(500);
        return view.get();
    }

}
