/*
 * Holds references to the views of the item_for_group_video layout: an ExoPlayer PlayerView,
 * preview and play images, a download row with its progress bar, a second spinner, a file size
 * label and an ExpandableTextView caption. The static factories inflate that layout or wrap an
 * existing root through ViewDataBinding, passing R.layout.item_for_group_video. The concrete
 * binding they return fills the ten final fields through the protected constructor, and callers
 * drive the views through those fields.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garletix.kalamtime.R;
import com.garletix.kalamtime.util.ExpandableTextView;

public abstract class ItemForGroupVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBtnDownload;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat layDownloading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ProgressBar spinnerVideoDetails;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final ExpandableTextView tvGroupFileCaption;

  /**
   * Only the reference is kept here. Attaching a player to this view and releasing it is up to the
   * code that uses the binding.
   */
  @NonNull
  public final PlayerView videoFullScreenPlayer;

  protected ItemForGroupVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBtnDownload, AppCompatImageView ivImage, AppCompatImageView ivPlay,
      LinearLayoutCompat layDownloading, ProgressBar progressBar, RelativeLayout rlVideo,
      ProgressBar spinnerVideoDetails, TextView tvFileSize, ExpandableTextView tvGroupFileCaption,
      PlayerView videoFullScreenPlayer) {
    // Arguments follow alphabetical field order. progressBar and spinnerVideoDetails are both
    // ProgressBar, and three fields are AppCompatImageView, so a swapped argument would compile
    // but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDownload = imgBtnDownload;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.layDownloading = layDownloading;
    this.progressBar = progressBar;
    this.rlVideo = rlVideo;
    this.spinnerVideoDetails = spinnerVideoDetails;
    this.tvFileSize = tvFileSize;
    this.tvGroupFileCaption = tvGroupFileCaption;
    this.videoFullScreenPlayer = videoFullScreenPlayer;
  }

  @NonNull
  public static ItemForGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Pass the list parent with attachToRoot false when the
    // adapter attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All root-taking inflate calls reach inflateInternal here with the layout id that selects
    // both the layout and the binding type returned.
    return ViewDataBinding.<ItemForGroupVideoBinding>inflateInternal(inflater, R.layout.item_for_group_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForGroupVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForGroupVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root starts detached and without
    // parent layout params.
    return ViewDataBinding.<ItemForGroupVideoBinding>inflateInternal(inflater, R.layout.item_for_group_video, null, false, component);
  }

  public static ItemForGroupVideoBinding bind(@NonNull View view) {
    // Use this on a view already inflated from item_for_group_video, such as a row held by a
    // ViewHolder, to avoid inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemForGroupVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding lookup keyed by this layout id supplies the object, and the cast relies on it
    // matching this layout.
    return (ItemForGroupVideoBinding)bind(component, view, R.layout.item_for_group_video);
  }
}
