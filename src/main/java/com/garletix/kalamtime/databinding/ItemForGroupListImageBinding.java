/*
 * Exposes six views of the group-list image item: two ImageViews, a CircularProgressBar, a
 * caption, and two RelativeLayouts. One of the RelativeLayouts is layGroupListAudio. Instances are
 * built by inflating R.layout.item_for_group_list_image or by binding a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind, with DataBindingUtil's
 * default component unless one is passed.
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

public abstract class ItemForGroupListImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final RelativeLayout layGroupListAudio;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvGroupFileCaption;

  /**
   * Subclasses supply the views in this order, alphabetical by field name, each already cast to
   * its field type.
   */
  protected ItemForGroupListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivProgress, RelativeLayout layGroupListAudio,
      CircularProgressBar progressBar, RelativeLayout rlProgress,
      AppCompatTextView tvGroupFileCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivProgress = ivProgress;
    this.layGroupListAudio = layGroupListAudio;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvGroupFileCaption = tvGroupFileCaption;
  }

  @NonNull
  public static ItemForGroupListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties every instance of this class to
    // item_for_group_list_image.
    return ViewDataBinding.<ItemForGroupListImageBinding>inflateInternal(inflater, R.layout.item_for_group_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForGroupListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached view with unresolved layout parameters.
    return ViewDataBinding.<ItemForGroupListImageBinding>inflateInternal(inflater, R.layout.item_for_group_list_image, null, false, component);
  }

  public static ItemForGroupListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForGroupListImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_for_group_list_image inflation.
    return (ItemForGroupListImageBinding)bind(component, view, R.layout.item_for_group_list_image);
  }
}
