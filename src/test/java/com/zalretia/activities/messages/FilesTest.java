package com.zalretia.activities.messages;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.popups.VideoPlayerActivity;
import com.zalretia.activities.popups.WallpaperSelector;
import com.zalretia.activities.profile.MediaActivity;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.adapters.recyclerView.messages.MessagesAdapter;
import com.zalretia.models.messages.MessagesModel;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import static com.zalretia.stubs.MessagesRoutes.accepted;
import static org.robolectric.Shadows.shadowOf;

public class FilesTest extends TestData {

    @Before
    public void setUp() {
        signIn();
        startBackend("+15550001", "Bob");
        store(contact(2, "Bob", "Bob"));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private static MessagesActivity chat() {
        var chat = open(MessagesActivity.class, new Intent().putExtra("recipientID", 2));
        waitFor(() -> chat.mProgressBar.getVisibility() == View.GONE);
        return chat;
    }

    private static MessagesModel stored(String type) {
        return where(MessagesModel.class).equalTo("fileType", type).findFirst();
    }

    @Test
    public void imageSentWithItsProgress() throws Exception {
        MessagesActivity chat = chat();
        shadowOf(chat).clickMenuItem(R.id.attach);
        click(chat, R.id.attach_image);
        List<Integer> shown = new ArrayList<>();
        var adapter = (MessagesAdapter) chat.messagesList.getAdapter();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                MessagesAdapter.MessagesViewHolder holder = adapter.onCreateViewHolder(chat.messagesList, 0);
                adapter.onBindViewHolder(holder, 0);
                ProgressBar bar = holder.itemView.findViewById(R.id.progress_bar_upload_image);
                if (bar.getVisibility() == View.VISIBLE) shown.add(bar.getProgress());
            }
        });
        pickPicture(chat);
        waitFor(() -> !accepted.isEmpty());
        assertEquals("image 2", accepted.get(0).getFileType() + " " + accepted.get(0).getRecipientId());
        waitFor(() -> stored("image").getFileUrl() != null);
        assertTrue(shown.contains(100));
        assertArrayEquals(Files.readAllBytes(Path.of(stored("image").getLocalPath())), backend.files.get("1"));
        assertEquals(View.GONE, row(chat.messagesList, 0).findViewById(R.id.retry_upload_image).getVisibility());
    }

    @Test
    public void receivedVideoDownloadedAndPlayed() throws Exception {
        String url = backend.file("a video".getBytes()) + "/clip.mp4";
        request("SendMessage", "token-2", json("{id:'v1',recipientId:1,fileType:'video',fileSize:7,fileUrl:'" + url + "'}"));
        MessagesActivity chat = chat();
        assertEquals("7 B", text(chat.messagesList, 0, R.id.file_size_video));
        row(chat.messagesList, 0).findViewById(R.id.download_video).performClick();
        waitFor(() -> stored("video").getLocalPath() != null);
        assertEquals("a video", Files.readString(Path.of(stored("video").getLocalPath())));
        row(chat.messagesList, 0).findViewById(R.id.play_btn_video).performClick();
        var player = openStarted(VideoPlayerActivity.class);
        assertEquals("00:03", text(player.findViewById(R.id.video_total_time)));
        click(player, R.id.feed_video_play_btn);
        idleFor(1500);
        assertEquals("00:01", text(player.findViewById(R.id.video_time)));
        click(player, R.id.shareBtn);
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stored("video").getLocalPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void voiceMessageKeptOnlyFromASecondThenPlayed() throws Exception {
        MessagesActivity chat = chat();
        for (long held : new long[]{500, 2000}) {
            chat.SendRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            assertTrue(chat.recordPanel.isShown());
            idleFor(held);
            chat.SendRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        assertEquals("1 00:02", where(MessagesModel.class).count() + " " + stored("audio").getDuration());
        new FileOutputStream(stored("audio").getLocalPath()).close();
        row(chat.messagesList, 0).findViewById(R.id.play_btn_audio).performClick();
        idleFor(1500);
        assertEquals("00:01", text(chat.messagesList, 0, R.id.audio_current_duration));
        assertTrue(row(chat.messagesList, 0).findViewById(R.id.pause_btn_audio).isShown());
    }

    @Test
    public void wallpaperSetThenReset() throws Exception {
        MessagesActivity chat = chat();
        shadowOf(chat).clickMenuItem(R.id.wallpaper);
        var selector = openStarted(WallpaperSelector.class);
        click(selector, R.id.galleryBtn);
        pickPicture(selector);
        waitFor(selector::isFinishing);
        assertNotNull(chat().mView.getBackground());
        click(open(WallpaperSelector.class), R.id.defaultBtn);
        assertNull(chat().mView.getBackground());
    }

    @Test
    public void mediaScreenListsImagesDocumentsAndLinks() {
        for (String[] content : new String[][]{{"image", null}, {"document", null}, {null, "see example.com"}, {null, "hello"}}) {
            var message = new MessagesModel();
            message.setId(content[0] + content[1]);
            message.setConversationId("u2");
            message.setFileType(content[0]);
            message.setFileUrl("http://files/" + content[0]);
            message.setMessage(content[1]);
            store(message);
        }
        var profile = open(ProfileActivity.class, new Intent().putExtra("userID", 2));
        click(profile, R.id.media_selection);
        var media = openStarted(MediaActivity.class);
        ((ViewPager) media.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        for (int list : new int[]{R.id.mediaList, R.id.documentsList, R.id.linksList}) {
            assertEquals(1, ((RecyclerView) media.findViewById(list)).getAdapter().getItemCount());
        }
    }
}
