/*
 * Gives a fragment typed, final references to the four views of the alerts-notifications layout: a
 * centered ProgressBar, a RecyclerView, its SwipeRefreshLayout wrapper and an AppCompatTextView.
 * Callers get an instance in one of two ways: the static inflate methods inflate the layout, and
 * bind wraps a view that is already inflated. Each overload without a component argument forwards
 * to its component-taking twin with DataBindingUtil.getDefaultComponent(). Every path therefore
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garletix.kalamtime.R;

public abstract class FragmentAlertsGenericNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNoNotifications;

  /**
   * Stores the views a concrete subclass found in the inflated tree; the fields are final, so they
   * point at the same views for the binding's whole life.
   */
  protected FragmentAlertsGenericNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbCenter, RecyclerView rvNotifications,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView tvNoNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbCenter = pbCenter;
    this.rvNotifications = rvNotifications;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoNotifications = tvNoNotifications;
  }

  @NonNull
  public static FragmentAlertsGenericNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertsGenericNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertsGenericNotificationsBinding>inflateInternal(inflater, R.layout.fragment_alerts_generic_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertsGenericNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertsGenericNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentAlertsGenericNotificationsBinding>inflateInternal(inflater, R.layout.fragment_alerts_generic_notifications, null, false, component);
  }

  public static FragmentAlertsGenericNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertsGenericNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the given view.
    return (FragmentAlertsGenericNotificationsBinding)bind(component, view, R.layout.fragment_alerts_generic_notifications);
  }
}
