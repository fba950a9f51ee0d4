package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for dialog_logout_session.
 */
public abstract class DialogLogoutSessionBinding extends ViewDataBinding {
  /**
   * The seven views below are set once in the constructor from the layout's id-mapped slots and
   * are never reassigned.
   */
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatImageView ivAppType;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvLastActive;

  @NonNull
  public final AppCompatTextView tvLocationText;

  /**
   * Parameter order must match the slot order the binding passes in: btnClose comes from slot 1
   * and tvLocationText from slot 7.
   */
  protected DialogLogoutSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnClose, AppCompatButton btnLogout, AppCompatImageView ivAppType, AppCompatImageView ivLocation, AppCompatTextView tvAppName, AppCompatTextView tvLastActive, AppCompatTextView tvLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLogout = btnLogout;
    this.ivAppType = ivAppType;
    this.ivLocation = ivLocation;
    this.tvAppName = tvAppName;
    this.tvLastActive = tvLastActive;
    this.tvLocationText = tvLocationText;
  }

  /**
   * Uses the default binding component. With attachToRoot true the dialog view is added to root;
   * with a null root nothing is attached.
   */
  @NonNull
  public static DialogLogoutSessionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogLogoutSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutSessionBinding>inflateInternal(inflater, R.layout.dialog_logout_session, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static DialogLogoutSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static DialogLogoutSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogoutSessionBinding>inflateInternal(inflater, R.layout.dialog_logout_session, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_logout_session, since the result is cast to
   * this type.
   */
  public static DialogLogoutSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static DialogLogoutSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLogoutSessionBinding)bind(component, view, R.layout.dialog_logout_session);
  }
}
