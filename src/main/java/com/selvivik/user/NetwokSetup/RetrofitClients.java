/*
 * Keeps the built clients in a static map keyed by the exact url string, so urls differing only in
 * a trailing slash get separate clients; the getter is synchronized so two threads cannot each
 * build and store one for the same url.
 */
package com.selvivik.user.NetwokSetup;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per base url. Callbacks are delivered on the main thread, since they touch views.
 */
public class RetrofitClients {
    private static final Map<String, Retrofit> clients = new HashMap<>();

    public static synchronized Retrofit getClients(String baseUrl) {
        Retrofit retrofit = clients.get(baseUrl);
        if (retrofit == null) {
            // If Retrofit's builder rejects the url, it throws here before the put, so a failed
            // build leaves the map unchanged.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            clients.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
