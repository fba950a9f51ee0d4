/*
 * Holds typed references to the views of the selected-media item: a RelativeLayout container plus
 * three nested bindings, one each for the audio, images and video sub-layouts. Callers get an
 * instance in one of two ways: inflate builds the item_for_selected_media layout, and bind wraps a
 * view already built from it. The short overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which hand the work to ViewDataBinding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForSelectedMediaBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMediaSelected;

  /**
   * Nested bindings reach into each sub-layout's own views, so the video part's cancel icon is
   * selectedVideoHolder.ivCancel rather than a field on this class.
   */
  @NonNull
  public final ItemForSelectedAudioBinding selectedAudioHolder;

  @NonNull
  public final ItemForSelectedImagesBinding selectedImagesHolder;

  @NonNull
  public final ItemForSelectedVideoBinding selectedVideoHolder;

  protected ItemForSelectedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMediaSelected, ItemForSelectedAudioBinding selectedAudioHolder,
      ItemForSelectedImagesBinding selectedImagesHolder,
      ItemForSelectedVideoBinding selectedVideoHolder) {
    // The superclass keeps the component, the root view and the count of observed local fields;
    // the view fields below are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMediaSelected = rlMediaSelected;
    this.selectedAudioHolder = selectedAudioHolder;
    this.selectedImagesHolder = selectedImagesHolder;
    this.selectedVideoHolder = selectedVideoHolder;
  }

  @NonNull
  public static ItemForSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_for_selected_media; with attachToRoot true the new view is added to root,
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ItemForSelectedMediaBinding>inflateInternal(inflater, R.layout.item_for_selected_media, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemForSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached, and LayoutInflater
    // applies no parent layout parameters to it.
    return ViewDataBinding.<ItemForSelectedMediaBinding>inflateInternal(inflater, R.layout.item_for_selected_media, null, false, bindingComponent);
  }

  @NonNull
  public static ItemForSelectedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemForSelectedMediaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast assumes
    // the view came from item_for_selected_media.
    return (ItemForSelectedMediaBinding)bind(bindingComponent, view, R.layout.item_for_selected_media);
  }
}
