/*
 * Screen for naming a new group, with an optional photo. It loads the contacts whose ids came in
 * the "ids" extra and shows them with a count. When the subject is not blank, it sends the
 * subject, photo and member ids to the backend. On success the group is fetched and stored
 * locally, and its conversation opens. Subclasses reuse the layout and members and override done.
 */
package com.zalretia.activities.groups;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.adapters.recyclerView.contacts.ContactsAdapter;
import com.zalretia.fragments.bottomSheets.BottomSheetEditGroupImage;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.ImageLoader;
import com.zalretia.helpers.images.PhotoPicker;
import com.zalretia.models.users.contacts.ContactsModel;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

public class CreateGroupActivity extends BaseActivity implements PhotoPicker.Owner {
    public EmojiconEditText subjectWrapper;
    public View EmoticonButton, addImageGroup, doneBtn, mView;
    public ImageView groupImage;
    public RecyclerView ContactsList;
    public TextView participantCounter;
    public Toolbar toolbar;
    /**
     * These are the contacts loaded from the "ids" extra; subclasses read them in done.
     */
    protected List<ContactsModel> members;
    /**
     * The photo stays null until one is picked, and is then sent as the image part.
     */
    private byte[] photo;
    private final PhotoPicker picker = new PhotoPicker(this, photo -> {
        this.photo = photo;
        // The preview loads from the file the picker wrote, while the bytes are kept for upload.
        ImageLoader.load(groupImage, picker().getImagePath());
    });

    @Override
    public PhotoPicker picker() {
        return picker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        setSupportActionBar(toolbar);
        members = Realm.getDefaultInstance().where(ContactsModel.class).in("id", Arrays.stream(getIntent().getIntArrayExtra("ids")).boxed().toArray()).findAll();
        // The member list here only displays contacts, so taps do nothing.
        ContactsList.setAdapter(new ContactsAdapter(null, contact -> {
        }).setItems(members));
        participantCounter.setText(getString(R.string.participants, members.size()));
        new EmojIconActions(this, findViewById(R.id.emojicons), subjectWrapper, EmoticonButton, null);
        // The bottom sheet reaches this screen's picker through the PhotoPicker.Owner interface.
        addImageGroup.setOnClickListener(v -> new BottomSheetEditGroupImage().show(getSupportFragmentManager(), null));
        doneBtn.setOnClickListener(v -> {
            String subject = subjectWrapper.getText().toString().trim();
            // The subject is trimmed first, so a subject of only spaces is rejected.
            if (subject.isEmpty()) toast(this, getString(R.string.subject));
            else done(subject);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the picker can finish a camera or gallery request it started.
        picker.onResult(requestCode, resultCode, data);
    }

    protected void done(String subject) {
        // Member ids are sent as one comma-separated part, for example "4,9,12", along with the
        // creation time in milliseconds.
        Groups.run(this, Groups.api(this).createGroup(PreferenceManager.getID(this), RequestBody.create(null, subject), photo == null ? null : RequestBody.create(null, photo),
                RequestBody.create(null, TextUtils.join(",", members.stream().map(ContactsModel::getId).toArray())), String.valueOf(System.currentTimeMillis()))
                .flatMap(answer -> answer.isSuccess() ? Groups.fetch(this, answer.getGroupID()).map(group -> answer) : Observable.just(answer)), answer -> {
            startActivity(new Intent(this, MessagesActivity.class).putExtra("groupID", answer.getGroupID()));
            finish();
        });
    }
}
