package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_sign_up_image_and_name.
 */
public abstract class ActivitySignUpImageAndNameBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the bindings array. It is non-null only while
   * activity_sign_up_image_and_name keeps a view with id layoutSignUp.
   */
  @NonNull
  public final LinearLayout layoutSignUp;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * The subclass passes 0 local fields, since the layout observes nothing.
   */
  protected ActivitySignUpImageAndNameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutSignUp, AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSignUp = layoutSignUp;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivitySignUpImageAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated four-argument form given the app-wide default component.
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
  public static ActivitySignUpImageAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the top element's layout_ attributes are
    // not applied.
    return ViewDataBinding.<ActivitySignUpImageAndNameBinding>inflateInternal(inflater, R.layout.activity_sign_up_image_and_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpImageAndNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivitySignUpImageAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false, so the top element's layout_
    // attributes are dropped.
    return ViewDataBinding.<ActivitySignUpImageAndNameBinding>inflateInternal(inflater, R.layout.activity_sign_up_image_and_name, null, false, component);
  }

  public static ActivitySignUpImageAndNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivitySignUpImageAndNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sign_up_image_and_name tree, or the cast
    // has no matching binding to rely on.
    return (ActivitySignUpImageAndNameBinding)bind(component, view, R.layout.activity_sign_up_image_and_name);
  }
}
