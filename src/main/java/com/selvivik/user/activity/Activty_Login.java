/*
 * Signs a user in with a mobile number or an email and a password, then opens the dashboard.
 * onCreate binds the layout, builds the helper and the API client, and wires the listeners in
 * init. If Shared.isFirstTimeLaunch() already reads true, which onLoginSuccess sets, onCreate goes
 * straight to the dashboard. Tapping submit runs validate, checks connectivity, and then login
 * sends the request asynchronously. A success reply stores the token, picture, name, email and
 * mobile in Shared before onLoginSuccess runs, and a 401 reply offers a retry through login_again,
 * which calls a second endpoint.
 */
package com.selvivik.user.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityActitivtyLoginBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activty_Login extends AppCompatActivity implements View.OnClickListener {
    public ActivityActitivtyLoginBinding bindings;
    public CommonHelper commonHelper;
    private Shared shared;

    private ApiInterface apiInterface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and returns the generated binding, through which
        // every view below is reached, so it must run before init touches bindings.
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_actitivty__login);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        init();
        // onLoginSuccess sets this flag to true, so after one successful login, later launches
        // skip the form and open the dashboard directly.
        if (Shared.isFirstTimeLaunch()) {
            onLoginSuccess();
        }
    }

    private void init() {
        // Html.fromHtml turns the markup into styled text, so the register link shows underlined.
        bindings.txtRegister.setText(Html.fromHtml("<p><u>Create a new account</u></p>"));
        bindings.btnSignup.setOnClickListener(this);
        bindings.txtForgotpass.setOnClickListener(this);
        bindings.submitLogin.setOnClickListener(this);
        // Each watcher clears its own field's error as soon as the user edits that field.
        bindings.etLgMobile.addTextChangedListener(new GenericTextWatcher(bindings.etLgMobile));
        bindings.etLgPassword.addTextChangedListener(new GenericTextWatcher(bindings.etLgPassword));
    }

    /**
     * Stores the flag that onCreate checks, opens the dashboard, and calls finish so that Back
     * from the dashboard does not return to this form.
     */
    public void onLoginSuccess() {
        Shared.setFirstTimeLaunch(true);
        Intent intent = new Intent(this, Activity_dashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Checks both fields, setting or clearing each field's error, and returns false if either is
     * invalid. Both checks always run, so the user sees every error at once. For example, "12345"
     * is all digits but only 5 long and gets "Enter a valid mobile number", while the 10-digit
     * "9876543210" passes.
     */
    private boolean validate() {
        boolean valid = true;
        Editable userNameEditable = bindings.etLgMobile.getText();
        // requireNonNull throws NullPointerException if the field returns no Editable.
        Objects.requireNonNull(userNameEditable);
        String userName = userNameEditable.toString();
        Editable passwordEditable = bindings.etLgPassword.getText();
        Objects.requireNonNull(passwordEditable);
        String password = passwordEditable.toString();

        // Input of three or more digits is treated as a mobile number and needs at least 10
        // digits. Anything else, including "12" or mixed text, must match Android's email pattern.
        if (userName.matches("[0-9]+") && userName.length() > 2) {
            if (userName.length() > 9) {
                bindings.etLgMobile.setError(null);
            } else {
                bindings.etLgMobile.setError("Enter a valid mobile number");
                valid = false;
            }
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(userName).matches()) {
                bindings.etLgMobile.setError(null);
            } else {
                bindings.etLgMobile.setError("Enter Your email id");
                valid = false;
            }
        }

        // Only emptiness is checked, so any non-empty password passes.
        if (password.length() == 0) {
            bindings.etLgPassword.setError("Enter password");
            valid = false;

        } else {
            bindings.etLgPassword.setError(null);
        }
        return valid;
    }

    @Override
    public void onClick(View v) {
        // Every listener registered in init lands here and is told apart by view id.
        switch (v.getId()) {
            case R.id.submit_login:
                // Validation runs before the connectivity check. With no network, a snackbar is
                // shown on the root content view and nothing is sent.
                if (validate()) {
                    if (commonHelper.isNetworkConnected()) {
                        login();
                    } else {
                        commonHelper.showSnack(findViewById(android.R.id.content));
                    }
                }
                break;
            case R.id.btn_signup:
                Intent iActivity1 = new Intent(this, Activity_registration.class);
                iActivity1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(iActivity1);
                break;
            case R.id.txt_forgotpass:
                Intent iActivity2 = new Intent(this, Activity_ForgotPassword.class);
                iActivity2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(iActivity2);
                break;
        }
    }

    /**
     * Shows the progress dialog, then sends the username, the password after commonHelper.MD5, the
     * stored token, the app signature and the device name. Retrofit delivers the callbacks on the
     * Android main thread, so they can update views directly.
     */
    private void login() {
        commonHelper.show();
        Editable userNameEditable = bindings.etLgMobile.getText(); Objects.requireNonNull(userNameEditable);
        String userName = userNameEditable.toString();
        Editable passwordEditable = bindings.etLgPassword.getText(); Objects.requireNonNull(passwordEditable);
        String password = passwordEditable.toString();
        Call<ResponseBody> call = apiInterface.Login(userName, commonHelper.MD5(password), Shared.getToken(),
                commonHelper.appSIngnature(), commonHelper.getDeviceName());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed before anything else, so it closes on every outcome.
                // commonHelper.failed makes the callback return early for a response it rejects.
                commonHelper.dismiss();
                if (commonHelper.failed(response)) return;
                try {
                    // A ResponseBody can be read only once, so it is turned into one string here,
                    // and every helper below parses that same string. A null body makes
                    // requireNonNull throw NullPointerException.
                    String res = new String(Objects.requireNonNull(response.body()).bytes());
                    // On success the user data is stored. Otherwise status codes 401, 403 and 404
                    // each get their own handling, and any other code shows nothing.
                    if (commonHelper.JsonStatus(res)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(res));
                        JSONObject jsonObject = new JSONObject(res);
                        // These Shared values must be written before onLoginSuccess opens the
                        // dashboard. If the name, email or mobile key is missing, JSONException
                        // jumps to the catch and onLoginSuccess is not reached.
                        Shared.setUserid(commonHelper.Jsonauth_token(res));
                        Shared.setUserProfile(commonHelper.JsonImage(res));
                        Shared.setUserName(jsonObject.getString("name"));
                        Shared.setUserEmail(jsonObject.getString("email"));
                        Shared.setUserMobile(jsonObject.getString("mobile"));
                        onLoginSuccess();
                    } else if (commonHelper.Jsostatus_code(res) == 401) {
                        // For a 401, the server's message is shown, and "Yes" retries through
                        // login_again with the current field values.
                        new AlertDialog.Builder(Activty_Login.this)
                                .setTitle("Login Issues")
                                .setMessage(commonHelper.JsonMessage(res))
                                .setPositiveButton("Yes", (dialog, which) -> {
                                    login_again();

                                })
                                .setNegativeButton("No", null)        //Do nothing on no
                                .show();
                    } else if (commonHelper.Jsostatus_code(res) == 403) {

                        commonHelper.ShowMesseage(commonHelper.JsonMessage(res));
                    } else if (commonHelper.Jsostatus_code(res) == 404) {
                        new AlertDialog.Builder(Activty_Login.this)
                                .setTitle("Login Issues")
                                .setMessage(commonHelper.JsonMessage(res))
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                } catch (IOException | JSONException e) {
                    // Read and parse failures are only logged, so the user stays on the form with
                    // no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure, such as no connection or a timeout, closes the dialog and
                // shows the same snackbar as the offline case.
                commonHelper.dismiss();
                commonHelper.showSnack(findViewById(android.R.id.content));
            }
        });
    }

    /**
     * Follows the same path as login, but calls Login_new and sends CommonHelper.getDeviceInfo()
     * in place of the device name. On success it stores the same fields before showing the
     * message. Any non-success reply is ignored and shows nothing.
     */
    public void login_again() {
        commonHelper.show();
        Editable userNameEditable = bindings.etLgMobile.getText(); Objects.requireNonNull(userNameEditable);
        String userName = userNameEditable.toString();
        Editable passwordEditable = bindings.etLgPassword.getText(); Objects.requireNonNull(passwordEditable);
        String password = passwordEditable.toString();
        Call<ResponseBody> call = apiInterface.Login_new(userName, commonHelper.MD5(password), Shared.getToken(),
                commonHelper.appSIngnature(), CommonHelper.getDeviceInfo());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                if (commonHelper.failed(response)) return;
                try {
                    String res = new String(Objects.requireNonNull(response.body()).bytes());
                    if (commonHelper.JsonStatus(res)) {
                        JSONObject jsonObject = new JSONObject(res);
                        Shared.setUserid(commonHelper.Jsonauth_token(res));
                        Shared.setUserProfile(commonHelper.JsonImage(res));
                        Shared.setUserName(jsonObject.getString("name"));
                        Shared.setUserEmail(jsonObject.getString("email"));
                        Shared.setUserMobile(jsonObject.getString("mobile"));
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(res));
                        onLoginSuccess();
                    }
                } catch (IOException | JSONException e) {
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
     * Keeps the field it was attached to, and after each edit clears that field's error by
     * matching its id. The other two callbacks do nothing on this screen.
     */
    private class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.et_lg_mobile:
                    bindings.etLgMobile.setError(null);
                    break;
                case R.id.et_lg_password:
                    bindings.etLgPassword.setError(null);
                    break;
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
