/*
 * Shows a list of notices, binding the "notice" and "dates" strings of each JSON object in the
 * array to one row. The row layout is inflated per holder, and the row count is the array's
 * length.
 */
package com.selvivik.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    Context context;
    private JSONArray noticeLists;

    /**
     * Keeps the activity as the context and uses the given array as the data source.
     */
    public NoticeAdapter(FragmentActivity activity, JSONArray noticeLists) {
        this.context=activity;
        this.noticeLists=noticeLists;

    }


    @androidx.annotation.NonNull
    @Override
    public NoticeAdapter.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and without attaching, which RecyclerView requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_adapter, parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull NoticeAdapter.ViewHolder holder, int position) {
        try {
            // The object is fetched once per bind. A missing "notice" key leaves both views
            // unchanged, while a missing "dates" key sets the text but keeps an older date.
            JSONObject jsonObject = noticeLists.getJSONObject(position);
            holder.noticeTxt.setText(jsonObject.getString("notice"));
            holder.notice_date.setText(jsonObject.getString("dates"));
        } catch (JSONException e) {
            // Errors are only printed, so a recycled row may keep another notice's values.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return noticeLists.length();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView noticeTxt,notice_date;

        public ViewHolder(View itemView) {
            super(itemView);
        noticeTxt=itemView.findViewById(R.id.notice_txt);
            notice_date=itemView.findViewById(R.id.notice_date);
        }
    }
}
