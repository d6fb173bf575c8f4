/*
 * Binds every widget of a chat message row to a MessagesAdapter.MessagesViewHolder, finding each
 * by id inside the row view passed as source. The row holds one section per message kind: text
 * with a link preview, place, image, video, audio and document. Image, video, audio and document
 * each carry their own upload and download controls. The constructor looks up every id on every
 * bind, so each row layout used with this holder must contain all of them. unbind() clears the
 * same fields in the same order and can run only once.
 */
package com.zalretia.adapters.recyclerView.messages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class MessagesAdapter$MessagesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; non-null from construction until unbind(), which checks it for null to
   * reject a second call.
   */
  private MessagesAdapter.MessagesViewHolder target;

  @UiThread
  public MessagesAdapter$MessagesViewHolder_ViewBinding(MessagesAdapter.MessagesViewHolder target,
      View source) {
    this.target = target;

    // Each call throws, with the quoted field name in its message, if the id is missing from
    // source or the view found is not the given class. The search is scoped to source, so ids also
    // used in the conversation row layout, such as date_message and status_messages, resolve to
    // this row's own views.
    target.message = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'message'", EmojiconTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_message, "field 'date'", TextView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.sender_name, "field 'senderName'", TextView.class);
    target.statusMessages = Utils.findRequiredViewAsType(source, R.id.status_messages, "field 'statusMessages'", ImageView.class);
    // Link preview group: the container, then its image, title, url and description views.
    target.linkPreview = Utils.findRequiredViewAsType(source, R.id.link_preview, "field 'linkPreview'", LinearLayout.class);
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.image_preview, "field 'imagePreview'", ImageView.class);
    target.titleLink = Utils.findRequiredViewAsType(source, R.id.title_link, "field 'titleLink'", TextView.class);
    target.urlLink = Utils.findRequiredViewAsType(source, R.id.url, "field 'urlLink'", TextView.class);
    target.descriptionLink = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionLink'", TextView.class);
    // Place section: a FrameLayout holding the place name and image.
    target.placeLayout = Utils.findRequiredViewAsType(source, R.id.place_layout, "field 'placeLayout'", FrameLayout.class);
    target.place_placename = Utils.findRequiredViewAsType(source, R.id.place_placename, "field 'place_placename'", TextView.class);
    target.img_placeimage = Utils.findRequiredViewAsType(source, R.id.img_placeimage, "field 'img_placeimage'", ImageView.class);
    // Image section: its FrameLayout and the image itself, then upload widgets (progress pair,
    // cancel, retry) and download widgets (progress pair, cancel, download, size text).
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", FrameLayout.class);
    target.imageFile = Utils.findRequiredViewAsType(source, R.id.image_file, "field 'imageFile'", ImageView.class);
    // Each transfer direction has two progress bars with separate ids, the plain one and an
    // Initial one; the same pair pattern repeats for video, audio and document.
    target.mProgressUploadImage = Utils.findRequiredViewAsType(source, R.id.progress_bar_upload_image, "field 'mProgressUploadImage'", ProgressBar.class);
    target.mProgressUploadImageInitial = Utils.findRequiredViewAsType(source, R.id.progress_bar_upload_image_init, "field 'mProgressUploadImageInitial'", ProgressBar.class);
    // Cancel controls are ImageButtons while retry and download controls are LinearLayouts, so
    // click handling on them deals with those types.
    target.cancelUploadImage = Utils.findRequiredViewAsType(source, R.id.cancel_upload_image, "field 'cancelUploadImage'", ImageButton.class);
    target.retryUploadImage = Utils.findRequiredViewAsType(source, R.id.retry_upload_image, "field 'retryUploadImage'", LinearLayout.class);
    target.mProgressDownloadImage = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_image, "field 'mProgressDownloadImage'", ProgressBar.class);
    target.mProgressDownloadImageInitial = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_image_init, "field 'mProgressDownloadImageInitial'", ProgressBar.class);
    target.cancelDownloadImage = Utils.findRequiredViewAsType(source, R.id.cancel_download_image, "field 'cancelDownloadImage'", ImageButton.class);
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.download_image, "field 'downloadImage'", LinearLayout.class);
    target.fileSizeImage = Utils.findRequiredViewAsType(source, R.id.file_size_image, "field 'fileSizeImage'", TextView.class);
    // Video section mirrors the image section's upload and download widgets and adds a thumbnail,
    // a play button and a total-duration text.
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", FrameLayout.class);
    target.videoThumbnailFile = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailFile'", ImageView.class);
    target.playBtnVideo = Utils.findRequiredViewAsType(source, R.id.play_btn_video, "field 'playBtnVideo'", ImageButton.class);
    target.mProgressUploadVideo = Utils.findRequiredViewAsType(source, R.id.progress_bar_upload_video, "field 'mProgressUploadVideo'", ProgressBar.class);
    target.mProgressUploadVideoInitial = Utils.findRequiredViewAsType(source, R.id.progress_bar_upload_video_init, "field 'mProgressUploadVideoInitial'", ProgressBar.class);
    target.cancelUploadVideo = Utils.findRequiredViewAsType(source, R.id.cancel_upload_video, "field 'cancelUploadVideo'", ImageButton.class);
    target.retryUploadVideo = Utils.findRequiredViewAsType(source, R.id.retry_upload_video, "field 'retryUploadVideo'", LinearLayout.class);
    target.mProgressDownloadVideo = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_video, "field 'mProgressDownloadVideo'", ProgressBar.class);
    target.mProgressDownloadVideoInitial = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_video_init, "field 'mProgressDownloadVideoInitial'", ProgressBar.class);
    target.cancelDownloadVideo = Utils.findRequiredViewAsType(source, R.id.cancel_download_video, "field 'cancelDownloadVideo'", ImageButton.class);
    target.downloadVideo = Utils.findRequiredViewAsType(source, R.id.download_video, "field 'downloadVideo'", LinearLayout.class);
    target.fileSizeVideo = Utils.findRequiredViewAsType(source, R.id.file_size_video, "field 'fileSizeVideo'", TextView.class);
    target.videoTotalDuration = Utils.findRequiredViewAsType(source, R.id.video_total_duration, "field 'videoTotalDuration'", TextView.class);
    // Audio section adds separate ImageButtons inside the retry layouts for upload and download,
    // play and pause buttons, and a SeekBar with current and total duration texts.
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", LinearLayout.class);
    target.userAudioImage = Utils.findRequiredViewAsType(source, R.id.audio_user_image, "field 'userAudioImage'", ImageView.class);
    target.mProgressUploadAudio = Utils.findRequiredViewAsType(source, R.id.progress_bar_upload_audio, "field 'mProgressUploadAudio'", ProgressBar.class);
    target.mProgressUploadAudioInitial = Utils.findRequiredViewAsType(source, R.id.progress_bar_upload_audio_init, "field 'mProgressUploadAudioInitial'", ProgressBar.class);
    target.cancelUploadAudio = Utils.findRequiredViewAsType(source, R.id.cancel_upload_audio, "field 'cancelUploadAudio'", ImageButton.class);
    target.retryUploadAudio = Utils.findRequiredViewAsType(source, R.id.retry_upload_audio, "field 'retryUploadAudio'", LinearLayout.class);
    // The retry layout and its button are distinct fields, so a listener may be attached to
    // either, and both must exist in the layout.
    target.retryUploadAudioButton = Utils.findRequiredViewAsType(source, R.id.retry_upload_audio_button, "field 'retryUploadAudioButton'", ImageButton.class);
    target.mProgressDownloadAudio = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_audio, "field 'mProgressDownloadAudio'", ProgressBar.class);
    target.mProgressDownloadAudioInitial = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_audio_init, "field 'mProgressDownloadAudioInitial'", ProgressBar.class);
    target.cancelDownloadAudio = Utils.findRequiredViewAsType(source, R.id.cancel_download_audio, "field 'cancelDownloadAudio'", ImageButton.class);
    // Unlike image and video, audio and document have retry-download layouts instead of a single
    // download layout.
    target.retryDownloadAudio = Utils.findRequiredViewAsType(source, R.id.retry_download_audio, "field 'retryDownloadAudio'", LinearLayout.class);
    target.retryDownloadAudioButton = Utils.findRequiredViewAsType(source, R.id.retry_download_audio_button, "field 'retryDownloadAudioButton'", ImageButton.class);
    target.playBtnAudio = Utils.findRequiredViewAsType(source, R.id.play_btn_audio, "field 'playBtnAudio'", ImageButton.class);
    target.pauseBtnAudio = Utils.findRequiredViewAsType(source, R.id.pause_btn_audio, "field 'pauseBtnAudio'", ImageButton.class);
    // audioSeekBar is bound to the id audio_progress_bar; field name and id differ, so search by
    // id when editing the layout.
    target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_progress_bar, "field 'audioSeekBar'", SeekBar.class);
    target.audioCurrentDurationAudio = Utils.findRequiredViewAsType(source, R.id.audio_current_duration, "field 'audioCurrentDurationAudio'", TextView.class);
    target.audioTotalDurationAudio = Utils.findRequiredViewAsType(source, R.id.audio_total_duration, "field 'audioTotalDurationAudio'", TextView.class);
    // Document section follows the audio pattern of upload and download progress pairs with cancel
    // and retry controls, plus title, size and icon views.
    target.documentLayout = Utils.findRequiredViewAsType(source, R.id.document_layout, "field 'documentLayout'", LinearLayout.class);
    target.mProgressUploadDocument = Utils.findRequiredViewAsType(source, R.id.progress_bar_upload_document, "field 'mProgressUploadDocument'", ProgressBar.class);
    target.mProgressUploadDocumentInitial = Utils.findRequiredViewAsType(source, R.id.progress_bar_upload_document_init, "field 'mProgressUploadDocumentInitial'", ProgressBar.class);
    target.cancelUploadDocument = Utils.findRequiredViewAsType(source, R.id.cancel_upload_document, "field 'cancelUploadDocument'", ImageButton.class);
    target.retryUploadDocument = Utils.findRequiredViewAsType(source, R.id.retry_upload_document, "field 'retryUploadDocument'", LinearLayout.class);
    target.retryUploadDocumentButton = Utils.findRequiredViewAsType(source, R.id.retry_upload_document_button, "field 'retryUploadDocumentButton'", ImageButton.class);
    target.mProgressDownloadDocument = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_document, "field 'mProgressDownloadDocument'", ProgressBar.class);
    target.mProgressDownloadDocumentInitial = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_document_init, "field 'mProgressDownloadDocumentInitial'", ProgressBar.class);
    target.cancelDownloadDocument = Utils.findRequiredViewAsType(source, R.id.cancel_download_document, "field 'cancelDownloadDocument'", ImageButton.class);
    target.retryDownloadDocument = Utils.findRequiredViewAsType(source, R.id.retry_download_document, "field 'retryDownloadDocument'", LinearLayout.class);
    target.retryDownloadDocumentButton = Utils.findRequiredViewAsType(source, R.id.retry_download_document_button, "field 'retryDownloadDocumentButton'", ImageButton.class);
    target.documentTitle = Utils.findRequiredViewAsType(source, R.id.document_title, "field 'documentTitle'", TextView.class);
    // documentImage must be an ImageButton in the layout, unlike the other image fields which are
    // ImageViews, or this type check throws.
    target.documentImage = Utils.findRequiredViewAsType(source, R.id.document_image, "field 'documentImage'", ImageButton.class);
    target.fileSizeDocument = Utils.findRequiredViewAsType(source, R.id.document_size, "field 'fileSizeDocument'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesAdapter.MessagesViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here is what makes the check above fire on any later call.
    this.target = null;

    // Nulls each view field the constructor set so the holder no longer references the row's
    // views; this list must stay in step with the constructor, since a field bound there but left
    // out here keeps its view after unbind.
    target.message = null;
    target.date = null;
    target.senderName = null;
    target.statusMessages = null;
    target.linkPreview = null;
    target.imagePreview = null;
    target.titleLink = null;
    target.urlLink = null;
    target.descriptionLink = null;
    target.placeLayout = null;
    target.place_placename = null;
    target.img_placeimage = null;
    target.imageLayout = null;
    target.imageFile = null;
    target.mProgressUploadImage = null;
    target.mProgressUploadImageInitial = null;
    target.cancelUploadImage = null;
    target.retryUploadImage = null;
    target.mProgressDownloadImage = null;
    target.mProgressDownloadImageInitial = null;
    target.cancelDownloadImage = null;
    target.downloadImage = null;
    target.fileSizeImage = null;
    target.videoLayout = null;
    target.videoThumbnailFile = null;
    target.playBtnVideo = null;
    target.mProgressUploadVideo = null;
    target.mProgressUploadVideoInitial = null;
    target.cancelUploadVideo = null;
    target.retryUploadVideo = null;
    target.mProgressDownloadVideo = null;
    target.mProgressDownloadVideoInitial = null;
    target.cancelDownloadVideo = null;
    target.downloadVideo = null;
    target.fileSizeVideo = null;
    target.videoTotalDuration = null;
    target.audioLayout = null;
    target.userAudioImage = null;
    target.mProgressUploadAudio = null;
    target.mProgressUploadAudioInitial = null;
    target.cancelUploadAudio = null;
    target.retryUploadAudio = null;
    target.retryUploadAudioButton = null;
    target.mProgressDownloadAudio = null;
    target.mProgressDownloadAudioInitial = null;
    target.cancelDownloadAudio = null;
    target.retryDownloadAudio = null;
    target.retryDownloadAudioButton = null;
    target.playBtnAudio = null;
    target.pauseBtnAudio = null;
    target.audioSeekBar = null;
    target.audioCurrentDurationAudio = null;
    target.audioTotalDurationAudio = null;
    target.documentLayout = null;
    target.mProgressUploadDocument = null;
    target.mProgressUploadDocumentInitial = null;
    target.cancelUploadDocument = null;
    target.retryUploadDocument = null;
    target.retryUploadDocumentButton = null;
    target.mProgressDownloadDocument = null;
    target.mProgressDownloadDocumentInitial = null;
    target.cancelDownloadDocument = null;
    target.retryDownloadDocument = null;
    target.retryDownloadDocumentButton = null;
    target.documentTitle = null;
    target.documentImage = null;
    target.fileSizeDocument = null;
  }
}
