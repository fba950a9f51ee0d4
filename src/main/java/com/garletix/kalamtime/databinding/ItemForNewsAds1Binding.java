package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for item_for_news_ads_1; the layout has no views that code looks up.
 */
public abstract class ItemForNewsAds1Binding extends ViewDataBinding {
  /**
   * Subclasses pass 0 local fields, as no observable data is bound here.
   */
  protected ItemForNewsAds1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemForNewsAds1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root gives layout params, and the view is attached
    // to it only when attachToRoot is true.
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
  public static ItemForNewsAds1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_for_news_ads_1. With a null root, the view has no parent layout
    // params.
    return ViewDataBinding.<ItemForNewsAds1Binding>inflateInternal(inflater, R.layout.item_for_news_ads_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForNewsAds1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForNewsAds1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForNewsAds1Binding>inflateInternal(inflater, R.layout.item_for_news_ads_1, null, false, component);
  }

  public static ItemForNewsAds1Binding bind(@NonNull View view) {
    // The view must be the root of an inflated item_for_news_ads_1 layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForNewsAds1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForNewsAds1Binding)bind(component, view, R.layout.item_for_news_ads_1);
  }
}
