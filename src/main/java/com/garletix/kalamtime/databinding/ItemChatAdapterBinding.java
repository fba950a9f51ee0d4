/*
 * Holds typed references to the views of the item_chat_adapter layout and offers static factories
 * that either inflate that layout or attach to an already inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_chat_adapter. A concrete subclass passes each located view to the constructor,
 * which stores it in a final field so callers can read views directly instead of looking them up
 * by ID.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.wrapper.TextViewWithImages;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ItemChatAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMuted;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final ImageView ivSelectContact;

  @NonNull
  public final LinearLayoutCompat llDisappearMsg;

  @NonNull
  public final LinearLayout llTimings;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Root view of the layout, filled from slot 0 of the subclass's bindings array and typed as
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RelativeLayout rlMessageDetails;

  @NonNull
  public final AppCompatTextView tvAgo;

  @NonNull
  public final TextViewWithImages tvLastMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUnread;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBottomLine;

  /**
   * Arguments arrive in the same order as the fields. Several of them share a type, such as
   * ivMuted and ivOnline as AppCompatImageView, so swapping two of them in the subclass's super
   * call would still compile but would wire the wrong views.
   */
  protected ItemChatAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall, CircleImageView ivImage, AppCompatImageView ivMuted,
      AppCompatImageView ivOnline, ImageView ivSelectContact, LinearLayoutCompat llDisappearMsg,
      LinearLayout llTimings, RelativeLayout rlImage, LinearLayout rlItem,
      RelativeLayout rlMessageDetails, AppCompatTextView tvAgo, TextViewWithImages tvLastMessage,
      AppCompatTextView tvName, AppCompatTextView tvStatus, AppCompatTextView tvUnread, View view1,
      View view2, View viewBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivImage = ivImage;
    this.ivMuted = ivMuted;
    this.ivOnline = ivOnline;
    this.ivSelectContact = ivSelectContact;
    this.llDisappearMsg = llDisappearMsg;
    this.llTimings = llTimings;
    this.rlImage = rlImage;
    this.rlItem = rlItem;
    this.rlMessageDetails = rlMessageDetails;
    this.tvAgo = tvAgo;
    this.tvLastMessage = tvLastMessage;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvUnread = tvUnread;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Passing a non-null root gives the inflated view that parent's layout params. Setting
   * attachToRoot to true also adds the view to root, which a RecyclerView item must not do.
   */
  @NonNull
  public static ItemChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted here and handed as is to inflateInternal, which inflates
    // item_chat_adapter and returns the matching binding.
    return ViewDataBinding.<ItemChatAdapterBinding>inflateInternal(inflater, R.layout.item_chat_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemChatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemChatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatAdapterBinding>inflateInternal(inflater, R.layout.item_chat_adapter, null, false, component);
  }

  public static ItemChatAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemChatAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ItemChatAdapterBinding)bind(component, view, R.layout.item_chat_adapter);
  }
}
