package com.zalretia.helpers.images;

import android.os.AsyncTask;

/**
 * this class is responsible for image compression using "doInBackground" on Async
 * */
public abstract class ImageCompressionAsyncTask extends AsyncTask<String, Void, byte[]> {
    @Override
    protected byte[] doInBackground(String... strings) {
        // An empty argument list or a null path returns null, so onPostExecute must accept a null
        // result.
        if (strings.length == 0 || strings[0] == null)
            return null;
        /**
         * to compress image
         * */
        return ImageUtils.compressImage(strings[0]);
    }

    /**
     * Subclasses get the compressed bytes on the main thread once doInBackground has finished.
     */
    @Override
    protected abstract void onPostExecute(byte[] result);
}
