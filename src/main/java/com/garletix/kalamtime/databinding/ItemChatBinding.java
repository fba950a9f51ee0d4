/*
 * Holds typed references to the 47 ID-bearing views of the item_chat layout, covering message
 * text, reply, link and video previews, reactions, speaker and translation controls, and status
 * lines. It also provides static factories that inflate that layout or attach to an existing view.
 * The overloads without a component delegate to deprecated overloads using DataBindingUtil's
 * default component. Those overloads call inflateInternal or bind with R.layout.item_chat. A
 * concrete subclass supplies every located view to the constructor, which copies each one into a
 * final field. The root view has no field here and is reached through the inherited getRoot.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.garletix.kalamtime.socialwidgets.widgets.SocialTextView;

@SuppressWarnings("unchecked")
public abstract class ItemChatBinding extends ViewDataBinding {
  /**
   * Card shown for a plain link preview. It is separate from cvYoutubeLinkPreview, so the two
   * preview kinds have their own image and text views.
   */
  @NonNull
  public final CardView cvLinkPreview;

  @NonNull
  public final CardView cvYoutubeLinkPreview;

  @NonNull
  public final ImageView ivEdited;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final AppCompatImageView ivPreviewLink;

  /**
   * Typed as ProgressBar, not ImageView, so callers can change its visibility or progress without
   * a cast.
   */
  @NonNull
  public final ProgressBar ivProgressSpeaker;

  /**
   * Also a ProgressBar, distinct from ivProgressSpeaker. It sits in slot 46 near tvOriginal and
   * view in the subclass's table.
   */
  @NonNull
  public final ProgressBar ivProgressTranslate;

  @NonNull
  public final AppCompatImageView ivReaction1;

  @NonNull
  public final AppCompatImageView ivReaction2;

  @NonNull
  public final ImageView ivSeperator;

  @NonNull
  public final AppCompatImageView ivSpeak;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivYoutubePreviewLink;

  @NonNull
  public final LinearLayout layShowReaction;

  @NonNull
  public final LinearLayout llLinkText;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llReplyMessage;

  @NonNull
  public final LinearLayout llYoutubeLinkText;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPreviewLink;

  @NonNull
  public final RelativeLayout rlSpeaker;

  @NonNull
  public final RelativeLayout rlYoutubePreviewLink;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvImage;

  /**
   * Typed as SocialTextView from the app's socialwidgets package, so callers can use that class's
   * own members on the message text without casting.
   */
  @NonNull
  public final SocialTextView tvMessage;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMsgDate;

  /**
   * Uses AppCompatTextView, while most other text fields here use plain TextView. Code that
   * reassigns these fields must keep each declared type.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final AppCompatTextView tvPreviewLinkDesc;

  @NonNull
  public final AppCompatTextView tvPreviewLinkTitle;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final AppCompatTextView tvReplyMessage;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvYoutubePreviewLinkDesc;

  @NonNull
  public final AppCompatTextView tvYoutubePreviewLinkTitle;

  /**
   * Plain View taken from slot 45, typed no more narrowly than View.
   */
  @NonNull
  public final View view;

  /**
   * The 47 view arguments follow the field order exactly. Many share a type, such as the TextView
   * run from tvAuthor to tvTime, so a swapped pair in the subclass's super call compiles but binds
   * the wrong view.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLinkPreview, CardView cvYoutubeLinkPreview, ImageView ivEdited, ImageView ivHeart,
      AppCompatImageView ivImage, ImageView ivMessage, ImageView ivPlayIcon,
      AppCompatImageView ivPreviewLink, ProgressBar ivProgressSpeaker,
      ProgressBar ivProgressTranslate, AppCompatImageView ivReaction1,
      AppCompatImageView ivReaction2, ImageView ivSeperator, AppCompatImageView ivSpeak,
      ImageView ivVideo, AppCompatImageView ivYoutubePreviewLink, LinearLayout layShowReaction,
      LinearLayout llLinkText, LinearLayout llMessage, LinearLayout llOriginal,
      LinearLayout llReplyMessage, LinearLayout llYoutubeLinkText, RelativeLayout rlAuthor,
      RelativeLayout rlImage, RelativeLayout rlLayout, RelativeLayout rlMessage,
      RelativeLayout rlPreviewLink, RelativeLayout rlSpeaker, RelativeLayout rlYoutubePreviewLink,
      TextView tvAuthor, TextView tvForwarded, TextView tvImage, SocialTextView tvMessage,
      TextView tvMessageStatus, TextView tvMsgDate, AppCompatTextView tvName, TextView tvOriginal,
      AppCompatTextView tvPreviewLinkDesc, AppCompatTextView tvPreviewLinkTitle,
      TextView tvReactionCount, TextView tvReadMore, AppCompatTextView tvReplyMessage,
      TextView tvSenderName, TextView tvTime, AppCompatTextView tvYoutubePreviewLinkDesc,
      AppCompatTextView tvYoutubePreviewLinkTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLinkPreview = cvLinkPreview;
    this.cvYoutubeLinkPreview = cvYoutubeLinkPreview;
    this.ivEdited = ivEdited;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivMessage = ivMessage;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPreviewLink = ivPreviewLink;
    this.ivProgressSpeaker = ivProgressSpeaker;
    this.ivProgressTranslate = ivProgressTranslate;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.ivSeperator = ivSeperator;
    this.ivSpeak = ivSpeak;
    this.ivVideo = ivVideo;
    this.ivYoutubePreviewLink = ivYoutubePreviewLink;
    this.layShowReaction = layShowReaction;
    this.llLinkText = llLinkText;
    this.llMessage = llMessage;
    this.llOriginal = llOriginal;
    this.llReplyMessage = llReplyMessage;
    this.llYoutubeLinkText = llYoutubeLinkText;
    this.rlAuthor = rlAuthor;
    this.rlImage = rlImage;
    this.rlLayout = rlLayout;
    this.rlMessage = rlMessage;
    this.rlPreviewLink = rlPreviewLink;
    this.rlSpeaker = rlSpeaker;
    this.rlYoutubePreviewLink = rlYoutubePreviewLink;
    this.tvAuthor = tvAuthor;
    this.tvForwarded = tvForwarded;
    this.tvImage = tvImage;
    this.tvMessage = tvMessage;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvPreviewLinkDesc = tvPreviewLinkDesc;
    this.tvPreviewLinkTitle = tvPreviewLinkTitle;
    this.tvReactionCount = tvReactionCount;
    this.tvReadMore = tvReadMore;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
    this.tvYoutubePreviewLinkDesc = tvYoutubePreviewLinkDesc;
    this.tvYoutubePreviewLinkTitle = tvYoutubePreviewLinkTitle;
    this.view = view;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params, which is the form a RecyclerView adapter needs.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed unchanged to inflateInternal together with
    // R.layout.item_chat.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root receives no container layout params.
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachment, which matches the single-argument inflate.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the inherited bind to this type.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
