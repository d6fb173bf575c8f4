/*
 * Connects twenty required views of WelcomeActivity to its fields by resource id when constructed,
 * and sets all twenty back to null in unbind. The bound types mix AppCompat, design-library,
 * support and CustomProgressView widgets, so the layout must declare each id with a compatible
 * class or the constructor throws. Each binding object serves one bind and one unbind, and a
 * second unbind throws.
 */
package com.zalretia.activities.main.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.CustomProgressView;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // Binding against the decor view means the activity's layout must be inflated before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        // Field names differ from their ids in several places, for example phoneNumberWrapper
        // reads R.id.numberPhone and btnNext reads R.id.btn_request_sms, so renaming an id means
        // editing the id here, not the field.
        target.phoneNumberWrapper = Utils.findRequiredViewAsType(source, R.id.numberPhone, "field 'phoneNumberWrapper'", AppCompatEditText.class);
        target.inputOtpWrapper = Utils.findRequiredViewAsType(source, R.id.inputOtpWrapper, "field 'inputOtpWrapper'", TextInputEditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_request_sms, "field 'btnNext'", AppCompatTextView.class);
        target.btnNextKit = Utils.findRequiredViewAsType(source, R.id.btn_request_sms_kit, "field 'btnNextKit'", AppCompatTextView.class);
        // Both progress fields expect CustomProgressView; a plain ProgressBar at these ids would
        // fail the type check and throw.
        target.progressBarLoad = Utils.findRequiredViewAsType(source, R.id.progress_bar_load, "field 'progressBarLoad'", CustomProgressView.class);
        target.progressBarLoadKit = Utils.findRequiredViewAsType(source, R.id.progress_bar_load_kit, "field 'progressBarLoadKit'", CustomProgressView.class);
        target.changeNumberBtn = Utils.findRequiredViewAsType(source, R.id.btn_change_number, "field 'changeNumberBtn'", AppCompatImageView.class);
        target.btnVerifyOtp = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp, "field 'btnVerifyOtp'", AppCompatImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerVertical, "field 'viewPager'", ViewPager.class);
        target.textViewShowTime = Utils.findRequiredViewAsType(source, R.id.TimeCount, "field 'textViewShowTime'", TextView.class);
        // The lookup writes directly into the activity's fields, so ResendBtn and the other bound
        // fields cannot be private in WelcomeActivity.
        target.ResendBtn = Utils.findRequiredViewAsType(source, R.id.Resend, "field 'ResendBtn'", TextView.class);
        target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", AppCompatTextView.class);
        target.shortDescriptionPhone = Utils.findRequiredViewAsType(source, R.id.short_description_phone, "field 'shortDescriptionPhone'", AppCompatTextView.class);
        target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", AppCompatTextView.class);
        target.currentMobileNumber = Utils.findRequiredViewAsType(source, R.id.current_mobile_number, "field 'currentMobileNumber'", TextView.class);
        target.numberPhoneLayoutSv = Utils.findRequiredViewAsType(source, R.id.numberPhone_layout_sv, "field 'numberPhoneLayoutSv'", NestedScrollView.class);
        target.layoutVerificationSv = Utils.findRequiredViewAsType(source, R.id.layout_verification_sv, "field 'layoutVerificationSv'", NestedScrollView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // LogoWelcome is typed as LinearLayout, so the view at R.id.logo must be a LinearLayout or
        // one of its subclasses.
        target.LogoWelcome = Utils.findRequiredViewAsType(source, R.id.logo, "field 'LogoWelcome'", LinearLayout.class);
        target.registrationTerms = Utils.findRequiredViewAsType(source, R.id.registrationTerms, "field 'registrationTerms'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // Guards against a double unbind; after the first call this binder holds no reference to
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here; a field added there must be added
        // here too, or the activity keeps that view alive after unbind.
        target.phoneNumberWrapper = null;
        target.inputOtpWrapper = null;
        target.btnNext = null;
        target.btnNextKit = null;
        target.progressBarLoad = null;
        target.progressBarLoadKit = null;
        target.changeNumberBtn = null;
        target.btnVerifyOtp = null;
        target.viewPager = null;
        target.textViewShowTime = null;
        target.ResendBtn = null;
        target.countryCode = null;
        target.shortDescriptionPhone = null;
        target.countryName = null;
        target.currentMobileNumber = null;
        target.numberPhoneLayoutSv = null;
        target.layoutVerificationSv = null;
        target.toolbarTitle = null;
        target.LogoWelcome = null;
        target.registrationTerms = null;
    }
}
