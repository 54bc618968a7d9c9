/*
 * Checks the dashboard activity as a whole: login opens it on home, home tiles and drawer items
 * push fragments onto the dashboard or start outside intents, and push data routes to a screen.
 * The helpers wait on what the screen shows instead of sleeping. loaded waits until no dialog is
 * showing, and drawFor moves the main looper clock while drawing so the drawer and carousel
 * animations advance. task and tasksDone use the one-after-another AsyncTask execution as a
 * barrier for the app's update check. Back-end behaviour is set through backend.Backend before
 * login (store version, failing endpoints) and read back afterwards (push token).
 */
package com.selvivik.user;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.activity.Activity_terms;
import com.selvivik.user.carouselview.CarouselView;
import com.selvivik.user.fragment.FragStudLiveclass;
import com.selvivik.user.fragment.Frag_contact;
import com.selvivik.user.fragment.Frag_details;
import com.selvivik.user.fragment.Frag_ebook;
import com.selvivik.user.fragment.Frag_enquiryFrom;
import com.selvivik.user.fragment.Frag_home;
import com.selvivik.user.fragment.Frag_noticeboard;
import com.selvivik.user.fragment.Frag_notification;
import com.selvivik.user.fragment.Frag_ourcourse;
import com.selvivik.user.fragment.Frag_quiz;
import com.selvivik.user.fragment.Frag_testlive;
import com.selvivik.user.utils.Shared;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The dashboard shell, home, the drawer pages and push routing. */
public class DashboardTest extends AppTest {

    /** The top screen, once its request (shown by a progress dialog) has been answered. */
    private static Fragment loaded(Activity_dashboard dash) {
        // Any dialog still showing counts as a pending request, so a dialog that never closes
        // would end in the time-out assertion.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return top(dash);
    }

