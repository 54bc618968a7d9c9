/*
 * Video child shown by Frag_demoliveclassDetails: it reads the full reply JSON text from the
 * "json" argument. The first "amountlist" entry of element 0 gives the timing, the price, the id
 * and the payment state, and element 0's "demolivevideo" array fills a vertical list. onCreateView
 * runs loadData before initvlaue, since initvlaue reads the amountlist that loadData sets. Buy Now
 * opens Activity_payment with the price and the id.
 */
package com.selvivik.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_payment;
import com.selvivik.user.adapter.Adapter_Videoclass;
import com.selvivik.user.databinding.FragmentFragDemolivevideosBinding;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_demolivevideo extends Fragment {

    private FragmentFragDemolivevideosBinding binding;
    private JSONObject amountlist;
    private String object,tbl_id="",payment_active="",payment_active_message="";

    private void loadData() {
        try {
            // If this chain fails, amountlist stays null and init is skipped; initvlaue then fails
            // at its first read, and its catch-all stops it, leaving the layout defaults.
            amountlist= new JSONArray(object).getJSONObject(0).getJSONArray("amountlist").getJSONObject(0);
            // Becomes the "tbl_id" extra sent to the payment screen.
            tbl_id=amountlist.getString("an_subsubject_id");
            init(new JSONArray(object).getJSONObject(0).getJSONArray("demolivevideo"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_frag_demolivevideos,container,false);
        object=Objects.requireNonNull(getArguments()).getString("json");
        loadData();
        initvlaue();
        return binding.getRoot();
    }

    private void initvlaue() {
        try {
            binding.txtLiveclasstime.setText(amountlist.getString("batch_timing"));
            payment_active = amountlist.getString("payment_active");
            payment_active_message = amountlist.getString("payment_active_message");
            String total_price = amountlist.getString("total_price");
            binding.txtBunnow.setText("₹ " + total_price + " Buy Now");
            // Only "1", in any case, shows Buy Now; any other value shows the server's message in
            // its place.
            if (payment_active.equalsIgnoreCase("1")) {
                binding.txtBunnow.setVisibility(View.VISIBLE);
                binding.llPaymnetmsg.setVisibility(View.GONE);
            } else {
                binding.llPaymnetmsg.setVisibility(View.VISIBLE);
                binding.txtBunnow.setVisibility(View.GONE);
                binding.txtPaymentmsg.setText(payment_active_message);
            }
            // Reached only if every key above was read, so a missing key leaves Buy Now with no
            // action.
            binding.txtBunnow.setOnClickListener(v -> {
                Intent intent=new Intent(getActivity(), Activity_payment.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("price",total_price);
                intent.putExtra("tbl_id",tbl_id);
                startActivity(intent);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void init(JSONArray array) {
        try {
            // A false status leaves the list without an adapter; if the check itself throws (no
            // first element or no "status"), the list is still set up with the array as it is.
            if(!array.getJSONObject(0).getBoolean("status")){
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.rvVideoclass.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        binding.rvVideoclass.setAdapter(new Adapter_Videoclass(array));

    }
}
