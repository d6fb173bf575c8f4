package com.zalretia.activities.messages;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.popups.VideoPlayerActivity;
import com.zalretia.adapters.recyclerView.messages.MessagesAdapter;
import com.zalretia.activities.popups.WallpaperSelector;
import com.zalretia.activities.profile.MediaActivity;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.models.messages.MessagesModel;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.Backend;
import com.zalretia.stubs.MessagesRoutes;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowMediaPlayer;

import static com.zalretia.TestData.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestData.signIn();
        backend = Backend.start(TestData.context());
        backend.addUser("+15550001").token = "token-1";
        backend.addUser("Bob").token = "token-2";
        ContactsModel contact = new ContactsModel();
        contact.setId(2);
        contact.setPhone("Bob");
        contact.setUsername("Bob");
        contact.setLinked(true);
        contact.setExist(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(contact));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    private static MessagesActivity chat() throws Exception {
        MessagesActivity chat = Robolectric.buildActivity(MessagesActivity.class, new Intent(TestData.context(), MessagesActivity.class).putExtra("recipientID", 2)).setup().get();
        waitFor(() -> chat.mProgressBar.getVisibility() == View.GONE);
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

    /** The gallery answers the screen's request with a picture. */
    private static void pickPicture(Activity screen) throws Exception {
        File file = new File(screen.getFilesDir(), "a.jpg");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of("_data"));
        cursor.setResults(new Object[][]{{file.getPath()}});
        Uri uri = Uri.parse("content://photos/1");
        shadowOf(screen.getContentResolver()).setCursor(uri, cursor);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> screen.isFinishing() || !MessagesRoutes.accepted.isEmpty());
    }

    private static MessagesModel stored(String type) {
        return Realm.getDefaultInstance().where(MessagesModel.class).equalTo("fileType", type).findFirst();
    }

    @Test
    public void imageSentWithItsProgress() throws Exception {
        MessagesActivity chat = chat();
        shadowOf(chat).clickMenuItem(R.id.attach);
        chat.attachImage.performClick();
        List<Integer> shown = new ArrayList<>();
        MessagesAdapter adapter = (MessagesAdapter) chat.messagesList.getAdapter();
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
        MessagesModel sent = MessagesRoutes.accepted.get(0);
        assertEquals("image 2", sent.getFileType() + " " + sent.getRecipientId());
        waitFor(() -> stored("image").getFileUrl() != null);
        assertTrue(shown.contains(100));
        assertArrayEquals(Files.readAllBytes(new File(stored("image").getLocalPath()).toPath()), backend.files.get("1"));
        assertEquals(View.GONE, row(chat, 0).findViewById(R.id.retry_upload_image).getVisibility());
    }

    @Test
    public void receivedVideoDownloadedAndPlayed() throws Exception {
        String url = backend.file("a video".getBytes()) + "/clip.mp4";
        new OkHttpClient().newCall(new Request.Builder().url(backend.url("SendMessage")).header("token", "token-2").post(RequestBody.create(MediaType.get("application/json"),
                "{id:'v1',recipientId:1,fileType:'video',fileSize:7,fileUrl:'" + url + "'}")).build()).execute().close();
        shadowOf(Looper.getMainLooper()).idle();
        MessagesActivity chat = chat();
        assertEquals("7 B", text(row(chat, 0), R.id.file_size_video));
        row(chat, 0).findViewById(R.id.download_video).performClick();
        waitFor(() -> stored("video").getLocalPath() != null);
        assertEquals("a video", new String(Files.readAllBytes(new File(stored("video").getLocalPath()).toPath())));
        row(chat, 0).findViewById(R.id.play_btn_video).performClick();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:03", text(player.getWindow().getDecorView(), R.id.video_total_time));
        player.findViewById(R.id.feed_video_play_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:01", text(player.getWindow().getDecorView(), R.id.video_time));
        player.findViewById(R.id.shareBtn).performClick();
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stored("video").getLocalPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void voiceMessageKeptOnlyFromASecondThenPlayed() throws Exception {
        MessagesActivity chat = chat();
        for (long held : new long[]{500, 2000}) {
            chat.SendRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            assertTrue(chat.recordPanel.isShown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
            chat.SendRecordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        assertEquals(1, Realm.getDefaultInstance().where(MessagesModel.class).count());
        assertEquals("00:02", stored("audio").getDuration());
        new FileOutputStream(stored("audio").getLocalPath()).close();
        row(chat, 0).findViewById(R.id.play_btn_audio).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:01", text(row(chat, 0), R.id.audio_current_duration));
        assertTrue(row(chat, 0).findViewById(R.id.pause_btn_audio).isShown());
    }

    @Test
    public void wallpaperSetThenReset() throws Exception {
        MessagesActivity chat = chat();
        shadowOf(chat).clickMenuItem(R.id.wallpaper);
        WallpaperSelector selector = Robolectric.buildActivity(WallpaperSelector.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        selector.findViewById(R.id.galleryBtn).performClick();
        pickPicture(selector);
        assertNotNull(chat().mView.getBackground());
        Robolectric.setupActivity(WallpaperSelector.class).findViewById(R.id.defaultBtn).performClick();
        assertNull(chat().mView.getBackground());
    }

    @Test
    public void mediaScreenListsImagesDocumentsAndLinks() {
        String[][] messages = {{"image", null}, {"document", null}, {null, "see example.com"}, {null, "hello"}};
        for (String[] content : messages) {
            MessagesModel message = new MessagesModel();
            message.setId(content[0] + content[1]);
            message.setConversationId("u2");
            message.setFileType(content[0]);
            message.setFileUrl("http://files/" + content[0]);
            message.setMessage(content[1]);
            Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(message));
        }
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("userID", 2)).setup().get();
        profile.findViewById(R.id.media_selection).performClick();
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        ((ViewPager) media.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (int list : new int[]{R.id.mediaList, R.id.documentsList, R.id.linksList}) {
            assertEquals(1, ((RecyclerView) media.findViewById(list)).getAdapter().getItemCount());
        }
    }
}
