/*
 * Shows announcements grouped by date. Each array element must be an object with a "date" string
 * and a "value" array, and each row shows the date above a nested vertical list of that day's
 * messages, drawn by AdapterAnnouncementlist.
 */
package com.selvivik.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterAnnouncement extends RecyclerView.Adapter<AdapterAnnouncement.Holder> {
    private LayoutInflater layoutInflater;
    private Context context;
    private JSONArray array;

    public AdapterAnnouncement(Context context, JSONArray array) {
        this.context = context;
        this.array = array;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.list_announcment, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            JSONObject jsonObject = array.getJSONObject(position);
            holder.txt_announcemntdate.setText(jsonObject.getString("date"));
            JSONArray jsonArray = jsonObject.getJSONArray("value");
            // A new inner adapter is built on every bind, so a recycled row always shows the
            // current date's messages. A missing key is logged, and the row keeps what it showed
            // before.
            holder.rv_list.setAdapter(new AdapterAnnouncementlist(context, jsonArray));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return array.length();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_announcemntdate;
        private RecyclerView rv_list;

        public Holder(View itemView) {
            super(itemView);
            txt_announcemntdate = itemView.findViewById(R.id.txt_announcemntdate);
            rv_list = itemView.findViewById(R.id.rv_list);
            // The layout manager is set once per holder, because the nested RecyclerView needs one
            // before its adapter can lay out any items.
            rv_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
