/*
 * Fetches the course list for the stored user id and shows it in a two-column grid. Unlike the
 * other fragments here, all setup happens in onViewCreated. The reply's first element decides
 * between showing a message and calling init. init stores the parsed array in a field and passes
 * this fragment to Adapter_Course as its click handler. When the adapter calls position with an
 * index, the matching course object is serialized and posted, with a new Frag_details, through the
 * view model shared with the activity.
 */
package com.selvivik.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.adapter.Adapter_Course;
import com.selvivik.user.databinding.FragmentFragCourselistBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.OnClickInterface;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.Item;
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

public class Frag_ourcourse extends Fragment implements OnClickInterface {
    public CommonHelper commonHelper;
    private String TAG = "vkm";
    /**
     * Set by init and read by position. It is the same instance the adapter is built on, so
     * adapter indexes address the same objects.
     */
    private JSONArray array;
    private ViewmodelUse viewmodelUse;
    private ApiInterface apiInterface;
    private FragmentFragCourselistBinding binding ;
    public Frag_ourcourse() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_frag_courselist, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewmodelUse =ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
        // Called before load_data uses Shared.getUserid.
        Shared.getSharedPreferences(Objects.requireNonNull(getActivity()));
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        // The back button posts an Item with back and fragAdd set to true.
        binding.ivBack.setOnClickListener(view1 -> {
            Item item=new Item();
            item.setBack(true);
            item.setFragAdd(true);
            viewmodelUse.select(item);
        });
        // Two columns, with rows filled vertically.
        binding.rvSubcourse.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        if (commonHelper.isNetworkConnected()) {
            load_data();
        } else
            commonHelper.ShowMesseage(getResources().getString(R.string.no_n));
    }
    private void load_data() {
        commonHelper.show();
        Call<ResponseBody> call = apiInterface.courselist(Shared.getUserid(),"1");

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A failed response returns before check_status.
                if (commonHelper.failed(response)) return;
                try {
                    byte[] bytes = Objects.requireNonNull(response.body()).bytes();
                    String res = new String(bytes);
                    JSONArray array = new JSONArray(res);
                    // Only the first element is checked here. init then parses the same text again
                    // into the array field, and the adapter and position use that second instance.
                    if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {
                        init(res);
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
                    }

                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both a true and a false status, and after a logged read or JSON
                // error.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure dismisses the progress indicator and checks status, with no
                // grid built.
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        });

    }
    private void init(String res) {
        try {
            array = new JSONArray(res);
            // Passing this as the OnClickInterface is what routes taps in the grid to position
            // below.
            binding.rvSubcourse.setAdapter(new Adapter_Course(array, this, getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Only index p selects the object. For p = 2, array.getJSONObject(2) is turned into text and
     * attached as the Item's data. Because the adapter holds the whole array, p = 0 selects the
     * status element.
     */
    @Override
    public void position(int p, String s) {
        try {
            JSONObject obj = array.getJSONObject(p);


            Item item=new Item();
            item.setFragAdd(true);
            // Differs from the back-button items in that back is false and the Item carries
            // Frag_details together with the chosen course's JSON text.
            item.setBack(false);
            item.setFragment(new Frag_details());
            item.setData(obj.toString());
            viewmodelUse.select(item);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
