/*
 * Shows the signed-in user's payment history. onCreate requests the purchase list for
 * Shared.getUserid() through ApiInterface when the network is up, and the callback fills the
 * RecyclerView that onCreateView inflated. The reply is a JSON array whose first object carries
 * the status and message that CommonHelper checks. On success the whole array becomes the
 * adapter's data. A back tap publishes an Item to the activity-wide ViewmodelUse rather than
 * leaving the fragment directly.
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.adapter.AdapterpaymnetHistory;
import com.selvivik.user.databinding.FragmentFragPurchasedlistBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_purchasedlist extends Fragment {
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private String TAG="vkm";
    /**
     * Obtained from the activity's ViewModelStore in onCreate, so it is the same instance the host
     * activity and sibling fragments get; here it only carries navigation Items.
     */
    private ViewmodelUse viewmodelUse;
    /**
     * Set in onCreateView; read later by the back listener and by loadData when the reply arrives.
     */
    private FragmentFragPurchasedlistBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,  R.layout.fragment_frag_purchasedlist, container, false);

        return binding.getRoot();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiInterface = AppUtils.getdata();
        FragmentActivity activity = getActivity();
        // requireNonNull throws if onCreate runs without an attached activity, before any request
        // is started.
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(activity)).get(ViewmodelUse.class);
        commonHelper = new CommonHelper(getActivity());

        // Without a connection no request is made, and the list stays empty until the fragment is
        // created again.
        if (commonHelper.isNetworkConnected()) {
            loadProfile();
        } else {
            commonHelper.showSnack(getView());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // fragAdd and back both true mark this Item as a back request; whoever observes
        // ViewmodelUse decides what that does.
        binding.ivBackPur.setOnClickListener(view1 -> {
            Item item=new Item();
            item.setFragAdd(true);
            item.setBack(true);
            viewmodelUse.select(item);
        });

    }

    private void loadProfile() {
        // The progress shown here is dismissed in both onResponse and onFailure, so every finished
        // call clears it.
        commonHelper.show();
        Call<ResponseBody> call = apiInterface.purchasedlist(Shared.getUserid());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A reply that comes after the user left, or without a body (an error status),
                // fills no list.
                if (!isAdded() || commonHelper.failed(response)) return;
                try {
                    ResponseBody responseBody = response.body();
                    Objects.requireNonNull(responseBody);
                    byte[] bytes = responseBody.bytes();
                    // Decodes the bytes with the platform default charset.
                    String res = new String(bytes);
                    JSONArray array = new JSONArray(res);

                    // Only element 0 is checked; for example, a three-element array whose first
                    // object passes JsonStatus is handed whole, all three elements, to loadData.
                    // An empty array makes getJSONObject(0) throw JSONException, which the catch
                    // logs.
                    boolean json_status = commonHelper.JsonStatus(array.getJSONObject(0).toString());
                    if (json_status) {
                        loadData(array);
                    } else {
                        String msg = commonHelper.JsonMessage(array.getJSONObject(0).toString());
                        commonHelper.ShowMesseage(msg);

                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Runs after parsing whether it succeeded, reported a failed status or threw.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only hides the progress; no message is shown and nothing is
                // retried.
                commonHelper.dismiss();

            }
        });
    }

    /**
     * Builds a new adapter and a vertical LinearLayoutManager on each call, replacing any list
     * already shown.
     */
    private void loadData(JSONArray array) {
        if (array.length() == 0) {
            commonHelper.ShowMesseage("No Payment History");
        } else {
            AdapterpaymnetHistory adapterCate = new AdapterpaymnetHistory(array, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            binding.rvPurchased.setLayoutManager(linearLayoutManager);
            binding.rvPurchased.setAdapter(adapterCate);

        }

    }


}
