/*
 * Gives typed access to the views of item_for_group_media_viewer. These are a TouchImageView, a
 * PlayerView inside rlVideo with a spinner and play icon, a download button with a progress bar, a
 * caption, and an included audio layout exposed as ItemForViewAudioBinding. Static inflate and
 * bind overloads create the binding or attach it to an existing view. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() and funnel into the deprecated forms, which
 * call ViewDataBinding.inflateInternal or bind with this layout's id. Unlike the list item
 * bindings, the root container has no field here.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garletix.kalamtime.R;
import com.garletix.kalamtime.wrapper.TouchImageView;

public abstract class ItemForGroupMediaViewerBinding extends ViewDataBinding {

  public final AppCompatImageButton imgBtnDownload;
  public final TouchImageView ivImage;
  public final ImageView ivPlay;
  public final ProgressBar progressBar;
  public final RelativeLayout rlVideo;
  public final ProgressBar spinnerVideoDetails;
  public final AppCompatTextView tvGroupFileCaption;
  public final PlayerView videoFullScreenPlayer;
  /**
   * This field is the binding of the included audio layout, not a view; the audio item's views are
   * reached through its own fields.
   */
  public final ItemForViewAudioBinding viewAudiHolder;

  protected ItemForGroupMediaViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton imgBtnDownload, TouchImageView ivImage,
      ImageView ivPlay, ProgressBar progressBar, RelativeLayout rlVideo,
      ProgressBar spinnerVideoDetails, AppCompatTextView tvGroupFileCaption,
      PlayerView videoFullScreenPlayer, ItemForViewAudioBinding viewAudiHolder) {
    // The base class gets the number of observable fields, which a subclass uses for the nested
    // audio binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDownload = imgBtnDownload;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.rlVideo = rlVideo;
    this.spinnerVideoDetails = spinnerVideoDetails;
    this.tvGroupFileCaption = tvGroupFileCaption;
    this.videoFullScreenPlayer = videoFullScreenPlayer;
    this.viewAudiHolder = viewAudiHolder;
  }

  @NonNull
  public static ItemForGroupMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemForGroupMediaViewerBinding>inflateInternal(inflater, R.layout.item_for_group_media_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForGroupMediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return ViewDataBinding.<ItemForGroupMediaViewerBinding>inflateInternal(inflater, R.layout.item_for_group_media_viewer, null, false, component);
  }

  public static ItemForGroupMediaViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForGroupMediaViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must come from
    // item_for_group_media_viewer.
    return (ItemForGroupMediaViewerBinding)bind(component, view, R.layout.item_for_group_media_viewer);
  }
}
