/*
 * Shows the replies under one comment as a read-only nested list: author name, reply text, date
 * and a round avatar with the author's short name. It has no click handling, and
 * Adapter_promobannercomment creates it with that comment's reply array.
 */
package com.selvivik.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.TextDrawable.ColorGenerator;
import com.selvivik.user.TextDrawable.TextDrawable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_promobannercommentSub extends RecyclerView.Adapter<Adapter_promobannercommentSub.Holder> {
    private Context context;
    private JSONArray jsonArray;

    public Adapter_promobannercommentSub(JSONArray jsonArray, Context context) {
        this.jsonArray=jsonArray;
        this.context=context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_promobannercommentsub,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            // A missing key throws JSONException, which is only logged, leaving the remaining
            // views of a recycled row unchanged.
            JSONObject jsonObject=jsonArray.getJSONObject(position);
            holder.txt_comment_username.setText(jsonObject.getString("user_name"));
            // The reply text is read from the "sub_omment" key, the same name the parent uses for
            // the reply array.
            holder.txt_comment_message.setText(jsonObject.getString("sub_omment"));
            holder.txt_comment_date.setText(jsonObject.getString("created_at"));
            String shortname=jsonObject.getString("user_nameshort");
            // The colour is picked by position inside this nested list, so the first reply under
            // every comment gets the same colour.
            int color1 = ColorGenerator.MATERIAL.getColor(position);
            TextDrawable mDrawable = TextDrawable.builder().buildRound(shortname, color1);
            holder.image_view.setImageDrawable(mDrawable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_comment_username,txt_comment_date,txt_comment_message;
        private ImageView image_view;

        public Holder(View itemView) {
            super(itemView);
            txt_comment_username=itemView.findViewById(R.id.txt_comment_username);
            txt_comment_date=itemView.findViewById(R.id.txt_comment_date);
            txt_comment_message=itemView.findViewById(R.id.txt_comment_message);
            image_view=itemView.findViewById(R.id.image_view);
        }
    }
}
