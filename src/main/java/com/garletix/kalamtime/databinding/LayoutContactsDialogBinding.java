/*
 * Holds the six views of layout_contacts_dialog, two AppCompatButtons and four text views, and
 * provides static factories to inflate that layout or bind to an existing view of it. Every
 * inflate path reaches ViewDataBinding.inflateInternal with R.layout.layout_contacts_dialog, and
 * both bind overloads cast the inherited bind result to this type. The default-component overloads
 * forward to the deprecated overloads that take a component.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class LayoutContactsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final AppCompatTextView tvAccessYour;

  /**
   * Unlike the other text fields, this one is a plain TextView and not an AppCompatTextView.
   */
  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final AppCompatTextView tvPhoneContacts;

  @NonNull
  public final AppCompatTextView tvPhoneContactsMsg;

  /**
   * The parameter order decides which located view fills which field, so it must match the order
   * the subclass passes.
   */
  protected LayoutContactsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAllow, AppCompatButton btnDeny, AppCompatTextView tvAccessYour,
      TextView tvMoreInfo, AppCompatTextView tvPhoneContacts, AppCompatTextView tvPhoneContactsMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.tvAccessYour = tvAccessYour;
    this.tvMoreInfo = tvMoreInfo;
    this.tvPhoneContacts = tvPhoneContacts;
    this.tvPhoneContactsMsg = tvPhoneContactsMsg;
  }

  @NonNull
  public static LayoutContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, so the result is the same as calling the
    // four-argument overload yourself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactsDialogBinding>inflateInternal(inflater, R.layout.layout_contacts_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller owns attaching the returned root
    // view.
    return ViewDataBinding.<LayoutContactsDialogBinding>inflateInternal(inflater, R.layout.layout_contacts_dialog, null, false, component);
  }

  public static LayoutContactsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_contacts_dialog.
    return (LayoutContactsDialogBinding)bind(component, view, R.layout.layout_contacts_dialog);
  }
}
