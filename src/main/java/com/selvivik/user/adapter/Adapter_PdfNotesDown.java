/*
 * Lists note documents from a JSON array, showing each entry's title and description. Tapping a
 * row reads that entry's "notes_url" and opens Activity_pdfview with it as the "file" extra. The
 * adapter stores no context and uses the tapped view's context to start the activity.
 */
package com.selvivik.user.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_pdfview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_PdfNotesDown extends RecyclerView.Adapter<Adapter_PdfNotesDown.Holder> {


    /**
     * Holds one JSON object per row, and its length is the item count.
     */
    private JSONArray jsonArray;

    public Adapter_PdfNotesDown(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    @NonNull
    @Override
    public Adapter_PdfNotesDown.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Adapter_PdfNotesDown.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_liveclassnotes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_PdfNotesDown.Holder holder, int position) {
        // If the title key is missing, the description is not set either, and the row keeps a
        // recycled holder's earlier text.
        try {
            JSONObject object = jsonArray.getJSONObject(position);
            holder.txt_pdfname.setText(object.getString("nots_title"));
            holder.txt_pdfdescription.setText(object.getString("notes_description"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView txt_pdfname, txt_pdfdescription;

        public Holder(@NonNull View itemView) {
            super(itemView);

            txt_pdfname = itemView.findViewById(R.id.txt_pdfname);
            txt_pdfdescription = itemView.findViewById(R.id.txt_pdfdescription);

            itemView.setOnClickListener(view -> {
                try {
                    // The URL is read at tap time from the current adapter position, so it follows
                    // the array's contents when tapped, not when bound.
                    String file = jsonArray.getJSONObject(getAdapterPosition()).getString("notes_url");
                    Intent intent = new Intent(view.getContext(), Activity_pdfview.class);
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("file", file);
                    view.getContext().startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }


}
