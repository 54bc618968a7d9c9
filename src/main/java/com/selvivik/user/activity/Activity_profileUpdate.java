/*
 * Lets a user edit their email, state and city and send the change to the server, then returns to
 * the calling screen with a result. onCreate first runs init, which parses the current profile
 * from the launching intent's "json" extra, fills the edit fields and registers the click
 * listeners. It then builds the state list from the bundled district.json asset, which the picker
 * dialog uses. Pressing update runs validate, then a connectivity check, then update, which posts
 * the edited fields with the stored name and user id. Each exit path goes through onBackFunction,
 * which finishes with RESULT_OK and a "cond" flag that only a successful update sets to true.
 */
package com.selvivik.user.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.databinding.ActivityProfileUpdateBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_profileUpdate extends AppCompatActivity implements View.OnClickListener {
    private ActivityProfileUpdateBinding binding;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;
    /**
     * Profile parsed in init from the launching intent's "json" extra.
     */
    private JSONObject jsonObject;
    /**
     * State names in asset order, filled in onCreate. popupstate passes this same array to the
     * dialog, so a chosen index maps straight back into it.
     */
    private String[] statelist;
    /**
     * Taken from the incoming profile. No field on this screen edits it, so update sends it back
     * unchanged.
     */
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_update);
        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();
        // init runs before the asset load, so the profile fields are filled even if district.json
        // cannot be read or parsed.
        init();

        try {
            String district = AssetJSONFile("district.json", this);
            JSONArray jsonArray = new JSONArray(district);
            statelist = new String[jsonArray.length()];
            // Each array element must be an object with a "state" key. For example, an array of 3
            // such objects gives a 3-entry statelist in the same order.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                statelist[i] = jsonObject.getString("state");
            }

        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads a whole asset into a String by sizing the buffer from available() and doing a single
     * read, then decodes it with the platform default charset. Activity_registration has an
     * identical copy, so a change here does not reach it.
     */
    public static String AssetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();
        return new String(formArray);
    }

    private void init() {

        try {
            // Precondition: the launching intent must carry a "json" extra. If it is missing,
            // requireNonNull throws NullPointerException, which the JSONException catch below does
            // not handle.
            @SuppressWarnings("ConstantConditions") String json = Objects.requireNonNull(getIntent().getStringExtra("json"));
            jsonObject = new JSONObject(json);

            // The listeners are registered after parsing, so they are only set when the extra is
            // valid JSON.
            binding.ivBackupdate.setOnClickListener(this);
            binding.editStateTxtupdate.setOnClickListener(this);
            binding.updateProfile.setOnClickListener(this);

            // getString throws if a key is absent, which skips every later line in this block. The
            // email, state and city boxes are prefilled so the user edits the current values.
            name = jsonObject.getString("name");
            binding.editEmailidupdate.setText(jsonObject.getString("email"));
            binding.editStateTxtupdate.setText(jsonObject.getString("state"));
            binding.editCityupdate.setText(jsonObject.getString("city"));


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onBackPressed() {
        // System back reports cond=false, so the caller can tell that no update was saved.
        onBackFunction(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ivBackupdate:
                onBackFunction(false);
                break;

            case R.id.update_profile:
                // Validation runs before the connectivity check, so field errors still appear when
                // offline.
                if (!validate()) return;
                if (commonHelper.isNetworkConnected()) {
                    update();
                } else {
                    commonHelper.showSnack(findViewById(android.R.id.content));
                }
                break;

            case R.id.edit_state_txtupdate:
                popupstate();
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        commonHelper.check_status();
    }

    private void update() {
        // The progress indicator shown here is dismissed in both onResponse and onFailure.
        commonHelper.show();

        @SuppressWarnings("ConstantConditions") String mail = binding.editEmailidupdate.getText().toString();
        @SuppressWarnings("ConstantConditions") String state = binding.editStateTxtupdate.getText().toString();
        @SuppressWarnings("ConstantConditions") String city = binding.editCityupdate.getText().toString();

        // The request runs asynchronously, and the callbacks below run when it completes.
        // Shared.getUserid supplies the id, which the registration screen stores after sign-up.
        apiInterface.updateprofile(name, Shared.getUserid(), mail, state, city).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                commonHelper.dismiss();
                // When failed returns true, this callback returns early without reading the body.
                if (commonHelper.failed(response)) return;
                try {
                    @SuppressWarnings("ConstantConditions") String result = new String(response.body().bytes());
                    // On a success status, the server message is shown and the screen closes with
                    // cond=true. Otherwise only the message is shown, and the user stays to
                    // correct the input.
                    if (commonHelper.JsonStatus(result)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(result));
                        onBackFunction(true);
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
                t.printStackTrace();
            }
        });
    }

    /**
     * Checks email, then state, then city, and stops at the first failure by setting an error on
     * that field's wrapper view and focusing the field. Each check that passes clears its own
     * wrapper error. For example, a valid email with an empty state clears the mail error, sets
     * "Select State" and returns false without checking the city.
     */
    private boolean validate() {

        @SuppressWarnings("ConstantConditions") String mail = binding.editEmailidupdate.getText().toString();
        @SuppressWarnings("ConstantConditions") String state = binding.editStateTxtupdate.getText().toString();
        @SuppressWarnings("ConstantConditions") String city = binding.editCityupdate.getText().toString();


        if (!(Patterns.EMAIL_ADDRESS.matcher(mail).matches())) {
            binding.proMailupdate.setError("Enter Your email id");
            binding.editEmailidupdate.requestFocus();
            return false;
        } else {
            binding.proMailupdate.setError(null);
        }

        if (state.isEmpty()) {
            binding.tilStateupdate.setError("Select State");
            binding.editStateTxtupdate.requestFocus();
            return false;
        } else {
            binding.tilStateupdate.setError(null);
        }

        if (city.isEmpty()) {
            binding.tllCityupdate.setError("Enter City Name");
            binding.editCityupdate.requestFocus();
            return false;
        } else {
            binding.tllCityupdate.setError(null);
        }

        return true;
    }

    /**
     * Every close returns RESULT_OK, so the caller must read "cond" to tell a saved update (true)
     * from a plain exit (false). The extra is put on the same Intent object that was handed to
     * setResult, before finish is called.
     */
    private void onBackFunction(boolean cond) {

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        intent.putExtra("cond", cond);
        finish();
    }


    private void popupstate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select State");
        // The which index is a position in statelist, because the same array is passed as the
        // items.
        builder.setItems(statelist, (dialog, which) -> binding.editStateTxtupdate.setText(statelist[which]));
        AlertDialog dialog = builder.create();
        dialog.show();

    }

}
