/*
 * Gives typed access to a header layout holding one text view, plus the static ways to create it.
 * The overloads without a component argument pass DataBindingUtil's default component on to their
 * deprecated siblings, which call ViewDataBinding.inflateInternal or bind with the
 * item_for_contact_header resource and cast the result to this type.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForContactHeaderBinding extends ViewDataBinding {

  public final AppCompatTextView tvHeaderName;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ItemForContactHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvHeaderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderName = tvHeaderName;
  }

  @NonNull
  public static ItemForContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, though root can still supply
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForContactHeaderBinding>inflateInternal(inflater, R.layout.item_for_contact_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForContactHeaderBinding>inflateInternal(inflater, R.layout.item_for_contact_header, null, false, component);
  }

  public static ItemForContactHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForContactHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_for_contact_header layout and that the
    // binding returned is of this type.
    return (ItemForContactHeaderBinding)bind(component, view, R.layout.item_for_contact_header);
  }
}
