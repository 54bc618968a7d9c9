/*
 * Fetches the notice list for the stored user id and shows it in a vertical list. onCreate sets up
 * the helper, the API client and the view model shared with the host activity. onViewCreated then
 * wires the contact button and, when online, calls loadCourse. loadCourse enqueues the request,
 * and its callback reads the reply as a JSON array and hands it to parse. parse checks the status
 * in the first element, then either attaches a NoticeAdapter over the whole array or shows the
 * server's message.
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
import com.selvivik.user.adapter.NoticeAdapter;
import com.selvivik.user.databinding.FragmentFragNoticeboardBinding;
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

public class Frag_noticeboard extends Fragment {


    private static final String ARG_PARAM1 = "param1";
    /**
     * Inflated in onCreateView, and read later by onViewCreated and by parse when the reply
     * arrives.
     */
    private FragmentFragNoticeboardBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private ViewmodelUse viewmodelUse;

    public Frag_noticeboard() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        // Scoped to the host activity, so every fragment of that activity that asks for
        // ViewmodelUse gets this same instance, and an Item posted here reaches the same object.
        viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_noticeboard, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set up front so the list can render as soon as parse attaches an
        // adapter.
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Posts an Item with both fragAdd and back set to true, the same pair the back buttons of
        // the other two fragments post.
        binding.ivContact.setOnClickListener(view1 -> {
            Item item = new Item();
            item.setFragAdd(true);
            item.setBack(true);
            viewmodelUse.select(item);
        });

        // When offline, no request is made and a snack bar is shown on this fragment's view
        // instead.
        if (commonHelper.isNetworkConnected()) {
            try {
                loadCourse();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
            commonHelper.showSnack(getView());

    }

    private void loadCourse() throws JSONException {

        // The progress indicator is shown before the call is enqueued, and each callback dismisses
        // it before doing anything else.
        commonHelper.show();


        Call<ResponseBody> call = apiInterface.noticelist(Shared.getUserid());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A failed response returns at once, so check_status is not reached on this path.
                if (commonHelper.failed(response)) return;
                try {
                    // The body is read in full and decoded with the platform default charset.
                    byte[] bytes = Objects.requireNonNull(response.body()).bytes();
                    String res = new String(bytes);
                    JSONArray array = new JSONArray(res);
                    parse(array);
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both a successful parse and a logged read or JSON error, but not
                // after the early return above.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
                // A transport failure gets the same status check, with nothing parsed.
                commonHelper.check_status();
            }
        });
    }

    /**
     * The first element carries the status and message. On success the whole array, the first
     * element included, goes to NoticeAdapter. An empty array makes getJSONObject(0) throw; the
     * error is logged and neither an adapter nor a message is shown.
     */
    private void parse(JSONArray array) {
        try {
            if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {

                NoticeAdapter adapter = new NoticeAdapter(getActivity(), array);
                binding.rvNotice.setAdapter(adapter);
            } else {
                commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
