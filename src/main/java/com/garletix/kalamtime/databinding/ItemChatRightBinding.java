/*
 * Gives typed access to the item_chat_right layout, whose content is seven nested bindings for
 * included sub-layouts rather than plain views. The inflate overloads build the view tree from
 * R.layout.item_chat_right, and the bind overloads attach to a tree that already exists. Both
 * routes end in ViewDataBinding helpers that return a concrete subclass. That subclass resolves
 * each included binding and passes it to the protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemChatRightBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerItemBinding audioPlayer;

  @NonNull
  public final ImageChatItemBinding imageHolder;

  @NonNull
  public final ItemChatBinding itemChat;

  @NonNull
  public final ItemForLocationBinding location;

  @NonNull
  public final ItemForContactShareBinding shareContactHolder;

  @NonNull
  public final ItemForDocShareBinding shareDocumentHolder;

  @NonNull
  public final VideoItemBinding videoHolder;

  /**
   * Only stores what the subclass resolved. _localFieldCount sizes the superclass table used to
   * track observable fields.
   */
  protected ItemChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioPlayerItemBinding audioPlayer, ImageChatItemBinding imageHolder, ItemChatBinding itemChat,
      ItemForLocationBinding location, ItemForContactShareBinding shareContactHolder,
      ItemForDocShareBinding shareDocumentHolder, VideoItemBinding videoHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.imageHolder = imageHolder;
    this.itemChat = itemChat;
    this.location = location;
    this.shareContactHolder = shareContactHolder;
    this.shareDocumentHolder = shareDocumentHolder;
    this.videoHolder = videoHolder;
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component last set with setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemChatRightBinding>inflateInternal(inflater, R.layout.item_chat_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag mean the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemChatRightBinding>inflateInternal(inflater, R.layout.item_chat_right, null, false, component);
  }

  public static ItemChatRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_right tree; the cast narrows the general
    // ViewDataBinding the helper returns.
    return (ItemChatRightBinding)bind(component, view, R.layout.item_chat_right);
  }
}
