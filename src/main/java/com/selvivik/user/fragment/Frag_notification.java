/*
 * Fetches the notification list for the stored user id, turns each JSON object into a
 * NotificationList and shows them in a vertical list. onCreate prepares the view model shared with
 * the activity, the helper and the API client. onCreateView inflates the binding. onViewCreated
 * calls init, which wires the back button and calls loadNot when online. loadNot's callback drops
 * replies that arrive after the fragment is detached. Otherwise it passes the body text to
 * parseData, which builds the list and attaches Adapter_Notification.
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
import com.selvivik.user.adapter.Adapter_Notification;
import com.selvivik.user.databinding.ActivityNotificationBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.NotificationList;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Filled by parseData, and the same list instance is handed to the adapter.
 */
public class Frag_notification extends Fragment { private List<NotificationList> notificationListList = new ArrayList<>();
private ViewmodelUse viewmodelUse;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private Shared shared;
    private ActivityNotificationBinding binding;
    public Frag_notification() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.activity_notification, container, false);
        return binding.getRoot();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if no activity is attached. The view model is scoped to that
        // activity, so it is shared with its other fragments.
        viewmodelUse =ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);
        commonHelper =new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
    private void init() {
        binding.rvNoti.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The back button posts an Item with fragAdd and back set to true through the shared view
        // model.
        binding.ivBack.setOnClickListener(view1 -> {
            Item item=new Item();
            item.setFragAdd(true);
            item.setBack(true);
            viewmodelUse.select(item);
        });
        if (commonHelper.isNetworkConnected()) {
            loadNot();
        } else {
            // When offline, a fixed text message is shown and no request is made.
            commonHelper.ShowMesseage("No Network connection");
        }
    }
    private void loadNot() {
        // Shown before enqueueing; both callbacks dismiss it first.
        commonHelper.show();
        Call<ResponseBody> call = apiInterface.notificationlist(Shared.getUserid());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A reply that comes after the user left, or without a body (an error status),
                // fills no list.
                if (!isAdded() || commonHelper.failed(response)) return;
                try {
                    byte[] bytes = Objects.requireNonNull(response.body()).bytes();
                    String res = new String(bytes);
                    parseData(res);
                    // Only reached when reading the body succeeds; an IOException skips the status
                    // check. A JSON error inside parseData is caught there, so check_status still
                    // runs after it.
                    commonHelper.check_status();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure dismisses the progress indicator and checks status, with no
                // list built.
                commonHelper.dismiss();
                commonHelper.check_status();
            }
        });
    }

    /**
     * The status is read from the first element, then every element, index 0 included, becomes a
     * NotificationList. Each element needs the string keys id, title, body and dates. For example,
     * three objects yield three entries. If a key is missing, a JSONException stops the loop,
     * entries already added stay in the list and no adapter is set.
     */
    private void parseData(String res) {
        try {
            JSONArray arr = new JSONArray(res);
            if (commonHelper.JsonStatus(arr.getJSONObject(0).toString())) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    notificationListList.add(new NotificationList(obj.getString("id"), obj.getString("title"), obj.getString("body"), obj.getString("dates")));
                }
                // getActivity is non-null here because onResponse returned early unless isAdded
                // was true.
                binding.rvNoti.setAdapter(new Adapter_Notification(Objects.requireNonNull(getActivity()), notificationListList));
            } else {
                // On a false status, the message taken from the first element is shown instead of
                // a list.
                commonHelper.ShowMesseage(commonHelper.JsonMessage(arr.getJSONObject(0).toString()));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
