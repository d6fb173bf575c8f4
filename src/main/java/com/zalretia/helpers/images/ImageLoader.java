/*
 * Shows an image in an ImageView from either a local URI or a web address.
 */
package com.zalretia.helpers.images;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.zalretia.R;
import com.zalretia.api.APIService;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ImageLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** A web photo is fetched off the main thread and shown unless the view got another one meanwhile. */
    public static void load(ImageView view, String image) {
        // The tag records the latest request. The callback checks it, so a reused view shows only
        // the image it was last asked for.
        view.setTag(image);
        // The placeholder stays when the image is null or the download fails.
        view.setImageResource(R.drawable.placeholder_photo);
        if (image == null) return;
        // Anything not starting with "http", https included, counts as a web address; everything
        // else is parsed as a local URI.
        if (!image.startsWith("http")) {
            view.setImageURI(Uri.parse(image));
            return;
        }
        APIService.async(Observable.fromCallable(() -> {
            byte[] bytes = CLIENT.newCall(new Request.Builder().url(image).build()).execute().body().bytes();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        })).subscribe(bitmap -> {
            if (image.equals(view.getTag())) view.setImageBitmap(bitmap);
        }, e -> {
        });
    }
}
