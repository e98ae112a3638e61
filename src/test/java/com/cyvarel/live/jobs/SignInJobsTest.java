package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.acct.reg.BindUserInfoActivity;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** AUTH-4, AUTH-5, AUTH-8: signing in with LINE or e-mail, and setting up the account a new sign-in makes. */
@RunWith(NewProcess.class)
public class SignInJobsTest {

    /** LoginThird's "kind" of a LINE sign-in (BaseThirdActivity's opentype). */
    private static final int KIND_LINE = 101;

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
        System.clearProperty("stub.signin.identity");
    }

    /** AUTH-4: the entrance's LINE button signs in to the account that LINE identity belongs to. */
    @Test
    public void lineSignInOpensTheLinkedAccountsMainScreen() throws Exception {
        host.startToMain();
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, "944444444", "Lin", 2);
        server.getStore().linkThird(mid, KIND_LINE, "line-lin");
        System.setProperty("stub.signin.identity", "line-lin");
        logOutFromSettings();
        signInWithLine();
        host.follow();
        assertEquals("MainActivity", screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
        assertEquals(server.getStore().tokenOf(mid), AccountManager.getInstance().getToken());
    }

    /** AUTH-8: a new LINE identity gets the setup screen; gender and birthday picked, Next saves the profile and opens the main screen. */
    @Test
    public void newAccountSetupSavesGenderAndBirthday() throws Exception {
        host.startToMain();
        System.setProperty("stub.signin.identity", "line-new");
        logOutFromSettings();
        signInWithLine();
        launchNext();
        assertEquals("BindUserInfoActivity", screen());
        Long mid = server.getStore().thirdAccount(KIND_LINE, "line-new");
        assertNotNull(mid);
        AppHost.click(host.find("ll_login_girl"));
        idle(1000);
        AppHost.click(host.find("tv_switch_birthday"));
        idle(1000);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        assertEquals("2000-01-15", ((TextView) host.find("tv_switch_birthday")).getText().toString());
        AppHost.click(host.find("iv_login_next"));
        host.follow();
        assertEquals("MainActivity", screen());
        assertEquals(mid.longValue(), AccountManager.getInstance().getCurrentUserId());
        JSONObject profile = server.getStore().profile(mid);
        assertEquals(BindUserInfoActivity.GENDER_GIRL, profile.getInt("gender"));
        assertEquals(LocalDate.of(2000, 1, 15),
                Instant.ofEpochSecond(profile.getLong("birth")).atZone(ZoneId.systemDefault()).toLocalDate());
        assertTrue(profile.getString("name").length() > 0);
    }

    /** AUTH-5: the entrance's e-mail button opens the e-mail form; the account's e-mail and password log in to the main screen. */
    @Test
    public void emailLoginReachesTheMainScreen() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setLogin(mid, "secret12", null);
        server.getStore().setEmail(mid, "demo@example.com");
        logOutFromSettings();
        agree();
        AppHost.click(host.find("btn_email_entrance"));
        launchNext();
        assertEquals("LoginEmailActivity", screen());
        ((TextView) host.find("et_email")).setText("demo@example.com");
        ((TextView) host.find("et_password")).setText("secret12");
        AppHost.click(host.find("btn_login"));
        host.follow();
        assertEquals("MainActivity", screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
        assertEquals(server.getStore().tokenOf(mid), AccountManager.getInstance().getToken());
    }

    /** AUTH-10: Forgot password on the e-mail form, by e-mail: the mailed code sets a new password, and the old one no longer logs in. */
    @Test
    public void passwordRecoveryByEmailSetsANewPassword() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setLogin(mid, "secret12", null);
        server.getStore().setEmail(mid, "demo@example.com");
        logOutFromSettings();
        agree();
        AppHost.click(host.find("btn_email_entrance"));
        launchNext();
        ((TextView) host.find("et_email")).setText("demo@example.com");
        AppHost.click(host.find("tv_forget_password"));
        launchNext();
        assertEquals("ForgetPasswordActivity", screen());
        AppHost.click(host.find("clEmail"));
        launchNext();
        assertEquals("LoginPasswordRetrieveActivity", screen());
        ((TextView) host.find("etAccount")).setText("demo@example.com");
        AppHost.click(host.find("tvSendCode"));
        idle(2000);
        String code = server.getStore().sentEmailCode("demo@example.com");
        assertNotNull("no code mailed", code);
        ((TextView) host.find("etVerifyCode")).setText(code);
        ((TextView) host.find("et_password")).setText("newpass99");
        ((TextView) host.find("et_confirm_password")).setText("newpass99");
        AppHost.click(host.find("tvConfirm"));
        idle(3000);
        assertTrue(host.current().isFinishing());
        JSONObject login = new JSONObject().put("account", "demo@example.com").put("password", "newpass99");
        assertEquals(mid, server.getStore().deviceLogin(login).getLong("mid"));
        try {
            server.getStore().deviceLogin(new JSONObject().put("account", "demo@example.com").put("password", "secret12"));
            throw new AssertionError("the old password still logs in");
        } catch (Exception refused) {
            assertTrue(refused instanceof backend.BackendError);
        }
    }

    private String screen() {
        return host.current().getClass().getSimpleName();
    }

    /**
     * Taps the entrance's LINE button; the LINE login screen it starts for a result is run as the
     * system would, and its result handed back to the entrance.
     */
    private void signInWithLine() throws Exception {
        agree();
        Activity entrance = host.current();
        AppHost.click(host.find("btn_line_entrance"));
        idle(1000);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("LINE login not started", login);
        ActivityController<? extends Activity> line = Robolectric.buildActivity(
                Class.forName(login.getComponent().getClassName()).asSubclass(Activity.class), login).setup();
        assertTrue(line.get().isFinishing());
        shadowOf(entrance).receiveResult(login, shadowOf(line.get()).getResultCode(), shadowOf(line.get()).getResultIntent());
        line.destroy();
        idle(3000);
    }

    /** Me tab, Settings, Log out, confirm; the login screen the app opens is launched. */
    private void logOutFromSettings() throws Exception {
        AppHost.click(host.findText("Me"));
        idle(3000);
        AppHost.click(host.find("menu_settings"));
        host.follow();
        assertEquals("SettingsActivity", screen());
        AppHost.click(host.find("tvLogOut"));
        idle(500);
        AppHost.click(host.find("dialog_confirm"));
        launchNext();
    }

    /** Launches the screen the app opens next, leaving the user's part on it to the test. */
    private void launchNext() throws Exception {
        idle(3000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened from " + screen(), next);
        host.open(next);
        idle(3000);
    }

    /** Runs the app as host.settle does, passing over the system screens it opens (the permission prompt). */
    private void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Application app = RuntimeEnvironment.getApplication();
        do {
            host.settle(Math.max(0, end - System.currentTimeMillis()));
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next == null || app.getPackageManager().resolveActivity(next, 0) != null) return;
            shadowOf(app).getNextStartedActivity();
        } while (System.currentTimeMillis() < end);
    }

    private void agree() {
        View box = host.find("cb_user_agreement");
        if (box instanceof CompoundButton && !((CompoundButton) box).isChecked()) AppHost.click(box);
    }
}
