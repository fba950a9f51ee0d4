/*
 * Wraps the bottom_sheet_stickers layout, whose one bound view is a frame layout, so callers get
 * it as a typed field instead of looking it up. Inflation and binding both go through the data
 * binding library, keyed on this layout id. The library constructs the concrete subclass and
 * passes the frame layout to the protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class BottomSheetStickersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stickerFrameLayout;

  /**
   * The single view reference is stored once here and stays final for the life of the binding.
   */
  protected BottomSheetStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stickerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerFrameLayout = stickerFrameLayout;
  }

  /**
   * Uses the default component. When attachToRoot is false, root is used only to build layout
   * parameters and the caller adds the tree itself.
   */
  @NonNull
  public static BottomSheetStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetStickersBinding>inflateInternal(inflater, R.layout.bottom_sheet_stickers, root, attachToRoot, component);
  }

  /**
   * Inflates bottom_sheet_stickers with no parent, so the returned tree is detached.
   */
  @NonNull
  public static BottomSheetStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetStickersBinding>inflateInternal(inflater, R.layout.bottom_sheet_stickers, null, false, component);
  }

  /**
   * The given view must head a tree inflated from bottom_sheet_stickers, or the lookup by layout
   * id cannot produce this type.
   */
  public static BottomSheetStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetStickersBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetStickersBinding)bind(component, view, R.layout.bottom_sheet_stickers);
  }
}
