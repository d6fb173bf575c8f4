/*
 * Drives a two-step phone flow for subclasses. The number form builds the "+code" prefix plus
 * digits and calls send; the code form calls check and hands a successful response to verified.
 * The country picker and the device locale set the dial code and the number formatter. The kit
 * button skips the code form by confirming through PhoneSignIn right after a successful send.
 * Every request goes through call, which shows a progress bar and toasts failures, and a 60-second
 * countdown gates the resend button.
 */
package com.zalretia.activities.main.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.CountryActivity;
import com.zalretia.api.APIAuthentication;
import com.zalretia.api.APIService;
import com.zalretia.helpers.PhoneNumberWatcher;
import com.zalretia.models.auth.JoinModelResponse;
import com.zalretia.stubs.PhoneSignIn;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Locale;

/**
 * Steps shared by sign-up and account deletion: a number, then its code.
 */
public abstract class PhoneCodeActivity extends BaseActivity {
    public EditText phoneNumberWrapper, inputOtpWrapper;
    public View btnNext, btnNextKit, progressBarLoad, progressBarLoadKit, changeNumberBtn, btnVerifyOtp, viewPager, textViewShowTime, ResendBtn;
    public View shortDescriptionPhone, currentMobileNumber, numberPhoneLayoutSv, layoutVerificationSv;
    public TextView countryCode, countryName;
    protected String phone;
    private PhoneNumberWatcher watcher;
    private int left;
    private final Runnable tick = this::tick;

    /**
     * Returns the request that sends a code to the full number. Only its isSuccess and message are
     * read here.
     */
    protected abstract Observable<JoinModelResponse> send(String phone);

    protected abstract Observable<JoinModelResponse> check(String code);

    protected abstract void verified(JoinModelResponse response);

    protected APIAuthentication api() {
        return APIService.create(this, APIAuthentication.class);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Preselects the country whose ISO code, at index 1, matches the device locale. Entries
        // are read as name, ISO code and dial code. No match leaves the fields as laid out.
        CountryActivity.countries(this).stream().filter(country -> country[1].equals(Locale.getDefault().getCountry())).forEach(this::setCountry);
        for (View country : new View[]{countryCode, countryName}) country.setOnClickListener(v -> startActivityForResult(new Intent(this, CountryActivity.class), 1));
        btnNext.setOnClickListener(v -> request(false));
        btnNextKit.setOnClickListener(v -> request(true));
        changeNumberBtn.setOnClickListener(v -> showCode(false));
        ResendBtn.setOnClickListener(v -> call(api().resend(phone), progressBarLoad, r -> countdown()));
        btnVerifyOtp.setOnClickListener(v -> {
            String code = inputOtpWrapper.getText().toString().trim();
            if (code.isEmpty()) toast(this, getString(R.string.code_empty));
            else call(check(code), progressBarLoad, this::verified);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any OK result is taken as a country array from
        // CountryActivity.
        if (resultCode == RESULT_OK) setCountry(data.getStringArrayExtra("country"));
    }

    private void setCountry(String[] country) {
        countryName.setText(country[0]);
        countryCode.setText("+" + country[2]);
        // The old watcher is removed first, so only the current country's formatter reformats the
        // field.
        phoneNumberWrapper.removeTextChangedListener(watcher);
        phoneNumberWrapper.addTextChangedListener(watcher = new PhoneNumberWatcher(country[1]));
    }

    private void request(boolean kit) {
        // Only digits count: "(555) 123-4567" gives 5551234567. Fewer than six digits is refused.
        String digits = phoneNumberWrapper.getText().toString().replaceAll("\\D", "");
        if (digits.length() < 6) {
            toast(this, getString(R.string.enter_phone));
            return;
        }
        phone = countryCode.getText() + digits;
        // An unsuccessful send response is passed through unchanged, so call toasts its message
        // instead of confirming.
        if (kit) call(send(phone).flatMap(r -> r.isSuccess() ? check(PhoneSignIn.confirm(phone)) : Observable.just(r)), progressBarLoadKit, this::verified);
        else call(send(phone), progressBarLoad, r -> showCode(true));
    }

    private void call(Observable<JoinModelResponse> call, View bar, Consumer<JoinModelResponse> done) {
        bar.setVisibility(View.VISIBLE);
        APIService.async(call).doFinally(() -> bar.setVisibility(View.GONE)).subscribe(r -> {
            // done runs only on a successful response. An unsuccessful one shows the server
            // message, and a thrown error shows the exception message.
            if (r.isSuccess()) done.accept(r);
            else toast(this, r.getMessage());
        }, e -> toast(this, e.getMessage()));
    }

    private void showCode(boolean shown) {
        findViewById(R.id.numberPhone_layout_sv).setVisibility(shown ? View.GONE : View.VISIBLE);
        findViewById(R.id.layout_verification_sv).setVisibility(shown ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.current_mobile_number)).setText(phone);
        if (shown) countdown();
    }

    private void countdown() {
        // Cancels any pending tick, so a resend does not leave two countdowns running.
        findViewById(R.id.TimeCount).removeCallbacks(tick);
        left = 60;
        tick();
    }

    private void tick() {
        TextView time = findViewById(R.id.TimeCount);
        time.setText(String.valueOf(left));
        findViewById(R.id.Resend).setEnabled(left == 0);
        // The post-decrement shows 60 down to 0, one per second. It stops after showing 0, which
        // is when Resend becomes enabled.
        if (left-- > 0) time.postDelayed(tick, 1000);
    }
}
