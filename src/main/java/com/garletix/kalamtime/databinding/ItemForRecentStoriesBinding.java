package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_for_recent_stories; every field is a non-null view taken from that layout.
 */
public abstract class ItemForRecentStoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout lvRecentStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores views resolved by the generated subclass; the root LinearLayout is passed in as
   * lvRecentStatus, so that field is also the binding root.
   */
  protected ItemForRecentStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStatus, CircleImageView ivUserImage, LinearLayout lvRecentStatus,
      TextView tvDate, TextView tvName, TextView tvStatus, TextView tvStatusTitle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.ivUserImage = ivUserImage;
    this.lvRecentStatus = lvRecentStatus;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemForRecentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if bindingComponent is not required.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default binding
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemForRecentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root must be non-null to receive the views.
    return ViewDataBinding.<ItemForRecentStoriesBinding>inflateInternal(inflater, R.layout.item_for_recent_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForRecentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
   * if bindingComponent is not required.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForRecentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params the parent would supply are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ItemForRecentStoriesBinding>inflateInternal(inflater, R.layout.item_for_recent_stories, null, false, component);
  }

  public static ItemForRecentStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   *
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForRecentStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_for_recent_stories.
    return (ItemForRecentStoriesBinding)bind(component, view, R.layout.item_for_recent_stories);
  }
}
