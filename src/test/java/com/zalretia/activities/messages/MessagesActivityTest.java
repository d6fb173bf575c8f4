package com.zalretia.activities.messages;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.BlockedContactsActivity;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.Backend;
import com.zalretia.stubs.MessagesRoutes;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestData.signIn();
        backend = Backend.start(TestData.context());
        backend.addUser("+15550001").token = "token-1";
        backend.addUser("+15550002").token = "token-2";
        backend.users.get(2).username = "Bob";
        Chat.open = null;
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private static void contact(int id, String name) {
        ContactsModel contact = new ContactsModel();
        contact.setId(id);
        contact.setPhone("+1555000" + id);
        contact.setUsername(name);
        contact.setLinked(true);
        contact.setExist(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(contact));
    }

    /** Bob sends me a message through the backend's route. */
    private void fromBob(String text) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.url("SendMessage")).header("token", "token-2")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"id\":\"" + text + "\",\"recipientId\":1,\"message\":\"" + text + "\"}"))
                .build()).execute().close();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static int stored() {
        return Realm.getDefaultInstance().where(MessagesModel.class).findAll().size();
    }

    private ActivityController<MessagesActivity> open(int id) throws Exception {
        ActivityController<MessagesActivity> chat = Robolectric.buildActivity(MessagesActivity.class,
                new Intent(TestData.context(), MessagesActivity.class).putExtra("recipientID", id)).setup();
        TestData.waitFor(() -> chat.get().mProgressBar.getVisibility() == View.GONE);
        return chat;
    }

    private static View row(MessagesActivity chat, int position) {
        chat.messagesList.measure(1000, 1000);
        chat.messagesList.layout(0, 0, 1000, 1000);
        return chat.messagesList.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sendsATextButNotABlankOne() throws Exception {
        contact(2, "Bob");
        MessagesActivity chat = open(2).get();
        assertEquals("Bob", chat.ToolbarTitle.getText().toString());
        chat.messageWrapper.setText("  ");
        assertEquals(View.GONE, chat.SendButton.getVisibility());
        chat.SendButton.performClick();
        chat.messageWrapper.setText("Hello");
        assertEquals(View.VISIBLE, chat.SendButton.getVisibility());
        chat.SendButton.performClick();
        assertEquals(1, chat.messagesList.getAdapter().getItemCount());
        assertEquals(0.25f, row(chat, 0).findViewById(R.id.status_messages).getAlpha(), 0);
        MessagesModel sent = Realm.getDefaultInstance().where(MessagesModel.class).findFirst();
        TestData.waitFor(() -> sent.getStatus() == 1);
        assertEquals("Hello", MessagesRoutes.accepted.get(0).getMessage());
        assertEquals(1, stored());
        ConversationsModel conversation = Realm.getDefaultInstance().where(ConversationsModel.class).equalTo("id", "u2").findFirst();
        assertEquals("Hello", conversation.getLastMessage());
        assertEquals(1, conversation.getStatus());
    }

    @Test
    public void receivesIntoTheOpenChatElseThePopupWithAQuickReply() throws Exception {
        contact(2, "Bob");
        ActivityController<MessagesActivity> chat = open(2);
        fromBob("Hi");
        assertEquals(1, chat.get().messagesList.getAdapter().getItemCount());
        chat.pause();
        fromBob("Again");
        Intent popup = shadowOf(chat.get().getApplication()).getNextStartedActivity();
        assertEquals(1, Realm.getDefaultInstance().where(ConversationsModel.class).findFirst().getUnreadCounter());
        MessagesPopupActivity reply = Robolectric.buildActivity(MessagesPopupActivity.class, popup).setup().get();
        assertEquals("Bob", reply.ToolbarTitle.getText().toString());
        assertEquals(1, reply.messagesList.getAdapter().getItemCount());
        reply.messageWrapper.setText("Ok");
        reply.SendButton.performClick();
        TestData.waitFor(() -> MessagesRoutes.accepted.size() == 3);
        assertEquals(2, MessagesRoutes.accepted.get(2).getRecipientId());
        reply.BackButton.performClick();
        assertEquals(true, reply.isFinishing());
    }

    @Test
    public void searchKeepsTheMessagesHoldingTheText() throws Exception {
        fromBob("Hello there");
        fromBob("Bye");
        MessagesActivity chat = open(2).get();
        shadowOf(chat).clickMenuItem(R.id.search);
        assertEquals(View.VISIBLE, chat.searchView.getVisibility());
        chat.searchInput.setText("hello");
        TestData.waitFor(() -> chat.messagesList.getAdapter().getItemCount() == 1);
        chat.closeBtn.performClick();
        TestData.waitFor(() -> chat.messagesList.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, chat.searchView.getVisibility());
    }

    @Test
    public void blockingDropsTheirMessagesUntilUnblocked() throws Exception {
        fromBob("Hi");
        MessagesActivity chat = open(2).get();
        assertEquals("+15550002", chat.statusUser.getText().toString());
        assertEquals(View.VISIBLE, chat.blockLayout.getVisibility());
        chat.BlockContactBtn.performClick();
        TestData.waitFor(() -> chat.UnBlockContactBtn.getVisibility() == View.VISIBLE);
        fromBob("Spam");
        assertEquals(1, stored());
        BlockedContactsActivity blocked = Robolectric.setupActivity(BlockedContactsActivity.class);
        RecyclerView list = blocked.findViewById(R.id.ContactsList);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestData.waitFor(() -> blocked.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        fromBob("Back");
        assertEquals(2, stored());
    }

    @Test
    public void forwardsACopyToAContact() throws Exception {
        contact(2, "Bob");
        contact(3, "Carol");
        fromBob("Look");
        MessagesActivity chat = open(2).get();
        row(chat, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        TransferMessageContactsActivity pick = Robolectric.buildActivity(TransferMessageContactsActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        pick.ContactsList.measure(1000, 1000);
        pick.ContactsList.layout(0, 0, 1000, 1000);
        pick.ContactsList.getChildAt(1).performClick();
        TestData.waitFor(() -> MessagesRoutes.accepted.size() == 2);
        assertEquals("Look", MessagesRoutes.accepted.get(1).getMessage());
        assertEquals(3, shadowOf(pick).getNextStartedActivity().getIntExtra("recipientID", 0));
    }

    @Test
    public void previewsALinkAndKeepsTheUrlOfAPageThatFails() throws Exception {
        MockWebServer site = new MockWebServer();
        site.enqueue(new MockResponse().setBody("<title>Page</title><meta name=\"description\" content=\"About\">"));
        fromBob("see http://127.0.0.1:" + site.getPort() + "/a");
        fromBob("see http://127.0.0.1:1/b");
        MessagesActivity chat = open(2).get();
        TestData.waitFor(() -> text(row(chat, 0), R.id.title_link).equals("Page"));
        assertEquals("About", text(row(chat, 0), R.id.description));
        assertEquals("http://127.0.0.1:1/b", text(row(chat, 1), R.id.url));
        assertEquals("", text(row(chat, 1), R.id.title_link));
        site.shutdown();
    }
}
