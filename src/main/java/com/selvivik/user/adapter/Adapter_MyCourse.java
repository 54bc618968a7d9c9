/*
 * Shows a list of courses from a JSON array, one row per element, with the teacher name, the
 * subject, a teacher picture loaded through Glide, and a pulsing live badge. Rows are inflated
 * from list_mycourse and bound by position. A tap on a row reports its adapter position, with an
 * empty string, to the supplied OnClickInterface. The array is kept by reference and its length is
 * the item count, so edits to it show only after the adapter is notified.
 */
package com.selvivik.user.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.utils.OnClickInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_MyCourse extends RecyclerView.Adapter<Adapter_MyCourse.Holder> {

    /**
     * Used only as the Glide request owner when binding.
     */
    private Context context;

    private OnClickInterface onClickInterface;

    private JSONArray array;


    public Adapter_MyCourse(JSONArray array, OnClickInterface onClickInterface, Context context) {
        this.onClickInterface = onClickInterface;
        this.context = context;
        this.array = array;
    }

    @NonNull
    @Override
    public Adapter_MyCourse.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Adapter_MyCourse.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mycourse, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_MyCourse.Holder holder, int position) {
        // A missing key throws JSONException, which is printed and ends binding for that row, so
        // later fields keep what the recycled holder showed before.
        try {
            JSONObject object = array.getJSONObject(position);
            holder.txt_teachername.setText(object.getString("teacher_name"));
            holder.txt_subject.setText(object.getString("subject_name"));
            // Glide shows a half-size thumbnail first, skips the memory cache and caches on disk,
            // with the placeholder shown while loading.
            Glide.with(context).load(object.getString("profile_pic")).thumbnail(0.5f).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.man).into(holder.ci_teacherprofile);
            System.gc();

            // Only "1", in any case, shows the badge. The else branch must hide the frame, because
            // a recycled holder would otherwise keep an earlier row's visible badge.
            if (object.getString("live_class").equalsIgnoreCase("1")) {
                holder.live_circle.setBackgroundResource(R.drawable.cirel_live);
                holder.txt_livetech.setText("Live");
                holder.fl_mylive.setVisibility(View.VISIBLE);
            } else {
                holder.fl_mylive.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.array.length();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView txt_teachername, txt_subject,txt_livetech;
        private CircleImageView ci_teacherprofile;
        private FrameLayout fl_mylive;
        private View live_circle;

        public Holder(@NonNull View itemView) {
            super(itemView);

            txt_teachername = itemView.findViewById(R.id.txt_teachernamemyc);
            txt_subject = itemView.findViewById(R.id.txt_subjectmyc);
            ci_teacherprofile = itemView.findViewById(R.id.ci_teacherprofilemyc);
            txt_livetech = itemView.findViewById(R.id.txt_livetech);
            fl_mylive = itemView.findViewById(R.id.fl_mylive);

            // getAdapterPosition can be -1 if the row is tapped while being removed, and that
            // value goes to the callback unchecked.
            itemView.setOnClickListener(view -> onClickInterface.position(getAdapterPosition(), ""));

            live_circle = itemView.findViewById(R.id.live_circle);
            // Alpha runs from 0 to 1 over 1000 ms and then reverses, so one fade in and out takes
            // 2 seconds. It starts once per holder and keeps running whether or not the badge is
            // visible.
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(live_circle, "alpha", 0f, 1f);
            fadeOut.setDuration(1000);
            fadeOut.setRepeatMode(ObjectAnimator.REVERSE);
            fadeOut.setRepeatCount(ObjectAnimator.INFINITE);
            fadeOut.start();
        }
    }


}
