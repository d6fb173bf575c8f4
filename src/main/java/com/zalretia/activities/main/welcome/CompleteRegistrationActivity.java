package com.zalretia.activities.main.welcome;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * Last sign-up step: the user name and avatar.
 */
public class CompleteRegistrationActivity extends BaseActivity {
    AppCompatEditText usernameInput;
    ImageView userAvatar;
    FloatingActionButton addAvatar;
    ProgressBar progressBar;
    TextView completeRegistration;
    TextView registerBtn;
    NestedScrollView mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_registration);
    }
}
