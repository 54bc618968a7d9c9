/*
 * Lists student names from a JSON array, each row with a round avatar made from the start of the
 * name and a colour chosen from it. onCreate parses the array from the arguments, onViewCreated
 * has setData collect the "name" of each object, and the list goes to the inner ListViewAdapter
 * bound to listItem. setData reads jsonArray, so onCreate must have run first; if the arguments
 * are missing or the text is not valid JSON, jsonArray stays null and the loop in setData throws
 * NullPointerException.
 */
package com.selvivik.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.selvivik.user.R;
import com.selvivik.user.TextDrawable.ColorGenerator;
import com.selvivik.user.TextDrawable.TextDrawable;
import com.selvivik.user.databinding.FragmentFragCoursestudentBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Frag_coursestudent extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private JSONArray jsonArray;
    private FragmentFragCoursestudentBinding binding;
    private ArrayList<String> stringArrayList;
    private ArrayAdapter<String> adapter;

    /**
     * Stores the array as JSON text under ARG_PARAM1, so the arguments still hold it when the
     * system recreates the fragment.
     */
    public static Frag_coursestudent newInstance(JSONArray jsonArray1) {
        Frag_coursestudent fragment = new Frag_coursestudent();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, jsonArray1.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                // Parsed once here, before any view exists, and read later by setData.
                jsonArray=new JSONArray(getArguments().getString(ARG_PARAM1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_frag_coursestudent,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData();
        // The adapter gets the list that setData just built, and uses it both in super and as
        // friendList.
        adapter = new ListViewAdapter(getActivity(), R.layout.item_listview, stringArrayList);
        binding.listItem.setAdapter(adapter);

    }

    /**
     * Builds a fresh list each time a view is created, so names are not doubled when the view is
     * rebuilt. An object without "name" is skipped by the per-item catch, so the list can be
     * shorter than the array: three objects with one lacking "name" give two rows.
     */
    private void setData() {
        stringArrayList=new ArrayList<>();
        for(int i=0;i<jsonArray.length();i++){
            try {
                JSONObject object=jsonArray.getJSONObject(i);
                String name=object.getString("name");
                stringArrayList.add(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Count and items come from friendList, the same list handed to the ArrayAdapter constructor,
     * so both views of the data agree.
     */
    public class ListViewAdapter extends ArrayAdapter<String> {
        private Activity activity;
        private List<String> friendList;
        /**
         * Holds the two child views so findViewById runs once per inflated row, not on every bind.
         */
        private class ViewHolder {
            private TextView friendName;
            private ImageView imageView;

            public ViewHolder(View v) {
                imageView = (ImageView) v.findViewById(R.id.image_view);
                friendName = (TextView) v.findViewById(R.id.text);

            }
        }
        public ListViewAdapter(Activity activity, int resource, List<String> objects) {
            super(activity, resource, objects);
            this.activity = activity;
            this.friendList = objects;

        }

        @Override
        public int getCount() {
            return friendList.size();
        }

        @Override
        public String getItem(int position) {
            return friendList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is the row id, so ids are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null convertView means no row to recycle: inflate one and keep its holder in the
            // tag; otherwise reuse the holder stored when that row was made.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_listview, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.friendName.setText((getItem(position)));
            // up to two leading letters of the name as avatar text
            String myString = getItem(position).substring(0, Math.min(2, getItem(position).length())).toUpperCase();
            // The colour is keyed by the whole name string, not by the avatar letters.
            int color = ColorGenerator.MATERIAL.getColor(getItem(position));
            // Round avatar text as built above: "riya" gives "RI", "j" gives "J", and an empty
            // name gives an empty string since the end index is min(2, 0) = 0.
            TextDrawable drawable = TextDrawable.builder().buildRound(myString, color);
            viewHolder.imageView.setImageDrawable(drawable);
            return convertView;
        }
    }


}
