/*
 * Holds typed references to the two views of the item_username_suggestion_header layout and static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and each bind
 * overload ends in the inherited static bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get instances from
 * these factories rather than by construction.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemUsernameSuggestionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUsernameSuggestion;

  @NonNull
  public final AppCompatTextView tvUsernameSuggestionHeader;

  /**
   * The views arrive already located, and both fields are final, so each reference is fixed for
   * the life of the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemUsernameSuggestionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUsernameSuggestion,
      AppCompatTextView tvUsernameSuggestionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUsernameSuggestion = clUsernameSuggestion;
    this.tvUsernameSuggestionHeader = tvUsernameSuggestionHeader;
  }

  @NonNull
  public static ItemUsernameSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsernameSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsernameSuggestionHeaderBinding>inflateInternal(inflater, R.layout.item_username_suggestion_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsernameSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsernameSuggestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<ItemUsernameSuggestionHeaderBinding>inflateInternal(inflater, R.layout.item_username_suggestion_header, null, false, component);
  }

  public static ItemUsernameSuggestionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsernameSuggestionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of item_username_suggestion_header, because the
    // layout id chooses the concrete binding type.
    return (ItemUsernameSuggestionHeaderBinding)bind(component, view, R.layout.item_username_suggestion_header);
  }
}
