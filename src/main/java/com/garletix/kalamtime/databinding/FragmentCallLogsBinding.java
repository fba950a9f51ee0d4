/*
 * Holds typed references to the call-log screen's views: two progress bars, one centered and one
 * in the footer, a RecyclerView and a not-found AppCompatTextView. The static inflate overloads
 * inflate the layout, and bind wraps an existing view instead. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones that take it.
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

import com.garletix.kalamtime.R;

public abstract class FragmentCallLogsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final RecyclerView rvCallLogs;

  @NonNull
  public final AppCompatTextView tvRecordNotFound;

  /**
   * Called by a concrete subclass with the views it mapped from the tree; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected FragmentCallLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbCenter, ProgressBar pbFooter, RecyclerView rvCallLogs,
      AppCompatTextView tvRecordNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbCenter = pbCenter;
    this.pbFooter = pbFooter;
    this.rvCallLogs = rvCallLogs;
    this.tvRecordNotFound = tvRecordNotFound;
  }

  @NonNull
  public static FragmentCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<FragmentCallLogsBinding>inflateInternal(inflater, R.layout.fragment_call_logs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallLogsBinding>inflateInternal(inflater, R.layout.fragment_call_logs, null, false, component);
  }

  public static FragmentCallLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the call-log layout rather than inflating a new one.
    return (FragmentCallLogsBinding)bind(component, view, R.layout.fragment_call_logs);
  }
}
