/*
 * Binds the item_for_language layout, exposing its root LinearLayout and two text views for a
 * language code and a language name. The static factories inflate the layout or wrap an existing
 * root through ViewDataBinding with R.layout.item_for_language. The concrete binding they return
 * fills the three fields through the protected constructor, and callers then set text and click
 * handling on llLanguage.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageCode;

  @NonNull
  public final AppCompatTextView tvLanguageName;

  protected ItemForLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLanguage, AppCompatTextView tvLanguageCode, AppCompatTextView tvLanguageName) {
    // Fields are assigned in alphabetical order. tvLanguageCode and tvLanguageName share a type,
    // so swapping those two arguments would compile but show each text in the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLanguage = llLanguage;
    this.tvLanguageCode = tvLanguageCode;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public static ItemForLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Use the parent with attachToRoot false for adapter rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root-taking inflate path ends here, and the layout id selects both the layout and the
    // binding type returned.
    return ViewDataBinding.<ItemForLanguageBinding>inflateInternal(inflater, R.layout.item_for_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the row is detached and has no parent layout params.
    return ViewDataBinding.<ItemForLanguageBinding>inflateInternal(inflater, R.layout.item_for_language, null, false, component);
  }

  public static ItemForLanguageBinding bind(@NonNull View view) {
    // For a root already inflated from item_for_language, this avoids a second inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemForLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup for this layout id returns this binding type.
    return (ItemForLanguageBinding)bind(component, view, R.layout.item_for_language);
  }
}
