/*
 * Checks an enquiry form and posts it with InsertEnquiry. If the server accepts it and a picture
 * was chosen, the fragment then uploads that picture with ImageuploadEnquiry, using the last_id
 * returned by the first call. Picking or removing the picture only changes imageUri and the
 * preview, so whether to upload is decided when the response arrives, from whatever imageUri holds
 * then. Leaving the screen, by the back arrow or after a successful submit or upload, goes through
 * the shared ViewmodelUse as an Item with back and fragAdd set.
 */
package com.selvivik.user.fragment;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.FragmentFragEnquiryFromBinding;
import com.selvivik.user.pojo.UploadImage;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;
import com.selvivik.user.viewmodel.Item;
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

/**
 * Enquiry form: InsertEnquiry, then ImageuploadEnquiry when a picture was chosen.
 */
public class Frag_enquiryFrom extends Fragment {

    private FragmentFragEnquiryFromBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private ViewmodelUse viewmodelUse;
    /**
     * Null means no picture. The remove action resets it to null, and the submit response then
     * skips the upload step.
     */
    private Uri imageUri = null;
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A cancelled pick delivers null and leaves the current
     * picture unchanged.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            imageUri = uri;
            binding.studentimaghe.setImageURI(uri);
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new CommonHelper(getActivity());
        apiInterface = AppUtils.getdata();
        // Taken from the activity's store, so every fragment of that activity gets this same
        // instance and sees the Items that back() posts.
        viewmodelUse = ViewModelProviders.of(requireActivity()).get(ViewmodelUse.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_enquiry_from, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBackenquiry.setOnClickListener(v -> back());
        binding.txtUploadpic.setOnClickListener(v -> pickImage.launch("image/*"));
        binding.txtRemovpic.setOnClickListener(v -> {
            imageUri = null;
            binding.studentimaghe.setImageDrawable(null);
        });
        binding.btnEnquirysubmit.setOnClickListener(v -> {
            // Validation runs before the network check, so field errors show even when offline.
            if (!validate()) return;
            if (commonHelper.isNetworkConnected()) {
                submit();
            } else {
                commonHelper.showSnack(getView());
            }
        });
    }

    private void back() {
        Item item = new Item();
        item.setBack(true);
        item.setFragAdd(true);
        viewmodelUse.select(item);
    }

    private static String text(TextInputEditText editText) {
        // Trimmed, so input made only of spaces counts as empty.
        return String.valueOf(editText.getText()).trim();
    }

    private static boolean check(TextInputLayout layout, boolean ok, String error) {
        // Clears the error when the check passes, so a field fixed since the last attempt loses
        // its old message; returning ok lets the checks be chained.
        layout.setError(ok ? null : error);
        return ok;
    }

    private boolean validate() {
        String alt = text(binding.editAltmobile);
        // Uses the non-short-circuit & so that every check runs and all bad fields show errors at
        // once. With &&, an empty name would hide a nine-digit mobile's error. matches needs the
        // whole text to be exactly ten digits, so "98765 43210" fails. The alternate mobile passes
        // when it is empty.
        boolean valid = check(binding.tipName, !text(binding.editName).isEmpty(), "Enter Name")
                & check(binding.tipFathername, !text(binding.editFathername).isEmpty(), "Enter Father Name")
                & check(binding.tipMobile, text(binding.editMobile).matches("\\d{10}"), "Enter 10 digit Mobile Number")
                & check(binding.tipAlmobile, alt.isEmpty() || alt.matches("\\d{10}"), "Enter 10 digit Mobile Number")
                & check(binding.tipDob, !text(binding.editDob).isEmpty(), "Enter Date of Birth")
                & check(binding.tipLocaladdress, !text(binding.editLocaladdress).isEmpty(), "Enter Local Address")
                & check(binding.tipPeraddress, !text(binding.editPeraddress).isEmpty(), "Enter Permanent Address")
                & check(binding.tipLastqualification, !text(binding.editLastqualification).isEmpty(), "Enter Last Qualification")
                & check(binding.tipLastinstitiution, !text(binding.editLastinstitiution).isEmpty(), "Enter Last Institution")
                & check(binding.tipCoursename, !text(binding.editCoursename).isEmpty(), "Enter Course Name");
        // The course-mode message appears only once every field has passed, so it never competes
        // with the field errors.
        if (valid && !binding.rvOnline.isChecked() && !binding.rvOffline.isChecked()) {
            commonHelper.ShowMesseage("Select Course Mode");
            return false;
        }
        return valid;
    }

    private void submit() {
        commonHelper.show();
        // validate guarantees one mode is checked, so the mode is "Online" or "Offline". Alternate
        // mobile and review are sent even when they are empty.
        apiInterface.InsertEnquiry(text(binding.editName), Shared.getUserid(), text(binding.editMobile),
                text(binding.editFathername), text(binding.editAltmobile), text(binding.editDob),
                text(binding.editLocaladdress), text(binding.editPeraddress), text(binding.editLastqualification),
                text(binding.editLastinstitiution), text(binding.editCoursename),
                binding.rvOnline.isChecked() ? "Online" : "Offline", text(binding.editReview)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // Returns early when CommonHelper.failed reports the response as unusable; the
                // form stays open.
                if (commonHelper.failed(response)) return;
                try {
                    String result = new String(Objects.requireNonNull(response.body()).bytes());
                    // The upload is chained only when the status is true and a picture is set.
                    // last_id ties the picture to the enquiry just created.
                    if (commonHelper.JsonStatus(result) && imageUri != null) {
                        uploadImage(new JSONObject(result).getString("last_id"));
                    } else {
                        // Without a picture, the server's message is shown, and a successful
                        // status also closes the form. With a picture, closing waits for the
                        // upload result.
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                        if (commonHelper.JsonStatus(result)) back();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    private void uploadImage(String last_id) {
        MultipartBody.Part image = commonHelper.imagePart(imageUri, "enquiry");
        // When imagePart yields null, nothing is sent and the form stays open.
        if (image == null) return;
        commonHelper.show();
        // last_id travels as a plain-text part beside the image part.
        apiInterface.ImageuploadEnquiry(RequestBody.create(MediaType.parse("text/plain"), last_id), image).enqueue(new Callback<UploadImage>() {
            @Override
            public void onResponse(Call<UploadImage> call, Response<UploadImage> response) {
                commonHelper.dismiss();
                UploadImage uploadImage = response.body();
                // Retrofit gives a null body for non-2xx responses; then only the progress dialog
                // is cleared.
                if (uploadImage != null) {
                    commonHelper.ShowMesseage(uploadImage.getMessage());
                    if (uploadImage.isStatus()) back();
                }
            }

            @Override
            public void onFailure(Call<UploadImage> call, Throwable t) {
                commonHelper.dismiss();
            }
        });
    }
}
