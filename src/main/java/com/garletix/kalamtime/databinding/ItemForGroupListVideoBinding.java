/*
 * Gives typed access to the views of the item_for_group_list_video layout: a video thumbnail, a
 * play icon, a caption and a circular progress area. It also supplies the static entry points that
 * create a binding or attach one to a view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in
 * ViewDataBinding.bind. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers receive an instance of a concrete subclass and
 * read its final view fields, which the constructor sets once.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.garletix.kalamtime.R;

public abstract class ItemForGroupListVideoBinding extends ViewDataBinding {

  public final ImageView ivPlay;
  public final ImageView ivProgress;
  public final ImageView ivVideoImage;
  public final RelativeLayout layGroupListVideo;
  public final CircularProgressBar progressBar;
  public final RelativeLayout rlProgress;
  public final AppCompatTextView tvGroupFileCaption;

  /**
   * The views arrive already located and are only stored here; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ItemForGroupListVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, ImageView ivProgress, ImageView ivVideoImage,
      RelativeLayout layGroupListVideo, CircularProgressBar progressBar, RelativeLayout rlProgress,
      AppCompatTextView tvGroupFileCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivProgress = ivProgress;
    this.ivVideoImage = ivVideoImage;
    this.layGroupListVideo = layGroupListVideo;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvGroupFileCaption = tvGroupFileCaption;
  }

  @NonNull
  public static ItemForGroupListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both give the same
    // binding for the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemForGroupListVideoBinding>inflateInternal(inflater, R.layout.item_for_group_list_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForGroupListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemForGroupListVideoBinding>inflateInternal(inflater, R.layout.item_for_group_list_video, null, false, component);
  }

  public static ItemForGroupListVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForGroupListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, so the view must come
    // from item_for_group_list_video.
    return (ItemForGroupListVideoBinding)bind(component, view, R.layout.item_for_group_list_video);
  }
}
