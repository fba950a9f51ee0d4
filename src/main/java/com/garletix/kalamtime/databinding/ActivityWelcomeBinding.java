/*
 * Exposes the five views of activity_welcome as final typed fields: two buttons, a logo, a title
 * and a language text. The static inflate overloads create the views from the layout, and bind
 * wraps a root that is already inflated. Every path defers to ViewDataBinding, which constructs
 * the concrete subclass that passes the views into the protected constructor. The field references
 * are fixed once construction ends.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLoginToExisting;

  @NonNull
  public final AppCompatButton btnRegisterAsNew;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvKalamTitle;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView title, so only the TextView API is
   * available through this field.
   */
  @NonNull
  public final TextView tvLanguage;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLoginToExisting, AppCompatButton btnRegisterAsNew,
      AppCompatImageView ivLogo, AppCompatTextView tvKalamTitle, TextView tvLanguage) {
    // Forwards the local field count, which the base uses to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginToExisting = btnLoginToExisting;
    this.btnRegisterAsNew = btnRegisterAsNew;
    this.ivLogo = ivLogo;
    this.tvKalamTitle = tvKalamTitle;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless one was registered, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must attach the
    // result.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, as an activity does before passing the root to
    // setContentView.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base creates; the cast holds only for a root of
    // activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
