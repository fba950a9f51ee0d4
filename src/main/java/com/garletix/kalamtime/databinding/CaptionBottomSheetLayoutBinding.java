/*
 * Binds the caption_bottom_sheet_layout layout, whose only bound view is one text view, and
 * exposes it as a typed field. Its factories inflate that layout, or attach to an existing view,
 * through the data binding library. The library creates the concrete subclass and passes the text
 * view to the protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class CaptionBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCaptionSheet;

  /**
   * The text view reference is assigned once here and is final and non-null afterward.
   */
  protected CaptionBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCaptionSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCaptionSheet = tvCaptionSheet;
  }

  /**
   * Uses the default component. root becomes the parent only when attachToRoot is true; otherwise
   * it just supplies layout parameters.
   */
  @NonNull
  public static CaptionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.caption_bottom_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the returned tree detached.
   */
  @NonNull
  public static CaptionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaptionBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.caption_bottom_sheet_layout, null, false, component);
  }

  public static CaptionBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated caption_bottom_sheet_layout tree, since the lookup is
   * by that layout id.
   */
  @Deprecated
  public static CaptionBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CaptionBottomSheetLayoutBinding)bind(component, view, R.layout.caption_bottom_sheet_layout);
  }
}
