/*
 * Gives typed access to the single FixedViewPager in the activity_open_statuses layout and builds
 * bindings for it through static inflate and bind factories. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into
 * ViewDataBinding with this layout ID.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.wrapper.FixedViewPager;

public abstract class ActivityOpenStatusesBinding extends ViewDataBinding {
  @NonNull
  public final FixedViewPager viewPager;

  /**
   * The caller passes in the pager it has already looked up. The field is final, so the reference
   * stays fixed for the life of the binding.
   */
  protected ActivityOpenStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOpenStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenStatusesBinding>inflateInternal(inflater, R.layout.activity_open_statuses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenStatusesBinding>inflateInternal(inflater, R.layout.activity_open_statuses, null, false, component);
  }

  public static ActivityOpenStatusesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenStatusesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_open_statuses layout.
    return (ActivityOpenStatusesBinding)bind(component, view, R.layout.activity_open_statuses);
  }
}
