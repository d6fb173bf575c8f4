/*
 * Builds Retrofit service proxies on the stored backend URL and moves their calls off the main
 * thread. create gives each service its own OkHttp client. Its interceptor reads the session token
 * on every request, so a token saved or cleared after creation still takes effect. async is the
 * companion that callers wrap requests in: the work subscribes on the io scheduler and results are
 * observed on the Android main thread.
 */
package com.zalretia.api;

import android.content.Context;

import com.zalretia.helpers.PreferenceManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on the set base URL, with the session token on each request.
 */
public class APIService {

    public static <T> T create(Context context, Class<T> service) {
        // The interceptor keeps this context for as long as the client lives, so the application
        // context is used instead of a screen's.
        Context app = context.getApplicationContext();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = PreferenceManager.getToken(app);
            // With no stored token, such as before sign-in, the request goes out without the token
            // header.
            if (token != null) request.header("token", token);
            return chain.proceed(request.build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl(PreferenceManager.getBaseUrl(app))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public static <T> Observable<T> async(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
