/*
 * Robolectric tests drive the chat screen and its neighbouring screens through their widgets
 * against a stub backend. They then check three things: the views, the stored MessagesModel and
 * ConversationsModel rows, and the messages collected in accepted. setUp signs in, starts the
 * backend with users "1" and "2", stores Bob as contact 2 and resets shared state before each
 * test. fromBob plays Bob's side by posting as user 2. chat opens the screen for recipient 2 and
 * returns only once loading ends. Media checks rely on every media source reporting a 3000 ms
 * duration.
 */
package com.zalretia.activities.messages;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.BlockedContactsActivity;
import com.zalretia.activities.popups.VideoPlayerActivity;
import com.zalretia.activities.popups.WallpaperSelector;
import com.zalretia.activities.profile.MediaActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import static com.zalretia.stubs.MessagesRoutes.accepted;
import static org.robolectric.Shadows.shadowOf;

public class MessagesActivityTest extends TestData {

    @Before
    public void setUp() {
        signIn();
        startBackend("1", "2");
        store(contact(2, "Bob", "Bob"));
        // Chat.open is static, so without this it would carry a value from an earlier test into
        // this one.
        Chat.open = null;
        // Every media source reports a 3000 ms duration with no preparation delay. This is why the
        // video player later shows a total of "00:03" and playback ends after about three seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /**
     * The text doubles as the message id and is pasted unescaped into single-quoted JSON, so it
     * must not contain a quote.
     */
    private static void fromBob(String text) { asUser2("SendMessage", json("{id:'" + text + "',recipientId:1,message:'" + text + "'}")); }

    private static MessagesActivity chat() {
        var chat = open(MessagesActivity.class, new Intent().putExtra("recipientID", 2));
        // The hidden progress bar marks the end of the first load, so callers can count rows at
        // once.
        waitFor(() -> chat.mProgressBar.getVisibility() == View.GONE);
        return chat;
    }

    /**
     * It filters on fileType alone and returns the first match, so each test keeps at most one
     * message of a given type.
     */
    private static MessagesModel stored(String type) { return where(MessagesModel.class).equalTo("fileType", type).findFirst(); }

    @Test
    public void sendsATextButNotABlankOne() {
        var chat = chat();
        // Whitespace-only text keeps the send button hidden, and the click below must send
        // nothing: the first accepted message checked at the end is "Hello".
        chat.messageWrapper.setText("  ");
        assertEquals(View.GONE, chat.SendButton.getVisibility());
        chat.SendButton.performClick();
        chat.messageWrapper.setText("Hello");
        // The cursor sits at 5, the end of "Hello", so the first emoji of the picker is appended
        // after the text.
        chat.messageWrapper.setSelection(5);
        chat.EmoticonButton.performClick();
        ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.emojicons)).getChildAt(0)).getChildAt(0).performClick();
        // Visibility and text are joined to check both in one assert: the keyboard button shows
        // while the emoji panel is open, and the field holds "Hello" plus the emoji's two UTF-16
        // units.
        assertEquals(View.VISIBLE + "Hello\uD83D\uDE00", chat.keyboradBtn.getVisibility() + text(chat.messageWrapper));
        chat.messageWrapper.setText("Hello");
        chat.SendButton.performClick();
        // The status icon starts at alpha 0.25 right after sending and must reach 0.5 once the
        // backend round trip completes.
        assertEquals(0.25f, row(chat.messagesList, 0, R.id.status_messages).getAlpha(), 0);
        waitFor(() -> row(chat.messagesList, 0, R.id.status_messages).getAlpha() == 0.5f);
        // The text both reached the backend and became the conversation's last message.
        assertEquals("Hello Hello", accepted.get(0).getMessage() + " " + where(ConversationsModel.class).findFirst().getLastMessage());
    }

    @Test
    public void receivesIntoTheOpenChatElseThePopupWithAQuickReply() {
        var chat = chat();
        fromBob("Hi");
        // While the chat is open, the incoming message goes straight into its list.
        assertEquals(1, count(chat.messagesList));
        // With the chat paused, the next message from Bob should count as unread and open the
        // popup, as asserted below.
        chat.onPause();
        // commit writes synchronously, so group notifications are off before the group message
        // arrives.
        context().getSharedPreferences(PreferenceManager.FILE, 0).edit().putBoolean("notify_groups", false).commit();
        fromBob("Again");
        asUser2("SendMessage", json("{groupId:5,recipientId:1,message:'Muted'}"));
        // Only "Again" counts as unread for u2, because "Hi" arrived while the chat was open.
        assertEquals(1, where(ConversationsModel.class).equalTo("id", "u2").findFirst().getUnreadCounter());
        var popup = openStarted(MessagesPopupActivity.class);
        assertEquals(1, count(popup.messagesList));
        popup.messageWrapper.setText("Ok");
        popup.SendButton.performClick();
        // accepted holds Hi, Again, Muted and the reply, so the reply is at index 3 and goes to
        // user 2.
        waitFor(() -> accepted.size() == 4);
        assertEquals(2, accepted.get(3).getRecipientId());
        // The group conversation is stored under id "g5", built from groupId 5, with no phone
        // number.
        assertNull(where(ConversationsModel.class).equalTo("id", "g5").findFirst().getPhone());
        chat.onResume();
        // Resuming reloads the list: Hi, Again and the popup reply make three rows.
        waitFor(() -> count(chat.messagesList) == 3);
    }

    @Test
    public void searchKeepsTheMessagesHoldingTheText() {
        fromBob("Hello there");
        fromBob("Bye");
        var chat = chat();
        shadowOf(chat).clickMenuItem(R.id.search);
        // The lower-case query still matches "Hello there", so matching ignores case, and "Bye" is
        // filtered out.
        chat.searchInput.setText("hello");
        waitFor(() -> count(chat.messagesList) == 1);
        // Closing the search brings back both messages.
        chat.closeBtn.performClick();
        waitFor(() -> count(chat.messagesList) == 2);
    }

    @Test
    public void blockingDropsTheirMessagesUntilUnblocked() {
        deleteAll(); // Bob not a contact
        fromBob("Hi");
        var chat = chat();
        // With Bob no longer a contact, the chat shows the block bar.
        assertEquals(View.VISIBLE, chat.blockLayout.getVisibility());
        chat.BlockContactBtn.performClick();
        waitFor(() -> chat.UnBlockContactBtn.getVisibility() == View.VISIBLE);
        fromBob("Spam");
        // The message sent after blocking is dropped, so only "Hi" stays stored.
        assertEquals(1, where(MessagesModel.class).count());
        var blocked = open(BlockedContactsActivity.class);
        // Tapping Bob in the blocked list asks for confirmation, and accepting unblocks him and
        // empties the list.
        tap(blocked.findViewById(R.id.ContactsList), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> blocked.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        fromBob("Back");
        // After unblocking, "Back" is stored, making two messages.
        assertEquals(2, where(MessagesModel.class).count());
    }

    @Test
    public void forwardsACopyToAContact() {
        store(contact(3, "Carol", "Carol"));
        fromBob("Look");
        var chat = chat();
        // A long press on the only message followed by the first dialog item leads to the contact
        // picker.
        row(chat.messagesList, 0).performLongClick();
        pickInDialog(0);
        // Row 1 is Carol, contact 3, as the recipient checked below shows.
        tap(openStarted(TransferMessageContactsActivity.class).ContactsList, 1);
        waitFor(() -> accepted.size() == 2);
        // The copy goes to recipient 3, and a chat with that same recipient is opened.
        assertEquals("3 3", accepted.get(1).getRecipientId() + " " + started(MessagesActivity.class).getIntExtra("recipientID", 0));
    }

    @Test
    public void previewsALinkAndKeepsTheUrlOfAPageThatFails() {
        // The served page has a title and a description meta tag that the preview must show.
        var page = backend.file("<title>Page</title><meta name='description' content='About'>".getBytes());
        fromBob("see " + page.replace("localhost", "127.0.0.1"));
        // Nothing serves port 1 on loopback, so this preview fetch fails.
        fromBob("see http://127.0.0.1:1/b");
        var chat = chat();
        waitFor(() -> text(chat.messagesList, 0, R.id.title_link).equals("Page"));
        assertEquals("About", text(chat.messagesList, 0, R.id.description));
        // For the failed page the url is kept and the title stays empty, hence the trailing space
        // in the expected string.
        assertEquals("http://127.0.0.1:1/b ", text(chat.messagesList, 1, R.id.url) + " " + text(chat.messagesList, 1, R.id.title_link));
    }

    @Test
    public void imageSentWithItsProgress() throws Exception {
        var chat = chat();
        shadowOf(chat).clickMenuItem(R.id.attach);
        click(chat, R.id.attach_image);
        var shown = new ArrayList<Integer>();
        var adapter = chat.messagesList.getAdapter();
        // On each change the observer binds a fresh holder for row 0 and records the upload bar's
        // progress while it is visible. This catches in-between states that one later look would
        // miss.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                var holder = adapter.onCreateViewHolder(chat.messagesList, 0);
                adapter.onBindViewHolder(holder, 0);
                ProgressBar bar = holder.itemView.findViewById(R.id.progress_bar_upload_image);
                if (bar.getVisibility() == View.VISIBLE) shown.add(bar.getProgress());
            }
        });
        pickPicture(chat);
        waitFor(() -> !accepted.isEmpty());
        // The upload is an image addressed to Bob.
        assertEquals("image 2", accepted.get(0).getFileType() + " " + accepted.get(0).getRecipientId());
        // A set fileUrl marks the upload as finished.
        waitFor(() -> stored("image").getFileUrl() != null);
        assertTrue(shown.contains(100));
        // The bytes the backend stored under key "1" equal the local copy of the image.
        assertArrayEquals(Files.readAllBytes(Path.of(stored("image").getLocalPath())), backend.files.get("1"));
        assertEquals(View.GONE, row(chat.messagesList, 0, R.id.retry_upload_image).getVisibility());

        click(chat, R.id.attach_document);
        var uri = Uri.parse("content://downloads/msf:1");
        // The resolver gets a row with the display name here and the file's bytes on the next
        // line, both for the picked document uri.
        rows(uri, new Object[]{"notes.txt"});
        shadowOf(chat.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("notes".getBytes()));
        // started() is the picker intent launched by the attach click, and answering it with the
        // uri stands for the user's choice.
        shadowOf(chat).receiveResult(started(), Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> accepted.size() == 2);
        Thread.sleep(1000); // time for a photo compressed again, were it sent again
        idle();
        // Two stored messages in total show that the image was not sent a second time along with
        // the document.
        assertEquals("document notes.txt 2", accepted.get(1).getFileType() + " " + text(chat.messagesList, 1, R.id.document_title) + " " + where(MessagesModel.class).count());
    }

    @Test
    public void receivedVideoDownloadedAndPlayed() throws Exception {
        var url = backend.file("a video".getBytes()) + "/clip.mp4";
        // fileSize 7 equals the seven bytes of "a video" and is shown as "7 B".
        asUser2("SendMessage", json("{id:'v1',recipientId:1,fileType:'video',fileSize:7,localPath:'/v',fileUrl:'" + url + "'}"));
        var errors = rxErrors();
        // At one byte per 100 ms the seven bytes take about 700 ms, leaving time to cancel
        // mid-download.
        backend.route("Files", request -> new MockResponse().setBody("a video").throttleBody(1, 100, TimeUnit.MILLISECONDS));
        var chat = chat();
        assertEquals("7 B", text(chat.messagesList, 0, R.id.file_size_video));
        row(chat.messagesList, 0, R.id.download_video).performClick();
        waitFor(() -> ((ProgressBar) row(chat.messagesList, 0, R.id.progress_bar_download_video)).getProgress() > 0);
        row(chat.messagesList, 0, R.id.cancel_download_video).performClick();
        // This gives the cancelled transfer time to wind down before checking that it raised no
        // error and that the download button is back.
        Thread.sleep(300);
        idle();
        assertTrue(errors.isEmpty() && row(chat.messagesList, 0, R.id.download_video).isShown());
        row(chat.messagesList, 0, R.id.download_video).performClick();
        // A second download runs to the end and records its local path.
        waitFor(() -> stored("video").getLocalPath() != null);
        assertEquals("a video", Files.readString(Path.of(stored("video").getLocalPath())));
        row(chat.messagesList, 0, R.id.play_btn_video).performClick();
        var player = openStarted(VideoPlayerActivity.class);
        // "00:03" comes from the 3000 ms duration given in setUp.
        assertEquals("00:03", text(player.findViewById(R.id.video_total_time)));
        click(player, R.id.feed_video_play_btn);
        idleFor(1500);
        // After 1.5 s of playback the clock shows "00:01", counting whole seconds.
        assertEquals("00:01", text(player.findViewById(R.id.video_time)));
        idleFor(2000);
        // After 3.5 s in total the 3 s clip has ended and the caption reads "Play" again.
        assertEquals("Play", text(player.findViewById(R.id.play_caption)));
        click(player, R.id.shareBtn);
        // The share action starts a chooser whose EXTRA_INTENT carries the downloaded file as
        // EXTRA_STREAM.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stored("video").getLocalPath(), share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath());
    }

    @Test
    public void voiceMessageKeptOnlyFromASecondThenPlayed() throws Exception {
        var chat = chat();
        // The first press is held 500 ms and the second 2000 ms, and only the longer recording may
        // be kept.
        for (long held : new long[]{500, 2000}) {
            chat.SendRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            assertTrue(chat.recordPanel.isShown());
            idleFor(held);
            chat.SendRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        assertEquals("1 00:02", where(MessagesModel.class).count() + " " + stored("audio").getDuration());
        // This creates the recording's file at its stored path before playback; its content does
        // not matter, since the duration comes from the provider set in setUp.
        new FileOutputStream(stored("audio").getLocalPath()).close();
        row(chat.messagesList, 0, R.id.play_btn_audio).performClick();
        idleFor(1500);
        assertEquals("00:01", text(chat.messagesList, 0, R.id.audio_current_duration));
        assertTrue(row(chat.messagesList, 0, R.id.pause_btn_audio).isShown());
        var adapter = chat.messagesList.getAdapter();
        // A new recording starts and the activity is destroyed while playback runs, after which
        // the adapter captured above must hold no player.
        chat.SendRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        new Instrumentation().callActivityOnDestroy(chat);
        idleFor(1000);
        assertNull(ReflectionHelpers.getField(adapter, "player"));
    }

    @Test
    public void wallpaperSetThenReset() throws Exception {
        var chat = chat();
        shadowOf(chat).clickMenuItem(R.id.wallpaper);
        var selector = openStarted(WallpaperSelector.class);
        click(selector, R.id.galleryBtn);
        pickPicture(selector);
        waitFor(selector::isFinishing);
        // A freshly opened chat shows the picked wallpaper as its background.
        assertNotNull(chat().mView.getBackground());
        // Choosing the default removes the wallpaper, so the next chat has no background.
        click(open(WallpaperSelector.class), R.id.defaultBtn);
        assertNull(chat().mView.getBackground());
    }

    @Test
    public void mediaScreenListsImagesDocumentsAndLinks() {
        // Four messages in Bob's conversation u2: a document, a link, plain text and an image.
        String[] contents = {"fileType:'document'", "message:'see example.com'", "message:'hello'", "fileType:'image'"};
        for (int i = 0; i < contents.length; i++) {
            // Before the image is stored, the document and the link already make the profile show
            // its media section.
            if (i == 3) assertEquals(View.VISIBLE, profile(2).findViewById(R.id.media_section).getVisibility());
            // The index serves as the id and as the last part of a distinct fileUrl.
            store(model(MessagesModel.class, "{id:'" + i + "',conversationId:'u2',fileUrl:'http://files/" + i + "'," + contents[i] + "}"));
        }
        click(profile(2), R.id.media_selection);
        var media = openStarted(MediaActivity.class);
        ((ViewPager) media.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Each list holds exactly one entry, the image, the document and the link, and the plain
        // text appears in none of them.
        for (int list : new int[]{R.id.mediaList, R.id.documentsList, R.id.linksList}) assertEquals(1, count(media.findViewById(list)));
    }
}
