package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for layout_unblock_user_dialog.
 */
public abstract class LayoutUnblockUserDialogBinding extends ViewDataBinding {
  /**
   * The three views have ids in layout_unblock_user_dialog and are never null. A changed id or
   * widget type there has to be reflected here.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnUnblock;

  @NonNull
  public final AppCompatTextView tvBlockUserMsg;

  /**
   * Views are assigned in the order the subclass passes them. The local field count is how many
   * observable fields the binding tracks.
   */
  protected LayoutUnblockUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnUnblock, AppCompatTextView tvBlockUserMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUnblock = btnUnblock;
    this.tvBlockUserMsg = tvBlockUserMsg;
  }

  @NonNull
  public static LayoutUnblockUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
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
  public static LayoutUnblockUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the top view's layout_* attributes resolve against it. attachToRoot
    // additionally adds the view.
    return ViewDataBinding.<LayoutUnblockUserDialogBinding>inflateInternal(inflater, R.layout.layout_unblock_user_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnblockUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static LayoutUnblockUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top view's layout_* attributes are not resolved, so the dialog host
    // sets the view's size.
    return ViewDataBinding.<LayoutUnblockUserDialogBinding>inflateInternal(inflater, R.layout.layout_unblock_user_dialog, null, false, component);
  }

  /**
   * The view must be the top view of layout_unblock_user_dialog. The result is not marked
   * non-null.
   */
  public static LayoutUnblockUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static LayoutUnblockUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to this class, which the cast depends on.
    return (LayoutUnblockUserDialogBinding)bind(component, view, R.layout.layout_unblock_user_dialog);
  }
}
