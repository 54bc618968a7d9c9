/*
 * Shows a vertical list of notes built from a JSON array string passed under the "json" argument.
 * The string is parsed while the view is created. The list is hidden behind a status check on the
 * first object and is filled only when that check does not return early.
 */
package com.selvivik.user.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.selvivik.user.adapter.Adapter_PdfNotesDown;
import com.selvivik.user.databinding.FragmentFragLnotesdownloadBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class Frag_DemoNotes extends Fragment {

    private String object;
    private FragmentFragLnotesdownloadBinding binding;
    private CommonHelper commonHelper;

    public Frag_DemoNotes() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws at once if the fragment has no activity, before the helper is
        // built from it.
        Shared.getSharedPreferences(Objects.requireNonNull(getActivity()));
        commonHelper = new CommonHelper(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_lnotesdownload, container, false);

        // Arguments are required; a fragment created without them fails here with an exception.
        Bundle bundle = Objects.requireNonNull(getArguments());
        object = bundle.getString("json");

        try {
            Log.e("vkm", "onCreateView: " + object);
            // If the string is not valid JSON, the error is logged and init never runs, so the
            // screen shows an empty list.
            JSONArray jsonArray = new JSONArray(object);
            init(jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    private void init(JSONArray jsonArray) {
        try {
            // An explicit status of false returns without an adapter. If the array is empty or the
            // first object has no boolean status, the exception is logged and the code falls
            // through to show the list anyway.
            if (!jsonArray.getJSONObject(0).getBoolean("status")) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.rvNotspdf.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The adapter receives the whole array, including the first object that carries the
        // status.
        Adapter_PdfNotesDown adapter_pdfNotesDown = new Adapter_PdfNotesDown(jsonArray);
        binding.rvNotspdf.setAdapter(adapter_pdfNotesDown);
    }

}
