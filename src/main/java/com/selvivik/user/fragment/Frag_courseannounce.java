/*
 * Shows a vertical list of announcements from a JSON array passed through newInstance. The array
 * is stored as a string argument, parsed back in onCreate and bound to the list in onViewCreated.
 */
package com.selvivik.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.adapter.AdapterAnnouncement;
import com.selvivik.user.databinding.FragmentFragCourseannounceBinding;

import org.json.JSONArray;
import org.json.JSONException;

public class Frag_courseannounce extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private JSONArray jsonArray;
    private FragmentFragCourseannounceBinding binding;

    public Frag_courseannounce() {
        // Required empty public constructor
    }

    /**
     * param1 must not be null, because toString is called on it. The array is stored as a string
     * because a Bundle cannot hold a JSONArray, and the argument survives recreation of the
     * fragment.
     */
    public static Frag_courseannounce newInstance(JSONArray param1) {
        Frag_courseannounce fragment = new Frag_courseannounce();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or with invalid JSON, jsonArray stays null and the adapter below
        // receives null.
        if (getArguments() != null) {
            try {
                jsonArray = new JSONArray(getArguments().getString(ARG_PARAM1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_courseannounce, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parsing happens in onCreate, so jsonArray is already set when the list is bound here.
        binding.rvAnnouncement.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        AdapterAnnouncement adapterAnnouncement = new AdapterAnnouncement(getActivity(), jsonArray);
        binding.rvAnnouncement.setAdapter(adapterAnnouncement);
    }
}
