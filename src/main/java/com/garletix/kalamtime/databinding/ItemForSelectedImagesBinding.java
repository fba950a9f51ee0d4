package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for item_for_selected_images; fields are the cancel icon, selected image and its
 * container.
 */
public abstract class ItemForSelectedImagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivSelectedImages;

  @NonNull
  public final RelativeLayout llSelectedImage;

  /**
   * Stores views resolved by the generated subclass in its argument order.
   */
  protected ItemForSelectedImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCancel, AppCompatImageView ivSelectedImages,
      RelativeLayout llSelectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivSelectedImages = ivSelectedImages;
    this.llSelectedImage = llSelectedImage;
  }

  @NonNull
  public static ItemForSelectedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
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
  public static ItemForSelectedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true.
    return ViewDataBinding.<ItemForSelectedImagesBinding>inflateInternal(inflater, R.layout.item_for_selected_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForSelectedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no parent layout params.
    return ViewDataBinding.<ItemForSelectedImagesBinding>inflateInternal(inflater, R.layout.item_for_selected_images, null, false, component);
  }

  public static ItemForSelectedImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForSelectedImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless the view came from item_for_selected_images.
    return (ItemForSelectedImagesBinding)bind(component, view, R.layout.item_for_selected_images);
  }
}
