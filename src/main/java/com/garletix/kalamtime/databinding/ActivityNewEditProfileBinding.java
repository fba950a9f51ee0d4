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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.garletix.kalamtime.R;

/**
 * Binding for activity_new_edit_profile; its views are resolved by ActivityNewEditProfileBindingImpl.
 */
public abstract class ActivityNewEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAboutMe;

  @NonNull
  public final AppCompatEditText etDisplayName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat layTakePic;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final CountryCodePicker tvPhoneCode;

  @NonNull
  public final AppCompatButton tvSave;

  /**
   * Nine views arrive in a fixed order. Four of them are AppCompatEditText, so swapping two of
   * those still compiles but stores each view in the wrong field. Callers must keep this order.
   */
  protected ActivityNewEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etAboutMe, AppCompatEditText etDisplayName, AppCompatEditText etEmail, AppCompatEditText etPhone, AppCompatImageView ivProfile, LinearLayoutCompat layTakePic, LinearLayout llPhoneCode, CountryCodePicker tvPhoneCode, AppCompatButton tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAboutMe = etAboutMe;
    this.etDisplayName = etDisplayName;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivProfile = ivProfile;
    this.layTakePic = layTakePic;
    this.llPhoneCode = llPhoneCode;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityNewEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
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
  public static ActivityNewEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the view is not added to it.
    return ViewDataBinding.<ActivityNewEditProfileBinding>inflateInternal(inflater, R.layout.activity_new_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityNewEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root are not applied until the view is
    // attached.
    return ViewDataBinding.<ActivityNewEditProfileBinding>inflateInternal(inflater, R.layout.activity_new_edit_profile, null, false, component);
  }

  public static ActivityNewEditProfileBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityNewEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_edit_profile. Otherwise the binding
    // found for it does not match this cast.
    return (ActivityNewEditProfileBinding)bind(component, view, R.layout.activity_new_edit_profile);
  }
}
