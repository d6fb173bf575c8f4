package com.zalretia.adapters.recyclerView.messages;

import android.support.v7.widget.RecyclerView;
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
import com.zalretia.models.messages.MessagesModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the messages of a chat.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessagesViewHolder> {
    private final List<MessagesModel> items = new ArrayList<>();

    public void setItems(List<MessagesModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MessagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessagesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessagesViewHolder holder, int position) {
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
