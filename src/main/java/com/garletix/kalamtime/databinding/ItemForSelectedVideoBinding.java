/*
 * Gives typed access to the three views of the selected-video item: a RelativeLayout container, an
 * image view and a cancel icon. The same class serves as the selectedVideoHolder nested inside
 * ItemForSelectedMediaBinding. Instances come from inflate, which builds item_for_selected_video,
 * or from bind, which wraps a view already built from it; the short overloads add the default
 * binding component and delegate.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForSelectedVideoBinding extends ViewDataBinding {
  /**
   * An AppCompatImageView, unlike ivImage, which is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlVideo;

  protected ItemForSelectedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, ImageView ivImage, RelativeLayout rlVideo) {
    // Hands the shared state to ViewDataBinding before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.rlVideo = rlVideo;
  }

  @NonNull
  public static ItemForSelectedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemForSelectedVideoBinding>inflateInternal(inflater, R.layout.item_for_selected_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemForSelectedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned view is unattached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemForSelectedVideoBinding>inflateInternal(inflater, R.layout.item_for_selected_video, null, false, bindingComponent);
  }

  @NonNull
  public static ItemForSelectedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view built from item_for_selected_video and casts it
    // to this type.
    return (ItemForSelectedVideoBinding)bind(bindingComponent, view, R.layout.item_for_selected_video);
  }
}
