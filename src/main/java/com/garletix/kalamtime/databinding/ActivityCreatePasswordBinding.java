/*
 * Abstract binding for the create-password layout that exposes sixteen views as public final
 * fields: a ConstraintLayout, an AppCompatButton, two AppCompatEditTexts, three
 * AppCompatImageViews, two LinearLayoutCompats, two RelativeLayouts and five AppCompatTextViews. A
 * subclass supplies them through the protected constructor in a fixed positional order. The static
 * inflate methods create the tree through ViewDataBinding.inflateInternal, and the bind methods
 * attach a binding to a tree already inflated from activity_create_password. The overloads without
 * a component fetch DataBindingUtil's default component and pass it to the deprecated overloads
 * that take one.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

import com.garletix.kalamtime.R;

/**
 * Binding for activity_create_password; its views are resolved by ActivityCreatePasswordBindingImpl.
 */
public abstract class ActivityCreatePasswordBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout despite its name, so the subclass's cast fails at construction if
   * the layout uses another class for this id.
   */
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * etConfirmPassword and etPassword have the same type and are adjacent constructor parameters,
   * so swapping them there still compiles but makes each field refer to the other input.
   */
  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * The three image views are consecutive parameters of the same type, so their order in the
   * constructor must track the subclass's argument order exactly.
   */
  @NonNull
  public final AppCompatImageView ivConPasswordVisible;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPasswordVisible;

  /**
   * Both LinearLayoutCompat fields, and the two RelativeLayout fields below, come in pairs of one
   * type, with the same risk of a silent swap in the constructor.
   */
  @NonNull
  public final LinearLayoutCompat llConPasswordVisible;

  @NonNull
  public final LinearLayoutCompat llPasswordVisible;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * The five text views are passed as the last five parameters, in declaration order, ending with
   * tvWelcome.
   */
  @NonNull
  public final AppCompatTextView tvKalamTitle;

  @NonNull
  public final AppCompatTextView tvPasswordValidationPrompt;

  @NonNull
  public final AppCompatTextView tvPrompt2;

  @NonNull
  public final AppCompatTextView tvUsernameRules2;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * The parameter sequence, not the field names, is what the subclass relies on; adding a view
   * means inserting it here and at the matching position in the subclass's call.
   */
  protected ActivityCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout appBarLayout, AppCompatButton btnSubmit, AppCompatEditText etConfirmPassword, AppCompatEditText etPassword, AppCompatImageView ivConPasswordVisible, AppCompatImageView ivLogo, AppCompatImageView ivPasswordVisible, LinearLayoutCompat llConPasswordVisible, LinearLayoutCompat llPasswordVisible, RelativeLayout rlConfirmPassword, RelativeLayout rlPassword, AppCompatTextView tvKalamTitle, AppCompatTextView tvPasswordValidationPrompt, AppCompatTextView tvPrompt2, AppCompatTextView tvUsernameRules2, AppCompatTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivConPasswordVisible = ivConPasswordVisible;
    this.ivLogo = ivLogo;
    this.ivPasswordVisible = ivPasswordVisible;
    this.llConPasswordVisible = llConPasswordVisible;
    this.llPasswordVisible = llPasswordVisible;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlPassword = rlPassword;
    this.tvKalamTitle = tvKalamTitle;
    this.tvPasswordValidationPrompt = tvPasswordValidationPrompt;
    this.tvPrompt2 = tvPrompt2;
    this.tvUsernameRules2 = tvUsernameRules2;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root; with false, root
    // only supplies layout params.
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
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() on screen
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, null, false, component);
  }

  public static ActivityCreatePasswordBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_create_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind here is ViewDataBinding's static helper, not this class's own
    // two-argument overload, so there is no recursion.
    return (ActivityCreatePasswordBinding)bind(component, view, R.layout.activity_create_password);
  }
}
