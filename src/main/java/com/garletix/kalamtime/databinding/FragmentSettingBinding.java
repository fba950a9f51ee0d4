/*
 * Holds final references to the settings screen's views: one RelativeLayout and seventeen
 * TextViews, among them entries named for profile, privacy, call logs, blocked contacts, logout
 * and account deletion, plus a version label. The static inflate methods inflate the layout, and
 * bind wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along. Every path therefore reaches ViewDataBinding with
 * the same layout id.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBlockContacts;

  @NonNull
  public final TextView tvBlogs;

  @NonNull
  public final TextView tvCallLogs;

  @NonNull
  public final TextView tvCallSettings;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvFaqs;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFindFriends;

  @NonNull
  public final TextView tvLoggedInDevices;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacySettings;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Like the other fields, it only references the view; any text, such as a version string, must
   * be set by the code holding the binding.
   */
  @NonNull
  public final TextView tvVersionName;

  /**
   * Eighteen views arrive by position and seventeen of them are TextViews, so a misordered
   * argument list still compiles but wires fields to the wrong rows.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAbout, TextView tvAbout, TextView tvBlockContacts, TextView tvBlogs,
      TextView tvCallLogs, TextView tvCallSettings, TextView tvDeleteAccount, TextView tvFaqs,
      TextView tvFeedback, TextView tvFindFriends, TextView tvLoggedInDevices, TextView tvLogout,
      TextView tvPrivacyPolicy, TextView tvPrivacySettings, TextView tvProfile, TextView tvSettings,
      TextView tvTermsConditions, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAbout = rlAbout;
    this.tvAbout = tvAbout;
    this.tvBlockContacts = tvBlockContacts;
    this.tvBlogs = tvBlogs;
    this.tvCallLogs = tvCallLogs;
    this.tvCallSettings = tvCallSettings;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFaqs = tvFaqs;
    this.tvFeedback = tvFeedback;
    this.tvFindFriends = tvFindFriends;
    this.tvLoggedInDevices = tvLoggedInDevices;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivacySettings = tvPrivacySettings;
    this.tvProfile = tvProfile;
    this.tvSettings = tvSettings;
    this.tvTermsConditions = tvTermsConditions;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; the result is the same as calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the settings layout id so the returned object is this binding for the given view.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
