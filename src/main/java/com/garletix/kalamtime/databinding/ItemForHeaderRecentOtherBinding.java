/*
 * Binds the item_for_header_recent_other layout, which exposes a single text view, tvHeaderRecent.
 * The static factories either inflate the layout or wrap an existing root, always through
 * ViewDataBinding with R.layout.item_for_header_recent_other, and return the binding for that
 * layout. Callers set the header text through the field.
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

import com.garletix.kalamtime.R;

public abstract class ItemForHeaderRecentOtherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeaderRecent;

  protected ItemForHeaderRecentOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvHeaderRecent) {
    // The superclass records the component, root and tracked-field count before the single view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderRecent = tvHeaderRecent;
  }

  @NonNull
  public static ItemForHeaderRecentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass the list parent with attachToRoot false when an adapter
    // will attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForHeaderRecentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every root-taking inflate ends here, and the layout id picks both what is inflated and the
    // binding type returned.
    return ViewDataBinding.<ItemForHeaderRecentOtherBinding>inflateInternal(inflater, R.layout.item_for_header_recent_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForHeaderRecentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForHeaderRecentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the header detached and without parent layout
    // params.
    return ViewDataBinding.<ItemForHeaderRecentOtherBinding>inflateInternal(inflater, R.layout.item_for_header_recent_other, null, false, component);
  }

  public static ItemForHeaderRecentOtherBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_for_header_recent_other without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemForHeaderRecentOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup for this layout id yields this binding type.
    return (ItemForHeaderRecentOtherBinding)bind(component, view, R.layout.item_for_header_recent_other);
  }
}
