/*
 * Holds fourteen typed view references for the audio item layout: music, backward, play/pause and
 * forward icons, a SeekBar, title and total-time text, an ExpandableTextView caption, and a group
 * of download views with a ProgressBar and file-size text. The fields are final and set once in
 * the constructor; ItemForViewAudioBindingImpl is the concrete subclass that locates each view and
 * passes it in. Callers obtain an instance through inflate, which builds item_for_view_audio, or
 * through bind, which wraps a view already built from it; the short overloads add the default
 * binding component and delegate.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.util.ExpandableTextView;

public abstract class ItemForViewAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBtnDownload;

  @NonNull
  public final AppCompatImageView ivBackward;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  /**
   * A LinearLayoutCompat that sits alongside imgBtnDownload, progressBar and tvFileSize among the
   * download-related fields.
   */
  @NonNull
  public final LinearLayoutCompat layDownloading;

  @NonNull
  public final LinearLayout llPlayPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Typed with the project's own ExpandableTextView from the util package, so this binding depends
   * on that class.
   */
  @NonNull
  public final ExpandableTextView tvGroupFileCaption;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  protected ItemForViewAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBtnDownload, AppCompatImageView ivBackward,
      AppCompatImageView ivForward, AppCompatImageView ivMusic, AppCompatImageView ivPlayPause,
      LinearLayoutCompat layDownloading, LinearLayout llPlayPause, ProgressBar progressBar,
      RelativeLayout rlAudio, SeekBar seekBar, AppCompatTextView tvAudioTitle, TextView tvFileSize,
      ExpandableTextView tvGroupFileCaption, AppCompatTextView tvTotalTime) {
    // Argument order matters: ItemForViewAudioBindingImpl passes views by position, so its
    // bindings[11] lands in imgBtnDownload, the first view parameter, and bindings[0] in rlAudio.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDownload = imgBtnDownload;
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.ivMusic = ivMusic;
    this.ivPlayPause = ivPlayPause;
    this.layDownloading = layDownloading;
    this.llPlayPause = llPlayPause;
    this.progressBar = progressBar;
    this.rlAudio = rlAudio;
    this.seekBar = seekBar;
    this.tvAudioTitle = tvAudioTitle;
    this.tvFileSize = tvFileSize;
    this.tvGroupFileCaption = tvGroupFileCaption;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ItemForViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_for_view_audio under root; attachToRoot true adds the new view to it, false
    // leaves it detached but sized by root's layout parameters.
    return ViewDataBinding.<ItemForViewAudioBinding>inflateInternal(inflater, R.layout.item_for_view_audio, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemForViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ItemForViewAudioBinding>inflateInternal(inflater, R.layout.item_for_view_audio, null, false, bindingComponent);
  }

  @NonNull
  public static ItemForViewAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemForViewAudioBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Retrieves or builds the binding for a view made from item_for_view_audio; the cast assumes
    // that layout.
    return (ItemForViewAudioBinding)bind(bindingComponent, view, R.layout.item_for_view_audio);
  }
}
