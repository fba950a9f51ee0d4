package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import org.webrtc.SurfaceViewRenderer;
import com.garletix.kalamtime.R;

/**
 * Binding for dialoge_item_call.
 */
public abstract class DialogeItemCallBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slots 1 to 3 of the layout's bindings and never reassigned.
   */
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final CircleImageView ivUser;

  /**
   * Typed as the WebRTC SurfaceViewRenderer, so the layout must use that class for
   * remoteVideoView.
   */
  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  /**
   * Parameter order must match the order the binding passes slots: btnDone, then ivUser, then
   * remoteVideoView.
   */
  protected DialogeItemCallBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnDone, CircleImageView ivUser, SurfaceViewRenderer remoteVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivUser = ivUser;
    this.remoteVideoView = remoteVideoView;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters and, with attachToRoot
   * true, becomes the parent.
   */
  @NonNull
  public static DialogeItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static DialogeItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogeItemCallBinding>inflateInternal(inflater, R.layout.dialoge_item_call, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static DialogeItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static DialogeItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogeItemCallBinding>inflateInternal(inflater, R.layout.dialoge_item_call, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialoge_item_call, since the result is cast to this
   * type.
   */
  public static DialogeItemCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static DialogeItemCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogeItemCallBinding)bind(component, view, R.layout.dialoge_item_call);
  }
}
