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

/**
 * Binding for activity_my_statuses.
 */
public abstract class ActivityMyStatusesBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final RecyclerView rvStatuses;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rvStatuses and toolbar are taken in this order. ActivityMyStatusesBindingImpl passes slots 1
   * and 2 in the same order.
   */
  protected ActivityMyStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvStatuses, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStatuses = rvStatuses;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default binding
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityMyStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is not added to root. Root only provides layout params.
    return ViewDataBinding.<ActivityMyStatusesBinding>inflateInternal(inflater, R.layout.activity_my_statuses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityMyStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is attached.
    return ViewDataBinding.<ActivityMyStatusesBinding>inflateInternal(inflater, R.layout.activity_my_statuses, null, false, component);
  }

  public static ActivityMyStatusesBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityMyStatusesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_statuses for this cast to hold.
    return (ActivityMyStatusesBinding)bind(component, view, R.layout.activity_my_statuses);
  }
}
