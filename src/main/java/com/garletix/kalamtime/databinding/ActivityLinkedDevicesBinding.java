/*
 * Holds typed references to the list, toolbar and two text views of
 * R.layout.activity_linked_devices. The inflate methods build that tree and bind wraps one already
 * inflated. The component-less overloads pass DataBindingUtil's default component on to the
 * deprecated ones, and a concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;

public abstract class ActivityLinkedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoDevices;

  @NonNull
  public final TextView tvTapDeviceToLogout;

  /**
   * Views are given in alphabetical order of field name and stored without checks.
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityLinkedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolbar, TextView tvNoDevices,
      TextView tvTapDeviceToLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoDevices = tvNoDevices;
    this.tvTapDeviceToLogout = tvTapDeviceToLogout;
  }

  @NonNull
  public static ActivityLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root, if given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the matching binding as this type.
    return ViewDataBinding.<ActivityLinkedDevicesBinding>inflateInternal(inflater, R.layout.activity_linked_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is not attached and its top view gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityLinkedDevicesBinding>inflateInternal(inflater, R.layout.activity_linked_devices, null, false, component);
  }

  public static ActivityLinkedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkedDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the linked-devices layout. The general bind result is
    // cast to this type.
    return (ActivityLinkedDevicesBinding)bind(component, view, R.layout.activity_linked_devices);
  }
}
