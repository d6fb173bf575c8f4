/*
 * Fetches a web page and builds a link preview from its title and meta description, matched in the
 * raw HTML with regular expressions. The request goes through async, so it runs on the io thread
 * and the result arrives on the main thread. A non-success HTTP status is thrown as an IOException
 * and reaches subscribers as an error.
 */
package com.zalretia.helpers;

import com.zalretia.api.APIService;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebPages {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * DOTALL lets a title span several lines, and the lazy group stops at the first closing tag.
     */
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Matches only tags with name before content. For example, <meta name="description"
     * content="News"> captures News.
     */
    private static final Pattern DESCRIPTION = Pattern.compile("<meta[^>]+name=[\"']description[\"'][^>]+content=[\"']([^\"']*)", Pattern.CASE_INSENSITIVE);

    /** @return the title and the description ("" if none), on the main thread */
    public static Observable<String[]> preview(String url) {
        return APIService.async(Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException(response.message());
                String html = response.body().string();
                return new String[]{find(TITLE, html), find(DESCRIPTION, html)};
            }
        }));
    }

    private static String find(Pattern pattern, String html) {
        Matcher found = pattern.matcher(html);
        // Only the first match counts, with surrounding whitespace trimmed.
        return found.find() ? found.group(1).trim() : "";
    }
}
