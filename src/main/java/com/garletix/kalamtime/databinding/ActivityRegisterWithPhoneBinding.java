/*
 * Declares the typed view holder for the register-with-phone layout, made up of seven final
 * references: a country picker and its container, three TextInputEditText fields, a
 * TextInputLayout and a MaterialButton. The static inflate and bind factories pass
 * R.layout.activity_register_with_phone to the data binding library, which builds the concrete
 * subclass that fills these fields through the protected constructor. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.garletix.kalamtime.R;

public abstract class ActivityRegisterWithPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final CountryCodePicker ccpCountry;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LinearLayout layCcpCountry;

  /**
   * Its field name does not follow the layout id, which is text_input_layout.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Despite its tv prefix this is an editable TextInputEditText.
   */
  @NonNull
  public final TextInputEditText tvCountryCode;

  /**
   * Three arguments share the TextInputEditText type, so their order must match the subclass call;
   * a swap still compiles.
   */
  protected ActivityRegisterWithPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, CountryCodePicker ccpCountry,
      TextInputEditText etPassword, TextInputEditText etPhone, LinearLayout layCcpCountry,
      TextInputLayout textInputLayout, TextInputEditText tvCountryCode) {
    // A local field count of zero sets up no listener slots, because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ccpCountry = ccpCountry;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.layCcpCountry = layCcpCountry;
    this.textInputLayout = textInputLayout;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivityRegisterWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes root's layout params but is not
    // added to it.
    return ViewDataBinding.<ActivityRegisterWithPhoneBinding>inflateInternal(inflater, R.layout.activity_register_with_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterWithPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityRegisterWithPhoneBinding>inflateInternal(inflater, R.layout.activity_register_with_phone, null, false, component);
  }

  @NonNull
  public static ActivityRegisterWithPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterWithPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (ActivityRegisterWithPhoneBinding)bind(component, view, R.layout.activity_register_with_phone);
  }
}
