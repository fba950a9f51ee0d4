/*
 * Holds typed references to the RecyclerView and Toolbar of R.layout.activity_group_media_list.
 * inflate builds the view tree and bind wraps one that already exists. The overloads without a
 * component pass DataBindingUtil's default on to the deprecated ones, and a concrete subclass
 * supplies the views through the protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;

public abstract class ActivityGroupMediaListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroupMediaList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical order of field name and are stored without checks.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityGroupMediaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGroupMediaList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroupMediaList = rvGroupMediaList;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityGroupMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns that layout's binding as this type.
    return ViewDataBinding.<ActivityGroupMediaListBinding>inflateInternal(inflater, R.layout.activity_group_media_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the top view's layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityGroupMediaListBinding>inflateInternal(inflater, R.layout.activity_group_media_list, null, false, component);
  }

  public static ActivityGroupMediaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMediaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the media-list layout. The general bind result is
    // cast to this type.
    return (ActivityGroupMediaListBinding)bind(component, view, R.layout.activity_group_media_list);
  }
}
