/*
 * Holds typed references to the five views of activity_wb_view: an AdView banner, an AppBarLayout
 * header, a Toolbar, a ProgressBar and a WebView. Code can then reach them without findViewById
 * lookups. The static inflate overloads create the views from the layout, while bind wraps a root
 * that already exists. Both paths go through ViewDataBinding, which builds the concrete subclass
 * that passes every view to the protected constructor. Each field is final and assigned there
 * once.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

public abstract class ActivityWbViewBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  protected ActivityWbViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerAdView, AppBarLayout header, ProgressBar progressBar, Toolbar toolbar,
      WebView webView) {
    // The local field count is forwarded to the base to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.header = header;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityWbViewBinding>inflateInternal(inflater, R.layout.activity_wb_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWbViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityWbViewBinding>inflateInternal(inflater, R.layout.activity_wb_view, null, false, component);
  }

  public static ActivityWbViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWbViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_wb_view; the layout id selects which
    // binding the base creates.
    return (ActivityWbViewBinding)bind(component, view, R.layout.activity_wb_view);
  }
}
