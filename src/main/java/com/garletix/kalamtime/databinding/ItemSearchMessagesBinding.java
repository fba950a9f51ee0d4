package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.garletix.kalamtime.R;

/**
 * Binding for item_search_messages.
 */
public abstract class ItemSearchMessagesBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. It is declared non-null, so
   * item_search_messages must contain a view with this id.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final AppCompatTextView tvAgo;

  @NonNull
  public final AppCompatTextView tvLastMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * The parameter order must match the slot order the subclass reads from its bindings array. Four
   * of these are AppCompatTextView, so a mix-up among them compiles and then binds the wrong text
   * view.
   */
  protected ItemSearchMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivImage, LinearLayout rlItem, AppCompatTextView tvAgo, AppCompatTextView tvLastMessage, AppCompatTextView tvName, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.rlItem = rlItem;
    this.tvAgo = tvAgo;
    this.tvLastMessage = tvLastMessage;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemSearchMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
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
  public static ItemSearchMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ItemSearchMessagesBinding>inflateInternal(inflater, R.layout.item_search_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemSearchMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and the layout_*
    // attributes on its root are not resolved.
    return ViewDataBinding.<ItemSearchMessagesBinding>inflateInternal(inflater, R.layout.item_search_messages, null, false, component);
  }

  public static ItemSearchMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemSearchMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_messages.
    return (ItemSearchMessagesBinding)bind(component, view, R.layout.item_search_messages);
  }
}
