/*
 * Holds typed references to the five id-bearing views of the item_for_call_logs layout: an
 * AppCompatImageView, a CircleImageView, a LinearLayout and two AppCompatTextViews. New trees come
 * from the inflate overloads keyed by R.layout.item_for_call_logs, and existing ones from the bind
 * overloads. Each path returns a concrete subclass that locates the views and hands them to the
 * protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForCallLogsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCallStatus;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout llLogItem;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Keeps each reference for the life of the binding; the fields are final, so they cannot be
   * swapped after construction.
   */
  protected ItemForCallLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCallStatus, CircleImageView ivUserImage, LinearLayout llLogItem,
      AppCompatTextView tvDateTime, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCallStatus = ivCallStatus;
    this.ivUserImage = ivUserImage;
    this.llLogItem = llLogItem;
    this.tvDateTime = tvDateTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemForCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, possibly null, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<ItemForCallLogsBinding>inflateInternal(inflater, R.layout.item_for_call_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag give a detached tree without parent layout parameters.
    return ViewDataBinding.<ItemForCallLogsBinding>inflateInternal(inflater, R.layout.item_for_call_logs, null, false, component);
  }

  public static ItemForCallLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForCallLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_for_call_logs tree; the cast narrows the library
    // result.
    return (ItemForCallLogsBinding)bind(component, view, R.layout.item_for_call_logs);
  }
}
