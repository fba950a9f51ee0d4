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
 * Binding for layout_private_chat_dialog.
 */
public abstract class LayoutPrivateChatDialogBinding extends ViewDataBinding {
  /**
   * All five views have ids in layout_private_chat_dialog and are never null. A renamed id or
   * changed widget type there must be matched here.
   */
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatTextView tvAccessYour;

  @NonNull
  public final AppCompatTextView tvMoreInfo;

  @NonNull
  public final AppCompatTextView tvPhoneContacts;

  @NonNull
  public final AppCompatTextView tvPhoneContactsMsg;

  /**
   * Fields are assigned in the order the subclass passes them, so the argument order must line up
   * with the names. The local field count is the number of observed fields.
   */
  protected LayoutPrivateChatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAllow, AppCompatTextView tvAccessYour, AppCompatTextView tvMoreInfo, AppCompatTextView tvPhoneContacts, AppCompatTextView tvPhoneContactsMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.tvAccessYour = tvAccessYour;
    this.tvMoreInfo = tvMoreInfo;
    this.tvPhoneContacts = tvPhoneContacts;
    this.tvPhoneContactsMsg = tvPhoneContactsMsg;
  }

  @NonNull
  public static LayoutPrivateChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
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
  public static LayoutPrivateChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the top view's layout_* attributes a parent to resolve against.
    // attachToRoot also adds the view to it.
    return ViewDataBinding.<LayoutPrivateChatDialogBinding>inflateInternal(inflater, R.layout.layout_private_chat_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrivateChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static LayoutPrivateChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and no attach leave the top view's layout_* attributes unresolved. The
    // dialog hosting the view decides its size.
    return ViewDataBinding.<LayoutPrivateChatDialogBinding>inflateInternal(inflater, R.layout.layout_private_chat_dialog, null, false, component);
  }

  /**
   * Expects the top view of layout_private_chat_dialog. The return value has no non-null
   * annotation.
   */
  public static LayoutPrivateChatDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static LayoutPrivateChatDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id is what lets the result be cast to this class.
    return (LayoutPrivateChatDialogBinding)bind(component, view, R.layout.layout_private_chat_dialog);
  }
}
