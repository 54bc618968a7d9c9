/*
 * Shows promo banners, each with its HTML description rendered in a WebView, a comment count and a
 * share button. Taps go out through two callbacks: the comment count calls OnClickInterface with
 * the position and "comment", and share calls OnClickInterfaceView with that row's WebView.
 */
package com.selvivik.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.utils.OnClickInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_promoBanner extends RecyclerView.Adapter<Adapter_promoBanner.Holder> {
    private Context context;
    private JSONArray jsonArray;
    public OnClickInterface onClickInterface;
    public OnClickInterfaceView OnClickInterfaceView;
    public Adapter_promoBanner(JSONArray jsonArray, Context context, OnClickInterface onClickInterface, OnClickInterfaceView OnClickInterfaceView) {
        this.jsonArray=jsonArray;
        this.context=context;
        this.onClickInterface=onClickInterface;
        this.OnClickInterfaceView=OnClickInterfaceView;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_promobanner,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            JSONObject jsonObject=jsonArray.getJSONObject(position);
            // comment_count is shown with a fixed suffix; for example, "12" becomes "12 Comments".
            holder.txt_commentcount.setText(jsonObject.getString("comment_count")+" Comments");
            // description is rendered as HTML in UTF-8, with empty base and history URLs.
            holder.webview.loadDataWithBaseURL("",jsonObject.getString("description"),"text/html","UTF-8","");
            // The listener is reset on every bind, but it captures the holder itself, so share
            // always receives this row's WebView.
            holder.fl_share.setOnClickListener(v -> OnClickInterfaceView.shareview(holder.webview));

            System.gc();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private FrameLayout fl_share;
        private TextView txt_commentcount;
        private WebView webview;
        public Holder(View itemView) {
            super(itemView);
            fl_share=itemView.findViewById(R.id.fl_share);
            txt_commentcount=itemView.findViewById(R.id.txt_commentcount);
            webview=itemView.findViewById(R.id.webview);
            // Set once per holder and reads the position at click time, so it may pass -1 for a
            // row being removed.
            txt_commentcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickInterface.position(getAdapterPosition(),"comment");
                }
            });
        }
    }
    /**
     * Receives the WebView of the row whose share button was tapped.
     */
    public interface OnClickInterfaceView{
        void shareview(View v);
    }
}
