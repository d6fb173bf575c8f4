/*
 * Sign-up variant of the phone flow. send joins with the number and the shown country name, and
 * check verifies the code. verified stores the returned user id and token and the number, then
 * moves to completing registration.
 */
package com.zalretia.activities.main.welcome;

import android.os.Bundle;
import android.view.View;

import com.zalretia.R;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.auth.JoinModelResponse;
import com.zalretia.models.auth.LoginModel;

import io.reactivex.Observable;

public class WelcomeActivity extends PhoneCodeActivity {
    View toolbarTitle, LogoWelcome, registrationTerms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here because the parent wires its views in onPostCreate, which
        // runs after onCreate.
        setContentView(R.layout.activity_welcome);
    }

    @Override
    protected Observable<JoinModelResponse> send(String phone) {
        LoginModel model = new LoginModel();
        model.setPhone(phone);
        model.setCountry(countryName.getText().toString());
        return api().join(model);
    }

    @Override
    protected Observable<JoinModelResponse> check(String code) {
        return api().verifyUser(code);
    }

    @Override
    protected void verified(JoinModelResponse response) {
        PreferenceManager.setID(this, response.getUserID());
        PreferenceManager.setToken(this, response.getToken());
        PreferenceManager.setPhone(this, phone);
        launch(CompleteRegistrationActivity.class);
        finish();
    }
}
