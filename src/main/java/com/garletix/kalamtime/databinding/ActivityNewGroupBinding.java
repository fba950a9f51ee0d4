/*
 * Holds typed references to the seven views of R.layout.activity_new_group and creates instances
 * either by inflating that layout or by binding a view that already shows it. The non-deprecated
 * factories fill in DataBindingUtil's default component and call the deprecated overloads, which
 * reach ViewDataBinding. A subclass locates each view and passes it to the protected constructor,
 * and the public final fields never change after that.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

public abstract class ActivityNewGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final AppCompatImageButton ivCreateGroup;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvForContacts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactSize;

  @NonNull
  public final TextView tvNew;

  /**
   * The views arrive already found. _localFieldCount is the number of observable fields the
   * subclass tracks, and it is passed to ViewDataBinding unchanged.
   */
  protected ActivityNewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout header, AppCompatImageButton ivCreateGroup, ProgressBar pbCenter,
      RecyclerView rvForContacts, Toolbar toolbar, TextView tvContactSize, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivCreateGroup = ivCreateGroup;
    this.pbCenter = pbCenter;
    this.rvForContacts = rvForContacts;
    this.toolbar = toolbar;
    this.tvContactSize = tvContactSize;
    this.tvNew = tvNew;
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityNewGroupBinding>inflateInternal(inflater, R.layout.activity_new_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached, without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityNewGroupBinding>inflateInternal(inflater, R.layout.activity_new_group, null, false, component);
  }

  @NonNull
  public static ActivityNewGroupBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Binds an existing hierarchy instead of inflating one, and the cast narrows the base-class
    // result to this type.
    return (ActivityNewGroupBinding)bind(component, view, R.layout.activity_new_group);
  }
}
