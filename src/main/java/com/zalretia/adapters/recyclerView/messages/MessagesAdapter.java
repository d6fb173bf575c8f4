/*
 * Renders chat messages with their text, link preview, place, one file attachment per message and
 * in-row audio playback. Per-row transfer progress lives in transfers and cancel handles live in
 * running, both keyed by message id. Every change calls notifyDataSetChanged, and bindFile
 * rebuilds visibility from those maps. For uploads the caller must call running first; transfer
 * drops non-negative percentages for ids not in running. Downloads register themselves the same
 * way. A single MediaPlayer serves whichever audio message is in playing. release must be called
 * to free it when the list goes away.
 */
package com.zalretia.adapters.recyclerView.messages;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.messages.TransferMessageContactsActivity;
import com.zalretia.activities.popups.VideoPlayerActivity;
import com.zalretia.api.APIService;
import com.zalretia.api.FilesDownloadService;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.WebPages;
import com.zalretia.helpers.images.ImageLoader;
import com.zalretia.interfaces.AudioCallbacks;
import com.zalretia.interfaces.DownloadCallbacks;
import com.zalretia.models.messages.MessagesModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.regex.Matcher;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessagesViewHolder> {
    /**
     * A type's index here is its row in holder.files; any other file type gives -1, which hides
     * every file view.
     */
    private static final List<String> FILES = Arrays.asList("image", "video", "audio", "document");
    private final List<MessagesModel> items = new ArrayList<>();
    /**
     * Maps a URL to its title and description. An empty pair is stored as soon as a fetch starts,
     * so each URL is fetched only once.
     */
    private final Map<String, String[]> previews = new HashMap<>();
    /**
     * Holds 0 to 100 while a transfer runs and -1 after it was cancelled or failed; a missing id
     * means no transfer to show.
     */
    private final Map<String, Integer> transfers = new HashMap<>();
    private final Map<String, Disposable> running = new HashMap<>();
    /**
     * Called by an upload's retry button with the message to send again.
     */
    private final Consumer<MessagesModel> resend;
    /**
     * Progress from copy arrives off the main thread and is posted here so it can touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    /**
     * The id of the message the player holds; null whenever player is null.
     */
    private String playing;
    private final AudioCallbacks audio = new AudioCallbacks() {
        @Override
        public void onPause() {
            player.pause();
            notifyDataSetChanged();
        }

        @Override
        public void onUpdate(int position) {
            notifyDataSetChanged();
        }

        @Override
        public void onStop() {
            player.release();
            player = null;
            playing = null;
            notifyDataSetChanged();
        }
    };

    public MessagesAdapter(Consumer<MessagesModel> resend) {
        this.resend = resend;
    }

    public void setItems(List<MessagesModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void add(MessagesModel message) {
        items.add(message);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public MessagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessagesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessagesViewHolder holder, int position) {
        MessagesModel message = items.get(position);
        Context context = holder.itemView.getContext();
        // Own messages align to the end and show the delivery mark. A sender name appears only on
        // others' messages in a group (groupId not 0).
        boolean mine = message.getSenderId() == PreferenceManager.getID(context);
        holder.message.setGravity(mine ? Gravity.END : Gravity.START);
        RowsAdapter.show(holder.senderName, !mine && message.getGroupId() != 0);
        holder.senderName.setText(message.getSenderName());
        holder.date.setText(DateFormat.getTimeFormat(context).format(new Date(message.getDate())));
        RowsAdapter.show(holder.statusMessages, mine);
        // Same scale as the conversation list: status 0 is at 0.25 opacity, 3 is fully opaque.
        holder.statusMessages.setAlpha((message.getStatus() + 1) / 4f);
        RowsAdapter.show(holder.message, !TextUtils.isEmpty(message.getMessage()));
        holder.message.setText(message.getMessage());
        bindLink(holder, message);
        RowsAdapter.show(holder.placeLayout, message.getPlace() != null);
        holder.place_placename.setText(message.getPlace());
        bindFile(holder, message, context);
        // A long press offers one action, forwarding, which opens the contact picker with this
        // message's id.
        holder.itemView.setOnLongClickListener(v -> {
            new AlertDialog.Builder(context).setItems(new String[]{context.getString(R.string.chat_forward)}, (dialog, which) -> context.startActivity(
                    new Intent(context, TransferMessageContactsActivity.class).putExtra("messageID", message.getId()))).show();
            return true;
        });
    }

    /** Shows a running upload's or download's percentage by message id, -1 once it stopped, or its end (null). */
    public void transfer(String id, Integer percent) {
        // Negative values are always stored so a stopped transfer keeps its retry button. A late
        // progress report after a cancel is ignored: cancelling removes the id from running, so,
        // for example, a delayed 40 cannot bring the bar back.
        if (percent == null) transfers.remove(id);
        else if (percent < 0 || running.containsKey(id)) transfers.put(id, percent);
        notifyDataSetChanged();
    }

    public void running(String id, Disposable transfer) {
        // The handle is stored before reporting 0%, since transfer accepts 0 only for ids already
        // in running.
        running.put(id, transfer);
        transfer(id, 0);
    }

    /**
     * Streams the file as an upload body and reports each chunk's cumulative percentage to
     * progress on the main thread.
     */
    public static RequestBody body(File file, IntConsumer progress) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                copy(Okio.source(file), sink, file.length(), progress);
            }
        };
    }

    /**
     * Reads up to 8192 bytes at a time into the sink's buffer and flushes complete segments. After
     * each read it posts the running percentage; for example, 16384 of 20000 bytes gives 81.
     * Math.max keeps a zero size from dividing by zero. Only the source is closed here; the caller
     * owns the sink.
     */
    private static void copy(Source source, BufferedSink sink, long size, IntConsumer progress) throws IOException {
        long done = 0;
        try (source) {
            for (long read; (read = source.read(sink.buffer(), 8192)) != -1; ) {
                sink.emitCompleteSegments();
                done += read;
                int percent = (int) (100 * done / Math.max(size, 1));
                MAIN.post(() -> progress.accept(percent));
            }
        }
    }

    /**
     * Slots follow holder.files: layout, upload progress, upload cancel, retry, download progress,
     * download cancel, download. upload means a local file without a server URL yet; here means
     * the file is on the device.
     */
    private void bindFile(MessagesViewHolder holder, MessagesModel message, Context context) {
        int kind = FILES.indexOf(message.getFileType());
        String id = message.getId();
        String path = message.getLocalPath();
        boolean here = path != null;
        boolean upload = here && message.getFileUrl() == null;
        int percent = transfers.getOrDefault(id, -1);
        View[][] views = holder.files;
        // For example, a received image with no local file and no transfer has percent -1, so only
        // its layout and download button show. Once a download reports 30, its progress bar and
        // cancel show instead.
        boolean[] shown = {true, upload && percent >= 0, upload && percent >= 0, upload && percent < 0, !here && percent >= 0, !here && percent >= 0, !here && percent < 0};
        for (int i = 0; i < views.length; i++) {
            // Every kind's views are visited, so views left over from a recycled row of another
            // kind are hidden.
            for (int view = 0; view < shown.length; view++) {
                if (view == 2 || view == 5) BaseActivity.showCaptioned(views[i][view], i == kind && shown[view]);
                else RowsAdapter.show(views[i][view], i == kind && shown[view]);
            }
            ((ProgressBar) views[i][1]).setProgress(percent);
            ((ProgressBar) views[i][4]).setProgress(percent);
        }
        // Not a file message, so nothing more is wired.
        if (kind < 0) return;
        for (int cancel : new int[]{2, 5}) {
            views[kind][cancel].setOnClickListener(v -> {
                // Disposing stops the upload or download. Storing -1 brings back the retry or
                // download button.
                running.remove(id).dispose();
                transfer(id, -1);
            });
        }
        views[kind][3].setOnClickListener(v -> resend.accept(message));
        views[kind][6].setOnClickListener(v -> download(context, message));
        String size = Formatter.formatShortFileSize(context, message.getFileSize());
        // All three labels get the size; only the visible kind's label is seen.
        for (TextView text : new TextView[]{holder.fileSizeImage, holder.fileSizeVideo, holder.fileSizeDocument}) text.setText(size);
        // Before download the name comes from the URL's last segment; for example,
        // ".../files/report.pdf" shows report.pdf.
        holder.documentTitle.setText(new File(here ? path : Uri.parse(message.getFileUrl()).getLastPathSegment()).getName());
        holder.videoTotalDuration.setText(message.getDuration());
        holder.audioTotalDurationAudio.setText(message.getDuration());
        ImageLoader.load(holder.imageFile, here && kind == 0 ? path : null);
        // The thumbnail is built from the local file during binding; remote videos show none.
        holder.videoThumbnailFile.setImageBitmap(here && kind == 1 ? ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND) : null);
        for (View file : new View[]{holder.imageFile, holder.videoThumbnailFile, holder.playBtnVideo, holder.documentImage, holder.playBtnAudio}) {
            // Until the file is local, taps do nothing; afterwards audio plays in the row and
            // every other kind opens outside it.
            file.setOnClickListener(v -> {
                if (here && kind == 2) play(message);
                else if (here) open(context, message);
            });
        }
        boolean mine = id.equals(playing);
        // The short-circuit keeps player from being read when this row is not the playing one,
        // since player may then be null. Pause shows exactly when play is hidden.
        BaseActivity.showCaptioned(holder.playBtnAudio, !mine || !player.isPlaying());
        BaseActivity.showCaptioned(holder.pauseBtnAudio, holder.playBtnAudio.getVisibility() != View.VISIBLE);
        holder.pauseBtnAudio.setOnClickListener(v -> audio.onPause());
        RowsAdapter.show(holder.audioSeekBar, mine);
        // Positions are in milliseconds; for example, 75000 shows as 1:15.
        holder.audioCurrentDurationAudio.setText(mine ? DateUtils.formatElapsedTime(player.getCurrentPosition() / 1000) : null);
        if (!mine) return;
        holder.audioSeekBar.setMax(player.getDuration());
        holder.audioSeekBar.setProgress(player.getCurrentPosition());
        holder.audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the setProgress calls during binding also reach this
                // method, with fromUser false.
                if (fromUser) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private static void open(Context context, MessagesModel message) {
        File file = new File(message.getLocalPath());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        context.startActivity("video".equals(message.getFileType()) ? new Intent(context, VideoPlayerActivity.class).putExtra("path", file.getPath())
                : new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type != null ? type : message.getFileType() + "/*"));
    }

    /**
     * Saves the file as filesDir/<id>/<last URL segment>, reports progress through transfer,
     * records the local path in Realm, then clears the transfer entry.
     */
    private void download(Context context, MessagesModel message) {
        String id = message.getId();
        DownloadCallbacks callbacks = new DownloadCallbacks() {
            @Override
            public void onUpdate(int percentage, String messageId) {
                transfer(messageId, percentage);
            }

            @Override
            public void onError(String error) {
                transfer(id, -1);
            }

            @Override
            public void onFinish(String messageId, MessagesModel model) {
                transfer(messageId, null);
            }
        };
        FilesDownloadService service = APIService.create(context, FilesDownloadService.class);
        String url = message.getFileUrl();
        File file = new File(context.getFilesDir(), id + "/" + Uri.parse(url).getLastPathSegment());
        // Registering through running makes the cancel buttons able to dispose this download.
        running(id, APIService.async(Observable.<String>create(emitter -> {
            // Only a target exactly two levels under the files directory is written. A name or id
            // with ".." that resolves elsewhere fails with an IOException, which reaches onError
            // and marks the transfer -1.
            if (!context.getFilesDir().getCanonicalFile().equals(file.getCanonicalFile().getParentFile().getParentFile())) throw new IOException(url);
            file.getParentFile().mkdirs();
            // Video files use the large-file download call; every other type uses the small-file
            // call.
            try (ResponseBody body = ("video".equals(message.getFileType()) ? service.downloadLargeFileSizeUrlSync(url)
                    : service.downloadSmallFileSizeUrlSync(url)).execute().body(); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                copy(body.source(), sink, body.contentLength(), percent -> callbacks.onUpdate(percent, id));
            } catch (IOException e) {
                emitter.tryOnError(e); // after a cancel, none waits for it
                return;
            }
            // The path is emitted only after the stream was fully copied and closed, so a row
            // never points at a partial file.
            emitter.onNext(file.getPath());
        })).subscribe(path -> {
            // The path is set inside a transaction because the message is a Realm object.
            Realm.getDefaultInstance().executeTransaction(realm -> message.setLocalPath(path));
            callbacks.onFinish(id, message);
        }, e -> callbacks.onError(e.getMessage())));
    }

    public void release() {
        // Safe to call repeatedly: after the first stop player is null.
        if (player != null) audio.onStop();
    }

    private void play(MessagesModel message) {
        // Tapping the current message only resumes it. Another message stops the old player and
        // prepares a new one synchronously; if preparing fails, nothing is left playing.
        if (!message.getId().equals(playing)) {
            if (player != null) audio.onStop();
            player = new MediaPlayer();
            try {
                player.setDataSource(message.getLocalPath());
                player.prepare();
            } catch (IOException e) {
                player = null;
                return;
            }
            // On completion the player is released, and the rows go back to their play buttons.
            player.setOnCompletionListener(done -> audio.onStop());
            playing = message.getId();
        }
        player.start();
        tick();
    }

    private void tick() {
        // The loop ends by itself once playback pauses or stops, and play starts it again.
        if (player == null || !player.isPlaying()) return;
        audio.onUpdate(player.getCurrentPosition());
        // Every 500 ms the rows are rebound so the seek bar and elapsed time move.
        MAIN.postDelayed(this::tick, 500);
    }

    private void bindLink(MessagesViewHolder holder, MessagesModel message) {
        // Only the first web URL in the text gets a preview; a message without one hides the
        // preview.
        Matcher link = Patterns.WEB_URL.matcher(String.valueOf(message.getMessage()));
        boolean found = link.find();
        RowsAdapter.show(holder.linkPreview, found);
        if (!found) return;
        String url = link.group().contains("://") ? link.group() : "http://" + link.group();
        String[] page = previews.get(url);
        if (page == null) {
            previews.put(url, page = new String[2]);
            // When the fetch returns, all rows are rebound to show the title and description. On
            // an error the empty pair stays, so the title and description stay blank and the URL
            // is not fetched again.
            WebPages.preview(url).subscribe(read -> {
                previews.put(url, read);
                notifyDataSetChanged();
            }, e -> {
            });
        }
        holder.urlLink.setText(url);
        holder.titleLink.setText(page[0]);
        holder.descriptionLink.setText(page[1]);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The order of each files row fixes the slot numbers bindFile uses. Audio and documents put
     * their retry-download view in the download slot.
     */
    public static class MessagesViewHolder extends RecyclerView.ViewHolder {
        EmojiconTextView message;
        TextView date, senderName, titleLink, urlLink, descriptionLink, place_placename, fileSizeImage, fileSizeVideo, videoTotalDuration;
        TextView audioCurrentDurationAudio, audioTotalDurationAudio, documentTitle, fileSizeDocument;
        View statusMessages, linkPreview, imagePreview, placeLayout, img_placeimage, imageLayout, mProgressUploadImage, mProgressUploadImageInitial;
        View cancelUploadImage, retryUploadImage, mProgressDownloadImage, mProgressDownloadImageInitial, cancelDownloadImage, downloadImage;
        View videoLayout, playBtnVideo, mProgressUploadVideo, mProgressUploadVideoInitial, cancelUploadVideo, retryUploadVideo;
        View mProgressDownloadVideo, mProgressDownloadVideoInitial, cancelDownloadVideo, downloadVideo, audioLayout, userAudioImage;
        View mProgressUploadAudio, mProgressUploadAudioInitial, cancelUploadAudio, retryUploadAudio, retryUploadAudioButton, mProgressDownloadAudio;
        View mProgressDownloadAudioInitial, cancelDownloadAudio, retryDownloadAudio, retryDownloadAudioButton, playBtnAudio, pauseBtnAudio;
        View documentLayout, mProgressUploadDocument, mProgressUploadDocumentInitial, cancelUploadDocument, retryUploadDocument;
        View retryUploadDocumentButton, mProgressDownloadDocument, mProgressDownloadDocumentInitial, cancelDownloadDocument, retryDownloadDocument;
        View retryDownloadDocumentButton, documentImage;
        ImageView imageFile, videoThumbnailFile;
        SeekBar audioSeekBar;
        View[][] files;

        MessagesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Per file kind: its layout, upload progress, cancel, retry, download progress, cancel, download.
            files = new View[][]{
                    {imageLayout, mProgressUploadImage, cancelUploadImage, retryUploadImage, mProgressDownloadImage, cancelDownloadImage, downloadImage},
                    {videoLayout, mProgressUploadVideo, cancelUploadVideo, retryUploadVideo, mProgressDownloadVideo, cancelDownloadVideo, downloadVideo},
                    {audioLayout, mProgressUploadAudio, cancelUploadAudio, retryUploadAudio, mProgressDownloadAudio, cancelDownloadAudio, retryDownloadAudio},
                    {documentLayout, mProgressUploadDocument, cancelUploadDocument, retryUploadDocument, mProgressDownloadDocument, cancelDownloadDocument, retryDownloadDocument}};
        }
    }
}
