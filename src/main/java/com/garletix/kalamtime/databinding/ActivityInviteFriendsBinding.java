/*
 * Holds typed references to the app bar, toolbar, three RecyclerViews and four text views of
 * R.layout.activity_invite_friends, so callers reach them without findViewById. Static inflate
 * methods build the tree and bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. The final fields are set
 * only through the protected constructor that a concrete subclass calls.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

public abstract class ActivityInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The three lists are separate views, and each shows items only once its own adapter is set.
   */
  @NonNull
  public final RecyclerView rvInviteByEmail;

  @NonNull
  public final RecyclerView rvInviteByMessage;

  @NonNull
  public final RecyclerView rvInviteBySocialRecycler;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReward;

  /**
   * Parameters follow alphabetical field order and are stored as given. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView rvInviteByEmail, RecyclerView rvInviteByMessage,
      RecyclerView rvInviteBySocialRecycler, TextView textView2, TextView textView3,
      TextView textView5, Toolbar toolbar, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rvInviteByEmail = rvInviteByEmail;
    this.rvInviteByMessage = rvInviteByMessage;
    this.rvInviteBySocialRecycler = rvInviteBySocialRecycler;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvReward = tvReward;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root, if given, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the invite layout by resource id through inflateInternal and returns its binding
    // typed as this class.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityInviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, component);
  }

  public static ActivityInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of the invite layout. The general ViewDataBinding.bind
    // result is narrowed by the cast.
    return (ActivityInviteFriendsBinding)bind(component, view, R.layout.activity_invite_friends);
  }
}
