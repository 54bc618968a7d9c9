/*
 * Robolectric tests that drive the real account screens against a backend reached over HTTP at
 * base. post() also calls that backend directly, to log in from a second phone and to ask
 * status_check whether a token is live on a phone. Every test runs as THIS_PHONE, set as
 * ANDROID_ID before it starts. backend.Backend.fail makes one endpoint answer with an error
 * status, and lastOtp returns the code last sent to a number. Several tests read the Shared login
 * state after the screens act.
 */
package com.selvivik.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.selvivik.user.activity.Activity_Changepassword;
import com.selvivik.user.activity.Activity_ForgotPassword;
import com.selvivik.user.activity.Activity_NewPassword;
import com.selvivik.user.activity.Activity_Otp;
import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.activity.Activity_profileUpdate;
import com.selvivik.user.activity.Activity_registration;
import com.selvivik.user.activity.Activty_Login;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in, register and OTP, forgotten password, profile, log out and the session check. */
public class AccountTest extends AppTest {
    /**
     * Sessions are per token and phone, so the other phone can hold the same account while this
     * one is judged apart.
     */
    private static final String THIS_PHONE = "phone-b", OTHER_PHONE = "phone-a";

    @Before
    public void thisDevice() {
        // Set before each test so that CommonHelper.appSIngnature returns THIS_PHONE, the id the
        // app sends as mobile_check and mob_id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, THIS_PHONE);
    }

    @Test
    public void loginShowsFieldErrorsAndServerMessagesThenOpensDashboard() {
        Activty_Login login = launch();
        View root = login.getWindow().getDecorView();
        click(root, R.id.submit_login);
        assertEquals("Enter Your email id", error(root, R.id.et_lg_mobile));
        assertEquals("Enter password", error(root, R.id.et_lg_password));
        // The five-digit number is turned down on the field itself, and no server reply is
        // awaited.
        signIn(root, "98765", "wrong");
        assertEquals("Enter a valid mobile number", error(root, R.id.et_lg_mobile));

        // Only the login field changes, so the password "wrong" is still typed and the server
        // answers with the wrong-password toast.
        type(root, R.id.et_lg_mobile, "asha@example.com");
        click(root, R.id.submit_login);
        waitToast("Wrong password");
        type(root, R.id.et_lg_mobile, "nobody@example.com");
        click(root, R.id.submit_login);
        AlertDialog missing = waitDialog();
        assertTrue(message(missing).startsWith("No account is registered"));
        // Dismissing the unknown-account dialog must not move on to the dashboard.
        button(missing, DialogInterface.BUTTON_POSITIVE);
        assertNull(next(login, Activity_dashboard.class));

        signIn(root, "asha@example.com", PASSWORD);
        Activity_dashboard dash = waitNext(login, Activity_dashboard.class);
        assertTrue(login.isFinishing());
        assertEquals("Asha Verma", Shared.getUserName());
        assertEquals(MOBILE, Shared.getUserMobile());
        assertEquals("Asha Verma", text(dash.getWindow().getDecorView(), R.id.txt_username));
        // The server itself confirms that the token now stored is live for this phone.
        assertTrue(status(Shared.getUserid(), THIS_PHONE));
    }

    @Test
    public void loginOnSecondDeviceAsksAndTakesTheSessionOver() throws Exception {
        // The other phone logs in first through user_login, so the app's own sign-in finds the
        // account in use.
        String other = otherDevice("user_login");
        Activty_Login login = launch();
        View root = login.getWindow().getDecorView();
        signIn(root, MOBILE, PASSWORD);
        AlertDialog ask = waitDialog();
        assertTrue(message(ask).contains("another device"));
        assertNull(next(login, Activity_dashboard.class));
        // Confirming takes the session over; afterwards only this phone's token passes
        // status_check.
        button(ask, DialogInterface.BUTTON_POSITIVE);
        waitNext(login, Activity_dashboard.class);
        assertTrue(status(Shared.getUserid(), THIS_PHONE));
        assertFalse(status(other, OTHER_PHONE));
    }

