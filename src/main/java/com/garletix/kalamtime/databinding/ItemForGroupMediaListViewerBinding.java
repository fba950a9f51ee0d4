/*
 * Gives typed access to the views of item_for_group_media_list_viewer. These are an image, a video
 * thumbnail with a play icon, a caption, a download control with its own progress bar and size
 * text, a circular progress area, and an included audio item. The audio item is exposed as a
 * nested ItemForFileViewAudioBinding rather than as a plain view. Static inflate and bind
 * overloads create the binding or attach it to a view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() and funnel into the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.garletix.kalamtime.R;

public abstract class ItemForGroupMediaListViewerBinding extends ViewDataBinding {

  public final AppCompatImageView imgBtnDownload;
  public final ImageView ivImage;
  public final ImageView ivPlay;
  public final ImageView ivProgress;
  public final ImageView ivVideoImage;
  public final LinearLayoutCompat layDownloading;
  public final RelativeLayout layGroupFile;
  public final CircularProgressBar progressBar;
  public final ProgressBar progressBarDownload;
  public final RelativeLayout rlProgress;
  public final TextView tvFileSize;
  public final AppCompatTextView tvGroupFileCaption;
  /**
   * This field is the binding of the included audio layout, not a view; the audio item's own views
   * are reached through its fields.
   */
  public final ItemForFileViewAudioBinding viewAudiHolder;

  protected ItemForGroupMediaListViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBtnDownload, ImageView ivImage, ImageView ivPlay,
      ImageView ivProgress, ImageView ivVideoImage, LinearLayoutCompat layDownloading,
      RelativeLayout layGroupFile, CircularProgressBar progressBar, ProgressBar progressBarDownload,
      RelativeLayout rlProgress, TextView tvFileSize, AppCompatTextView tvGroupFileCaption,
      ItemForFileViewAudioBinding viewAudiHolder) {
    // The base class receives the count of observable local fields; the nested audio binding is
    // what a subclass counts here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDownload = imgBtnDownload;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivProgress = ivProgress;
    this.ivVideoImage = ivVideoImage;
    this.layDownloading = layDownloading;
    this.layGroupFile = layGroupFile;
    this.progressBar = progressBar;
    this.progressBarDownload = progressBarDownload;
    this.rlProgress = rlProgress;
    this.tvFileSize = tvFileSize;
    this.tvGroupFileCaption = tvGroupFileCaption;
    this.viewAudiHolder = viewAudiHolder;
  }

  @NonNull
  public static ItemForGroupMediaListViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupMediaListViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemForGroupMediaListViewerBinding>inflateInternal(inflater, R.layout.item_for_group_media_list_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForGroupMediaListViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupMediaListViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root carries no container layout params.
    return ViewDataBinding.<ItemForGroupMediaListViewerBinding>inflateInternal(inflater, R.layout.item_for_group_media_list_viewer, null, false, component);
  }

  public static ItemForGroupMediaListViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForGroupMediaListViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view must have been inflated
    // from item_for_group_media_list_viewer.
    return (ItemForGroupMediaListViewerBinding)bind(component, view, R.layout.item_for_group_media_list_viewer);
  }
}
