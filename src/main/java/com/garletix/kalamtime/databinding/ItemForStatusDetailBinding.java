/*
 * Exposes the three views of the status-detail item, two AppCompatImageViews and one view typed
 * only as View, as final fields set once by the constructor. An instance is made either by
 * inflating item_for_status_detail through an inflate overload or by wrapping an existing view
 * with bind. Each non-deprecated method supplies DataBindingUtil's default component and calls its
 * deprecated twin, which does the real work through ViewDataBinding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForStatusDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStatusImage;

  @NonNull
  public final AppCompatImageView ivUpArrow;

  /**
   * Typed as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View lyStatusDetail;

  protected ItemForStatusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStatusImage, AppCompatImageView ivUpArrow, View lyStatusDetail) {
    // The superclass stores the component, the root and the observed-field count; the views
    // follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusImage = ivStatusImage;
    this.ivUpArrow = ivUpArrow;
    this.lyStatusDetail = lyStatusDetail;
  }

  @NonNull
  public static ItemForStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_for_status_detail; attachToRoot decides whether the result is added to root or
    // only measured against its layout parameters.
    return ViewDataBinding.<ItemForStatusDetailBinding>inflateInternal(inflater, R.layout.item_for_status_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemForStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned detached for the caller to place.
    return ViewDataBinding.<ItemForStatusDetailBinding>inflateInternal(inflater, R.layout.item_for_status_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ItemForStatusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemForStatusDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from item_for_status_detail and casts the binding ViewDataBinding
    // returns for it.
    return (ItemForStatusDetailBinding)bind(bindingComponent, view, R.layout.item_for_status_detail);
  }
}
