/*
 * Lists courses by their "name" field from a JSONArray and reports taps back to the caller through
 * OnClickInterface. Each tap passes the tapped position and an empty string. Every bound row fades
 * in from transparent over one second, on each bind.
 */
package com.selvivik.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.utils.OnClickInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_Course extends RecyclerView.Adapter<Adapter_Course.Holder> {
    private OnClickInterface onClickInterface;
    private JSONArray array;
    private Context context;
    private int lastPosition = -1;
    private int count = 0;
    private static final int FADE_DURATION = 1000;

    /**
     * The callback is used without a null check when a row is tapped, so callers must pass one.
     */
    public Adapter_Course(JSONArray array, OnClickInterface onClickInterface, Context context) {
        this.onClickInterface = onClickInterface;
        this.context = context;
        this.array = array;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_course, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            JSONObject jsonObject = array.getJSONObject(position);
            holder.txt_coursename.setText(jsonObject.getString("name"));
            // The fade runs on every bind, so rows fade again when they scroll back into view. It
            // is skipped if the "name" lookup throws.
            setAnimation(holder.itemView, position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return array.length();
    }

    private void setAnimation(View viewToAnimate, int position) {
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(FADE_DURATION);
            viewToAnimate.startAnimation(anim);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_coursename;
        private LinearLayout fram_lay;

        public Holder(View itemView) {
            super(itemView);
            txt_coursename = itemView.findViewById(R.id.txt_coursename);
            fram_lay = itemView.findViewById(R.id.fram_lay);
            // getAdapterPosition is read at tap time, so it matches the current data rather than
            // the moment the holder was created. It can be RecyclerView.NO_POSITION (-1) if the
            // tap lands during a layout change.
            itemView.setOnClickListener(v ->
                    onClickInterface.position(getAdapterPosition(), ""));
        }
    }
}
