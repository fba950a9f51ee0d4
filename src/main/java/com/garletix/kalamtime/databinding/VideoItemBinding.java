/*
 * Holds one final reference to each view of the R.layout.video_item row, so callers reach views
 * through fields instead of findViewById. It also supplies static factories that either inflate
 * that layout or wrap a view already inflated from it. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * fields are set once, by position, in the protected constructor that a concrete subclass such as
 * VideoItemBindingImpl calls, and they never change afterwards.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.garletix.kalamtime.R;
import com.garletix.kalamtime.socialwidgets.widgets.SocialTextView;

/**
 * Being abstract, it is never built with new; instances come from the static inflate and bind
 * methods below.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * This is a platform ProgressBar, separate from the library CircularProgressBar held in
   * progressBar, and the two similar names are easy to mix up.
   */
  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final ImageView ivEdited;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageHolder;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivProgress;

  /**
   * Typed as ProgressBar even though its name starts with iv like the image fields.
   */
  @NonNull
  public final ProgressBar ivProgressTranslate;

  @NonNull
  public final AppCompatImageView ivReaction1;

  @NonNull
  public final AppCompatImageView ivReaction2;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSeperator;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat layDownloading;

  @NonNull
  public final LinearLayout layShowReaction;

  @NonNull
  public final LinearLayoutCompat layVideoDuration;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llRecordedText;

  @NonNull
  public final LinearLayout llReplyMessage;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * The library CircularProgressBar widget, not the platform ProgressBar kept in
   * circularProgressBar.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlMainHead;

  @NonNull
  public final RelativeLayout rlOriginal;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideoItem;

  @NonNull
  public final TextView tvAuthor;

  /**
   * Typed as SocialTextView rather than TextView, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final SocialTextView tvCaption;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvRecordedText;

  @NonNull
  public final AppCompatTextView tvReplyMessage;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Each argument lands in the field of the same name, and callers supply them strictly by
   * position. Many parameters share a type, such as the TextView ones, so a swapped argument still
   * compiles but wires the wrong view. _localFieldCount is the number of observable fields the
   * binding tracks and goes straight to ViewDataBinding.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProgressBar circularProgressBar, AppCompatImageView ivDownload,
      ImageView ivEdited, ImageView ivHeart, AppCompatImageView ivImage,
      AppCompatImageView ivImageHolder, ImageView ivPlayIcon, ImageView ivProgress,
      ProgressBar ivProgressTranslate, AppCompatImageView ivReaction1,
      AppCompatImageView ivReaction2, ImageView ivRetry, ImageView ivSeperator,
      AppCompatImageView ivVideoPlay, LinearLayoutCompat layDownloading, LinearLayout layShowReaction,
      LinearLayoutCompat layVideoDuration, LinearLayout llMessage, LinearLayout llOriginal,
      LinearLayout llRecordedText, LinearLayout llReplyMessage, LinearLayout llVideo,
      CircularProgressBar progressBar, RelativeLayout rlAuthor, RelativeLayout rlImage,
      RelativeLayout rlMainHead, RelativeLayout rlOriginal, RelativeLayout rlProgress,
      RelativeLayout rlVideo, RelativeLayout rlVideoItem, TextView tvAuthor,
      SocialTextView tvCaption, TextView tvDuration, TextView tvFileSize, TextView tvForwarded,
      TextView tvMessageStatus, TextView tvMsgDate, AppCompatTextView tvName, TextView tvOriginal,
      TextView tvReactionCount, TextView tvReadMore, TextView tvRecordedText,
      AppCompatTextView tvReplyMessage, TextView tvSenderName, TextView tvTime, View view) {
    // Java requires this call first; the assignments after it only copy references and do no view
    // work.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.circularProgressBar = circularProgressBar;
    this.ivDownload = ivDownload;
    this.ivEdited = ivEdited;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivImageHolder = ivImageHolder;
    this.ivPlayIcon = ivPlayIcon;
    this.ivProgress = ivProgress;
    this.ivProgressTranslate = ivProgressTranslate;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.ivRetry = ivRetry;
    this.ivSeperator = ivSeperator;
    this.ivVideoPlay = ivVideoPlay;
    this.layDownloading = layDownloading;
    this.layShowReaction = layShowReaction;
    this.layVideoDuration = layVideoDuration;
    this.llMessage = llMessage;
    this.llOriginal = llOriginal;
    this.llRecordedText = llRecordedText;
    this.llReplyMessage = llReplyMessage;
    this.llVideo = llVideo;
    this.progressBar = progressBar;
    this.rlAuthor = rlAuthor;
    this.rlImage = rlImage;
    this.rlMainHead = rlMainHead;
    this.rlOriginal = rlOriginal;
    this.rlProgress = rlProgress;
    this.rlVideo = rlVideo;
    this.rlVideoItem = rlVideoItem;
    this.tvAuthor = tvAuthor;
    this.tvCaption = tvCaption;
    this.tvDuration = tvDuration;
    this.tvFileSize = tvFileSize;
    this.tvForwarded = tvForwarded;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvReactionCount = tvReactionCount;
    this.tvReadMore = tvReadMore;
    this.tvRecordedText = tvRecordedText;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
    this.view = view;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide in DataBindingUtil and stays null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the path the three-argument inflate takes. With attachToRoot true the inflated row is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached, and the caller must add it to a container
    // before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false explicitly, which is what makes the result a
    // detached row.
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_item, null, false, component);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from R.layout.video_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the given layout id, and the cast
    // narrows it to this class.
    return (VideoItemBinding)bind(component, view, R.layout.video_item);
  }
}
