/*
 * Holds typed references to the 36 views with ids in the audio_player_item layout. These cover the
 * date and sender header, the reply preview, the play controls with a SeekBar and speed and
 * duration texts, download progress, the recorded text, message status and reactions. Callers get
 * an instance from an inflate overload or from bind. Both paths reach ViewDataBinding, which
 * builds AudioPlayerItemBindingImpl, and that class maps each view by id and passes it in. All
 * fields are final and set once in the constructor, so a reused row keeps the same view objects
 * and only their content changes.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.garletix.kalamtime.R;

public abstract class AudioPlayerItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvPlayer;

  @NonNull
  public final RelativeLayout cvPlayerHead;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  /**
   * Despite the iv prefix this field is a ProgressBar, so image calls such as setImageResource are
   * not available on it.
   */
  @NonNull
  public final ProgressBar ivPlayProgress;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivReaction1;

  @NonNull
  public final AppCompatImageView ivReaction2;

  /**
   * An ImageView like the play icon; its field type is plain ImageView, not AppCompatImageView.
   */
  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSeperator;

  @NonNull
  public final LinearLayout layShowReaction;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llRecordedText;

  @NonNull
  public final LinearLayout llReplyMessage;

  /**
   * A CircularProgressBar from the circularprogressbar library, separate from the plain
   * ProgressBar held in ivPlayProgress.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAudioItem;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlMainHead;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * A standard SeekBar, so position changes reach listeners through the SeekBar callback
   * interface.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioSpeed;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMsgDate;

  /**
   * One of only two AppCompatTextView fields, with tvReplyMessage; every other text field is a
   * plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvRecordedText;

  @NonNull
  public final AppCompatTextView tvReplyMessage;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical order of field name, and the argument list in
   * AudioPlayerItemBindingImpl must follow that order even though it draws from unrelated slot
   * numbers; reordering one side alone would put views into the wrong fields or fail a cast.
   */
  protected AudioPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvPlayer, RelativeLayout cvPlayerHead, ImageView ivHeart,
      AppCompatImageView ivImage, ImageView ivPlayIcon, AppCompatImageView ivPlayPause,
      ProgressBar ivPlayProgress, ImageView ivProgress, AppCompatImageView ivReaction1,
      AppCompatImageView ivReaction2, ImageView ivRetry, ImageView ivSeperator,
      LinearLayout layShowReaction, LinearLayout llMessage, LinearLayout llRecordedText,
      LinearLayout llReplyMessage, CircularProgressBar progressBar, RelativeLayout rlAudioItem,
      RelativeLayout rlAuthor, RelativeLayout rlImage, RelativeLayout rlMainHead,
      RelativeLayout rlPlay, RelativeLayout rlProgress, SeekBar seekBar, TextView tvAudioSpeed,
      TextView tvAuthor, TextView tvDuration, TextView tvForwarded, TextView tvMessageStatus,
      TextView tvMsgDate, AppCompatTextView tvName, TextView tvReactionCount, TextView tvRecordedText,
      AppCompatTextView tvReplyMessage, TextView tvSenderName, TextView tvTime) {
    // The local field count tells the base how many observable fields to track; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlayer = cvPlayer;
    this.cvPlayerHead = cvPlayerHead;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayProgress = ivPlayProgress;
    this.ivProgress = ivProgress;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.ivRetry = ivRetry;
    this.ivSeperator = ivSeperator;
    this.layShowReaction = layShowReaction;
    this.llMessage = llMessage;
    this.llRecordedText = llRecordedText;
    this.llReplyMessage = llReplyMessage;
    this.progressBar = progressBar;
    this.rlAudioItem = rlAudioItem;
    this.rlAuthor = rlAuthor;
    this.rlImage = rlImage;
    this.rlMainHead = rlMainHead;
    this.rlPlay = rlPlay;
    this.rlProgress = rlProgress;
    this.seekBar = seekBar;
    this.tvAudioSpeed = tvAudioSpeed;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvForwarded = tvForwarded;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvRecordedText = tvRecordedText;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AudioPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless one was registered, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list row, pass the parent ViewGroup with attachToRoot false so the row gets the
    // parent's layout parameters without being added to it.
    return ViewDataBinding.<AudioPlayerItemBinding>inflateInternal(inflater, R.layout.audio_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static AudioPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters written on the row's root are not applied until a
    // container adds the view.
    return ViewDataBinding.<AudioPlayerItemBinding>inflateInternal(inflater, R.layout.audio_player_item, null, false, component);
  }

  public static AudioPlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of audio_player_item, since the layout id selects
    // the binding to build.
    return (AudioPlayerItemBinding)bind(component, view, R.layout.audio_player_item);
  }
}
