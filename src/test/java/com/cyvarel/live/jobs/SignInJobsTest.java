package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.app.biz.acct.info.AccountManager;
import com.cyvarel.live.app.biz.acct.oauth.AppAuthorizeLoginHelper;
import com.cyvarel.live.app.biz.acct.reg.BindUserInfoActivity;
import com.cyvarel.live.base.jsb.core.universal.JsUniversalBridge.JavascriptInterfacePort;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in with Google, Facebook, LINE, TikTok or e-mail, setting up the account a new sign-in makes, recovering a password, authorizing a web app. */
@RunWith(NewProcess.class)
public class SignInJobsTest {

    /** LoginThird's "kind" of a LINE sign-in (BaseThirdActivity's opentype). */
    private static final int KIND_LINE = 101;
    /** LoginThird's "kind" of a Google sign-in. */
    private static final int KIND_GOOGLE = 8;
    /** LoginThird's "kind" of a Facebook sign-in. */
    private static final int KIND_FACEBOOK = 4;
    /** LoginThird's "kind" of a TikTok sign-in. */
    private static final int KIND_TIKTOK = 102;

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

    /** The entrance's LINE button signs in to the account that LINE identity belongs to. */
    @Test
    public void lineSignInOpensTheLinkedAccountsMainScreen() throws Exception {
        host.startToMain();
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, "944444444", "Lin", 2);
        server.getStore().linkThird(mid, KIND_LINE, "line-lin");
        System.setProperty("stub.signin.identity", "line-lin");
        host.logOutFromSettings();
        signInWith("btn_line_entrance");
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
        assertEquals(server.getStore().tokenOf(mid), AccountManager.getInstance().getToken());
    }

    /** The entrance's Facebook button signs in to the account that Facebook identity belongs to. */
    @Test
    public void facebookSignInOpensTheLinkedAccountsMainScreen() throws Exception {
        host.startToMain();
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, "988888888", "Fay", 2);
        server.getStore().linkThird(mid, KIND_FACEBOOK, "fb-fay");
        System.setProperty("stub.signin.identity", "fb-fay");
        host.logOutFromSettings();
        signInWith("btn_facebook_entrance");
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
        assertEquals(server.getStore().tokenOf(mid), AccountManager.getInstance().getToken());
    }

    /**
     * A Facebook identity that has an account of the app's earlier version opens
     * the migration page with its open id, and signs in to no account of its own meanwhile.
     */
    @Test
    public void facebookIdentityWithAnEarlierAccountOpensTheMigrationPage() throws Exception {
        host.startToMain();
        server.getStore().addFbMigration("fb-old", "router://openUrl?url=" + Uri.encode("https://h5.partyapp.example/migrate"));
        System.setProperty("stub.signin.identity", "fb-old");
        host.logOutFromSettings();
        signInWith("btn_facebook_entrance");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no migration page opened", page);
        Uri url = Uri.parse(page.getStringExtra("url"));
        assertEquals("/migrate", url.getPath());
        assertEquals("fb-old", url.getQueryParameter("open_id"));
        assertEquals("LoginEntranceActivity", host.screen());
        assertNull(server.getStore().thirdAccount(KIND_FACEBOOK, "fb-old"));
    }

    /**
     * Once the migration page has moved the earlier account to the Facebook
     * identity, the page tells the app to go on (continueLoginThird), and the entrance signs in to it.
     */
    @Test
    public void migrationPageContinuesTheFacebookSignIn() throws Exception {
        host.startToMain();
        server.getStore().addFbMigration("fb-old", "router://openUrl?url=" + Uri.encode("https://h5.partyapp.example/migrate"));
        System.setProperty("stub.signin.identity", "fb-old");
        host.logOutFromSettings();
        signInWith("btn_facebook_entrance");
        host.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WebView page = (WebView) host.find("webView");
        assertNotNull("no migration page shown in " + host.screen(), page);
        // the server's part, done by the page: the earlier account now belongs to the identity
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, "977777777", "Old", 2);
        server.getStore().linkThird(mid, KIND_FACEBOOK, "fb-old");
        // what the page's script reaches as HiyaJSBridge_android
        JavascriptInterfacePort bridge = (JavascriptInterfacePort) shadowOf(page).getJavascriptInterface("HiyaJSBridge_android");
        bridge.postMessage(new JSONObject().put("handlerName", "continueLoginThird").put("callbackId", "cb_1")
                .put("data", new JSONObject().put("type", "facebook").put("mid", String.valueOf(mid))).toString());
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
    }

    /**
     * An earlier version's account moved over to a Facebook identity,
     * with no phone, is prompted on the Me tab to bind one; the prompt opens the account security
     * page, whose phone row binds the phone the SMS code went to.
     */
    @Test
    public void movedFacebookAccountIsPromptedToBindAPhone() throws Exception {
        long mid = server.getStore().addThirdAccount(KIND_FACEBOOK, "fb-moved", "Moe");
        server.getStore().setUserSetting(mid, "profile_update", "{\"avatar_update\":\"1\",\"name_update\":\"1\"}");
        server.getStore().setWebUrl("hiya_h5_bind_phone", "router://openUrl?url=" + Uri.encode("https://h5.partyapp.example/bind_phone"));
        host.startToMain();
        System.setProperty("stub.signin.identity", "fb-moved");
        host.logOutFromSettings();
        signInWith("btn_facebook_entrance");
        host.follow();
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
        AppHost.click(host.findText("Me"));
        View bind = null;
        for (int i = 0; i < 20 && (bind == null || !bind.isShown()); i++) {
            host.idle(500);
            bind = host.find("tvBindPhone");
        }
        assertTrue("no bind prompt", bind != null && bind.isShown());
        AppHost.click(bind);
        host.follow();
        assertEquals("AccountSafeSettingActivity", host.screen());
        AppHost.click(host.find("phoneView"));
        host.idle(1000);
        ((TextView) host.find("dialog_bind_phone_input_phone_num_et_phone_num")).setText("977777777");
        AppHost.click(host.find("dialog_bind_phone_input_phone_num_tv_fast_login"));
        host.idle(2000);
        String code = server.getStore().sentCode(852, "977777777");
        assertNotNull("no code sent", code);
        ((TextView) host.find("dialog_bind_phone_verify_code_et_phone_num")).setText(code);
        AppHost.click(host.find("dialog_bind_phone_verify_code_tv_fast_login"));
        host.idle(2000);
        assertEquals("+852 977777777", server.getStore().phoneOf(mid));
        assertFalse(host.find("bottom_sheet") != null && host.find("bottom_sheet").isShown());
    }

    /**
     * On a device with Google Play services, the entrance's Google row starts Google
     * Sign-In; the account Google hands back signs in to the account it is linked to.
     */
    @Test
    public void googleSignInOpensTheLinkedAccountsMainScreen() throws Exception {
        host.startToMain();
        installPlayServices();
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, "966666666", "Gil", 1);
        server.getStore().linkThird(mid, KIND_GOOGLE, "g-gil");
        host.logOutFromSettings();
        host.agree();
        Activity entrance = host.current();
        View row = host.findText(entrance.getString(com.cyvarel.live.app.R.string.love_login_google));
        AppHost.click(row != null ? row : host.find("btn_google_entrance"));
        host.idle(1000);
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("Google Sign-In not started", signIn);
        // the host's part: Google's sign-in screen answers with the account the user picked
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", "g-gil").put("tokenId", "id-token-g-gil")
                .put("email", "gil@example.com").put("displayName", "Gil").put("expirationTime", String.valueOf(Long.MAX_VALUE / 2000))
                .put("grantedScopes", new JSONArray()).put("obfuscatedIdentifier", "g-gil").put("serverAuthCode", "google:g-gil").toString());
        Intent answer = new Intent().putExtra("googleSignInAccount", account);
        shadowOf(entrance).receiveResult(signIn, Activity.RESULT_OK, answer);
        host.idle(3000);
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
    }

    /** The entrance's TikTok button; TikTok's redirect back to the entrance signs in to the account that identity belongs to. */
    @Test
    public void tiktokSignInOpensTheLinkedAccountsMainScreen() throws Exception {
        host.startToMain();
        long mid = server.getStore().addPhoneAccount(AppHost.REGION, "977777777", "Tia", 2);
        server.getStore().linkThird(mid, KIND_TIKTOK, "tt-tia");
        System.setProperty("stub.signin.identity", "tt-tia");
        host.logOutFromSettings();
        host.agree();
        AppHost.click(host.find("btn_tiktok_entrance"));
        host.launchNext();
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
        assertEquals(server.getStore().tokenOf(mid), AccountManager.getInstance().getToken());
    }

    /** A new LINE identity gets the setup screen; gender and birthday picked, Next saves the profile and opens the main screen. */
    @Test
    public void newAccountSetupSavesGenderAndBirthday() throws Exception {
        host.startToMain();
        System.setProperty("stub.signin.identity", "line-new");
        host.logOutFromSettings();
        signInWith("btn_line_entrance");
        host.launchNext();
        assertEquals("BindUserInfoActivity", host.screen());
        Long mid = server.getStore().thirdAccount(KIND_LINE, "line-new");
        assertNotNull(mid);
        AppHost.click(host.find("ll_login_girl"));
        host.idle(1000);
        AppHost.click(host.find("tv_switch_birthday"));
        host.idle(1000);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.idle(1000);
        assertEquals("2000-01-15", ((TextView) host.find("tv_switch_birthday")).getText().toString());
        AppHost.click(host.find("iv_login_next"));
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(mid.longValue(), AccountManager.getInstance().getCurrentUserId());
        JSONObject profile = server.getStore().profile(mid);
        assertEquals(BindUserInfoActivity.GENDER_GIRL, profile.getInt("gender"));
        assertEquals(LocalDate.of(2000, 1, 15),
                Instant.ofEpochSecond(profile.getLong("birth")).atZone(ZoneId.systemDefault()).toLocalDate());
        assertTrue(profile.getString("name").length() > 0);
    }

    /** The entrance's e-mail button opens the e-mail form; the account's e-mail and password log in to the main screen. */
    @Test
    public void emailLoginReachesTheMainScreen() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setLogin(mid, "secret12", null);
        server.getStore().setEmail(mid, "demo@example.com");
        host.logOutFromSettings();
        host.agree();
        AppHost.click(host.find("btn_email_entrance"));
        host.launchNext();
        assertEquals("LoginEmailActivity", host.screen());
        ((TextView) host.find("et_email")).setText("demo@example.com");
        ((TextView) host.find("et_password")).setText("secret12");
        AppHost.click(host.find("btn_login"));
        host.follow();
        assertEquals("MainActivity", host.screen());
        assertEquals(mid, AccountManager.getInstance().getCurrentUserId());
        assertEquals(server.getStore().tokenOf(mid), AccountManager.getInstance().getToken());
    }

    /** Registering with e-mail on the e-mail form: a wrong code is refused, the mailed one makes the account and opens its setup. */
    @Test
    public void emailRegistrationRefusesAWrongCodeThenMakesTheAccount() throws Exception {
        host.startToMain();
        host.logOutFromSettings();
        host.agree();
        AppHost.click(host.find("btn_email_entrance"));
        host.launchNext();
        AppHost.click(host.find("tv_go_to_reg"));
        host.launchNext();
        assertEquals("EmailRegActivity", host.screen());
        ((TextView) host.find("et_email")).setText("new@example.com");
        AppHost.click(host.find("ftv_send_verify_code"));
        host.idle(2000);
        String code = server.getStore().sentEmailCode("new@example.com");
        assertNotNull("no code mailed", code);
        ((TextView) host.find("et_verify_code")).setText(code.equals("000000") ? "111111" : "000000");
        ((TextView) host.find("et_password")).setText("secret12");
        ((TextView) host.find("et_password_confirm")).setText("secret12");
        AppHost.click(host.find("btn_reg"));
        host.idle(2000);
        assertEquals("EmailRegActivity", host.screen());
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertNull(server.getStore().emailAccount("new@example.com"));
        ((TextView) host.find("et_verify_code")).setText(code);
        AppHost.click(host.find("btn_reg"));
        host.launchNext();
        assertEquals("BindUserInfoActivity", host.screen());
        Long mid = server.getStore().emailAccount("new@example.com");
        assertNotNull(mid);
        JSONObject login = new JSONObject().put("account", "new@example.com").put("password", "secret12");
        assertEquals(mid.longValue(), server.getStore().deviceLogin(login).getLong("mid"));
    }

    /** Forgot password on the e-mail form, by e-mail: the mailed code sets a new password, and the old one no longer logs in. */
    @Test
    public void passwordRecoveryByEmailSetsANewPassword() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setLogin(mid, "secret12", null);
        server.getStore().setEmail(mid, "demo@example.com");
        host.logOutFromSettings();
        host.agree();
        AppHost.click(host.find("btn_email_entrance"));
        host.launchNext();
        ((TextView) host.find("et_email")).setText("demo@example.com");
        AppHost.click(host.find("tv_forget_password"));
        host.launchNext();
        assertEquals("ForgetPasswordActivity", host.screen());
        AppHost.click(host.find("clEmail"));
        host.launchNext();
        assertEquals("LoginPasswordRetrieveActivity", host.screen());
        ((TextView) host.find("etAccount")).setText("demo@example.com");
        AppHost.click(host.find("tvSendCode"));
        host.idle(2000);
        String code = server.getStore().sentEmailCode("demo@example.com");
        assertNotNull("no code mailed", code);
        ((TextView) host.find("etVerifyCode")).setText(code);
        ((TextView) host.find("et_password")).setText("newpass99");
        ((TextView) host.find("et_confirm_password")).setText("newpass99");
        AppHost.click(host.find("tvConfirm"));
        host.idle(3000);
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

    /**
     * Signed in, Settings, Account security, Password, Forgot password, by phone: the SMS
     * code sent to the account's phone sets a new password.
     */
    @Test
    public void passwordRecoveryByPhoneSetsANewPassword() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        server.getStore().setLogin(mid, "secret12", null);
        AppHost.click(host.findText("Me"));
        host.idle(3000);
        AppHost.click(host.find("menu_settings"));
        host.follow();
        AppHost.click(host.find("menu_account_safe"));
        host.follow();
        AppHost.click(host.find("passwordView"));
        host.launchNext();
        AppHost.click(host.find("tvForgotPassword"));
        host.launchNext();
        AppHost.click(host.find("clPhone"));
        host.launchNext();
        assertEquals("LoginPasswordRetrieveActivity", host.screen());
        ((TextView) host.find("etAccount")).setText(AppHost.PHONE);
        AppHost.click(host.find("tvSendCode"));
        host.idle(2000);
        String code = server.getStore().sentCode(AppHost.REGION, AppHost.PHONE);
        assertNotNull("no code sent", code);
        ((TextView) host.find("etVerifyCode")).setText(code);
        ((TextView) host.find("et_password")).setText("newpass99");
        ((TextView) host.find("et_confirm_password")).setText("newpass99");
        AppHost.click(host.find("tvConfirm"));
        host.idle(3000);
        assertTrue(host.current().isFinishing());
        assertEquals(mid, server.getStore().deviceLogin(new JSONObject().put("mid", mid).put("password", "newpass99")).getLong("mid"));
    }

    /**
     * A web app's router://openAuthorize link, the user agrees on the consent screen: the
     * web page opens with a code that signs this account in.
     */
    @Test
    public void authorizingAWebAppHandsItACodeForThisAccount() throws Exception {
        host.startToMain();
        long mid = AccountManager.getInstance().getCurrentUserId();
        String link = "router://openAuthorize?return_url=" + Uri.encode("https://h5.partyapp.example/game");
        host.open(link);
        // the launcher's signature check refuses this build and ends it (see AppHost.startToMain); the
        // host goes on behind it as the launcher does for a logged-in user with that link
        AppAuthorizeLoginHelper.INSTANCE.setTargetJumpUrl(link);
        AppAuthorizeLoginHelper.openAppAuthActivity(host.current());
        host.launchNext();
        assertEquals("AuthorizeLoginActivity", host.screen());
        assertEquals("ID: " + mid, ((TextView) host.find("tv_user_id")).getText().toString());
        AppHost.click(host.find("btn_agree"));
        host.settle(3000);
        assertTrue(host.current().isFinishing());
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no web page opened", page);
        Uri url = page.getData();
        assertEquals("h5.partyapp.example", url.getHost());
        assertEquals(Long.valueOf(mid), server.getStore().webCodeAccount(url.getQueryParameter("code")));
    }

    /**
     * The host's part of a device with Google Play services: the services' and the Play Store's
     * packages, signed with the Google release certificate that the Play services library checks for.
     */
    private static void installPlayServices() throws Exception {
        Object cert = ((Object[]) field(Class.forName("com.google.android.gms.common.zzm"), "zza").get(null))[0];
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(cert));
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = 250_000_000;
            info.signatures = new Signature[] {google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        // their advertising-ID service is not run here: binding to it fails, as it does where it is off
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Taps the entrance's sign-in button (LINE, Facebook); the SDK's login screen it starts for a
     * result is run as the system would, and its result handed back to the entrance.
     */
    private void signInWith(String button) throws Exception {
        host.agree();
        Activity entrance = host.current();
        AppHost.click(host.find(button));
        host.idle(1000);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("login not started", login);
        ActivityController<? extends Activity> line = Robolectric.buildActivity(
                Class.forName(login.getComponent().getClassName()).asSubclass(Activity.class), login).setup();
        assertTrue(line.get().isFinishing());
        shadowOf(entrance).receiveResult(login, shadowOf(line.get()).getResultCode(), shadowOf(line.get()).getResultIntent());
        line.destroy();
        host.idle(3000);
    }

}
