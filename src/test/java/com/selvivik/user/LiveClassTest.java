/*
 * Drives the live-class part of the app end to end through Robolectric shadows, against a test
 * backend. Each test logs in, opens the live hub from the dashboard and taps through banners,
 * comments, demo classes, owned courses, doubts and notes PDFs. Screens are read through shared
 * helpers for lists, rows and texts. Some tests make a named backend endpoint fail with a status
 * so the error toast can be checked, and one also calls the backend over OkHttp to see what it
 * stored. liveHub is the usual starting point, and giveBack plays the system's part when the ask
 * screen on the doubts page finishes.
 */
package com.selvivik.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.activity.Activity_comment;
import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.activity.Activity_dautPage;
import com.selvivik.user.activity.Activity_doubtsubmit;
import com.selvivik.user.activity.Activity_payment;
import com.selvivik.user.activity.Activity_pdfview;
import com.selvivik.user.activity.Activty_Login;
import com.selvivik.user.fragment.FragStudLiveclass;
import com.selvivik.user.fragment.Frag_demoliveclassDetails;
import com.selvivik.user.fragment.Frag_home;
import com.selvivik.user.fragment.Frag_mycourse;
import com.selvivik.user.utils.Shared;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The live-class hub, banner comments, demo classes, my courses, doubts and notes PDFs. */
public class LiveClassTest extends AppTest {

    /** Hands the finished ask screen's result back to the doubts page, as the system does. */
    static void giveBack(Activity page, Activity ask) {
        // Waits until the ask screen has called finish, so its result code and data are set before
        // they are read.
        waitFor(ask::isFinishing);
        // receiveResult matches the request by the intent the page started, so the ask screen's
        // own launch intent is passed along with the code and data it set, as the framework would
        // after the child closes.
        Shadows.shadowOf(page).receiveResult(ask.getIntent(), Shadows.shadowOf(ask).getResultCode(), Shadows.shadowOf(ask).getResultIntent());
        // Lets the page's result handling, and any request it starts, run before the caller checks
        // the screen.
        idle();
    }

    /**
     * Logs in and taps the live-class button, returning the dashboard that now hosts the live hub.
     */
    static Activity_dashboard liveHub() {
        Activity_dashboard dash = login();
        click(dash.getWindow().getDecorView(), R.id.btn_liveclass);
        return dash;
    }

