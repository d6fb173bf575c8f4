package com.zalretia.activities.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.call.CallActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.status.StatusActivity;
import com.zalretia.api.APIAuthentication;
import com.zalretia.api.APIService;
import com.zalretia.fragments.bottomSheets.BottomSheetEditProfile;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.ImageLoader;
import com.zalretia.helpers.images.PhotoPicker;
import com.zalretia.models.messages.MessagesModel;
import com.zalretia.models.users.contacts.ContactsModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;
import io.reactivex.Observable;
import io.realm.Realm;
import okhttp3.RequestBody;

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

    public final PhotoPicker picker = new PhotoPicker(this, photo -> {
        if (photo != null) save(this, PreferenceManager.getUsername(this), photo).subscribe(r -> {
            PreferenceManager.setImage(this, this.picker.getImagePath());
            ImageLoader.load(UserCover, this.picker.getImagePath());
        }, e -> {
        });
    });
    private ContactsModel contact;
    private boolean me;

    /** Sends my name and photo (kept if null). */
    public static Observable<?> save(Context context, String name, byte[] photo) {
        return APIService.async(APIService.create(context, APIAuthentication.class).completeRegistration(RequestBody.create(null, name), photo == null ? null : RequestBody.create(null, photo)));
    }

    static void actions(Activity activity, int id, ContactsModel contact, View chat, View voice, View video) {
        chat.setOnClickListener(v -> activity.startActivity(new Intent(activity, MessagesActivity.class).putExtra("recipientID", id)));
        voice.setOnClickListener(v -> CallActivity.start(activity, contact, false));
        video.setOnClickListener(v -> CallActivity.start(activity, contact, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        setSupportActionBar(toolbar);
        int id = getIntent().getIntExtra("userID", 0);
        me = id == PreferenceManager.getID(this);
        contact = Realm.getDefaultInstance().where(ContactsModel.class).equalTo("id", id).findFirst();
        actions(this, id, contact, sendMessageBtn, callVoiceBtn, callVideoBtn);
        shareBtn.setOnClickListener(v -> ProfilePreviewActivity.share(this, getTitle() + " " + numberPhone.getText()));
        long media = Realm.getDefaultInstance().where(MessagesModel.class).equalTo("conversationId", "u" + id).in("fileType", new String[]{"image", "video"}).count();
        mediaCounter.setText(String.valueOf(media));
        mediaSection.setVisibility(media > 0 ? View.VISIBLE : View.GONE);
        if (me) {
            toolbar.setOnClickListener(v -> startActivity(new Intent(this, EditUsernameActivity.class)));
            UserCover.setOnClickListener(v -> new BottomSheetEditProfile().show(getSupportFragmentManager(), null));
            status.setOnClickListener(v -> startActivity(new Intent(this, StatusActivity.class)));
            for (View mine : new View[]{sendMessageBtn, callVoiceBtn, callVideoBtn, shareBtn}) showCaptioned(mine, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (me) show(PreferenceManager.getUsername(this), PreferenceManager.getStatus(this), PreferenceManager.getPhone(this), PreferenceManager.getImage(this));
        else if (contact != null) {
            show(contact.getUsername(), contact.getStatus(), contact.getPhone(), contact.getImage());
            if (contact.getStatusDate() > 0) status_date.setText(DateUtils.getRelativeTimeSpanString(contact.getStatusDate()));
        }
    }

    private void show(String name, String text, String phone, String image) {
        setTitle(name);
        status.setText(text);
        numberPhone.setText(phone);
        ImageLoader.load(UserCover, image);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picker.onResult(requestCode, resultCode, data);
    }

    void launchMediaActivity() {
        // TODO
    }
}
