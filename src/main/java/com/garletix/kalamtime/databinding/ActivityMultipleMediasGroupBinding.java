package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_multiple_medias_group.
 */
public abstract class ActivityMultipleMediasGroupBinding extends ViewDataBinding {
  /**
   * This is set once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  protected ActivityMultipleMediasGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityMultipleMediasGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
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
  public static ActivityMultipleMediasGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the view is not added to it.
    return ViewDataBinding.<ActivityMultipleMediasGroupBinding>inflateInternal(inflater, R.layout.activity_multiple_medias_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultipleMediasGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityMultipleMediasGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes stay unapplied until it is attached.
    return ViewDataBinding.<ActivityMultipleMediasGroupBinding>inflateInternal(inflater, R.layout.activity_multiple_medias_group, null, false, component);
  }

  public static ActivityMultipleMediasGroupBinding bind(@NonNull View view) {
    // Same as the two-argument bind, but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityMultipleMediasGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_multiple_medias_group. Otherwise the
    // returned binding does not match this cast.
    return (ActivityMultipleMediasGroupBinding)bind(component, view, R.layout.activity_multiple_medias_group);
  }
}
