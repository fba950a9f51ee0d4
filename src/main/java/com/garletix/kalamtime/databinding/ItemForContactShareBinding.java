/*
 * Exposes the thirty-five identified views of the shared-contact message layout as public final
 * fields, and supplies the static helpers that inflate item_for_contact_share or bind to an
 * existing view of it. The overloads without a component argument forward DataBindingUtil's
 * default component to their deprecated siblings, which call ViewDataBinding.inflateInternal or
 * bind and cast the result to this type. The subclass fills every field once from its mapped
 * bindings array, so the field types here must agree with the casts there.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForContactShareBinding extends ViewDataBinding {

  /**
   * Fields are declared alphabetically; the root layout itself has no field here, as the subclass
   * keeps it privately.
   */
  public final RelativeLayout bgShareContact;

  public final AppCompatImageView ivAdd;

  public final AppCompatImageView ivCall;

  public final CircleImageView ivContactImage;

  /**
   * ivHeart, ivPlayIcon and ivSeperator are plain ImageView; the subclass casts slots 30, 10 and
   * 28 to that type to fill them.
   */
  public final ImageView ivHeart;

  public final AppCompatImageView ivImage;

  public final AppCompatImageView ivMessage;

  public final ImageView ivPlayIcon;

  public final AppCompatImageView ivReaction1;

  public final AppCompatImageView ivReaction2;

  public final ImageView ivSeperator;

  public final LinearLayout layShowReaction;

  public final LinearLayout llReplyMessage;

  public final LinearLayout llShareContact;

  public final RelativeLayout lvContactShare;

  public final LinearLayout lvMessage;

  public final RelativeLayout rlAuthor;

  public final RelativeLayout rlImage;

  public final AppCompatTextView tvAdd;

  public final TextView tvAuthor;

  public final AppCompatTextView tvCall;

  public final AppCompatTextView tvContactName;

  public final AppCompatTextView tvContactPhone;

  public final TextView tvForwarded;

  public final AppCompatTextView tvMessage;

  public final TextView tvMessageStatus;

  public final TextView tvMsgDate;

  public final AppCompatTextView tvName;

  public final TextView tvReactionCount;

  public final AppCompatTextView tvReplyMessage;

  public final TextView tvSenderName;

  public final TextView tvTime;

  /**
   * These three are typed as plain View, filled from slots 24, 16 and 21.
   */
  public final View viewCall;

  public final View viewContactName;

  public final View viewMessage;

  /**
   * Parameter order is the alphabetical field order, which the subclass must follow exactly; a
   * shift by one would put a view in the wrong field or fail a cast. Example: bgShareContact,
   * first, receives bindings[13], and viewMessage, last, receives bindings[21].
   */
  protected ItemForContactShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgShareContact, AppCompatImageView ivAdd, AppCompatImageView ivCall,
      CircleImageView ivContactImage, ImageView ivHeart, AppCompatImageView ivImage,
      AppCompatImageView ivMessage, ImageView ivPlayIcon, AppCompatImageView ivReaction1,
      AppCompatImageView ivReaction2, ImageView ivSeperator, LinearLayout layShowReaction,
      LinearLayout llReplyMessage, LinearLayout llShareContact, RelativeLayout lvContactShare,
      LinearLayout lvMessage, RelativeLayout rlAuthor, RelativeLayout rlImage,
      AppCompatTextView tvAdd, TextView tvAuthor, AppCompatTextView tvCall,
      AppCompatTextView tvContactName, AppCompatTextView tvContactPhone, TextView tvForwarded,
      AppCompatTextView tvMessage, TextView tvMessageStatus, TextView tvMsgDate,
      AppCompatTextView tvName, TextView tvReactionCount, AppCompatTextView tvReplyMessage,
      TextView tvSenderName, TextView tvTime, View viewCall, View viewContactName,
      View viewMessage) {
    // _localFieldCount is 0 from the subclass, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShareContact = bgShareContact;
    this.ivAdd = ivAdd;
    this.ivCall = ivCall;
    this.ivContactImage = ivContactImage;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivMessage = ivMessage;
    this.ivPlayIcon = ivPlayIcon;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.ivSeperator = ivSeperator;
    this.layShowReaction = layShowReaction;
    this.llReplyMessage = llReplyMessage;
    this.llShareContact = llShareContact;
    this.lvContactShare = lvContactShare;
    this.lvMessage = lvMessage;
    this.rlAuthor = rlAuthor;
    this.rlImage = rlImage;
    this.tvAdd = tvAdd;
    this.tvAuthor = tvAuthor;
    this.tvCall = tvCall;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvForwarded = tvForwarded;
    this.tvMessage = tvMessage;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
    this.viewCall = viewCall;
    this.viewContactName = viewContactName;
    this.viewMessage = viewMessage;
  }

  @NonNull
  public static ItemForContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets LayoutInflater size the inflated view from the parent's layout parameters
    // even when attachToRoot is false.
    return ViewDataBinding.<ItemForContactShareBinding>inflateInternal(inflater, R.layout.item_for_contact_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForContactShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForContactShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<ItemForContactShareBinding>inflateInternal(inflater, R.layout.item_for_contact_share, null, false, component);
  }

  public static ItemForContactShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForContactShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_for_contact_share layout.
    return (ItemForContactShareBinding)bind(component, view, R.layout.item_for_contact_share);
  }
}
