/*
 * Holds typed references to the two views of the video item, an ImageView and its RelativeLayout
 * container, as final fields set once by the constructor. An instance comes from inflate, which
 * builds item_for_view_video, or from bind, which wraps a view already built from it. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForViewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlVideo;

  protected ItemForViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RelativeLayout rlVideo) {
    // The shared binding state goes to ViewDataBinding first; the two views are then assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlVideo = rlVideo;
  }

  @NonNull
  public static ItemForViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_for_view_video; attachToRoot true adds the view to root, false returns it
    // detached with root's layout parameters.
    return ViewDataBinding.<ItemForViewVideoBinding>inflateInternal(inflater, R.layout.item_for_view_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemForViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the view comes back unattached.
    return ViewDataBinding.<ItemForViewVideoBinding>inflateInternal(inflater, R.layout.item_for_view_video, null, false, bindingComponent);
  }

  @NonNull
  public static ItemForViewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemForViewVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having come from item_for_view_video.
    return (ItemForViewVideoBinding)bind(bindingComponent, view, R.layout.item_for_view_video);
  }
}
