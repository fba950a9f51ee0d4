/*
 * Gives typed access to the views of R.layout.prac through 22 final view fields, each set once by
 * the constructor. Static inflate and bind methods build an instance from a LayoutInflater or from
 * a view that is already inflated. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and hand off to the overloads that take one. Every path
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The class is abstract, so a concrete subclass has to find the views and pass them to the
 * constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.garletix.kalamtime.R;

public abstract class PracBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnGoogle;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayoutCompat btnWithPosh;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatImageView hidePassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivPoshProfile;

  /**
   * kalamLay is the ConstraintLayout one level inside the layout, not the root itself; the root
   * RelativeLayout is reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout kalamLay;

  @NonNull
  public final LinearLayout llForgotPass;

  @NonNull
  public final LinearLayoutCompat llPasswordVisible;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final AppCompatTextView tvKalamTitle;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Typed as a CountryCodePicker from com.hbb20 rather than a text view, so callers work with that
   * picker's own API on this field.
   */
  @NonNull
  public final CountryCodePicker tvPhoneCode;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * view and viewTerms are plain View fields, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTerms;

  /**
   * Parameters come in the same alphabetical order as the fields, and each one is stored
   * unchanged. A subclass must pass them in exactly this order: several neighbours share a type,
   * for example tvResendCode, tvSignUp and tvWelcome as AppCompatTextView, so a swap would still
   * compile but put the wrong view in a field.
   */
  protected PracBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnGoogle, AppCompatButton btnLogin, LinearLayoutCompat btnWithPosh,
      AppCompatEditText etPass, AppCompatEditText etUsername, AppCompatImageView hidePassword,
      AppCompatImageView ivLogo, ImageView ivPoshProfile, ConstraintLayout kalamLay,
      LinearLayout llForgotPass, LinearLayoutCompat llPasswordVisible, LinearLayout llTitle,
      RelativeLayout rlPassword, TextView tvContinue, AppCompatTextView tvKalamTitle,
      TextView tvLanguage, CountryCodePicker tvPhoneCode, AppCompatTextView tvResendCode,
      AppCompatTextView tvSignUp, AppCompatTextView tvWelcome, View view, View viewTerms) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnWithPosh = btnWithPosh;
    this.etPass = etPass;
    this.etUsername = etUsername;
    this.hidePassword = hidePassword;
    this.ivLogo = ivLogo;
    this.ivPoshProfile = ivPoshProfile;
    this.kalamLay = kalamLay;
    this.llForgotPass = llForgotPass;
    this.llPasswordVisible = llPasswordVisible;
    this.llTitle = llTitle;
    this.rlPassword = rlPassword;
    this.tvContinue = tvContinue;
    this.tvKalamTitle = tvKalamTitle;
    this.tvLanguage = tvLanguage;
    this.tvPhoneCode = tvPhoneCode;
    this.tvResendCode = tvResendCode;
    this.tvSignUp = tvSignUp;
    this.tvWelcome = tvWelcome;
    this.view = view;
    this.viewTerms = viewTerms;
  }

  @NonNull
  public static PracBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component from DataBindingUtil's default rather than one supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.prac through DataBindingUtil, which builds the binding for
    // that layout; the type argument only fixes the return type.
    return ViewDataBinding.<PracBinding>inflateInternal(inflater, R.layout.prac, root, attachToRoot, component);
  }

  @NonNull
  public static PracBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view has no parent and takes no
    // layout params from one; the caller has to add getRoot() to a view tree itself.
    return ViewDataBinding.<PracBinding>inflateInternal(inflater, R.layout.prac, null, false, component);
  }

  public static PracBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PracBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view from the layout id; the cast to PracBinding holds
    // only for a view inflated from R.layout.prac.
    return (PracBinding)bind(component, view, R.layout.prac);
  }
}
