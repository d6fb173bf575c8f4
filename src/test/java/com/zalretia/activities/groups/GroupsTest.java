/*
 * Drives group and broadcast creation through the app's screens as user 1, with backend users Bob
 * (id 2) and Cy (id 3), then checks what the backend and Realm hold. create first checks that an
 * empty selection is refused, then picks two contacts, names the result Hikers and returns the
 * chat it opens. Outgoing deliveries are read from MessagesRoutes.accepted, and the other side
 * acts through asUser2 requests.
 */
package com.zalretia.activities.groups;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.NewConversationContactsActivity;
import com.zalretia.activities.broadcaste.AddMembersToBroadCasteMessage;
import com.zalretia.activities.broadcaste.CreateBroadcastActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.messages.MessagesActivity;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;

import okhttp3.MultipartBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.zalretia.stubs.MessagesRoutes.accepted;

public class GroupsTest extends TestData {

    @Before
    public void setUp() {
        signIn();
        // Phones double as names: users 2 and 3 have the phones "Bob" and "Cy", which match the
        // contacts stored below.
        startBackend("+15550001", "Bob", "Cy");
        backend.users.get(2).username = "Bob";
        backend.users.get(3).username = "Cy";
        store(contact(2, "Bob", "Bob"), contact(3, "Cy", "Cy"));
    }

    /** Creates a group or broadcast (by button) of Bob and Cy named Hikers; returns its chat. */
    private static Activity create(int button) {
        var group = button == R.id.new_group;
        click(open(NewConversationContactsActivity.class), button);
        var members = openStarted(group ? AddMembersToGroupActivity.class : AddMembersToBroadCasteMessage.class);
        click(members, R.id.fab);
        assertEquals("Choose at least one member", ShadowToast.getTextOfLatestToast());
        // Both rows must be picked, since the tests later expect exactly recipients 2 and 3.
        for (int i = 0; i < 2; i++) tap(members.findViewById(R.id.ContactsList), i);
        click(members, R.id.fab);
        var create = openStarted(group ? CreateGroupActivity.class : CreateBroadcastActivity.class);
        type(create, R.id.subject_wrapper, "Hikers");
        click(create, R.id.fab);
        return openStarted(MessagesActivity.class);
    }

    private static void send(Activity chat, String text) {
        type(chat, R.id.MessageWrapper, text);
        click(chat, R.id.send_button);
    }

    @Test
    public void groupMessagesReachEachMember() {
        var chat = create(R.id.new_group);
        var group = backend.groups.get(1);
        // The group has 3 members, the two picked plus the creator, and the chat title shows its
        // name.
        assertEquals("Hikers 3 Hikers", group.getName() + " " + group.getMembers().size() + " " + text(chat.findViewById(R.id.toolbar_title)));
        send(chat, "Hi all");
        waitFor(() -> accepted.size() == 2);
        // One delivery goes to each other member, users 2 and 3, and none goes back to the sender.
        assertEquals("2 3", accepted.get(0).getRecipientId() + " " + accepted.get(1).getRecipientId());

        // Bob's message to group 1 must be stored locally under conversation "g1", with his name
        // as the sender.
        asUser2("SendMessage", json("{groupId:1,message:'Hello'}"));
        var received = where(MessagesModel.class).equalTo("message", "Hello").findFirst();
        assertEquals("g1 Bob", received.getConversationId() + " " + received.getSenderName());
    }

    @Test
    public void adminActionsThenExit() {
        var chat = create(R.id.new_group);
        click(chat, R.id.toolbarLinear);
        var info = openStarted(ProfileActivity.class);
        waitFor(() -> count(info.findViewById(R.id.MembersList)) == 3);
        assertEquals("3 participants", text(info.findViewById(R.id.participantCounter)));
        tap(info.findViewById(R.id.MembersList), 1);
        // Item 0 of the member dialog must make row 1 an admin on the backend.
        pickInDialog(0);
        waitFor(() -> backend.groups.get(1).getMembers().get(1).isAdmin());

        // After user 2 sends makeAdminMember for member id 1 of group 1, the local user's removal
        // choice (item 1) on row 2 is refused with the admins-only toast, and the backend still
        // lists that member as present.
        asUser2("Groups/makeAdminMember", new MultipartBody.Builder().addFormDataPart("groupID", "1").addFormDataPart("id", "1").build());
        tap(info.findViewById(R.id.MembersList), 2);
        pickInDialog(1);
        waitFor(() -> "Only the group's admins can do that".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(backend.groups.get(1).getMembers().get(2).isLeft());

        click(info, R.id.group_edit);
        var edit = openStarted(EditGroupActivity.class);
        // A local group row with id 1 named Hikers is stored through Groups.store before the new
        // name is saved.
        Groups.store(model(GroupsModel.class, "{id:1,name:'Hikers'}"));
        save(edit, "Walkers");
        // After exiting, the conversation keeps the new name, and on resume the chat swaps
        // send_message for groupSend.
        click(info, R.id.participantContainerExit);
        waitFor(info::isFinishing);
        assertEquals("Walkers", where(ConversationsModel.class).equalTo("id", "g1").findFirst().getName());
        new Instrumentation().callActivityOnResume(chat);
        // View.VISIBLE and View.GONE are ints, so the expected text is "0 8 Walkers".
        assertEquals(View.VISIBLE + " " + View.GONE + " Walkers", chat.findViewById(R.id.groupSend).getVisibility() + " "
                + chat.findViewById(R.id.send_message).getVisibility() + " " + text(chat.findViewById(R.id.toolbar_title)));
    }

    @Test
    public void deletedGroupsIdIsNotGivenAgain() {
        create(R.id.new_group);
        create(R.id.new_group);
        var info = open(ProfileActivity.class, new Intent().putExtra("groupID", 1));
        // Waits until the delete button is shown before clicking it.
        waitFor(() -> info.findViewById(R.id.participantContainerDelete).isShown());
        click(info, R.id.participantContainerDelete);
        // Deleting the group leads back to MainActivity.
        started(MainActivity.class);
        create(R.id.new_group);
        // With groups 1 and 2 made and group 1 deleted, the next group gets id 3, not 1; the
        // backend holds 2 and 3, and Realm holds two conversations.
        assertEquals("[2, 3] 2", backend.groups.keySet() + " " + where(ConversationsModel.class).count());
    }

    @Test
    public void broadcastSendsEachMemberTheirOwn() {
        var chat = create(R.id.new_broadcaste);
        send(chat, "News");
        waitFor(() -> accepted.size() == 2);
        for (int i = 0; i < 2; i++) {
            var sent = accepted.get(i);
            // Each copy is a plain message to one member: recipients 2 and 3, group id 0 and the
            // same text.
            assertEquals((i + 2) + " 0 News", sent.getRecipientId() + " " + sent.getGroupId() + " " + sent.getMessage());
        }
    }
}