    @Test
    public void sessionCheckKeepsALiveSessionAndSendsToLoginOnceTakenOver() throws Exception {
        Activity_dashboard dash = openProfile();
        View root = dash.getWindow().getDecorView();
        // With the session still live, the check on opening the profile must not send the user to
        // login.
        settle();
        assertNull(next(dash, Activty_Login.class));
        // user_loginNew takes the session for the other phone, so this phone's token stops being
        // live.
        otherDevice("user_loginNew");
        click(root, R.id.btn_changepassword);
        Activity_Changepassword change = next(dash, Activity_Changepassword.class);
        // Starting the change-password screen runs the session check, which now fails and opens
        // login from that screen.
        waitNext(change, Activty_Login.class);
        waitToast("Your session has ended");
        assertFalse(Shared.isFirstTimeLaunch());
        // The cleared login state means a fresh login screen no longer forwards to the dashboard.
        assertNull(next(launch(), Activity_dashboard.class));
    }

    /** Opens registration from the login screen and types Meena's details, up to the state. */
    private static Activity_registration register() {
        Activty_Login login = launch();
        click(login.getWindow().getDecorView(), R.id.btn_signup);
        Activity_registration reg = next(login, Activity_registration.class);
        View root = reg.getWindow().getDecorView();
        type(root, R.id.et_rg_name, "Meena Rao");
        type(root, R.id.et_rg_email, "meena@example.com");
        // Key presses rather than setText, so the field's input type filters them; later checks
        // expect the number stored as 9000000001, without the plus.
        keys(root, R.id.et_rg_mobile, "+9000000001");
        type(root, R.id.et_rg_password, "meena12");
        type(root, R.id.et_rg_city, "Chennai");
        // This opens the state picker, which is left open for the caller to pick from.
        click(root, R.id.et_rg_state);
        return reg;
    }

