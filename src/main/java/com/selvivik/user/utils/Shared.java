/*
 * Persists user and app settings in one private SharedPreferences file, each value stored under
 * its own string key with a typed getter and setter. Every accessor goes through
 * getSharedPreferences(Context). That method also stores the context in the static field that all
 * other accessors pass back in, so it must be called once with a real context before any other
 * getter or setter. Setters write with apply, so a later read in the same process sees the new
 * value at once while the disk write finishes in the background.
 */
package com.selvivik.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Shared {
    /**
     * Name of the preferences file; changing it sends every read to a different file, so each
     * getter would return its default.
     */
    private static final String APP_SETTINGS = "AngelsGroups_vkm";
    private static final String USER_NAME = "user_name";
    private static final String USER_EMAIL = "user_email";
    private static final String USER_MOBILE = "user_mobile";
    /**
     * setUserid and getUserid read and write the key auth_token, which is distinct from the token
     * key behind getToken and setToken.
     */
    private static final String USERID = "auth_token";
    private static final String SERVICE_ID = "service_id";
    private static final String TOKEN = "token";
    private static final String INVITEFRIENDSCODE = "invitefrinds";
    private static final String PICKUPID = "pickupid";
    private static final String PAYMENTUSERS = "paymnetuser";
    private static final String DROPID = "dropuid";
    private static final String PAPERID = "paperid";
    private static final String USER_PROFILE = "user_profile";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String USERTYPE = "usertype";
    private static final String INTRO = "intro";
    private static final String WALLET_MONEY = "wallet_money";
    private static final String VIDEODATA = "videoData";
    private static final String COUNTTICKER = "countTicker";
    /**
     * Used by every accessor; it is null until getSharedPreferences is first called, and any
     * accessor called before then throws a NullPointerException.
     */
    public static Context context;

    public static SharedPreferences getSharedPreferences(Context context) {
        // Each call overwrites the static context, so the most recent caller's context is used by
        // all later accessor calls.
        Shared.context = context;
        return context.getSharedPreferences(APP_SETTINGS, Context.MODE_PRIVATE);
    }

    public static void setVideodata(String data) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(VIDEODATA, data);
        // apply queues the disk write asynchronously and returns nothing, so a failed write is not
        // reported to the caller.
        editor.apply();
    }


    public static String getVideodata() {
        // With nothing stored this returns the two-character text [] rather than an empty string.
        return getSharedPreferences(context).getString(VIDEODATA, "[]");
    }



    public static void setFirstTimeLaunch(boolean isFirstTime) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.apply();
    }

    public static boolean isFirstTimeLaunch() {
        // Defaults to false, so a fresh install reports false until setFirstTimeLaunch(true) is
        // called.
        return getSharedPreferences(context).getBoolean(IS_FIRST_TIME_LAUNCH, false);
    }


  public static void setUserid(String id) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USERID, id);
        editor.apply();
    }

    public static String getUserid() {
        return getSharedPreferences(context).getString(USERID, "");
    }


    public static void setUserName(String username) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USER_NAME, username);
        editor.apply();
    }

    public static String getUserName() {
        return getSharedPreferences(context).getString(USER_NAME, "");
    }



    public static void setUserMobile(String usermobile) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USER_MOBILE, usermobile);
        editor.apply();
    }

    public static String getUserMobile() {
        return getSharedPreferences(context).getString(USER_MOBILE, "");
    }


    public static void setUserEmail(String useremail) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USER_EMAIL, useremail);
        editor.apply();
    }


    public static String getUserEmail() {
        return getSharedPreferences(context).getString(USER_EMAIL, "");
    }

    public static String getToken() {
        return getSharedPreferences(context).getString(TOKEN, "");
    }

    public static void setToken(String token) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(TOKEN, token);
        editor.apply();
    }

    public static String getUserProfile() {
        return getSharedPreferences(context).getString(USER_PROFILE, "");
    }

    public static void setUserProfile(String url) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USER_PROFILE, url);
        editor.apply();
    }


    public static String getPickupid() {
        // Unlike the other string getters, the default here is null, so callers must check for
        // null before using the result.
        return getSharedPreferences(context).getString(PICKUPID, null);
    }


    public static void setPickupid(String id) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(PICKUPID, id);
        editor.apply();
    }


    public static String getDropid() {
        return getSharedPreferences(context).getString(DROPID, "");
    }


    public static void setDropid(String id) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(DROPID, id);
        editor.apply();
    }


    public static String getPaperid() {
        return getSharedPreferences(context).getString(PAPERID, "");
    }

    /**
     * This is an instance method, unlike most setters here, so it needs a Shared object; it still
     * writes the same file through the static context.
     */
    public void setPaperid(String id) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(PAPERID, id);
        editor.apply();
    }


    public static String getInvitefriendscode() {
        return getSharedPreferences(context).getString(INVITEFRIENDSCODE, "");
    }

    /**
     * Also an instance method like setPaperid, so it needs a Shared object to be called.
     */
    public void setInvitefriendscode(String code) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(INVITEFRIENDSCODE, code);
        editor.apply();
    }


    public static int getCountticker() {
        return getSharedPreferences(context).getInt(COUNTTICKER, 0);
    }

    public static void setCountticker(int count) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt(COUNTTICKER, count);
        editor.apply();
    }

    public static int getUserType() {
        // Defaults to 2 when no user type has been stored, so a stored 2 cannot be told apart from
        // an unset value.
        return getSharedPreferences(context).getInt(USERTYPE, 2);
    }

    public static void setUsertype(int userType) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt(USERTYPE, userType);
        editor.apply();
    }

    /**
     * Also an instance method; it writes the intro key, which is separate from IsFirstTimeLaunch,
     * so the two flags change independently.
     */
    public void setFirstTimeLaunchINTRO(boolean isFirstTime) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(INTRO, isFirstTime);
        editor.apply();
    }

    public static boolean isFirstTimeLaunchINTRO() {
        return getSharedPreferences(context).getBoolean(INTRO, false);
    }



    /**
     * Also an instance method, so it needs a Shared object to be called.
     */
    public void setServiceId(String serviceId) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(SERVICE_ID, serviceId);
        editor.apply();
    }


    public static String getServiceId() {
        // Returns the string 2 when nothing is stored, so the result is non-empty unless an empty
        // string was saved.
        return getSharedPreferences(context).getString(SERVICE_ID, "2");
    }


    /**
     * Stored as a 32-bit float; getWalletMoney returns 0 when nothing has been stored.
     */
    public static void setWalletMoney(float money) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putFloat(WALLET_MONEY, money);
        editor.apply();
    }

    public static float getWalletMoney() {
        return getSharedPreferences(context).getFloat(WALLET_MONEY, 0);
    }


    public static void setPaymentusers(boolean data) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(PAYMENTUSERS, data);
        editor.apply();
    }

    public static boolean isPaymentUser() {
        return getSharedPreferences(context).getBoolean(PAYMENTUSERS, false);
    }


}
