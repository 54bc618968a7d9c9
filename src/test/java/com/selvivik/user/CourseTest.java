/*
 * Drives the dashboard's course screens end to end against the back end that AppTest starts for
 * each test: each test logs in, opens a course or a drawer page, and checks the views, toasts and
 * started activities that follow. The private tab helper selects a tab and takes that page's
 * fragment view from the ViewPager adapter, and playLocked builds on it to tap the locked lesson
 * and report whether playback started. Failures are armed per endpoint with backend.Backend.fail
 * before the tap that sends the request. Payment outcomes come from swapping the static
 * PaymentGateway.instance, which is restored in a finally block.
 */
package com.selvivik.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvivik.user.TextDrawable.TextDrawable;
import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.activity.Activity_payment;
import com.selvivik.user.activity.Activity_stream;
import com.selvivik.user.fragment.Frag_ourcourse;
import com.selvivik.user.utils.Constants;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import payment.gateway.PaymentGateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Courses and a course's tabs, buying a course, purchases and coins. */
public class CourseTest extends AppTest {

    private static View tab(View details, int index) {
        ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // The idle lets the tab selection reach the ViewPager before the page is looked up.
        idle();
        ViewPager pager = details.findViewById(R.id.viewpager);
        // instantiateItem hands back the fragment for that page index, so its view can be searched
        // even if the page is off screen.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    /** Taps a locked video of the content tab; returns the video it opened, or null when refused. */
    private static String playLocked(Activity_dashboard dash, View details) {
        // Clearing old toasts means the refusal check below sees only the toast raised by this
        // tap.
        ShadowToast.reset();
        // The content tab must list exactly three videos, and position 2 is the locked lesson in
        // these tests.
        assertTrue(row(list(tab(details, 1), R.id.rv_videolist, 3), 2).performClick());
        Intent started = started(dash);
        // No started activity means the tap was refused, and a refusal must come with the purchase
        // toast.
        if (started == null) {
            assertEquals("Please Purchased this video for play", ShadowToast.getTextOfLatestToast());
            return null;
        }
        assertEquals(Activity_stream.class.getName(), started.getComponent().getClassName());
        // The extra is the video id passed to the stream screen, which callers compare with the
        // lesson they expect.
        return started.getStringExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID);
    }

    /**
     * Walks the four tabs of one course in order: overview with price and one free video, content
     * with a locked lesson, the student list, and dated announcements.
     */
    @Test
    public void coursesAndTheirTabs() throws Exception {
        Activity_dashboard dash = login();
        View details = openCourse(dash, "Physics Batch A");
        TabLayout tabs = details.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Announcements", tabs.getTabAt(3).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.but_course).getVisibility());

        View overview = tab(details, 0);
        assertEquals("By Mr. Rao", text(overview, R.id.batch_teacher));
        assertEquals("₹ 499", text(overview, R.id.txt_pay));
        RecyclerView free = list(overview, R.id.rv_freevideo, 1);
        assertEquals("Welcome to Physics A", text(free.getChildAt(0), R.id.txt_videotitle));
        free.getChildAt(0).performClick();
        // A free video plays without a purchase, so its tap must start playback carrying its own
        // video id.
        assertEquals("phyIntro001", Shadows.shadowOf(dash).getNextStartedActivity().getStringExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID));

