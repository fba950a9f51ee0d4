package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_support_page, the feedback form: the message, the optional image and the
 * send button (FeedbackActivity looks them up).
 */
public abstract class ActivitySupportPageBinding extends ViewDataBinding {
  /**
   * Set from slot 4, the last id in the layout's map.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in field-name order, not layout order, so the subclass supplies slots 4, 2, 3,
   * 1 in that sequence.
   */
  protected ActivitySupportPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etFeedback, AppCompatImageView ivAttachment,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.ivAttachment = ivAttachment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySupportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and matches the deprecated form given that component.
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
  public static ActivitySupportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the top element's layout_ attributes are
    // not applied.
    return ViewDataBinding.<ActivitySupportPageBinding>inflateInternal(inflater, R.layout.activity_support_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivitySupportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top element's layout_ attributes are ignored.
    return ViewDataBinding.<ActivitySupportPageBinding>inflateInternal(inflater, R.layout.activity_support_page, null, false, component);
  }

  public static ActivitySupportPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivitySupportPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_support_page tree, because the cast relies
    // on that layout id.
    return (ActivitySupportPageBinding)bind(component, view, R.layout.activity_support_page);
  }
}
