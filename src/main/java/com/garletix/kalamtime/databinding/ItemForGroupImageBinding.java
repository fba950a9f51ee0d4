/*
 * Gives typed access to six views of the group image item, among them a TouchImageView, an
 * ExpandableTextView, a ProgressBar and a LinearLayoutCompat. Instances come from inflating
 * R.layout.item_for_group_image or from binding a view already inflated from it. Each factory ends
 * in ViewDataBinding.inflateInternal or bind, with DataBindingUtil's default component when the
 * caller gives none.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.util.ExpandableTextView;
import com.garletix.kalamtime.wrapper.TouchImageView;

public abstract class ItemForGroupImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBtnDownload;

  @NonNull
  public final TouchImageView ivImage;

  @NonNull
  public final LinearLayoutCompat layDownloading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final ExpandableTextView tvGroupFileCaption;

  /**
   * Parameters are alphabetical by field name, and a subclass must pass its cast views in that
   * order.
   */
  protected ItemForGroupImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBtnDownload, TouchImageView ivImage,
      LinearLayoutCompat layDownloading, ProgressBar progressBar, TextView tvFileSize,
      ExpandableTextView tvGroupFileCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDownload = imgBtnDownload;
    this.ivImage = ivImage;
    this.layDownloading = layDownloading;
    this.progressBar = progressBar;
    this.tvFileSize = tvFileSize;
    this.tvGroupFileCaption = tvGroupFileCaption;
  }

  @NonNull
  public static ItemForGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller owns adding the returned root to a parent; root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call, so the layout id here decides which layout every instance
    // wraps.
    return ViewDataBinding.<ItemForGroupImageBinding>inflateInternal(inflater, R.layout.item_for_group_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view whose layout parameters are not resolved against
    // a container.
    return ViewDataBinding.<ItemForGroupImageBinding>inflateInternal(inflater, R.layout.item_for_group_image, null, false, component);
  }

  public static ItemForGroupImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForGroupImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an item_for_group_image inflation; the cast depends on that.
    return (ItemForGroupImageBinding)bind(component, view, R.layout.item_for_group_image);
  }
}
