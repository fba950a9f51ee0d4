/*
 * Gives typed, non-null references to the views of the item_for_file_view_audio layout: image
 * views, an image button, a SeekBar, a ProgressBar, text views, and a caption of the project's
 * ExpandableTextView type. Fields are final and are set once by the protected constructor, which a
 * subclass calls with views it found in the inflated tree. inflate creates a new tree from the
 * layout, and bind wraps an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, which make the
 * inflateInternal or bind call.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.util.ExpandableTextView;

public abstract class ItemForFileViewAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imgBtnDownload;

  @NonNull
  public final AppCompatImageView ivBackward;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final RelativeLayout layGroupFileAudio;

  @NonNull
  public final LinearLayout llPlayPause;

  /**
   * This is a platform ProgressBar, unlike the progressBar field in ItemForDocShareBinding, which
   * uses the CircularProgressBar library type.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  /**
   * The type is the project's ExpandableTextView, not a platform TextView. If the layout switches
   * this view to another class, the subclass cast fails.
   */
  @NonNull
  public final ExpandableTextView tvGroupFileCaption;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Parameters must arrive in field order. Several share a type, such as the four
   * AppCompatImageView arguments, so a swap compiles but binds the wrong view. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ItemForFileViewAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton imgBtnDownload, AppCompatImageView ivBackward,
      AppCompatImageView ivForward, AppCompatImageView ivMusic, AppCompatImageView ivPlayPause,
      RelativeLayout layGroupFileAudio, LinearLayout llPlayPause, ProgressBar progressBar,
      RelativeLayout rlAudio, SeekBar seekBar, AppCompatTextView tvAudioTitle,
      ExpandableTextView tvGroupFileCaption, AppCompatTextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDownload = imgBtnDownload;
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.ivMusic = ivMusic;
    this.ivPlayPause = ivPlayPause;
    this.layGroupFileAudio = layGroupFileAudio;
    this.llPlayPause = llPlayPause;
    this.progressBar = progressBar;
    this.rlAudio = rlAudio;
    this.seekBar = seekBar;
    this.tvAudioTitle = tvAudioTitle;
    this.tvGroupFileCaption = tvGroupFileCaption;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * view. With true, the view is added to root immediately.
   */
  @NonNull
  public static ItemForFileViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForFileViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForFileViewAudioBinding>inflateInternal(inflater, R.layout.item_for_file_view_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets layout parameters only when it is later added to a
   * container.
   */
  @NonNull
  public static ItemForFileViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForFileViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForFileViewAudioBinding>inflateInternal(inflater, R.layout.item_for_file_view_audio, null, false, component);
  }

  public static ItemForFileViewAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForFileViewAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the superclass bind. The view passed in should be
    // the root of an item_for_file_view_audio tree.
    return (ItemForFileViewAudioBinding)bind(component, view, R.layout.item_for_file_view_audio);
  }
}
