/*
 * Tests the dashboard's smaller screens end to end: notifications with delete on the server, the
 * notice board, the enquiry form with its field checks and optional picture upload, and the quiz,
 * online test and e-book tiles. Each test logs in and opens a screen through open, which taps a
 * control in the dashboard's main frame. It reads lists once every row is laid out and returns
 * through back, which asserts that home is on top. Some tests make a named backend endpoint fail
 * with a status and check the toast. The enquiry tests read the backend's stored enquiries to
 * confirm what was sent.
 */
package com.selvivik.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.fragment.Frag_ebook;
import com.selvivik.user.fragment.Frag_enquiryFrom;
import com.selvivik.user.fragment.Frag_home;
import com.selvivik.user.fragment.Frag_noticeboard;
import com.selvivik.user.fragment.Frag_notification;
import com.selvivik.user.fragment.Frag_quiz;
import com.selvivik.user.fragment.Frag_testlive;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Notifications, notice board, enquiry form and the quiz, online test and e-book tiles. */
public class OtherScreensTest extends AppTest {

    /** Taps a home control and returns the screen it opened. */
    private static <T extends Fragment> T open(Activity_dashboard dash, int id, Class<T> type) {
        // Controls are looked up inside the main frame where home is shown. The wait needs both
        // the right type on top and its view created, so callers can use requireView safely
        // afterwards.
        click(dash.findViewById(R.id.frame_addmain), id);
        waitFor(() -> type.isInstance(top(dash)) && top(dash).getView() != null);
        return type.cast(top(dash));
    }

    private static void back(Activity_dashboard dash, Fragment screen, int id) {
        click(screen.requireView(), id);
        // Each screen checked here returns straight to home.
        assertTrue(top(dash) instanceof Frag_home);
    }