    private static void installWhatsApp(Activity_dashboard dash) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        // After this the shadow package manager reports the messaging app as installed, so the
        // app's installed check passes.
        Shadows.shadowOf(dash.getPackageManager()).installPackage(info);
    }

    /** Runs the clock for ms, drawing the window as it goes (DrawerLayout's slide moves on draw). */
    private static void drawFor(View root, int ms) {
        // One bitmap the size of root is reused for each frame; root must already be laid out,
        // since createBitmap rejects a width or height of zero.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Each step moves the clock 50 ms and draws once, so ms is rounded down to whole steps:
        // 1000 gives 20 frames and 4000 gives 80.
        for (int i = 0; i < ms / 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    /** Colour of the banner picture at that carousel position; 0 while none has loaded. */
    private static int banner(CarouselView carousel, int position) {
        RecyclerView.ViewHolder holder = carousel.findViewHolderForLayoutPosition(position);
        // Only rows on screen have a holder; a missing holder or a picture that is not yet a
        // bitmap both give 0.
        if (holder == null || !(((ImageView) holder.itemView).getDrawable() instanceof BitmapDrawable)) return 0;
        // The top-left pixel serves as the banner's colour, so tests can tell two banners apart
        // only when their corners differ.
        return ((BitmapDrawable) ((ImageView) holder.itemView).getDrawable()).getBitmap().getPixel(0, 0);
    }

    private static String page(Activity_terms terms) {
        // The shadow records the last URL the WebView was asked to load.
        return Shadows.shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String fetch(String url) throws Exception {
        // The page is fetched over HTTP outside the app to check what the back end serves at that
        // URL.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void dashboardShowsDrawerHeaderStacksScreensAndHandlesBack() {
        Activity_dashboard dash = login();
        View root = dash.getWindow().getDecorView();
        assertEquals("Asha Verma", text(root, R.id.txt_username));
        assertEquals(MOBILE, text(root, R.id.txt_usermobile));
        ImageView picture = root.findViewById(R.id.iv_userprofile);
        // The header picture loads asynchronously; a BitmapDrawable shows the download has
        // finished.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);

        FragmentManager fm = dash.getSupportFragmentManager();
        assertTrue(top(dash) instanceof Frag_home);
        // Home is itself one back-stack entry, so the count starts at 1.
        assertEquals(1, fm.getBackStackEntryCount());
        click(screen(dash, Frag_home.class), R.id.navview_opt);
        // A second of drawn frames lets DrawerLayout finish sliding before isDrawerOpen is
        // checked.
        drawFor(root, 1000);
        assertTrue(((DrawerLayout) root.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        // Home keeps its view while other screens are pushed over it, so its tiles stay clickable,
        // and after two pushes the stack holds three entries.
        click(screen(dash, Frag_home.class), R.id.btn_course);
        assertTrue(loaded(dash) instanceof Frag_ourcourse);
        click(screen(dash, Frag_home.class), R.id.ll_notice);
        assertTrue(loaded(dash) instanceof Frag_noticeboard);
        assertEquals(3, fm.getBackStackEntryCount());
        // Tapping iv_contact on the notice board pops it, leaving the course list on top.
        click(top(dash).getView(), R.id.iv_contact);
        assertTrue(top(dash) instanceof Frag_ourcourse);
        dash.onBackPressed();
        assertTrue(top(dash) instanceof Frag_home);

        // On home the first back press only toasts, and the second finishes the activity.
        dash.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(top(dash) instanceof Frag_home);
        assertFalse(dash.isFinishing());
        dash.onBackPressed();
        assertTrue(dash.isFinishing());
    }

    @Test
    public void homeShowsBannersBadgeAndOpensTilesAndLinks() throws Exception {
        Activity_dashboard dash = login();
        View home = screen(dash, Frag_home.class);
        assertEquals("Asha Verma", text(home, R.id.student_name));
        CarouselView carousel = home.findViewById(R.id.carousel_view);
        LinearLayoutManager pager = (LinearLayoutManager) carousel.getLayoutManager();
        // Waits for a row and a loaded bitmap at the first visible position, so the colour
        // comparison below uses a real picture.
        waitFor(() -> carousel.getChildCount() > 0 && banner(carousel, pager.findFirstVisibleItemPosition()) != 0);

        // With no unread pushes the badge stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.cart_badge).getVisibility());
        waitFor(() -> ((ImageView) home.findViewById(R.id.profile_image)).getDrawable() instanceof BitmapDrawable);
        screenshot(dash, "home");

        int page = pager.findFirstVisibleItemPosition();
        int colour = banner(carousel, page);
        // Four seconds of drawn frames must move the carousel on by exactly one page, and the new
        // banner must differ in colour, so a new picture is shown.
        drawFor(dash.getWindow().getDecorView(), 4000);
        assertEquals(page + 1, pager.findFirstVisibleItemPosition());
        waitFor(() -> banner(carousel, page + 1) != 0);
        assertNotEquals(colour, banner(carousel, page + 1));

        int[] tiles = {R.id.btn_liveclass, R.id.btn_quize, R.id.btn_onlinetest, R.id.btn_ebook, R.id.btn_enquiry};
        Class<?>[] screens = {FragStudLiveclass.class, Frag_quiz.class, Frag_testlive.class, Frag_ebook.class, Frag_enquiryFrom.class};
        // Each tile must push its own screen type, and back must return to home before the next
        // tile is tried.
        for (int i = 0; i < tiles.length; i++) {
            click(home, tiles[i]);
            assertEquals(screens[i], loaded(dash).getClass());
            dash.onBackPressed();
            assertTrue(top(dash) instanceof Frag_home);
        }

        // Without the messaging app the tap only toasts and starts nothing; once installed, the
        // same tap opens a send link with the number.
        click(home, R.id.ll_whatapp);
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast());
        assertNull(started(dash));
        installWhatsApp(dash);
        click(home, R.id.ll_whatapp);
        assertEquals("https://api.whatsapp.com/send?phone=+91 9000000000", started(dash).getDataString());
        click(home, R.id.ll_call);
        Intent call = started(dash);
        // The call tile only opens the dialer, whose URI's scheme-specific part is the bare
        // number.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("9000000000", call.getData().getSchemeSpecificPart());
        click(home, R.id.ll_telegram);
        assertEquals("https://t.me/ExampleCoursesHub", started(dash).getDataString());
    }

    @Test
    public void drawerOpensPagesIntentsRatingAndContact() throws Exception {
        Activity_dashboard dash = login();
        View root = dash.getWindow().getDecorView();
        int[] items = {R.id.txt_nav_terms, R.id.txt_nav_privacy, R.id.txt_nav_aboutus};
        // Each row gives the title shown, the file name under the back-end base, and text the
        // served file must contain.
        String[][] pages = {{"Terms and condition", "terms_page.html", "Terms and conditions"},
                {"Privacy Polices", "privacy_polices.html", "Privacy policy"},
                {"About us", "about_us.html", "About us"}};
        for (int i = 0; i < items.length; i++) {
            click(root, items[i]);
            Activity_terms terms = next(dash, Activity_terms.class);
            assertEquals(pages[i][0], text(terms.getWindow().getDecorView(), R.id.txt_name_term));
            assertEquals(base + pages[i][1], page(terms));
            assertTrue(fetch(page(terms)).contains(pages[i][2]));
            // The back button must finish the page, so each pass of the loop starts again from the
            // dashboard.
            click(terms.getWindow().getDecorView(), R.id.iv_back_terms);
            assertTrue(terms.isFinishing());
        }
        click(root, R.id.txt_nav_followfb);
        // The follow item reuses Activity_terms to show an outside page.
        assertEquals("https://www.facebook.com/examplegroup/?ti=as", page(next(dash, Activity_terms.class)));

        click(root, R.id.txt_nav_share);
        Intent share = started(dash);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store details path for the app's own package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.selvivik.user"));
        click(root, R.id.txt_nav_apptutorial);
        assertEquals("https://youtube.com/channel/EXAMPLE_CHANNEL", started(dash).getDataString());

        click(root, R.id.txt_nav_rate);
        Dialog rate = ShadowDialog.getLatestDialog();
        // Rating asks first, and only the positive button opens the store link.
        assertTrue(rate instanceof AlertDialog && rate.isShowing());
        ((AlertDialog) rate).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.selvivik.user", started(dash).getDataString());

        click(root, R.id.txt_nav_contactus);
        assertTrue(top(dash) instanceof Frag_contact);
        View contact = top(dash).getView();
        installWhatsApp(dash);
        // The contact row opens a dialog offering a message or a call; it is tapped again below
        // for a fresh dialog for the call choice.
        click(contact, R.id.ll_one);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertTrue(call.findViewById(R.id.ll_whatapp).performClick());
        assertEquals("https://api.whatsapp.com/send?phone=+91 5550100100", started(dash).getDataString());
        click(contact, R.id.ll_one);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_call).performClick());
        assertEquals("+91 5550100100", started(dash).getData().getSchemeSpecificPart());
        click(contact, R.id.ll_mail);
        // The mail tap starts a chooser, so the address is read from the inner intent it carries
        // in EXTRA_INTENT.
        Intent mail = started(dash).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** The push service: its token goes with the next login; a message raises home's badge and its notification opens the screen. */
    @Test
    public void pushMessageRaisesBadgeAndItsNotificationOpensTheScreen() throws Exception {
        PushMessagingService push = Robolectric.setupService(PushMessagingService.class);
        // The token is set before login so that the login request carries it, and the back end
        // records it against the mobile number.
        push.onNewToken("push-token-1");
        Activity_dashboard dash = login();
        assertEquals("push-token-1", backend.Backend.pushToken(MOBILE));
        View home = screen(dash, Frag_home.class);
        Bundle message = new Bundle();
        message.putString("key", "notice");
        message.putString("title", "New notice");
        message.putString("body", "Institute closed on 15 August.");
        // The message's data bundle carries the route key with the title and body.
        push.onMessageReceived(new RemoteMessage(message));
        idle();
        View badge = home.findViewById(R.id.cart_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge counts unread pushes, so one message shows 1.
        assertEquals("1", text(home, R.id.cart_badge));

        Notification shown = Shadows.shadowOf((NotificationManager) dash.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("New notice", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Institute closed on 15 August.", shown.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent starts an activity through the application; a dashboard built
        // from it must open the notice board, matching the notice key.
        shown.contentIntent.send();
        Intent tapped = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(top(Robolectric.buildActivity(Activity_dashboard.class, tapped).setup().get()) instanceof Frag_noticeboard);

        // Opening notifications resets the shared counter to 0 and hides the badge.
        click(home, R.id.iv_notification);
        assertTrue(loaded(dash) instanceof Frag_notification);
        assertEquals(0, Shared.getCountticker());
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** The update check reads the store page: a newer version there asks to update, and Update Now opens the store. */
    @Test
    public void newerStoreVersionOffersUpdate() {
        // A store version of 1.1 counts as newer, so the check run after login must offer an
        // update.
        backend.Backend.storeVersion("1.1");
        Activity_dashboard dash = login();
        AlertDialog update = waitDialog();
        // alertTitle is the AppCompat view that holds an alert dialog's title.
        assertEquals("App Update Available", ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.selvivik.user", started(dash).getDataString());
    }

    /** Runs work as the next AsyncTask: execute() runs them one after another, so later ones wait for it. */
    private static boolean[] task(Runnable work) {
        // The flag lives in an array because the anonymous task cannot assign a local;
        // onPostExecute sets it on the main looper, which waitFor keeps running.
        boolean[] done = {false};
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                work.run();
                return null;
            }

            @Override
            protected void onPostExecute(Void none) {
                done[0] = true;
            }
        }.execute();
        return done;
    }

    /** Waits until every AsyncTask started so far has delivered its result. */
    private static void tasksDone() {
        // An empty task queued last can only finish after every earlier task, so waiting on it
        // waits on them all.
        boolean[] done = task(() -> { });
        waitFor(() -> done[0]);
    }

    private static long updateDialogs() {
        // Counts every update dialog shown so far in the test, including ones since closed,
        // matched by title text.
        return ShadowDialog.getShownDialogs().stream().map(d -> d.findViewById(androidx.appcompat.R.id.alertTitle))
                .filter(t -> t instanceof TextView && ((TextView) t).getText().toString().equals("App Update Available")).count();
    }

    /** Versions are compared number by number; a word on the store page asks nothing, and a dashboard closed before the answer shows no dialog. */
    @Test
    public void storeVersionsCompareByNumberAndOnlyAnOpenDashboardAsks() {
        // A text version has no numbers to compare, so no dialog may appear.
        backend.Backend.storeVersion("Varies with device");
        login();
        tasksDone();
        assertEquals(0, updateDialogs());
        // 1.0.1 is newer by number comparison.
        backend.Backend.storeVersion("1.0.1");
        // The latch holds the serial queue, so the next dashboard's update check waits behind it.
        CountDownLatch hold = new CountDownLatch(1);
        task(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // This dashboard is destroyed while its check is still queued, and must show nothing once
        // the queue is released.
        Robolectric.buildActivity(Activity_dashboard.class).setup().pause().stop().destroy();
        hold.countDown();
        // This second dashboard stays open, so its check raises the only dialog, making the count
        // 1.
        Robolectric.buildActivity(Activity_dashboard.class).setup();
        tasksDone();
        assertEquals(1, updateDialogs());
    }

    /** An error status for the banners is told, and home stays. */
    @Test
    public void bannerErrorIsShownOnHome() {
        // The banner request is armed to fail before login, so the error arrives while home is
        // loading.
        backend.Backend.fail("bannerlist", 500);
        Activity_dashboard dash = login();
        waitToast("Server error 500");
        assertTrue(top(dash) instanceof Frag_home);
    }

    private static long badgeReceivers() {
        // Counts receivers registered on the application for the badge broadcast action.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("com.example.myproject.ADD_ITEM_BASKET")).count();
    }

    /** A recreated dashboard (as after a rotation) keeps the restored screens, adds none, and keeps one badge receiver. */
    @Test
    public void recreatedDashboardKeepsItsScreens() {
        login();
        // A second dashboard built with notice push data opens the notice board over home.
        ActivityController<Activity_dashboard> controller = Robolectric.buildActivity(Activity_dashboard.class,
                new Intent().putExtra("data", "{\"key\":\"notice\"}")).setup();
        assertTrue(loaded(controller.get()) instanceof Frag_noticeboard);
        long receivers = badgeReceivers();
        // After recreate the restored stack must still hold two entries, with no screen added
        // again, and the receiver count must stay equal, so no extra receiver is left behind.
        controller.recreate();
        Activity_dashboard dash = controller.get();
        assertTrue(loaded(dash) instanceof Frag_noticeboard);
        assertEquals(2, dash.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(receivers, badgeReceivers());
    }

    @Test
    public void pushDataOpensItsScreenAtStartAndOnNewIntent() {
        login();
        ActivityController<Activity_dashboard> controller = Robolectric.buildActivity(Activity_dashboard.class,
                new Intent().putExtra("data", "{\"key\":\"msg\"}")).setup();
        Activity_dashboard dash = controller.get();
        assertTrue(top(dash) instanceof Frag_notification);
        controller.newIntent(new Intent().putExtra("data", "{\"key\":\"LIVE\"}"));
        assertTrue(top(dash) instanceof FragStudLiveclass);
        controller.newIntent(new Intent().putExtra("data", "{\"key\":\"notice\"}"));
        assertTrue(top(dash) instanceof Frag_noticeboard);
        // Announcement data opens details at once, showing combined_id as the name (here 12), and
        // batch_name fills once the details for subject 102 arrive.
        controller.newIntent(new Intent().putExtra("data", "{\"key\":\"announcement\",\"subject_id\":\"102\",\"combined_id\":\"12\"}"));
        Fragment details = top(dash);
        assertTrue(details instanceof Frag_details);
        assertEquals("12", text(details.getView(), R.id.txt_name));
        waitFor(() -> details.getView().findViewById(R.id.batch_name) != null);
        assertEquals("Chemistry Batch B", text(details.getView(), R.id.batch_name));

        // An unknown key, data that is not JSON and no data at all must each leave the back stack
        // unchanged.
        int entries = dash.getSupportFragmentManager().getBackStackEntryCount();
        controller.newIntent(new Intent().putExtra("data", "{\"key\":\"other\"}"));
        controller.newIntent(new Intent().putExtra("data", "not json"));
        controller.newIntent(new Intent());
        assertEquals(entries, dash.getSupportFragmentManager().getBackStackEntryCount());
    }
}
