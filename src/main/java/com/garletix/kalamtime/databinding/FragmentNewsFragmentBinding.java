/*
 * Exposes the news screen's views as final fields: a LinearProgressIndicator, a TabLayout, a
 * RecyclerView inside a SwipeRefreshLayout, and a no-news text. FragmentNewsFragmentBindingImpl
 * finds those views by id and passes them to the protected constructor. The static inflate and
 * bind overloads either build an instance from a LayoutInflater or wrap an existing view. Each
 * variant without a component argument fills in DataBindingUtil.getDefaultComponent().
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.garletix.kalamtime.R;

public abstract class FragmentNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearProgressIndicator pbNews;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayNews;

  @NonNull
  public final AppCompatTextView tvNoNews;

  /**
   * Parameter order is fixed by this signature, not by view position in the layout, so a subclass
   * must pass the views in exactly this sequence; FragmentNewsFragmentBindingImpl passes
   * bindings[1], [4], [3], [2], [5] to match it.
   */
  protected FragmentNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator pbNews, RecyclerView rvNews, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayNews, AppCompatTextView tvNoNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbNews = pbNews;
    this.rvNews = rvNews;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayNews = tabLayNews;
    this.tvNoNews = tvNoNews;
  }

  @NonNull
  public static FragmentNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default binding component, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsFragmentBinding>inflateInternal(inflater, R.layout.fragment_news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsFragmentBinding>inflateInternal(inflater, R.layout.fragment_news_fragment, null, false, component);
  }

  public static FragmentNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsFragmentBinding)bind(component, view, R.layout.fragment_news_fragment);
  }
}
