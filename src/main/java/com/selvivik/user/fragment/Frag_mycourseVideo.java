/*
 * Shows the course's video classes from a JSON array string passed in the "json" argument.
 * Frag_mycourse shows this screen first after loading, and again when its video tab is chosen.
 * init parses the argument, and inits attaches Adapter_Videoclass unless element 0 reports a false
 * status.
 */
package com.selvivik.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.adapter.Adapter_Videoclass;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_mycourseVideo extends Fragment {
    private RecyclerView rv_mycoursevideo;
    private JSONObject jsonObject;
    private String object;
    private TextView txt_liveclasstime;
    private String tbl_id="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_frag_mycourse_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = Objects.requireNonNull(getArguments());
        object = bundle.getString("json");
        init(view);

    }

    private void init(View view) {
        rv_mycoursevideo = view.findViewById(R.id.rv_mycoursevideo);
        txt_liveclasstime = view.findViewById(R.id.txt_liveclasstime);
        rv_mycoursevideo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        try {
            // A parsing failure skips inits and leaves the list without an adapter. An empty array
            // "[]" parses and still reaches inits.
            JSONArray array = new JSONArray(getArguments().getString("json"));
            inits(array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void inits(JSONArray array) {
        try {
            // An empty array, or an element 0 without status, throws here. The exception is only
            // printed and the adapter is still set, so only an explicit false leaves the list
            // empty.
            boolean status = array.getJSONObject(0).getBoolean("status");
            if (!status) {
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        rv_mycoursevideo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter receives the whole array, including element 0, which carried the status.
        Adapter_Videoclass adapter = new Adapter_Videoclass(array);
        rv_mycoursevideo.setAdapter(adapter);

    }
}