    /**
     * Walks one banner's share and comment thread: the share intent, the empty-text check, posting
     * a comment, and a reply box that must not carry over when a row is rebound to another
     * comment.
     */
    @Test
    public void bannersAndTheirComments() {
        Activity_dashboard dash = liveHub();
        View hub = screen(dash, FragStudLiveclass.class);
        // The banner list must show two rows before anything on the hub is read; for this user the
        // My course tab is visible.
        RecyclerView banners = list(hub, R.id.rv_promobanner, 2);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tv_live_mycourse).getVisibility());
        View banner = row(banners, 0);
        // The first banner already has two comments on the backend, so its counter reads 2
        // Comments.
        assertEquals("2 Comments", text(banner, R.id.txt_commentcount));
        click(banner, R.id.fl_share);
        // Share starts an ACTION_SEND intent whose text includes the app's package name.
        Intent share = Shadows.shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.selvivik.user"));

        click(banner, R.id.txt_commentcount);
        Activity_comment comments = next(dash, Activity_comment.class);
        View root = comments.getWindow().getDecorView();
        RecyclerView rv = list(root, R.id.rv_comment_list, 1);
        View first = row(rv, 0);
        assertEquals("Is the offer valid for old students?", text(first, R.id.txt_comment_message));
        // The first comment already has one reply, shown in its reply counter.
        assertEquals("Reply to comment ( 1 )", text(first, R.id.txt_rplycomnt));

        // Spaces alone count as empty: the field gets an error and nothing is posted.
        type(root, R.id.et_commentbox, "   ");
        click(root, R.id.btn_commentsend);
        assertEquals("Empty comment can't be sent.", ((EditText) root.findViewById(R.id.et_commentbox)).getError());
        type(root, R.id.et_commentbox, "Does it cover the notes?");
        click(root, R.id.btn_commentsend);
        // After a successful post the list grows to two, the new comment comes last and the box is
        // cleared.
        waitToast("Comment posted");
        rv = list(root, R.id.rv_comment_list, 2);
        assertEquals("Does it cover the notes?", text(row(rv, 1), R.id.txt_comment_message));
        assertEquals("", text(root, R.id.et_commentbox));

        first = row(rv, 0);
        // The row is looked up again after the tap so the checks read the view now on screen.
        click(first, R.id.ll_replyclick);
        first = row(rv, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_add_comment).getVisibility());
        type(first, R.id.et_commentbox_sub, "Thanks!");
        // Binds the same holder to the second comment by hand, as scrolling would when it recycles
        // the view. The open reply box, its typed text and the nested reply list must all reset,
        // so a reply cannot be sent under the wrong comment.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);
        rv.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.ll_add_comment).getVisibility());
        assertEquals("", text(holder.itemView, R.id.et_commentbox_sub));
        assertNull(((RecyclerView) holder.itemView.findViewById(R.id.rv_comment_nested)).getAdapter());
        // Binding back to position 0 reopens the box, so the open state follows the comment rather
        // than the view.
        rv.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_add_comment).getVisibility());
        // The rebind cleared the text, so it is typed again before sending.
        type(first, R.id.et_commentbox_sub, "Thanks!");
        click(first, R.id.btn_commentsend_sub);
        waitToast("Reply posted");
        // A final copy lets the lambda read the list; the counter moves from one reply to two once
        // the reload lands.
        RecyclerView reloaded = rv;
        waitFor(() -> text(row(reloaded, 0), R.id.txt_rplycomnt).equals("Reply to comment ( 2 )"));
    }

    /**
     * A user with no live courses sees the banners but not the My course tab.
     */
    @Test
    public void myCourseTabHiddenWithoutLiveClasses() {
        Activty_Login login = launch();
        signIn(login.getWindow().getDecorView(), "9988776655", "secret3");
        Activity_dashboard dash = waitNext(login, Activity_dashboard.class);
        click(dash.getWindow().getDecorView(), R.id.btn_liveclass);
        View hub = screen(dash, FragStudLiveclass.class);
        // Waiting for the banners makes sure the hub has loaded before the tab's visibility is
        // checked.
        list(hub, R.id.rv_promobanner, 2);
        assertEquals(View.GONE, hub.findViewById(R.id.tv_live_mycourse).getVisibility());
    }

    /**
     * A demo class shows its videos, time and price. Buy Now opens payment for that batch, the
     * notes tab lists PDFs, and a batch the user already owns hides Buy Now behind a message.
     */
    @Test
    public void demoClassVideosBuyAndNotes() {
        Activity_dashboard dash = liveHub();
        View hub = screen(dash, FragStudLiveclass.class);
        list(hub, R.id.rv_promobanner, 2);
        click(hub, R.id.tv_live_classes);
        RecyclerView classes = list(hub, R.id.rv_techerlist, 2);
        assertTrue(row(classes, 0).performClick());
        View demo = screen(dash, Frag_demoliveclassDetails.class);
        assertEquals("Physics", text(demo, R.id.txt_name));
        RecyclerView videos = list(demo, R.id.rv_videoclass, 2);
        assertEquals("Demo: Vectors", text(row(videos, 1), R.id.txt_videotitle));
        assertEquals("Mon-Fri 10-11 AM", text(demo, R.id.txt_liveclasstime));
        // Price and label are joined into one button text, here ₹ 499 followed by Buy Now.
        assertEquals("₹ 499 Buy Now", text(demo, R.id.txt_bunnow));
        click(demo, R.id.txt_bunnow);
        Activity_payment pay = next(dash, Activity_payment.class);
        // Payment gets the batch's table id as a string extra, then shows the batch name once it
        // has loaded.
        assertEquals("101", pay.getIntent().getStringExtra("tbl_id"));
        waitFor(() -> text(pay.getWindow().getDecorView(), R.id.txt_payname).equals("Physics Batch A"));

        // The notes tab on the same detail screen lists one PDF.
        click(demo, R.id.tv_notes);
        RecyclerView notes = list(demo, R.id.rv_notspdf, 1);
        assertEquals("Vectors summary", text(row(notes, 0), R.id.txt_pdfname));

        // Back returns to the hub's class list, whose second row is then opened.
        click(demo, R.id.iv_backdemovclass);
        assertTrue(row(classes, 1).performClick());
        View owned = screen(dash, Frag_demoliveclassDetails.class);
        // The message box may not exist until the ownership check returns, so both its presence
        // and its visibility are waited for.
        waitFor(() -> owned.findViewById(R.id.ll_paymnetmsg) != null
                && owned.findViewById(R.id.ll_paymnetmsg).getVisibility() == View.VISIBLE);
        assertEquals("You already own this batch", text(owned, R.id.txt_paymentmsg));
        assertEquals(View.GONE, owned.findViewById(R.id.txt_bunnow).getVisibility());
    }

    /**
     * An owned course lists its live videos and notes. Opening a note hands the full file URL to
     * the PDF viewer, which renders the first page into a bitmap with visible text.
     */
    @Test
    public void myCourseVideosAndNotesPdf() throws Exception {
        Activity_dashboard dash = liveHub();
        View hub = screen(dash, FragStudLiveclass.class);
        list(hub, R.id.rv_promobanner, 2);
        click(hub, R.id.tv_live_mycourse);
        RecyclerView mine = list(hub, R.id.rv_mycourselist, 1);
        assertEquals("Chemistry", text(row(mine, 0), R.id.txt_subjectmyc));
        assertTrue(row(mine, 0).performClick());
        View course = screen(dash, Frag_mycourse.class);
        RecyclerView videos = list(course, R.id.rv_mycoursevideo, 2);
        assertEquals("Live: Isomerism", text(row(videos, 0), R.id.txt_videotitle));
        click(course, R.id.tv_notes_myclas);
        RecyclerView notes = list(course, R.id.rv_mynotes, 2);
        View note = row(notes, 1);
        assertEquals("Isomerism chart", text(note, R.id.txt_pdfname));
        assertTrue(note.performClick());
        Activity_pdfview pdf = next(dash, Activity_pdfview.class);
        // The viewer receives the backend base URL followed by the note's path.
        assertEquals(base + "notes/chm_isomers.pdf", pdf.getIntent().getStringExtra("file"));
        RecyclerView pages = pdf.findViewById(R.id.rv_pdfpages);
        // The one-element array lets the wait lambda pass out the rendered bitmap.
        Bitmap[] page = new Bitmap[1];
        // Waits until the first page view holds a bitmap drawable; the assignment inside the
        // condition keeps that bitmap.
        waitFor(() -> pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable
                && (page[0] = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap()) != null);
        // The status text is hidden once a page has rendered.
        assertEquals(View.GONE, pdf.findViewById(R.id.txt_pdfstatus).getVisibility());
        // Counts pixels whose low byte, the blue channel, is below 128 as ink. A blank white page
        // gives zero, so more than 100 shows the text was drawn.
        int ink = 0;
        for (int x = 0; x < page[0].getWidth(); x++)
            for (int y = 0; y < page[0].getHeight(); y++) if ((page[0].getPixel(x, y) & 0xFF) < 128) ink++;
        assertTrue("the page text is drawn", ink > 100);
    }

    /**
     * Covers the doubts page opened from the hub's floating button: filtering by subject,
     * cancelling an ask, asking with text only, and asking with a picture whose bytes the server
     * keeps unchanged.
     */
    @Test
    public void doubtsAskWithAndWithoutPicture() throws Exception {
        Activity_dashboard dash = liveHub();
        View hub = screen(dash, FragStudLiveclass.class);
        list(hub, R.id.rv_promobanner, 2);
        click(hub, R.id.tv_live_classes);
        list(hub, R.id.rv_techerlist, 2);
        click(hub, R.id.flot_button_home);
        Activity_dautPage page = next(dash, Activity_dautPage.class);
        View root = page.getWindow().getDecorView();
        // There are three subjects and two doubts at first; picking the second subject narrows the
        // list to one.
        RecyclerView subjects = list(root, R.id.rv_mydautssubj, 3);
        list(root, R.id.rv_doubtslist, 2);
        assertTrue(row(subjects, 1).performClick());
        RecyclerView doubts = list(root, R.id.rv_doubtslist, 1);
        assertEquals("Why is acceleration constant in free fall?", text(row(doubts, 0), R.id.txt_doubtqusmsg));

        click(root, R.id.btn_ask_dauts);
        Activity_doubtsubmit ask = next(page, Activity_doubtsubmit.class);
        // Backing out of the ask screen must come back without any toast, so the toast count is
        // compared before and after the result.
        ask.onBackPressed();
        int toasts = ShadowToast.shownToastCount();
        giveBack(page, ask);
        assertEquals(toasts, ShadowToast.shownToastCount());

        click(root, R.id.btn_ask_dauts);
        ask = next(page, Activity_doubtsubmit.class);
        // The ask screen is opened for the selected subject, whose id it receives.
        assertEquals("501", ask.getIntent().getStringExtra("an_doubt_subj_id"));
        View form = ask.getWindow().getDecorView();
        type(form, R.id.et_doubtqus, "What is a radian?");
        click(form, R.id.btn_doubtsubmit);
        giveBack(page, ask);
        // After the submit result comes back, a toast reading Yes appears.
        waitToast("Yes");
        // Tapping the subject again reloads its list; the new doubt is expected as row 0.
        assertTrue(row(subjects, 1).performClick());
        doubts = list(root, R.id.rv_doubtslist, 2);
        assertEquals("What is a radian?", text(row(doubts, 0), R.id.txt_doubtqusmsg));

        click(root, R.id.btn_ask_dauts);
        ask = next(page, Activity_doubtsubmit.class);
        form = ask.getWindow().getDecorView();
        type(form, R.id.et_doubtqus, "Is this graph right?");
        // Add-image starts a picker for result, which the test answers with a content URI that
        // streams a 40 by 40 green PNG.
        click(form, R.id.txt_addimg);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://test/graph.png");
        // The supplier builds a new stream each time, so the URI can be opened more than once.
        Shadows.shadowOf(ask.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        ShadowActivity picker = Shadows.shadowOf(ask);
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        click(form, R.id.btn_doubtsubmit);
        giveBack(page, ask);
        assertTrue(row(subjects, 1).performClick());
        doubts = list(root, R.id.rv_doubtslist, 3);
        assertEquals("Is this graph right?", text(row(doubts, 0), R.id.txt_doubtqusmsg));
        ImageView picture = row(doubts, 0).findViewById(R.id.txt_doubtquesimg);
        waitFor(() -> picture.getDrawable() != null);
        // Rebinding the picture row to a doubt without an image must clear the drawable, so an old
        // picture does not show on a recycled row.
        doubts.getAdapter().bindViewHolder(doubts.findViewHolderForAdapterPosition(0), 1);
        assertNull(picture.getDrawable());

        // Asks the backend directly for this subject's doubts using the user's token and takes the
        // first doubt's image URL. Downloading it must give the exact PNG bytes that were sent.
        OkHttpClient http = new OkHttpClient();
        FormBody mine = new FormBody.Builder().add("auth_token", Shared.getUserid()).add("an_doubt_id", "501").build();
        String held;
        try (Response r = http.newCall(new Request.Builder().url(base + "APIs/myDautsList/index.php").post(mine).build()).execute()) {
            held = new JSONArray(r.body().string()).getJSONObject(0).getString("qus_img");
        }
        try (Response r = http.newCall(new Request.Builder().url(held).build()).execute()) {
            assertArrayEquals(png.toByteArray(), r.body().bytes());
        }
    }

    /** An error status from the server is told, and the screen keeps what it had: comments, replies and doubts. */
    @Test
    public void serverErrorsOnCommentsAndDoubtsAreShown() {
        Activity_dashboard dash = liveHub();
        View hub = screen(dash, FragStudLiveclass.class);
        View banner = row(list(hub, R.id.rv_promobanner, 2), 0);
        click(banner, R.id.txt_commentcount);
        View root = next(dash, Activity_comment.class).getWindow().getDecorView();
        RecyclerView rv = list(root, R.id.rv_comment_list, 1);
        // From here the comment-post endpoint answers 500, and the typed text must stay in the
        // box.
        backend.Backend.fail("promoBannerComment", 500);
        type(root, R.id.et_commentbox, "Does it cover the notes?");
        click(root, R.id.btn_commentsend);
        waitToast("Server error 500");
        assertEquals("Does it cover the notes?", text(root, R.id.et_commentbox));
        click(row(rv, 0), R.id.ll_replyclick);
        type(row(rv, 0), R.id.et_commentbox_sub, "Thanks!");
        // The reset keeps the second Server error 500 wait from matching the first toast.
        ShadowToast.reset();
        click(row(rv, 0), R.id.btn_commentsend_sub);
        waitToast("Server error 500");

        // A failing comment-list load leaves the newly opened comments screen with no adapter at
        // all.
        backend.Backend.fail("promoBannercommentlist", 501);
        click(banner, R.id.txt_commentcount);
        Activity_comment failed = next(dash, Activity_comment.class);
        waitToast("Server error 501");
        assertNull(((RecyclerView) failed.findViewById(R.id.rv_comment_list)).getAdapter());

        click(hub, R.id.tv_live_classes);
        list(hub, R.id.rv_techerlist, 2);
        backend.Backend.fail("myDautsSubj", 502);
        click(hub, R.id.flot_button_home);
        next(dash, Activity_dautPage.class);
        waitToast("Server error 502");
        // Status 0 is used to restore the subjects endpoint, so that subjects load and only the
        // doubts-list call fails.
        backend.Backend.fail("myDautsSubj", 0);
        backend.Backend.fail("myDautsList", 503);
        click(hub, R.id.flot_button_home);
        list(next(dash, Activity_dautPage.class).getWindow().getDecorView(), R.id.rv_mydautssubj, 3);
        waitToast("Server error 503");
    }

    /** Tabs tapped while the hub or a course has no data open their (empty) pages; error statuses are told. */
    @Test
    public void liveTabsWithoutDataAndServerErrors() {
        // The payment-user call fails before the hub opens. The class and course tabs still open
        // their lists, and the home tab shows zero banners.
        backend.Backend.fail("myPaymentUser", 500);
        Activity_dashboard dash = liveHub();
        View hub = screen(dash, FragStudLiveclass.class);
        settle();
        click(hub, R.id.tv_live_classes);
        waitFor(() -> hub.findViewById(R.id.rv_techerlist) != null);
        click(hub, R.id.tv_live_mycourse);
        waitFor(() -> hub.findViewById(R.id.rv_mycourselist) != null);
        click(hub, R.id.tv_home);
        list(hub, R.id.rv_promobanner, 0);
        // Back leaves the hub so it can be opened again once the failure is cleared.
        dash.onBackPressed();

        backend.Backend.fail("myPaymentUser", 0);
        // The demo-class detail load fails with 501; the error is shown and the detail screen
        // still opens, so its back button works.
        backend.Backend.fail("live_Democlass", 501);
        click(dash.getWindow().getDecorView(), R.id.btn_liveclass);
        View live = screen(dash, FragStudLiveclass.class);
        list(live, R.id.rv_promobanner, 2);
        click(live, R.id.tv_live_classes);
        assertTrue(row(list(live, R.id.rv_techerlist, 2), 0).performClick());
        waitToast("Server error 501");
        click(screen(dash, Frag_demoliveclassDetails.class), R.id.iv_backdemovclass);

        // The course detail load fails with 502; its notes and live tabs still switch to their
        // lists.
        backend.Backend.fail("Mycourselist", 502);
        click(live, R.id.tv_live_mycourse);
        assertTrue(row(list(live, R.id.rv_mycourselist, 1), 0).performClick());
        waitToast("Server error 502");
        View course = screen(dash, Frag_mycourse.class);
        click(course, R.id.tv_notes_myclas);
        waitFor(() -> course.findViewById(R.id.rv_mynotes) != null);
        click(course, R.id.tv_liveclass_myclas);
        waitFor(() -> course.findViewById(R.id.rv_mycoursevideo) != null);
    }

    /** Leaving a live screen before its data comes is safe; data that comes while the app is in the background shows on return. */
    @Test
    public void liveScreensLeftEarlyOrInTheBackground() {
        // Logs in, then builds its own dashboard through a controller so the test can pause, stop
        // and resume it.
        login();
        ActivityController<Activity_dashboard> controller = Robolectric.buildActivity(Activity_dashboard.class).setup();
        Activity_dashboard dash = controller.get();
        View home = screen(dash, Frag_home.class);
        settle();
        // Tapping live class and leaving at once must not crash when the data arrives later, and
        // home stays on top.
        leaveEarly(dash, home.findViewById(R.id.btn_liveclass));
        assertTrue(top(dash) instanceof Frag_home);

        assertTrue(home.findViewById(R.id.btn_liveclass).performClick());
        // The hub transaction is committed before the dashboard stops, so its load runs while the
        // app is in the background.
        dash.getSupportFragmentManager().executePendingTransactions();
        controller.pause().stop();
        settle();
        // After resume, the banners that arrived during the stop must be shown.
        controller.start().resume();
        View hub = screen(dash, FragStudLiveclass.class);
        list(hub, R.id.rv_promobanner, 2);

        click(hub, R.id.tv_live_classes);
        // The same early leave is done from a demo-class row and an owned-course row, and the hub
        // stays on top afterwards.
        leaveEarly(dash, row(list(hub, R.id.rv_techerlist, 2), 0));
        click(hub, R.id.tv_live_mycourse);
        leaveEarly(dash, row(list(hub, R.id.rv_mycourselist, 1), 0));
        assertTrue(top(dash) instanceof FragStudLiveclass);
    }
}
