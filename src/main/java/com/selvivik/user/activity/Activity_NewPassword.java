/*
 * Sets a new password without asking for the old one. Two fields must be non-empty and equal, and
 * then the value passed through commonHelper.MD5 is posted with the user id held in Shared. Each
 * field's watcher clears its own error on every keystroke. The update button runs Valid, a
 * connectivity check and newPassword in that order. A success status opens Activty_Login with
 * task-clearing flags and closes this screen.
 */
package com.selvivik.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityNewPasswordBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_NewPassword extends AppCompatActivity {

    private ActivityNewPasswordBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__new_password);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        binding.ivBack.setOnClickListener(v -> finish());
        init();
    }


    private void init() {

        // Clears only this field's error, on any change, including a deletion that leaves the
        // field empty.
        binding.rtNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.rtNewPass.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.newPassConform.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.newPassConform.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.newPassUpdate.setOnClickListener(v -> {

            if (!Valid()) {
                return;
            }
            if (commonHelper.isNetworkConnected()) {
                newPassword();
            } else {
                commonHelper.showSnack(findViewById(android.R.id.content));
            }

        });
    }

    /**
     * Stops at the first failing check and focuses that field, so at most one error shows at a
     * time. Unlike the change-password screen, input is not trimmed before checking. Example: new
     * "abc1" and confirm "abc2" pass both empty checks and fail on the comparison, leaving focus
     * on the confirm field.
     */
    private boolean Valid() {

        String newpass = binding.rtNewPass.getText().toString();
        String confpass = binding.newPassConform.getText().toString();

        if (newpass.isEmpty()) {
            binding.rtNewPass.requestFocus();
            binding.rtNewPass.setError("Please Enter password.");
            return false;
        } else {
            binding.rtNewPass.setError(null);
        }
        if (confpass.isEmpty()) {
            binding.newPassConform.requestFocus();
            binding.newPassConform.setError("Please Enter confirm password.");
            return false;
        } else {
            binding.newPassConform.setError(null);
        }
        // By this point both values are non-empty, because the checks above return otherwise, so
        // the comparison always runs.
        if (newpass.length() > 0 && confpass.length() > 0) {
            if (newpass.equals(confpass)) {
                binding.newPassConform.setError(null);
            } else {
                binding.newPassConform.requestFocus();
                binding.newPassConform.setError("New Password and confirm Password do not matched.");
                return false;
            }
        }
        return true;
    }

    private void newPassword() {
        commonHelper.show();
        // The confirm field is sent; once Valid has passed it equals the new-password field.
        String password = Objects.requireNonNull(binding.newPassConform.getText()).toString();
        // This call takes the user id first and the MD5 value second, the reverse of the argument
        // order used by changePassword.
        apiInterface.NewPassword(Shared.getUserid(), commonHelper.MD5(password)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // When failed returns true, the callback ends before the body is read.
                if (commonHelper.failed(response)) return;
                try {
                    String data = new String(Objects.requireNonNull(response.body()).bytes());
                    if (commonHelper.JsonStatus(data)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(data));
                        Intent intent = new Intent(Activity_NewPassword.this, Activty_Login.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // finish closes only this activity; the intent flags set above decide what
                        // else in the task is cleared.
                        finish();
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(data));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure only dismisses, leaving the user on this screen with no message.
                commonHelper.dismiss();
            }
        });
    }
}
