/*
 * Shows the signed-in user's profile. The cached picture URL from Shared is shown at once, then
 * the profile call fills the text fields and replaces the picture with the server's. The parsed
 * response is kept in profile and is what editProfile passes to Activity_profileUpdate; when that
 * screen returns with "cond" true, the profile is fetched again. Tapping the picture starts an
 * image pick that is uploaded immediately. On success the new URL is stored in Shared and shown,
 * and a Refresh is posted through the activity-scoped ViewmodelUse.
 */
package com.selvivik.user.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.activity.Activity_Changepassword;
import com.selvivik.user.activity.Activity_profileUpdate;
import com.selvivik.user.databinding.ActivityActivtyProfileBinding;
import com.selvivik.user.pojo.UploadImage;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.Refresh;
import com.selvivik.user.viewmodel.ViewmodelUse;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Frag_profile extends Fragment {
    private ActivityActivtyProfileBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private ViewmodelUse viewmodelUse;
    /**
     * Null until the first successful load, and editProfile does nothing while it is null.
     */
    private JSONObject profile;
    /**
     * Launchers are fields because they must be registered before the fragment is created. A
     * cancelled pick gives null and uploads nothing.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) upload(uri);
    });
    private final ActivityResultLauncher<Intent> updateProfile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only a returned intent carrying cond=true triggers a reload. A result with no data
        // intent, as when the launched screen sets none, keeps the values already shown.
        if (result.getData() != null && result.getData().getBooleanExtra("cond", false)) loadProfile();
    });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_activty_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);
        binding.ivBackprofile.setOnClickListener(v -> {
            Item item = new Item();
            item.setFragAdd(true);
            item.setBack(true);
            viewmodelUse.select(item);
        });
        binding.ivProfilepic.setOnClickListener(v -> pickImage.launch("image/*"));
        binding.btnEditprofile.setOnClickListener(v -> editProfile());
        binding.btnChangepassword.setOnClickListener(v -> startActivity(new Intent(getActivity(), Activity_Changepassword.class)));
        // The cached URL is shown before any network call, so a picture appears even offline.
        loadImage(Shared.getUserProfile());
        if (commonHelper.isNetworkConnected()) {
            loadProfile();
        } else {
            commonHelper.showSnack(getView());
        }
    }

    private void loadImage(String url) {
        // Memory and disk caches are skipped, so a new picture uploaded under the same URL is
        // fetched again rather than served from cache. The "man" drawable covers loading and
        // errors.
        Glide.with(this).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.man)
                .error(R.drawable.man)
                .into(binding.ivProfilepic);
    }

    private void loadProfile() {
        commonHelper.show();
        apiInterface.profile(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                // The response can arrive after the fragment has been removed. isAdded stops
                // binding writes to a view that is gone.
                if (!isAdded() || commonHelper.failed(response)) return;
                try {
                    String result = new String(Objects.requireNonNull(response.body()).bytes());
                    if (commonHelper.JsonStatus(result)) {
                        // The status and the profile fields sit at the top level of the same
                        // object, so the whole response is kept.
                        profile = new JSONObject(result);
                        binding.txtProname.setText(profile.getString("name"));
                        binding.txtProemail.setText(profile.getString("email"));
                        binding.txtPromobile.setText(profile.getString("mobile"));
                        binding.txtProstate.setText(profile.getString("state"));
                        binding.txtProcity.setText(profile.getString("city"));
                        loadImage(profile.getString("image"));
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Runs after every response that passed failed(), whether the status was true or
                // false.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    private void editProfile() {
        if (profile == null) return;
        try {
            JSONObject json = new JSONObject();
            // Copies only name, email, state and city; if a key is missing, getString throws and
            // nothing is launched.
            for (String key : new String[]{"name", "email", "state", "city"}) json.put(key, profile.getString(key));
            updateProfile.launch(new Intent(getActivity(), Activity_profileUpdate.class).putExtra("json", json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void upload(Uri uri) {
        MultipartBody.Part image = commonHelper.imagePart(uri, "profile");
        // When imagePart yields null, no request is made and no message is shown.
        if (image == null) return;
        commonHelper.show();
        // The user id travels as a plain-text part beside the image, naming whose picture it is.
        apiInterface.Imageuploadserver(RequestBody.create(MediaType.parse("text/plain"), Shared.getUserid()), image).enqueue(new Callback<UploadImage>() {
            @Override
            public void onResponse(@NonNull Call<UploadImage> call, @NonNull Response<UploadImage> response) {
                commonHelper.dismiss();
                UploadImage uploadImage = response.body();
                if (uploadImage == null) return;
                commonHelper.ShowMesseage(uploadImage.getMessage());
                if (uploadImage.isStatus()) {
                    // Storing the new URL means the next visit shows it from Shared before the
                    // profile call returns.
                    Shared.setUserProfile(uploadImage.getImage());
                    loadImage(uploadImage.getImage());
                    Refresh refresh = new Refresh();
                    // Posted only after a successful upload, through the same activity-scoped
                    // ViewmodelUse.
                    refresh.setRefresh(true);
                    viewmodelUse.selectRefresh(refresh);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadImage> call, @NonNull Throwable t) {
                commonHelper.dismiss();
            }
        });
    }
}
