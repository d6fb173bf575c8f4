/*
 * Shows a compact profile for the number in the "phone" extra, looked up among stored contacts. A
 * stored, linked contact gets message, call, video call and about buttons. Any other number gets
 * only an invite button that shares the invite text. share is also used by ProfileActivity to send
 * a name and number as plain text.
 */
package com.zalretia.activities.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.helpers.images.ImageLoader;
import com.zalretia.models.users.contacts.ContactsModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import io.realm.Realm;

public class ProfilePreviewActivity extends BaseActivity {
    EmojiconTextView userProfileName;
    View ContactBtn, AboutBtn, CallBtn, CallVideoBtn, actionProfileArea, actionProfileInvite, containerProfile, containerProfileInfo;
    AppCompatImageView userProfilePicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_preview);
        String phone = getIntent().getStringExtra("phone");
        ContactsModel contact = Realm.getDefaultInstance().where(ContactsModel.class).equalTo("phone", phone).findFirst();
        // A number counts as a user only when its contact is stored and linked. An unknown number
        // shows the number as the name and loads no photo.
        boolean user = contact != null && contact.isLinked();
        userProfileName.setText(contact != null ? contact.getUsername() : phone);
        if (contact != null) ImageLoader.load(userProfilePicture, contact.getImage());
        actionProfileArea.setVisibility(user ? View.VISIBLE : View.GONE);
        actionProfileInvite.setVisibility(user ? View.GONE : View.VISIBLE);
        actionProfileInvite.setOnClickListener(v -> share(this, getString(R.string.invite_text)));
        // Returning here leaves the contact buttons unwired for non-users, and keeps a null
        // contact away from the getId calls below.
        if (!user) return;
        ProfileActivity.actions(this, contact.getId(), contact, ContactBtn, CallBtn, CallVideoBtn);
        AboutBtn.setOnClickListener(v -> startActivity(new Intent(this, ProfileActivity.class).putExtra("userID", contact.getId())));
    }

    static void share(Activity activity, String text) {
        // Sends plain text through a chooser with no title.
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
    }
}
