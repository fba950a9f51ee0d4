/*
 * Provides typed access to a report bottom sheet's views: a NestedScrollView sheet, a submit
 * Button, a RecyclerView, an AppCompatEditText with its LinearLayout, and two more LinearLayout
 * rows for blocking and unfollowing. The static inflate overloads create these views from the
 * layout, and bind wraps a view inflated earlier. Overloads lacking a component argument forward
 * with DataBindingUtil.getDefaultComponent(). Every path therefore reaches ViewDataBinding with
 * the same layout id.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;

public abstract class FragmentReportBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText etSomethingElse;

  @NonNull
  public final LinearLayout llSomethingElse;

  @NonNull
  public final LinearLayout llUserBlock;

  @NonNull
  public final LinearLayout llUserUnfollow;

  @NonNull
  public final RecyclerView rvProblem;

  /**
   * Each view is stored in a final field, so a binding keeps pointing at the views of the tree it
   * was built for; binding another view needs a new instance.
   */
  protected FragmentReportBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView bottomSheet, Button btnSubmit,
      AppCompatEditText etSomethingElse, LinearLayout llSomethingElse, LinearLayout llUserBlock,
      LinearLayout llUserUnfollow, RecyclerView rvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnSubmit = btnSubmit;
    this.etSomethingElse = etSomethingElse;
    this.llSomethingElse = llSomethingElse;
    this.llUserBlock = llUserBlock;
    this.llUserUnfollow = llUserUnfollow;
    this.rvProblem = rvProblem;
  }

  @NonNull
  public static FragmentReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_report_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the sheet's root
    // view is placed.
    return ViewDataBinding.<FragmentReportBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_report_bottom_sheet, null, false, component);
  }

  public static FragmentReportBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of creating new views; the layout id lets
    // ViewDataBinding.bind pick this binding class.
    return (FragmentReportBottomSheetBinding)bind(component, view, R.layout.fragment_report_bottom_sheet);
  }
}
