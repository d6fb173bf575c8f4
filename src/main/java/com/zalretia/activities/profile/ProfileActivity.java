package com.zalretia.activities.profile;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.call.CallActivity;
import com.zalretia.models.users.contacts.ContactsModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;
import io.realm.Realm;

/**
 * Profile of a contact or a group.
 */
public class ProfileActivity extends BaseActivity {
    ImageView UserCover;
    Toolbar toolbar;
    LinearLayout containerProfile;
    EmojiconTextView mCreatedTitle;
    LinearLayout GroupTitleContainer;
    FloatingActionButton EditGroupBtn;
    CardView statusPhoneContainer;
    TextView status;
    TextView numberPhone;
    TextView status_date;
    ImageView sendMessageBtn;
    ImageView callVideoBtn;
    ImageView callVoiceBtn;
    RecyclerView MembersList;
    CardView participantContainer;
    LinearLayout participantContainerExit;
    LinearLayout participantContainerDelete;
    TextView participantCounter;
    TextView mediaCounter;
    CardView mediaSection;
    RecyclerView mediaList;
    FloatingActionButton shareBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setSupportActionBar(toolbar);
        ContactsModel contact = Realm.getDefaultInstance().where(ContactsModel.class).equalTo("id", getIntent().getIntExtra("userID", 0)).findFirst();
        callVoiceBtn.setOnClickListener(v -> CallActivity.start(this, contact, false));
        callVideoBtn.setOnClickListener(v -> CallActivity.start(this, contact, true));
    }

    void launchMediaActivity() {
        // TODO
    }
}
