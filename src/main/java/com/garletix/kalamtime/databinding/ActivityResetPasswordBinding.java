/*
 * Holds typed, non-null references to the twenty views of activity_reset_password and offers
 * factory methods that create the binding. The views include email and username recovery buttons,
 * phone and email inputs, two expandable sections, a country code picker and several icons and
 * labels. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_reset_password. The two-argument and three-argument forms first fill in
 * DataBindingUtil's default component. bind attaches a binding to an already inflated view through
 * the same layout id. The views themselves come from a subclass, which passes them to the
 * protected constructor in its fixed parameter order.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import net.cachapa.expandablelayout.ExpandableLayout;
import com.garletix.kalamtime.R;

/**
 * Binding for activity_reset_password; its views are resolved by ActivityResetPasswordBindingImpl.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * The name says app bar, but the type is a ConstraintLayout, so code that expects an
   * AppBarLayout cannot use it directly.
   */
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnRecoverEmail;

  @NonNull
  public final AppCompatButton btnRecoverUserName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etUserEmail;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library, and the email recovery
   * section opens and closes through it.
   */
  @NonNull
  public final ExpandableLayout expandLayEmail;

  @NonNull
  public final ExpandableLayout expandLayUserName;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRecoverEmail;

  @NonNull
  public final AppCompatImageView ivRecoverUserName;

  @NonNull
  public final LinearLayoutCompat layPhone;

  @NonNull
  public final LinearLayout layRecoverEmail;

  @NonNull
  public final LinearLayout layRecoverPhone;

  @NonNull
  public final LinearLayout layRecoverUserName;

  @NonNull
  public final LinearLayout llBackToLogin;

  @NonNull
  public final AppCompatTextView tvKalamTitle;

  /**
   * The name starts with tv, yet the type is a CountryCodePicker from the hbb20 library, not a
   * text view.
   */
  @NonNull
  public final CountryCodePicker tvPhoneCode;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * A plain View with the id view, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Each argument is stored in the field of the same name after the superclass records the
   * component, the root and the number of observed fields. The order of the parameters is the
   * contract with the subclass that supplies the views.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout appBarLayout, AppCompatButton btnRecoverEmail, AppCompatButton btnRecoverUserName, AppCompatEditText etPhone, AppCompatEditText etUserEmail, ExpandableLayout expandLayEmail, ExpandableLayout expandLayUserName, AppCompatImageView ivLogo, AppCompatImageView ivRecoverEmail, AppCompatImageView ivRecoverUserName, LinearLayoutCompat layPhone, LinearLayout layRecoverEmail, LinearLayout layRecoverPhone, LinearLayout layRecoverUserName, LinearLayout llBackToLogin, AppCompatTextView tvKalamTitle, CountryCodePicker tvPhoneCode, AppCompatTextView tvResendCode, AppCompatTextView tvWelcome, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnRecoverEmail = btnRecoverEmail;
    this.btnRecoverUserName = btnRecoverUserName;
    this.etPhone = etPhone;
    this.etUserEmail = etUserEmail;
    this.expandLayEmail = expandLayEmail;
    this.expandLayUserName = expandLayUserName;
    this.ivLogo = ivLogo;
    this.ivRecoverEmail = ivRecoverEmail;
    this.ivRecoverUserName = ivRecoverUserName;
    this.layPhone = layPhone;
    this.layRecoverEmail = layRecoverEmail;
    this.layRecoverPhone = layRecoverPhone;
    this.layRecoverUserName = layRecoverUserName;
    this.llBackToLogin = llBackToLogin;
    this.tvKalamTitle = tvKalamTitle;
    this.tvPhoneCode = tvPhoneCode;
    this.tvResendCode = tvResendCode;
    this.tvWelcome = tvWelcome;
    this.view = view;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot behave as they do in
   * LayoutInflater.inflate: with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass a component explicitly. It inflates the fixed layout and returns
    // the binding that inflateInternal creates for it.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the library can create the binding for that layout, then
    // narrows the result to this type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
