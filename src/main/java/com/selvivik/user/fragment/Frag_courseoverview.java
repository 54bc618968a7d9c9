/*
 * Shows one course batch from the first object of a JSON array: its text fields, a thumbnail, a
 * horizontal list of free videos and three price lines. newInstance turns the array into JSON text
 * in the arguments, and onViewCreated parses it back and fills the bound views, so the binding
 * made in onCreateView must exist by then. A missing key or bad JSON stops the filling at that
 * step, and every later view keeps its layout default.
 */
package com.selvivik.user.fragment;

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
import com.selvivik.user.adapter.Adapter_FreeVideo;
import com.selvivik.user.databinding.FragmentFragCourseoverviewBinding;
import com.selvivik.user.utils.CommonHelper;
import com.bumptech.glide.Glide;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_courseoverview extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private JSONArray jsonArray;
    private FragmentFragCourseoverviewBinding binding;
    private CommonHelper commonHelper;

    /**
     * Keeps the array only as JSON text under ARG_PARAM1, so the data stays in the fragment's
     * arguments when the system recreates it.
     */
    public static Frag_courseoverview newInstance(JSONArray jsonArray1) {
        Frag_courseoverview fragment = new Frag_courseoverview();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, jsonArray1.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_frag_courseoverview,container,false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Used here only for JsonStatus on the first free video entry.
        commonHelper=new CommonHelper(getActivity());
        if (getArguments() != null) {
            try {
                // The array is parsed again each time a view is created, not once in onCreate.
                jsonArray=new JSONArray(getArguments().getString(ARG_PARAM1));
                // Only element 0 is read, and an empty array throws here so no view is filled.
                JSONObject object=jsonArray.getJSONObject(0);
                binding.batchName.setText(object.getString("name"));
                binding.batchDescription.setText(object.getString("description"));
                binding.batchTeacher.setText("By "+object.getString("teacher"));
                binding.batchTime.setText(object.getString("batch_timing"));
                binding.batchValidity.setText(object.getString("batch_duration"));
                // If the fragment has no activity, requireNonNull throws NullPointerException,
                // which the JSONException catch does not handle; noimage is shown while loading
                // and on failure, and the memory cache is skipped.
                Glide.with(Objects.requireNonNull(getActivity()))
                        .load(object.getString("image"))
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage)
                        .skipMemoryCache(true)
                        .into(binding.ivThumb);
                binding.rvFreevideo.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
                JSONArray array=object.getJSONArray("free_video");
                // The first free video entry decides for the whole card: if its status check fails
                // the card is hidden, otherwise the adapter gets the full array; an empty
                // free_video array throws here and the prices are never set.
                if(!commonHelper.JsonStatus(array.getJSONObject(0).toString())){
                    binding.cardFreevideo.setVisibility(View.GONE);
                }
                else{
                    binding.rvFreevideo.setAdapter(new Adapter_FreeVideo(array));
                }
                String actual_price = object.getString("actual_price");
                String total_price = object.getString("total_price");
                String price_off = object.getString("price_off");
                // Prices are shown exactly as sent, with a rupee prefix; a price_off of "200"
                // becomes "-₹ 200".
                binding.txtActualprice.setText("₹ " + actual_price);
                binding.txtPriceOff.setText("-₹ " + price_off);
                binding.txtPay.setText("₹ " + total_price);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }


    }

}
