/*
 * Exposes the eighteen views of layout_find_friend_filter_dialog as final fields, with static
 * factories that inflate that layout or bind to an existing view of it. Among them are two
 * com.hbb20.CountryCodePicker widgets, a phone number edit text, five image buttons, six
 * containers, two buttons and one text view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_find_friend_filter_dialog, and both bind
 * overloads cast the inherited bind result. A subclass must supply every view, in the
 * constructor's parameter order.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.garletix.kalamtime.R;

public abstract class LayoutFindFriendFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDone;

  /**
   * This is a com.hbb20.CountryCodePicker, so the selected country is read through that widget's
   * API and not from text.
   */
  @NonNull
  public final CountryCodePicker ccpCountry;

  /**
   * An AppCompatEditText, so the entered number is read with getText(), which returns an Editable
   * rather than a String.
   */
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageButton ivCountryTick;

  @NonNull
  public final AppCompatImageButton ivEmailTick;

  @NonNull
  public final AppCompatImageButton ivFirstNameTick;

  @NonNull
  public final AppCompatImageButton ivPhoneNumTick;

  @NonNull
  public final AppCompatImageButton ivUserNameTick;

  /**
   * Also a LinearLayout, like the laySelect containers, and separate from layPhoneNumber.
   */
  @NonNull
  public final LinearLayout layCcp;

  /**
   * Unlike the other containers, this one is a LinearLayoutCompat rather than a LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat layPhoneNumber;

  @NonNull
  public final LinearLayout laySelectCountry;

  @NonNull
  public final LinearLayout laySelectEmail;

  @NonNull
  public final LinearLayout laySelectFirstName;

  @NonNull
  public final LinearLayout laySelectPhoneNum;

  @NonNull
  public final LinearLayout laySelectUserName;

  /**
   * Despite the tv prefix, this is a CountryCodePicker and not a text view, so it has to be
   * handled through the picker API.
   */
  @NonNull
  public final CountryCodePicker tvPhoneCode;

  /**
   * The only plain text field in this layout.
   */
  @NonNull
  public final AppCompatTextView tvPhoneContacts;

  /**
   * Eighteen view arguments follow the base arguments, and their order fixes which field each one
   * fills. A mismatch between this order and the subclass's order swaps references without a
   * compile error when the types agree, as with the five AppCompatImageButtons.
   */
  protected LayoutFindFriendFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnDone,
      CountryCodePicker ccpCountry, AppCompatEditText etPhone, AppCompatImageButton ivCountryTick,
      AppCompatImageButton ivEmailTick, AppCompatImageButton ivFirstNameTick,
      AppCompatImageButton ivPhoneNumTick, AppCompatImageButton ivUserNameTick, LinearLayout layCcp,
      LinearLayoutCompat layPhoneNumber, LinearLayout laySelectCountry, LinearLayout laySelectEmail,
      LinearLayout laySelectFirstName, LinearLayout laySelectPhoneNum, LinearLayout laySelectUserName,
      CountryCodePicker tvPhoneCode, AppCompatTextView tvPhoneContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.ccpCountry = ccpCountry;
    this.etPhone = etPhone;
    this.ivCountryTick = ivCountryTick;
    this.ivEmailTick = ivEmailTick;
    this.ivFirstNameTick = ivFirstNameTick;
    this.ivPhoneNumTick = ivPhoneNumTick;
    this.ivUserNameTick = ivUserNameTick;
    this.layCcp = layCcp;
    this.layPhoneNumber = layPhoneNumber;
    this.laySelectCountry = laySelectCountry;
    this.laySelectEmail = laySelectEmail;
    this.laySelectFirstName = laySelectFirstName;
    this.laySelectPhoneNum = laySelectPhoneNum;
    this.laySelectUserName = laySelectUserName;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneContacts = tvPhoneContacts;
  }

  @NonNull
  public static LayoutFindFriendFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent before delegating, so this overload and the
    // four-argument overload inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFindFriendFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<LayoutFindFriendFilterDialogBinding>inflateInternal(inflater, R.layout.layout_find_friend_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFindFriendFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFindFriendFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params in the root XML are not applied until the caller
    // adds the view.
    return ViewDataBinding.<LayoutFindFriendFilterDialogBinding>inflateInternal(inflater, R.layout.layout_find_friend_filter_dialog, null, false, component);
  }

  public static LayoutFindFriendFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFindFriendFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from layout_find_friend_filter_dialog, or this cast fails at runtime.
    return (LayoutFindFriendFilterDialogBinding)bind(component, view, R.layout.layout_find_friend_filter_dialog);
  }
}
