/*
 * Builds the home screen: a greeting with the stored user name and profile picture, a banner
 * carousel fetched from the server, a notification badge and a set of buttons. Most buttons do not
 * navigate themselves. onClick fills an Item and hands it to the activity-scoped ViewmodelUse,
 * whose observers decide what to show, while the chat and call buttons start external intents. The
 * same ViewModel sends refresh signals back, and these reload the profile picture. The badge count
 * lives in Shared, and setBadge reads it when the view is created, on each broadcast to the
 * registered receiver, and after the notification button clears it.
 */
package com.selvivik.user.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.carouselview.CarouselView;
import com.selvivik.user.carouselview.PageAdapter;
import com.selvivik.user.databinding.FragmentFragHomeBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.OnClickInterface;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_home extends Fragment implements OnClickInterface, View.OnClickListener {
    /**
     * Set in onCreateView and used for every later view access, so the methods below assume the
     * view has been created.
     */
    private FragmentFragHomeBinding binding;
    private ViewmodelUse viewmodelUse;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private CarouselView carouselView;
    JSONArray imagearray;
    /** The badge receiver while it is registered, so that onDestroyView can unregister it. */
    private BroadcastReceiver registered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so loadBanner can show its progress dialog as soon as
        // onViewCreated runs.
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_home, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // apiInterface is also set in onCreate; this fetches it again each time a new view is
        // built.
        apiInterface = AppUtils.getdata();
        binding.studentName.setText(Shared.getUserName());
        // Scoped to the activity, so this fragment and the other screens it opens share one
        // ViewmodelUse and its LiveData.
        viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);
        // Observed with the view lifecycle, so the observer stops when the view is destroyed and
        // is added again for the next view; only refresh items flagged true reload the picture.
        viewmodelUse.getSelectedRefresh().observe(getViewLifecycleOwner(), refresh -> {
            if (refresh.isRefresh()) {
                loadImage();
            }
        });
        // If registration throws, the trace is printed, registered stays null and onDestroyView
        // skips unregistering.
        try {
            BroadcastReceiver receiver = new Receiver();
            IntentFilter filter = new IntentFilter("com.example.myproject.ADD_ITEM_BASKET");
            requireActivity().registerReceiver(receiver, filter);
            registered = receiver;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Buttons are wired before the banner request starts, and setBadge then reflects whatever
        // count Shared holds at this moment.
        init();
        loadBanner();
        setBadge();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so each view has at most one receiver and
        // an old receiver no longer touches a destroyed binding.
        if (registered != null) requireActivity().unregisterReceiver(registered);
        registered = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens, so a changed profile picture
        // shows without a refresh signal.
        loadImage();
    }


    private void loadImage() {
        // thumbnail(0.5f) shows a half-resolution version first, and skipping the memory cache
        // makes each call load again from the disk cache or the network, with the man drawable
        // shown meanwhile.
        Glide.with(this).load(Shared.getUserProfile())
                .thumbnail(0.5f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.man)
                .into(binding.profileImage);
    }

    /**
     * The progress dialog is shown before the request and dismissed on both success and failure,
     * each followed by check_status() unless the reply has no body or home is gone. Element 0 of
     * the reply carries the status; when it is false, its message is shown instead of a carousel.
     */
    private void loadBanner() {
        commonHelper.show();
        apiInterface.bannerlist(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A reply that comes after home is gone, or without a body (an error status),
                // shows no carousel.
                if (!isAdded() || commonHelper.failed(response)) return;
                try {
                    // The body is read fully into memory because JSONArray needs the whole text;
                    // the whole array, element 0 included, is later handed to PageAdapter.
                    byte[] responseBody = Objects.requireNonNull(response.body()).bytes();
                    String s = new String(responseBody);
                    JSONArray jsonArray = new JSONArray(s);
                    if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) {
                        loadCarsual(jsonArray);
                    } else {
                        String Message=commonHelper.JsonMessage(jsonArray.getJSONObject(0).toString());
                        commonHelper.ShowMesseage(Message);

                    }
                } catch (IOException | JSONException e) {
                    // A malformed or empty array lands here, so no carousel or message is shown,
                    // but check_status still runs below.
                    e.printStackTrace();
                }
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                // A network failure skips parsing but still dismisses the dialog and calls
                // check_status, as the success path does.
                commonHelper.check_status();
            }
        });
    }


    /**
     * Stores the reply in imagearray and checks element 0's status again. On success it takes the
     * carousel from the binding, starts auto-scrolling every 3 seconds and sets a PageAdapter over
     * the whole array.
     */
    private void loadCarsual(JSONArray jsonArray) {
        try {
            imagearray = jsonArray;
            if (commonHelper.JsonStatus(jsonArray.getJSONObject(0).toString())) {
                carouselView=binding.carouselView;
                carouselView.start(3, TimeUnit.SECONDS);
                carouselView.setAdapter(new PageAdapter(jsonArray, requireActivity()));

            } else {
                carouselView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every clickable view routes to this fragment's onClick, which dispatches on the view id.
     */
    private void init() {
        binding.btnLiveclass.setOnClickListener(this);
        binding.navviewOpt.setOnClickListener(this);
        binding.btnCourse.setOnClickListener(this);
        binding.btnQuize.setOnClickListener(this);
        binding.btnOnlinetest.setOnClickListener(this);
        binding.btnEbook.setOnClickListener(this);
        binding.btnEnquiry.setOnClickListener(this);
        binding.llWhatapp.setOnClickListener(this);
        binding.llCall.setOnClickListener(this);
        binding.ivNotification.setOnClickListener(this);
        binding.llTelegram.setOnClickListener(this);
        binding.llNotice.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Each click gets a fresh Item. The cases that navigate set fragAdd true and back false
        // with a new fragment instance, and select publishes the Item to the shared ViewModel's
        // observers.
        Item item = new Item();
        switch (v.getId()) {
            case R.id.btn_course:
                item.setFragAdd(true);
                item.setBack(false);
                item.setFragment(new Frag_ourcourse());
                viewmodelUse.select(item);

                break;
            case R.id.btn_liveclass:
                item.setFragAdd(true);
                item.setBack(false);
                item.setFragment(new FragStudLiveclass());
                viewmodelUse.select(item);

                break;
            case R.id.btn_quize:
                item.setFragAdd(true);
                item.setBack(false);
                item.setFragment(new Frag_quiz());
                viewmodelUse.select(item);
                break;
            case R.id.btn_onlinetest:
                item.setFragAdd(true);
                item.setBack(false);

                item.setFragment(new Frag_testlive());
                viewmodelUse.select(item);
                break;
            case R.id.btn_ebook:
                item.setFragAdd(true);
                item.setBack(false);
                item.setFragment(new Frag_ebook());
                viewmodelUse.select(item);

                break;

            case R.id.btn_enquiry:
                item.setFragAdd(true);
                item.setBack(false);
                item.setFragment(new Frag_enquiryFrom());
                viewmodelUse.select(item);

                break;
            case R.id.iv_notification:
                // Clears the stored count and redraws first, so the badge is already hidden when
                // the notification screen opens.
                Shared.setCountticker(0);
                setBadge();
                item.setFragAdd(true);
                item.setBack(false);
                item.setFragment(new Frag_notification());
                viewmodelUse.select(item);
                break;
            case R.id.ll_whatapp:
                String toNumber = "+91 9000000000";
                String urls = "https://api.whatsapp.com/send?phone=" + toNumber;

                try {
                    PackageManager pacman = requireActivity().getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the package is missing, so
                    // the view intent starts only when the app is installed; otherwise a toast
                    // appears.
                    pacman.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(urls));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getActivity(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.ll_call:
                // ACTION_DIAL only opens the dialer with the number filled in, and the user places
                // the call, so no call permission is used.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "9000000000", null));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(callIntent);
                break;
            case R.id.navview_opt:
                // The nav button reverses the flags: back true and fragAdd false, with no fragment
                // and data "nav" for the observer to act on.
                item.setBack(true);
                item.setFragAdd(false);
                item.setData("nav");
                viewmodelUse.select(item);
                break;

            case R.id.ll_telegram:
                Intent intent = getTelegramInt(requireActivity());
                startActivity(intent);
                break;

            case R.id.ll_notice:
                item.setFragAdd(true);
                item.setBack(false);
                item.setFragment(new Frag_noticeboard());
                viewmodelUse.select(item);

                break;
        }
    }

    /**
     * Checks two client packages in turn. Every branch returns an ACTION_VIEW intent on the same
     * channel link, and the system resolves it to whatever handles that link.
     */
    Intent getTelegramInt(Context context) {

        try {

            context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);

        } catch (PackageManager.NameNotFoundException e) {

            try {

                context.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);

            } catch (PackageManager.NameNotFoundException ex) {
                return new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleCoursesHub"));
            }
        }

        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleCoursesHub"));
    }

    /**
     * The broadcast carries no count, so onReceive only re-reads Shared through setBadge.
     * Registered without a handler, it runs on the main thread, where touching views is allowed.
     */
    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setBadge();
        }
    }

    /**
     * A count of 0 hides the badge. Any other value, including a negative one, is shown as text;
     * for example, 3 shows "3".
     */
    private void setBadge() {
        if (Shared.getCountticker() == 0) {
            binding.cartBadge.setVisibility(View.GONE);
        } else {
            binding.cartBadge.setVisibility(View.VISIBLE);
            binding.cartBadge.setText(Shared.getCountticker() + "");
        }
    }

    /**
     * Required by OnClickInterface and left empty; the carousel adapter is given the activity, not
     * this fragment.
     */
    @Override
    public void position(int position, String Image) {

    }
}
