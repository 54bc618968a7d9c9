/*
 * Lists the playable streams of one video and opens the player on the one the user taps. onCreate
 * reads the video id, title and live-class extras, then two seconds later loadData asks the
 * extractor for the stream config. For live content with an HLS manifest it fills videoLists with
 * one entry; otherwise it adds one entry per muxed stream, and loadAdapter then shows them. A tap,
 * once storage write permission is granted, makes openPlayer build a one-group JSON playlist in
 * arrayMain. SampleListLoader copies that array, parses it into PlaylistGroup and PlaylistHolder
 * objects off the main thread, and starts PlayerActivity with the first playlist's media items.
 */
package com.selvivik.user.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.adapter.AdapterVideoQ;
import com.selvivik.user.player.DemoUtil;
import com.selvivik.user.player.IntentUtil;
import com.selvivik.user.player.PlayerActivity;
import com.selvivik.user.utils.Constants;
import com.selvivik.user.utils.VideoList;
import com.github.kotvertolet.youtubejextractor.JExtractorCallback;
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoDetails;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.github.kotvertolet.youtubejextractor.models.youtube.playerResponse.MuxedStream;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class Activity_stream extends AppCompatActivity {
    private String videoId = "";
    private String live_classid = "";
    private boolean isLiveClass = false;
    /**
     * No code in this class assigns it, so it is forwarded to the player as the AUDIO extra with a
     * null value.
     */
    private String Audiourl = null;
    private String title = null;
    private RecyclerView rv_videoqualtiy = null;
    private ProgressBar mainProgressBar;
    /**
     * The result callback is empty, so after the user grants the permission they must tap a row
     * again to open the player.
     */
    private ActivityResultLauncher<String> mPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result ->
    {
    });
    /**
     * Filled by the extractor callback and indexed by adapter position in openPlayer. It is never
     * cleared, so every successful extraction adds its entries after any that are already there.
     */
    private List<VideoList> videoLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turns off StrictMode's checks on the main thread, so disk or network work done there is
        // not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_stream);
        videoId = getIntent().getStringExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID);
        live_classid = getIntent().getStringExtra(Constants.EXTRA_USE_LIVE_CLASS_ID);
        title = getIntent().getStringExtra(Constants.EXTRA_VIDEO_YOUTUBE_NAME);
        // Defaults to false when absent. The same value is later sent to the player both as the
        // live-class flag and as the OFFLINE extra.
        isLiveClass = getIntent().getBooleanExtra("live", false);
        rv_videoqualtiy = findViewById(R.id.rv_videoqualtiy);
        rv_videoqualtiy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mainProgressBar = findViewById(R.id.prgrBar);
        // A Handler built with no arguments posts to the looper of the thread that creates it, the
        // main thread here, so loadData starts on the main thread after a 2000 ms delay.
        new Handler().postDelayed(() ->
        {
            loadData();
        }, 2000);
    }

    private void loadData() {

        YoutubeJExtractor youtubeJExtractor = new YoutubeJExtractor();
        youtubeJExtractor.extract(videoId, new JExtractorCallback() {
            @Override
            public void onSuccess(VideoPlayerConfig videoPlayerConfig) {
                // Logs every adaptive format for diagnostics only. None of these formats is added
                // to videoLists.
                for (int i = 0; i < videoPlayerConfig.getStreamingData().getAdaptiveFormats().size(); i++) {
                    Log.e("vkm", "onSuccess: " + videoPlayerConfig.getStreamingData().getAdaptiveFormats().get(i).getItag());
                    Log.e("vkm", "onSuccess: " + videoPlayerConfig.getStreamingData().getAdaptiveFormats().get(i).getType());
                    Log.e("vkm", "onSuccess: " + videoPlayerConfig.getStreamingData().getAdaptiveFormats().get(i).getFps());
                    Log.e("vkm", "onSuccess: " + videoPlayerConfig.getStreamingData().getAdaptiveFormats().get(i).getUrl());
                    Log.e("vkm", "onSuccess: " + videoPlayerConfig.getStreamingData().getAdaptiveFormats().get(i).getQuality());
                    Log.e("vkm", "onSuccess: " + videoPlayerConfig.getStreamingData().getAdaptiveFormats().get(i).getAudioQuality());
                    Log.e("vkm", "onSuccess: " + videoPlayerConfig.getStreamingData().getAdaptiveFormats().get(i).getApproxDurationMs());
                    Log.e("vkm", "onSuccess: " + videoPlayerConfig.getStreamingData().getAdaptiveFormats().get(i).getHeight());
                }
                String video_TITLE = "";
                if (title != null && title.length()>0) {
                    // Drops every character that is neither a word character nor whitespace, then
                    // adds a millisecond timestamp. For example, "Maths: Lesson 1!" becomes "Maths
                    // Lesson 1_" followed by the current epoch millis. A null or empty title
                    // leaves the name as "".
                    video_TITLE = title.replaceAll("[^\\w\\s]", "") + "_" + System.currentTimeMillis();
                }

                final VideoDetails videoDetails = videoPlayerConfig.getVideoDetails();

                // Only live content that also has an HLS manifest gets the single "Play Video"
                // entry. A live video without a manifest falls through to the muxed-stream branch.
                if (videoDetails.isLiveContent() && videoPlayerConfig.getStreamingData().getHlsManifestUrl() != null) {
                    mainProgressBar.setVisibility(View.GONE);
                    String hls_manifest = videoPlayerConfig.getStreamingData().getHlsManifestUrl();
                    VideoList videoList = new VideoList(hls_manifest, "Play Video", "", video_TITLE, videoId);
                    videoLists.add(videoList);
                    loadAdapter();
                } else {
                    mainProgressBar.setVisibility(View.GONE);
                    for (final MuxedStream muxedStream : videoPlayerConfig.getStreamingData().getMuxedStreams()) {
                        Log.e("TAG", "getStreamingData: " + muxedStream.getUrl());
                        Log.e("TAG", "getStreamingData: " + muxedStream.getQuality());
                        Log.e("TAG", "getStreamingData: " + muxedStream.getAudioQuality());
                        // Concatenating with "" turns the quality value into the row label,
                        // whatever its type.
                        VideoList videoList = new VideoList(muxedStream.getUrl(), muxedStream.getQuality() + "", "", video_TITLE, videoId);
                        videoLists.add(videoList);
                    }
                    loadAdapter();
                }
            }

            @Override
            public void onNetworkException(YoutubeRequestException youtubeRequestException) {
                // Handle network exceptions
                Log.e("vkm", "onNetworkException: " + youtubeRequestException.toString());
                mainProgressBar.setVisibility(View.GONE);
                Toast.makeText(Activity_stream.this, "No internet connection", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception exception) {
                // Handle video extraction failures
                Log.e("vkm", "onError: " + exception.toString());
                mainProgressBar.setVisibility(View.GONE);
                Toast.makeText(Activity_stream.this, "Video unavailable", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new adapter over the shared videoLists. Its click callback receives the row
     * position and a type string, and both are passed to openPlayer.
     */
    private void loadAdapter() {

        AdapterVideoQ adapterVideoQ = new AdapterVideoQ(this, videoLists, (position, type) -> {
            // Three cases: permission already granted opens the player; a previous denial shows a
            // dialog that points to settings; otherwise the system permission prompt is launched.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
                openPlayer(position, type);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Permission was denied before: point the user to the app settings
                new AlertDialog.Builder(this)
                        .setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions " +
                                "for this action. Please open settings, go to permissions and allow them.")
                        .setPositiveButton("Settings", (dialog, which) -> {
                            // Opens this app's details page in system settings so the user can
                            // grant the permission by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
                        .setNegativeButton("Cancel", (dialog, which) -> {
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            } else {
                Log.e("vkm", "else: ");
                // Reached on the first request, or whenever the system says no rationale is
                // needed.
                mPermissionResult.launch(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        rv_videoqualtiy.setAdapter(adapterVideoQ);
    }

    /**
     * For a row with type "720p", this builds [{"name":"720p","samples":[{"name":<video
     * name>,"uri":<url>}]}]. Spaces in the URL are encoded as %20 before parsing. If a
     * JSONException occurs, the stack trace is printed and no player is started.
     */
    private void openPlayer(int position, String type) {
        try {
            Uri uri = Uri.parse(videoLists.get(position).getUrl().replaceAll(" ", "%20"));
            JSONObject group = new JSONObject();
            group.put("name", type);
            JSONArray samples = new JSONArray();
            JSONObject sample = new JSONObject();
            sample.put("name", videoLists.get(position).getVideoname());
            sample.put("uri", uri);
            samples.put(sample);
            group.put("samples", samples);
            // Replaced on every tap; each SampleListLoader keeps the one it was started with.
            arrayMain = new JSONArray();
            arrayMain.put(group);
            playVideo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private JSONArray arrayMain = null;

    /**
     * AsyncTask.execute runs tasks one at a time on a background thread, so loaders started by
     * quick repeated taps run in order.
     */
    private void playVideo() {
        Log.e("vkm", "playVideo: ");

        new SampleListLoader().execute();
    }

    private final class SampleListLoader extends AsyncTask<String, Void, List<PlaylistGroup>> {
        /**
         * Copied when the loader is constructed, so playVideo must be called only after openPlayer
         * has set arrayMain.
         */
        private final JSONArray arrayMain = Activity_stream.this.arrayMain;

        @Override
        protected List<PlaylistGroup> doInBackground(String... uris) {
            List<PlaylistGroup> groups = new ArrayList<>();
            // The data source is closed in the finally block after each sample.
            DataSource dataSource = DemoUtil.getDataSourceFactory(getApplicationContext()).createDataSource();
            JSONArray samples = null;
            try {
                // Only the first group's samples are read. Because openPlayer always puts in
                // exactly one sample, this loop runs once.
                samples = arrayMain.getJSONObject(0).getJSONArray("samples");
                for (int i = 0; i < samples.length(); i++) {
                    DataSpec dataSpec = new DataSpec(Uri.parse(samples.getJSONObject(i).getString("uri")));
                    InputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
                    try {
                        // Parses arrayMain's own serialized text back into playlist objects. A
                        // parse failure is printed and leaves groups holding whatever was added
                        // before the failure.
                        readPlaylistGroups(new JsonReader(new InputStreamReader(convertStringToInputStream(arrayMain.toString()), "UTF-8")), groups);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        DataSourceUtil.closeQuietly(dataSource);
                    }
                    Log.e("vkmp", "onPostExecute: " + samples.getJSONObject(i).getString("uri"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return groups;
        }

        @Override
        protected void onPostExecute(List<PlaylistGroup> result) {

            // Runs on the main thread. The parse must have produced at least one group with at
            // least one playlist, otherwise get(0) throws IndexOutOfBoundsException.
            Log.e("vkmp", "onPostExecute: " + result.get(0).playlists.get(0).mediaItems);
            Intent videoIntent = new Intent(Activity_stream.this, PlayerActivity.class);
            videoIntent.putExtra("prefer_extension_decoders", false);
            videoIntent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID, videoId);
            videoIntent.putExtra(Constants.EXTRA_USE_LIVE_CLASS_BOLLEAN, isLiveClass);
            videoIntent.putExtra(Constants.EXTRA_USE_LIVE_CLASS_ID, live_classid);
            videoIntent.putExtra(Constants.AUDIO, Audiourl);
            // OFFLINE gets the same value as the live-class flag.
            videoIntent.putExtra(Constants.OFFLINE, isLiveClass);
            // Sends the whole quality list as its toString text rather than as structured extras.
            videoIntent.putExtra(Constants.JSON, videoLists.toString());
            IntentUtil.addToIntent(result.get(0).playlists.get(0).mediaItems, videoIntent);
            startActivity(videoIntent);
            return;
        }

        /**
         * Encodes as UTF-8 to match the UTF-8 reader that consumes this stream.
         */
        private InputStream convertStringToInputStream(String value) {
            return new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
        }


        /**
         * Expects a top-level JSON array of group objects and reads each one in order.
         */
        private void readPlaylistGroups(JsonReader reader, List<PlaylistGroup> groups) throws IOException {
            reader.beginArray();
            while (reader.hasNext()) {
                readPlaylistGroup(reader, groups);
            }
            reader.endArray();
        }

        /**
         * Collects a group's name and its sample entries. It merges them into an existing group
         * only after the whole object has been read.
         */
        private void readPlaylistGroup(JsonReader reader, List<PlaylistGroup> groups) throws IOException {
            String groupName = "";
            List<PlaylistHolder> playlistHolders = new ArrayList<>();

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "name":
                        groupName = reader.nextString();
                        break;
                    case "samples":
                        reader.beginArray();
                        while (reader.hasNext()) {
                            // Top-level samples are read with insidePlaylist false, so each one
                            // may hold a single nested "playlist" level.
                            playlistHolders.add(readEntry(reader, /* insidePlaylist= */ false));
                        }
                        reader.endArray();
                        break;
                    case "_comment":
                        reader.nextString(); // Ignore.
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            // Groups with the same name are merged. For example, two objects both named "720p" end
            // up as one group holding both sets of holders.
            PlaylistGroup group = getGroup(groupName, groups);
            group.playlists.addAll(playlistHolders);
        }

        /**
         * Turns one sample object into a holder. A plain entry yields one MediaItem built from its
         * keys; an entry with a "playlist" key yields the flattened items of its children.
         */
        private PlaylistHolder readEntry(JsonReader reader, boolean insidePlaylist)
                throws IOException {
            MediaItem.Builder builder = new MediaItem.Builder();
            List<PlaylistHolder> playlistHolders = null;
            String title = null;
            Uri uri = null;
            String extension = null;
            @Nullable Uri subtitleUri = null;
            @Nullable String subtitleMimeType = null;
            @Nullable String subtitleLanguage = null;

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "name":
                        title = reader.nextString();
                        break;
                    case "uri":
                        uri = Uri.parse(reader.nextString());
                        break;
                    case "extension":
                        extension = reader.nextString();
                        break;
                    case "clip_start_position_ms":
                        builder.setClipStartPositionMs(reader.nextLong());
                        break;
                    case "clip_end_position_ms":
                        builder.setClipEndPositionMs(reader.nextLong());
                        break;
                    case "ad_tag_uri":
                        builder.setAdTagUri(reader.nextString());
                        break;
                    case "drm_scheme":
                        builder.setDrmUuid(Util.getDrmUuid(reader.nextString()));
                        break;
                    case "drm_license_uri":
                    // Both spellings set the same license URI; if both appear, the later one wins.
                    case "drm_license_url":
                        builder.setDrmLicenseUri(reader.nextString());
                        break;
                    case "drm_key_request_properties":
                        Map<String, String> requestHeaders = new HashMap<>();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            requestHeaders.put(reader.nextName(), reader.nextString());
                        }
                        reader.endObject();
                        builder.setDrmLicenseRequestHeaders(requestHeaders);
                        break;
                    case "drm_session_for_clear_content":
                        // When true, DRM sessions are also used for clear video and audio tracks.
                        // When false, the builder keeps its default.
                        if (reader.nextBoolean()) {
                            builder.setDrmSessionForClearTypes(ImmutableList.of(C.TRACK_TYPE_VIDEO,
                                    C.TRACK_TYPE_AUDIO));
                        }
                        break;
                    case "drm_force_default_license_uri":
                        builder.setDrmForceDefaultLicenseUri(reader.nextBoolean());
                        break;
                    case "drm_multi_session":
                        builder.setDrmMultiSession(reader.nextBoolean());
                        break;
                    case "subtitle_uri":
                        subtitleUri = Uri.parse(reader.nextString());
                        break;
                    case "subtitle_mime_type":
                        subtitleMimeType = reader.nextString();
                        break;
                    case "subtitle_language":
                        subtitleLanguage = reader.nextString();
                        break;
                    case "playlist":
                        // Only one level of nesting is allowed. A playlist inside a playlist entry
                        // makes checkState throw IllegalStateException.
                        Assertions.checkState(!insidePlaylist, "Invalid nesting of playlists");
                        playlistHolders = new ArrayList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            playlistHolders.add(readEntry(reader, /* insidePlaylist= */ true));
                        }
                        reader.endArray();
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();

            // When a playlist is present, the entry's own uri, clip, DRM and subtitle settings are
            // not used. The children's items are joined in order under the entry's title.
            if (playlistHolders != null) {
                List<MediaItem> mediaItems = new ArrayList<>();
                for (int i = 0; i < playlistHolders.size(); i++) {
                    mediaItems.addAll(playlistHolders.get(i).mediaItems);
                }
                return new PlaylistHolder(title, mediaItems);
            }

            @Nullable
            String adaptiveMimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri, extension));
            builder
                    .setUri(uri)
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).build())
                    .setMimeType(adaptiveMimeType);
            // A subtitle URI requires a MIME type. If subtitle_mime_type is missing, checkNotNull
            // throws with the message shown.
            if (subtitleUri != null) {
                builder.setSubtitles(ImmutableList.of(
                        new MediaItem.Subtitle(
                                subtitleUri,
                                Assertions.checkNotNull(subtitleMimeType, "subtitle_mime_type is required if subtitle_uri is set."),
                                subtitleLanguage)));
            }
            return new PlaylistHolder(title, ImmutableList.of(builder.build()));
        }

        /**
         * Finds a group by name with a null-safe comparison, or appends a new one. Groups
         * therefore keep the order in which their names first appear.
         */
        private PlaylistGroup getGroup(String groupName, List<PlaylistGroup> groups) {
            for (int i = 0; i < groups.size(); i++) {
                if (Util.areEqual(groupName, groups.get(i).title)) {
                    return groups.get(i);
                }
            }
            PlaylistGroup group = new PlaylistGroup(groupName);
            groups.add(group);
            return group;
        }
    }

    /**
     * A named bucket whose playlist list is filled after construction through getGroup.
     */
    private static final class PlaylistGroup {

        public final String title;
        public final List<PlaylistHolder> playlists;

        public PlaylistGroup(String title) {
            this.title = title;
            this.playlists = new ArrayList<>();
        }
    }

    /**
     * One playable entry: a title plus one or more media items held in a read-only list.
     */
    private static final class PlaylistHolder {

        public final String title;
        public final List<MediaItem> mediaItems;

        private PlaylistHolder(String title, List<MediaItem> mediaItems) {
            // An empty item list, for example "playlist": [], makes checkArgument throw
            // IllegalArgumentException. The copy keeps later changes to the caller's list from
            // reaching this holder.
            Assertions.checkArgument(!mediaItems.isEmpty());
            this.title = title;
            this.mediaItems = Collections.unmodifiableList(new ArrayList<>(mediaItems));
        }

    }

    /**
     * Only calls the framework; no work is tied to start or stop.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
