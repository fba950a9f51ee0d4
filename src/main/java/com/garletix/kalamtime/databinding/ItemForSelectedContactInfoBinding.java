package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for item_for_selected_contact_info, holding its checkbox and two text views.
 */
public abstract class ItemForSelectedContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbContact;

  @NonNull
  public final AppCompatTextView tvContactNumber;

  @NonNull
  public final AppCompatTextView tvContactType;

  /**
   * Views are resolved by the generated subclass; parameter order must match what it passes.
   */
  protected ItemForSelectedContactInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbContact, AppCompatTextView tvContactNumber,
      AppCompatTextView tvContactType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbContact = cbContact;
    this.tvContactNumber = tvContactNumber;
    this.tvContactType = tvContactType;
  }

  @NonNull
  public static ItemForSelectedContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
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
  public static ItemForSelectedContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true.
    return ViewDataBinding.<ItemForSelectedContactInfoBinding>inflateInternal(inflater, R.layout.item_for_selected_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForSelectedContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemForSelectedContactInfoBinding>inflateInternal(inflater, R.layout.item_for_selected_contact_info, null, false, component);
  }

  public static ItemForSelectedContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForSelectedContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_for_selected_contact_info passes this cast.
    return (ItemForSelectedContactInfoBinding)bind(component, view, R.layout.item_for_selected_contact_info);
  }
}
