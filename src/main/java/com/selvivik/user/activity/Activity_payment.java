/*
 * Runs a three-step payment. First the server's payment details give the name and total price and
 * enable the pay button. Pressing pay creates an order, and the order id and amount from that
 * response go to PaymentGateway with this activity as its callback. onPaid or onUnpaid then
 * reports the gateway's result to the server through report. Only a confirmed paid report closes
 * the screen.
 */
package com.selvivik.user.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityPaymentBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import payment.gateway.PaymentGateway;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_payment extends AppCompatActivity implements PaymentGateway.Callback {
    private ActivityPaymentBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    private String tbl_id;
    /**
     * Filled only from total_price once loadDetails succeeds; createOrder sends it as it stands.
     */
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        tbl_id = getIntent().getStringExtra("tbl_id");
        // The intent's price is shown until the server's total replaces it.
        binding.txtPayamount.setText("₹ " + getIntent().getStringExtra("price"));
        binding.ivBackpayment.setOnClickListener(v -> finish());
        binding.btnPay.setOnClickListener(v -> createOrder());
        // loadDetails is called only here, so without a connection the details stay unloaded for
        // this instance.
        if (commonHelper.isNetworkConnected()) {
            loadDetails();
        } else {
            commonHelper.showSnack(findViewById(android.R.id.content));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        commonHelper.check_status();
    }

    private void loadDetails() {
        commonHelper.show();
        apiInterface.paymnetDetails(Shared.getUserid(), tbl_id, "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String result = new String(Objects.requireNonNull(response.body()).bytes());
                    // A false status shows the server message and leaves the name, amount and
                    // button untouched.
                    if (commonHelper.JsonStatus(result)) {
                        JSONObject object = new JSONObject(result);
                        amount = object.getString("total_price");
                        binding.txtPayname.setText(object.getString("name"));
                        binding.txtPayamount.setText("₹ " + amount);
                        binding.btnPay.setEnabled(true);
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                    }
                } catch (IOException | JSONException e) {
                    // An unreadable body or a missing field is only logged, so the button keeps
                    // whatever state it had.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    private void createOrder() {
        commonHelper.show();
        // The receipt is made from the current time in milliseconds, so orders made in different
        // milliseconds get different receipts.
        apiInterface.GetOrderID("receipt_" + System.currentTimeMillis(), amount).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String result = new String(Objects.requireNonNull(response.body()).bytes());
                    if (commonHelper.JsonStatus(result)) {
                        JSONObject object = new JSONObject(result);
                        // The gateway gets the amount from the order response, not the amount
                        // field; its result comes back through onPaid or onUnpaid.
                        PaymentGateway.instance.pay(Activity_payment.this, object.getString("order_id"), object.getString("amount"), Activity_payment.this);
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                commonHelper.dismiss();
            }
        });
    }

    @Override
    public void onPaid(String paymentId) {
        // A successful payment is reported with its id, the user and tbl_id, and three empty
        // strings.
        report(apiInterface.InsertPaymnetDetails(paymentId, Shared.getUserid(), tbl_id, "", "", ""), true);
    }

    @Override
    public void onUnpaid(String paymentId) {
        // A payment that did not succeed is reported through a separate endpoint and never closes
        // the screen.
        report(apiInterface.InsertCanRejPaymnetDetails(paymentId, Shared.getUserid(), tbl_id), false);
    }

    /**
     * Both reports show the server's message. Only a paid report with a true status finishes, so
     * after a failed payment the user stays and can press pay again.
     */
    private void report(Call<ResponseBody> call, boolean paid) {
        commonHelper.show();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                try {
                    String result = new String(Objects.requireNonNull(response.body()).bytes());
                    commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                    if (paid && commonHelper.JsonStatus(result)) finish();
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
}
