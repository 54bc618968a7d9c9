/*
 * Shows one information page in a WebView, chosen by the "key" intent extra. "terms" and "aboutus"
 * load HTML pages from the AppUtils.IAMGES base, "fb" loads a fixed external page, and any other
 * key loads the privacy page. The inner client keeps link navigation inside the same WebView and
 * hides the progress bar when a page finishes loading.
 */
package com.selvivik.user.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;

public class Activity_terms extends AppCompatActivity {
    WebView webview;
    ProgressBar progressBar;
    TextView txt_name_term;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        webview = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webview.setWebViewClient(new WebViewClient());
        findViewById(R.id.iv_back_terms).setOnClickListener(view -> {
            finish();
        });
        txt_name_term = findViewById(R.id.txt_name_term);

        // The "key" extra must be present, because equalsIgnoreCase is called on getStringExtra's
        // result, which is null when absent. Matching ignores case, so "Terms" also selects the
        // terms page.
        if (getIntent().getStringExtra("key").equalsIgnoreCase("terms")) {
            txt_name_term.setText("Terms and condition");
            webview.loadUrl(AppUtils.IAMGES + "terms_page.html");
        } else if (getIntent().getStringExtra("key").equalsIgnoreCase("aboutus")) {
            txt_name_term.setText("About us");
            webview.loadUrl(AppUtils.IAMGES + "about_us.html");
        } else if (getIntent().getStringExtra("key").equalsIgnoreCase("fb")) {
            txt_name_term.setText("Our Facebook Page");
            webview.loadUrl("https://www.facebook.com/examplegroup/?ti=as");
        } else {
            txt_name_term.setText("Privacy Polices");
            webview.loadUrl(AppUtils.IAMGES + "privacy_polices.html");
        }
    }

    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every clicked link inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar when the first page finishes. Nothing shows it again, so later
            // navigations load without it.
            progressBar.setVisibility(View.GONE);
        }
    }
}
