/*
 * Starts password recovery from a mobile number. The number is checked locally and sent to the
 * forgot-password endpoint. On a success status, the token from the response is stored through
 * Shared.setUserid, and Activity_Otp opens with the number as its "mobile" extra. The stored value
 * is what Activity_NewPassword later reads back through Shared.getUserid. A watcher clears the
 * field error on each edit, and both the offline case and a failed request end with the same
 * snackbar.
 */
package com.selvivik.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityForgotPasswordBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_ForgotPassword extends AppCompatActivity {


    public ActivityForgotPasswordBinding binding;
    public CommonHelper commonHelper;

    private ApiInterface apiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__forgot_password);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        binding.ivBack.setOnClickListener(v -> finish());
        init();
    }


    private void init() {
        binding.etForgotmobile.addTextChangedListener(new GenericTextWatcher(binding.etForgotmobile));
        // The request goes out only when validate passes and a network is reported. validate sets
        // its own error on failure, so nothing else is needed here.
        binding.btnForgot.setOnClickListener(v -> {
            if (validate()) {
                if (commonHelper.isNetworkConnected()) {
                    checkUser();
                } else {
                    commonHelper.showSnack(findViewById(android.R.id.content));
                }
            }
        });
    }

    private void checkUser() {
        commonHelper.show();
        // Read once and captured, so the OTP screen receives exactly the number that was sent,
        // even if the field is edited while the call is pending.
        String mobile = Objects.requireNonNull(binding.etForgotmobile.getText()).toString();
        apiInterface.forgotPassword(mobile).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                // failed is consulted before the body is touched; when it returns true, this
                // callback ends there.
                if (commonHelper.failed(response)) return;
                try {
                    String data = new String(Objects.requireNonNull(response.body()).bytes());
                    if (commonHelper.JsonStatus(data)) {
                        Shared.setUserid(commonHelper.Jsonauth_token(data));
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(data));
                        Intent intent = new Intent(Activity_ForgotPassword.this, Activity_Otp.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("mobile", mobile);
                        startActivity(intent);

                        // Closing this screen after starting the OTP screen means pressing back
                        // from the OTP screen does not return here.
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
                commonHelper.dismiss();
                commonHelper.showSnack(findViewById(android.R.id.content));
            }
        });
    }

    /**
     * Accepts text whose first character is 6, 7, 8 or 9 and whose length is above 9, so ten or
     * more characters pass. Each failure focuses the field and sets one of three messages.
     * Example: "9876543210" passes, "5876543210" fails on the first digit, and "98765" fails on
     * length.
     */
    private boolean validate() {
        String valid_mobile = Objects.requireNonNull(binding.etForgotmobile.getText()).toString();
        if (valid_mobile.length() > 0) {
            int firstNumber = Integer.parseInt(valid_mobile.substring(0, 1));
            if (firstNumber == 9 || firstNumber == 8 || firstNumber == 7 || firstNumber == 6) {
                if (valid_mobile.length() > 9) {
                    binding.etForgotmobile.setError(null);
                    return true;

                } else {
                    binding.etForgotmobile.requestFocus();
                    binding.etForgotmobile.setError("Enter a valid 10 digits mobile number");
                    return false;
                }
            } else {
                binding.etForgotmobile.requestFocus();
                binding.etForgotmobile.setError("Enter a valid mobile number ");
                return false;
            }
        } else {
            binding.etForgotmobile.requestFocus();
            binding.etForgotmobile.setError("Enter mobile number ");
            return false;
        }
    }


    /**
     * Keeps the view it was built for so afterTextChanged can tell which field changed; here only
     * the mobile field registers one.
     */
    private class GenericTextWatcher implements TextWatcher {

        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (view.getId() == R.id.et_forgotmobile) {
                binding.etForgotmobile.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
