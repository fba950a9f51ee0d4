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

import de.hdodenhof.circleimageview.CircleImageView;
import com.garletix.kalamtime.R;

/**
 * Binding for layout_switch_account_dialog.
 */
public abstract class LayoutSwitchAccountDialogBinding extends ViewDataBinding {
  /**
   * Each view has an id in layout_switch_account_dialog, so none is null. Changing a widget's type
   * there, including the CircleImageView, requires the matching change here.
   */
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final CircleImageView ivPoshProfile;

  @NonNull
  public final AppCompatTextView tvPhoneContacts;

  @NonNull
  public final AppCompatTextView tvPoshUserName;

  /**
   * The subclass supplies the views in this order, and each goes to its named field. The local
   * field count is the number of observed fields.
   */
  protected LayoutSwitchAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAllow, AppCompatButton btnDeny, CircleImageView ivPoshProfile, AppCompatTextView tvPhoneContacts, AppCompatTextView tvPoshUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.ivPoshProfile = ivPoshProfile;
    this.tvPhoneContacts = tvPhoneContacts;
    this.tvPoshUserName = tvPoshUserName;
  }

  @NonNull
  public static LayoutSwitchAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutSwitchAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the top view's layout_* attributes resolve against it. attachToRoot
    // also adds the inflated view to root.
    return ViewDataBinding.<LayoutSwitchAccountDialogBinding>inflateInternal(inflater, R.layout.layout_switch_account_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwitchAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutSwitchAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_* attributes are not applied against any container, so
    // the hosting dialog sets the size.
    return ViewDataBinding.<LayoutSwitchAccountDialogBinding>inflateInternal(inflater, R.layout.layout_switch_account_dialog, null, false, component);
  }

  /**
   * Expects the top view of layout_switch_account_dialog. The result is not annotated non-null.
   */
  public static LayoutSwitchAccountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static LayoutSwitchAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (LayoutSwitchAccountDialogBinding)bind(component, view, R.layout.layout_switch_account_dialog);
  }
}
