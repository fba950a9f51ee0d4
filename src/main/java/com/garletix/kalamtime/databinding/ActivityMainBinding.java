/*
 * Declares the activity_main binding: public final fields expose the bottom navigation, call
 * header, status text, view pager and an included header binding, all filled once by the protected
 * constructor. Static inflate overloads inflate R.layout.activity_main through inflateInternal,
 * and bind casts the result of binding an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones taking a component, so both routes
 * reach the same library call.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callHeader;

  /**
   * Binding of an included layout rather than a single view, so its own views are reached through
   * it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final AppCompatImageView ivCalls;

  @NonNull
  public final AppCompatImageView ivChats;

  @NonNull
  public final AppCompatImageView ivCompose;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llBottomNav;

  @NonNull
  public final LinearLayout llCalls;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final AppCompatTextView tvBNChats;

  @NonNull
  public final AppCompatTextView tvBNNews;

  @NonNull
  public final AppCompatTextView tvBNProfile;

  @NonNull
  public final AppCompatTextView tvConnectionsStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by a generated subclass with views it found in the layout; each argument is stored
   * unchanged in the field of the same name, and _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout callHeader, HeaderBinding header, AppCompatImageView ivCalls, AppCompatImageView ivChats, AppCompatImageView ivCompose, AppCompatImageView ivDot, AppCompatImageView ivSettings, AppCompatImageView ivStatus, LinearLayout llBottomNav, LinearLayout llCalls, LinearLayout llChat, LinearLayout llMore, LinearLayout llStatus, AppCompatTextView tvBNChats, AppCompatTextView tvBNNews, AppCompatTextView tvBNProfile, AppCompatTextView tvConnectionsStatus, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callHeader = callHeader;
    this.header = header;
    this.ivCalls = ivCalls;
    this.ivChats = ivChats;
    this.ivCompose = ivCompose;
    this.ivDot = ivDot;
    this.ivSettings = ivSettings;
    this.ivStatus = ivStatus;
    this.llBottomNav = llBottomNav;
    this.llCalls = llCalls;
    this.llChat = llChat;
    this.llMore = llMore;
    this.llStatus = llStatus;
    this.tvBNChats = tvBNChats;
    this.tvBNNews = tvBNNews;
    this.tvBNProfile = tvBNProfile;
    this.tvConnectionsStatus = tvConnectionsStatus;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component; root and attachToRoot decide the parent used for layout
   * parameters and whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return an ActivityMainBinding; the result depends on
    // what the library builds for R.layout.activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below with the default
   * component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view already inflated from activity_main, with the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_main; a view from another layout gives a
    // binding of a different type and the cast fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
