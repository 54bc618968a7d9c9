/*
 * Wraps one Context for the screen that creates it. It provides a single progress dialog that the
 * user cannot cancel, toasts, snackbars and alert boxes. Its readers take reply text and pull out
 * status, message, auth_token, image or status_code, falling back to a default when the text is
 * not a JSON object. check_status() ties the device id to the stored token: on a negative reply it
 * clears the stored login and restarts at the login screen.
 */
package com.selvivik.user.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.activity.Activty_Login;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Per-screen helper: progress dialog, messages, reading the server's JSON replies, device identity
 * and the session check. Creating it initialises Shared.
 */
public class CommonHelper {
    /**
     * Used for both the snackbar and the toast fallback, so both paths show the same words.
     */
    private static final String NO_INTERNET = "No internet connection";
    private final Context context;
    private final ProgressDialog progressDialog;

    public CommonHelper(Context context) {
        // Shared is prepared before anything else here, so the static Shared getters and setters
        // used by check_status() work once any helper exists.
        Shared.getSharedPreferences(context);
        this.context = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
    }

    /**
     * One dialog serves the helper's whole life, and the isShowing guards make repeated show() or
     * dismiss() calls harmless.
     */
    public void show() {
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void dismiss() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no network at all, which counts as not
        // connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Fragments may pass getView() before their view exists; then a toast is shown instead.
     */
    public void showSnack(View view) {
        if (view != null) Snackbar.make(view, NO_INTERNET, Snackbar.LENGTH_LONG).show();
        else ShowMesseage(NO_INTERNET);
    }

    public void ShowMesseage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the server answered with an error status: Retrofit then gives no body, and the
     * user is told instead.
     */
    public boolean failed(Response<?> response) {
        // For a 500 reply the user sees "Server error 500" and the caller gets true, so it must
        // not read the body.
        if (response.isSuccessful()) return false;
        ShowMesseage("Server error " + response.code());
        return true;
    }

    /**
     * The picture at uri as the multipart "image" part, named name plus its type's extension;
     * null, and the user told, when it cannot be read.
     */
    public MultipartBody.Part imagePart(Uri uri, String name) {
        String type = context.getContentResolver().getType(uri);
        // A provider that reports no type is treated as JPEG for both the part's media type and
        // its file extension.
        if (type == null) type = "image/jpeg";
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] bytes = Okio.buffer(Okio.source(Objects.requireNonNull(in))).readByteArray();
            // The extension is the text after the slash: "image/png" with name "profile" gives
            // "profile.png". A type without a slash keeps the whole type, because indexOf gives -1
            // and +1 makes 0.
            return MultipartBody.Part.createFormData("image", name + "." + type.substring(type.indexOf('/') + 1),
                    RequestBody.create(MediaType.parse(type), bytes));
        } catch (IOException | RuntimeException e) {
            ShowMesseage("Unable to read the picture");
            return null;
        }
    }

    public void alertBox(String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Any data that fails to parse ends up as an empty object, so the readers below return false,
     * "" or 0 rather than throwing.
     */
    private JSONObject json(String data) {
        try {
            return new JSONObject(data);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }

    public boolean JsonStatus(String data) {
        return json(data).optBoolean("status");
    }

    public String JsonMessage(String data) {
        return json(data).optString("message");
    }

    public String Jsonauth_token(String data) {
        return json(data).optString("auth_token");
    }

    public String JsonImage(String data) {
        return json(data).optString("image");
    }

    public int Jsostatus_code(String data) {
        return json(data).optInt("status_code");
    }

    /**
     * Gives 32 lowercase hex digits. %02x formats a byte as unsigned, so a byte of -1 becomes "ff"
     * and 10 becomes "0a".
     */
    public String MD5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is always present on the platform, so this unchecked wrapper spares callers a
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stable id of this install, sent as mobile_check at login and as mob_id by check_status().
     */
    public String appSIngnature() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Empty rather than null, so it can be sent as a form value without a null check.
        return id == null ? "" : id;
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /**
     * Parses the server's "yyyy-MM-dd HH:mm:ss"; 0 when it cannot be read.
     */
    public long milliseconds(String date) {
        try {
            // The pattern is fixed with Locale.US and read in the device's default time zone, so
            // the result is the local instant of that wall-clock text.
            return Objects.requireNonNull(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public String getSmsTodayYestFromMilli(long millis) {
        // With the zone's clock at 21:30 this gives "09:30 PM", which is used in all three
        // branches.
        String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(millis);
        if (DateUtils.isToday(millis)) return "Today " + time;
        // A time from yesterday lands on today once a day is added, so this second check catches
        // exactly yesterday.
        if (DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS)) return "Yesterday " + time;
        // Older times carry the day, short month and year in front of the time, in the device's
        // locale.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(millis) + " " + time;
    }

    /**
     * Asks the server whether this login is still live on this device. If not, the login is
     * cleared and the login screen opens as a new task.
     */
    public void check_status() {
        // The stored token goes with this install's id, so the server judges the session for this
        // device only.
        AppUtils.getdata().status_check(appSIngnature(), Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An error status or a failed call leaves the login untouched; only a readable
                // negative reply ends it.
                if (!response.isSuccessful()) return;
                try {
                    String res = new String(Objects.requireNonNull(response.body()).bytes());
                    if (!JsonStatus(res)) {
                        // Clearing this flag and the token is what keeps a later login screen from
                        // forwarding to the dashboard, as the account tests check.
                        Shared.setFirstTimeLaunch(false);
                        Shared.setUserid("");
                        ShowMesseage(JsonMessage(res));
                        Intent intent = new Intent(context, Activty_Login.class);
                        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK
                        // drops the screens behind it so Back cannot return to them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                } catch (IOException e) {
                    // An unreadable body is only logged, and the session stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
