/*
 * Shows the profile of a user or of a group, chosen by the "userID" and "groupID" extras. On the
 * user's own profile, name, photo and status can be edited. User profiles are filled from
 * preferences or from the stored contact on every resume. Group profiles fetch details and members
 * from the server on every resume, and admins can change members, change the image or delete the
 * group. Both kinds share a media counter over the stored messages of the conversation id. They
 * also share a PhotoPicker whose callback uploads either a group image or the user's photo.
 */
package com.zalretia.activities.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.call.CallActivity;
import com.zalretia.activities.groups.AddMembersToGroupActivity;
import com.zalretia.activities.groups.EditGroupActivity;
import com.zalretia.activities.groups.Groups;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.status.StatusActivity;
import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter.ConversationViewHolder;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;
import com.zalretia.api.APIAuthentication;
import com.zalretia.api.APIGroups;
import com.zalretia.api.APIService;
import com.zalretia.fragments.bottomSheets.BottomSheetEditGroupImage;
import com.zalretia.fragments.bottomSheets.BottomSheetEditProfile;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.ImageLoader;
import com.zalretia.helpers.images.PhotoPicker;
import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.groups.MembersGroupModel;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;
import com.zalretia.models.users.contacts.ContactsModel;

import io.reactivex.Observable;
import io.realm.Realm;
import okhttp3.RequestBody;

public class ProfileActivity extends BaseActivity implements PhotoPicker.Owner {
    ImageView UserCover;
    Toolbar toolbar;
    View containerProfile, GroupTitleContainer, EditGroupBtn, statusPhoneContainer, sendMessageBtn, callVideoBtn, callVoiceBtn, participantContainer;
    View participantContainerExit, participantContainerDelete, mediaSection, mediaList, shareBtn;
    TextView mCreatedTitle, status, numberPhone, status_date, participantCounter, mediaCounter;
    RecyclerView MembersList;

    /**
     * Zero means no group; every group branch tests groupId != 0.
     */
    private int groupId;
    /**
     * A null photo does nothing. In a group, the image is uploaded and the group reloaded on the
     * answer. Otherwise the current username is sent with the photo, and only on success is the
     * stored image path updated and shown. Errors from save are ignored.
     */
    public final PhotoPicker picker = new PhotoPicker(this, photo -> {
        if (photo == null) return;
        if (groupId != 0) Groups.run(this, Groups.of(Groups.api(this).uploadImage(RequestBody.create(null, photo), groupId)), answer -> loadGroup());
        else save(this, PreferenceManager.getUsername(this), photo).subscribe(r -> {
            PreferenceManager.setImage(this, picker().getImagePath());
            ImageLoader.load(UserCover, picker().getImagePath());
        }, e -> {
        });
    });
    /**
     * The stored contact for userID, or null when none is stored.
     */
    private ContactsModel contact;
    /**
     * True when userID equals the logged-in user's id.
     */
    private boolean me;
    /**
     * The conversation id: "g" plus the group id for groups, otherwise "u" plus the user id.
     */
    private String conversation;
    /**
     * Set by loadGroup when the logged-in user's entry in the fetched member list is an admin. It
     * stays false until that answer arrives, so member taps and cover taps do nothing before then.
     */
    private boolean admin;
    private final RowsAdapter<MembersGroupModel> members = new RowsAdapter<MembersGroupModel>(null, this::memberActions) {
        @Override
        protected String key(MembersGroupModel member) {
            // Returns the username, a space, then the phone.
            return member.getUsername() + " " + member.getPhone();
        }

        @Override
        public void onBindViewHolder(ConversationViewHolder holder, int position) {
            MembersGroupModel member = items.get(position);
            // The second line shows the admin label for admins and the phone for other members.
            show(holder, member.getUsername(), member.isAdmin() ? getString(R.string.admin) : member.getPhone(), member.getPhone(), member.getImage());
        }
    };

    @Override
    public PhotoPicker picker() {
        return picker;
    }

    /** Sends my name and photo (kept if null). */
    public static Observable<?> save(Context context, String name, byte[] photo) {
        // Sends the name and photo as request bodies with a null media type; a null photo is
        // passed as a null part.
        return APIService.async(APIService.create(context, APIAuthentication.class).completeRegistration(RequestBody.create(null, name), photo == null ? null : RequestBody.create(null, photo)));
    }

