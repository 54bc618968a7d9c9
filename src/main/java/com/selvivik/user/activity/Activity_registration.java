/*
 * Collects sign-up details, validates them and registers the user with the server, then moves on
 * to OTP verification. init wires the click listeners and attaches a GenericTextWatcher to each
 * input, so a field's error clears as soon as it is edited. init also loads state names from the
 * district.json asset for the state picker. Submit runs validate, checks connectivity, then calls
 * register, which sends the fields with an MD5 of the password, the stored token, an app signature
 * and device info. On a success status, the returned auth token is saved as the user id and
 * Activity_Otp is started with the mobile number.
 */
package com.selvivik.user.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityRegistrationBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class Activity_registration extends AppCompatActivity implements View.OnClickListener {
    private ApiInterface apiInterface;
    private CommonHelper commonHelper;
    private ActivityRegistrationBinding binding;
    /**
     * State names from district.json in asset order. init fills this array, and popupstate shows
     * it and indexes back into it.
     */
    private String[] statelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        // The back icon finishes without setting any result.
        binding.ivBack.setOnClickListener(v -> finish());
        init();
    }

    private void init() {

        binding.btnRgSignin.setOnClickListener(this);
        binding.submitRegistration.setOnClickListener(this);
        binding.etRgState.setOnClickListener(this);

        // The HTML string makes the login link text render underlined.
        binding.txtRgLogin.setText(Html.fromHtml("<p><u>Login</u></p>"));

        // Each field gets its own watcher instance that remembers its view, so afterTextChanged
        // knows which field's error to clear.
        binding.etRgName.addTextChangedListener(new GenericTextWatcher(binding.etRgName));
        binding.etRgEmail.addTextChangedListener(new GenericTextWatcher(binding.etRgEmail));
        binding.etRgMobile.addTextChangedListener(new GenericTextWatcher(binding.etRgMobile));
        binding.etRgPassword.addTextChangedListener(new GenericTextWatcher(binding.etRgPassword));
        binding.etRgState.addTextChangedListener(new GenericTextWatcher(binding.etRgState));
        binding.etRgCity.addTextChangedListener(new GenericTextWatcher(binding.etRgCity));

        try {
            String district = AssetJSONFile("district.json", this);
            JSONArray jsonArray = new JSONArray(district);
            statelist = new String[jsonArray.length()];
            // Each element must be an object with a "state" key. For example, 3 elements give a
            // 3-entry statelist in the same order.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                statelist[i] = jsonObject.getString("state");
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_rg_signin:
                // Opens the login screen. This screen is not finished here, unlike after a
                // successful registration.
                Intent in = new Intent(this, Activty_Login.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                break;
            case R.id.et_rg_state:
                popupstate();
                break;

            case R.id.submit_registration:
                // Validation comes first, so field errors show even without a network.
                if (!validate()) return;
                if (commonHelper.isNetworkConnected()) register();
                else commonHelper.showSnack(findViewById(android.R.id.content));
                break;
        }
    }

    private void popupstate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select State");
        // The selected index maps straight into statelist, because the same array is passed as the
        // items. Setting the text also fires the state field's watcher, which clears any "Select
        // State" error.
        builder.setItems(statelist, (dialog, which) -> binding.etRgState.setText(statelist[which]));
        AlertDialog dialog = builder.create();
        dialog.show();

    }


    private void register() {
        // The progress indicator shown here is dismissed in both callbacks.
        commonHelper.show();
        @SuppressWarnings("ConstantConditions") String name = binding.etRgName.getText().toString();
        @SuppressWarnings("ConstantConditions") String mobile = binding.etRgMobile.getText().toString();
        @SuppressWarnings("ConstantConditions") String email = binding.etRgEmail.getText().toString();
        @SuppressWarnings("ConstantConditions") String password = binding.etRgPassword.getText().toString();
        @SuppressWarnings("ConstantConditions") String city = binding.etRgCity.getText().toString();
        @SuppressWarnings("ConstantConditions") String state = binding.etRgState.getText().toString();

        // The typed password is passed only as commonHelper.MD5(password). The token, signature
        // and device info are read at the moment of the call.
        apiInterface.Registration(name, email, mobile, commonHelper.MD5(password), state, city, Shared.getToken(), commonHelper.appSIngnature(), CommonHelper.getDeviceInfo()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                // When failed returns true, the callback returns early without reading the body.
                if (commonHelper.failed(response)) return;
                try {
                    @SuppressWarnings("ConstantConditions") String result = new String(response.body().bytes());
                    if (commonHelper.JsonStatus(result)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                        // The value from Jsonauth_token is stored with Shared.setUserid, and
                        // Shared.getUserid returns it later, as in the profile update request.
                        Shared.setUserid(commonHelper.Jsonauth_token(result));
                        // The OTP screen receives reg=true and the mobile number read before the
                        // request. The anonymous callback can use mobile because that local is
                        // effectively final.
                        Intent in = new Intent(Activity_registration.this, Activity_Otp.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.putExtra("reg", true);
                        in.putExtra("mobile", mobile);
                        startActivity(in);
                        // Finishing after startActivity removes the registration screen, so back
                        // from the OTP screen does not return here.
                        finish();
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
                // A network failure shows the connectivity snackbar, whereas a response that
                // failed reports nothing further here.
                commonHelper.showSnack(findViewById(android.R.id.content));
            }
        });


    }

    /**
     * Identical to Activity_profileUpdate.AssetJSONFile. It sizes a buffer from available(), does
     * one read and decodes with the platform default charset.
     */
    public static String AssetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();
        return new String(formArray);
    }

    /**
     * Checks fields in this order: name, mobile, email, state, city, password, then the terms box.
     * Every check after mobile is nested inside the valid-mobile branch, so those checks only run
     * once the mobile passes. The first failure sets that field's error, focuses it where
     * applicable and returns false.
     */
    private boolean validate() {
        @SuppressWarnings("ConstantConditions") String name = binding.etRgName.getText().toString();
        @SuppressWarnings("ConstantConditions") String mobile = binding.etRgMobile.getText().toString();
        @SuppressWarnings("ConstantConditions") String email = binding.etRgEmail.getText().toString();
        @SuppressWarnings("ConstantConditions") String password = binding.etRgPassword.getText().toString();
        @SuppressWarnings("ConstantConditions") String city = binding.etRgCity.getText().toString();
        @SuppressWarnings("ConstantConditions") String state = binding.etRgState.getText().toString();

        if (name.isEmpty()) {
            binding.etRgName.setError("Enter Your Name");
            binding.etRgName.requestFocus();
            return false;
        } else {
            binding.etRgName.setError(null);
        }

        // An empty mobile number skips to the final else, which shows "Enter mobile number".
        if (mobile.length() > 0) {
            // The first character is parsed as a digit. For example, "9876543210" gives 9, which
            // is accepted, while "5123456789" gives 5 and gets "Enter a valid mobile number".
            int START_VALUE = Integer.parseInt(mobile.substring(0, 1));

            // The non-short-circuit | evaluates all four comparisons, but the result is the same
            // as with ||.
            if (START_VALUE == 6 | START_VALUE == 7 | START_VALUE == 8 | START_VALUE == 9) {
                // Only a lower bound on length is applied. For example, "98765" (5 digits) gets
                // the 10-digit error, while any length of 10 or more goes on to the later checks.
                if (mobile.length() <= 9) {
                    binding.etRgMobile.requestFocus();
                    binding.etRgMobile.setError("Enter a valid 10 digits mobile number");
                    return false;
                } else {
                    binding.etRgMobile.setError(null);

                    // Email is matched against the platform EMAIL_ADDRESS pattern, so an empty
                    // string fails here.
                    if (!(Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        binding.etRgEmail.setError("Enter Your email id");
                        binding.etRgEmail.requestFocus();
                        return false;
                    } else {
                        binding.etRgEmail.setError(null);
                    }

                    if (state.isEmpty()) {
                        binding.etRgState.setError("Select State");
                        binding.etRgState.requestFocus();
                        return false;
                    } else {
                        binding.etRgState.setError(null);
                    }

                    if (city.isEmpty()) {
                        binding.etRgCity.setError("Enter City Name");
                        binding.etRgCity.requestFocus();
                        return false;
                    } else {
                        binding.etRgCity.setError(null);
                    }

                    // This counts characters of any kind. For example, "abc123" (6 characters)
                    // passes and "12345" (5) fails.
                    if (password.length() < 6) {
                        binding.etRgPassword.requestFocus();
                        binding.etRgPassword.setError("Enter password at least 6 digits");
                        return false;
                    } else {
                        binding.etRgPassword.setError(null);
                    }

                    // The terms box is checked last, and its failure is reported through an alert
                    // rather than a field error.
                    if (!binding.checkBox.isChecked()) {
                        commonHelper.alertBox("Please Select terms and conditions");
                        return false;
                    }

                }
            } else {
                binding.etRgMobile.requestFocus();
                binding.etRgMobile.setError("Enter a valid mobile number ");
                return false;
            }
        } else {
            binding.etRgMobile.requestFocus();
            binding.etRgMobile.setError("Enter mobile number ");
            return false;
        }

        return true;
    }

    //To clear input field errors while typing text
    private class GenericTextWatcher implements TextWatcher {

        /**
         * The field this watcher was created for. afterTextChanged switches on its id.
         */
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        /**
         * TextWatcher requires these two callbacks, and they have no work to do here.
         */
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        /**
         * After each edit, this clears only the error on this watcher's own field, so an error set
         * by validate disappears once the user types while other fields keep theirs. It also runs
         * when popupstate sets the state text programmatically. An id not listed below does
         * nothing.
         */
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_rg_name:binding.etRgName.setError(null);
                    break;
                case R.id.et_rg_mobile:binding.etRgMobile.setError(null);
                    break;
                case R.id.et_rg_email:binding.etRgEmail.setError(null);
                    break;
                case R.id.et_rg_password:binding.etRgPassword.setError(null);
                    break;
                case R.id.et_rg_city:binding.etRgCity.setError(null);
                    break;
                case R.id.et_rg_state:binding.etRgState.setError(null);
                    break;
            }
        }
    }

}
