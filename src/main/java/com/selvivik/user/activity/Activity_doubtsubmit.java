/*
 * Lets the user type a question, optionally attach one image from the content picker, and send
 * both as a multipart request. The stored imageUri chooses between the image and no-image
 * endpoints. The screen always finishes through onBackFunction, and its "back" extra tells the
 * caller whether a submit succeeded. Input checks and the network check run before any request is
 * built.
 */
package com.selvivik.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityDoubtsubmitBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_doubtsubmit extends AppCompatActivity {
    private ActivityDoubtsubmitBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private String an_doubt_subj_id;
    private Uri imageUri;
    /**
     * Registered in a field initializer so it exists before the activity starts, as the result API
     * needs. A cancelled pick delivers null, which leaves the current image in place.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) showImage(uri);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubtsubmit);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        an_doubt_subj_id = getIntent().getStringExtra("an_doubt_subj_id");
        // The back arrow and system back both finish with back=false.
        binding.ivBackdoubt.setOnClickListener(v -> onBackFunction(false));
        binding.txtAddimg.setOnClickListener(v -> pickImage.launch("image/*"));
        binding.txtRemoveimg.setOnClickListener(v -> showImage(null));
        binding.btnDoubtsubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onResume() {
        super.onResume();
        commonHelper.check_status();
    }

    @Override
    public void onBackPressed() {
        onBackFunction(false);
    }

    /**
     * A null uri clears the preview and hides both the image and the remove link; submit reads
     * imageUri to choose the endpoint.
     */
    private void showImage(Uri uri) {
        imageUri = uri;
        binding.ivDoubtimg.setImageURI(uri);
        int visibility = uri == null ? View.GONE : View.VISIBLE;
        binding.ivDoubtimg.setVisibility(visibility);
        binding.txtRemoveimg.setVisibility(visibility);
    }

    private void submit() {
        // Trimming makes a whitespace-only question count as empty.
        String question = binding.etDoubtqus.getText().toString().trim();
        if (question.isEmpty()) {
            binding.etDoubtqus.setError("Enter your question");
            binding.etDoubtqus.requestFocus();
            return;
        }
        // Without a connection only a snack appears and no request is built.
        if (!commonHelper.isNetworkConnected()) {
            commonHelper.showSnack(findViewById(android.R.id.content));
            return;
        }
        MediaType text = MediaType.parse("text/plain");
        // Every text field is sent as a text/plain part; the value of Shared.getUserid() fills the
        // auth_token part.
        RequestBody auth_token = RequestBody.create(text, Shared.getUserid());
        RequestBody doubt_qus_msg = RequestBody.create(text, question);
        // The id received as an_doubt_subj_id is sent as the an_live_class_id part.
        RequestBody an_live_class_id = RequestBody.create(text, an_doubt_subj_id);
        Call<ResponseBody> call;
        if (imageUri == null) {
            call = apiInterface.myDoubtMsg_new(auth_token, doubt_qus_msg, an_live_class_id);
        } else {
            MultipartBody.Part image = commonHelper.imagePart(imageUri, "doubt");
            // A null part returns before the progress dialog is shown, so there is nothing to
            // dismiss.
            if (image == null) return;
            call = apiInterface.myDoubtMsg(auth_token, image, doubt_qus_msg, an_live_class_id);
        }
        commonHelper.show();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                // The dialog is dismissed first so it closes even when failed stops processing.
                if (commonHelper.failed(response)) return;
                try {
                    String result = new String(Objects.requireNonNull(response.body()).bytes());
                    commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                    // The server message is shown whatever the status; only a true status closes
                    // the screen with back=true. If reading the body throws, the screen stays
                    // open.
                    if (commonHelper.JsonStatus(result)) onBackFunction(true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    /**
     * Always RESULT_OK; a caller tells a completed submit from a plain exit only by the "back"
     * extra.
     */
    private void onBackFunction(boolean back) {
        setResult(RESULT_OK, new Intent().putExtra("back", back));
        finish();
    }
}
