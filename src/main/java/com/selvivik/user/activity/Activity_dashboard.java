/*
 * Hosts the dashboard: a side drawer menu and one container, frame_addmain, where screens are
 * stacked as fragments on the back stack. Fragments are opened through showFragment from three
 * sources: drawer clicks, selection events from a shared view model, and a "data" JSON extra on
 * the launch or re-delivered intent. onBackPressed pops that stack and needs a second press within
 * two seconds to leave. Other drawer items start activities or external intents. On create it also
 * reads the installed version name and scrapes the store page in the background, showing an update
 * dialog if the store lists a higher version.
 */
package com.selvivik.user.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityDashboardBinding;
import com.selvivik.user.download.DownloadActivity;
import com.selvivik.user.fragment.FragStudLiveclass;
import com.selvivik.user.fragment.Frag_coinhistory;
import com.selvivik.user.fragment.Frag_contact;
import com.selvivik.user.fragment.Frag_details;
import com.selvivik.user.fragment.Frag_home;
import com.selvivik.user.fragment.Frag_noticeboard;
import com.selvivik.user.fragment.Frag_notification;
import com.selvivik.user.fragment.Frag_profile;
import com.selvivik.user.fragment.Frag_purchasedlist;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.ViewmodelUse;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for every drawer item; onClick dispatches on the view id.
 */
public class Activity_dashboard extends AppCompatActivity implements View.OnClickListener {
    private ActivityDashboardBinding binding;

    /**
     * Read by the view model observer, onBackPressed and the fragment lookups; showFragment
     * reassigns it on each call.
     */
    private FragmentManager mFragmentManager;
    public CommonHelper commonHelper;
    private ApiInterface apiInterface;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            praseData(intent.getStringExtra("data"));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        // A VM policy built with no detections replaces any policy set earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        // Created here so it exists before rateApp can be reached from the drawer.
        reviewManager = ReviewManagerFactory.create(this);


        // Every drawer item below is handled by onClick in this class.
        binding.txtNavContactus.setOnClickListener(this);
        binding.txtNavShare.setOnClickListener(this);
        binding.txtNavTerms.setOnClickListener(this);
        binding.txtNavPrivacy.setOnClickListener(this);
        binding.txtNavLogout.setOnClickListener(this);
        binding.txtNavProfile.setOnClickListener(this);
        binding.txtNavDownload.setOnClickListener(this);
        binding.txtNavAboutus.setOnClickListener(this);
        binding.txtNavRate.setOnClickListener(this);
        binding.txtNavPurchased.setOnClickListener(this);
        binding.txtNavApptutorial.setOnClickListener(this);
        binding.txtNavConishistory.setOnClickListener(this);
        binding.txtNavFollowfb.setOnClickListener(this);


