/*
 * Gives typed access to ten views of R.layout.profile_activity through final fields set once in
 * the constructor. The inflate overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind works the same way through
 * ViewDataBinding.bind, so every public entry point yields a ProfileActivityBinding tied to the
 * same layout.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayout layProfileUserName;

  @NonNull
  public final LinearLayoutCompat llUserName;

  /**
   * This is the androidx.appcompat Toolbar, so it goes to AppCompatActivity.setSupportActionBar
   * rather than to the framework's Activity.setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final AppCompatTextView tvUsernameTop;

  /**
   * Parameters match the fields in alphabetical order. Several share a type, such as tvEmail and
   * tvUsername as TextView, so a caller that swaps two of them still compiles but wires the wrong
   * view into a field.
   */
  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditProfile, AppCompatImageView ivProfile,
      LinearLayout layProfileUserName, LinearLayoutCompat llUserName, Toolbar toolbar,
      AppCompatTextView tvDescription, TextView tvEmail, AppCompatTextView tvMobileNumber,
      TextView tvUsername, AppCompatTextView tvUsernameTop) {
    // _localFieldCount is how many observable fields the base class watches for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.ivProfile = ivProfile;
    this.layProfileUserName = layProfileUserName;
    this.llUserName = llUserName;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUsername = tvUsername;
    this.tvUsernameTop = tvUsernameTop;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated profile layout is added to root, and the method still
    // returns the binding rather than root.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, with no layout
    // params taken from a container.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }

  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for view from the layout id; the cast to ProfileActivityBinding only
    // holds for a view made from R.layout.profile_activity.
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }
}
