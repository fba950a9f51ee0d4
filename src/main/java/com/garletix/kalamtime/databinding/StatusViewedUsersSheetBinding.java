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

/**
 * Binding for status_viewed_users_sheet.
 */
public abstract class StatusViewedUsersSheetBinding extends ViewDataBinding {
  /**
   * Filled once from bindings slot 1 by the subclass. All four view fields are final.
   */
  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvNoViews;

  /**
   * The argument order must match the casts in StatusViewedUsersSheetBindingImpl: pbCenter,
   * rvUsers, tvHeader and tvNoViews come from slots 1 to 4.
   */
  protected StatusViewedUsersSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbCenter, RecyclerView rvUsers, AppCompatTextView tvHeader, AppCompatTextView tvNoViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbCenter = pbCenter;
    this.rvUsers = rvUsers;
    this.tvHeader = tvHeader;
    this.tvNoViews = tvNoViews;
  }

  @NonNull
  public static StatusViewedUsersSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the DataBindingUtil default, or null when none was set.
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
  public static StatusViewedUsersSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<StatusViewedUsersSheetBinding>inflateInternal(inflater, R.layout.status_viewed_users_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static StatusViewedUsersSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static StatusViewedUsersSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusViewedUsersSheetBinding>inflateInternal(inflater, R.layout.status_viewed_users_sheet, null, false, component);
  }

  /**
   * The view must be the root of an inflated status_viewed_users_sheet, so that the four ID'd
   * views can be found.
   */
  public static StatusViewedUsersSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static StatusViewedUsersSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusViewedUsersSheetBinding)bind(component, view, R.layout.status_viewed_users_sheet);
  }
}
