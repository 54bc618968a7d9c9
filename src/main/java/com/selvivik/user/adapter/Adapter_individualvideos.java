/*
 * Shows a list of videos from a JSON array, one row per object, and opens the stream screen when a
 * row is tapped. Binding fills the subject and course labels, the title, the description and a
 * Glide thumbnail, and shows a lock overlay on unpaid live-class rows. The Holder's click listener
 * reads the same videoIds array at the row's current position and applies the same live_class and
 * payment_user test as the overlay, so a locked row shows a purchase toast instead of launching
 * Activity_stream. Every holder also runs an endless fade animation on its live indicator.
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

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_stream;
import com.selvivik.user.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_individualvideos extends RecyclerView.Adapter<Adapter_individualvideos.Holder> {

    /**
     * Read by binding, item counting and the click listener. Each entry must be an object holding
     * the string keys used below, or that row's bind or tap ends in its catch block.
     */
    public JSONArray videoIds;


    public Adapter_individualvideos(JSONArray videoIds, String mainplaylist) {
        this.videoIds = videoIds;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_individual, parent, false);
        return new Adapter_individualvideos.Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // A missing key or a non-object entry throws JSONException part way through. Views set
        // before it keep the new values, and later ones keep whatever a recycled row last showed.
        try {
            JSONObject jsonObject = videoIds.getJSONObject(position);
            // With combined_id "1", both label rows show: for example, subjectname "Physics" goes
            // to the course text and combiendname "Batch A" goes to the subject text. Any other
            // value hides the course row and puts subjectname in the subject text.
            if (jsonObject.getString("combined_id").equalsIgnoreCase("1")) {
                holder.ll_course.setVisibility(View.VISIBLE);
                holder.ll_subject.setVisibility(View.VISIBLE);
                holder.txt_pcourse.setText(jsonObject.getString("subjectname"));
                holder.txt_pbsubject.setText(jsonObject.getString("combiendname"));
            } else {
                holder.ll_course.setVisibility(View.GONE);
                holder.ll_subject.setVisibility(View.VISIBLE);
                holder.txt_pbsubject.setText(jsonObject.getString("subjectname"));
            }
            // video_url is inserted as one path segment before /0.jpg, so a value of abc gives a
            // path ending in /vi/abc/0.jpg. It is used as an id, not as a full address.
            String scrThumbUrl = "https://img.youtube.com/vi/" + jsonObject.getString("video_url") + "/0.jpg";
            holder.txt_videodescription.setText(jsonObject.getString("video_description"));
            holder.txt_videotitle.setText(jsonObject.getString("video_title"));
            holder.user_liveclass.setVisibility(View.VISIBLE);
            // The overlay shows only when live_class is "2" and payment_user is not "1", as the
            // tap rule below refuses just those rows.
            if (jsonObject.getString("live_class").equalsIgnoreCase("2")) {
                if (jsonObject.getString("payment_user").equals("1")) {
                    holder.fl_overlay.setVisibility(View.GONE);
                } else {
                    holder.fl_overlay.setVisibility(View.VISIBLE);

                }
            } else {
                holder.fl_overlay.setVisibility(View.GONE);
            }

            // Glide shows the placeholder first, then a half-size thumbnail, then the full image.
            // Because the memory cache is skipped, each rebind is served from the disk cache or
            // the network. into() also cancels any earlier load aimed at this ImageView, so a
            // recycled row does not get the old row's picture.
            Glide
                    .with(holder.itemView.getContext())
                    .load(scrThumbUrl)
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.man)
                    .into(holder.iv_thumb);
            System.gc();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return videoIds.length();
    }


    public class Holder extends RecyclerView.ViewHolder {
        public ImageView iv_thumb;
        public TextView txt_videotitle;
        public LinearLayout user_liveclass,ll_subject,ll_course;
        private View live_circle;
        private ImageView fl_overlay;
        private TextView txt_pcourse,txt_pbsubject;
        public TextView txt_videodescription;

        public Holder(View itemView) {
            super(itemView);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            fl_overlay = itemView.findViewById(R.id.fl_overlay);
            txt_videotitle = itemView.findViewById(R.id.txt_videotitle);
            user_liveclass = itemView.findViewById(R.id.user_liveclass);
            live_circle = itemView.findViewById(R.id.live_circle_user);
            ll_subject = itemView.findViewById(R.id.ll_subject);
            ll_course = itemView.findViewById(R.id.ll_course);
            txt_pcourse = itemView.findViewById(R.id.txt_pcourse);
            txt_pbsubject = itemView.findViewById(R.id.txt_pbsubject);
            txt_videodescription = itemView.findViewById(R.id.txt_videodescription);
            // Set once per holder. getAdapterPosition() is read at click time, so the tap uses the
            // row now shown. A row being removed reports -1, which makes getJSONObject throw, and
            // the catch then swallows the tap.
            itemView.setOnClickListener(v -> {
                try {
                    JSONObject jsonObject = videoIds.getJSONObject(getAdapterPosition());
                    // Same test as the overlay: only live_class "2" with payment_user other than
                    // "1" shows the toast. Every other row launches the stream screen with
                    // identical flags and extras, including live set to true.
                    if (jsonObject.getString("live_class").equalsIgnoreCase("2")) {
                        if (jsonObject.getString("payment_user").equals("1")) {
                            Intent intent = new Intent(v.getContext(), Activity_stream.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra(Constants.EXTRA_USE_CUSTOM_THEME, true);
                            // The id, video_title and video_url extras come from the tapped row,
                            // and the object is looked up again by the current position for each
                            // one.
                            intent.putExtra(Constants.EXTRA_USE_LIVE_CLASS_ID, videoIds.getJSONObject(getAdapterPosition()).getString("id"));
                            intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_NAME, videoIds.getJSONObject(getAdapterPosition()).getString("video_title"));
                            intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID, videoIds.getJSONObject(getAdapterPosition()).getString("video_url"));
                            intent.putExtra("live", true);
                            v.getContext().startActivity(intent);
                        } else {
                            Toast.makeText(v.getContext(), "Unlock Videos Please Purchase For Play Videos", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(v.getContext(), Activity_stream.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra(Constants.EXTRA_USE_CUSTOM_THEME, true);
                        intent.putExtra(Constants.EXTRA_USE_LIVE_CLASS_ID, videoIds.getJSONObject(getAdapterPosition()).getString("id"));
                        intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_NAME, videoIds.getJSONObject(getAdapterPosition()).getString("video_title"));
                        intent.putExtra(Constants.EXTRA_VIDEO_YOUTUBE_ID, videoIds.getJSONObject(getAdapterPosition()).getString("video_url"));
                        intent.putExtra("live", true);
                        v.getContext().startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Pulses live_circle from transparent to opaque in 1000 ms and back, so one full cycle
            // takes 2000 ms. It starts when the holder is created and does not depend on the bound
            // row's data.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(live_circle, "alpha", 0f, 1f);
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.start();
        }
    }

}
