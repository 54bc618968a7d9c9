/*
 * Parses the JSON array from the "json" argument and shows it through Adapter_promoBanner. The
 * fragment registers itself for both the item-click callback and the share callback. It keeps the
 * same array in a field so that a click position can be mapped back to that banner's id.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_comment;
import com.selvivik.user.adapter.Adapter_promoBanner;
import com.selvivik.user.utils.OnClickInterface;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Home tab of FragStudLiveclass: the promo banners from the "json" argument, with comments and
 * share.
 */
public class Frag_promobanner extends Fragment implements OnClickInterface, Adapter_promoBanner.OnClickInterfaceView {

    /**
     * Indexed by adapter position. If parsing fails it stays null, but no adapter is set then, so
     * no click can reach position().
     */
    private JSONArray array;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frag_promobanner, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv_promobanner = view.findViewById(R.id.rv_promobanner);
        rv_promobanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        try {
            // requireNonNull fails fast with a NullPointerException when the fragment was created
            // without arguments.
            array = new JSONArray(Objects.requireNonNull(getArguments()).getString("json"));
            rv_promobanner.setAdapter(new Adapter_promoBanner(array, getActivity(), this, this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void position(int position, String value) {
        // Only the "comment" action is handled; any other value is ignored.
        if (value.equals("comment")) {
            try {
                Intent intent = new Intent(getActivity(), Activity_comment.class);
                // The banner's own id goes to Activity_comment as the "id" extra; a banner without
                // "id" is logged and nothing opens.
                intent.putExtra("id", array.getJSONObject(position).getString("id"));
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void shareview(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The link is built from the running package name, so it matches whatever id the app is
        // installed under.
        intent.putExtra(Intent.EXTRA_TEXT, "Hey Check out Sample Learning app at: https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
        // ACTION_SEND with text/plain lets the user pick any app that accepts shared text; the
        // clicked view is not used.
        intent.setType("text/plain");
        startActivity(intent);
    }
}
