/*
 * Declares the server's endpoints as a Retrofit interface; AppUtils.getdata builds it through
 * RetrofitClients with AppUtils.Url as base, so each relative path resolves under that base. A
 * method only builds a Call: nothing is sent until execute() or enqueue() runs, and a Call runs
 * once, so a retry needs clone(). Every request is a POST, most with a form-encoded body, and most
 * carry auth_token; those without it send mobile, email_mobile, receipt or last_id instead. All
 * but two return the raw ResponseBody, leaving JSON parsing and error checks to the caller.
 */
package com.selvivik.user.NetwokSetup;

import com.selvivik.user.pojo.UploadImage;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {


    @FormUrlEncoded
    @POST("live_classlist/index.php")
    Call<ResponseBody> live_classlist(@Field("auth_token") String auth_token
    );

    /**
     * Ids and the coupon travel as plain strings, so numeric values are converted by the caller
     * before the call.
     */
    @FormUrlEncoded
    @POST("paymnetDetails/index.php")
    Call<ResponseBody> paymnetDetails(@Field("auth_token") String auth_token,
                                      @Field("an_subsject_id") String an_subsject_id,
                                      @Field("coupon_id") String coupon_id
    );
    /**
     * Sends mob_id and auth_token together in one form body.
     */
    @FormUrlEncoded
    @POST("status_check/index.php")
    Call<ResponseBody> status_check(@Field("mob_id") String mob_id,
                                    @Field("auth_token") String auth_token
    );

    @FormUrlEncoded
    @POST("resendOtp/index.php")
    Call<ResponseBody> resendOtp(@Field("auth_token") String auth_token
    );

    /**
     * Unlike otpVerfiy below, which identifies the user by auth_token, this matches the otp
     * against a mobile number and needs no token.
     */
    @FormUrlEncoded
    @POST("regotpverifiy/index.php")
    Call<ResponseBody> regotpverifiy(@Field("otp") String otp,
                                     @Field("mobile") String mobile
    );

    /**
     * All nine parameters are String, so swapping two arguments still compiles and sends each
     * value under the wrong key; order must match these declarations.
     */
    @FormUrlEncoded
    @POST("user_reg/index.php")
    Call<ResponseBody> Registration(@Field("name") String name,
                                    @Field("email") String email,
                                    @Field("mobile") String mobile,
                                    @Field("password") String password,
                                    @Field("state") String state,
                                    @Field("city") String city,
                                    @Field("token") String token,
                                    @Field("mobile_check") String mobile_check,
                                    @Field("device_name") String device_name
    );

    @FormUrlEncoded
    @POST("updateprofile/index.php")
    Call<ResponseBody> updateprofile(@Field("name") String name,
                                     @Field("auth_token") String auth_token,
                                     @Field("email") String email,
                                     @Field("state") String state,
                                     @Field("city") String city
    );

    @FormUrlEncoded
    @POST("changePassword/index.php")
    Call<ResponseBody> changePassword(@Field("old_pass") String old_pass,
                                      @Field("new_pass") String new_pass,
                                      @Field("auth_token") String auth_token
    );

    /**
     * email_mobile is a single key for whichever identifier the caller has; this interface does
     * not tell the two apart.
     */
    @FormUrlEncoded
    @POST("forgotPassword/index.php")
    Call<ResponseBody> forgotPassword(@Field("email_mobile") String email_mobile
    );

    @FormUrlEncoded
    @POST("NewPassword/index.php")
    Call<ResponseBody> NewPassword(@Field("auth_token") String auth_token,
                                   @Field("new_password") String new_password
    );

    @FormUrlEncoded
    @POST("otpVerfiy/index.php")
    Call<ResponseBody> otpVerfiy(@Field("auth_token") String auth_token,
                                 @Field("otp") String otp
    );


    /**
     * Posts to the folder path rather than an index.php file and sends no auth_token; amount is
     * text, so the caller formats it in the unit the server expects.
     */
    @FormUrlEncoded
    @POST("GetOrderId/")
    Call<ResponseBody> GetOrderID(@Field("receipt") String receipt,
                                  @Field("amount") String amount
    );

    @FormUrlEncoded
    @POST("coinslist/index.php")
    Call<ResponseBody> coinslist(@Field("auth_token") String auth_token
    );


    @FormUrlEncoded
    @POST("InsertEnquiry/index.php")
    Call<ResponseBody> InsertEnquiry(@Field("name") String name,
                                     @Field("auth_token") String auth_token,
                                     @Field("mobile") String mobile,
                                     @Field("father_name") String father_name,
                                     @Field("alternate_mobile") String alternate_mobile,
                                     @Field("dob") String dob,
                                     @Field("local_address") String local_address,
                                     @Field("permanent_address") String permanent_address,
                                     @Field("last_education") String last_education,
                                     @Field("last_instituion") String last_instituion,
                                     @Field("coursename") String coursename,
                                     @Field("course_mode") String course_mode,
                                     @Field("review") String review
    );

    /**
     * The subject key here is an_subsubject_id, not the an_subsject_id used by paymnetDetails, so
     * values go under each call's own key; null for any id drops that key.
     */
    @FormUrlEncoded
    @POST("InsertPaymnetDetails/index.php")
    Call<ResponseBody> InsertPaymnetDetails(@Field("payment_id") String payment_id,
                                            @Field("auth_token") String auth_token,
                                            @Field("an_subsubject_id") String an_subsubject_id,
                                            @Field("combined_id") String combined_id,
                                            @Field("coupon_id") String coupon_id,
                                            @Field("coins_id") String coins_id

    );


    /**
     * Login and Login_new take the same five fields in the same order and differ only in path, so
     * switching between them changes just the method name at the call site.
     */
    @FormUrlEncoded
    @POST("user_login/index.php")
    Call<ResponseBody> Login(@Field("mobile") String mobile,
                             @Field("password") String password,
                             @Field("token") String token,
                             @Field("mobile_check") String mobile_check,
                             @Field("device_name") String device_name
    );

    @FormUrlEncoded
    @POST("user_loginNew/index.php")
    Call<ResponseBody> Login_new(@Field("mobile") String mobile,
                                 @Field("password") String password,
                                 @Field("token") String token,
                                 @Field("mobile_check") String mobile_check,
                                 @Field("device_name") String device_name
    );

    @FormUrlEncoded
    @POST("logout/index.php")
    Call<ResponseBody> logout(@Field("auth_token") String auth_token
    );

    @FormUrlEncoded
    @POST("profile/index.php")
    Call<ResponseBody> profile(@Field("auth_token") String auth_token
    );

    @FormUrlEncoded
    @POST("SendOtp/index.php")
    Call<ResponseBody> SendOtp(@Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("notificationlist/index.php")
    Call<ResponseBody> notificationlist(@Field("auth_token") String auth_token
    );

    @FormUrlEncoded
    @POST("bannerlist/index.php")
    Call<ResponseBody> bannerlist(@Field("auth_token") String auth_token
    );

    /**
     * liv_classId is spelled differently from the live_classid and live_class_id keys elsewhere,
     * so each call's key is used as written.
     */
    @FormUrlEncoded
    @POST("InsertCanRejPaymnetDetails/index.php")
    Call<ResponseBody> InsertCanRejPaymnetDetails(@Field("payment_id") String payment_id,
                                                  @Field("auth_token") String auth_token,
                                                  @Field("liv_classId") String liv_classId
    );


    @FormUrlEncoded
    @POST("notificationDelete/index.php")
    Call<ResponseBody> notificationDelete(@Field("id") String id,
                                          @Field("auth_token") String auth_token
    );

    @FormUrlEncoded
    @POST("noticelist/index.php")
    Call<ResponseBody> noticelist(@Field("auth_token") String auth_token
    );

    @FormUrlEncoded
    @POST("promoBannercommentlist/index.php")
    Call<ResponseBody> promoBannercommentlist(@Field("auth_token") String auth_token,
                                              @Field("tbl_id") String tbl_id
    );

    /**
     * Retrofit URL-encodes the comment text, so callers pass it unescaped.
     */
    @FormUrlEncoded
    @POST("promoBannerComment/index.php")
    Call<ResponseBody> promoBannerComment(@Field("auth_token") String auth_token,
                                          @Field("comment") String comment,
                                          @Field("banner_id") String banner_id,
                                          @Field("parent_id") String parent_id
    );

    @FormUrlEncoded
    @POST("myDautsSubj/index.php")
    Call<ResponseBody> myDautsSubj(@Field("auth_token") String auth_token
    );

    @FormUrlEncoded
    @POST("myDautsList/index.php")
    Call<ResponseBody> myDautsList(@Field("auth_token") String auth_token,
                                   @Field("an_doubt_id") String an_doubt_id
    );

    @FormUrlEncoded
    @POST("live_classUser/index.php")
    Call<ResponseBody> live_classUser(@Field("auth_token") String auth_token,
                                      @Field("live_classid") String live_classid
    );
    @FormUrlEncoded
    @POST("My_classVideos/index.php")
    Call<ResponseBody> My_classVideos(@Field("auth_token") String auth_token,
                                      @Field("live_class_id") String live_class_id
    );

    @FormUrlEncoded
    @POST("live_Democlass/index.php")
    Call<ResponseBody> live_Democlass(@Field("auth_token") String auth_token,
                                      @Field("live_classid") String live_classid
    );

    @FormUrlEncoded
    @POST("batch_details/index.php")
    Call<ResponseBody> batch_details(@Field("auth_token") String auth_token,
                                     @Field("id") String id
    );

    @FormUrlEncoded
    @POST("StudLiveclass/index.php")
    Call<ResponseBody> StudLiveclass(@Field("auth_token") String auth_token
    );
    @FormUrlEncoded
    @POST("courselist/index.php")
    Call<ResponseBody> courselist(@Field("auth_token") String auth_token,
                                  @Field("id") String id
    );


    @FormUrlEncoded
    @POST("Mycourselist/index.php")
    Call<ResponseBody> Mycourselist(@Field("auth_token") String auth_token,
                                    @Field("live_class_id") String live_class_id
    );
    @FormUrlEncoded
    @POST("myCourseUser/index.php")
    Call<ResponseBody> myCourseUser(@Field("auth_token") String auth_token
    );


    /**
     * Both myDoubtMsg variants post multipart bodies to the same path; this one has no file part.
     * Each RequestBody is sent as given, so its media type is set by the caller when creating it.
     */
    @Multipart
    @POST("myDoubtMsg/")
    Call<ResponseBody> myDoubtMsg_new(@Part("auth_token") RequestBody auth_token,
                                      @Part("doubt_qus_msg") RequestBody doubt_qus_msg,
                                      @Part("an_live_class_id") RequestBody an_live_class_id
    );

    /**
     * The unnamed MultipartBody.Part carries its own Content-Disposition name and filename, so the
     * caller sets the form key the server sees for the image.
     */
    @Multipart
    @POST("myDoubtMsg/")
    Call<ResponseBody> myDoubtMsg(@Part("auth_token") RequestBody auth_token,
                                  @Part MultipartBody.Part image,
                                  @Part("doubt_qus_msg") RequestBody doubt_qus_msg,
                                  @Part("an_live_class_id") RequestBody an_live_class_id
    );

    /**
     * Returns UploadImage instead of raw bytes, so the Retrofit instance needs a converter able to
     * build that type; a body it cannot parse fails the call.
     */
    @Multipart
    @POST("Imageuploadserver/")
    Call<UploadImage> Imageuploadserver(@Part("auth_token") RequestBody auth_token,
                                        @Part MultipartBody.Part image);

    @Multipart
    @POST("ImageuploadEnquiry/")
    Call<UploadImage> ImageuploadEnquiry(@Part("last_id") RequestBody last_id,
                                         @Part MultipartBody.Part image);


    @FormUrlEncoded
    @POST("InsertMessageList/index.php")
    Call<ResponseBody> insertMessageList(@Field("auth_token") String auth_token,
                                         @Field("live_class_video_id") String live_class_video_id);

    /**
     * The message text goes under the key messsage as written; insertMessageList sends the same
     * live_class_video_id with no message.
     */
    @FormUrlEncoded
    @POST("InsertMessage/index.php")
    Call<ResponseBody> insertMessage(@Field("auth_token") String auth_token,
                                     @Field("messsage") String messsage,
                                     @Field("live_class_video_id") String live_class_video_id);

    @FormUrlEncoded
    @POST("purchasedlist/index.php")
    Call<ResponseBody> purchasedlist(@Field("auth_token") String auth_token);

    @FormUrlEncoded
    @POST("myPaymentUser/index.php")
    Call<ResponseBody> myPaymentUser(@Field("auth_token") String auth_token);

}
