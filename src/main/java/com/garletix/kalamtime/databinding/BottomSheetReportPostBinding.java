/*
 * Gives typed access to the report-post bottom sheet: twelve text views, an expandable layout, an
 * edit text, a linear progress indicator, a recycler view and a button. Its static factories
 * inflate bottom_sheet_report_post, or attach to an existing root, through the data binding
 * library. The library creates the concrete subclass and passes the found views to the protected
 * constructor. After creation the seventeen final fields are fixed, so code using the sheet reads
 * them directly.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garletix.kalamtime.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class BottomSheetReportPostBinding extends ViewDataBinding {
  /**
   * The twelve numbered text views are declared and passed in string order of their names, so
   * btn10, btn11 and btn12 come between btn1 and btn2 rather than after btn9.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn10;

  @NonNull
  public final TextView btn11;

  @NonNull
  public final TextView btn12;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final ExpandableLayout expandLayEmail;

  @NonNull
  public final EditText otherReasonET;

  @NonNull
  public final LinearProgressIndicator reportIndicator;

  @NonNull
  public final RecyclerView reportReasonRecycler;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * Parameter order must match the subclass's call exactly. A subclass passing views in numeric
   * order would put the view meant for btn2 into btn10. All twelve share the TextView type, so the
   * compiler cannot catch such a swap.
   */
  protected BottomSheetReportPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn1, TextView btn10, TextView btn11, TextView btn12,
      TextView btn2, TextView btn3, TextView btn4, TextView btn5, TextView btn6, TextView btn7,
      TextView btn8, TextView btn9, ExpandableLayout expandLayEmail, EditText otherReasonET,
      LinearProgressIndicator reportIndicator, RecyclerView reportReasonRecycler,
      AppCompatButton submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.expandLayEmail = expandLayEmail;
    this.otherReasonET = otherReasonET;
    this.reportIndicator = reportIndicator;
    this.reportReasonRecycler = reportReasonRecycler;
    this.submitBtn = submitBtn;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether root becomes the parent or
   * only supplies layout parameters.
   */
  @NonNull
  public static BottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReportPostBinding>inflateInternal(inflater, R.layout.bottom_sheet_report_post, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned tree is unattached and its root layout attributes
   * are not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static BottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetReportPostBinding>inflateInternal(inflater, R.layout.bottom_sheet_report_post, null, false, component);
  }

  /**
   * Expects the root view of an already inflated bottom_sheet_report_post tree. The library
   * selects the binding by that layout id before the cast.
   */
  public static BottomSheetReportPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReportPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetReportPostBinding)bind(component, view, R.layout.bottom_sheet_report_post);
  }
}
