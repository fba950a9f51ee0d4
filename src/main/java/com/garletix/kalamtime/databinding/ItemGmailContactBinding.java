/*
 * Exposes the four views of the email-contact item: a ConstraintLayout container, a selection
 * icon, the email text and a plain View. These are final fields set once by the constructor.
 * Callers inflate item_gmail_contact through an inflate overload or wrap an existing view with
 * bind; the non-deprecated forms add the default binding component and forward to the deprecated
 * ones backed by ViewDataBinding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemGmailContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvEmail;

  /**
   * Typed only as View. The static bind methods also have a parameter called view, but being
   * static they never see this field.
   */
  @NonNull
  public final View view;

  protected ItemGmailContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, AppCompatImageView ivSelected, AppCompatTextView tvEmail, View view) {
    // ViewDataBinding receives the component, root and observed-field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivSelected = ivSelected;
    this.tvEmail = tvEmail;
    this.view = view;
  }

  @NonNull
  public static ItemGmailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGmailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_gmail_contact; attachToRoot decides whether the view joins root or only takes
    // root's layout parameters.
    return ViewDataBinding.<ItemGmailContactBinding>inflateInternal(inflater, R.layout.item_gmail_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGmailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGmailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemGmailContactBinding>inflateInternal(inflater, R.layout.item_gmail_contact, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGmailContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemGmailContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Finds or builds the binding for a view inflated from item_gmail_contact and casts it to this
    // type.
    return (ItemGmailContactBinding)bind(bindingComponent, view, R.layout.item_gmail_contact);
  }
}
