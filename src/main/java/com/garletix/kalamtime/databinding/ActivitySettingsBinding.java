/*
 * Holds typed, non-null references to the views of activity_settings and offers static factories
 * that create the binding. The views are a header progress bar, ten SwitchCompat toggles and a
 * toolbar. Inflation calls ViewDataBinding.inflateInternal with R.layout.activity_settings. The
 * shorter overloads add DataBindingUtil's default component and, in the single-argument form, a
 * null parent without attaching. bind works on an already inflated tree with the same layout id. A
 * subclass supplies the view instances through the protected constructor in its parameter order.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_settings.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * The progress bar sits in the header alongside the switches and toolbar.
   */
  @NonNull
  public final ProgressBar pbHeaderRight;

  @NonNull
  public final SwitchCompat switchAddress;

  @NonNull
  public final SwitchCompat switchAllowScreenshot;

  /**
   * The field name carries the layout id's spelling, switch_auto_downaload. Renaming the id in the
   * layout would rename this field and break its callers.
   */
  @NonNull
  public final SwitchCompat switchAutoDownaload;

  @NonNull
  public final SwitchCompat switchDp;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchHideLastSeen;

  @NonNull
  public final SwitchCompat switchOnlineStatus;

  @NonNull
  public final SwitchCompat switchPhone;

  @NonNull
  public final SwitchCompat switchSearch;

  /**
   * All ten switches share the SwitchCompat type, so only the order of the constructor parameters
   * tells them apart.
   */
  @NonNull
  public final SwitchCompat switchSeen;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the views in exactly this order, the progress bar first, the ten switches
   * alphabetically by id, and then the toolbar. Each argument is stored unchanged in the matching
   * final field.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbHeaderRight, SwitchCompat switchAddress, SwitchCompat switchAllowScreenshot, SwitchCompat switchAutoDownaload, SwitchCompat switchDp, SwitchCompat switchEmail, SwitchCompat switchHideLastSeen, SwitchCompat switchOnlineStatus, SwitchCompat switchPhone, SwitchCompat switchSearch, SwitchCompat switchSeen, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbHeaderRight = pbHeaderRight;
    this.switchAddress = switchAddress;
    this.switchAllowScreenshot = switchAllowScreenshot;
    this.switchAutoDownaload = switchAutoDownaload;
    this.switchDp = switchDp;
    this.switchEmail = switchEmail;
    this.switchHideLastSeen = switchHideLastSeen;
    this.switchOnlineStatus = switchOnlineStatus;
    this.switchPhone = switchPhone;
    this.switchSearch = switchSearch;
    this.switchSeen = switchSeen;
    this.toolbar = toolbar;
  }

  /**
   * Supplies the default component, then inflates through the four-argument overload.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_settings with the given parent and attach flag and returns the
    // binding that inflateInternal creates.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps views that are already inflated instead of creating new ones.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the result is cast
    // to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
