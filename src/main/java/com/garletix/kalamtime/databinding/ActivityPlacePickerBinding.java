/*
 * Exposes the eight named views of the activity_place_picker layout as final fields and creates
 * bindings for that layout. Inflation and binding both go through ViewDataBinding with
 * R.layout.activity_place_picker. The short overloads supply the default component and defer to
 * the deprecated ones. The protected constructor takes the views in a fixed order and stores each
 * one exactly once.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPlacePickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMap;

  /**
   * header is typed AppBarLayout here, while the open-media binding's header is a RelativeLayout.
   * Code shared between these screens cannot treat the two fields as the same type.
   */
  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final CircleImageView ivPlaceImage;

  @NonNull
  public final LinearLayout lvLiveLocation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPlaceName;

  /**
   * Views are matched by position, so the parameter order must match the code that constructs this
   * class. flMap comes first and tvPlaceName last.
   */
  protected ActivityPlacePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMap, AppBarLayout header, CircleImageView ivPlaceImage,
      LinearLayout lvLiveLocation, ProgressBar progressBar, RecyclerView rvPlaces, Toolbar toolbar,
      AppCompatTextView tvPlaceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.header = header;
    this.ivPlaceImage = ivPlaceImage;
    this.lvLiveLocation = lvLiveLocation;
    this.progressBar = progressBar;
    this.rvPlaces = rvPlaces;
    this.toolbar = toolbar;
    this.tvPlaceName = tvPlaceName;
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlacePickerBinding>inflateInternal(inflater, R.layout.activity_place_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation as the four-argument overload, with root null and attachToRoot
    // false.
    return ViewDataBinding.<ActivityPlacePickerBinding>inflateInternal(inflater, R.layout.activity_place_picker, null, false, component);
  }

  public static ActivityPlacePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlacePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_place_picker layout for the cast to hold.
    return (ActivityPlacePickerBinding)bind(component, view, R.layout.activity_place_picker);
  }
}
