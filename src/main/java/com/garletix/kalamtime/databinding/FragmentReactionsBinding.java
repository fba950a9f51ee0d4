/*
 * Binds the reactions layout, whose one named view is a RecyclerView of users. Callers inflate the
 * layout through the static inflate overloads or wrap an inflated view with bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;

public abstract class FragmentReactionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReactionUsers;

  /**
   * Only rvReactionUsers is kept; any other views in the layout are reachable only through the
   * root view.
   */
  protected FragmentReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReactionUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReactionUsers = rvReactionUsers;
  }

  @NonNull
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root as it inflates; with false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentReactionsBinding>inflateInternal(inflater, R.layout.fragment_reactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReactionsBinding>inflateInternal(inflater, R.layout.fragment_reactions, null, false, component);
  }

  public static FragmentReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding ViewDataBinding.bind creates for the view.
    return (FragmentReactionsBinding)bind(component, view, R.layout.fragment_reactions);
  }
}
