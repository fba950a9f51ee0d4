/*
 * Holds the 25 views of a chat-item layout as typed final fields and offers static factories that
 * either inflate the layout or bind an existing view. The constructor stores each view argument in
 * the field of the same name. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the overloads that take one, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class itself is abstract, so
 * instances come only from these factories or a subclass.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Typed handle over the views of R.layout.zenrovio_chat_item. Each public field is a view from that
 * layout, so renaming or removing an id in the layout changes this class and every caller that
 * reads the field.
 */
public abstract class ZenrovioChatItemBinding extends ViewDataBinding {
  /**
   * Typed as CardView, so card properties such as corner radius and elevation can be set without a
   * cast.
   */
  @NonNull
  public final CardView cardView;

  /**
   * ivHeart is a plain ImageView, unlike ivImage and ivImageView below, which are
   * AppCompatImageView; code that needs AppCompat image methods has to use those fields.
   */
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final AppCompatImageView ivReaction1;

  @NonNull
  public final AppCompatImageView ivReaction2;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSeperator;

  /**
   * layShowReaction, llMessage and llReplyMessage are plain LinearLayouts, so any child added to
   * them in code follows their orientation.
   */
  @NonNull
  public final LinearLayout layShowReaction;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReplyMessage;

  /**
   * The four RelativeLayout fields that follow are rlAuthor, rlImage, rlImageHolder and
   * rlImageItem, in that order.
   */
  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlImageItem;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final AppCompatTextView tvReplyMessage;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments map to fields by position in alphabetical field order. Runs of one type, such as the
   * four RelativeLayouts rlAuthor through rlImageItem, mean a reordering still compiles but puts
   * views in the wrong fields.
   */
  protected ZenrovioChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivHeart, AppCompatImageView ivImage,
      AppCompatImageView ivImageView, ImageView ivPlayIcon, AppCompatImageView ivReaction1,
      AppCompatImageView ivReaction2, ImageView ivRetry, ImageView ivSeperator,
      LinearLayout layShowReaction, LinearLayout llMessage, LinearLayout llReplyMessage,
      RelativeLayout rlAuthor, RelativeLayout rlImage, RelativeLayout rlImageHolder,
      RelativeLayout rlImageItem, TextView tvAuthor, TextView tvForwarded, TextView tvMessageStatus,
      TextView tvMsgDate, AppCompatTextView tvName, TextView tvReactionCount,
      AppCompatTextView tvReplyMessage, TextView tvSenderName, TextView tvTime) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivImageView = ivImageView;
    this.ivPlayIcon = ivPlayIcon;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.ivRetry = ivRetry;
    this.ivSeperator = ivSeperator;
    this.layShowReaction = layShowReaction;
    this.llMessage = llMessage;
    this.llReplyMessage = llReplyMessage;
    this.rlAuthor = rlAuthor;
    this.rlImage = rlImage;
    this.rlImageHolder = rlImageHolder;
    this.rlImageItem = rlImageItem;
    this.tvAuthor = tvAuthor;
    this.tvForwarded = tvForwarded;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ZenrovioChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZenrovioChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.zenrovio_chat_item and returns the binding for it. With attachToRoot false,
    // root only supplies layout params and the view is not added.
    return ViewDataBinding.<ZenrovioChatItemBinding>inflateInternal(inflater, R.layout.zenrovio_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZenrovioChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload with a null parent, so the item view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZenrovioChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so no layout params come from a container. For
    // params sized by a parent, the three-argument overload with attachToRoot false is the one
    // that supplies them.
    return ViewDataBinding.<ZenrovioChatItemBinding>inflateInternal(inflater, R.layout.zenrovio_chat_item, null, false, component);
  }

  public static ZenrovioChatItemBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload limits which views qualify.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZenrovioChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.zenrovio_chat_item. A view from
    // any other layout fails here.
    return (ZenrovioChatItemBinding)bind(component, view, R.layout.zenrovio_chat_item);
  }
}
