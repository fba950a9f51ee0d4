package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for item_for_report_reason, exposing its single text view.
 */
public abstract class ItemForReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvReportReason;

  /**
   * The view is resolved by the generated subclass and only stored here.
   */
  protected ItemForReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReportReason = tvReportReason;
  }

  @NonNull
  public static ItemForReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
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
  public static ItemForReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root must be non-null when attachToRoot is true.
    return ViewDataBinding.<ItemForReportReasonBinding>inflateInternal(inflater, R.layout.item_for_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params applied.
    return ViewDataBinding.<ItemForReportReasonBinding>inflateInternal(inflater, R.layout.item_for_report_reason, null, false, component);
  }

  public static ItemForReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is item_for_report_reason; other views fail the cast.
    return (ItemForReportReasonBinding)bind(component, view, R.layout.item_for_report_reason);
  }
}
