/*
 * Constants for a ContactsContract phone query: which URI to read or filter, which rows to keep,
 * how to sort, and which columns to fetch. ID, DISPLAY_NAME, LOOKUP_KEY and NUMBER are positions
 * in PROJECTION, so cursor reads by these indexes break if PROJECTION is reordered.
 */
package com.zalretia.interfaces;

import android.net.Uri;
import android.provider.ContactsContract;

/**
 * add the Query Constants for the contact phone list
 * */
public interface ContactMobileNumbQuery {
    int QUERY_ID = 1;
    int ID = 0;
    int DISPLAY_NAME = 1;
    int LOOKUP_KEY = 2;
    int NUMBER = 4;

    Uri CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    Uri FILTER_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI;
    /**
     * Keeps rows in a visible group that have a phone number and a non-empty display name.
     */
    String SELECTION =
            ContactsContract.CommonDataKinds.Phone.IN_VISIBLE_GROUP + " = '1' AND " +
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + "=1 AND " +
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + "<>''";
    String SORT_ORDER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE NOCASE ASC";

    String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            "data10"
    };
}
