package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for item_my_statuses: one of my statuses, with its picture, views count, time, upload
 * progress and menu button (MyStatusesAdapter).
 */
public abstract class ItemMyStatusesBinding extends ViewDataBinding {
  /**
   * All six fields are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatImageButton ivMore;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * In ItemMyStatusesBindingImpl this is the layout's root view itself, taken from slot 0.
   */
  @NonNull
  public final RelativeLayout rlMainHeader;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvViews;

  /**
   * Views arrive in name order, not slot order. Two parameters share the AppCompatTextView type,
   * so passing tvTime and tvViews swapped would still compile.
   */
  protected ItemMyStatusesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivMore, AppCompatImageView ivStatus, ProgressBar progressBar,
      RelativeLayout rlMainHeader, AppCompatTextView tvTime, AppCompatTextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivStatus = ivStatus;
    this.progressBar = progressBar;
    this.rlMainHeader = rlMainHeader;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ItemMyStatusesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemMyStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_statuses into root when attachToRoot is true, otherwise only using root for
    // layout parameters.
    return ViewDataBinding.<ItemMyStatusesBinding>inflateInternal(inflater, R.layout.item_my_statuses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemMyStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller attaches
    // the view.
    return ViewDataBinding.<ItemMyStatusesBinding>inflateInternal(inflater, R.layout.item_my_statuses, null, false, component);
  }

  public static ItemMyStatusesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemMyStatusesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_my_statuses layout.
    return (ItemMyStatusesBinding)bind(component, view, R.layout.item_my_statuses);
  }
}
