/*
 * Shows each VideoList's label in a list_videoq row and sends taps to the OnClickInterface it was
 * given. The list is used by reference, so whoever changes it must notify the adapter.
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
import com.selvivik.user.utils.VideoList;

import java.util.List;

/**
 * One row per stream, showing its label. A tap reports the position and the label.
 */
public class AdapterVideoQ extends RecyclerView.Adapter<AdapterVideoQ.Holder> {
    private Context context;
    private List<VideoList> videoLists;
    private OnClickInterface onClickInterface;

    /**
     * The list is stored, not copied; bind, count and taps all read the same instance.
     */
    public AdapterVideoQ(Context context, List<VideoList> videoLists, OnClickInterface onClickInterface) {
        this.context = context;
        this.videoLists = videoLists;
        this.onClickInterface = onClickInterface;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_videoq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only the label is bound; a row keeps no position of its own.
        holder.txt_videoq.setText(videoLists.get(position).getLabel());
    }

    @Override
    public int getItemCount() {
        return videoLists.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txt_videoq;

        public Holder(@NonNull View itemView) {
            super(itemView);
            txt_videoq = itemView.findViewById(R.id.txt_videoq);
            // The listener is set once per holder and reads the position when tapped, so it
            // follows rebinding; the label it reports comes from that same position.
            itemView.setOnClickListener(v -> onClickInterface.position(getAdapterPosition(),
                    videoLists.get(getAdapterPosition()).getLabel()));
        }
    }
}