        RecyclerView content = list(tab(details, 1), R.id.rv_videolist, 3);
        // user_liveclass marks a lesson as locked: it is gone on the first row and visible on the
        // third.
        assertEquals(View.GONE, row(content, 0).findViewById(R.id.user_liveclass).getVisibility());
        View locked = row(content, 2);
        assertEquals("Newton's laws", text(locked, R.id.txt_videotitle));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.user_liveclass).getVisibility());
        assertNull(playLocked(dash, details));

        ListView students = tab(details, 2).findViewById(R.id.list_item);
        // ListView rows only exist after layout, so the test waits for all three before reading
        // names.
        waitFor(() -> students.getChildCount() == 3);
        assertEquals("Meena Iyer", text(students.getChildAt(0), R.id.text));
        assertEquals("Ravi Kumar", text(students.getChildAt(2), R.id.text));
        assertTrue(((ImageView) students.getChildAt(0).findViewById(R.id.image_view)).getDrawable() instanceof TextDrawable);

        RecyclerView announce = list(tab(details, 3), R.id.rv_announcement, 2);
        assertEquals("2024-05-02", text(announce.getChildAt(0), R.id.txt_announcemntdate));
        // Each announcement row holds its own nested list, and the first date group must carry two
        // notes.
        RecyclerView first = list(announce.getChildAt(0), R.id.rv_list, 2);
        assertEquals("Bring graph paper.", text(first.getChildAt(1), R.id.txt_announcemnt));
        // The screenshot is written to target/course_details.png for a visual check and asserts
        // nothing.
        screenshot(dash, "course_details");
    }

    /** An error status from the server is told, and the screen stays without its list or tabs. */
    @Test
    public void serverErrorsOnCourseScreensAreShown() {
        Activity_dashboard dash = login();
        // Drawer items are found from the window's decor view, so they can be clicked without
        // sliding the drawer open.
        View drawer = dash.getWindow().getDecorView();
        backend.Backend.fail("courselist", 500);
        click(top(dash).getView(), R.id.btn_course);
        waitToast("Server error 500");
        // A null adapter shows the list was never filled after the error.
        assertNull(((RecyclerView) top(dash).getView().findViewById(R.id.rv_subcourse)).getAdapter());
        dash.onBackPressed();

        // Status 0 clears the course list failure so the list loads again, while the details
        // request now fails with 501.
        backend.Backend.fail("courselist", 0);
        backend.Backend.fail("batch_details", 501);
        click(top(dash).getView(), R.id.btn_course);
        row(list(top(dash).getView(), R.id.rv_subcourse, 2), 0).performClick();
        waitToast("Server error 501");
        // The details screen is pushed, but its pager gets no adapter and so no tabs.
        assertNull(((ViewPager) top(dash).getView().findViewById(R.id.viewpager)).getAdapter());

        // Each drawer page gets its own status, so every toast can be tied to the request that
        // failed.
        backend.Backend.fail("purchasedlist", 502);
        click(drawer, R.id.txt_nav_purchased);
        waitToast("Server error 502");
        backend.Backend.fail("coinslist", 503);
        click(drawer, R.id.txt_nav_conishistory);
        waitToast("Server error 503");
        assertNull(((RecyclerView) top(dash).getView().findViewById(R.id.rv_listcoins)).getAdapter());
    }

    /** Leaving details before they arrive is safe; details opened on top of details (a push) fill their own tabs. */
    @Test
    public void detailsLeftEarlyOrOpenedTwice() {
        Activity_dashboard dash = login();
        click(top(dash).getView(), R.id.btn_course);
        // leaveEarly taps the first course and pops its details before the reply arrives; the
        // course list must then be on top, so the late reply pushed nothing.
        leaveEarly(dash, row(list(top(dash).getView(), R.id.rv_subcourse, 2), 0));
        assertTrue(top(dash) instanceof Frag_ourcourse);

        openCourse(dash, "Physics Batch A");
        // Announcement push data opens a second details screen on top of the first, for subject
        // 102.
        dash.onNewIntent(new Intent().putExtra("data", "{\"key\":\"announcement\",\"subject_id\":\"102\",\"combined_id\":\"Chemistry Batch B\"}"));
        View chemistry = top(dash).getView();
        ViewPager pager = chemistry.findViewById(R.id.viewpager);
        // The wait checks that the new screen's own pager filled its overview, so the reply
        // reached the pushed screen and not the one under it.
        waitFor(() -> pager.getChildCount() > 0 && pager.findViewById(R.id.batch_teacher) != null);
        assertEquals("By Ms. Nair", text(pager, R.id.batch_teacher));
    }

    @Test
    public void buyingNeedsARecordedPayment() throws Exception {
        Activity_dashboard dash = login();
        View details = openCourse(dash, "Physics Batch A");
        click(details, R.id.but_course);
        // next builds the payment activity from the intent that the buy button started.
        Activity_payment pay = next(dash, Activity_payment.class);
        View root = pay.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.txt_payname).equals("Physics Batch A"));
        assertEquals("₹ 499", text(root, R.id.txt_payamount));
        screenshot(pay, "course_payment");
        // The default gateway fails: the payment screen stays open and the lesson stays locked, so
        // nothing is bought without a paid callback.
        click(root, R.id.btn_pay);
        waitToast("Payment failed");
        assertFalse(pay.isFinishing());
        assertNull(playLocked(dash, details));

        // This gateway answers at once with a payment id made from the order id, so order 7 yields
        // pay_7.
        PaymentGateway.instance = new PaymentGateway() {
            @Override
            public void pay(Activity activity, String orderId, String amount, Callback callback) {
                callback.onPaid("pay_" + orderId);
            }
        };
        try {
            click(root, R.id.btn_pay);
            waitToast("Payment successful");
            assertTrue(pay.isFinishing());
        } finally {
            // instance is static, so it is reset even when an assertion fails, keeping the stub
            // away from later tests.
            PaymentGateway.instance = new PaymentGateway();
        }
        // Reopening loads fresh details, in which the buy button is gone and the locked lesson
        // plays.
        click(details, R.id.iv_back);
        View again = openCourse(dash, "Physics Batch A");
        assertEquals(View.GONE, again.findViewById(R.id.but_course).getVisibility());
        assertEquals("phyForce003", playLocked(dash, again));
    }

    @Test
    public void purchasesAndCoins() throws Exception {
        Activity_dashboard dash = login();
        View drawer = dash.getWindow().getDecorView();
        ConnectivityManager cm = (ConnectivityManager) dash.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back after the offline step.
        NetworkInfo online = cm.getActiveNetworkInfo();
        ShadowConnectivityManager net = Shadows.shadowOf(cm);
        // With no active network, the purchased page must refuse to ask, with a toast, and leave
        // its list without an adapter.
        net.setActiveNetworkInfo(null);
        click(drawer, R.id.txt_nav_purchased);
        waitToast("No internet connection");
        assertNull(((RecyclerView) top(dash).getView().findViewById(R.id.rv_purchased)).getAdapter());
        // The page is closed before the network returns, so the reopen below sends a new request.
        click(top(dash).getView(), R.id.iv_back_pur);
        net.setActiveNetworkInfo(online);
        click(drawer, R.id.txt_nav_purchased);
        RecyclerView bought = list(top(dash).getView(), R.id.rv_purchased, 1);
        View r = bought.getChildAt(0);
        assertEquals("Chemistry Batch B", text(r, R.id.txt_name));
        assertEquals("₨ 599", text(r, R.id.txt_final));
        assertEquals("-₨ 200", text(r, R.id.txt_act_saveamount));
        // A discounted purchase shows the discount row and hides the coins row.
        assertEquals(View.VISIBLE, r.findViewById(R.id.ll_discount).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.ll_coins).getVisibility());
        screenshot(dash, "course_purchased");
        click(top(dash).getView(), R.id.iv_back_pur);

        click(drawer, R.id.txt_nav_conishistory);
        View coins = top(dash).getView();
        RecyclerView history = list(coins, R.id.rv_listcoins, 2);
        // The balance is shown above the history list, whose second row is a debit.
        assertEquals("₹ 70", text(coins, R.id.txt_money));
        assertEquals("Referral bonus", text(history.getChildAt(0), R.id.txt_subjectname));
        assertEquals("Debited", text(history.getChildAt(1), R.id.txt_status));
        assertEquals("₹ 30", text(history.getChildAt(1), R.id.txt_amountprice));
        screenshot(dash, "course_coins");
    }
}
