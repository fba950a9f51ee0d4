package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_text_status.
 */
public abstract class ActivityTextStatusBinding extends ViewDataBinding {
  /**
   * Filled from slot 1. It is an AppCompatImageView, not a button class.
   */
  @NonNull
  public final AppCompatImageView btnSend;

  /**
   * Filled from slot 2 and has the same type as btnSend.
   */
  @NonNull
  public final AppCompatImageView ivChangeColor;

  /**
   * Filled from slot 3. It is a RelativeLayout nested inside the root LinearLayout, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatTextView tvChangeFont;

  /**
   * Filled from slot 5. Despite the tv prefix it is an AppCompatEditText, so its text is editable.
   */
  @NonNull
  public final AppCompatEditText tvStatus;

  /**
   * Parameters follow field-name order, which here equals slot order 1 to 5. btnSend and
   * ivChangeColor share a type, so swapping them compiles and casts fine but wires the wrong
   * views.
   */
  protected ActivityTextStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnSend, AppCompatImageView ivChangeColor, RelativeLayout rlMain, AppCompatTextView tvChangeFont, AppCompatEditText tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivChangeColor = ivChangeColor;
    this.rlMain = rlMain;
    this.tvChangeFont = tvChangeFont;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityTextStatusBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the top element's layout_ attributes are
    // dropped.
    return ViewDataBinding.<ActivityTextStatusBinding>inflateInternal(inflater, R.layout.activity_text_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityTextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top element's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityTextStatusBinding>inflateInternal(inflater, R.layout.activity_text_status, null, false, component);
  }

  public static ActivityTextStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivityTextStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_text_status tree, because the cast relies
    // on that layout id.
    return (ActivityTextStatusBinding)bind(component, view, R.layout.activity_text_status);
  }
}
