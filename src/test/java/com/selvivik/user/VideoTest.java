/*
 * Robolectric tests that drive the app from the dashboard through course pages into
 * Activity_stream, PlayerActivity and DownloadActivity. Each test logs in, opens a list and clicks
 * a row found by its text, then waits for the activity that click starts. streams, play, player
 * and plays are then used in that order: they run the stream screen's delayed work, grant storage,
 * pick a stream row, and check that the player has one item that plays to its end. Expected media
 * URIs are built from base, the back-end address inherited from AppTest.
 */
package com.selvivik.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.selvivik.user.activity.Activity_dashboard;
import com.selvivik.user.activity.Activity_stream;
import com.selvivik.user.download.DownloadActivity;
import com.selvivik.user.player.PlayerActivity;
import com.selvivik.user.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Stream list and player, live chat, downloads. */
public class VideoTest extends AppTest {

    /** The row of the list under root that shows the text, once it is there. */
    static View row(View root, int list, String text) {
        // A one-element array lets the lambda record the matching row, since a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        waitFor(() -> {
            // The list is looked up inside the condition rather than once, so a list that is not
            // inflated yet gives null, and with it false, instead of failing.
            RecyclerView rv = root.findViewById(list);
            // Only children currently laid out in the RecyclerView are searched, so a row that is
            // off screen is not found.
            for (int i = 0; rv != null && i < rv.getChildCount(); i++)
                if (shows(rv.getChildAt(i), text)) return (found[0] = rv.getChildAt(i)) != null;
            return false;
        });
        // Holds null unless the condition matched a row.
        return found[0];
    }

    /**
     * A depth-first search. A TextView matches on a prefix of its text, so "720p" would also match
     * "720p HD". Other views recurse through their ViewGroup children, and any other leaf view is
     * no match.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().startsWith(text);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Activity_stream's list of streams once extracted (after its 2 s delay). */
    static RecyclerView streams(Activity_stream stream, int count) {
        // Runs main-looper tasks posted up to two seconds ahead. Without this the list count below
        // would not change.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView rv = stream.findViewById(R.id.rv_videoqualtiy);
        // Waits for an exact count, for example 2 for a free video's 360p and 720p rows, or 1 for
        // a live class's single "Play Video" row.
        waitFor(() -> rv.getChildCount() == count);
        return rv;
    }

    static PlayerActivity play(Activity_stream stream, RecyclerView rv, String quality) {
        // The grant comes before the click so that the click goes on to start PlayerActivity.
        // freeVideoPlaysPickedStream shows that without it, the same click starts a permission
        // request instead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(row(rv, R.id.rv_videoqualtiy, quality).performClick());
        // waitNext is given the stream screen because that activity is the one that starts the
        // player.
        return waitNext(stream, PlayerActivity.class);
    }

    static Player player(Activity a) {
        // The player is read from player_view. Exactly one media item, the chosen stream, is
        // expected.
        Player p = ((StyledPlayerView) a.findViewById(R.id.player_view)).getPlayer();
        assertEquals(1, p.getMediaItemCount());
        return p;
    }

    /** Lets time pass until the player has played to its end, and checks it had no error and the stream's one second. */
    static void plays(Player p) {
        // Waiting stops on either an error or the ended state, so a failing stream ends the wait
        // early and the next assert reports the error.
        waitFor(() -> p.getPlayerError() != null || p.getPlaybackState() == Player.STATE_ENDED);
        assertNull(p.getPlayerError());
        // getDuration is in milliseconds.
        assertEquals(1000, p.getDuration());
    }

    static String uri(Player p) {
        // Expects a current media item with a local configuration. Its URI is compared against
        // paths relative to base.
        return p.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** A free video opens its streams; the picked one, once storage is granted, goes to the player. */
    @Test
    public void freeVideoPlaysPickedStream() {
        Activity_dashboard dash = login();
        View root = openCourse(dash, "Physics Batch A");
        assertTrue(row(root, R.id.rv_freevideo, "Welcome to Physics A").performClick());
        Activity_stream stream = waitNext(dash, Activity_stream.class);
        RecyclerView rv = streams(stream, 2);
        // This first click comes before any grant, so the stream screen asks for the permission,
        // using the action Android uses for runtime permission requests.
        assertTrue(row(rv, R.id.rv_videoqualtiy, "720p").performClick());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(stream).getAction());
        // play grants the permission and clicks the same 720p row again, which now opens the
        // player.
        PlayerActivity player = play(stream, rv, "720p");
        Player p = player(player);
        // The 720p stream is served under media/, with the video id and the quality in the file
        // name.
        assertEquals(base + "media/phyIntro001-720.mp4", uri(p));
        assertTrue(p.getPlayWhenReady());
        plays(p);
        // The free video plays without the chat panel, unlike the live class below.
        assertEquals(View.GONE, player.findViewById(R.id.ll_chat).getVisibility());
    }

    /** The purchase gate: a paid video of a course the user has not bought does not open. */
    @Test
    public void paidVideoOfAnotherCourseStaysLocked() {
        Activity_dashboard dash = login();
        View root = openCourse(dash, "Physics Batch A");
        // This video sits in the list rv_videolist, not in rv_freevideo.
        assertTrue(row(root, R.id.rv_videolist, "Kinematics in one dimension").performClick());
        // Lets the click's work finish so that its toast exists before it is read.
        idle();
        assertEquals("Please Purchased this video for play", ShadowToast.getTextOfLatestToast());
        // No started activity means the player screen was not opened.
        assertNull(Shadows.shadowOf(dash).getNextStartedActivity());
    }

    /** A live class video of the user's course plays its live stream and shows the class chat; sending adds her message on the right. */
    @Test
    public void liveClassShowsChat() {
        Activity_dashboard dash = login();
        // The decor view is searched because the live class pages are reached inside the
        // dashboard's window, with Activity_stream the first new activity.
        View root = dash.getWindow().getDecorView();
        click(root, R.id.btn_liveclass);
        // tv_live_mycourse may be missing or hidden for a while, so both cases are waited out
        // before clicking.
        waitFor(() -> root.findViewById(R.id.tv_live_mycourse) != null && root.findViewById(R.id.tv_live_mycourse).getVisibility() == View.VISIBLE);
        click(root, R.id.tv_live_mycourse);
        // Rows match on a text prefix, so the teacher's name picks the course row.
        assertTrue(row(root, R.id.rv_mycourselist, "Ms. Nair").performClick());
        assertTrue(row(root, R.id.rv_mycoursevideo, "Live: Isomerism").performClick());
        Activity_stream stream = waitNext(dash, Activity_stream.class);
        // A live video gives one "Play Video" row rather than quality rows.
        PlayerActivity player = play(stream, streams(stream, 1), "Play Video");
        Player p = player(player);
        // Live content comes as an HLS playlist under hls/, not as an MP4.
        assertEquals(base + "hls/chmLive2011.m3u8", uri(p));
        plays(p);
        View proot = player.getWindow().getDecorView();
        assertEquals(View.VISIBLE, proot.findViewById(R.id.ll_chat).getVisibility());
        // A message already posted by another user, whose sender name is shown in
        // text_message_name.
        View other = row(proot, R.id.rv_chat, "Which chapter is this from?");
        assertEquals("Ravi Kumar", text(other, R.id.text_message_name));
        type(proot, R.id.et_message, "From chapter 3");
        click(proot, R.id.iv_send);
        View mine = row(proot, R.id.rv_chat, "From chapter 3");
        // The user's own message uses the body view text_message_body_my rather than the
        // other-sender layout.
        assertTrue(mine.findViewById(R.id.text_message_body_my) != null);
        // Sending clears the input field.
        assertEquals("", text(proot, R.id.et_message));
    }

    /** A played video saved for offline viewing is listed in Downloads and plays from its local file. */
    @Test
    public void downloadedVideoPlaysOffline() {
        Activity_dashboard dash = login();
        View root = dash.getWindow().getDecorView();
        assertTrue(row(openCourse(dash, "Chemistry Batch B"), R.id.rv_freevideo, "What is organic chemistry").performClick());
        Activity_stream stream = waitNext(dash, Activity_stream.class);
        PlayerActivity online = play(stream, streams(stream, 2), "360p");
        // The download starts from the online player, and its toast is awaited before moving on.
        click(online.getWindow().getDecorView(), R.id.txt_download);
        waitToast("Video saved for offline viewing");
        // Downloads open from the dashboard's navigation, so waitNext watches the dashboard.
        click(root, R.id.txt_nav_download);
        DownloadActivity downloads = waitNext(dash, DownloadActivity.class);
        View droot = downloads.getWindow().getDecorView();
        // A hidden txt_nodata means the download list is not empty.
        assertEquals(View.GONE, droot.findViewById(R.id.txt_nodata).getVisibility());
        assertTrue(row(droot, R.id.rv_download, "What is organic chemistry").performClick());
        PlayerActivity offline = waitNext(downloads, PlayerActivity.class);
        Player p = player(offline);
        String uri = uri(p);
        // The URI is passed as the assert message so that a failure shows it. A file: scheme means
        // local playback.
        assertTrue(uri, uri.startsWith("file:"));
        plays(p);
        // The local file must have content. A missing file also gives length 0, so this checks
        // that it exists too.
        assertTrue(new File(Uri.parse(uri).getPath()).length() > 0);
        // A video played from its local file hides the download action.
        assertEquals(View.GONE, offline.findViewById(R.id.txt_download).getVisibility());
    }

    /** A video the extractor can't give ends the spinner with a message. */
    @Test
    public void unavailableVideoStopsTheSpinner() {
        // Built directly with only the video id extra, skipping login. The id is one for which the
        // extractor gives nothing.
        Activity_stream stream = Robolectric.buildActivity(Activity_stream.class,
                new Intent().putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID, "removed0001")).setup().get();
        // Runs the screen's two-second delayed extraction.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitToast("Video unavailable");
        // The progress bar must be hidden once the failure is reported.
        assertEquals(View.GONE, stream.findViewById(R.id.prgrBar).getVisibility());
    }
}
