package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for layout_for_custom_dialog_progress.
 */
public abstract class LayoutForCustomDialogProgressBinding extends ViewDataBinding {
  /**
   * Every view field is non-null because each view has an id in the layout. Removing an id or
   * changing a widget's type there means this class has to change with it.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ProgressBar progressbarPredict;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvUploadFilePercentage;

  /**
   * The subclass passes the views in a fixed order, and each is stored under its matching name.
   * The local field count is the number of observable fields the binding tracks.
   */
  protected LayoutForCustomDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, ProgressBar progressbarPredict, AppCompatTextView tvUpload, AppCompatTextView tvUploadFilePercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progressbarPredict = progressbarPredict;
    this.tvUpload = tvUpload;
    this.tvUploadFilePercentage = tvUploadFilePercentage;
  }

  @NonNull
  public static LayoutForCustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default binding component.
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
  public static LayoutForCustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, the top view's layout_* attributes resolve against it. When
    // attachToRoot is also true, the view is added to root.
    return ViewDataBinding.<LayoutForCustomDialogProgressBinding>inflateInternal(inflater, R.layout.layout_for_custom_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForCustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static LayoutForCustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the top view's layout_* attributes resolve
    // against no parent. A dialog or container hosting it must supply layout params itself.
    return ViewDataBinding.<LayoutForCustomDialogProgressBinding>inflateInternal(inflater, R.layout.layout_for_custom_dialog_progress, null, false, component);
  }

  /**
   * The view must be the top view of layout_for_custom_dialog_progress. Unlike inflate, the result
   * carries no non-null annotation.
   */
  public static LayoutForCustomDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static LayoutForCustomDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id ties the lookup to this layout's binding class.
    return (LayoutForCustomDialogProgressBinding)bind(component, view, R.layout.layout_for_custom_dialog_progress);
  }
}
