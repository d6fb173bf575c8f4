package com.zalretia.activities.groups;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.NewConversationContactsActivity;
import com.zalretia.activities.broadcaste.AddMembersToBroadCasteMessage;
import com.zalretia.activities.broadcaste.CreateBroadcastActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.Backend;
import com.zalretia.stubs.MessagesRoutes;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zalretia.TestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestData.signIn();
        backend = Backend.start(TestData.context());
        backend.addUser("+15550001").token = "token-1";
        for (String name : new String[]{"Bob", "Cy"}) {
            Backend.User user = backend.addUser(name);
            user.username = name;
            user.token = "token-" + user.id;
            ContactsModel contact = new ContactsModel();
            contact.setId(user.id);
            contact.setPhone(name);
            contact.setUsername(name);
            contact.setLinked(true);
            Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(contact));
        }
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void tap(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the new conversation screen: Bob and Cy chosen, the name typed, then the chat. */
    private static Activity create(int button, Class<? extends Activity> picker, Class<? extends Activity> naming, String name) throws Exception {
        NewConversationContactsActivity start = Robolectric.setupActivity(NewConversationContactsActivity.class);
        start.findViewById(button).performClick();
        Activity members = next(start, picker);
        members.findViewById(R.id.fab).performClick();
        assertEquals("Choose at least one member", ShadowToast.getTextOfLatestToast());
        tap(members, R.id.ContactsList, 0);
        tap(members, R.id.ContactsList, 1);
        members.findViewById(R.id.fab).performClick();
        Activity create = next(members, naming);
        ((TextView) create.findViewById(R.id.subject_wrapper)).setText(name);
        create.findViewById(R.id.fab).performClick();
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        return next(create, MessagesActivity.class);
    }

    private void post(String path, String token, RequestBody body) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.url(path)).header("token", token).post(body).build()).execute().close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void send(Activity chat, String text) {
        ((TextView) chat.findViewById(R.id.MessageWrapper)).setText(text);
        chat.findViewById(R.id.send_button).performClick();
    }

    @Test
    public void groupMessagesReachEachMember() throws Exception {
        Activity chat = create(R.id.new_group, AddMembersToGroupActivity.class, CreateGroupActivity.class, "Hikers");
        GroupsModel group = backend.groups.get(1);
        assertEquals("Hikers 3", group.getName() + " " + group.getMembers().size());
        assertEquals("Hikers", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        send(chat, "Hi all");
        waitFor(() -> MessagesRoutes.accepted.size() == 2);
        assertEquals("2 3", MessagesRoutes.accepted.get(0).getRecipientId() + " " + MessagesRoutes.accepted.get(1).getRecipientId());

        post("SendMessage", "token-2", RequestBody.create(MediaType.get("application/json"), "{groupId:1,message:'Hello'}"));
        MessagesModel received = Realm.getDefaultInstance().where(MessagesModel.class).equalTo("message", "Hello").findFirst();
        assertEquals("g1 Bob", received.getConversationId() + " " + received.getSenderName());
    }

    @Test
    public void adminActionsThenExit() throws Exception {
        Activity chat = create(R.id.new_group, AddMembersToGroupActivity.class, CreateGroupActivity.class, "Hikers");
        chat.findViewById(R.id.toolbarLinear).performClick();
        ProfileActivity info = next(chat, ProfileActivity.class);
        waitFor(() -> ((RecyclerView) info.findViewById(R.id.MembersList)).getAdapter().getItemCount() == 3);
        assertEquals("3 participants", ((TextView) info.findViewById(R.id.participantCounter)).getText().toString());
        tap(info, R.id.MembersList, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> backend.groups.get(1).getMembers().get(1).isAdmin());

        post("Groups/makeAdminMember", "token-2", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("groupID", "1").addFormDataPart("id", "1").build());
        tap(info, R.id.MembersList, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> "Only the group's admins can do that".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.groups.get(1).getMembers().get(2).isLeft());

        info.findViewById(R.id.group_edit).performClick();
        Activity rename = next(info, EditGroupActivity.class);
        ((TextView) rename.findViewById(R.id.StatusWrapper)).setText("Walkers");
        rename.findViewById(R.id.OkStatus).performClick();
        waitFor(rename::isFinishing);
        info.findViewById(R.id.participantContainerExit).performClick();
        waitFor(info::isFinishing);
        assertEquals("Walkers", Realm.getDefaultInstance().where(ConversationsModel.class).equalTo("id", "g1").findFirst().getName());
        MessagesActivity again = Robolectric.buildActivity(MessagesActivity.class, chat.getIntent()).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.groupSend).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.send_message).getVisibility());
    }

    @Test
    public void broadcastSendsEachMemberTheirOwn() throws Exception {
        Activity chat = create(R.id.new_broadcaste, AddMembersToBroadCasteMessage.class, CreateBroadcastActivity.class, "Friends");
        send(chat, "News");
        waitFor(() -> MessagesRoutes.accepted.size() == 2);
        for (int i = 0; i < 2; i++) {
            MessagesModel sent = MessagesRoutes.accepted.get(i);
            assertEquals((i + 2) + " 0 News", sent.getRecipientId() + " " + sent.getGroupId() + " " + sent.getMessage());
        }
    }
}
