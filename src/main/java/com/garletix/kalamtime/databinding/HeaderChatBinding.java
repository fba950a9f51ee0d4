/*
 * Exposes the views of the chat header layout as public final fields, including a CircleImageView
 * from the de.hdodenhof library and several LinearLayoutCompat containers. Its static factories
 * either inflate R.layout.header_chat through ViewDataBinding.inflateInternal or wrap an existing
 * view through the library's bind, using DataBindingUtil.getDefaultComponent() when no component
 * is given. The constructor stores each view exactly as passed, so a concrete subclass must
 * resolve the views and supply them in the declared order.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HeaderChatBinding extends ViewDataBinding {
  /**
   * The header field is declared as a RelativeLayout, so whatever view the subclass passes here
   * must be one.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivAudioCall;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCancelMenu;

  /**
   * ivProfileImage is typed as CircleImageView, not a platform ImageView, so the layout must
   * declare that class for the subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final AppCompatImageView ivVideoCall;

  @NonNull
  public final LinearLayout llCalls;

  /**
   * llProfile, rlBack and rlName are all LinearLayoutCompat despite their differing prefixes; the
   * code relies on the declared type, not the name.
   */
  @NonNull
  public final LinearLayoutCompat llProfile;

  @NonNull
  public final LinearLayoutCompat rlBack;

  @NonNull
  public final LinearLayoutCompat rlName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTyping;

  /**
   * Twelve view parameters follow the fields alphabetically. Five share the type
   * AppCompatImageView and three share LinearLayoutCompat, so argument order is the only thing
   * that keeps, for example, ivBack and ivCancelMenu from being swapped.
   */
  protected HeaderChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, AppCompatImageView ivAudioCall, AppCompatImageView ivBack,
      AppCompatImageView ivCancelMenu, CircleImageView ivProfileImage,
      AppCompatImageView ivVideoCall, LinearLayout llCalls, LinearLayoutCompat llProfile,
      LinearLayoutCompat rlBack, LinearLayoutCompat rlName, AppCompatTextView tvName,
      AppCompatTextView tvTyping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivAudioCall = ivAudioCall;
    this.ivBack = ivBack;
    this.ivCancelMenu = ivCancelMenu;
    this.ivProfileImage = ivProfileImage;
    this.ivVideoCall = ivVideoCall;
    this.llCalls = llCalls;
    this.llProfile = llProfile;
    this.rlBack = rlBack;
    this.rlName = rlName;
    this.tvName = tvName;
    this.tvTyping = tvTyping;
  }

  @NonNull
  public static HeaderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag pass through unchanged; with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<HeaderChatBinding>inflateInternal(inflater, R.layout.header_chat, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the header is returned unattached, and the caller must add its
    // root to a hierarchy.
    return ViewDataBinding.<HeaderChatBinding>inflateInternal(inflater, R.layout.header_chat, null, false, component);
  }

  public static HeaderChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library's lookup for R.layout.header_chat; the view passed in should
    // come from that layout.
    return (HeaderChatBinding)bind(component, view, R.layout.header_chat);
  }
}
