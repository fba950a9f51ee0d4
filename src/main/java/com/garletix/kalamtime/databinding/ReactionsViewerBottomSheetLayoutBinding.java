package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garletix.kalamtime.R;

/**
 * Binding for reactions_viewer_bottom_sheet_layout.
 */
public abstract class ReactionsViewerBottomSheetLayoutBinding extends ViewDataBinding {
  /**
   * Filled once from bindings slot 1 in the subclass constructor. Like the other two fields, it is
   * final for the binding's life.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progIndicator;

  @NonNull
  public final TabLayout tabLayNews;

  /**
   * The argument order must match the casts in ReactionsViewerBottomSheetLayoutBindingImpl: pager,
   * progIndicator and tabLayNews come from slots 1, 2 and 3.
   */
  protected ReactionsViewerBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, ProgressBar progIndicator, TabLayout tabLayNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.progIndicator = progIndicator;
    this.tabLayNews = tabLayNews;
  }

  @NonNull
  public static ReactionsViewerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the one set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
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
  public static ReactionsViewerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the returned root is left
    // unattached.
    return ViewDataBinding.<ReactionsViewerBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.reactions_viewer_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionsViewerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ReactionsViewerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReactionsViewerBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.reactions_viewer_bottom_sheet_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated reactions_viewer_bottom_sheet_layout. pager,
   * progIndicator and tabLayNews are then read from that tree.
   */
  public static ReactionsViewerBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ReactionsViewerBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReactionsViewerBottomSheetLayoutBinding)bind(component, view, R.layout.reactions_viewer_bottom_sheet_layout);
  }
}
