/*
 * Fetches files from a URL given per call; the streaming variant leaves the body unbuffered, so
 * callers read it incrementally.
 */
package com.zalretia.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FilesDownloadService {

    @GET
    Call<ResponseBody> downloadSmallFileSizeUrlSync(@Url String fileUrl);

    @Streaming
    @GET
    Call<ResponseBody> downloadLargeFileSizeUrlSync(@Url String fileUrl);

}
