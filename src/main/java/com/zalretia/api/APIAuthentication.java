/*
 * Declares the Retrofit endpoints for sign-up, code verification, code resend, account deletion,
 * profile completion and status edits. Each returns an RxJava Observable of JoinModelResponse, so
 * the request is sent only when a caller subscribes.
 */
package com.zalretia.api;

import com.zalretia.models.auth.JoinModelResponse;
import com.zalretia.models.auth.LoginModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface APIAuthentication {

    /**
     * The LoginModel travels as the request body, serialized by the Retrofit converter.
     */
    @POST("Join")
    Observable<JoinModelResponse> join(@Body LoginModel model);

    @FormUrlEncoded
    @POST("VerifyUser")
    Observable<JoinModelResponse> verifyUser(@Field("code") String code);

    @FormUrlEncoded
    @POST("Resend")
    Observable<JoinModelResponse> resend(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("DeleteAccount")
    Observable<JoinModelResponse> deleteAccount(@Field("code") String code);

    /**
     * The image part name closes its quote early, which puts filename picture.jpg into the part's
     * Content-Disposition header.
     */
    @Multipart
    @POST("CompleteRegistration")
    Observable<JoinModelResponse> completeRegistration(@Part("name") RequestBody name, @Part("image\"; filename=\"picture.jpg\" ") RequestBody image);

    @FormUrlEncoded
    @POST("EditStatus")
    Observable<JoinModelResponse> editStatus(@Field("status") String status);





}
