package com.zalretia.api;

import com.zalretia.models.messages.MessagesModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of the chat: sending a message (answered with its status) and blocking a user.
 */
public interface APIMessages {

    @POST("SendMessage")
    Observable<MessagesModel> send(@Body MessagesModel message);

    @POST("Block/{userID}")
    Observable<ResponseBody> block(@Path("userID") int userID);

    @POST("UnBlock/{userID}")
    Observable<ResponseBody> unblock(@Path("userID") int userID);
}
