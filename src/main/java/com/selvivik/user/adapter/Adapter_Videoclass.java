/*
 * Lists videos from a JSON array. Each row shows a YouTube thumbnail built from the entry's
 * "video_url", a title, a time, and a pulsing live badge. A tap routes on "live_class": values
 * other than "0" and "3" count as live and open only when "paymnet_user" is "1", and otherwise a
 * toast is shown. "0" and "3" open at once with live set to false. Both paths open Activity_stream
 * with the entry's id, the video id and the custom theme flag.
 */
package com.selvivik.user.adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_stream;
import com.selvivik.user.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_Videoclass extends RecyclerView.Adapter<Adapter_Videoclass.Holder> {

    /**
     * Holds one JSON object per row, and its length is the item count.
     */
    private JSONArray videoIds;


    public Adapter_Videoclass(JSONArray videoIds) {
        this.videoIds = videoIds;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_videos, parent, false);

        return new Adapter_Videoclass.Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {

            JSONObject object = videoIds.getJSONObject(position);
            // The "video_url" value is treated as a bare YouTube video id and inserted into the
            // thumbnail path. The same value is later passed as EXTRA_VIDEO_YOUTUBE_ID.
            String video_url = "https://img.youtube.com/vi/" + object.getString("video_url") + "/0.jpg";
            // Glide shows a half-size thumbnail first, skips the memory cache and caches on disk,
            // with the placeholder shown while loading.
            Glide.with(holder.itemView.getContext()).load(video_url).thumbnail(0.5f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.man).into(holder.iv_thumb);
            System.gc();

            holder.txt_videotitle.setText(object.getString("video_title"));
            holder.txt_videotime.setText(object.getString("video_time"));
            // The badge appears only for "1" or "2". The tap logic treats every value except "0"
            // and "3" as live, so "4" gets the payment check with no badge. The else branch hides
            // the badge on recycled holders.
            if (object.getString("live_class").equalsIgnoreCase("1") || object.getString("live_class").equalsIgnoreCase("2")) {
                holder.live_circle.setBackgroundResource(R.drawable.cirel_live);
                holder.txt_livetech.setText("Live");
                holder.user_liveclass.setVisibility(View.VISIBLE);
            } else {
                holder.user_liveclass.setVisibility(View.GONE);
            }


        } catch (JSONException e) {
            // A missing key stops binding at that point, leaving later views with a recycled
            // holder's values.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return videoIds.length();
    }

    public class Holder extends RecyclerView.ViewHolder {


        private ImageView iv_thumb, iv_lock;
        private TextView txt_videotitle, txt_videotime, txt_livetech;
        private LinearLayout user_liveclass;
        private View live_circle;

        public Holder(@NonNull View itemView) {
            super(itemView);

            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            txt_videotitle = itemView.findViewById(R.id.txt_videotitle);
            iv_lock = itemView.findViewById(R.id.iv_lock);
            txt_videotime = itemView.findViewById(R.id.txt_videotime);
            user_liveclass = itemView.findViewById(R.id.user_liveclass);
            txt_livetech = itemView.findViewById(R.id.txt_livetech);

            itemView.setOnClickListener(view -> {

                try {
                    // Worked routing: "2" is neither "0" nor "3", so payment is checked. "3" fails
                    // the test and plays straight away with live false.
                    if (!videoIds.getJSONObject(getAdapterPosition()).getString("live_class").equalsIgnoreCase("0") && !videoIds.getJSONObject(getAdapterPosition()).getString("live_class").equalsIgnoreCase("3")) {
                        // Only "1", in any case, counts as paid. Any other value shows the toast
                        // and opens nothing.
                        if (videoIds.getJSONObject(getAdapterPosition()).getString("paymnet_user").equalsIgnoreCase("1")) {
                            Intent watchYoutube = new Intent(view.getContext(), Activity_stream.class);
                            watchYoutube.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The live path and the direct path put the same extras except "live",
                            // so a change to one path's extras must be copied to the other.
                            watchYoutube.putExtra(Constants.EXTRA_USE_CUSTOM_THEME, true);
                            watchYoutube.putExtra(Constants.EXTRA_USE_LIVE_CLASS_ID, videoIds.getJSONObject(getAdapterPosition()).getString("id"));
                            watchYoutube.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID, videoIds.getJSONObject(getAdapterPosition()).getString("video_url"));
                            watchYoutube.putExtra("live", true);
                            view.getContext().startActivity(watchYoutube);
                        } else {
                            Toast.makeText(view.getContext(), "Please Purchased this video for play", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent watchYoutube = new Intent(view.getContext(), Activity_stream.class);
                        watchYoutube.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        watchYoutube.putExtra(Constants.EXTRA_USE_CUSTOM_THEME, true);
                        watchYoutube.putExtra(Constants.EXTRA_USE_LIVE_CLASS_ID, videoIds.getJSONObject(getAdapterPosition()).getString("id"));
                        watchYoutube.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID, videoIds.getJSONObject(getAdapterPosition()).getString("video_url"));
                        watchYoutube.putExtra("live", false);
                        view.getContext().startActivity(watchYoutube);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            });
            live_circle = itemView.findViewById(R.id.live_circle_user);
            // Alpha runs from 0 to 1 over 1000 ms and then reverses, endlessly. It starts once per
            // holder, whatever the badge visibility.
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(live_circle, "alpha", 0f, 1f);
            fadeOut.setDuration(1000);
            fadeOut.setRepeatMode(ObjectAnimator.REVERSE);
            fadeOut.setRepeatCount(ObjectAnimator.INFINITE);
            fadeOut.start();

        }
    }


}
