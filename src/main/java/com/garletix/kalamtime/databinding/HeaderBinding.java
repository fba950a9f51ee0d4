/*
 * Declares the views of the header layout as public final fields and offers static factories that
 * create or attach a binding for R.layout.header. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's bind, with the result cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, so the
 * concrete subclass decides which mapped view fills each field.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class HeaderBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned. The non-null
   * annotation holds only if the subclass passes views it actually found.
   */
  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final RelativeLayout llNotification;

  @NonNull
  public final ProgressBar pbHeaderRight;

  @NonNull
  public final RelativeLayout rlHeaderParent;

  @NonNull
  public final AppCompatTextView tvDeleteAllCallLogs;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final TextView tvUnread;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view parameters run in alphabetical
   * field order, and callers must match that order exactly: several parameters share a type, so a
   * swapped argument would still compile and put the wrong view in a field.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRight, AppCompatImageView ivMute, AppCompatImageView ivNotifications,
      LinearLayout llMute, RelativeLayout llNotification, ProgressBar pbHeaderRight,
      RelativeLayout rlHeaderParent, AppCompatTextView tvDeleteAllCallLogs,
      AppCompatTextView tvHeader, AppCompatTextView tvLeft, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.ivMute = ivMute;
    this.ivNotifications = ivNotifications;
    this.llMute = llMute;
    this.llNotification = llNotification;
    this.pbHeaderRight = pbHeaderRight;
    this.rlHeaderParent = rlHeaderParent;
    this.tvDeleteAllCallLogs = tvDeleteAllCallLogs;
    this.tvHeader = tvHeader;
    this.tvLeft = tvLeft;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent can supply layout params without the
    // new view being added to it.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the header view is created detached and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to have been inflated from R.layout.header, because the library looks
    // it up by that layout id before the cast.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