    @Test
    public void registerPicksStateThenOtpVerifiesResendsAndOpensLogin() {
        Activity_registration reg = register();
        View root = reg.getWindow().getDecorView();
        AlertDialog states = waitDialog();
        assertEquals(36, states.getListView().getCount());
        int tn = 0;
        while (!"Tamil Nadu".equals(states.getListView().getItemAtPosition(tn))) tn++;
        states.getListView().performItemClick(null, tn, tn);
        idle();
        assertEquals("Tamil Nadu", text(root, R.id.et_rg_state));
        click(root, R.id.submit_registration);
        // Without the terms box ticked, submitting only raises this alert and no request leaves.
        assertEquals("Please Select terms and conditions", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ((CheckBox) root.findViewById(R.id.checkBox)).setChecked(true);
        click(root, R.id.submit_registration);

        Activity_Otp otp = waitNext(reg, Activity_Otp.class);
        View o = otp.getWindow().getDecorView();
        // Only the last four digits of 9000000001 stay visible after the fixed prefix.
        assertEquals("+91-XXXXXX0001", text(o, R.id.txt_mobile));
        click(o, R.id.buttBT);
        assertEquals("Please Enter First Key", error(o, R.id.editText1));
        // Ten seconds of looper time bring the countdown to 00:49, and resend stays hidden while
        // it runs.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("00:49", text(o, R.id.timers));
        assertEquals(View.GONE, o.findViewById(R.id.resend_otp).getVisibility());
        String code = backend.Backend.lastOtp("9000000001");
        // Picks a code sure to differ from the one sent: "1111" if "0000" was sent, otherwise
        // "0000".
        otp(o, code.equals("0000") ? "1111" : "0000");
        waitToast("Invalid OTP");
        // Another 51 seconds, 61 in all, run the countdown out, so the timer hides and resend
        // appears.
        ShadowLooper.idleMainLooper(51, TimeUnit.SECONDS);
        assertEquals(View.GONE, o.findViewById(R.id.timers).getVisibility());
        assertEquals(View.VISIBLE, o.findViewById(R.id.resend_otp).getVisibility());
        click(o, R.id.resend_otp);
        waitToast("OTP sent again");
        // Resending restarts the countdown, swapping the two views back.
        assertEquals(View.VISIBLE, o.findViewById(R.id.timers).getVisibility());
        assertEquals(View.GONE, o.findViewById(R.id.resend_otp).getVisibility());
        otp(o, backend.Backend.lastOtp("9000000001"));
        Activty_Login again = waitNext(otp, Activty_Login.class);

        View l = again.getWindow().getDecorView();
        signIn(l, "meena@example.com", "meena12");
        waitNext(again, Activity_dashboard.class);
        // The account logs in with the data it registered, and the stored mobile has no plus.
        assertEquals("9000000001", Shared.getUserMobile());
    }

    @Test
    public void forgotPasswordOtpThenOnlyTheNewPasswordLogsIn() {
        Activty_Login login = launch();
        click(login.getWindow().getDecorView(), R.id.txt_forgotpass);
        Activity_ForgotPassword forgot = next(login, Activity_ForgotPassword.class);
        View root = forgot.getWindow().getDecorView();
        keys(root, R.id.et_forgotmobile, "+" + MOBILE);
        click(root, R.id.btn_forgot);
        Activity_Otp otp = waitNext(forgot, Activity_Otp.class);
        View o = otp.getWindow().getDecorView();
        String first = backend.Backend.lastOtp(MOBILE);
        // 61 seconds let the first countdown expire so resend can be pressed.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        click(o, R.id.resend_otp);
        waitToast("OTP sent again");
        // After a resend the earlier code is refused; only the newest one verifies.
        otp(o, first);
        waitToast("Invalid OTP");
        otp(o, backend.Backend.lastOtp(MOBILE));
        Activity_NewPassword np = waitNext(otp, Activity_NewPassword.class);
        View n = np.getWindow().getDecorView();
        type(n, R.id.rt_new_pass, "a");
        type(n, R.id.new_pass_conform, "b");
        click(n, R.id.new_pass_update);
        // A mismatch is caught on the confirm field, and no request is sent.
        assertEquals("New Password and confirm Password do not matched.", error(n, R.id.new_pass_conform));
        type(n, R.id.rt_new_pass, "fresh77");
        type(n, R.id.new_pass_conform, "fresh77");
        click(n, R.id.new_pass_update);
        Activty_Login again = waitNext(np, Activty_Login.class);

        View l = again.getWindow().getDecorView();
        signIn(l, MOBILE, PASSWORD);
        // After the reset the old password no longer works.
        waitToast("Wrong password");
        type(l, R.id.et_lg_password, "fresh77");
        click(l, R.id.submit_login);
        waitNext(again, Activity_dashboard.class);
    }

    @Test
    public void profileShowsServerDataUploadsPictureAndRefreshesHome() throws Exception {
        Activity_dashboard dash = openProfile();
        View root = dash.getWindow().getDecorView();
        assertEquals("Asha Verma", text(root, R.id.txt_proname));
        assertEquals("asha@example.com", text(root, R.id.txt_proemail));
        assertEquals(MOBILE, text(root, R.id.txt_promobile));
        assertEquals("Karnataka", text(root, R.id.txt_prostate));

        // A known picture, so the bytes stored on the server and the pixels shown can both be
        // compared with it.
        byte[] png = redPicture();
        click(root, R.id.iv_profilepic);
        ShadowActivity sa = Shadows.shadowOf(dash);
        ShadowActivity.IntentForResult pick = launchedForResult(sa);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri uri = Uri.parse("content://gallery/red.png");
        // Robolectric's resolver serves these bytes for the fake gallery uri that the pick result
        // hands back.
        Shadows.shadowOf(dash.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        sa.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitToast("Profile picture updated");
        assertTrue(Shared.getUserProfile().startsWith(base + "uploads/"));
        // The server keeps the upload byte for byte at the url stored in Shared.
        assertArrayEquals(png, read(new URL(Shared.getUserProfile()).openStream()));
        ImageView pic = root.findViewById(R.id.iv_profilepic), home = root.findViewById(R.id.profile_image);
        // Both the profile picture and the home header must end up showing the new red image.
        waitFor(() -> isRed(pic.getDrawable()) && isRed(home.getDrawable()));
    }

    @Test
    public void profileEditAndChangePassword() {
        Activity_dashboard dash = openProfile();
        View root = dash.getWindow().getDecorView();
        click(root, R.id.btn_editprofile);
        ShadowActivity sa = Shadows.shadowOf(dash);
        ShadowActivity.IntentForResult edit = launchedForResult(sa);
        // The edit screen is built by hand from the recorded intent, so its result must be handed
        // back below with receiveResult.
        Activity_profileUpdate update = Robolectric.buildActivity(Activity_profileUpdate.class, edit.intent).setup().get();
        View u = update.getWindow().getDecorView();
        assertEquals("asha@example.com", text(u, R.id.edit_emailidupdate));
        assertEquals("Karnataka", text(u, R.id.edit_state_txtupdate));
        type(u, R.id.edit_cityupdate, "Mysuru");
        click(u, R.id.update_profile);
        waitFor(update::isFinishing);
        ShadowActivity su = Shadows.shadowOf(update);
        // The edit screen finishes with cond set to true, which the profile uses to reload.
        assertTrue(su.getResultIntent().getBooleanExtra("cond", false));
        sa.receiveResult(edit.intent, su.getResultCode(), su.getResultIntent());
        waitFor(() -> text(root, R.id.txt_procity).equals("Mysuru"));

        click(root, R.id.btn_changepassword);
        Activity_Changepassword change = next(dash, Activity_Changepassword.class);
        View c = change.getWindow().getDecorView();
        type(c, R.id.et_old_password, "secret0");
        type(c, R.id.et_old_newpassword, "secret9");
        type(c, R.id.et_old_newpasswordc, "secret9");
        click(c, R.id.btn_newpass);
        // A wrong old password is refused by the server and the screen stays.
        waitToast("Old password is incorrect");
        type(c, R.id.et_old_password, PASSWORD);
        click(c, R.id.btn_newpass);
        Activty_Login login = waitNext(change, Activty_Login.class);
        // A password change also ends the login, so the new password is needed to sign in again.
        assertFalse(Shared.isFirstTimeLaunch());
        View l = login.getWindow().getDecorView();
        signIn(l, MOBILE, "secret9");
        waitNext(login, Activity_dashboard.class);
    }

    @Test
    public void logoutFromDrawerReturnsToLoginAndTheNextStartStaysThere() {
        Activity_dashboard dash = login();
        String token = Shared.getUserid();
        click(dash.getWindow().getDecorView(), R.id.txt_nav_logout);
        button(waitDialog(), DialogInterface.BUTTON_POSITIVE);
        waitNext(dash, Activty_Login.class);
        assertTrue(dash.isFinishing());
        // Logging out ends the token on the server, not just on the phone.
        assertFalse(status(token, THIS_PHONE));
        Activty_Login start = launch();
        assertNull(next(start, Activity_dashboard.class));
        // The new login screen stays open instead of finishing into the dashboard.
        assertFalse(start.isFinishing());
    }

    /** An error status from the server is told and the user stays: sign-in, its retry, forgotten password. */
    @Test
    public void serverErrorsOnSignInAndForgotPasswordAreShown() throws Exception {
        // A live session on the other phone makes sign-in ask first, so the takeover call
        // user_loginNew is reached and can fail.
        otherDevice("user_login");
        backend.Backend.fail("user_loginNew", 500);
        Activty_Login login = launch();
        View root = login.getWindow().getDecorView();
        signIn(root, MOBILE, PASSWORD);
        button(waitDialog(), DialogInterface.BUTTON_POSITIVE);
        waitToast("Server error 500");
        // Submitting again goes through the first step, user_login, which now answers 502.
        backend.Backend.fail("user_login", 502);
        click(root, R.id.submit_login);
        waitToast("Server error 502");
        assertNull(next(login, Activity_dashboard.class));

        click(root, R.id.txt_forgotpass);
        Activity_ForgotPassword forgot = next(login, Activity_ForgotPassword.class);
        View f = forgot.getWindow().getDecorView();
        backend.Backend.fail("forgotPassword", 500);
        type(f, R.id.et_forgotmobile, MOBILE);
        click(f, R.id.btn_forgot);
        waitToast("Server error 500");
        assertNull(next(forgot, Activity_Otp.class));
    }

    /** An error status from the server is told and the screen stays, from registering to the code check and resend. */
    @Test
    public void serverErrorsWhileRegisteringAreShown() {
        Activity_registration reg = register();
        View root = reg.getWindow().getDecorView();
        // Any state will do here, so the first entry is picked.
        waitDialog().getListView().performItemClick(null, 0, 0);
        ((CheckBox) root.findViewById(R.id.checkBox)).setChecked(true);
        backend.Backend.fail("user_reg", 500);
        click(root, R.id.submit_registration);
        waitToast("Server error 500");
        assertNull(next(reg, Activity_Otp.class));

        // A code of 0 lets user_reg answer normally again, as the next submit reaching the OTP
        // screen shows.
        backend.Backend.fail("user_reg", 0);
        click(root, R.id.submit_registration);
        Activity_Otp otp = waitNext(reg, Activity_Otp.class);
        View o = otp.getWindow().getDecorView();
        backend.Backend.fail("otpVerfiy", 501);
        otp(o, backend.Backend.lastOtp("9000000001"));
        waitToast("Server error 501");
        assertNull(next(otp, Activty_Login.class));
        backend.Backend.fail("SendOtp", 502);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        click(o, R.id.resend_otp);
        waitToast("Server error 502");
        // A failed resend leaves the resend button available for another try.
        assertEquals(View.VISIBLE, o.findViewById(R.id.resend_otp).getVisibility());
    }

    /** An error status is told and nothing moves on: setting a new password, a profile edit, logging out. */
    @Test
    public void serverErrorsOnNewPasswordProfileAndLogoutAreShown() {
        Activty_Login login = launch();
        click(login.getWindow().getDecorView(), R.id.txt_forgotpass);
        Activity_ForgotPassword forgot = next(login, Activity_ForgotPassword.class);
        type(forgot.getWindow().getDecorView(), R.id.et_forgotmobile, MOBILE);
        click(forgot.getWindow().getDecorView(), R.id.btn_forgot);
        Activity_Otp otp = waitNext(forgot, Activity_Otp.class);
        otp(otp.getWindow().getDecorView(), backend.Backend.lastOtp(MOBILE));
        Activity_NewPassword np = waitNext(otp, Activity_NewPassword.class);
        View n = np.getWindow().getDecorView();
        backend.Backend.fail("NewPassword", 500);
        type(n, R.id.rt_new_pass, "fresh77");
        type(n, R.id.new_pass_conform, "fresh77");
        click(n, R.id.new_pass_update);
        waitToast("Server error 500");
        assertNull(next(np, Activty_Login.class));

        Activity_dashboard dash = openProfile();
        View root = dash.getWindow().getDecorView();
        click(root, R.id.btn_editprofile);
        Activity_profileUpdate update = Robolectric.buildActivity(Activity_profileUpdate.class,
                launchedForResult(Shadows.shadowOf(dash)).intent).setup().get();
        backend.Backend.fail("updateprofile", 501);
        click(update.getWindow().getDecorView(), R.id.update_profile);
        waitToast("Server error 501");
        // The edit screen stays open, so nothing reaches the profile.
        assertFalse(update.isFinishing());

        backend.Backend.fail("logout", 502);
        click(root, R.id.txt_nav_logout);
        button(waitDialog(), DialogInterface.BUTTON_POSITIVE);
        waitToast("Server error 502");
        assertFalse(dash.isFinishing());
        // The stored login state is untouched when logout fails on the server.
        assertTrue(Shared.isFirstTimeLaunch());
    }

    /**
     * Null when the field shows no error.
     */
    private static String error(View root, int id) {
        CharSequence e = ((EditText) root.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /** The last launch for a result, also dropped from the plain list of started activities. */
    private static ShadowActivity.IntentForResult launchedForResult(ShadowActivity sa) {
        // A for-result launch is also listed among plain starts, so it is taken off that list
        // first and later reads start after it.
        sa.getNextStartedActivity();
        return sa.getNextStartedActivityForResult();
    }

    /** Logs in and opens the profile from the drawer, once the server's profile is shown. */
    private static Activity_dashboard openProfile() {
        Activity_dashboard dash = login();
        View root = dash.getWindow().getDecorView();
        click(root, R.id.txt_nav_profile);
        // Waits until the profile view exists and shows the server's city, so tests start from
        // loaded data.
        waitFor(() -> root.findViewById(R.id.txt_proname) != null && text(root, R.id.txt_procity).equals("Bengaluru"));
        return dash;
    }

    private static String message(Dialog dialog) {
        return text(dialog.getWindow().getDecorView(), android.R.id.message);
    }

    private static void button(AlertDialog dialog, int which) {
        // performClick is true only when a listener handled the click; idling then lets that
        // handler's work run.
        assertTrue(dialog.getButton(which).performClick());
        idle();
    }

    /** Types through the keyboard, so the field's input type applies. */
    private static void keys(View root, int id, String text) {
        EditText field = root.findViewById(id);
        field.requestFocus();
        for (char ch : text.toCharArray()) {
            // Only '+' and digits are typed: '+' maps to KEYCODE_PLUS, and a digit counts up from
            // KEYCODE_0, so '7' gives KEYCODE_7.
            int code = ch == '+' ? KeyEvent.KEYCODE_PLUS : KeyEvent.KEYCODE_0 + ch - '0';
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }

    private static void otp(View root, String code) {
        int[] ids = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
        // The code must have four characters, one per box, before submitting.
        for (int i = 0; i < 4; i++) type(root, ids[i], code.substring(i, i + 1));
        click(root, R.id.buttBT);
    }

    /** The same account logging in from another phone; returns that phone's auth_token. */
    private String otherDevice(String path) throws Exception {
        // The password goes as its MD5 hash with an empty token and OTHER_PHONE as mobile_check; a
        // false status fails the test.
        JSONObject reply = post(path, "mobile", MOBILE, "password", new CommonHelper(RuntimeEnvironment.getApplication()).MD5(PASSWORD),
                "token", "", "mobile_check", OTHER_PHONE, "device_name", "Other phone");
        assertTrue(reply.getBoolean("status"));
        return reply.getString("auth_token");
    }

    private boolean status(String token, String phone) {
        try {
            // Checked exceptions become AssertionError, so tests without throws clauses can call
            // this inside asserts.
            return post("status_check", "mob_id", phone, "auth_token", token).getBoolean("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JSONObject post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // kv alternates key and value and must have an even length; only values are encoded, so
        // ("mob_id","phone-b") gives "mob_id=phone-b".
        for (int i = 0; i < kv.length; i += 2)
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(base + "APIs/" + path + "/index.php").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws on an error status here, so a failing call surfaces as an
        // exception rather than a JSON reply.
        return new JSONObject(new String(read(c.getInputStream()), StandardCharsets.UTF_8));
    }

    private static byte[] read(InputStream in) throws Exception {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    private static byte[] redPicture() {
        // A 48 by 48 solid red bitmap saved as lossless PNG, so the pixel still reads exactly red
        // after decoding.
        Bitmap b = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static boolean isRed(Drawable d) {
        // Any drawable other than a bitmap, such as a placeholder, counts as not red, so waitFor
        // keeps waiting.
        if (!(d instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Only the centre pixel is checked, and it must equal Color.RED exactly.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == Color.RED;
    }
}
