/*
 * Builds its playlist from the intent through IntentUtil. It owns an ExoPlayer only between
 * onStart and onStop and keeps the position across that gap in startPosition. Unless the intent
 * carries OFFLINE, a download action copies the first item's stream into app storage on a
 * background thread, then appends a title, videoId and path record to the JSON array in Shared,
 * which DownloadActivity reads. With the live-class flag set, the chat panel is shown and filled
 * from insertMessageList; sending a message posts it and then reloads the whole list.
 */
package com.selvivik.user.player;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.adapter.AdapterChat;
import com.selvivik.user.pojo.ChatBubble;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Constants;
import com.selvivik.user.utils.Shared;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the media items from the intent. A live class also shows its chat; an online video can be
 * saved for offline viewing (Shared videoData).
 */
public class PlayerActivity extends AppCompatActivity {
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private StyledPlayerView playerView;
    private ExoPlayer player;
    private List<MediaItem> mediaItems;
    /**
     * Milliseconds. It is saved in onStop and used in onStart, so it survives a stop and start but
     * not recreation, since it is never put in saved state.
     */
    private long startPosition = 0;
    /**
     * May be null when the extra is absent. It is used in the fallback file name and stored in the
     * saved record.
     */
    private String videoId;
    private String live_classid;
    private RecyclerView rv_chat;
    private EditText et_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        setContentView(R.layout.activity_player);
        videoId = getIntent().getStringExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID);
        live_classid = getIntent().getStringExtra(Constants.EXTRA_USE_LIVE_CLASS_ID);
        mediaItems = IntentUtil.createMediaItemsFromIntent(getIntent());
        playerView = findViewById(R.id.player_view);

        // A missing extra reads as false, so the download action shows by default.
        if (!getIntent().getBooleanExtra(Constants.OFFLINE, false)) {
            TextView txt_download = findViewById(R.id.txt_download);
            txt_download.setVisibility(View.VISIBLE);
            txt_download.setOnClickListener(v -> download());
        }

        // rv_chat and et_message are looked up only here and stay null otherwise; only chat code,
        // reachable from these views, uses them.
        if (getIntent().getBooleanExtra(Constants.EXTRA_USE_LIVE_CLASS_BOLLEAN, false)) {
            findViewById(R.id.ll_chat).setVisibility(View.VISIBLE);
            rv_chat = findViewById(R.id.rv_chat);
            rv_chat.setLayoutManager(new LinearLayoutManager(this));
            et_message = findViewById(R.id.et_message);
            findViewById(R.id.iv_send).setOnClickListener(v -> sendMessage());
            loadChat();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player on each start, paired with release in onStop, so no decoder is held while
        // the activity is hidden.
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(DemoUtil.getDataSourceFactory(this)))
                .build();
        playerView.setPlayer(player);
        // Starts at item 0, at the saved position.
        player.setMediaItems(mediaItems, 0, startPosition);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The position is read before release so that the next onStart resumes from it.
        startPosition = player.getCurrentPosition();
        playerView.setPlayer(null);
        player.release();
        player = null;
    }

    private void download() {
        // Only the first item of the playlist is saved.
        MediaItem mediaItem = mediaItems.get(0);
        String name = mediaItem.mediaMetadata.title == null ? "" : mediaItem.mediaMetadata.title.toString();
        // Without a title, the name becomes videoId, an underscore and the current milliseconds,
        // for example "v1_1234".
        String title = name.isEmpty() ? videoId + "_" + System.currentTimeMillis() : name;
        // Stored in app-private storage; a second download with the same title writes to the same
        // file.
        File file = new File(getFilesDir(), title + ".mp4");
        commonHelper.show();
        // The copy runs off the main thread because reading the stream blocks, and Android forbids
        // network reads on the main thread.
        new Thread(() -> {
            boolean saved = false;
            // The shared factory serves both http(s) and file URIs, so any playable item can be
            // copied the same way.
            try (InputStream in = new DataSourceInputStream(DemoUtil.getDataSourceFactory(this).createDataSource(),
                    new DataSpec(mediaItem.localConfiguration.uri));
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the lambda can capture it.
            boolean ok = saved;
            // The dialog and the Shared record are handled back on the main thread.
            runOnUiThread(() -> {
                commonHelper.dismiss();
                if (ok) {
                    saveVideo(title, file);
                } else {
                    commonHelper.ShowMesseage("Download failed");
                }
            });
        }).start();
    }

    private void saveVideo(String title, File file) {
        try {
            // Read, append, write: entries are only added, never removed or checked for
            // duplicates.
            JSONArray array = new JSONArray(Shared.getVideodata());
            JSONObject object = new JSONObject();
            object.put("title", title);
            object.put("videoId", videoId);
            object.put("path", file.getAbsolutePath());
            array.put(object);
            Shared.setVideodata(array.toString());
            commonHelper.ShowMesseage("Video saved for offline viewing");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadChat() {
        commonHelper.show();
        apiInterface.insertMessageList(Shared.getUserid(), live_classid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                if (commonHelper.failed(response)) return;
                try {
                    // Element 0 carries the status and message, and the chat entries follow, so
                    // the loop starts at index 1.
                    JSONArray array = new JSONArray(new String(Objects.requireNonNull(response.body()).bytes()));
                    if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {
                        List<ChatBubble> chatBubbles = new ArrayList<>();
                        for (int i = 1; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            chatBubbles.add(new ChatBubble(object.getString("key"), object.getString("sender"),
                                    object.getString("message"), object.getString("created_on"), object.getString("updated_on")));
                        }
                        // A new adapter is set on every load, replacing the old list completely.
                        rv_chat.setAdapter(new AdapterChat(chatBubbles, PlayerActivity.this));
                        if (!chatBubbles.isEmpty()) {
                            // Scrolls to the last entry, so the newest message is visible.
                            rv_chat.scrollToPosition(chatBubbles.size() - 1);
                        }
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    private void sendMessage() {
        String message = et_message.getText().toString().trim();
        // Blank or space-only input sends nothing.
        if (message.isEmpty()) return;
        commonHelper.show();
        apiInterface.insertMessage(Shared.getUserid(), message, live_classid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                if (commonHelper.failed(response)) return;
                try {
                    String result = new String(Objects.requireNonNull(response.body()).bytes());
                    if (commonHelper.JsonStatus(result)) {
                        // After a successful post the box is cleared and the whole chat is fetched
                        // again, so the new message appears in order.
                        et_message.setText("");
                        loadChat();
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                    }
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
}
