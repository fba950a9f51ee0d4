/*
 * Declares the typed view holder for the select-language screen: a toolbar inside an AppBarLayout
 * header, two clickable rows with arrow icons and selected-value labels, and an auto-translation
 * switch. All eleven references are final and are set only by the protected constructor, which the
 * library-generated subclass calls. The static inflate and bind factories pass
 * R.layout.activity_select_language to the data binding library. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
  /**
   * An AppBarLayout that wraps the toolbar field below.
   */
  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final AppCompatImageView ivAppLangArrow;

  @NonNull
  public final AppCompatImageView ivLangArrow;

  /**
   * Each of the two rows is a RelativeLayout holding a label, a selected-value text and an arrow
   * image.
   */
  @NonNull
  public final RelativeLayout llSelectAppLanguage;

  @NonNull
  public final RelativeLayout llSelectLanguage;

  /**
   * A SwitchCompat, so its checked state is read and set through the CompoundButton API.
   */
  @NonNull
  public final SwitchCompat swAutoTranslation;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeAppLanguage;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final AppCompatTextView tvSelectedAppLanguage;

  @NonNull
  public final AppCompatTextView tvSelectedLanguage;

  /**
   * Four pairs of arguments share a type (the two arrows, the two rows and both kinds of text
   * view), so the subclass must pass them in exactly this order.
   */
  protected ActivitySelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout header, AppCompatImageView ivAppLangArrow,
      AppCompatImageView ivLangArrow, RelativeLayout llSelectAppLanguage,
      RelativeLayout llSelectLanguage, SwitchCompat swAutoTranslation, Toolbar toolbar,
      TextView tvChangeAppLanguage, TextView tvChangeLanguage,
      AppCompatTextView tvSelectedAppLanguage, AppCompatTextView tvSelectedLanguage) {
    // A local field count of zero means no observable-field listener slots are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAppLangArrow = ivAppLangArrow;
    this.ivLangArrow = ivLangArrow;
    this.llSelectAppLanguage = llSelectAppLanguage;
    this.llSelectLanguage = llSelectLanguage;
    this.swAutoTranslation = swAutoTranslation;
    this.toolbar = toolbar;
    this.tvChangeAppLanguage = tvChangeAppLanguage;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvSelectedAppLanguage = tvSelectedAppLanguage;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding for this layout,
    // typed as this class.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a parent are not applied and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivitySelectLanguageBinding>inflateInternal(inflater, R.layout.activity_select_language, null, false, component);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for
    // R.layout.activity_select_language.
    return (ActivitySelectLanguageBinding)bind(component, view, R.layout.activity_select_language);
  }
}
