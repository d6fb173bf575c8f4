package com.zalretia.activities.messages;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.BlockedContactsActivity;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.zalretia.stubs.MessagesRoutes.accepted;
import static org.robolectric.Shadows.shadowOf;

public class MessagesActivityTest extends TestData {

    @Before
    public void setUp() {
        signIn();
        startBackend("1", "2");
        Chat.open = null;
    }

    private static void fromBob(String text) {
        request("SendMessage", "token-2", json("{id:'" + text + "',recipientId:1,message:'" + text + "'}"));
    }

    private static ActivityController<MessagesActivity> chatWith(int id) {
        ActivityController<MessagesActivity> chat = Robolectric.buildActivity(MessagesActivity.class,
                new Intent(context(), MessagesActivity.class).putExtra("recipientID", id)).setup();
        waitFor(() -> chat.get().mProgressBar.getVisibility() == View.GONE);
        return chat;
    }

    @Test
    public void sendsATextButNotABlankOne() {
        store(contact(2, "Bob", "Bob"));
        MessagesActivity chat = chatWith(2).get();
        chat.messageWrapper.setText("  ");
        assertEquals(View.GONE, chat.SendButton.getVisibility());
        chat.SendButton.performClick();
        chat.messageWrapper.setText("Hello");
        chat.messageWrapper.setSelection(5);
        chat.EmoticonButton.performClick();
        ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.emojicons)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, chat.keyboradBtn.getVisibility());
        assertEquals("Hello\uD83D\uDE00", text(chat.messageWrapper));
        chat.messageWrapper.setText("Hello");
        chat.SendButton.performClick();
        assertEquals(0.25f, row(chat.messagesList, 0).findViewById(R.id.status_messages).getAlpha(), 0);
        waitFor(() -> row(chat.messagesList, 0).findViewById(R.id.status_messages).getAlpha() == 0.5f);
        assertEquals("Hello", accepted.get(0).getMessage());
        assertEquals("Hello", where(ConversationsModel.class).findFirst().getLastMessage());
    }

    @Test
    public void receivesIntoTheOpenChatElseThePopupWithAQuickReply() {
        store(contact(2, "Bob", "Bob"));
        ActivityController<MessagesActivity> chat = chatWith(2);
        fromBob("Hi");
        assertEquals(1, chat.get().messagesList.getAdapter().getItemCount());
        chat.pause();
        fromBob("Again");
        assertEquals(1, where(ConversationsModel.class).findFirst().getUnreadCounter());
        MessagesPopupActivity popup = openStarted(MessagesPopupActivity.class);
        assertEquals(1, popup.messagesList.getAdapter().getItemCount());
        popup.messageWrapper.setText("Ok");
        popup.SendButton.performClick();
        waitFor(() -> accepted.size() == 3);
        assertEquals(2, accepted.get(2).getRecipientId());
    }

    @Test
    public void searchKeepsTheMessagesHoldingTheText() {
        fromBob("Hello there");
        fromBob("Bye");
        MessagesActivity chat = chatWith(2).get();
        shadowOf(chat).clickMenuItem(R.id.search);
        chat.searchInput.setText("hello");
        waitFor(() -> chat.messagesList.getAdapter().getItemCount() == 1);
        chat.closeBtn.performClick();
        waitFor(() -> chat.messagesList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void blockingDropsTheirMessagesUntilUnblocked() {
        fromBob("Hi");
        MessagesActivity chat = chatWith(2).get();
        assertEquals(View.VISIBLE, chat.blockLayout.getVisibility());
        chat.BlockContactBtn.performClick();
        waitFor(() -> chat.UnBlockContactBtn.getVisibility() == View.VISIBLE);
        fromBob("Spam");
        assertEquals(1, where(MessagesModel.class).count());
        BlockedContactsActivity blocked = open(BlockedContactsActivity.class);
        tap(blocked.findViewById(R.id.ContactsList), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> blocked.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        fromBob("Back");
        assertEquals(2, where(MessagesModel.class).count());
    }

    @Test
    public void forwardsACopyToAContact() {
        store(contact(2, "Bob", "Bob"), contact(3, "Carol", "Carol"));
        fromBob("Look");
        MessagesActivity chat = chatWith(2).get();
        row(chat.messagesList, 0).performLongClick();
        pickInDialog(0);
        tap(openStarted(TransferMessageContactsActivity.class).ContactsList, 1);
        waitFor(() -> accepted.size() == 2);
        assertEquals(3, accepted.get(1).getRecipientId());
        assertEquals(3, started(MessagesActivity.class).getIntExtra("recipientID", 0));
    }

    @Test
    public void previewsALinkAndKeepsTheUrlOfAPageThatFails() throws Exception {
        MockWebServer site = new MockWebServer();
        site.enqueue(new MockResponse().setBody("<title>Page</title><meta name=\"description\" content=\"About\">"));
        fromBob("see http://127.0.0.1:" + site.getPort() + "/a");
        fromBob("see http://127.0.0.1:1/b");
        MessagesActivity chat = chatWith(2).get();
        waitFor(() -> text(chat.messagesList, 0, R.id.title_link).equals("Page"));
        assertEquals("About", text(chat.messagesList, 0, R.id.description));
        assertEquals("http://127.0.0.1:1/b", text(chat.messagesList, 1, R.id.url));
        assertEquals("", text(chat.messagesList, 1, R.id.title_link));
        site.shutdown();
    }
}