        // mFragmentManager must be assigned before the view model observer or onBackPressed reads
        // it; showFragment assigns it too. Home becomes the bottom back stack entry, unless the
        // activity is recreated: the fragment manager has then restored its stack already.
        mFragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) showFragment(new Frag_home(), "Frag_Home", "");
        // Scoped to this activity, so fragments that request it from this activity get the same
        // instance and can drive navigation through it.
        final ViewmodelUse viewmodelUse = ViewModelProviders.of(this).get(ViewmodelUse.class);
        // Three cases: isFragAdd false opens the drawer; isFragAdd true with isBack false shows
        // the given fragment with its key and data; isBack true pops one entry.
        viewmodelUse.getSelected().observe(this, item -> {
            if (!item.isFragAdd()) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else if (!item.isBack()) {
                showFragment(item.getFragment(), item.getFragmen_key(), item.getData());
            } else {
                // The count check keeps the pop from running on an empty stack.
                if (mFragmentManager.getBackStackEntryCount() > 0)
                    mFragmentManager.popBackStackImmediate();
            }
        });

        loadNavData();

        // Only on a fresh start: after recreation the fragments opened for this payload are
        // restored already, and parsing again would stack a duplicate.
        if (getIntent() != null && savedInstanceState == null) {
            praseData(getIntent().getStringExtra("data"));
        }

        try {
            // If the package lookup fails, currentVersion stays null.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A new scrape starts on every onCreate, including after recreation.
        new GetVersionCode().execute();
    }


    /**
     * Routes a JSON payload to a screen by its "key" field. A payload that is null, is not JSON,
     * or lacks a required field opens nothing.
     */
    private void praseData(String data) {
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                Log.e("vkm", "praseData: " + jsonObject);
                // Keys compare without case, so "MSG" and "msg" both open notifications; an
                // unknown key opens nothing.
                if (jsonObject.getString("key").equalsIgnoreCase("msg")) {
                    showFragment(new Frag_notification(), "Frag_notification", "");
                } else if (jsonObject.getString("key").equalsIgnoreCase("live")) {
                    showFragment(new FragStudLiveclass(), "FragStudLiveclass", "");
                } else if (jsonObject.getString("key").equalsIgnoreCase("announcement")) {
                    // Frag_details receives the payload's subject_id as "id" and its combined_id
                    // as "name". For example, subject_id "7" and combined_id "3_7" become
                    // {"id":"7","name":"3_7"}.
                    JSONObject object = new JSONObject();
                    object.put("id", jsonObject.getString("subject_id"));
                    object.put("name", jsonObject.getString("combined_id"));
                    showFragment(new Frag_details(), "Frag_details", object.toString());
                } else if (jsonObject.getString("key").equalsIgnoreCase("notice")) {
                    showFragment(new Frag_noticeboard(), "Frag_noticeboard", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Public so other code can refresh the drawer header after profile changes. The picture skips
     * Glide's memory cache, so a changed image at the same address shows on the next call; noimage
     * is shown while loading and on error.
     */
    public void loadNavData() {
        Glide.with(this).load(Shared.getUserProfile()).fitCenter().error(R.drawable.noimage).placeholder(R.drawable.noimage).skipMemoryCache(true).into(binding.ivUserprofile);
        binding.txtUsername.setText(Shared.getUserName());
        binding.txtUsermobile.setText(Shared.getUserMobile());
    }

    /**
     * Each call stores data under the "data" argument and adds one back stack entry named by tag.
     */
    public void showFragment(Fragment fragment, String tag, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        fragment.setArguments(bundle);
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // add rather than replace: earlier fragments stay in the container beneath the new one,
        // and popping reveals them.
        fragmentTransaction.add(R.id.frame_addmain, fragment);
        fragmentTransaction.addToBackStack(tag);
        // commit is asynchronous, so the back stack count includes this entry only after the
        // transaction runs.
        fragmentTransaction.commit();


    }


    //Back_pressed
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // The bottom entry, normally home, is never popped here. For example, with home plus
        // profile (count 2) a press pops profile; with home alone (count 1) it starts the exit
        // check.
        if (mFragmentManager.getBackStackEntryCount() > 1) {
            mFragmentManager.popBackStackImmediate();
            int mCurrentBackStack = mFragmentManager.getBackStackEntryCount();
            String name = getSupportFragmentManager().getFragments().get(mCurrentBackStack - 1).getClass().getSimpleName();
        } else {
            // A second press inside the 2000 ms window finishes the activity; after the reset, the
            // next press shows the toast again.
            if (doubleBackToExitPressedOnce) {
                finish();
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        }


    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            //Logout
            case R.id.txt_nav_logout:
                // The dialog cannot be dismissed by tapping outside it; only "Yes" calls logout,
                // and "No" just closes it.
                new AlertDialog.Builder(this).setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logout();
                    }

                }).setNegativeButton("No", null).show();
                break;

            case R.id.txt_nav_profile:
                hideDraw();
                showFragment(new Frag_profile(), "Frag_profile", "");
                break;

            case R.id.txt_nav_followfb:
                hideDraw();
                intent = new Intent(this, Activity_terms.class);
                // With CLEAR_TOP and SINGLE_TOP, an Activity_terms already in the task is brought
                // forward with this intent and the activities above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The "key" extra selects the page Activity_terms shows; this file sends fb,
                // terms, privacy and aboutus.
                intent.putExtra("key", "fb");
                startActivity(intent);
                break;
            case R.id.txt_nav_apptutorial:
                hideDraw();
                try {
                    Intent appIntent = new Intent(Intent.ACTION_VIEW);
                    // Targets the YouTube app first; if no activity can handle the intent, the
                    // same address opens in any viewer instead.
                    appIntent.setPackage("com.google.android.youtube");
                    appIntent.setData(Uri.parse("https://youtube.com/channel/EXAMPLE_CHANNEL"));
                    startActivity(appIntent);
                } catch (ActivityNotFoundException ex) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse("https://youtube.com/channel/EXAMPLE_CHANNEL"));
                    startActivity(webIntent);
                }
                break;
            case R.id.txt_nav_conishistory:
                hideDraw();
                showFragment(new Frag_coinhistory(), "Frag_coinhistory", "");
                break;
            //Terms&Condition
            case R.id.txt_nav_terms:
                hideDraw();
                intent = new Intent(this, Activity_terms.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "terms");
                startActivity(intent);
                break;
            //Privacy_Policy
            case R.id.txt_nav_privacy:
                hideDraw();
                intent = new Intent(this, Activity_terms.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "privacy");
                startActivity(intent);
                break;
            case R.id.txt_nav_download:
                hideDraw();
                intent = new Intent(this, DownloadActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            //Share
            case R.id.txt_nav_share:
                hideDraw();
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The store link is built from this app's own package name.
                intent.putExtra(Intent.EXTRA_TEXT, "Hey Check out Sample Learning app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
                break;
            //About_us
            case R.id.txt_nav_aboutus:
                hideDraw();
                intent = new Intent(this, Activity_terms.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("key", "aboutus");
                startActivity(intent);
                break;
            //Contact_Us
            case R.id.txt_nav_contactus:
                hideDraw();
                showFragment(new Frag_contact(), "contact_us", "");
                break;

            case R.id.txt_nav_rate:
                hideDraw();
                rateApp();
                break;
            case R.id.txt_nav_purchased:
                hideDraw();
                showFragment(new Frag_purchasedlist(), "Frag_purchasedlist", "");
                break;

        }

    }

    private ReviewManager reviewManager;

    /**
     * Requests review info from the Play in-app review API and launches the flow on success. The
     * flow's result is not acted on; if the request fails, a dialog offers the store page instead.
     */
    private void rateApp() {
        Task<ReviewInfo> reviewRequest = reviewManager.requestReviewFlow();
        reviewRequest.addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                ReviewInfo reviewInfo = request.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(result -> {
                });

            } else {
                showRateAppFallbackDialog();
            }
        });
    }

    /**
     * Tries the market scheme first and falls back to the https store page when no app handles it.
     */
    public void redirectToPlayStore() {
        final String appPackageName = this.getPackageName();
        try {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appPackageName))
            );
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                    + appPackageName))
            );
        }
    }






    /**
     * Only the positive button acts, by opening the store; the negative and neutral buttons and
     * dismissal only close the dialog.
     */
    private void showRateAppFallbackDialog() {
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_btn_pos, (dialog, which) -> redirectToPlayStore())
                .setNegativeButton(R.string.rate_btn_neg, (dialog, which) -> {
                })
                .setNeutralButton(R.string.rate_btn_nut, (dialog, which) -> {
                })
                .setOnDismissListener(dialog -> {
                })
                .show();
    }

    private void hideDraw() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void logout() {
        // The progress shown here is dismissed on both response and failure.
        commonHelper.show();
        apiInterface.logout(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // When failed reports a bad response, the user stays logged in.
                if (commonHelper.failed(response)) return;
                try {
                    String data = new String(Objects.requireNonNull(response.body()).bytes());
                    if (commonHelper.JsonStatus(data)) {
                        // On success the first-launch flag is cleared and every activity of the
                        // task is finished before the login screen starts, so back cannot return
                        // to the dashboard.
                        Shared.setFirstTimeLaunch(false);
                        finishAffinity();
                        Intent intent = new Intent(Activity_dashboard.this, Activty_Login.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(data));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
            }
        });

    }

    /**
     * Reads the version listed on the store page off the main thread and hands it to onPostExecute
     * on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    class GetVersionCode extends AsyncTask<Void, String, String> {
        @Override
        protected String doInBackground(Void... voids) {

            String newVersion = null;
            try {
                // The query asks for the English page, so the English "Current Version" label can
                // match; the request times out after 30000 ms.
                Document document = Jsoup.connect(AppUtils.STORE + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // Finds elements whose own text contains the label and takes the text of their
                    // sibling elements. Every match and sibling overwrites newVersion, so the last
                    // sibling visited wins.
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElemets = ele.siblingElements();
                            for (Element sibElemet : sibElemets) {
                                newVersion = sibElemet.text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Null when the request throws IOException or no labelled element is found.
            return newVersion;

        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            // A null or empty result means no version was read, and a closed screen can show no
            // dialog, so nothing is shown. Versions are compared number by number, e.g. current
            // "1.2" against store "1.10" shows the update dialog.
            if (onlineVersion != null && !onlineVersion.isEmpty() && !isFinishing() && !isDestroyed()) {
                if (isOlder(currentVersion, onlineVersion)) {
                    new AlertDialog.Builder(Activity_dashboard.this)
                            .setTitle("App Update Available")
                            .setMessage("New Version available please update")
                            .setPositiveButton("Update Now",
                                    (dialog, which) -> {
                                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                        } catch (android.content.ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }

                                    })
                            .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            }
        }
    }

    private String currentVersion;
    private static final int REQ_CODE_VERSION_UPDATE = 530;

    /**
     * True when the dotted version current is below online, e.g. "1.0" below "1.0.1". When a part
     * to compare is not a number, as in "Varies with device", it is false.
     */
    private static boolean isOlder(String current, String online) {
        String[] a = current.split("\\."), b = online.split("\\.");
        try {
            // Parts missing on the shorter side count as 0, so "1.0" and "1.0.0" are equal and the
            // result is false.
            for (int i = 0; i < Math.max(a.length, b.length); i++) {
                int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0, y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
                // The first differing part decides. For example, "2.3.9" against "2.4" stops at 3
                // < 4 and returns true.
                if (x != y) return x < y;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when any of the first n fragments from getFragments, where n is the back stack count,
     * has a simple class name equal to s, ignoring case.
     */
    public boolean isFragmentPresent(String s) {
        int mCurrentBackStack = mFragmentManager.getBackStackEntryCount();
        boolean isFrag = false;
        for (int i = 0; i < mCurrentBackStack; i++) {
            String name = getSupportFragmentManager().getFragments().get(i).getClass().getSimpleName();
            if (name.equalsIgnoreCase(s)) {
                isFrag = true;
            }
        }
        return isFrag;
    }

    public String getCurrentFragment() {
        // findFragmentById returns the fragment added to frame_addmain most recently, which is the
        // top of the stacked fragments.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_addmain);
        return fragment.getClass().getSimpleName();
    }

}
