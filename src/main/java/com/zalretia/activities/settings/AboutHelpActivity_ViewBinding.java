/*
 * Binds three views from a layout into fields of AboutHelpActivity and makes three further views
 * call its launch methods when clicked. The two-argument constructor does every lookup and
 * attaches the listeners. unbind reverses both steps, nulling the activity's fields and detaching
 * the listeners held in this object's own view fields. It may run only once per binding.
 */
package com.zalretia.activities.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;

public class AboutHelpActivity_ViewBinding implements Unbinder {

    private AboutHelpActivity target;

    /**
     * These three fields are kept only so unbind can reach the clicked views and remove the
     * listeners set in the constructor.
     */
    private View privacyTermesView;
    private View aboutAppView;
    private View langAppView;

    @UiThread
    public AboutHelpActivity_ViewBinding(AboutHelpActivity target) {
        // Lookups search beneath the decor view, so the activity must have set its content view
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutHelpActivity_ViewBinding(AboutHelpActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
        target.abboutText = Utils.findRequiredViewAsType(source, R.id.about_app_text, "field 'abboutText'", TextView.class);
        target.langAppText = Utils.findRequiredViewAsType(source, R.id.lang_app_text, "field 'langAppText'", TextView.class);
        // The description string names the method and appears in the exception thrown when this id
        // is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.privacy_termes, "method 'launchPrivacyActivity'");
        privacyTermesView = view;
        // The listener captures the constructor's target parameter, not this.target, so it keeps
        // calling the activity until unbind removes it. DebouncingOnClickListener drops a click
        // that arrives before clicks are re-enabled on the main thread after an earlier one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.launchPrivacyActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.about_app, "method 'launchAboutActivity'");
        aboutAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.launchAboutActivity();
            }
        });

        view = Utils.findRequiredView(source, R.id.lang_app, "method 'launchLanguageActivity'");
        langAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.launchLanguageActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutHelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.abboutText = null;
        target.langAppText = null;

        // Detaching is needed because clearing this.target alone would not stop these listeners
        // from reaching the activity.
        privacyTermesView.setOnClickListener(null);
        privacyTermesView = null;
        aboutAppView.setOnClickListener(null);
        aboutAppView = null;
        langAppView.setOnClickListener(null);
        langAppView = null;

    }
}
