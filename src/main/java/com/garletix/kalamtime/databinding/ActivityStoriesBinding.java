package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_stories.
 */
public abstract class ActivityStoriesBinding extends ViewDataBinding {
  /**
   * Filled from slot 1. The id pbCenter must stay in activity_stories for this field to be set.
   */
  @NonNull
  public final ProgressBar pbCenter;

  /**
   * Filled from slot 2. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView storiesRecycler;

  /**
   * The arguments follow field-name order; the subclass passes slots 1 and 2 in that order.
   */
  protected ActivityStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbCenter, RecyclerView storiesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbCenter = pbCenter;
    this.storiesRecycler = storiesRecycler;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and matches the deprecated four-argument form given that
    // component.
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
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the top element's layout_ attributes are
    // dropped.
    return ViewDataBinding.<ActivityStoriesBinding>inflateInternal(inflater, R.layout.activity_stories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityStoriesBinding>inflateInternal(inflater, R.layout.activity_stories, null, false, component);
  }

  public static ActivityStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_stories tree, because the cast relies on
    // that layout id.
    return (ActivityStoriesBinding)bind(component, view, R.layout.activity_stories);
  }
}
