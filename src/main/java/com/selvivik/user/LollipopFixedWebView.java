/*
 * Wraps WebView so that each of its three constructors passes the incoming context through
 * getFixedContext before it reaches the WebView superclass; inflating from XML and creating the
 * view in code therefore get the same context handling.
 */
package com.selvivik.user;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    // API 21/22 WebView needs a fresh configuration context
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // An empty Configuration overrides nothing, so this yields a fresh context with the
            // original settings; every other SDK level keeps the caller's context.
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }
    }
}
