/*
 * Holds typed references to the six id-bearing views of the item_for_alert_notifications layout: a
 * LinearLayoutCompat, an AppCompatImageView, three AppCompatTextViews and a plain View. Instances
 * come either from inflating the layout or from binding a view already inflated from it. Every
 * overload converges on two library entry points keyed by R.layout.item_for_alert_notifications. A
 * concrete subclass then supplies the views to the protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForAlertNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clNotification;

  @NonNull
  public final AppCompatImageView ivProfileImage;

  @NonNull
  public final AppCompatTextView tvNotificationDescription;

  @NonNull
  public final AppCompatTextView tvNotificationHeader;

  @NonNull
  public final AppCompatTextView tvTimeStamp;

  @NonNull
  public final View view3;

  /**
   * tvNotificationDescription precedes tvNotificationHeader in this parameter list, so callers
   * must pass the description view first.
   */
  protected ItemForAlertNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clNotification, AppCompatImageView ivProfileImage,
      AppCompatTextView tvNotificationDescription, AppCompatTextView tvNotificationHeader,
      AppCompatTextView tvTimeStamp, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotification = clNotification;
    this.ivProfileImage = ivProfileImage;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationHeader = tvNotificationHeader;
    this.tvTimeStamp = tvTimeStamp;
    this.view3 = view3;
  }

  @NonNull
  public static ItemForAlertNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAlertNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False leaves it detached while still using
    // root for layout parameters.
    return ViewDataBinding.<ItemForAlertNotificationsBinding>inflateInternal(inflater, R.layout.item_for_alert_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForAlertNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAlertNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForAlertNotificationsBinding>inflateInternal(inflater, R.layout.item_for_alert_notifications, null, false, component);
  }

  public static ItemForAlertNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForAlertNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree whose root came from this layout; the cast narrows the library's
    // ViewDataBinding result.
    return (ItemForAlertNotificationsBinding)bind(component, view, R.layout.item_for_alert_notifications);
  }
}
