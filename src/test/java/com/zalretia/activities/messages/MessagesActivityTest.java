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

    /** The chat with Bob, once loaded. */
    private static ActivityController<MessagesActivity> chat() {
        ActivityController<MessagesActivity> chat = Robolectric.buildActivity(MessagesActivity.class, new Intent(context(), MessagesActivity.class).putExtra("recipientID", 2)).setup();
        waitFor(() -> chat.get().mProgressBar.getVisibility() == View.GONE);
        return chat;
    }

    @Test
    public void sendsATextButNotABlankOne() {
        store(contact(2, "Bob", "Bob"));
        MessagesActivity chat = chat().get();
        chat.messageWrapper.setText("  ");
        assertEquals(View.GONE, chat.SendButton.getVisibility());
        chat.SendButton.performClick();
        chat.messageWrapper.setText("Hello");
        chat.messageWrapper.setSelection(5);
        chat.EmoticonButton.performClick();
        ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.emojicons)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE + "Hello\uD83D\uDE00", chat.keyboradBtn.getVisibility() + text(chat.messageWrapper));
        chat.messageWrapper.setText("Hello");
        chat.SendButton.performClick();
        assertEquals(0.25f, row(chat.messagesList, 0).findViewById(R.id.status_messages).getAlpha(), 0);
        waitFor(() -> row(chat.messagesList, 0).findViewById(R.id.status_messages).getAlpha() == 0.5f);
        assertEquals("Hello Hello", accepted.get(0).getMessage() + " " + where(ConversationsModel.class).findFirst().getLastMessage());
    }

    @Test
    public void receivesIntoTheOpenChatElseThePopupWithAQuickReply() {
        store(contact(2, "Bob", "Bob"));
        ActivityController<MessagesActivity> chat = chat();
        fromBob("Hi");
        assertEquals(1, chat.get().messagesList.getAdapter().getItemCount());
        chat.pause();
        fromBob("Again");
        assertEquals(1, where(ConversationsModel.class).findFirst().getUnreadCounter());
        var popup = openStarted(MessagesPopupActivity.class);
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
        MessagesActivity chat = chat().get();
        shadowOf(chat).clickMenuItem(R.id.search);
        chat.searchInput.setText("hello");
        waitFor(() -> chat.messagesList.getAdapter().getItemCount() == 1);
        chat.closeBtn.performClick();
        waitFor(() -> chat.messagesList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void blockingDropsTheirMessagesUntilUnblocked() {
        fromBob("Hi");
        MessagesActivity chat = chat().get();
        assertEquals(View.VISIBLE, chat.blockLayout.getVisibility());
        chat.BlockContactBtn.performClick();
        waitFor(() -> chat.UnBlockContactBtn.getVisibility() == View.VISIBLE);
        fromBob("Spam");
        assertEquals(1, where(MessagesModel.class).count());
        var blocked = open(BlockedContactsActivity.class);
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
        MessagesActivity chat = chat().get();
        row(chat.messagesList, 0).performLongClick();
        pickInDialog(0);
        tap(openStarted(TransferMessageContactsActivity.class).ContactsList, 1);
        waitFor(() -> accepted.size() == 2);
        assertEquals("3 3", accepted.get(1).getRecipientId() + " " + started(MessagesActivity.class).getIntExtra("recipientID", 0));
    }

    @Test
    public void previewsALinkAndKeepsTheUrlOfAPageThatFails() {
        String page = backend.file("<title>Page</title><meta name='description' content='About'>".getBytes());
        fromBob("see " + page.replace("localhost", "127.0.0.1"));
        fromBob("see http://127.0.0.1:1/b");
        MessagesActivity chat = chat().get();
        waitFor(() -> text(chat.messagesList, 0, R.id.title_link).equals("Page"));
        assertEquals("About", text(chat.messagesList, 0, R.id.description));
        assertEquals("http://127.0.0.1:1/b ", text(chat.messagesList, 1, R.id.url) + " " + text(chat.messagesList, 1, R.id.title_link));
    }
}
