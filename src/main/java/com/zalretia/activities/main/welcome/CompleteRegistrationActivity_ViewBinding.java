/*
 * Attaches seven required views of CompleteRegistrationActivity to its fields by id at
 * construction and nulls them again in unbind, so the activity holds no view references
 * afterwards. The one-argument constructor searches the activity's decor view, while the
 * two-argument one takes any root view. Binding is one-shot: after unbind the instance cannot
 * rebind, and a second unbind throws.
 */
package com.zalretia.activities.main.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class CompleteRegistrationActivity_ViewBinding implements Unbinder {
    private CompleteRegistrationActivity target;

    @UiThread
    public CompleteRegistrationActivity_ViewBinding(CompleteRegistrationActivity target) {
        // The activity's content view must already be set, otherwise the required lookups below
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteRegistrationActivity_ViewBinding(CompleteRegistrationActivity target, View source) {
        this.target = target;

        // Lookups run in order, and the first missing or wrongly typed view throws, leaving the
        // later fields unassigned.
        target.usernameInput = Utils.findRequiredViewAsType(source, R.id.username_input, "field 'usernameInput'", AppCompatEditText.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", ImageView.class);
        target.addAvatar = Utils.findRequiredViewAsType(source, R.id.addAvatar, "field 'addAvatar'", FloatingActionButton.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_edit_profile, "field 'progressBar'", ProgressBar.class);
        target.completeRegistration = Utils.findRequiredViewAsType(source, R.id.completeRegistration, "field 'completeRegistration'", TextView.class);
        target.registerBtn = Utils.findRequiredViewAsType(source, R.id.registerBtn, "field 'registerBtn'", TextView.class);
        target.mView = Utils.findRequiredViewAsType(source, R.id.completeRegistrationLayout, "field 'mView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Copying target into a local and clearing the field before nulling the views is what
        // marks this binder as spent.
        this.target = null;

        target.usernameInput = null;
        target.userAvatar = null;
        target.addAvatar = null;
        target.progressBar = null;
        target.completeRegistration = null;
        target.registerBtn = null;
        target.mView = null;
    }
}
