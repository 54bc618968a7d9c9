/*
 * Shows a user's doubts from a JSON array: author name, message, date, a status-dependent pair of
 * numbers and an optional attached image. Rows have no click handling, so binding alone decides
 * what each view shows.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_myDoubtsList extends RecyclerView.Adapter<Adapter_myDoubtsList.Holder> {
    private JSONArray array;
    private Context context;


    public Adapter_myDoubtsList(JSONArray array, Context context) {
        this.context = context;
        this.array = array;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mydoubtslist, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        try {
            // A missing key throws JSONException, which is only logged. Views not yet set in this
            // call keep a recycled row's content.
            JSONObject jsonObject = array.getJSONObject(i);
            holder.txt_doubtusername.setText(jsonObject.getString("user_name"));
            holder.txt_doubtqusmsg.setText(jsonObject.getString("message"));
            // Pending doubts show "pending!" in the number view and qus_no in the count view. Any
            // other status puts qus_coment_count in the count view and qus_no in the number view.
            // For example, status "answered" with qus_no 7 and a count of 2 shows 7 and 2.
            if (jsonObject.getString("qus_status").equalsIgnoreCase("pending")){
                holder.txt_doubtquesno.setText("pending!");
                holder.txt_doubtcommentcount.setText(jsonObject.getString("qus_no"));
            }else{
                holder.txt_doubtcommentcount.setText(jsonObject.getString("qus_coment_count"));
                holder.txt_doubtquesno.setText(jsonObject.getString("qus_no"));
            }
            // create_date is shown as received, without parsing or formatting.
            holder.txt_doubt_date.setText(jsonObject.getString("create_date"));


            // The image is loaded only when qus_img is non-empty. An empty value clears the
            // ImageView, which may hold another doubt's image from a recycled row.
            if (jsonObject.getString("qus_img").length() != 0) {
                // The image is cached only on disk, not in memory, so scrolling back to a row
                // reloads it from the disk cache.
                Glide
                        .with(context)
                        .load(jsonObject.getString("qus_img"))
                        .thumbnail(0.5f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.man)
                        .into(holder.txt_doubtquesimg);
                System.gc();
            } else {
                // clear() cancels any load still running for this view, so a slow request from the
                // row's earlier binding cannot fill it after the image has been removed.
                Glide.with(context).clear(holder.txt_doubtquesimg);
                holder.txt_doubtquesimg.setImageDrawable(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        }


    @Override
    public int getItemCount() {
        return array.length();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_doubtusername, txt_doubtquesno,
                txt_doubtqusmsg,txt_doubt_date, txt_doubtcommentcount;
        private ImageView txt_doubtquesimg;
        public Holder(View itemView) {
            super(itemView);
            txt_doubtusername = itemView.findViewById(R.id.txt_doubtusername);
            txt_doubtquesno = itemView.findViewById(R.id.txt_doubtquesno);
            txt_doubtquesimg = itemView.findViewById(R.id.txt_doubtquesimg);
            txt_doubtqusmsg = itemView.findViewById(R.id.txt_doubtqusmsg);
            txt_doubtcommentcount = itemView.findViewById(R.id.txt_doubtcommentcount);
            txt_doubt_date = itemView.findViewById(R.id.txt_doubt_date);
        }
    }
}
