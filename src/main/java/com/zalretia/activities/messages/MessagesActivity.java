/*
 * Screen for one Chat. It builds the chat from the intent, binds it to the toolbar, list and
 * input, and registers it as Chat.open while resumed, so incoming messages appear here. Voice
 * notes are recorded while the record button is held, and picked or captured files are copied into
 * app storage; both are sent through chat.sendFile. Messages load off the main thread, filtered by
 * the search text, and each new load cancels the previous one.
 */
package com.zalretia.activities.messages;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.popups.WallpaperSelector;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.api.APIService;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.PhotoPicker;
import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.users.contacts.ContactsModel;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** A chat with a contact, a group or a broadcast list. */
public class MessagesActivity extends BaseActivity {
    View mView, fabScrollDown, AddContactBtn, BlockContactBtn, UnBlockContactBtn, blockLayout, mProgressBar, mFrameLayoutReveal;
    View SendButton, SendRecordButton, EmoticonButton, keyboradBtn, SendMessageLayout, groupLeftSendMessageLayout, sendMessagePanel;
    View ToolbarLinearLayout, BackButton, recordPanel, slideTextContainer, slideToCancelText, closeBtn, clearBtn, searchView;
    View attachCamera, attachImage, attachAudio, attachDocument, attachVideo, attachRecordVideo;
    TextView ToolbarTitle, statusUser, recordTimeText, searchInput;
    RecyclerView messagesList;
    EmojiconEditText messageWrapper;
    Toolbar toolbar;
    ImageView ToolbarImage;
    /**
     * Indexed by picker position and by request code minus 300: 0 is video, 1 audio and 2
     * document.
     */
    private static final String[] PICKED = {"video", "audio", "document"};
    private Chat chat;
    private Disposable loading;
    private final Runnable tick = this::tick;
    private MediaRecorder recorder;
    private File recording;
    private long recordingSince;
    private final PhotoPicker photos = new PhotoPicker(this, photo -> {
        // The photo's bytes are saved as a file and sent as an image.
        if (photo != null) keep("image", new ByteArrayInputStream(photo), "photo.jpg");
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        setSupportActionBar(toolbar);
        chat = Chat.of(this, getIntent());
        chat.bind(ToolbarTitle, statusUser, ToolbarImage, messagesList, messageWrapper, SendButton, SendRecordButton);
        new EmojIconActions(this, findViewById(R.id.emojicons), messageWrapper, EmoticonButton, keyboradBtn);
        BackButton.setOnClickListener(v -> finish());
        ToolbarLinearLayout.setOnClickListener(v -> {
            // Broadcast lists have no profile. A group opens with groupID and a person with
            // userID.
            if (!chat.id.startsWith("b")) startActivity(new Intent(this, ProfileActivity.class).putExtra(chat.id.startsWith("g") ? "groupID" : "userID", chat.recipientId));
        });
        messagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The scroll-down button shows whenever the list can still scroll towards newer
                // messages.
                fabScrollDown.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.GONE);
            }
        });
        fabScrollDown.setOnClickListener(v -> chat.scrollDown());
        // Each keystroke reloads with the new filter.
        searchInput.addTextChangedListener((Chat.TextListener) text -> load(text.toString()));
        AddContactBtn.setOnClickListener(v -> startActivity(new Intent(ContactsContract.Intents.Insert.ACTION)
                .setType(ContactsContract.RawContacts.CONTENT_TYPE).putExtra(ContactsContract.Intents.Insert.PHONE, chat.phone())));
        BlockContactBtn.setOnClickListener(v -> chat.setBlocked(true, this::showBlocking));
        UnBlockContactBtn.setOnClickListener(v -> chat.setBlocked(false, this::showBlocking));
        showBlocking();
        SendRecordButton.setOnTouchListener((button, event) -> {
            int action = event.getActionMasked();
            // Holding starts recording. Lifting sends it, while a cancel or sliding left by more
            // than the button's width drops it.
            if (action == MotionEvent.ACTION_DOWN) record();
            else if (recorder != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || event.getX() < -button.getWidth())) stopRecording(action == MotionEvent.ACTION_UP);
            // Consuming every event keeps the move and up events coming to this listener.
            return true;
        });
        View[] pickers = {attachVideo, attachAudio, attachDocument, attachRecordVideo, attachCamera, attachImage};
        for (int i = 0; i < pickers.length; i++) {
            int picker = i;
            pickers[i].setOnClickListener(v -> {
                mFrameLayoutReveal.setVisibility(View.GONE);
                // Video (0) and audio (1) use their MIME family and document (2) any type, with
                // request codes 300 to 302. Recording a video (3) reuses 300, so the result is
                // kept as video.
                if (picker < 3) startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(picker == 2 ? "*/*" : PICKED[picker] + "/*"), 300 + picker);
                else if (picker == 3) startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 300);
                else photos.pick(picker == 4);
            });
        }
    }

    /** While the record button is held, the recording panel counts its time. */
    private void record() {
        // A timestamped name gives every recording its own file in app storage.
        recording = new File(getFilesDir(), "voice-" + System.currentTimeMillis() + ".3gp");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(recording.getPath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            // A failed prepare leaves recorder null, so the touch listener ignores the release and
            // nothing is sent.
            recorder = null;
            return;
        }
        recorder.start();
        recordingSince = SystemClock.elapsedRealtime();
        tick();
    }

    private void tick() {
        boolean on = recorder != null;
        recordPanel.setVisibility(on ? View.VISIBLE : View.GONE);
        sendMessagePanel.setVisibility(on ? View.GONE : View.VISIBLE);
        // Elapsed whole seconds, formatted like 0:05.
        recordTimeText.setText(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - recordingSince) / 1000));
        // Removing first keeps at most one pending tick, and with no recorder the chain stops.
        recordTimeText.removeCallbacks(tick);
        if (on) recordTimeText.postDelayed(tick, 1000);
    }

    /** Sent if released after a second or more, else dropped. */
    private void stopRecording(boolean released) {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when no valid audio was captured, as with a very short press, and the
            // file is then discarded.
            released = false;
        }
        recorder.release();
        recorder = null;
        tick();
        long length = SystemClock.elapsedRealtime() - recordingSince;
        // A 1500 ms press gives length 1500 and duration 0:01. An 800 ms press is under a second,
        // so the file is deleted.
        if (released && length >= 1000) chat.sendFile("audio", recording.getPath(), DateUtils.formatElapsedTime(length / 1000));
        else recording.delete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the photo picker first. Codes under 300 are left to it alone.
        photos.onResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode < 300) return;
        Uri uri = data.getData();
        // The last URI segment is the fallback name when the provider gives no display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        }
        try {
            // requestCode - 300 picks the kind: 301 gives audio, and 300 gives video whether
            // picked or recorded.
            keep(PICKED[requestCode - 300], getContentResolver().openInputStream(uri), name);
        } catch (IOException e) {
            Chat.error(this);
        }
    }

    private void keep(String kind, InputStream in, String name) {
        // Each copy goes in a directory named by the current time, and only the last part of the
        // name is used, so a name with slashes stays inside that directory.
        File file = new File(getFilesDir(), System.currentTimeMillis() + "/" + new File(name).getName());
        file.getParentFile().mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(file)); Source source = Okio.source(in)) {
            sink.writeAll(source);
        } catch (IOException e) {
            Chat.error(this);
            return;
        }
        // duration is null for files without a readable media duration, such as documents.
        chat.sendFile(kind, file.getPath(), duration(file.getPath()));
    }

    private static String duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Converts milliseconds to seconds, so 65000 gives 1:05. A missing value throws on
            // parse and gives null.
            return DateUtils.formatElapsedTime(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on resume and cleared on pause, so only the visible chat takes incoming messages
        // directly.
        Chat.open = chat;
        chat.markRead();
        // Reloads on every resume, keeping any search text, so messages stored while paused
        // appear.
        load(searchInput.getText().toString());
        mView.setBackground(Drawable.createFromPath(PreferenceManager.getWallpaper(this)));
        GroupsModel group = chat.group();
        // A group the user has left swaps the input bar for a notice. The group name is reread
        // from storage on each resume.
        boolean left = group != null && group.isLeft();
        if (group != null) ToolbarTitle.setText(group.getName());
        SendMessageLayout.setVisibility(left ? View.GONE : View.VISIBLE);
        groupLeftSendMessageLayout.setVisibility(left ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Chat.open = null;
    }

    @Override
    protected void onDestroy() {
        // An unfinished recording is stopped and its file deleted.
        if (recorder != null) stopRecording(false);
        chat.adapter().release();
        loading.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.attach) mFrameLayoutReveal.setVisibility(mFrameLayoutReveal.isShown() ? View.GONE : View.VISIBLE);
        else if (item.getItemId() == R.id.wallpaper) startActivity(new Intent(this, WallpaperSelector.class));
        else searchView.setVisibility(View.VISIBLE);
        return true;
    }

    private void load(String filter) {
        // A load still running is disposed, so an older result cannot overwrite a newer filter.
        if (loading != null) loading.dispose();
        mProgressBar.setVisibility(View.VISIBLE);
        loading = APIService.async(Observable.fromCallable(() -> chat.messages(filter))).subscribe(messages -> {
            mProgressBar.setVisibility(View.GONE);
            chat.adapter().setItems(messages);
            chat.scrollDown();
        });
    }

    /** Someone not in my contacts can be added or blocked, and unblocked. */
    private void showBlocking() {
        ContactsModel contact = chat.contact();
        boolean blocked = contact != null && contact.isBlocked();
        // Shown only for a one-to-one chat whose contact is missing, has isExist false or is
        // blocked. Which button shows follows the blocked flag.
        blockLayout.setVisibility(chat.id.startsWith("u") && (contact == null || !contact.isExist() || blocked) ? View.VISIBLE : View.GONE);
        BlockContactBtn.setVisibility(blocked ? View.GONE : View.VISIBLE);
        UnBlockContactBtn.setVisibility(blocked ? View.VISIBLE : View.GONE);
    }

    void closeSearchView() {
        // Hides the bar and empties the input, whose watcher then reloads every message.
        searchView.setVisibility(View.GONE);
        clearSearchView();
    }

    void clearSearchView() {
        searchInput.setText("");
    }
}
