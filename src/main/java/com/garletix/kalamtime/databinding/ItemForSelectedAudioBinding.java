package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for item_for_selected_audio; fields are the cancel icon, image and container views of
 * that layout.
 */
public abstract class ItemForSelectedAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlAudio;

  /**
   * Stores views resolved by the generated subclass in the order it passes them.
   */
  protected ItemForSelectedAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, ImageView ivImage, RelativeLayout rlAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.rlAudio = rlAudio;
  }

  @NonNull
  public static ItemForSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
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
  public static ItemForSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root, so root must be non-null then.
    return ViewDataBinding.<ItemForSelectedAudioBinding>inflateInternal(inflater, R.layout.item_for_selected_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForSelectedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemForSelectedAudioBinding>inflateInternal(inflater, R.layout.item_for_selected_audio, null, false, component);
  }

  public static ItemForSelectedAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForSelectedAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from item_for_selected_audio.
    return (ItemForSelectedAudioBinding)bind(component, view, R.layout.item_for_selected_audio);
  }
}
