/*
 * Shows downloadable PDF notes from a JSON array string passed in the "json" argument.
 * Frag_mycourse supplies that string when its notes tab is chosen. onViewCreated reads the
 * argument, init parses it into an array, and inits attaches Adapter_PdfNotesDown unless element 0
 * reports a false status.
 */
package com.selvivik.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.adapter.Adapter_PdfNotesDown;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_mycourseNotes extends Fragment {
    private RecyclerView rv_mynotes;
    private String tbl_id="";
    private JSONObject jsonObject;
    private String object;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_frag_mycourse_notes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = Objects.requireNonNull(getArguments());
        object = bundle.getString("json");
        init(view);
    }

    private void init(View view) {
        try {
            jsonObject=new JSONObject(object);
            tbl_id=jsonObject.getString("live_class_id");
        } catch (Exception e){
            e.printStackTrace();
        }
        rv_mynotes = view.findViewById(R.id.rv_mynotes);
        rv_mynotes.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        try {
            // The argument is parsed again here as an array. If that fails, inits is not called
            // and the list stays without an adapter.
            JSONArray array = new JSONArray(getArguments().getString("json"));
            inits(array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void inits(JSONArray array) {
        try {
            // Only an explicit false status returns early. If element 0 is missing or has no
            // status, the exception is printed and the adapter is still set with the whole array.
            boolean status = array.getJSONObject(0).getBoolean("status");
            if (!status) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rv_mynotes.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter receives the whole array, including element 0, which carried the status.
        Adapter_PdfNotesDown adapter = new Adapter_PdfNotesDown(array);
        rv_mynotes.setAdapter(adapter);

    }
}
