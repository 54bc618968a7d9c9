/*
 * Shows a list of live classes from a JSON array string passed in the "json" argument, and lets
 * the user open one or go back to the dashboard activity. init reads the argument, and inits
 * parses it and attaches Adapter_liveclass only when element 0 has status true. The adapter calls
 * position back with a row index. position looks that index up in the stored array and posts an
 * Item carrying Frag_demoliveclassDetails and the row's JSON through the activity-scoped
 * ViewmodelUse.
 */
package com.selvivik.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_dautPage;
import com.selvivik.user.adapter.Adapter_liveclass;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.OnClickInterface;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_liveclassteacher extends Fragment implements OnClickInterface, View.OnClickListener {
    private CommonHelper commonHelper;
    private FloatingActionButton flot_button_home;
    private RecyclerView rv_techerlist;
    /**
     * Kept from inits so that position can map an adapter index back to its JSON object; the
     * adapter and this array share indices.
     */
    private JSONArray array;
    private ViewmodelUse viewmodelUse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new CommonHelper(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_frag_liveclassteacher, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so it is shared with the host and the screens it shows; getActivity
        // must be non-null here.
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
        init(view);
    }


    private void init(View view) {
        rv_techerlist = view.findViewById(R.id.rv_techerlist);
        flot_button_home = view.findViewById(R.id.flot_button_home);
        rv_techerlist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        flot_button_home.setOnClickListener(this);
        // Throws NullPointerException if the fragment was created without arguments.
        Bundle bundle = Objects.requireNonNull(getArguments());
        String data = bundle.getString("json");
        inits(data);

    }


    private void inits(String data) {
        try {
            array = new JSONArray(data);
            // A false status leaves the list without an adapter, so it shows nothing. A missing
            // key or an empty array is printed and ends the same way.
            boolean status = array.getJSONObject(0).getBoolean("status");
            if (status) {
                Adapter_liveclass adapter = new Adapter_liveclass(array, this, getActivity());
                rv_techerlist.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.flot_button_home) {
            Intent intent = new Intent(getActivity(), Activity_dautPage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void position(int position, String livecourselist) {
        try {
            // position must be a valid index into array. An out-of-range index throws
            // JSONException, which is only printed, and nothing opens.
            JSONObject jsonObject = array.getJSONObject(position);
            Item item = new Item();
            item.setFragAdd(true);
            item.setBack(false);
            item.setFragment(new Frag_demoliveclassDetails());
            // The row goes to the details screen as a JSON string in data; the String argument of
            // position is not used.
            item.setData(jsonObject.toString());
            viewmodelUse.select(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
