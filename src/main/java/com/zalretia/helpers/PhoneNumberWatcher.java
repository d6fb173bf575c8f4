/*
 * Formats phone numbers as they are typed, using the default locale's country or a given country
 * code.
 */
package com.zalretia.helpers;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.PhoneNumberFormattingTextWatcher;

public class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {

    public PhoneNumberWatcher() {
        super();
    }

    /**
     * The country-code super constructor exists only from API 21; TargetApi only silences lint, so
     * callers must check the level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PhoneNumberWatcher(final String countryCode) {
        super(countryCode);
    }

}
