/*
 * Holds typed references to the four views of the missed-call item: a call icon, a RelativeLayout
 * container, the missed-call text and a date text. These are final fields set once by the
 * constructor. Instances come from inflate, which builds item_missed_call, or from bind, which
 * wraps a view already built from it; the short overloads add the default binding component and
 * delegate to the deprecated forms that call ViewDataBinding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemMissedCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RelativeLayout rlMissedCall;

  @NonNull
  public final TextView tvMissedCall;

  @NonNull
  public final TextView tvMsgDate;

  protected ItemMissedCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall, RelativeLayout rlMissedCall, TextView tvMissedCall, TextView tvMsgDate) {
    // ViewDataBinding keeps the component, root and observed-field count; the four views are
    // assigned after.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.rlMissedCall = rlMissedCall;
    this.tvMissedCall = tvMissedCall;
    this.tvMsgDate = tvMsgDate;
  }

  @NonNull
  public static ItemMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers pass only inflater, parent and flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_missed_call; attachToRoot true adds the view to root, false returns it
    // detached but laid out for root.
    return ViewDataBinding.<ItemMissedCallBinding>inflateInternal(inflater, R.layout.item_missed_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMissedCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMissedCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the caller receives a detached view.
    return ViewDataBinding.<ItemMissedCallBinding>inflateInternal(inflater, R.layout.item_missed_call, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMissedCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemMissedCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_missed_call, whose layout id is passed to
    // look up the binding.
    return (ItemMissedCallBinding)bind(bindingComponent, view, R.layout.item_missed_call);
  }
}
