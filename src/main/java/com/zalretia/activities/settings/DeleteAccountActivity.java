/*
 * Uses the phone-code flow to delete the account. send asks for a code only for the user's own
 * stored number, and check passes the code to the delete-account call. Once verified, the session
 * preferences and every Realm object are wiped, and the welcome screen starts in a fresh task.
 */
package com.zalretia.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zalretia.R;
import com.zalretia.activities.main.welcome.PhoneCodeActivity;
import com.zalretia.activities.main.welcome.WelcomeActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.auth.JoinModelResponse;

import io.reactivex.Observable;
import io.realm.Realm;

public class DeleteAccountActivity extends PhoneCodeActivity {
    View accountKitLayout;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setSupportActionBar(toolbar);
    }

    @Override
    protected Observable<JoinModelResponse> send(String phone) {
        // Any other number fails at once with the not-your-number error, and no request is sent.
        return phone.equals(PreferenceManager.getPhone(this)) ? api().resend(phone) : Observable.error(new Exception(getString(R.string.not_your_number)));
    }

    @Override
    protected Observable<JoinModelResponse> check(String code) {
        return api().deleteAccount(code);
    }

    @Override
    protected void verified(JoinModelResponse response) {
        PreferenceManager.clearSession(this);
        // try-with-resources closes this Realm instance after the wipe.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return to
        // screens that showed the deleted data.
        startActivity(new Intent(this, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
