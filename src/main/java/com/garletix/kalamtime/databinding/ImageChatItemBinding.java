/*
 * Declares the views of the image chat item layout as public final fields and offers static
 * factories that produce a binding for R.layout.image_chat_item. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the library's bind followed by a
 * cast to this type. Calls without a component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor takes forty views, hands the binding component, root and local field count
 * to ViewDataBinding, and stores each view in its matching field without checks, so a concrete
 * subclass must resolve every view first.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.garletix.kalamtime.R;
import com.garletix.kalamtime.socialwidgets.widgets.SocialTextView;

public abstract class ImageChatItemBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor. The non-null annotations depend on the
   * caller passing real views, because nothing here checks them.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The names and types cross over: circularProgressBar is a platform ProgressBar, while
   * progressBar is a CircularProgressBar from the mikhaellopez library. Code that calls
   * type-specific methods must use the field whose declared type has them.
   */
  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final ImageView ivEdited;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivProgress;

  /**
   * ivProgressTranslate is a ProgressBar, not an image view as the prefix might suggest; only the
   * declared type decides which methods are available.
   */
  @NonNull
  public final ProgressBar ivProgressTranslate;

  @NonNull
  public final AppCompatImageView ivReaction1;

  @NonNull
  public final AppCompatImageView ivReaction2;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSeperator;

  /**
   * layDownloading is a LinearLayoutCompat, while the other ll and lay containers in this class
   * are platform LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat layDownloading;

  @NonNull
  public final LinearLayout layShowReaction;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llReplyMessage;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlImageItem;

  @NonNull
  public final RelativeLayout rlOriginal;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvAuthor;

  /**
   * tvCaption is typed as the app's own SocialTextView from the socialwidgets package; the other
   * text fields are TextView or AppCompatTextView.
   */
  @NonNull
  public final SocialTextView tvCaption;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOriginal;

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

  /**
   * view is declared as a plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The forty view parameters follow the fields in alphabetical order. Many share a type, with
   * eleven TextView and six RelativeLayout among them, so a misplaced argument still compiles but
   * puts the wrong view in a field. The order here and the caller's argument list must be changed
   * together.
   */
  protected ImageChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProgressBar circularProgressBar, AppCompatImageView ivDownload,
      ImageView ivEdited, ImageView ivHeart, AppCompatImageView ivImage,
      AppCompatImageView ivImageView, ImageView ivPlayIcon, ImageView ivProgress,
      ProgressBar ivProgressTranslate, AppCompatImageView ivReaction1,
      AppCompatImageView ivReaction2, ImageView ivRetry, ImageView ivSeperator,
      LinearLayoutCompat layDownloading, LinearLayout layShowReaction, LinearLayout llMessage,
      LinearLayout llOriginal, LinearLayout llReplyMessage, CircularProgressBar progressBar,
      RelativeLayout rlAuthor, RelativeLayout rlImage, RelativeLayout rlImageHolder,
      RelativeLayout rlImageItem, RelativeLayout rlOriginal, RelativeLayout rlProgress,
      TextView tvAuthor, SocialTextView tvCaption, TextView tvFileSize, TextView tvForwarded,
      TextView tvMessageStatus, TextView tvMsgDate, AppCompatTextView tvName, TextView tvOriginal,
      TextView tvReactionCount, TextView tvReadMore, AppCompatTextView tvReplyMessage,
      TextView tvSenderName, TextView tvTime, View view) {
    // Passes the component, root and local field count to ViewDataBinding before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.circularProgressBar = circularProgressBar;
    this.ivDownload = ivDownload;
    this.ivEdited = ivEdited;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivImageView = ivImageView;
    this.ivPlayIcon = ivPlayIcon;
    this.ivProgress = ivProgress;
    this.ivProgressTranslate = ivProgressTranslate;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.ivRetry = ivRetry;
    this.ivSeperator = ivSeperator;
    this.layDownloading = layDownloading;
    this.layShowReaction = layShowReaction;
    this.llMessage = llMessage;
    this.llOriginal = llOriginal;
    this.llReplyMessage = llReplyMessage;
    this.progressBar = progressBar;
    this.rlAuthor = rlAuthor;
    this.rlImage = rlImage;
    this.rlImageHolder = rlImageHolder;
    this.rlImageItem = rlImageItem;
    this.rlOriginal = rlOriginal;
    this.rlProgress = rlProgress;
    this.tvAuthor = tvAuthor;
    this.tvCaption = tvCaption;
    this.tvFileSize = tvFileSize;
    this.tvForwarded = tvForwarded;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvReactionCount = tvReactionCount;
    this.tvReadMore = tvReadMore;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
    this.view = view;
  }

  @NonNull
  public static ImageChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // item is added to root.
    return ViewDataBinding.<ImageChatItemBinding>inflateInternal(inflater, R.layout.image_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item's root layout params are not resolved against a
    // parent until a caller adds the view to one.
    return ViewDataBinding.<ImageChatItemBinding>inflateInternal(inflater, R.layout.image_chat_item, null, false, component);
  }

  public static ImageChatItemBinding bind(@NonNull View view) {
    // Supplies the default component for wrapping a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by the layout id R.layout.image_chat_item, so the view passed
    // in should have been inflated from that layout for the cast to hold.
    return (ImageChatItemBinding)bind(component, view, R.layout.image_chat_item);
  }
}
