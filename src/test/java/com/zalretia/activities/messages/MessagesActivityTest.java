package com.zalretia.activities.messages;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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

import static com.zalretia.TestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestData.signIn();
        backend = Backend.start(TestData.context());
        backend.addUser("1").token = "token-1";
        backend.addUser("2").token = "token-2";
        Chat.open = null;
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private static void contact(int id, String name) {
        ContactsModel contact = new ContactsModel();
        contact.setId(id);
        contact.setPhone(name);
        contact.setUsername(name);
        contact.setLinked(true);
        contact.setExist(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(contact));
    }

    private void fromBob(String text) throws Exception {
        RequestBody body = RequestBody.create(MediaType.get("application/json"), "{id:'" + text + "',recipientId:1,message:'" + text + "'}");
        new OkHttpClient().newCall(new Request.Builder().url(backend.url("SendMessage")).header("token", "token-2").post(body).build()).execute();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<MessagesActivity> open(int id) throws Exception {
        ActivityController<MessagesActivity> chat = Robolectric.buildActivity(MessagesActivity.class,
                new Intent(TestData.context(), MessagesActivity.class).putExtra("recipientID", id)).setup();
        waitFor(() -> chat.get().mProgressBar.getVisibility() == View.GONE);
        return chat;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(position);
    }

    private static String text(MessagesActivity chat, int position, int id) {
        return ((TextView) row(chat.messagesList, position).findViewById(id)).getText().toString();
    }

    @Test
    public void sendsATextButNotABlankOne() throws Exception {
        contact(2, "Bob");
        MessagesActivity chat = open(2).get();
        chat.messageWrapper.setText("  ");
        assertEquals(View.GONE, chat.SendButton.getVisibility());
        chat.SendButton.performClick();
        chat.messageWrapper.setText("Hello");
        chat.messageWrapper.setSelection(5);
        chat.EmoticonButton.performClick();
        ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.emojicons)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, chat.keyboradBtn.getVisibility());
        assertEquals("Hello\uD83D\uDE00", chat.messageWrapper.getText().toString());
        chat.messageWrapper.setText("Hello");
        chat.SendButton.performClick();
        assertEquals(0.25f, row(chat.messagesList, 0).findViewById(R.id.status_messages).getAlpha(), 0);
        waitFor(() -> row(chat.messagesList, 0).findViewById(R.id.status_messages).getAlpha() == 0.5f);
        assertEquals("Hello", MessagesRoutes.accepted.get(0).getMessage());
        assertEquals("Hello", Realm.getDefaultInstance().where(ConversationsModel.class).findFirst().getLastMessage());
    }

    @Test
    public void receivesIntoTheOpenChatElseThePopupWithAQuickReply() throws Exception {
        contact(2, "Bob");
        ActivityController<MessagesActivity> chat = open(2);
        fromBob("Hi");
        assertEquals(1, chat.get().messagesList.getAdapter().getItemCount());
        chat.pause();
        fromBob("Again");
        assertEquals(1, Realm.getDefaultInstance().where(ConversationsModel.class).findFirst().getUnreadCounter());
        MessagesPopupActivity popup = Robolectric.buildActivity(MessagesPopupActivity.class,
                shadowOf(chat.get().getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(1, popup.messagesList.getAdapter().getItemCount());
        popup.messageWrapper.setText("Ok");
        popup.SendButton.performClick();
        waitFor(() -> MessagesRoutes.accepted.size() == 3);
        assertEquals(2, MessagesRoutes.accepted.get(2).getRecipientId());
    }

    @Test
    public void searchKeepsTheMessagesHoldingTheText() throws Exception {
        fromBob("Hello there");
        fromBob("Bye");
        MessagesActivity chat = open(2).get();
        shadowOf(chat).clickMenuItem(R.id.search);
        chat.searchInput.setText("hello");
        waitFor(() -> chat.messagesList.getAdapter().getItemCount() == 1);
        chat.closeBtn.performClick();
        waitFor(() -> chat.messagesList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void blockingDropsTheirMessagesUntilUnblocked() throws Exception {
        fromBob("Hi");
        MessagesActivity chat = open(2).get();
        assertEquals(View.VISIBLE, chat.blockLayout.getVisibility());
        chat.BlockContactBtn.performClick();
        waitFor(() -> chat.UnBlockContactBtn.getVisibility() == View.VISIBLE);
        fromBob("Spam");
        assertEquals(1, Realm.getDefaultInstance().where(MessagesModel.class).count());
        BlockedContactsActivity blocked = Robolectric.setupActivity(BlockedContactsActivity.class);
        row(blocked.findViewById(R.id.ContactsList), 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> blocked.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        fromBob("Back");
        assertEquals(2, Realm.getDefaultInstance().where(MessagesModel.class).count());
    }

    @Test
    public void forwardsACopyToAContact() throws Exception {
        contact(2, "Bob");
        contact(3, "Carol");
        fromBob("Look");
        MessagesActivity chat = open(2).get();
        row(chat.messagesList, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        TransferMessageContactsActivity pick = Robolectric.buildActivity(TransferMessageContactsActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        row(pick.ContactsList, 1).performClick();
        waitFor(() -> MessagesRoutes.accepted.size() == 2);
        assertEquals(3, MessagesRoutes.accepted.get(1).getRecipientId());
        assertEquals(3, shadowOf(pick).getNextStartedActivity().getIntExtra("recipientID", 0));
    }

    @Test
    public void previewsALinkAndKeepsTheUrlOfAPageThatFails() throws Exception {
        MockWebServer site = new MockWebServer();
        site.enqueue(new MockResponse().setBody("<title>Page</title><meta name=\"description\" content=\"About\">"));
        fromBob("see http://127.0.0.1:" + site.getPort() + "/a");
        fromBob("see http://127.0.0.1:1/b");
        MessagesActivity chat = open(2).get();
        waitFor(() -> text(chat, 0, R.id.title_link).equals("Page"));
        assertEquals("About", text(chat, 0, R.id.description));
        assertEquals("http://127.0.0.1:1/b", text(chat, 1, R.id.url));
        assertEquals("", text(chat, 1, R.id.title_link));
        site.shutdown();
    }
}
