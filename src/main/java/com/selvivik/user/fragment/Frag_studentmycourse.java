/*
 * Lists a student's courses from a JSON array string passed in the "json" argument and, on a row
 * tap, asks the host to open Frag_mycourse with that course's object. onViewCreated parses the
 * argument into the array field and hands it to Adapter_MyCourse with this fragment as its
 * OnClickInterface. The adapter's position callback then indexes that same array. Navigation goes
 * through the activity-scoped ViewmodelUse as an Item carrying the new fragment and its data.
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.adapter.Adapter_MyCourse;
import com.selvivik.user.databinding.FragmentFragStudentmycourseBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.OnClickInterface;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_studentmycourse extends Fragment implements OnClickInterface {

    private FragmentFragStudentmycourseBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private ViewmodelUse viewmodelUse;
    /**
     * Parsed in onViewCreated and read by position, so a tapped index maps to the same element the
     * adapter displays.
     */
    private JSONArray array;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        FragmentActivity activity = getActivity();
        // Shared with the host activity, which receives the Items sent from position.
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(activity)).get(ViewmodelUse.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_studentmycourse, container, false);

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            binding.rvMycourselist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // The arguments must hold a "json" string; malformed JSON is logged and leaves the
            // list without an adapter.
            array = new JSONArray(getArguments().getString("json"));
            Adapter_MyCourse adapter_myCourse = new Adapter_MyCourse(array, this, getActivity());
            binding.rvMycourselist.setAdapter(adapter_myCourse);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void position(int pos, String action) {
        try {
            JSONObject jsonObject = array.getJSONObject(pos);
            Item item = new Item();
            item.setFragAdd(true);
            // back false with fragAdd true asks for a new fragment to be added, unlike the back
            // request the purchase list sends.
            item.setBack(false);
            Frag_mycourse frag_mycourse = new Frag_mycourse();
            item.setFragment(frag_mycourse);
            item.setData(jsonObject.toString());
            viewmodelUse.select(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