    /** The screen's list once it holds rows items and every one of them is laid out. */
    private static RecyclerView allRows(Fragment screen, int id, int rows) {
        RecyclerView rv = list(screen.requireView(), id, rows);
        // Checking the child count too makes sure every row is a laid-out view, not just counted
        // by the adapter, so a row lookup at any position works.
        waitFor(() -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        return rv;
    }

    private static void deleteRow(RecyclerView rv, int position) {
        // Resetting first means the wait matches this delete's toast, not an earlier one.
        ShadowToast.reset();
        click(row(rv, position), R.id.noti_delete);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete?", Shadows.shadowOf(dialog).getMessage().toString());
        // Confirming the dialog sends the delete; the toast appears once it succeeds.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("Notification deleted");
    }

    /**
     * Two notifications load. Deleting the second also removes it on the server, so reopening the
     * screen shows only the first.
     */
    @Test
    public void notificationsListAndDeleteOnServer() {
        Activity_dashboard dash = login();
        Frag_notification screen = open(dash, R.id.iv_notification, Frag_notification.class);
        RecyclerView rv = allRows(screen, R.id.rv_noti, 2);
        assertEquals("Live class today", text(row(rv, 0), R.id.tv_noti_title));
        assertEquals("2024-05-07", text(row(rv, 1), R.id.tv_noti_date));
        assertEquals("Isomerism chart added to Chemistry.", text(row(rv, 1), R.id.tv_noti_description));

        deleteRow(rv, 1);
        allRows(screen, R.id.rv_noti, 1);
        assertEquals("Live class today", text(row(rv, 0), R.id.tv_noti_title));

        // Reopening fetches the list again, which shows the delete reached the server.
        back(dash, screen, R.id.iv_back);
        screen = open(dash, R.id.iv_notification, Frag_notification.class);
        rv = allRows(screen, R.id.rv_noti, 1);
        assertEquals("Live class today", text(row(rv, 0), R.id.tv_noti_title));
    }

    /** Each row's delete keeps its bind-time index, so the rows after a removed one must be rebound. */
    @Test
    public void deletingTheFirstRowTwiceRemovesBoth() {
        Activity_dashboard dash = login();
        Frag_notification screen = open(dash, R.id.iv_notification, Frag_notification.class);
        RecyclerView rv = allRows(screen, R.id.rv_noti, 2);
        // After the first delete, the former second row, New notes, sits at position 0, and
        // deleting that position again must remove it.
        deleteRow(rv, 0);
        allRows(screen, R.id.rv_noti, 1);
        assertEquals("New notes", text(row(rv, 0), R.id.tv_noti_title));
        deleteRow(rv, 0);
        allRows(screen, R.id.rv_noti, 0);

        back(dash, screen, R.id.iv_back);
        // With nothing left, the screen shows No notifications and sets no adapter.
        ShadowToast.reset();
        screen = open(dash, R.id.iv_notification, Frag_notification.class);
        waitToast("No notifications");
        assertNull(((RecyclerView) screen.requireView().findViewById(R.id.rv_noti)).getAdapter());
    }

    /** An error status from the server is told: a delete keeps its row, and the notification and notice lists stay empty. */
    @Test
    public void serverErrorsOnNotificationsAndNoticesAreShown() {
        Activity_dashboard dash = login();
        Frag_notification screen = open(dash, R.id.iv_notification, Frag_notification.class);
        RecyclerView rv = allRows(screen, R.id.rv_noti, 2);
        // A delete failing with 500 leaves both rows in the adapter.
        backend.Backend.fail("notificationDelete", 500);
        click(row(rv, 0), R.id.noti_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("Server error 500");
        assertEquals(2, rv.getAdapter().getItemCount());
        back(dash, screen, R.id.iv_back);

        // A list load that fails leaves the notification screen without an adapter, and the notice
        // board behaves the same.
        backend.Backend.fail("notificationlist", 501);
        screen = open(dash, R.id.iv_notification, Frag_notification.class);
        waitToast("Server error 501");
        assertNull(((RecyclerView) screen.requireView().findViewById(R.id.rv_noti)).getAdapter());
        back(dash, screen, R.id.iv_back);
        backend.Backend.fail("noticelist", 502);
        Frag_noticeboard notices = open(dash, R.id.ll_notice, Frag_noticeboard.class);
        waitToast("Server error 502");
        assertNull(((RecyclerView) notices.requireView().findViewById(R.id.rv_notice)).getAdapter());
    }

    /**
     * Two notices are listed in order with their dates; here the contact icon takes the user back
     * home.
     */
    @Test
    public void noticeBoardListsNotices() {
        Activity_dashboard dash = login();
        Frag_noticeboard screen = open(dash, R.id.ll_notice, Frag_noticeboard.class);
        RecyclerView rv = allRows(screen, R.id.rv_notice, 2);
        assertEquals("Institute closed on 15 August.", text(row(rv, 0), R.id.notice_txt));
        assertEquals("2024-08-01", text(row(rv, 0), R.id.notice_date));
        assertEquals("Fee receipts can be downloaded from the purchased list.", text(row(rv, 1), R.id.notice_txt));
        back(dash, screen, R.id.iv_contact);
    }

    /**
     * Fills the text fields with one set of values; the alternate mobile, course mode and picture
     * are left untouched.
     */
    private static void fill(View v) {
        type(v, R.id.edit_name, "Meera Rao");
        type(v, R.id.edit_fathername, "Arun Rao");
        type(v, R.id.edit_dob, "2005-02-11");
        type(v, R.id.edit_mobile, "9000033333");
        type(v, R.id.edit_peraddress, "12 Lake Road");
        type(v, R.id.edit_localaddress, "4 Hill Street");
        type(v, R.id.edit_lastqualification, "HSC");
        type(v, R.id.edit_lastinstitiution, "City College");
        type(v, R.id.edit_coursename, "Physics Batch A");
        type(v, R.id.edit_review, "Evening batch please");
    }

    /**
     * The newest enquiry is the last element of the backend's stored list.
     */
    private static JSONObject lastEnquiry() throws Exception {
        JSONArray all = new JSONArray(backend.Backend.enquiries());
        return all.getJSONObject(all.length() - 1);
    }

    /**
     * With online mode and a picked PNG, submitting attaches the picture and returns home. The
     * server keeps the fields and the exact image bytes.
     */
    @Test
    public void enquiryWithPictureIsHeldByServer() throws Exception {
        Activity_dashboard dash = login();
        Frag_enquiryFrom screen = open(dash, R.id.btn_enquiry, Frag_enquiryFrom.class);
        View v = screen.requireView();
        fill(v);
        // Picks online course mode.
        v.findViewById(R.id.rv_online).performClick();

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://gallery/enquiry.png");
        // Registered before the picker result, so the form can open the URI as soon as it is
        // handed back.
        Shadows.shadowOf(dash.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        click(v, R.id.txt_uploadpic);
        ShadowActivity shadow = Shadows.shadowOf(dash);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The picture button asks for any content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();

        click(v, R.id.btn_enquirysubmit);
        waitToast("Picture attached");
        waitFor(() -> top(dash) instanceof Frag_home);

        JSONObject e = lastEnquiry();
        assertEquals("Meera Rao", e.getString("name"));
        assertEquals("9000033333", e.getString("mobile"));
        assertEquals("Arun Rao", e.getString("father_name"));
        assertEquals("Online", e.getString("course_mode"));
        assertEquals("Evening batch please", e.getString("review"));
        // The stored image path is relative to the backend base URL; downloading it must give back
        // the same bytes.
        try (InputStream in = new URL(base + e.getString("image")).openStream()) {
            assertArrayEquals(png.toByteArray(), in.readAllBytes());
        }
    }

    /** Field checks stop the form before anything is sent; without a picture the enquiry is sent alone. */
    @Test
    public void enquiryChecksFieldsThenSendsWithoutPicture() throws Exception {
        Activity_dashboard dash = login();
        Frag_enquiryFrom screen = open(dash, R.id.btn_enquiry, Frag_enquiryFrom.class);
        View v = screen.requireView();
        // The count taken here lets the test prove that a form failing its checks sent nothing.
        int before = new JSONArray(backend.Backend.enquiries()).length();

        // On an empty form the name and course name get errors, while an empty alternate number is
        // not flagged.
        click(v, R.id.btn_enquirysubmit);
        assertEquals("Enter Name", String.valueOf(((TextInputLayout) v.findViewById(R.id.tip_name)).getError()));
        assertEquals("Enter Course Name", String.valueOf(((TextInputLayout) v.findViewById(R.id.tip_coursename)).getError()));
        assertNull(((TextInputLayout) v.findViewById(R.id.tip_almobile)).getError());

        fill(v);
        // A 5-digit mobile and a 3-digit alternate both fail, while the name error clears once the
        // field is filled.
        type(v, R.id.edit_mobile, "90000");
        type(v, R.id.edit_altmobile, "123");
        click(v, R.id.btn_enquirysubmit);
        assertNull(((TextInputLayout) v.findViewById(R.id.tip_name)).getError());
        assertEquals("Enter 10 digit Mobile Number", String.valueOf(((TextInputLayout) v.findViewById(R.id.tip_mobile)).getError()));
        assertNotNull(((TextInputLayout) v.findViewById(R.id.tip_almobile)).getError());

        // Every field now passes but no course mode is chosen, so a toast blocks the send. The
        // short sleep and idle give any stray request time to land before the count is compared.
        type(v, R.id.edit_mobile, "9000033333");
        type(v, R.id.edit_altmobile, "");
        ShadowToast.reset();
        click(v, R.id.btn_enquirysubmit);
        waitToast("Select Course Mode");
        Thread.sleep(300);
        idle();
        assertEquals(before, new JSONArray(backend.Backend.enquiries()).length());

        // Offline mode without a picture sends the enquiry with an empty image field.
        v.findViewById(R.id.rv_offline).performClick();
        click(v, R.id.btn_enquirysubmit);
        waitToast("Enquiry submitted");
        waitFor(() -> top(dash) instanceof Frag_home);
        JSONObject e = lastEnquiry();
        assertEquals("Offline", e.getString("course_mode"));
        assertEquals("", e.getString("image"));
    }

    @Test
    public void quizTestAndEbookTilesShowTheirNameAndGoBack() {
        Activity_dashboard dash = login();
        // Parallel arrays hold each tile id, the screen class it opens and the title string that
        // screen should show; each one opens from home and goes back.
        int[] tiles = {R.id.btn_quize, R.id.btn_onlinetest, R.id.btn_ebook};
        Class<?>[] screens = {Frag_quiz.class, Frag_testlive.class, Frag_ebook.class};
        int[] names = {R.string.quiz, R.string.testlive, R.string.ebook};
        for (int i = 0; i < tiles.length; i++) {
            Fragment screen = open(dash, tiles[i], screens[i].asSubclass(Fragment.class));
            assertEquals(dash.getString(names[i]), text(screen.requireView(), R.id.txt_title));
            back(dash, screen, R.id.iv_back);
        }
    }
}
