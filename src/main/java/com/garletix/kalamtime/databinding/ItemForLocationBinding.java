/*
 * Holds twenty view references for the item_for_location layout, covering images with play and
 * heart icons, a location image and address, reply text, reaction icons with a count, and text
 * views for status, date, time and names. The static factories inflate the layout or wrap an
 * existing root through ViewDataBinding with R.layout.item_for_location. The returned binding
 * fills every final field through the protected constructor, and callers set all content and
 * visibility through those fields.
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

public abstract class ItemForLocationBinding extends ViewDataBinding {
  /**
   * Field types vary between plain ImageView and TextView and their AppCompat subclasses, and
   * callers see the API of the declared type.
   */
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageLocation;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final AppCompatImageView ivReaction1;

  @NonNull
  public final AppCompatImageView ivReaction2;

  @NonNull
  public final LinearLayout layShowReaction;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReplyMessage;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlImageLocation;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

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

  protected ItemForLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeart, AppCompatImageView ivImage, AppCompatImageView ivImageLocation,
      ImageView ivPlayIcon, AppCompatImageView ivReaction1, AppCompatImageView ivReaction2,
      LinearLayout layShowReaction, LinearLayout llMessage, LinearLayout llReplyMessage,
      RelativeLayout rlImage, RelativeLayout rlImageLocation, RelativeLayout rlLocation,
      AppCompatTextView tvLocationAddress, TextView tvMessageStatus, TextView tvMsgDate,
      AppCompatTextView tvName, TextView tvReactionCount, AppCompatTextView tvReplyMessage,
      TextView tvSenderName, TextView tvTime) {
    // Arguments follow alphabetical field order, and many share a type: five TextView, three
    // AppCompatTextView, four AppCompatImageView, three LinearLayout and three RelativeLayout. The
    // AppCompat views are subclasses of ImageView and TextView, so even a swap across those types
    // can compile while showing content in the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivImageLocation = ivImageLocation;
    this.ivPlayIcon = ivPlayIcon;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.layShowReaction = layShowReaction;
    this.llMessage = llMessage;
    this.llReplyMessage = llReplyMessage;
    this.rlImage = rlImage;
    this.rlImageLocation = rlImageLocation;
    this.rlLocation = rlLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
    this.tvReactionCount = tvReactionCount;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemForLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass the list parent with attachToRoot false when the adapter
    // attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root-taking inflation ends here, and R.layout.item_for_location fixes both the inflated
    // layout and the binding type returned.
    return ViewDataBinding.<ItemForLocationBinding>inflateInternal(inflater, R.layout.item_for_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so parent layout params are not applied
    // yet.
    return ViewDataBinding.<ItemForLocationBinding>inflateInternal(inflater, R.layout.item_for_location, null, false, component);
  }

  public static ItemForLocationBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_for_location instead of inflating another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemForLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup keyed by this layout id produces the binding, and the cast relies on it being
    // this type.
    return (ItemForLocationBinding)bind(component, view, R.layout.item_for_location);
  }
}
