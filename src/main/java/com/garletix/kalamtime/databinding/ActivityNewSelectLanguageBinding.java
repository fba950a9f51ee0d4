/*
 * Offers typed access to three views of R.layout.activity_new_select_language (its app bar,
 * toolbar and RecyclerView) and static factories that inflate that layout or bind an existing view
 * of it. Overloads without a component pass DataBindingUtil's default and defer to the deprecated
 * forms, which call ViewDataBinding. A subclass finds the views and passes them to the protected
 * constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

public abstract class ActivityNewSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view arrives already located and is stored once in a final field, and _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected ActivityNewSelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout header, RecyclerView rvLanguage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvLanguage = rvLanguage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewSelectLanguageBinding>inflateInternal(inflater, R.layout.activity_new_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the caller to place the view.
    return ViewDataBinding.<ActivityNewSelectLanguageBinding>inflateInternal(inflater, R.layout.activity_new_select_language, null, false, component);
  }

  @NonNull
  public static ActivityNewSelectLanguageBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSelectLanguageBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Reuses an existing view instead of inflating. The layout id selects the binding, and the
    // cast narrows it to this type.
    return (ActivityNewSelectLanguageBinding)bind(component, view, R.layout.activity_new_select_language);
  }
}
