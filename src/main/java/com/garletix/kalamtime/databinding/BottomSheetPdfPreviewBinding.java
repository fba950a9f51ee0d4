/*
 * Holds typed references to the six views of the bottom_sheet_pdf_preview layout (an image view, a
 * progress bar and four text views), so callers reach them without looking them up by id. Every
 * static inflate and bind factory passes this layout id to the data binding library. The library
 * builds the concrete subclass, which finds the views and hands them to the protected constructor.
 * Callers either inflate a fresh tree or bind one already inflated, then read the final fields.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class BottomSheetPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPdfPreview;

  @NonNull
  public final ProgressBar pbHeaderRight;

  @NonNull
  public final AppCompatTextView tvPdfCancel;

  @NonNull
  public final TextView tvPdfName;

  @NonNull
  public final AppCompatTextView tvPdfSend;

  @NonNull
  public final TextView tvPdfSize;

  /**
   * Protected, so it runs from a subclass, which must pass views already located in the inflated
   * tree. The final non-null fields are set once here and never change.
   */
  protected BottomSheetPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPdfPreview, ProgressBar pbHeaderRight, AppCompatTextView tvPdfCancel,
      TextView tvPdfName, AppCompatTextView tvPdfSend, TextView tvPdfSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPdfPreview = ivPdfPreview;
    this.pbHeaderRight = pbHeaderRight;
    this.tvPdfCancel = tvPdfCancel;
    this.tvPdfName = tvPdfName;
    this.tvPdfSend = tvPdfSend;
    this.tvPdfSize = tvPdfSize;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static BottomSheetPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPdfPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_pdf_preview, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout attributes have no container to resolve against, and
   * the returned tree is left detached.
   */
  @NonNull
  public static BottomSheetPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPdfPreviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_pdf_preview, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from bottom_sheet_pdf_preview, because the
   * library looks up the binding by this layout id; the cast then narrows the result.
   */
  public static BottomSheetPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetPdfPreviewBinding)bind(component, view, R.layout.bottom_sheet_pdf_preview);
  }
}
