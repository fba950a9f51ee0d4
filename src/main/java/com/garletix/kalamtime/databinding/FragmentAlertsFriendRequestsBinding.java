package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for fragment_alerts_friend_requests; the layout has no views that code looks up.
 */
public abstract class FragmentAlertsFriendRequestsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no views by id. Only the binding component,
   * root and local field count reach the base class.
   */
  protected FragmentAlertsFriendRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root; with
   * a null root nothing is attached.
   */
  @NonNull
  public static FragmentAlertsFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static FragmentAlertsFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertsFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_alerts_friend_requests, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view is never attached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentAlertsFriendRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentAlertsFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertsFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_alerts_friend_requests, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_alerts_friend_requests, since the result is
   * cast to this type.
   */
  public static FragmentAlertsFriendRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static FragmentAlertsFriendRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertsFriendRequestsBinding)bind(component, view, R.layout.fragment_alerts_friend_requests);
  }
}
