package com.selvivik.user.NetwokSetup;

public class AppUtils {
    public static String Url = "https://learning-hub.example/APIs/";

    public static  String IAMGES = "https://learning-hub.example/";

    /** The app's store page, followed by the package name; the update check reads its "Current Version". */
    public static String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Url is read on every call, so reassigning it redirects later calls.
     */
    public static ApiInterface getdata(){
        return RetrofitClients.getClients(Url).create(ApiInterface.class);
    }
   
}
