package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garletix.kalamtime.R;

/**
 * Binding for the item_for_news layout; each public field is the view with the matching id,
 * resolved once when the binding is built.
 */
public abstract class ItemForNewsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivNewsImage;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final AppCompatTextView tvNewsHeader;

  @NonNull
  public final AppCompatTextView tvTimeStamp;

  /**
   * Views arrive already resolved by the generated subclass; this class only stores them, so field
   * order here must match the argument order there.
   */
  protected ItemForNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivNewsImage, ProgressBar pbLoadingImage, RelativeLayout rlItem,
      AppCompatTextView tvNewsHeader, AppCompatTextView tvTimeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
    this.pbLoadingImage = pbLoadingImage;
    this.rlItem = rlItem;
    this.tvNewsHeader = tvNewsHeader;
    this.tvTimeStamp = tvTimeStamp;
  }

  @NonNull
  public static ItemForNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one code route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default binding
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemForNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<ItemForNewsBinding>inflateInternal(inflater, R.layout.item_for_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemForNewsBinding>inflateInternal(inflater, R.layout.item_for_news, null, false, component);
  }

  public static ItemForNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_for_news; binding another layout's
    // root fails here.
    return (ItemForNewsBinding)bind(component, view, R.layout.item_for_news);
  }
}
