package com.selvivik.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.NetwokSetup.RetrofitClients;
import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.activity.Activty_Login;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Base of the app's tests: a fresh back-end stand-in for each test, and the app's own start and login. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    public static final String MOBILE = "9876543210";
    public static final String PASSWORD = "secret1";
    protected String base;

    @Before
    public void startBackend() {
        base = backend.Backend.start();
        AppUtils.Url = base + "APIs/";
        AppUtils.IAMGES = base;
        AppUtils.STORE = base + "store.html?id=";
    }

    /** Lets the test's last requests finish here, so no stale reply reaches the next test's fresh back end. */
    @After
    public void settleCalls() {
        settle();
    }

    /** Waits until no request is in flight and every reply has been handled. */
    public static void settle() {
        Dispatcher calls = ((OkHttpClient) RetrofitClients.getClients(AppUtils.Url).callFactory()).dispatcher();
        do {
            waitFor(() -> calls.runningCallsCount() == 0);
            idle();
        } while (calls.runningCallsCount() > 0);
    }

    /**
     * Runs the main looper until the condition holds (network replies arrive on other threads).
     * The app's clock moves on with each wait, so delayed work (a list's queued item animations) comes due.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        }
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started last, set up, or null when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        assertTrue("started " + intent.getComponent(), intent.getComponent() != null
                && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T waitNext(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        assertTrue("started " + started[0].getComponent(), started[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        assertTrue(root.findViewById(id).performClick());
        idle();
    }

    /** The next activity the given one started, once the main looper has run; null when none. */
    public static Intent started(Activity from) {
        idle();
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen a tap starts and leaves it at once, before its reply, then lets the reply come. */
    public static void leaveEarly(Activity_dashboard dash, View tapped) {
        assertTrue(tapped.performClick());
        dash.getSupportFragmentManager().executePendingTransactions();
        dash.onBackPressed();
        settle();
    }

    /** From home (tile "courses") or the course list, opens that course; returns Frag_details' view once loaded. */
    public static View openCourse(Activity_dashboard dash, String name) {
        View start = top(dash).getView();
        if (start.findViewById(R.id.btn_course) != null) click(start, R.id.btn_course);
        RecyclerView courses = list(top(dash).getView(), R.id.rv_subcourse, 2);
        for (int i = 0; i < courses.getChildCount(); i++)
            if (text(courses.getChildAt(i), R.id.txt_coursename).equals(name)) courses.getChildAt(i).performClick();
        View details = top(dash).getView();
        waitFor(() -> ((ViewPager) details.findViewById(R.id.viewpager)).getAdapter() != null);
        assertEquals(name, text(details, R.id.txt_name));
        return details;
    }

    /** The alert dialog on show, once there is one. */
    public static AlertDialog waitDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The fragment on top of the dashboard's screen stack (R.id.frame_addmain), once the looper has run. */
    public static Fragment top(Activity_dashboard dash) {
        idle();
        return dash.getSupportFragmentManager().findFragmentById(R.id.frame_addmain);
    }

    /** The view of the dashboard's fragment of that type, once it is shown. */
    public static View screen(Activity_dashboard dash, Class<? extends Fragment> type) {
        Fragment[] f = new Fragment[1];
        waitFor(() -> {
            for (Fragment x : dash.getSupportFragmentManager().getFragments())
                if (type.isInstance(x) && x.getView() != null) f[0] = x;
            return f[0] != null;
        });
        return f[0].getView();
    }

    /** The list with that id under root, once its adapter holds exactly count items and (if any) rows are laid out. */
    public static RecyclerView list(View root, int id, int count) {
        RecyclerView[] rv = new RecyclerView[1];
        waitFor(() -> (rv[0] = root.findViewById(id)) != null && rv[0].getAdapter() != null
                && rv[0].getAdapter().getItemCount() == count && (count == 0 || rv[0].getChildCount() > 0));
        return rv[0];
    }

    /** The row at that adapter position, scrolled to and bound. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void waitToast(String part) {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(part));
    }

    /** Draws the activity's window into a PNG under target/ and returns its path. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static Activty_Login launch() {
        return Robolectric.buildActivity(Activty_Login.class).setup().get();
    }

    /** Fills in the login form and submits it. */
    public static void signIn(View root, String user, String password) {
        type(root, R.id.et_lg_mobile, user);
        type(root, R.id.et_lg_password, password);
        click(root, R.id.submit_login);
    }

    /** Logs in through the login screen and returns the dashboard it opens. */
    public static Activity_dashboard login() {
        Activty_Login login = launch();
        signIn(login.getWindow().getDecorView(), MOBILE, PASSWORD);
        return waitNext(login, Activity_dashboard.class);
    }
}
