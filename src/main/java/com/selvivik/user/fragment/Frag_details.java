/*
 * Course batch detail screen: it reads a batch from the "data" argument, requests batch_details
 * for the user and that batch id, and on success fills four tabs (overview, content, students,
 * announcements) in a ViewPager. parse stores the four arrays in static fields, which the static
 * TabsPagerAdapter reads when it creates pages; they outlive this fragment and keep whatever the
 * last parse stored. The buy button opens Activity_payment with the total price and id from the
 * first overview object, and it is hidden when live_class_for_user is 1. The call order is
 * onCreateView (binding), onViewCreated (request), onResponse, parse, then init (pager).
 */
package com.selvivik.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_payment;
import com.selvivik.user.databinding.FragmentFragDetailsBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_details extends Fragment {

    private FragmentFragDetailsBinding binding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewmodelUse viewmodelUse;
    private JSONObject jsonObject;
    private ApiInterface apiInterface;
    private String TAG = "vkm";
    /**
     * Static so the static pager adapter can reach them; every instance shares them, and the last
     * reply parsed wins.
     */
    public static JSONArray overview=new JSONArray(),content=new JSONArray(),student=new JSONArray(),annoucment=new JSONArray();
    public CommonHelper commonHelper;
    /**
     * Both stay "0", and are sent to payment as such, if the button is tapped before a reply is
     * parsed or if parsing fails.
     */
    private String total_price = "0";
    private String tbl_id = "0";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        apiInterface = AppUtils.getdata();
        viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);
        Context context=getActivity();
        commonHelper = new CommonHelper(context);
        try {
            // requireArguments throws IllegalStateException when there are no arguments; bad JSON
            // leaves jsonObject null.
            String s = Objects.requireNonNull(requireArguments().getString("data"));
            jsonObject = new JSONObject(s);
            binding.txtName.setText(jsonObject.getString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.butCourse.setOnClickListener(v -> buyNow());
        binding.ivBack.setOnClickListener(v -> {
            Item item=new Item();
            item.setFragAdd(true);
            item.setBack(true);
            viewmodelUse.select(item);
        });
        // Offline, only a snackbar is shown and no tabs are built.
        if (commonHelper.isNetworkConnected()) {
            try {
                loadCourse();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            commonHelper.showSnack(getView());
        }
    }


    private void loadCourse() throws JSONException {
        commonHelper.show();
        // If "data" did not parse, jsonObject is null and this throws NullPointerException, not
        // the JSONException that the caller catches.
        Call<ResponseBody> call = apiInterface.batch_details(Shared.getUserid(),jsonObject.getString("id"));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A reply that comes after the user left, or without a body (an error status),
                // builds no tabs.
                if (!isAdded() || commonHelper.failed(response)) return;
                try {
                    ResponseBody body = Objects.requireNonNull(response.body());
                    String jsonString = new String((body.bytes()));
                    JSONObject object=new JSONObject(jsonString);
                    // A failed status shows the server's message and builds no tabs.
                    if(commonHelper.JsonStatus(object.toString())){
                        parse(object);
                    }
                    else
                    {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(object.toString()));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();

            }
        });
    }

    private void parse(JSONObject object) {
        try {
            overview=object.getJSONArray("overview");
            // An empty overview throws here after the static field has already been replaced, so
            // no tabs are built and the other arrays keep their old values.
            tbl_id = overview.getJSONObject(0).getString("id");
            total_price=overview.getJSONObject(0).getString("total_price");
            if(overview.getJSONObject(0).getInt("live_class_for_user")==1){
                // Only a value of 1 hides the button; any other value leaves it as it is.
                binding.butCourse.setVisibility(View.GONE);
            }
            content=object.getJSONArray("content");
            student=object.getJSONArray("student");
            annoucment=object.getJSONArray("announcement");
            // Runs only after all four arrays are read; any missing key skips the pager entirely.
            init();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_details, container, false);
        return binding.getRoot();
    }


    private void init() {
        FragmentActivity fragmentActivity = Objects.requireNonNull(getActivity());
        // Returns the same activity-scoped instance already fetched in onViewCreated.
        viewmodelUse = ViewModelProviders.of(fragmentActivity).get(ViewmodelUse.class);
        tabLayout = binding.tabLayout;
        viewPager = binding.viewpager;
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The pages belong to this fragment's child manager, so they live and die with this screen.
        final TabsPagerAdapter adapter = new TabsPagerAdapter(getActivity(), getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void buyNow() {
        try {
            Intent intent=new Intent(getActivity(), Activity_payment.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("price",total_price);
            intent.putExtra("tbl_id",tbl_id);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    static class TabsPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The order of the titles must match the cases in getItem.
         */
        private final int[] TAB_TITLES = new int[]{
                R.string.overview,
                R.string.content,
                R.string.student,
                R.string.announc
        };
        private final Context mContext;

        public TabsPagerAdapter(Context context, @NonNull FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    // newInstance copies the array as text, so a page already created does not
                    // change when the static fields are replaced later.
                    return Frag_courseoverview.newInstance(overview);
                case 1:
                    return Frag_coursecontent.newInstance(content);
                case 2:
                    return Frag_coursestudent.newInstance(student);
                case 3:
                    return Frag_courseannounce.newInstance(annoucment);
                default:
                    // Not reached while getCount returns 4.
                    return null;
            }
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes TAB_TITLES directly, which is safe only because getCount equals the array's
            // length of 4.
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            return 4;
        }


    }
}
