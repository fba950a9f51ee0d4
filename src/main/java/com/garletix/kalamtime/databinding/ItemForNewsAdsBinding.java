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
 * Binding for item_for_news_ads; the layout has no views that code looks up.
 */
public abstract class ItemForNewsAdsBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 local fields because this layout observes nothing.
   */
  protected ItemForNewsAdsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemForNewsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view joins root only if attachToRoot is true; root
    // otherwise only supplies layout params.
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
  public static ItemForNewsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_for_news_ads. A null root yields a view with no parent layout params.
    return ViewDataBinding.<ItemForNewsAdsBinding>inflateInternal(inflater, R.layout.item_for_news_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForNewsAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForNewsAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForNewsAdsBinding>inflateInternal(inflater, R.layout.item_for_news_ads, null, false, component);
  }

  public static ItemForNewsAdsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_for_news_ads layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForNewsAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForNewsAdsBinding)bind(component, view, R.layout.item_for_news_ads);
  }
}
