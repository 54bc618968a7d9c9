/*
 * Lists the comments on a promo banner, each with a round initial avatar, a nested list of replies
 * and a reply box. At most one reply box is open at a time. The replyAt field records its
 * position, each tap on a reply link updates it and calls notifyDataSetChanged, and every bind
 * then shows or hides the box from that field. Sending a reply passes the row position and the
 * trimmed text to OnClickInterface, and each row's replies are shown by a fresh
 * Adapter_promobannercommentSub.
 */
package com.selvivik.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.TextDrawable.ColorGenerator;
import com.selvivik.user.TextDrawable.TextDrawable;
import com.selvivik.user.utils.OnClickInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_promobannercomment extends RecyclerView.Adapter<Adapter_promobannercomment.Holder> {
    private Context context;
    private JSONArray jsonArray;
    public OnClickInterface onClickInterface;
    /** Position of the comment whose reply box is open, or -1; a recycled row takes its state from it. */
    private int replyAt = -1;
    public Adapter_promobannercomment(JSONArray jsonArray, Context context, OnClickInterface onClickInterface) {
        this.jsonArray=jsonArray;
        this.context=context;
        this.onClickInterface=onClickInterface;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.list_promobannercomment,parent,false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            JSONObject jsonObject=jsonArray.getJSONObject(position);
            holder.txt_comment_username.setText(jsonObject.getString("user_name"));
            holder.txt_comment_message.setText(jsonObject.getString("comment"));
            holder.txt_comment_date.setText(jsonObject.getString("created_at"));
           String shortname=jsonObject.getString("user_nameshort");
            // The avatar colour comes from the row position, not the user, so one user can get
            // different colours on different rows.
            int color1 = ColorGenerator.MATERIAL.getColor(position);
            TextDrawable mDrawable = TextDrawable.builder().buildRound(shortname, color1);
            holder.image_view.setImageDrawable(mDrawable);

            // With replyAt 3, row 3 shows its box and hides the reply link. Every other row does
            // the reverse and empties its text box, so typed text does not reappear in a recycled
            // row.
            boolean replying = position == replyAt;
            holder.ll_add_comment.setVisibility(replying ? View.VISIBLE : View.GONE);
            holder.ll_replyclick.setVisibility(replying ? View.GONE : View.VISIBLE);
            if (!replying) holder.et_commentbox_sub.setText("");

            // Whether the box is open is judged from its current visibility. Closing sets replyAt
            // to -1, and opening sets it to this row's bind-time position. The full refresh
            // afterwards rebinds every row, which closes any box that was open elsewhere.
            holder.ll_replyclick.setOnClickListener(v -> {
                if (holder.ll_add_comment.getVisibility()==View.VISIBLE){
                    replyAt = -1;
                    holder.ll_add_comment.setVisibility(View.GONE);
                    holder.ll_replyclick.setVisibility(View.VISIBLE);
                    holder.rv_comment_nested.setVisibility(View.VISIBLE);
                }else{
                    replyAt = position;
                    holder.ll_add_comment.setVisibility(View.VISIBLE);
                    holder.rv_comment_nested.setVisibility(View.VISIBLE);
                    holder.ll_replyclick.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            });

            // Whitespace-only text counts as empty and only sets an error on the field. Otherwise
            // the bind-time position and the text go to the callback; the box is neither cleared
            // nor closed here.
            holder.btn_commentsend_sub.setOnClickListener(v -> {
                String comment=holder.et_commentbox_sub.getText().toString().trim();
                if (TextUtils.isEmpty(comment)){
                    holder.et_commentbox_sub.setError("Empty comment can't be sent.");
                }else
                {
                    onClickInterface.position(position,comment);


                }
            });

           // Replies sit in the "sub_omment" array, and this local variable shadows the field. For
           // example, three replies give the label "Reply to comment ( 3 )". With no replies, the
           // nested adapter is cleared, so a recycled row drops the old replies.
           JSONArray jsonArray=jsonObject.getJSONArray("sub_omment");
            if (jsonArray.length()>0){
                // A new nested adapter is built on each bind of a row that has replies.
                Adapter_promobannercommentSub adapter_promobannercommentSub=new Adapter_promobannercommentSub(jsonArray,context);
                holder.rv_comment_nested.setAdapter(adapter_promobannercommentSub);
                holder.txt_rplycomnt.setText("Reply to comment ( "+jsonArray.length()+" )");
            }else{
                holder.rv_comment_nested.setAdapter(null);
                holder.txt_rplycomnt.setText("Reply to comment");
            }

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
        private TextView txt_comment_username,txt_comment_date,txt_rplycomnt,txt_comment_message;
        private ImageView image_view;
        private LinearLayout ll_replyclick,ll_add_comment;
        private RecyclerView rv_comment_nested;
        private EditText et_commentbox_sub;
        private Button btn_commentsend_sub;

        public Holder(View itemView) {
            super(itemView);
            fl_share=itemView.findViewById(R.id.fl_share);
            txt_comment_username=itemView.findViewById(R.id.txt_comment_username);
            txt_comment_date=itemView.findViewById(R.id.txt_comment_date);
            txt_rplycomnt=itemView.findViewById(R.id.txt_rplycomnt);
            txt_comment_message=itemView.findViewById(R.id.txt_comment_message);
            fl_share=itemView.findViewById(R.id.fl_share);
            image_view=itemView.findViewById(R.id.image_view);
            ll_replyclick=itemView.findViewById(R.id.ll_replyclick);
            ll_add_comment=itemView.findViewById(R.id.ll_add_comment);
            et_commentbox_sub=itemView.findViewById(R.id.et_commentbox_sub);
            btn_commentsend_sub=itemView.findViewById(R.id.btn_commentsend_sub);

            rv_comment_nested=itemView.findViewById(R.id.rv_comment_nested);
            // The nested list gets its vertical layout manager once, here, because a RecyclerView
            // lays out nothing without one.
            rv_comment_nested.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));

        }
    }
}
