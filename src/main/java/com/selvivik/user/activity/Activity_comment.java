/*
 * Shows the comment thread of one promo banner, identified by the "id" intent extra, and lets the
 * user post top-level comments or replies. loadComment fetches the thread as a JSON array whose
 * first object carries the status and message. parseComment gives that array to a new adapter,
 * which calls position with a row index and the reply text. After a successful send of either
 * kind, the input box is cleared and the list is fetched again. commentArray is the state shared
 * between the adapter's rows and the reply lookup.
 */
package com.selvivik.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.adapter.Adapter_promobannercomment;
import com.selvivik.user.databinding.ActivityCommentBinding;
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

public class Activity_comment extends AppCompatActivity implements OnClickInterface {

    private ActivityCommentBinding binding;

    private Adapter_promobannercomment adapterPromobannercomment;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;

    private JSONArray commentArray;
    /**
     * Banner id from the "id" extra; it is sent with the list request and with top-level comments.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commonHelper = new CommonHelper(this);
        apiInterface = AppUtils.getdata();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);

        id = getIntent().getStringExtra("id");
        // The request is asynchronous, so its callback runs only after onCreate returns; by then
        // init has already set the list's layout manager.
        loadComment();
        init();
    }

    private void loadComment() {
        commonHelper.show();

        apiInterface.promoBannercommentlist(Shared.getUserid(), id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                if (commonHelper.failed(response)) return;

                try {
                    byte[] bytes = Objects.requireNonNull(response.body()).bytes();

                    String responseBody = new String(bytes);
                    JSONArray array = new JSONArray(responseBody);
                    // The status is read from the first element; an empty array throws
                    // JSONException, which is caught and only logged.
                    if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {
                        // The same array, including the element whose status was checked, becomes
                        // the adapter's data, so the adapter's row positions index into it.
                        parseComment(array);
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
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

    private void parseComment(JSONArray comment) {
        commentArray = comment;
        // A new adapter is created on every load, and commentArray is replaced at the same time,
        // so the positions the adapter reports always match the array used by position.
        adapterPromobannercomment = new Adapter_promobannercomment(commentArray, this, this);
        binding.rvCommentList.setAdapter(adapterPromobannercomment);
    }

    private void init() {

        binding.ivBackComments.setOnClickListener(view -> finish());

        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.etCommentbox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing any text clears the empty-comment error shown by the send button.
                if (s.toString().length() > 0) {
                    binding.etCommentbox.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btnCommentsend.setOnClickListener(view -> {
            // The text is trimmed first, so a comment of only spaces counts as empty and is not
            // sent.
            String msgs = binding.etCommentbox.getText().toString().trim();
            if (TextUtils.isEmpty(msgs)) {
                binding.etCommentbox.setError("Empty comment can't be sent.");
            } else {
                sendComment(msgs);
            }
        });
    }

    private void sendComment(String msgs) {

        commonHelper.show();

        // An empty last argument marks a top-level comment; position passes the target comment's
        // id in this place instead.
        apiInterface.promoBannerComment(Shared.getUserid(), msgs, id, "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                commonHelper.dismiss();
                if (commonHelper.failed(response)) return;

                try {
                    byte[] bytes = Objects.requireNonNull(response.body()).bytes();

                    String responseBody = new String(bytes);
                    JSONArray array = new JSONArray(responseBody);
                    if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {
                        // On success the box is cleared and the list is fetched again, which
                        // replaces commentArray and the adapter.
                        binding.etCommentbox.setText("");
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
                        loadComment();
                    } else {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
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
     * this is used for clicking to the reply button recycler
     *
     * @param position position of the replied-to comment in the list
     * @param msgs     the reply text
     */
    @Override
    public void position(int position, String msgs) {
        // Looks up the tapped row in commentArray and uses its "id" as the reply target and its
        // "banner_id" as the banner. If either key is missing, the outer catch logs the error and
        // nothing is sent.
        try {

            JSONObject object = commentArray.getJSONObject(position);
            String comment_reply = object.getString("id");
            String banner_id = object.getString("banner_id");

            commonHelper.show();

            apiInterface.promoBannerComment(Shared.getUserid(), msgs, banner_id, comment_reply).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    commonHelper.dismiss();
                    if (commonHelper.failed(response)) return;

                    try {
                        byte[] bytes = Objects.requireNonNull(response.body()).bytes();

                        String responseBody = new String(bytes);
                        JSONArray array = new JSONArray(responseBody);
                        if (commonHelper.JsonStatus(array.getJSONObject(0).toString())) {
                            // The main comment box is cleared here too, even though the reply text
                            // came from the adapter row.
                            binding.etCommentbox.setText("");
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
                            loadComment();
                        } else {
                            commonHelper.ShowMesseage(commonHelper.JsonMessage(array.getJSONObject(0).toString()));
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
