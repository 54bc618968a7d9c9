/*
 * Runs a three-tab screen that swaps a child fragment inside add_view and fills it with JSON data
 * fetched once per view. init wires the tab labels and the back arrow. When the device is online,
 * it calls loadData, which stores the three arrays from the first object of the myPaymentUser
 * reply and loads the home tab's content straight away. Each tab tap restyles all three labels so
 * that only the tapped one is highlighted, then passes the matching array as a JSON string to a
 * new child through loadFrgment. Back navigation is not done here; it is posted as an Item on the
 * activity-scoped ViewmodelUse.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.FragmentFragStudliveBinding;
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

public class FragStudLiveclass extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by init, onClick and the network callback, so none of them may
     * run before the view exists.
     */
    private FragmentFragStudliveBinding binding;
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    /**
     * All three are set together from the first object of the loadData response, and each one
     * feeds a single tab. Until then they are empty, so a tab tapped early shows an empty list.
     */
    private JSONArray promobanner = new JSONArray();
    private JSONArray demoliveclass = new JSONArray();
    private JSONArray liveclass = new JSONArray();

    /**
     * Comes from the activity's scope in init, so it is the same instance the other fragments of
     * this activity post to.
     */
    private ViewmodelUse viewmodelUse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers are built before any view exists because init and loadData use them at
        // once.
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_studlive, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here and not in onCreate because every step touches views in binding.
        init(view);
    }

    private void init(View view) {
        binding.tvHome.setOnClickListener(this);

        binding.tvLiveClasses.setOnClickListener(this);

        binding.flotButton.setOnClickListener(this);

        binding.tvLiveMycourse.setOnClickListener(this);

        // The floating button starts hidden, and every tab case hides it again.
        hideflot();

        viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);

        // When offline, no request is made and nothing retries, so the three arrays stay empty and
        // every tab shows an empty list until the view is rebuilt.
        if (commonHelper.isNetworkConnected()) {
            loadData();
        } else {
            commonHelper.showSnack(getView());
        }

        // The back arrow posts an Item with both back and fragAdd set to true; the contact screen
        // posts fragAdd false, so the two are told apart by whatever observes the selection.
        binding.ivBack.setOnClickListener(v -> {
            Item item1 = new Item();
            item1.setBack(true);
            item1.setFragAdd(true);
            viewmodelUse.select(item1);
        });
    }

    private void loadData() {

        // The progress indicator is dismissed first thing in both callbacks, before the isAdded
        // check, so it cannot stay on screen after a reply or a failure.
        commonHelper.show();

        // The call runs asynchronously; Retrofit on Android delivers both callbacks on the main
        // thread, which is why they can touch views directly.
        apiInterface.myPaymentUser(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A reply that comes after the user left is dropped. Only HTTP 200 is parsed. Any
                // other code leaves the screen unchanged and shows no message.
                if (!isAdded()) return;
                if (response.code() == 200) {
                    try {
                        ResponseBody body = response.body();
                        Objects.requireNonNull(body);
                        // bytes() reads the whole body into memory, and new String decodes it with
                        // the platform default charset.
                        String repo = new String(body.bytes());

                        // The reply must be a JSON array whose first object holds the status, the
                        // three arrays and the live_class_for_user flag.
                        JSONArray jsonArray = new JSONArray(repo);

                        // JsonStatus judges success from the first object's text. On failure, the
                        // message is taken from that same object and shown instead.
                        if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) {

                            promobanner = jsonArray.getJSONObject(0).getJSONArray("promobanner");
                            demoliveclass = jsonArray.getJSONObject(0).getJSONArray("demoliveclass");
                            liveclass = jsonArray.getJSONObject(0).getJSONArray("liveclass");
                            // The home tab is loaded as soon as data arrives, without changing any
                            // label styling.
                            loadFrgment(new Frag_promobanner(), promobanner.toString());


                            // The tab shows only when the flag equals "1", ignoring case; any
                            // other value hides it. If the key is missing, getString throws after
                            // the arrays are stored, so the tab keeps its layout visibility and
                            // the error is only logged.
                            if (jsonArray.getJSONObject(0).getString("live_class_for_user")
                                    .equalsIgnoreCase("1")) {
                                binding.tvLiveMycourse.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvLiveMycourse.setVisibility(View.GONE);
                            }
                        } else {
                            commonHelper.ShowMesseage(
                                    commonHelper.JsonMessage(jsonArray
                                            .getJSONObject(0)
                                            .toString()));
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only hides the progress indicator. No message is shown and
                // the arrays keep their current values.
                commonHelper.dismiss();
            }
        });
    }

    private void showflot() {
        binding.flotButton.setVisibility(View.VISIBLE);
    }

    private void hideflot() {

        binding.flotButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // The arrays are read at tap time, so a tab tapped after the reply shows loaded data.
        // Passing 0 as a background resource removes the highlight from the labels that were not
        // tapped.
        switch (v.getId()) {

            case R.id.tv_home:

                binding.tvHome.setBackgroundResource(R.drawable.rectangle_white);
                binding.tvHome.setTextColor(getResources().getColor(R.color.color_white));

                binding.tvLiveClasses.setBackgroundResource(0);
                binding.tvLiveClasses.setTextColor(getResources().getColor(R.color.color_black));

                binding.tvLiveMycourse.setBackgroundResource(0);
                binding.tvLiveMycourse.setTextColor(getResources().getColor(R.color.color_black));

                // A new child instance is created on every tap, so a tab reopened later starts
                // fresh and does not keep its earlier scroll or state.
                loadFrgment(new Frag_promobanner(), promobanner.toString());
                hideflot();
                break;
            case R.id.tv_live_classes:

                binding.tvLiveClasses.setBackgroundResource(R.drawable.rectangle_white);
                binding.tvLiveClasses.setTextColor(getResources().getColor(R.color.color_white));

                binding.tvHome.setBackgroundResource(0);
                binding.tvHome.setTextColor(getResources().getColor(R.color.color_black));

                binding.tvLiveMycourse.setBackgroundResource(0);
                binding.tvLiveMycourse.setTextColor(getResources().getColor(R.color.color_black));

                // The live classes label gets demoliveclass, and the my-course label below gets
                // liveclass.
                loadFrgment(new Frag_liveclassteacher(), demoliveclass.toString());
                hideflot();
                break;

            case R.id.tv_live_mycourse:
                binding.tvLiveMycourse.setBackgroundResource(R.drawable.rectangle_white);
                binding.tvLiveMycourse.setTextColor(getResources().getColor(R.color.color_white));

                binding.tvLiveClasses.setBackgroundResource(0);
                binding.tvLiveClasses.setTextColor(getResources().getColor(R.color.color_black));

                binding.tvHome.setBackgroundResource(0);
                binding.tvHome.setTextColor(getResources().getColor(R.color.color_black));

                loadFrgment(new Frag_studentmycourse(), liveclass.toString());
                hideflot();
                break;
        }
    }

    /**
     * Passes the array as a string under the "json" key. Arguments survive recreation of the child
     * fragment. replace removes whatever add_view held, and no back-stack entry is added, so Back
     * does not return to the previous tab. The child manager keeps the tabs inside this screen,
     * and a commit after the state was saved (the app went to the background) is still applied.
     */
    private void loadFrgment(Fragment fragment, String jsonArray) {

        Bundle bundle = new Bundle();
        bundle.putString("json", jsonArray);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.add_view, fragment);
        transaction.commitAllowingStateLoss();
    }
}
