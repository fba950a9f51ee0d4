/*
 * Abstract binding for the call-settings layout that exposes thirteen views as public final
 * fields: four ConstraintLayouts, four AppCompatImageViews, four AppCompatTextViews and a Toolbar.
 * A subclass finds the views and passes them to the protected constructor in a fixed positional
 * order. The static inflate methods create the view tree through ViewDataBinding.inflateInternal,
 * and the bind methods attach a binding to a tree that is already inflated. Each overload that
 * takes no component fetches DataBindingUtil's default component and delegates to the deprecated
 * overload that does.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_call_settings_screen.
 */
public abstract class ActivityCallSettingsScreenBinding extends ViewDataBinding {
  /**
   * Declared as ConstraintLayout, so the subclass's cast fails at construction if the layout gives
   * this id to another view class.
   */
  @NonNull
  public final ConstraintLayout clOpt1;

  @NonNull
  public final ConstraintLayout clOpt2;

  @NonNull
  public final ConstraintLayout clOpt3;

  @NonNull
  public final ConstraintLayout clOpt4;

  @NonNull
  public final AppCompatImageView ivTick1;

  @NonNull
  public final AppCompatImageView ivTick2;

  @NonNull
  public final AppCompatImageView ivTick3;

  @NonNull
  public final AppCompatImageView ivTick4;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so code that receives it must
   * expect the androidx type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvOpt1;

  @NonNull
  public final AppCompatTextView tvOpt2;

  @NonNull
  public final AppCompatTextView tvOpt3;

  @NonNull
  public final AppCompatTextView tvOpt4;

  /**
   * Parameter order, not field order, is the contract with the subclass, which passes its slots 1
   * to 13 in exactly this sequence; swapping two parameters of the same type, such as clOpt1 and
   * clOpt2, still compiles but binds each field to the other view.
   */
  protected ActivityCallSettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOpt1, ConstraintLayout clOpt2, ConstraintLayout clOpt3, ConstraintLayout clOpt4, AppCompatImageView ivTick1, AppCompatImageView ivTick2, AppCompatImageView ivTick3, AppCompatImageView ivTick4, Toolbar toolbar, AppCompatTextView tvOpt1, AppCompatTextView tvOpt2, AppCompatTextView tvOpt3, AppCompatTextView tvOpt4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpt1 = clOpt1;
    this.clOpt2 = clOpt2;
    this.clOpt3 = clOpt3;
    this.clOpt4 = clOpt4;
    this.ivTick1 = ivTick1;
    this.ivTick2 = ivTick2;
    this.ivTick3 = ivTick3;
    this.ivTick4 = ivTick4;
    this.toolbar = toolbar;
    this.tvOpt1 = tvOpt1;
    this.tvOpt2 = tvOpt2;
    this.tvOpt3 = tvOpt3;
    this.tvOpt4 = tvOpt4;
  }

  @NonNull
  public static ActivityCallSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the LayoutInflater rule: with attachToRoot true and a non-null root, the new tree is
    // added to root; with false, root only supplies layout params.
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
  public static ActivityCallSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallSettingsScreenBinding>inflateInternal(inflater, R.layout.activity_call_settings_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallSettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to the window or
    // to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityCallSettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallSettingsScreenBinding>inflateInternal(inflater, R.layout.activity_call_settings_screen, null, false, component);
  }

  public static ActivityCallSettingsScreenBinding bind(@NonNull View view) {
    // The view must be the root of a tree already inflated from activity_call_settings_screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityCallSettingsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper, not an overload of this class,
    // so this call does not recurse.
    return (ActivityCallSettingsScreenBinding)bind(component, view, R.layout.activity_call_settings_screen);
  }
}
