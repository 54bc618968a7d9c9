/*
 * Lists teachers from a JSON array, showing name, subject, a live or not-live badge and a round
 * profile picture loaded by Glide. Taps are not resolved here: the holder passes the row's current
 * position and an empty string to the supplied OnClickInterface, which looks up the row itself.
 */
package com.selvivik.user.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.utils.OnClickInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_liveclass extends RecyclerView.Adapter<Adapter_liveclass.Holder>  {
    private JSONArray array;
    private Context context;
    private OnClickInterface onClickInterface;
    /**
     * Keeps the array and context by reference; the context is used only for Glide loads.
     */
    public Adapter_liveclass(JSONArray array, OnClickInterface onClickInterface, Context context) {
        this.onClickInterface=onClickInterface;
        this.context=context;
        this.array = array;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_liveclass, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        try {
            JSONObject jsonObject=array.getJSONObject(i);
            holder.txt_teachername.setText(jsonObject.getString("teacher_name"));
            holder.txt_subject.setText(jsonObject.getString("subject_name"));
            // Only live_class "1" counts as live and gets the live drawable and "Live". Any other
            // value, for example "0" or "2", gets the new-batch drawable and "No Live".
            if (jsonObject.getString("live_class").equalsIgnoreCase("1")){
                holder.live_circle.setBackgroundResource(R.drawable.cirel_live);
                holder.txt_livetech.setText("Live");
            }else
                {
                holder.live_circle.setBackgroundResource(R.drawable.cirel_newbatch);
                holder.txt_livetech.setText("No Live");
            }
            // profile_pic is loaded exactly as given, so it has to be something Glide can load.
            // The placeholder shows until the load completes.
            Glide
                    .with(context)
                    .load(jsonObject.getString("profile_pic"))
                    .thumbnail(0.5f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.man)
                    .into(holder.ci_teacherprofile);
            System.gc();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return array.length();
    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView txt_teachername,txt_subject,txt_livetech;
        private View live_circle;
        private CircleImageView ci_teacherprofile;

        public Holder(View itemView) {
            super(itemView);
            txt_teachername=itemView.findViewById(R.id.txt_teachername);
            txt_subject=itemView.findViewById(R.id.txt_subject);
            txt_livetech=itemView.findViewById(R.id.txt_livetech);
            ci_teacherprofile=itemView.findViewById(R.id.ci_teacherprofile);
            live_circle=itemView.findViewById(R.id.live_circle);
            // Each holder starts an endless pulse on live_circle, fading in over 1000 ms and out
            // again, whether or not its row is live.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(live_circle, "alpha", 0f, 1f);
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.start();
            // The position is read at click time, so it follows recycling. It is -1 while a row is
            // being removed, and the listener passes it on unchecked.
            itemView.setOnClickListener(v -> onClickInterface.position(getAdapterPosition(),""));
        }
    }
}
