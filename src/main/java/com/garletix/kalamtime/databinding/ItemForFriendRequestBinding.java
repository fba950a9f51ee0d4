/*
 * Exposes the eight views of a friend-request row as final fields, set once in the protected
 * constructor. The holder is created by inflating R.layout.item_for_friend_request or by binding a
 * view that came from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final CardView connectCard;

  @NonNull
  public final CircleImageView ivFriend;

  @NonNull
  public final LinearLayout llIgnore;

  @NonNull
  public final LinearLayout rlRequest;

  @NonNull
  public final AppCompatTextView tvFriendName;

  @NonNull
  public final AppCompatTextView tvFriendNumber;

  @NonNull
  public final AppCompatTextView tvIgnore;

  /**
   * A subclass must supply the views in exactly this order, alphabetical by field name, each
   * already cast to the declared type.
   */
  protected ItemForFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConnect, CardView connectCard, CircleImageView ivFriend, LinearLayout llIgnore,
      LinearLayout rlRequest, AppCompatTextView tvFriendName, AppCompatTextView tvFriendNumber,
      AppCompatTextView tvIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.connectCard = connectCard;
    this.ivFriend = ivFriend;
    this.llIgnore = llIgnore;
    this.rlRequest = rlRequest;
    this.tvFriendName = tvFriendName;
    this.tvFriendNumber = tvFriendNumber;
    this.tvIgnore = tvIgnore;
  }

  @NonNull
  public static ItemForFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root at once; when false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this class to one layout. inflateInternal inflates it and returns
    // the binding attached to its root view.
    return ViewDataBinding.<ItemForFriendRequestBinding>inflateInternal(inflater, R.layout.item_for_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached row with no parent to resolve its layout
    // parameters.
    return ViewDataBinding.<ItemForFriendRequestBinding>inflateInternal(inflater, R.layout.item_for_friend_request, null, false, component);
  }

  public static ItemForFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_for_friend_request inflation.
    return (ItemForFriendRequestBinding)bind(component, view, R.layout.item_for_friend_request);
  }
}
