/*
 * Holds final references to fifteen views of the activity_recover layout, among them two text
 * inputs, a spinner, a button and six text views, and creates bindings for that layout. Every
 * inflate path reaches ViewDataBinding.inflateInternal with R.layout.activity_recover, and every
 * bind path reaches ViewDataBinding.bind with the same ID. When no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. The root view is not one of these fields;
 * the implementation keeps it privately.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ActivityRecoverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText etSecurityAnswer;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivUsernameCheck;

  @NonNull
  public final RelativeLayout llQuestion;

  @NonNull
  public final RelativeLayout rlUsername;

  @NonNull
  public final AppCompatSpinner spinnerFirstQuestion;

  @NonNull
  public final AppCompatTextView tvKalamTitle;

  @NonNull
  public final AppCompatTextView tvPrompt1;

  @NonNull
  public final AppCompatTextView tvPrompt3;

  @NonNull
  public final AppCompatTextView tvPrompt4;

  @NonNull
  public final AppCompatTextView tvUsernameValidationPrompt;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Six parameters share AppCompatTextView, and two each share AppCompatEditText,
   * AppCompatImageView and RelativeLayout, so a wrong order still compiles. The order must match
   * the slot-to-field casts in the implementation.
   */
  protected ActivityRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarLayout, AppCompatButton btnNext, AppCompatEditText etSecurityAnswer,
      AppCompatEditText etUsername, AppCompatImageView ivLogo, AppCompatImageView ivUsernameCheck,
      RelativeLayout llQuestion, RelativeLayout rlUsername, AppCompatSpinner spinnerFirstQuestion,
      AppCompatTextView tvKalamTitle, AppCompatTextView tvPrompt1, AppCompatTextView tvPrompt3,
      AppCompatTextView tvPrompt4, AppCompatTextView tvUsernameValidationPrompt,
      AppCompatTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.etSecurityAnswer = etSecurityAnswer;
    this.etUsername = etUsername;
    this.ivLogo = ivLogo;
    this.ivUsernameCheck = ivUsernameCheck;
    this.llQuestion = llQuestion;
    this.rlUsername = rlUsername;
    this.spinnerFirstQuestion = spinnerFirstQuestion;
    this.tvKalamTitle = tvKalamTitle;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt3 = tvPrompt3;
    this.tvPrompt4 = tvPrompt4;
    this.tvUsernameValidationPrompt = tvUsernameValidationPrompt;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ActivityRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the actual inflation, and the non-deprecated ones only reach
    // them.
    return ViewDataBinding.<ActivityRecoverBinding>inflateInternal(inflater, R.layout.activity_recover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation as the four-argument overload, with root null and attachToRoot
    // false.
    return ViewDataBinding.<ActivityRecoverBinding>inflateInternal(inflater, R.layout.activity_recover, null, false, component);
  }

  public static ActivityRecoverBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_recover layout.
    return (ActivityRecoverBinding)bind(component, view, R.layout.activity_recover);
  }
}
