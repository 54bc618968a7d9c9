/*
 * Renders one date's announcements as text rows. Each array element must be an object with a
 * "message" string, which fills the row's only TextView.
 */
package com.selvivik.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterAnnouncementlist extends RecyclerView.Adapter<AdapterAnnouncementlist.Holder> {
    private LayoutInflater layoutInflater;
    private Context context;
    private JSONArray array;

    public AdapterAnnouncementlist(Context context, JSONArray array) {
        this.context = context;
        this.array = array;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.list_announcmentlist, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            // A missing key or a non-object element raises JSONException, which is only logged, so
            // the recycled row keeps the text it showed last.
            JSONObject jsonObject = array.getJSONObject(position);
            holder.txt_announcemnt.setText(jsonObject.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Each array element gives exactly one row, so an empty array shows nothing.
        return array.length();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_announcemnt;

        public Holder(View itemView) {
            super(itemView);
            txt_announcemnt = itemView.findViewById(R.id.txt_announcemnt);
        }
    }
}
