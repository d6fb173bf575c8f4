package com.zalretia.api;

import com.zalretia.models.messages.MessagesModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for sending a message, for uploading a file with its message as two multipart
 * parts, and for blocking or unblocking a user by numeric ID.
 */
public interface APIMessages {

    @POST("SendMessage")
    Observable<MessagesModel> send(@Body MessagesModel message);

    @Multipart
    @POST("UploadFile")
    Observable<MessagesModel> upload(@Part("message") MessagesModel message, @Part("file") RequestBody file);

    /**
     * The user ID fills the path segment, so 42 posts to Block/42. The raw body is returned as is,
     * without conversion.
     */
    @POST("Block/{userID}")
    Observable<ResponseBody> block(@Path("userID") int userID);

    @POST("UnBlock/{userID}")
    Observable<ResponseBody> unblock(@Path("userID") int userID);
}
