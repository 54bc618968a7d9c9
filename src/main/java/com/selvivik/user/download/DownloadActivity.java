/*
 * Reads the JSON array kept in Shared once, in onCreate, and turns each entry into a VideoList row
 * whose url is a file Uri built from the stored path. The rows go to AdapterVideoQ. Tapping a row
 * builds one MediaItem from that row and starts PlayerActivity with the OFFLINE flag set. Nothing
 * reloads the list later, so videos saved while this screen is open appear only when it is opened
 * again.
 */
package com.selvivik.user.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.selvivik.user.R;
import com.selvivik.user.adapter.AdapterVideoQ;
import com.selvivik.user.databinding.ActivityDownloadBinding;
import com.selvivik.user.player.IntentUtil;
import com.selvivik.user.player.PlayerActivity;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Constants;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.utils.VideoList;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the videos saved by PlayerActivity (Shared videoData) and plays one from its local file.
 */
public class DownloadActivity extends AppCompatActivity {
    private ActivityDownloadBinding binding;
    private CommonHelper commonHelper;
    /**
     * Filled only in onCreate; adapter positions index straight into it, so row order is the order
     * in which entries were appended to the saved array.
     */
    private List<VideoList> videoLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new CommonHelper(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rvDownload.setLayoutManager(new LinearLayoutManager(this));
        try {
            JSONArray array = new JSONArray(Shared.getVideodata());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                videoLists.add(new VideoList(Uri.fromFile(new File(object.getString("path"))).toString(),
                        object.getString("title"), "", object.getString("title"), object.getString("videoId")));
            }
        } catch (JSONException e) {
            // A malformed entry or a missing key stops the loop at that entry: rows parsed before
            // it stay, and the rest are dropped.
            e.printStackTrace();
        }
        // The empty-state text depends only on what was parsed, so a failure on the first entry
        // also shows it.
        binding.txtNodata.setVisibility(videoLists.isEmpty() ? View.VISIBLE : View.GONE);
        // The callback's second argument is ignored, so every click type opens the player.
        binding.rvDownload.setAdapter(new AdapterVideoQ(this, videoLists, (position, type) -> openPlayer(position)));
    }

    private void openPlayer(int position) {
        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(videoLists.get(position).getUrl())
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(videoLists.get(position).getVideoname()).build())
                .build();
        Intent intent = new Intent(this, PlayerActivity.class);
        // With OFFLINE true, PlayerActivity does not show its download action, so a local file is
        // not copied a second time.
        intent.putExtra(Constants.OFFLINE, true);
        // Only one item is written, so the player receives a playlist of exactly one entry, at
        // index 0.
        IntentUtil.addToIntent(Collections.singletonList(mediaItem), intent);
        startActivity(intent);
    }
}
