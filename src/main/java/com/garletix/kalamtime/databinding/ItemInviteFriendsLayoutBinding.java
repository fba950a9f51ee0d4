/*
 * Gives typed access to the two views of the invite-friends item, a ConstraintLayout named main
 * and an ImageView thumbnail, as final fields filled once by the constructor. An instance comes
 * from inflating item_invite_friends_layout or from bind on a view already built from it. The
 * short overloads supply DataBindingUtil's default component and call the deprecated versions,
 * which delegate to ViewDataBinding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemInviteFriendsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView thumbnail;

  protected ItemInviteFriendsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout main, ImageView thumbnail) {
    // Stores the shared binding state in ViewDataBinding before assigning the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ItemInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_invite_friends_layout; with attachToRoot false root only lends layout
    // parameters and the view stays detached.
    return ViewDataBinding.<ItemInviteFriendsLayoutBinding>inflateInternal(inflater, R.layout.item_invite_friends_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ItemInviteFriendsLayoutBinding>inflateInternal(inflater, R.layout.item_invite_friends_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInviteFriendsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemInviteFriendsLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view built from item_invite_friends_layout; the returned binding is cast to this
    // type.
    return (ItemInviteFriendsLayoutBinding)bind(bindingComponent, view, R.layout.item_invite_friends_layout);
  }
}
