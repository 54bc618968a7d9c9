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
import com.selvivik.user.databinding.FragmentFragMycourseBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;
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

/**
 * Shows one course. It fetches the notes and video lists for the course id, then swaps a child
 * fragment between them in frame_add_my.
 */
public class Frag_mycourse extends Fragment implements View.OnClickListener {
    private FragmentFragMycourseBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private JSONArray mynotes=new JSONArray(),myvideo=new JSONArray();
    private String tbl_id="0";
    private ViewmodelUse viewmodelUse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        // Runs in onCreate, so the activity must already be attached.
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_mycourse, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvLiveclassMyclas.setOnClickListener(this);
        binding.tvNotesMyclas.setOnClickListener(this);

        try {
            // The "data" argument is a JSON object whose "id" selects the course. If parsing
            // fails, tbl_id keeps "0" and the request is still sent.
            JSONObject object = new JSONObject(getArguments().getString("data"));
            tbl_id = object.getString("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When offline, only a snackbar is shown. No request is made and both lists stay empty.
        if (commonHelper.isNetworkConnected()) {
            load_data();
        } else {
            commonHelper.showSnack(getView());
        }
    }

    /**
     * Element 0 of the reply must contain both "mynotes" and "myvideo" arrays. The video tab is
     * loaded first.
     */
    private void load_data() {
        commonHelper.show();
        apiInterface.Mycourselist(Shared.getUserid(), tbl_id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        commonHelper.dismiss();
                        // A reply that comes after the user left, or without a body (an error
                        // status), loads no tab.
                        if (!isAdded() || commonHelper.failed(response)) return;
                        try {
                            byte[] responseBody = Objects.requireNonNull(response.body()).bytes();
                            String s = new String(responseBody);
                            try {
                                JSONArray array = new JSONArray(s);
                                // mynotes is assigned before "myvideo" is read. If "myvideo" is
                                // missing, mynotes is set, myvideo stays empty and no child is
                                // shown.
                                mynotes = array.getJSONObject(0).getJSONArray("mynotes");
                                myvideo = array.getJSONObject(0).getJSONArray("myvideo");
                                loadFrgment(new Frag_mycourseVideo(), myvideo.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        commonHelper.check_status();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        commonHelper.dismiss();
                        commonHelper.check_status();
                    }
                });
    }

    private void loadFrgment(Fragment fragment, String Notes) {
        Bundle bundle = new Bundle();
        bundle.putString("json", Notes);
        fragment.setArguments(bundle);
        // replace keeps only one child in frame_add_my. Nothing is added to the back stack, so
        // Back does not step between tabs. The child manager keeps the tabs inside this screen,
        // and a commit after the state was saved is still applied.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_add_my, fragment);
        transaction.commitAllowingStateLoss();
    }


    /**
     * Both tabs use lists that only a successful load_data fills. Until then they are empty. The
     * selected tab gets the rectangle_white background and white text; the other is cleared to
     * black text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_liveclass_myclas:
                binding.tvLiveclassMyclas.setBackgroundResource(R.drawable.rectangle_white);
                binding.tvLiveclassMyclas.setTextColor(getResources().getColor(R.color.color_white));
                binding.tvNotesMyclas.setBackgroundResource(0);
                binding.tvNotesMyclas.setTextColor(getResources().getColor(R.color.color_black));
                loadFrgment(new Frag_mycourseVideo(), myvideo.toString());
                break;
            case R.id.tv_notes_myclas:
                binding.tvNotesMyclas.setBackgroundResource(R.drawable.rectangle_white);
                binding.tvNotesMyclas.setTextColor(getResources().getColor(R.color.color_white));
                binding.tvLiveclassMyclas.setBackgroundResource(0);
                binding.tvLiveclassMyclas.setTextColor(getResources().getColor(R.color.color_black));
                loadFrgment(new Frag_mycourseNotes(), mynotes.toString());
                break;
        }

    }
}
