/*
 * Binds nineteen views from a layout into fields of DeleteAccountActivity and clears them all on
 * unbind. The two-argument constructor finds each view by id under a root view and checks it
 * against a declared class, including the app's own CustomProgressView. The one-argument form
 * roots the search at the window's decor view. No listeners are attached here, so unbind only
 * nulls fields, and it may run just once per binding.
 */
package com.zalretia.activities.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.CustomProgressView;

public class DeleteAccountActivity_ViewBinding implements Unbinder {
    private DeleteAccountActivity target;

    @UiThread
    public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
        // The decor view is searched, so the activity must have set its content view before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target, View source) {
        this.target = target;

        // Lookups run top to bottom and each throws on a missing id or wrong class. If, for
        // example, the ViewPager id is absent, the eight fields above it stay assigned and the
        // remaining ones stay unset.
        target.phoneNumberWrapper = Utils.findRequiredViewAsType(source, R.id.numberPhone, "field 'phoneNumberWrapper'", AppCompatEditText.class);
        // The id and the field name differ for several entries here; the field name only labels
        // the error message.
        target.inputOtpWrapper = Utils.findRequiredViewAsType(source, R.id.inputOtpWrapper, "field 'inputOtpWrapper'", TextInputEditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_request_sms, "field 'btnNext'", AppCompatTextView.class);
        target.btnNextKit = Utils.findRequiredViewAsType(source, R.id.btn_request_sms_kit, "field 'btnNextKit'", AppCompatTextView.class);
        // The type check requires the view with this id to be a CustomProgressView or subclass; a
        // plain progress view in the layout would make binding throw.
        target.progressBarLoad = Utils.findRequiredViewAsType(source, R.id.progress_bar_load, "field 'progressBarLoad'", CustomProgressView.class);
        target.progressBarLoadKit = Utils.findRequiredViewAsType(source, R.id.progress_bar_load_kit, "field 'progressBarLoadKit'", CustomProgressView.class);
        target.changeNumberBtn = Utils.findRequiredViewAsType(source, R.id.btn_change_number, "field 'changeNumberBtn'", AppCompatImageView.class);
        target.btnVerifyOtp = Utils.findRequiredViewAsType(source, R.id.btn_verify_otp, "field 'btnVerifyOtp'", AppCompatImageView.class);
        // Bound as the support ViewPager class, so a layout using another pager type fails this
        // check.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerVertical, "field 'viewPager'", ViewPager.class);
        target.textViewShowTime = Utils.findRequiredViewAsType(source, R.id.TimeCount, "field 'textViewShowTime'", TextView.class);
        target.ResendBtn = Utils.findRequiredViewAsType(source, R.id.Resend, "field 'ResendBtn'", TextView.class);
        target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", AppCompatTextView.class);
        target.shortDescriptionPhone = Utils.findRequiredViewAsType(source, R.id.short_description_phone, "field 'shortDescriptionPhone'", AppCompatTextView.class);
        target.countryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'countryName'", AppCompatTextView.class);
        target.currentMobileNumber = Utils.findRequiredViewAsType(source, R.id.current_mobile_number, "field 'currentMobileNumber'", TextView.class);
        target.numberPhoneLayoutSv = Utils.findRequiredViewAsType(source, R.id.numberPhone_layout_sv, "field 'numberPhoneLayoutSv'", NestedScrollView.class);
        target.accountKitLayout = Utils.findRequiredViewAsType(source, R.id.account_kit_layout, "field 'accountKitLayout'", LinearLayout.class);
        target.layoutVerificationSv = Utils.findRequiredViewAsType(source, R.id.layout_verification_sv, "field 'layoutVerificationSv'", NestedScrollView.class);
        // The toolbar is bound last, so it is the first field left unset when any earlier lookup
        // throws.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second call fail the check above rather than
        // repeat the work.
        this.target = null;

        // Every field bound in the constructor is nulled here in the same order; a field added to
        // one list must be added to the other.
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
        target.accountKitLayout = null;
        target.layoutVerificationSv = null;
        target.toolbar = null;
    }
}
