package com.zalretia.activities.profile;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

/**
 * Quick preview of a contact with its actions.
 */
public class ProfilePreviewActivity extends BaseActivity {
    EmojiconTextView userProfileName;
    AppCompatImageView ContactBtn;
    AppCompatImageView AboutBtn;
    AppCompatImageView CallBtn;
    AppCompatImageView CallVideoBtn;
    AppCompatImageView userProfilePicture;
    LinearLayout actionProfileArea;
    TextView actionProfileInvite;
    LinearLayout containerProfile;
    LinearLayout containerProfileInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_preview);
    }
}
