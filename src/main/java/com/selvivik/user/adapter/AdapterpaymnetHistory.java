/*
 * Shows a list of payment records, one row per JSON object in the array, with the subject,
 * validity date, rupee-prefixed amounts and optional discount and coin lines. Each bind reads
 * fields straight from the array and hides the discount or coin line when its value is "0". A
 * click on any row stores or clears that row's index in POSTION and then rebinds every row.
 */
package com.selvivik.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;

import org.json.JSONArray;
import org.json.JSONException;

public class AdapterpaymnetHistory extends RecyclerView.Adapter<AdapterpaymnetHistory.Holder> {

    private JSONArray jsonArray;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Index of the last clicked row, or -1 when none is selected; only the click listener writes
     * it.
     */
    private int POSTION=-1;


    public AdapterpaymnetHistory(JSONArray jsonArray, Context context){
        this.jsonArray = jsonArray;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);

    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, because RecyclerView attaches the holder's view
        // itself.
        return new Holder(layoutInflater.inflate(R.layout.list_paymenth,parent,false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            // Each getString throws JSONException on a missing key, so the fields after it stay as
            // a recycled holder last showed them.
            holder.txt_name.setText(jsonArray.getJSONObject(position).getString("subject_name"));
            holder.txt_validdate.setText(jsonArray.getJSONObject(position).getString("valid_to"));
            holder.txt_act_amount.setText("₨ "+jsonArray.getJSONObject(position).getString("actual_amount"));
            // The discount is shown as a deduction, e.g. "50" appears as "-₨ 50".
            holder.txt_act_saveamount.setText("-₨ "+jsonArray.getJSONObject(position).getString("discount"));
            holder.txt_final.setText("₨ "+jsonArray.getJSONObject(position).getString("amount"));
            holder.txt_act_coinamount.setText("₨ "+jsonArray.getJSONObject(position).getString("coins_amount"));

            // This is an exact string match: "0" hides the line, but "0.00" or "0.0" leaves it
            // visible.
            if (jsonArray.getJSONObject(position).getString("discount").equals("0")) {
                holder.ll_discount.setVisibility(LinearLayout.GONE);
            } else {
                holder.ll_discount.setVisibility(LinearLayout.VISIBLE);
            }
            if (jsonArray.getJSONObject(position).getString("coins_amount").equals("0")) {
                holder.ll_coins.setVisibility(LinearLayout.GONE);
            } else {
                holder.ll_coins.setVisibility(LinearLayout.VISIBLE);
            }

            // The listener keeps the position from this bind; clicking row 3 sets 3, clicking it
            // again resets to -1, and clicking row 5 instead sets 5.
            holder.itemView.setOnClickListener(view -> {
             if (POSTION!=position){
                 POSTION = position;
             }
             else {
                 POSTION = -1;
             }
               // Rebinds every visible row, not just the two rows whose selection changed.
               notifyDataSetChanged();
            });

        } catch (JSONException e) {
            // The failure is only printed; the row keeps whatever it was showing before.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the array that the constructor received, so changes to that array
        // appear after the next notify call.
        return jsonArray.length();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binds only set text and
     * visibility.
     */
    public static class Holder extends RecyclerView.ViewHolder{

        private TextView txt_name,txt_validdate,txt_act_saveamount,txt_act_amount,txt_final,txt_act_coinamount;
        private LinearLayout ll_coins, ll_discount;

        public Holder(@NonNull View itemView) {
            super(itemView);

            txt_name = itemView.findViewById(R.id.txt_name);
            txt_validdate = itemView.findViewById(R.id.txt_validdate);
            txt_act_saveamount = itemView.findViewById(R.id.txt_act_saveamount);
            txt_act_amount = itemView.findViewById(R.id.txt_act_amount);
            txt_final = itemView.findViewById(R.id.txt_final);
            txt_act_coinamount = itemView.findViewById(R.id.txt_act_coinamount);
            ll_coins = itemView.findViewById(R.id.ll_coins);
            ll_discount = itemView.findViewById(R.id.ll_discount);
        }
    }
}
