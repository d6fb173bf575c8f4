package com.google.android.gms.common.api;

/**
 * Stand-in for the Google API client of the Drive backup (not served).
 */
public class GoogleApiClient {
}
