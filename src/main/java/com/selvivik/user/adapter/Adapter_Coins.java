/*
 * Lists coin transactions from a JSONArray of objects. Each row shows the subject name, the time,
 * the status and the amount, and every bound row fades in over one second.
 */
package com.selvivik.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_Coins extends RecyclerView.Adapter<Adapter_Coins.Holder> {
    private JSONArray array;
    private static final int FADE_DURATION = 1000;
    private Context context;

    public Adapter_Coins(JSONArray array, Context context) {
        this.context = context;
        this.array = array;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_coins, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            JSONObject jsonObject = array.getJSONObject(position);
            holder.txt_subjectname.setText(jsonObject.getString("Subject_name"));
            holder.txt_dates.setText(jsonObject.getString("time"));
            // The status text is read from the "statsu" key.
            holder.txt_status.setText(jsonObject.getString("statsu"));
            // The amount gets the rupee sign and a space in front, so "250" shows as "₹ 250".
            holder.txt_amountprice.setText("\u20b9 " + jsonObject.getString("amount"));
            // Runs on every bind, including when a recycled row is rebound while scrolling, so
            // rows fade in each time they appear. If a key is missing, the exception skips the
            // animation.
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
        // Alpha goes from 0.0 (invisible) to 1.0 (opaque) over FADE_DURATION milliseconds, which
        // is 1000 ms, or one second.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(FADE_DURATION);
        viewToAnimate.startAnimation(anim);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_subjectname, txt_dates, txt_amountprice, txt_status;

        public Holder(View itemView) {
            super(itemView);
            txt_subjectname = itemView.findViewById(R.id.txt_subjectname);
            txt_dates = itemView.findViewById(R.id.txt_dates);
            txt_amountprice = itemView.findViewById(R.id.txt_amountprice);
            txt_status = itemView.findViewById(R.id.txt_status);
        }
    }
}
