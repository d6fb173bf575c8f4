package com.zalretia.adapters.recyclerView.messages;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalretia.R;
import com.zalretia.activities.messages.TransferMessageContactsActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.WebPages;
import com.zalretia.models.messages.MessagesModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Lists the messages of a chat.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessagesViewHolder> {
    private final List<MessagesModel> items = new ArrayList<>();
    private final Map<String, String[]> previews = new HashMap<>();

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
        boolean mine = message.getSenderId() == PreferenceManager.getID(context);
        holder.message.setGravity(mine ? Gravity.END : Gravity.START);
        holder.senderName.setVisibility(!mine && message.getGroupId() != 0 ? View.VISIBLE : View.GONE);
        holder.senderName.setText(message.getSenderName());
        holder.date.setText(DateFormat.getTimeFormat(context).format(new Date(message.getDate())));
        holder.statusMessages.setVisibility(mine ? View.VISIBLE : View.GONE);
        holder.statusMessages.setAlpha((message.getStatus() + 1) / 4f);
        holder.message.setVisibility(TextUtils.isEmpty(message.getMessage()) ? View.GONE : View.VISIBLE);
        holder.message.setText(message.getMessage());
        bindLink(holder, message);
        holder.placeLayout.setVisibility(message.getPlace() == null ? View.GONE : View.VISIBLE);
        holder.place_placename.setText(message.getPlace());
        holder.itemView.setOnLongClickListener(v -> {
            new AlertDialog.Builder(context).setItems(new String[]{context.getString(R.string.chat_forward)}, (dialog, which) -> context.startActivity(
                    new Intent(context, TransferMessageContactsActivity.class).putExtra("messageID", message.getId()))).show();
            return true;
        });
    }

    /** A text holding a link shows the link with its page's title and description. */
    private void bindLink(MessagesViewHolder holder, MessagesModel message) {
        Matcher link = Patterns.WEB_URL.matcher(String.valueOf(message.getMessage()));
        boolean found = link.find();
        holder.linkPreview.setVisibility(found ? View.VISIBLE : View.GONE);
        if (!found) return;
        String url = link.group().contains("://") ? link.group() : "http://" + link.group();
        String[] page = previews.get(url);
        if (page == null) {
            previews.put(url, page = new String[2]);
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

    public static class MessagesViewHolder extends RecyclerView.ViewHolder {
        EmojiconTextView message;
        TextView date;
        TextView senderName;
        ImageView statusMessages;
        LinearLayout linkPreview;
        ImageView imagePreview;
        TextView titleLink;
        TextView urlLink;
        TextView descriptionLink;
        FrameLayout placeLayout;
        TextView place_placename;
        ImageView img_placeimage;
        FrameLayout imageLayout;
        ImageView imageFile;
        ProgressBar mProgressUploadImage;
        ProgressBar mProgressUploadImageInitial;
        ImageButton cancelUploadImage;
        LinearLayout retryUploadImage;
        ProgressBar mProgressDownloadImage;
        ProgressBar mProgressDownloadImageInitial;
        ImageButton cancelDownloadImage;
        LinearLayout downloadImage;
        TextView fileSizeImage;
        FrameLayout videoLayout;
        ImageView videoThumbnailFile;
        ImageButton playBtnVideo;
        ProgressBar mProgressUploadVideo;
        ProgressBar mProgressUploadVideoInitial;
        ImageButton cancelUploadVideo;
        LinearLayout retryUploadVideo;
        ProgressBar mProgressDownloadVideo;
        ProgressBar mProgressDownloadVideoInitial;
        ImageButton cancelDownloadVideo;
        LinearLayout downloadVideo;
        TextView fileSizeVideo;
        TextView videoTotalDuration;
        LinearLayout audioLayout;
        ImageView userAudioImage;
        ProgressBar mProgressUploadAudio;
        ProgressBar mProgressUploadAudioInitial;
        ImageButton cancelUploadAudio;
        LinearLayout retryUploadAudio;
        ImageButton retryUploadAudioButton;
        ProgressBar mProgressDownloadAudio;
        ProgressBar mProgressDownloadAudioInitial;
        ImageButton cancelDownloadAudio;
        LinearLayout retryDownloadAudio;
        ImageButton retryDownloadAudioButton;
        ImageButton playBtnAudio;
        ImageButton pauseBtnAudio;
        SeekBar audioSeekBar;
        TextView audioCurrentDurationAudio;
        TextView audioTotalDurationAudio;
        LinearLayout documentLayout;
        ProgressBar mProgressUploadDocument;
        ProgressBar mProgressUploadDocumentInitial;
        ImageButton cancelUploadDocument;
        LinearLayout retryUploadDocument;
        ImageButton retryUploadDocumentButton;
        ProgressBar mProgressDownloadDocument;
        ProgressBar mProgressDownloadDocumentInitial;
        ImageButton cancelDownloadDocument;
        LinearLayout retryDownloadDocument;
        ImageButton retryDownloadDocumentButton;
        TextView documentTitle;
        ImageButton documentImage;
        TextView fileSizeDocument;

        MessagesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
