/*
 * Builds one DataSource.Factory lazily and returns it to every caller. DefaultDataSource reads
 * local file, content and asset URIs itself and passes http and https to the DefaultHttpDataSource
 * factory.
 */
package com.selvivik.user.player;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * One shared data source factory (http, https and local files).
 */
public final class DemoUtil {
    private static DataSource.Factory dataSourceFactory;

    private DemoUtil() {
    }

    /**
     * Synchronized because a download thread and the UI thread may both call it. The application
     * context keeps the static field from holding an Activity.
     */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSource.Factory(context.getApplicationContext(),
                    new DefaultHttpDataSource.Factory());
        }
        return dataSourceFactory;
    }
}
