/*
 * Runs a four-box code entry screen for a phone number that arrives in the launching intent's
 * "mobile" extra. onCreate masks the number for display, inti wires focus-moving watchers on the
 * four single-character boxes, and a 60-second countdown keeps the resend link hidden until it
 * ends. The submit button checks every box, joins their values in order and sends them through the
 * API. The intent's "reg" flag chooses which screen opens after a successful check and which
 * endpoint a resend calls. A resend restarts the countdown only when the server reports success.
 */
package com.selvivik.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityOtpBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Otp extends AppCompatActivity implements View.OnClickListener {

    private ActivityOtpBinding binding;
    private FirebaseAuth mAuth;

    private CommonHelper commonHelper;
    private ApiInterface apiInterface;

    /**
     * Number from the "mobile" extra, used for the masked label and for the registration resend
     * request; onCreate calls replaceAll on it, so the launching intent must supply it.
     */
    private String mobile;
    private String mVerificationId;

    //otp timers
    private CountDownTimer countDownTimer;

    /**
     * The four single-character code boxes, assigned in inti; onClick and keyvalidation read them,
     * so inti must run before either can be used.
     */
    private EditText key_1, key_2, key_3, key_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity__otp);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        mAuth = FirebaseAuth.getInstance();
        mobile = getIntent().getStringExtra("mobile");

        binding.ivBack.setOnClickListener(view -> finish());

        String number = mobile;
        // With the lookahead, each word character that still has four word characters after it is
        // replaced, so "9876543210" becomes "XXXXXX3210"; characters that are not word characters
        // are kept as they are.
        String upto = "X";

        // mask every character except the last four
        String replaced = number.replaceAll("\\w(?=\\w{4})", upto);

        Log.e("@@@@@@@@", "@@@@@@@@" + number + "+++++++++++++" + replaced);

        // The "+91-" prefix is fixed text and is not taken from the number.
        binding.txtMobile.setText("+91-" + replaced);


        inti();
        binding.buttBT.setOnClickListener(this);
        binding.resendOtp.setOnClickListener(this);
        binding.buttBT.setOnClickListener(this);

        // Starting the countdown here means the resend link is hidden from the moment the screen
        // opens until the first 60 seconds have passed.
        startCountDownTimer();

    }

    /**
     * Each watcher moves focus as the user types: a box that gains text enables the next box and
     * focuses it, and boxes two to four send focus back to the previous box when they are emptied,
     * so deleting walks backward. The first box has no backward step and the fourth has no forward
     * step.
     */
    private void inti() {
        key_1 = binding.editText1;
        key_2 = binding.editText2;
        key_3 = binding.editText3;
        key_4 = binding.editText4;

        key_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The check reads the box's own text, which at this point matches s, the text that
                // just changed.
                if (key_1.getText().toString().length() > 0) {
                    key_2.setEnabled(true);
                    key_2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        key_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (key_2.getText().toString().length() > 0) {
                    key_3.setEnabled(true);
                    key_3.requestFocus();

                } else {
                    key_1.setEnabled(true);
                    key_1.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        key_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (key_3.getText().toString().length() > 0) {
                    key_4.setEnabled(true);
                    key_4.requestFocus();

                } else {
                    key_2.setEnabled(true);
                    key_2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        key_4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The fourth box has no next box, so text here leaves focus where it is; only
                // emptying it moves focus, back to the third box.
                if (key_4.getText().toString().length() > 0) {

                } else {
                    key_3.setEnabled(true);
                    key_3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the submit button and the resend link are handled; clicks from any other view fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.buttBT:
                if (!keyvalidation())
                    return;

                if (commonHelper.isNetworkConnected()) {
                    // The code is built from the boxes in order, so entries "1", "2", "3", "4"
                    // send "1234".
                    verifiyotp(key_1.getText().toString() + key_2.getText().toString() + key_3.getText().toString() + key_4.getText().toString());
                } else {
                    // When offline, no request is made and only the snackbar is shown.
                    commonHelper.showSnack(findViewById(android.R.id.content));
                }

                break;
            case R.id.resend_otp:
                resendVerificationCode();
                break;
        }
    }

    /**
     * When "reg" is set, SendOtp asks for a new code for the mobile number; otherwise resendOtp
     * uses the stored user id. Both paths dismiss the progress shown at the start. A reported
     * success restarts the countdown. A reported failure only shows the server message, and the
     * resend link stays visible.
     */
    private void resendVerificationCode() {
        commonHelper.show();
        if (getIntent().getBooleanExtra("reg", false)) {
            apiInterface.SendOtp(mobile).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    commonHelper.dismiss();
                    // A response that failed reports as failed ends the handler after the progress
                    // is dismissed, so no message is shown and the countdown is not restarted.
                    if (commonHelper.failed(response)) return;
                    try {
                        byte[] bytes = Objects.requireNonNull(response.body()).bytes();

                        // The body is read once as bytes and decoded with the platform default
                        // charset before its status and message are read.
                        String responseBody = new String(bytes);
                        if (commonHelper.JsonStatus(responseBody)) {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(responseBody));
                            // Restarting hides the resend link again and replaces countDownTimer
                            // with a new 60-second timer.
                            startCountDownTimer();
                        } else {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(responseBody));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commonHelper.dismiss();

                }
            });
        } else {
            // Outside registration, the resend is keyed on the stored user id rather than on the
            // phone number.
            apiInterface.resendOtp(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    commonHelper.dismiss();
                    if (commonHelper.failed(response)) return;
                    try {
                        byte[] bytes = Objects.requireNonNull(response.body()).bytes();

                        String responseBody = new String(bytes);
                        if (commonHelper.JsonStatus(responseBody)) {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(responseBody));
                            startCountDownTimer();
                        } else {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(responseBody));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commonHelper.dismiss();

                }
            });
        }

    }


    /**
     * Sends the stored user id together with the joined code. On a reported success, the "reg"
     * flag decides whether the login screen or the new-password screen opens, and finish() removes
     * this screen. On a reported failure, only the server message is shown, and the entries stay
     * in place so the user can correct them.
     */
    private void verifiyotp(String otp) {
        commonHelper.show();
        if (getIntent().getBooleanExtra("reg", false)) {
            apiInterface.otpVerfiy(Shared.getUserid(), otp).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    commonHelper.dismiss();
                    if (commonHelper.failed(response)) return;
                    try {
                        byte[] bytes = Objects.requireNonNull(response.body()).bytes();

                        String responseBody = new String(bytes);
                        if (commonHelper.JsonStatus(responseBody)) {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(responseBody));
                            Intent intent = new Intent(Activity_Otp.this, Activty_Login.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(responseBody));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commonHelper.dismiss();

                }
            });
        } else {
            apiInterface.otpVerfiy(Shared.getUserid(), otp).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    commonHelper.dismiss();
                    if (commonHelper.failed(response)) return;
                    try {
                        byte[] bytes = Objects.requireNonNull(response.body()).bytes();

                        String responseBody = new String(bytes);
                        if (commonHelper.JsonStatus(responseBody)) {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(responseBody));
                            Intent intent = new Intent(Activity_Otp.this, Activity_NewPassword.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(responseBody));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commonHelper.dismiss();

                }
            });
        }
    }

    /**
     * Checks the boxes in order and stops at the first empty one, so only that box shows an error.
     * For example, if boxes one and three are empty, only box one is flagged and the method
     * returns false.
     */
    private boolean keyvalidation() {
        if (key_1.getText().toString().equals("")) {
            key_1.setError("Please Enter First Key");
            return false;
        } else if (key_2.getText().toString().equals("")) {
            key_2.setError("Please Enter Second Key");
            return false;
        } else if (key_3.getText().toString().equals("")) {
            key_3.setError("Please Enter Third Key");
            return false;
        } else if (key_4.getText().toString().equals("")) {
            key_4.setError("Please Enter Fourth Key");
            return false;
        }
        return true;
    }


    /**
     * Counts 60000 ms in 1000 ms ticks and shows each remaining time as mm:ss. When the count
     * ends, the timer text is swapped for the resend link.
     */
    private void startCountDownTimer() {
        binding.timers.setVisibility(View.VISIBLE);
        binding.resendOtp.setVisibility(View.GONE);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timers.setText(hmsTimeFormatter(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                stopCountDownTimer();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from updating the binding after the screen is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Called from onFinish when the count runs out; it swaps the visibility set by
     * startCountDownTimer back.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.timers.setVisibility(View.GONE);
        binding.resendOtp.setVisibility(View.VISIBLE);
    }

    /**
     * Minutes are taken within the hour and seconds within the minute. For example, 59000 gives
     * "00:59" and 61000 gives "01:01". Hours are dropped, but they never appear within the 60000
     * ms range used here.
     */
    private String hmsTimeFormatter(long milliSeconds) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
    }
}
