/*
 * Binds three views from a layout into fields of AccountSettingsActivity and makes two other views
 * run its launch methods on click. The constructor with a root view finds each view by id, stores
 * the plain ones on the activity and keeps the clickable ones here. unbind nulls the activity's
 * fields, removes both listeners and may run only once.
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

public class AccountSettingsActivity_ViewBinding implements Unbinder {
    private AccountSettingsActivity target;

    /**
     * These hold the views that got click listeners, because the activity has no field for them
     * and unbind must reach them to detach the listeners.
     */
    private View deleteAccountView;
    private View blockedContactsView;

    @UiThread
    public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
        target.deleteAccText = Utils.findRequiredViewAsType(source, R.id.delete_account_text, "field 'deleteAccText'", TextView.class);
        target.blockedContacts = Utils.findRequiredViewAsType(source, R.id.blocked_contacts_text, "field 'blockedContacts'", TextView.class);
        // Throws with this method-naming message if the layout has no such id; binding stops
        // there.
        View view = Utils.findRequiredView(source, R.id.delete_account, "method 'launchDeleteAccount'");
        deleteAccountView = view;
        // Captures the target parameter directly, so clicks reach the activity until the listener
        // is removed; the debouncing base drops a click that comes before clicks are re-enabled
        // after a previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.launchDeleteAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.blocked_contacts, "method 'launchBlockedContacts'");
        blockedContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.launchBlockedContacts();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.deleteAccText = null;
        target.blockedContacts = null;

        // The listeners are removed because they hold the activity independently of this.target.
        deleteAccountView.setOnClickListener(null);
        deleteAccountView = null;
        blockedContactsView.setOnClickListener(null);
        blockedContactsView = null;
    }
}
