/*
 * Holds typed references to five views of R.layout.activity_new_welcome, including a
 * MaterialButton, and creates instances by inflating that layout or binding a view already
 * inflated from it. The component-free factories supply DataBindingUtil's default component and
 * call the deprecated overloads, which reach ViewDataBinding. A subclass passes the located views
 * to the protected constructor, and the public final fields keep them unchanged.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garletix.kalamtime.R;

public abstract class ActivityNewWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvKalamTitle;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMeetPeople;

  /**
   * tvLanguage and tvMeetPeople are both TextView, so swapping their arguments still compiles yet
   * binds each field to the other view.
   */
  protected ActivityNewWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, AppCompatImageView ivLogo, AppCompatTextView tvKalamTitle,
      TextView tvLanguage, TextView tvMeetPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivLogo = ivLogo;
    this.tvKalamTitle = tvKalamTitle;
    this.tvLanguage = tvLanguage;
    this.tvMeetPeople = tvMeetPeople;
  }

  @NonNull
  public static ActivityNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, only root's
    // layout parameters are borrowed.
    return ViewDataBinding.<ActivityNewWelcomeBinding>inflateInternal(inflater, R.layout.activity_new_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ActivityNewWelcomeBinding>inflateInternal(inflater, R.layout.activity_new_welcome, null, false, component);
  }

  @NonNull
  public static ActivityNewWelcomeBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewWelcomeBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Wraps an already inflated hierarchy, and the cast narrows the base-class result to this
    // type.
    return (ActivityNewWelcomeBinding)bind(component, view, R.layout.activity_new_welcome);
  }
}
