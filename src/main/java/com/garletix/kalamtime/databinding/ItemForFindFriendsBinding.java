/*
 * Holds typed references to the four views of the find-friends row. It is built either by
 * inflating R.layout.item_for_find_friends or by wrapping a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with a component, which is
 * DataBindingUtil's default one when none is given.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForFindFriendsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Subclasses pass views already cast, in this parameter order (alphabetical by field name).
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemForFindFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, RelativeLayout rlItem, AppCompatTextView tvLocation,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlItem = rlItem;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemForFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForFindFriendsBinding>inflateInternal(inflater, R.layout.item_for_find_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate a detached row whose root layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ItemForFindFriendsBinding>inflateInternal(inflater, R.layout.item_for_find_friends, null, false, component);
  }

  public static ItemForFindFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForFindFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_for_find_friends inflation.
    return (ItemForFindFriendsBinding)bind(component, view, R.layout.item_for_find_friends);
  }
}
