/*
 * Exposes the three id-bearing views of the item_disappear_msg layout as public final fields: a
 * RelativeLayout, a TextViewWithImages and a TextView. An instance comes from inflating
 * R.layout.item_disappear_msg through an inflate overload, or from wrapping an already inflated
 * root with bind. In both cases the concrete subclass supplies the views to the protected
 * constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.wrapper.TextViewWithImages;

public abstract class ItemDisappearMsgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDisappearMsg;

  @NonNull
  public final TextViewWithImages tvDisappearMsg;

  @NonNull
  public final TextView tvMsgDate;

  /**
   * Views arrive already located and cast by the subclass, and nothing here checks them for null.
   */
  protected ItemDisappearMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDisappearMsg, TextViewWithImages tvDisappearMsg, TextView tvMsgDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDisappearMsg = rlDisappearMsg;
    this.tvDisappearMsg = tvDisappearMsg;
    this.tvMsgDate = tvMsgDate;
  }

  @NonNull
  public static ItemDisappearMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisappearMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDisappearMsgBinding>inflateInternal(inflater, R.layout.item_disappear_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisappearMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDisappearMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDisappearMsgBinding>inflateInternal(inflater, R.layout.item_disappear_msg, null, false, component);
  }

  public static ItemDisappearMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisappearMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating, so the view passed in must be that layout's
    // root.
    return (ItemDisappearMsgBinding)bind(component, view, R.layout.item_disappear_msg);
  }
}
