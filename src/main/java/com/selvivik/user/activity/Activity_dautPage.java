/*
 * Lists the user's doubts by subject: a horizontal subject list is fetched first, and below it the
 * doubts for the selected subject. Both server replies are JSON arrays whose first object carries
 * the status. On success, the first subject becomes the selection and its doubts load; later
 * subject taps come back through position and reload the list. The selected id is also passed to
 * the doubt submit screen.
 */
package com.selvivik.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.adapter.Adapter_MyDoubtSubj;
import com.selvivik.user.adapter.Adapter_myDoubtsList;
import com.selvivik.user.databinding.ActivityDautPageBinding;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.OnClickInterface;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_dautPage extends AppCompatActivity implements OnClickInterface {
    private ActivityDautPageBinding binding;
    private ApiInterface apiInterface;
    /**
     * The subject array kept so position can map a tapped index to its id; null until the first
     * successful subject load.
     */
    private JSONArray array;
    private CommonHelper commonHelper;
    /**
     * Selected subject id, sent with every list request and to the submit screen. When position
     * selects "0", the ask button is hidden.
     */
    private String an_doubt_subj_id = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daut_page);
        commonHelper=new CommonHelper(this);
        init();

        loadCourse();
    }

    private void init() {
        apiInterface= AppUtils.getdata();
        binding.ivBackMydoubts.setOnClickListener(view ->finish());
        // Opens the submit screen for the selected subject with request code 102, which
        // onActivityResult checks.
        binding.btnAskDauts.setOnClickListener(view -> {
            Intent intent=new Intent(this,Activity_doubtsubmit.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("an_doubt_subj_id",an_doubt_subj_id);
            startActivityForResult(intent,102);
        });
        binding.rvMydautssubj.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.rvDoubtslist.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if (requestCode==102){
           // A result carrying "back" true shows a short toast.
           if (Objects.requireNonNull(data).getBooleanExtra("back",false)){
            Toast.makeText(this,"Yes",Toast.LENGTH_SHORT).show();
           }
       }
    }

    /**
     * Loads the subjects with progress shown; on success parseJson selects the first subject and
     * chains the doubts request.
     */
    private void loadCourse() {
        commonHelper.show();
        apiInterface.myDautsSubj(Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                if (commonHelper.failed(response)) return;
                try {
                    byte[] data=Objects.requireNonNull(response.body()).bytes();
                    String jsonArray=new String(data);
                    JSONArray array=new JSONArray(jsonArray);
                    // The first element decides the status; an empty array throws JSONException
                    // here, which is only logged.
                    JSONObject object=array.getJSONObject(0);
                    if (commonHelper.JsonStatus(object.toString()))
                        parseJson(jsonArray);
                    else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(object.toString()));
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Runs after any outcome of parsing, but not when failed returned early.
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
                // Even when the subject request fails, the doubts list is requested with the
                // current id, "0" unless a subject was chosen before.
                loadMyDoubtslist();
            }
        });
    }

    /**
     * Fetches the doubts for an_doubt_subj_id; on a failed status the list is hidden and the
     * server message is shown.
     */
    private void loadMyDoubtslist() {
        commonHelper.show();
        apiInterface.myDautsList(Shared.getUserid(),an_doubt_subj_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                if (commonHelper.failed(response)) return;
                try {
                    byte[] data=Objects.requireNonNull(response.body()).bytes();
                    String jsonArray=new String(data);
                    JSONArray array=new JSONArray(jsonArray);
                    JSONObject object=array.getJSONObject(0);
                    if (commonHelper.JsonStatus(object.toString()))
                        parseJsonList(jsonArray);
                    else {
                        binding.rvDoubtslist.setVisibility(View.GONE);
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(object.toString()));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                commonHelper.check_status();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                commonHelper.dismiss();
            }
        });


    }

    private void parseJsonList(String jsonArray) {
        try {
            binding.rvDoubtslist.setVisibility(View.VISIBLE);
            JSONArray array=new JSONArray(jsonArray);
            JSONObject object=array.getJSONObject(0);
            // The adapter receives the whole array, status object included.
            binding.rvDoubtslist.setAdapter(new Adapter_myDoubtsList(array,this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the array for position, makes the first subject's id the selection, then loads its
     * doubts.
     */
    private void parseJson(String jsonArray) {
        try {
            array = new JSONArray(jsonArray);
            JSONObject object=array.getJSONObject(0);
            an_doubt_subj_id=object.getString("id");
            binding.rvMydautssubj.setAdapter(new Adapter_MyDoubtSubj(array,this,this));
            loadMyDoubtslist();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void position(int i, String course_id) {
        try {
            an_doubt_subj_id=array.getJSONObject(i).getString("id");
            if (an_doubt_subj_id.equalsIgnoreCase("0"))
                binding.btnAskDauts.setVisibility(View.GONE);
            else
            binding.btnAskDauts.setVisibility(View.VISIBLE);
            loadMyDoubtslist();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
