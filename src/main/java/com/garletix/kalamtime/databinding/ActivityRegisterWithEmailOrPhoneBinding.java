/*
 * Declares the typed view holder for the register-with-email-or-phone layout, with one final
 * reference for each view that has an id; each reference is set once in the protected constructor
 * and never reassigned. Callers get an instance from the static inflate or bind factories, each of
 * which hands R.layout.activity_register_with_email_or_phone to the data binding library. The
 * library then builds the concrete subclass that fills these fields from the view tree. The
 * overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.garletix.kalamtime.R;

public abstract class ActivityRegisterWithEmailOrPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEmail;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPhone;

  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPasswordVisible;

  @NonNull
  public final LinearLayoutCompat layEmail;

  @NonNull
  public final LinearLayoutCompat layPhone;

  @NonNull
  public final LinearLayout llBackToLoginSignup;

  @NonNull
  public final LinearLayoutCompat llPasswordVisible;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final AppCompatTextView tvKalamTitle;

  /**
   * Despite its tv prefix this holds a CountryCodePicker, so code that uses it must go through
   * that widget's own API rather than a text view's.
   */
  @NonNull
  public final CountryCodePicker tvPhoneCode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvPrompt1;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The arguments are positional and several share a type (three AppCompatButton, two
   * AppCompatEditText), so a subclass that swaps two of them still compiles but wires the wrong
   * widget to the field.
   */
  protected ActivityRegisterWithEmailOrPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEmail, AppCompatButton btnNext,
      AppCompatButton btnPhone, AutoCompleteTextView etEmail, AppCompatEditText etPassword,
      AppCompatEditText etPhone, AppCompatImageView ivLogo, AppCompatImageView ivPasswordVisible,
      LinearLayoutCompat layEmail, LinearLayoutCompat layPhone, LinearLayout llBackToLoginSignup,
      LinearLayoutCompat llPasswordVisible, RelativeLayout rlPassword,
      AppCompatTextView tvKalamTitle, CountryCodePicker tvPhoneCode, TextView tvPrivacyPolicy,
      AppCompatTextView tvPrompt1, AppCompatTextView tvResendCode, AppCompatTextView tvWelcome,
      View view) {
    // A local field count of zero means the base class sets up no per-field listener slots,
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.btnNext = btnNext;
    this.btnPhone = btnPhone;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivPasswordVisible = ivPasswordVisible;
    this.layEmail = layEmail;
    this.layPhone = layPhone;
    this.llBackToLoginSignup = llBackToLoginSignup;
    this.llPasswordVisible = llPasswordVisible;
    this.rlPassword = rlPassword;
    this.tvKalamTitle = tvKalamTitle;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrompt1 = tvPrompt1;
    this.tvResendCode = tvResendCode;
    this.tvWelcome = tvWelcome;
    this.view = view;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to root or only
   * takes its layout params, as with LayoutInflater.
   */
  @NonNull
  public static ActivityRegisterWithEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterWithEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding that the
    // library created for it, typed as this class.
    return ViewDataBinding.<ActivityRegisterWithEmailOrPhoneBinding>inflateInternal(inflater, R.layout.activity_register_with_email_or_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterWithEmailOrPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterWithEmailOrPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates the view detached, so the caller must add getRoot()
    // to its own hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityRegisterWithEmailOrPhoneBinding>inflateInternal(inflater, R.layout.activity_register_with_email_or_phone, null, false, component);
  }

  /**
   * Expects a view that was already inflated from this layout; the library supplies the component.
   */
  @NonNull
  public static ActivityRegisterWithEmailOrPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterWithEmailOrPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning the binding it registered for this layout id.
    return (ActivityRegisterWithEmailOrPhoneBinding)bind(component, view, R.layout.activity_register_with_email_or_phone);
  }
}
