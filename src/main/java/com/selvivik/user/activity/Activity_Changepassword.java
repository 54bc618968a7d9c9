/*
 * Lets a signed-in user change their password. The three fields are checked locally, then the old
 * and new values, each passed through commonHelper.MD5, are posted with the user id from Shared.
 * Watchers clear field errors as the user types, and the submit button runs Valid, a connectivity
 * check and UpdatePassword in that order. When the server reports success, the first-launch flag
 * is cleared and the task is replaced by Activty_Login, so the user signs in again.
 */
package com.selvivik.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityChangepasswordBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Changepassword extends AppCompatActivity {

    private ActivityChangepasswordBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__changepassword);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // check_status runs every time the screen returns to the foreground, not only when it is
        // created.
        commonHelper.check_status();
    }


    private void init() {
        // Each field gets its own TextWater, but every instance re-checks all three fields, so
        // typing in any one clears the error on each field that is now non-empty.
        binding.etOldPassword.addTextChangedListener(new TextWater());
        binding.etOldNewpassword.addTextChangedListener(new TextWater());
        binding.etOldNewpasswordc.addTextChangedListener(new TextWater());
        binding.ivChangepass.setOnClickListener(v -> finish());
        // Submission stops at the first stage that fails: invalid input leaves field errors, and
        // no network shows a snackbar. The request is sent only when both checks pass.
        binding.btnNewpass.setOnClickListener(v -> {
            if (!Valid()) {
                return;
            }
            if (commonHelper.isNetworkConnected()) {
                UpdatePassword();
            } else {
                commonHelper.showSnack(findViewById(android.R.id.content));
            }
        });
    }

    /**
     * Returns true only when all three trimmed fields are non-empty, new equals confirm, and old
     * differs from new. No check returns early, so every field's error is refreshed in one pass,
     * and the later checks overwrite errors the empty checks cleared. Example: old "abc", new
     * "abc", confirm "abd" puts a mismatch error on the confirm field and a same-password error on
     * the new field, and returns false.
     */
    private boolean Valid() {
        boolean flag = true;
        String oldpassword = binding.etOldPassword.getText().toString().trim();
        String newpassword = binding.etOldNewpassword.getText().toString().trim();
        String cpassword = binding.etOldNewpasswordc.getText().toString().trim();


        if (oldpassword.length() == 0) {
            binding.tilOldPassword.setError("Can't Empty");
            flag = false;
        } else {
            binding.tilOldPassword.setError(null);
        }
        if (newpassword.length() == 0) {
            binding.tilOldNewpassword.setError("Can't Empty");
            flag = false;
        } else {
            binding.tilOldNewpassword.setError(null);
        }
        if (cpassword.length() == 0) {
            binding.tilOldNewpasswordc.setError("Can't Empty");
            flag = false;
        } else {
            binding.tilOldNewpasswordc.setError(null);
        }

        // Compared only when both are present, so an empty field keeps its "Can't Empty" message
        // instead of getting a mismatch message.
        if (newpassword.length() > 0 && cpassword.length() > 0) {
            if (newpassword.equals(cpassword)) {
                binding.tilOldNewpasswordc.setError(null);
            } else {
                binding.tilOldNewpasswordc.setError("New password and confirm password do not matched");
                flag = false;
            }
        }
        if (oldpassword.length() > 0 && newpassword.length() > 0) {
            if (oldpassword.equals(newpassword)) {
                binding.tilOldNewpassword.setError("old Password and new password can't be same.");
                flag = false;
            }
        }

        return flag;
    }

    private void UpdatePassword() {
        commonHelper.show();
        // The confirm field is sent as the new password; Valid has already required it to equal
        // the new-password field.
        apiInterface.changePassword(commonHelper.MD5(binding.etOldPassword.getText().toString().trim()),
                commonHelper.MD5(binding.etOldNewpasswordc.getText().toString().trim()), Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // A non-2xx response only dismisses; the user sees no message.
                if (response.isSuccessful()) {
                    try {
                        String data = new String(Objects.requireNonNull(response.body()).bytes());
                        if (commonHelper.JsonStatus(data)) {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(data));

                            Shared.setFirstTimeLaunch(false);
                            Intent intent = new Intent(Activity_Changepassword.this, Activty_Login.class);
                            // Together with finishAffinity below, this leaves the login screen as
                            // the only activity, so pressing back cannot return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            ActivityCompat.finishAffinity(Activity_Changepassword.this);


                        } else {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(data));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    public class TextWater implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Errors are only cleared here and are set solely by Valid. The confirm field is
            // tested without trimming, so a single space clears its error.
            if (binding.etOldPassword.getText().toString().trim().length() > 0) {
                binding.tilOldPassword.setError(null);
            }
            if (binding.etOldNewpassword.getText().toString().trim().length() > 0) {
                binding.tilOldNewpassword.setError(null);
            }
            if (binding.etOldNewpasswordc.getText().toString().length() > 0) {
                binding.tilOldNewpasswordc.setError(null);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
