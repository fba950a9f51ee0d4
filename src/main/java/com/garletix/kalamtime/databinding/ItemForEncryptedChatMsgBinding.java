/*
 * Gives typed access to the single TextView, tvMessage, in the item_for_encrypted_chat_msg layout.
 * inflate builds a new tree from that layout and bind wraps one that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated overloads
 * make the inflateInternal or bind call.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForEncryptedChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the view a subclass found. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ItemForEncryptedChatMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  @NonNull
  public static ItemForEncryptedChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForEncryptedChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForEncryptedChatMsgBinding>inflateInternal(inflater, R.layout.item_for_encrypted_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForEncryptedChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForEncryptedChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForEncryptedChatMsgBinding>inflateInternal(inflater, R.layout.item_for_encrypted_chat_msg, null, false, component);
  }

  public static ItemForEncryptedChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForEncryptedChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the superclass bind. The view passed in should be
    // the root of an item_for_encrypted_chat_msg tree.
    return (ItemForEncryptedChatMsgBinding)bind(component, view, R.layout.item_for_encrypted_chat_msg);
  }
}