    /**
     * Also used by ProfilePreviewActivity. Chat opens MessagesActivity with the user id as
     * "recipientID", and voice and video start an audio or a video call with the contact.
     */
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
        groupId = getIntent().getIntExtra("groupID", 0);
        me = id == PreferenceManager.getID(this);
        contact = Realm.getDefaultInstance().where(ContactsModel.class).equalTo("id", id).findFirst();
        actions(this, id, contact, sendMessageBtn, callVoiceBtn, callVideoBtn);
        shareBtn.setOnClickListener(v -> ProfilePreviewActivity.share(this, getTitle() + " " + numberPhone.getText()));
        conversation = groupId != 0 ? "g" + groupId : "u" + id;
        // Counts the stored image and video messages of this conversation.
        long media = Realm.getDefaultInstance().where(MessagesModel.class).equalTo("conversationId", conversation).in("fileType", new String[]{"image", "video"}).count();
        mediaCounter.setText(String.valueOf(media));
        // The media section is hidden only when there are no images or videos and no message is a
        // document or contains a URL matching Patterns.WEB_URL. String.valueOf turns a null
        // message into "null", so the matcher never receives null.
        if (media == 0 && Realm.getDefaultInstance().where(MessagesModel.class).equalTo("conversationId", conversation).findAll().stream().noneMatch(message ->
                "document".equals(message.getFileType()) || Patterns.WEB_URL.matcher(String.valueOf(message.getMessage())).find())) mediaSection.setVisibility(View.GONE);
        if (groupId != 0) showGroup();
        // Only on the user's own profile do the toolbar, cover and status open the name editor,
        // profile sheet and status screen.
        if (me) {
            toolbar.setOnClickListener(v -> launch(EditUsernameActivity.class));
            UserCover.setOnClickListener(v -> new BottomSheetEditProfile().show(getSupportFragmentManager(), null));
            status.setOnClickListener(v -> launch(StatusActivity.class));
            for (View mine : new View[]{sendMessageBtn, callVoiceBtn, callVideoBtn, shareBtn}) showCaptioned(mine, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A group is fetched again on each resume, so changes made in the edit and add-members
        // screens opened from here show on return. A missing contact leaves the fields unset.
        if (groupId != 0) loadGroup();
        else if (me) show(PreferenceManager.getUsername(this), PreferenceManager.getStatus(this), PreferenceManager.getPhone(this), PreferenceManager.getImage(this));
        else if (contact != null) {
            show(contact.getUsername(), contact.getStatus(), contact.getPhone(), contact.getImage());
            // A status date of 0 or less counts as unset, and the date text is left as it was.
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
        // Every activity result is passed to the picker.
        picker.onResult(requestCode, resultCode, data);
    }

    private void showGroup() {
        statusPhoneContainer.setVisibility(View.GONE);
        showCaptioned(shareBtn, false);
        for (View shown : new View[]{GroupTitleContainer, participantContainer, participantContainerExit}) shown.setVisibility(View.VISIBLE);
        MembersList.setLayoutManager(new LinearLayoutManager(this));
        MembersList.setAdapter(members);
        EditGroupBtn.setOnClickListener(v -> startActivity(new Intent(this, EditGroupActivity.class).putExtra("groupID", groupId)));
        findViewById(R.id.add_members).setOnClickListener(v -> startActivity(new Intent(this, AddMembersToGroupActivity.class).putExtra("groupID", groupId)));
        UserCover.setOnClickListener(v -> {
            // admin is read at tap time, so it reflects the last member list loaded.
            if (admin) new BottomSheetEditGroupImage().show(getSupportFragmentManager(), null);
        });
        // After leaving, the group is fetched again, and the screen closes whether that fetch
        // succeeds or fails.
        participantContainerExit.setOnClickListener(v -> Groups.run(this, Groups.api(this).exitGroup(groupId), answer -> Groups.fetch(this, groupId).subscribe(group -> finish(), e -> finish())));
        participantContainerDelete.setOnClickListener(v -> Groups.run(this, Groups.api(this).deleteGroup(groupId), answer -> {
            // After the server deletes the group, the group, its conversation and its messages are
            // removed from Realm in one transaction. MainActivity is then brought forward, with
            // the activities above it cleared.
            Realm.getDefaultInstance().executeTransaction(realm -> {
                realm.where(GroupsModel.class).equalTo("id", groupId).findAll().deleteAllFromRealm();
                realm.where(ConversationsModel.class).equalTo("id", conversation).findAll().deleteAllFromRealm();
                realm.where(MessagesModel.class).equalTo("conversationId", conversation).findAll().deleteAllFromRealm();
            });
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }));
    }

    private void loadGroup() {
        // Details and members are two separate requests that may answer in either order; errors in
        // both are ignored.
        Groups.fetch(this, groupId).subscribe(group -> {
            setTitle(group.getName());
            ImageLoader.load(UserCover, group.getImage());
            // The group date string is parsed as epoch milliseconds for the relative time.
            mCreatedTitle.setText(getString(R.string.group_created, DateUtils.getRelativeTimeSpanString(Long.parseLong(group.getDate()))));
            // Exit is hidden once the user has left the group.
            participantContainerExit.setVisibility(group.isLeft() ? View.GONE : View.VISIBLE);
        }, e -> {
        });
        APIService.async(Groups.api(this).groupMembers(groupId)).subscribe(list -> {
            // admin is true only if the logged-in user's own entry carries the admin flag.
            admin = list.stream().anyMatch(member -> member.getUserId() == PreferenceManager.getID(this) && member.isAdmin());
            members.setItems(list);
            participantCounter.setText(getString(R.string.participants, list.size()));
            // Delete and add-members are shown only to admins.
            for (View adminOnly : new View[]{participantContainerDelete, findViewById(R.id.add_members)}) adminOnly.setVisibility(admin ? View.VISIBLE : View.GONE);
        }, e -> {
        });
    }

    private void memberActions(MembersGroupModel member) {
        int user = member.getUserId();
        // Non-admins, and taps on one's own row, get no menu.
        if (!admin || user == PreferenceManager.getID(this)) return;
        APIGroups api = Groups.api(this);
        // Item 0 removes admin rights from an admin or grants them otherwise, and item 1 (which ==
        // 1) removes the member. Each success reloads the group.
        new AlertDialog.Builder(this).setItems(new String[]{getString(member.isAdmin() ? R.string.remove_admin : R.string.make_admin), getString(R.string.remove)}, (dialog, which) ->
                Groups.run(this, Groups.of(which == 1 ? api.removeMember(groupId, user) : member.isAdmin() ? api.removeAdmin(groupId, user) : api.makeAdmin(groupId, user)), answer -> loadGroup())).show();
    }

    void launchMediaActivity() {
        startActivity(new Intent(this, MediaActivity.class).putExtra("conversationID", conversation));
    }
}
