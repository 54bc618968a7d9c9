/*
 * Shows one demo live class subject with two tabs, live videos and notes, in the frame_add
 * container. The subject comes from the "data" argument; its id is sent with the user id to
 * live_Democlass, and when the reply arrives the video child is loaded. Tapping a tab label
 * restyles both labels and replaces the child with the current data. demolivevideo holds the whole
 * reply array and demolivenotes the "demolivenotes" array of its first element; both start empty,
 * so a tab tapped before the reply shows empty data. The back icon posts an Item with back and
 * fragAdd set to the activity-scoped ViewmodelUse.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.FragmentFragDemoliveclassDetailsBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_demoliveclassDetails extends Fragment implements View.OnClickListener {

    private FragmentFragDemoliveclassDetailsBinding binding;
    /**
     * The whole reply goes to Frag_demolivevideo, which itself reads element 0's "amountlist" and
     * "demolivevideo".
     */
    private JSONArray demolivevideo=new JSONArray();
    private JSONArray demolivenotes=new JSONArray();
    private ViewmodelUse viewmodelUse;
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    /**
     * Stays "0", and is sent as such, if "data" cannot be parsed or has no "id".
     */
    private String tbl_id="0";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper=new CommonHelper(getActivity());
        apiInterface= AppUtils.getdata();
        // Scoped to the activity, so it is the same instance other fragments of that activity get
        // for ViewmodelUse.
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_frag_demoliveclass_details,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBackdemovclass.setOnClickListener(v -> {
            Item item=new Item();
            item.setBack(true);
            item.setFragAdd(true);
            viewmodelUse.select(item);
        });
        try {
            // A missing arguments bundle or "data" entry throws NullPointerException, which the
            // JSONException catch does not handle.
            String s= Objects.requireNonNull(getArguments().getString("data"));
            JSONObject object=new JSONObject(s);
            tbl_id=object.getString("id");
            binding.txtName.setText(object.getString("subject_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tab listeners are set before any request, so the tabs work even offline, showing the
        // empty arrays.
        init();
        if(commonHelper.isNetworkConnected()){
            loadData();
        }
        else{
            // Offline, only a snackbar is shown; nothing retries the request later.
            commonHelper.showSnack(getView());
        }

    }

    private void loadData() {
      // Shown before the call and dismissed first on both success and failure.
      commonHelper.show();
        Call<ResponseBody> call=apiInterface.live_Democlass(Shared.getUserid(),tbl_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A reply that comes after the user left, or without a body (an error status),
                // loads no tab.
                if (!isAdded() || commonHelper.failed(response)) return;
                try {
                    ResponseBody body= Objects.requireNonNull(response.body());
                    // bytes() reads the whole body at once; the String uses the platform's default
                    // charset.
                    String jsonString = new String((body.bytes()));
                    JSONArray array=new JSONArray(jsonString);
                    demolivevideo=array;
                    // If element 0 has no "demolivenotes", this throws after demolivevideo is
                    // already set: the first child is not loaded, but the video tab still works
                    // when tapped.
                    demolivenotes =array.getJSONObject(0).getJSONArray("demolivenotes");
                    // The video tab is loaded by default, matching the labels' starting state.
                    loadFrgment(new Frag_demolivevideo(),demolivevideo.toString());
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();

            }
        });

    }


    private void init() {
        binding.tvLiveclass.setOnClickListener(this);
        binding.tvNotes.setOnClickListener(this);
    }


    /**
     * Each call builds a fresh child with the JSON text under "json". It replaces whatever is in
     * frame_add, using this screen's child fragment manager; a commit after the state was saved
     * is still applied.
     */
    private void loadFrgment(Fragment fragment,String object) {
        Bundle bundle= new Bundle();
        bundle.putString("json",object);
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_add,fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Each case marks the tapped label with the white rectangle, clears the other label's
        // background with resource 0, and loads a new child built from the arrays as they are now.
        switch (v.getId()){
            case R.id.tv_liveclass:
                binding.tvLiveclass.setBackgroundResource(R.drawable.rectangle_white);
                binding.tvLiveclass.setTextColor(getResources().getColor(R.color.color_white));
                binding.tvNotes.setBackgroundResource(0);
                binding.tvNotes.setTextColor(getResources().getColor(R.color.color_black));
                loadFrgment(new Frag_demolivevideo(),demolivevideo.toString());
                break;
            case R.id.tv_notes:
                binding.tvNotes.setBackgroundResource(R.drawable.rectangle_white);
                binding.tvNotes.setTextColor(getResources().getColor(R.color.color_white));
                binding.tvLiveclass.setBackgroundResource(0);
                binding.tvLiveclass.setTextColor(getResources().getColor(R.color.color_black));
                // Notes get only the "demolivenotes" array, not the whole reply.
                loadFrgment(new Frag_DemoNotes(),demolivenotes.toString());
                break;
        }
    }

}
