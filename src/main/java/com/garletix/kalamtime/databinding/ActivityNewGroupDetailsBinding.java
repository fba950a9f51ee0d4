/*
 * Gives typed access to eight views of R.layout.activity_new_group_details, two of them
 * CircleImageView widgets from the de.hdodenhof library. Instances come from the static factories,
 * which inflate the layout or bind a view already showing it, passing the default component when
 * the caller gives none. The protected constructor receives each view already located by a
 * subclass and stores it in a public final field, so the references stay fixed for the binding's
 * lifetime.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNewGroupDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivGroup;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout layToolBar;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final FrameLayout mainFramelayoutTitle;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivGroup and ivProfile share a type, so swapping them here would still compile but bind each
   * field to the other view. Arguments must follow this parameter order.
   */
  protected ActivityNewGroupDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivGroup, CircleImageView ivProfile,
      LinearLayout layToolBar, AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
      FrameLayout mainFramelayoutTitle, Toolbar mainToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroup = ivGroup;
    this.ivProfile = ivProfile;
    this.layToolBar = layToolBar;
    this.mainAppbar = mainAppbar;
    this.mainCollapsing = mainCollapsing;
    this.mainFramelayoutTitle = mainFramelayoutTitle;
    this.mainToolbar = mainToolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNewGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works the same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged, and a null root with true has nothing to
    // attach to.
    return ViewDataBinding.<ActivityNewGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_new_group_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent and no attaching.
    return ViewDataBinding.<ActivityNewGroupDetailsBinding>inflateInternal(inflater, R.layout.activity_new_group_details, null, false, component);
  }

  @NonNull
  public static ActivityNewGroupDetailsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupDetailsBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Binds an already inflated view rather than inflating one. The layout id tells
    // ViewDataBinding which binding to build, and the cast narrows the result to it.
    return (ActivityNewGroupDetailsBinding)bind(component, view, R.layout.activity_new_group_details);
  }
}
