package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_attachment: the picked files' list and the send control.
 */
public abstract class ActivityAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llItems;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected ActivityAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSend, LinearLayout llItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.llItems = llItems;
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null until one is set.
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
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; when attachToRoot is true, the inflated view is also added
    // to root.
    return ViewDataBinding.<ActivityAttachmentBinding>inflateInternal(inflater, R.layout.activity_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityAttachmentBinding>inflateInternal(inflater, R.layout.activity_attachment, null, false, component);
  }

  public static ActivityAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from activity_attachment with its binding tag; otherwise the
    // cast can fail.
    return (ActivityAttachmentBinding)bind(component, view, R.layout.activity_attachment);
  }
}
