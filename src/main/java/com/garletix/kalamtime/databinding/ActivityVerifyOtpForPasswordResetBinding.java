/*
 * Gives typed access to the views of the activity_verify_otp_for_password_reset layout: a logo,
 * title and welcome texts, a PinView for entering the code, a verify button, and resend and timer
 * texts. Callers get an instance in one of two ways: one of the static inflate overloads inflates
 * the layout, or bind wraps a root that is already inflated. Both paths end in the ViewDataBinding
 * base, which builds the concrete subclass, ActivityVerifyOtpForPasswordResetBindingImpl, and that
 * subclass supplies every view to the protected constructor. Each field is final and assigned
 * once, so it keeps pointing at the same view for the life of the binding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.garletix.kalamtime.R;

public abstract class ActivityVerifyOtpForPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnVerifyAccount;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final AppCompatTextView tvKalamTitle;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvVerityOtpMsg;

  @NonNull
  public final AppCompatTextView tvWelcome;

  protected ActivityVerifyOtpForPasswordResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBarLayout, AppCompatButton btnVerifyAccount,
      AppCompatImageView ivLogo, PinView pinView, AppCompatTextView tvKalamTitle,
      AppCompatTextView tvResendCode, AppCompatTextView tvTimer, AppCompatTextView tvVerityOtpMsg,
      AppCompatTextView tvWelcome) {
    // The local field count goes to the base to size its listeners for observable fields; the Impl
    // passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnVerifyAccount = btnVerifyAccount;
    this.ivLogo = ivLogo;
    this.pinView = pinView;
    this.tvKalamTitle = tvKalamTitle;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
    this.tvVerityOtpMsg = tvVerityOtpMsg;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ActivityVerifyOtpForPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent, which is null unless the
    // app registered one, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpForPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must attach the returned root view.
    return ViewDataBinding.<ActivityVerifyOtpForPasswordResetBinding>inflateInternal(inflater, R.layout.activity_verify_otp_for_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOtpForPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpForPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from a container; the caller must add it, for example by passing getRoot() to
    // setContentView.
    return ViewDataBinding.<ActivityVerifyOtpForPasswordResetBinding>inflateInternal(inflater, R.layout.activity_verify_otp_for_password_reset, null, false, component);
  }

  public static ActivityVerifyOtpForPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpForPasswordResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build for this view; the cast holds only when
    // view is the root of this layout.
    return (ActivityVerifyOtpForPasswordResetBinding)bind(component, view, R.layout.activity_verify_otp_for_password_reset);
  }
}
