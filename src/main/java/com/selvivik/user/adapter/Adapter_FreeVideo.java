/*
 * Lists free YouTube videos from a JSONArray of objects holding "video_url", "video_title" and
 * "id". Each row loads a thumbnail with Glide, built from the video id, and shows the title. A tap
 * opens Activity_stream with the title, the id and the video id as extras, plus the custom-theme
 * flag and "live" set to false.
 */
package com.selvivik.user.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_stream;
import com.selvivik.user.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_FreeVideo extends RecyclerView.Adapter<Adapter_FreeVideo.Holder> {
    private JSONArray videoIds;

    public Adapter_FreeVideo(JSONArray videoIds) {
        this.videoIds = videoIds;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_freevideo, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            JSONObject jsonObject = videoIds.getJSONObject(position);
            // "video_url" is used as a bare YouTube video id placed into the image path, so an id
            // of "abc123" loads the image at /vi/abc123/0.jpg.
            String url = "https://img.youtube.com/vi/" + jsonObject.getString("video_url") + "/0.jpg";
            // thumbnail(0.5f) first shows a half-resolution version. skipMemoryCache skips the
            // memory cache, while DiskCacheStrategy.ALL still keeps the image on disk. The
            // placeholder shows until loading finishes.
            Glide.with(holder.itemView.getContext()).load(url).thumbnail(0.5f).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.man).into(holder.iv_thumb);
            System.gc();
            // The title is set after the image request starts, so if the title key is missing, the
            // thumbnail still loads and only the title stays stale.
            holder.txt_videotitle.setText(jsonObject.getString("video_title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return videoIds.length();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView iv_thumb;
        private TextView txt_videotitle;

        public Holder(View itemView) {
            super(itemView);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            txt_videotitle = itemView.findViewById(R.id.txt_videotitle);

            // The listener is set once per holder and reads the current position at each tap, so a
            // recycled holder opens the video it now shows.
            itemView.setOnClickListener(v -> {
                try {
                    videoIds.getJSONObject(getAdapterPosition());
                    Intent intent = new Intent(v.getContext(), Activity_stream.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(Constants.EXTRA_USE_CUSTOM_THEME, true);
                    intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_NAME, videoIds.getJSONObject(getAdapterPosition()).getString("video_title"));
                    intent.putExtra(Constants.EXTRA_USE_LIVE_CLASS_ID, videoIds.getJSONObject(getAdapterPosition()).getString("id"));
                    intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID, videoIds.getJSONObject(getAdapterPosition()).getString("video_url"));
                    intent.putExtra("live", false);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
