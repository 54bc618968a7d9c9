/*
 * Shows a vertical list of video entries from a JSON array passed through newInstance as a string
 * argument. onCreate builds the helper and parses the argument. onViewCreated sets the adapter
 * only when the first object reports a successful status.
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
import com.selvivik.user.adapter.Adapter_Videoclass;
import com.selvivik.user.databinding.FragmentFragCoursecontentBinding;
import com.selvivik.user.utils.CommonHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class Frag_coursecontent extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private FragmentFragCoursecontentBinding binding;
    private JSONArray jsonArray;
    private CommonHelper commonHelper;

    public Frag_coursecontent() {
        // Required empty public constructor
    }

    /**
     * param1 must not be null, because toString is called on it. The array is stored as a string
     * so it survives recreation of the fragment.
     */
    public static Frag_coursecontent newInstance(JSONArray param1) {
        Frag_coursecontent fragment = new Frag_coursecontent();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is built before the argument is parsed, because onViewCreated needs it for
        // the status check.
        commonHelper = new CommonHelper(getActivity());
        if (getArguments() != null) {
            try {
                // Invalid JSON is only logged, leaving jsonArray null.
                jsonArray = new JSONArray(getArguments().getString(ARG_PARAM1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_coursecontent, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvVideolist.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        try {
            // If the status check fails, the list gets no adapter and stays empty, with no
            // message. An empty array throws here, is logged, and has the same result. When the
            // check passes, the adapter receives the whole array, including its first object.
            if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) {

                Adapter_Videoclass adapter_videoclass = new Adapter_Videoclass(jsonArray);
                binding.rvVideolist.setAdapter(adapter_videoclass);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
