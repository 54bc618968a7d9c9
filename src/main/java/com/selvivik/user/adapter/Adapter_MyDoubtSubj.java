/*
 * Shows subject names from a JSON array as single-select chips. selected_position marks the
 * highlighted row. Each tap first reports the position to the OnClickInterface, then records it
 * and rebinds every row so that only one row stays highlighted.
 */
package com.selvivik.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.utils.OnClickInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_MyDoubtSubj extends RecyclerView.Adapter<Adapter_MyDoubtSubj.Holder> {
    private Context context;

    private OnClickInterface onClickInterface;

    private JSONArray array;

    /**
     * Starts at 0, so the first subject is highlighted before any tap, and nothing is highlighted
     * when the array is empty. It is not reset when the data changes.
     */
    int selected_position = 0;

    public Adapter_MyDoubtSubj(JSONArray array, OnClickInterface onClickInterface, Context context) {
        this.onClickInterface = onClickInterface;
        this.context = context;
        this.array = array;
    }

    @NonNull
    @Override
    public Adapter_MyDoubtSubj.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Adapter_MyDoubtSubj.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mydoubtssub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_MyDoubtSubj.Holder holder, int position) {
        try {
            JSONObject object = array.getJSONObject(position);
            holder.txt_mydoubtsubj.setText(object.getString("subject_name"));

            // Both branches set the background and the text colour, so a recycled holder never
            // keeps another row's selection look.
            if (position == selected_position) {
                holder.txt_mydoubtsubj.setBackgroundResource(R.drawable.white_circle_select);
                holder.txt_mydoubtsubj.setTextColor(context.getResources().getColor(R.color.color_white));
            } else {
                holder.txt_mydoubtsubj.setBackgroundResource(R.drawable.white_circle_unselect);
                holder.txt_mydoubtsubj.setTextColor(context.getResources().getColor(R.color.color_black));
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

        private TextView txt_mydoubtsubj;

        public Holder(@NonNull View itemView) {
            super(itemView);

            txt_mydoubtsubj = itemView.findViewById(R.id.txt_mydoubtsubj);

            // The callback sees the position before the highlight changes. notifyDataSetChanged
            // rebinds all rows: with row 0 selected, tapping row 2 rebinds row 0 as unselected and
            // row 2 as selected. A position of -1 leaves no row highlighted.
            itemView.setOnClickListener(view -> {
                onClickInterface.position(getAdapterPosition(), "");
                selected_position = getAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }


}
