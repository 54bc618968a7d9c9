/*
 * Fetches the user's coin history and shows a total amount above a list of entries. onCreate
 * builds the helpers and the activity-scoped view model. onViewCreated prepares the list and the
 * back arrow, then calls loadCourse only when the device is online. The reply body is parsed into
 * a JSONObject and handed to parse, which sets the amount text and decides whether the list or a
 * message is shown.
 */
package com.selvivik.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.adapter.Adapter_Coins;
import com.selvivik.user.databinding.FragmentFragCoinhistoryBinding;
import com.selvivik.user.utils.CommonHelper;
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

public class Frag_coinhistory extends Fragment {

    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private FragmentFragCoinhistoryBinding binding;
    private ViewmodelUse viewmodelUse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        // requireActivity throws if the fragment is not attached; the view model is shared with
        // the other fragments of the same activity.
        viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_coinhistory, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout manager is set before the network call so that the adapter set later in parse
        // can render immediately.
        binding.rvListcoins.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Posts the same Item as the live-class screen, with both back and fragAdd set to true.
        binding.ivcoinback.setOnClickListener(view1 -> {
            Item item = new Item();
            item.setFragAdd(true);
            item.setBack(true);
            viewmodelUse.select(item);
        });
        if (commonHelper.isNetworkConnected()) {
            // This catch only covers starting the call; parse errors inside the callback are
            // caught there.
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

        apiInterface.coinslist(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                commonHelper.dismiss();
                // When failed reports the reply as unusable, the method returns before
                // check_status, so that path skips it.
                if (commonHelper.failed(response)) return;
                try {
                    ResponseBody body = response.body();
                    Objects.requireNonNull(body);
                    // The whole body is read into memory and decoded with the platform default
                    // charset.
                    String repo = new String(body.bytes());

                    // The body must be a JSON object with an "amount" string and a "list" array; a
                    // missing key is only logged.
                    JSONObject jsonObject = new JSONObject(repo);

                    parse(jsonObject);

                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // check_status runs after every response with a body, whether parsing succeeded or
                // not, and also on failure.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
                commonHelper.check_status();
            }

        });
    }

    private void parse(JSONObject jsonObject) {
        try {
            // The amount is set before the list is checked, so it stays visible even when the list
            // status fails or the list is empty.
            binding.txtMoney.setText("\u20b9 " + jsonObject.getString("amount"));

            JSONArray jsonArray = jsonObject.getJSONArray("list");

            // Only the first list object's status decides the outcome. On success, the whole array
            // goes to the adapter; otherwise, only that object's message is shown. An empty list
            // throws here, is logged, and leaves no adapter.
            if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) {

                Adapter_Coins adapter_coins = new Adapter_Coins(jsonArray, getActivity());
                binding.rvListcoins.setAdapter(adapter_coins);
            } else {
                commonHelper.ShowMesseage(commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString()));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
