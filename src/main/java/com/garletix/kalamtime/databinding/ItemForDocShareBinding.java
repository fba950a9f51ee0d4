/*
 * Holds typed references to the views of the item_for_doc_share layout, so callers reach each view
 * without searching the tree. Every field is final and is set once by the protected constructor,
 * which a concrete subclass calls with views it has already found in the inflated tree. The static
 * inflate methods build a new tree from R.layout.item_for_doc_share and return its binding. The
 * bind methods wrap a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so both routes end in the
 * same inflateInternal or bind call.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.garletix.kalamtime.R;

/**
 * It is abstract with a protected constructor, so a subclass must supply the views; callers hold
 * the binding through this type.
 */
public abstract class ItemForDocShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgShareContact;

  @NonNull
  public final RelativeLayout bgSharePdf;

  /**
   * This field and circularProgressBar below are platform ProgressBar widgets, despite their
   * names.
   */
  @NonNull
  public final ProgressBar circularPdfProgressBar;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final CardView connectCard;

  @NonNull
  public final AppCompatImageView ivDocumentImage;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivDownloadPdf;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPdfImage;

  @NonNull
  public final AppCompatImageView ivPdfThumbnail;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivReaction1;

  @NonNull
  public final AppCompatImageView ivReaction2;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivSeperator;

  @NonNull
  public final LinearLayout layShowReaction;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final LinearLayout llReplyMessage;

  @NonNull
  public final LinearLayout llShareContact;

  @NonNull
  public final RelativeLayout lvDocumentShare;

  @NonNull
  public final TextView pdfDownloadButton;

  /**
   * Unlike the two circular fields above, this one is the library CircularProgressBar type. Its
   * progress setters come from that library, not from android.widget.ProgressBar.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlDownloadPdfProgress;

  @NonNull
  public final RelativeLayout rlDownloadProgress;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlRetryNprogress;

  @NonNull
  public final AppCompatTextView titleDocument;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDocumentName;

  @NonNull
  public final AppCompatTextView tvDocumentSize;

  @NonNull
  public final AppCompatTextView tvDocumentType;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPdfName;

  @NonNull
  public final AppCompatTextView tvPdfSize;

  @NonNull
  public final AppCompatTextView tvPdfType;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final AppCompatTextView tvReplyMessage;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the field order and are stored without checks. A subclass must pass each
   * view in its own position: many neighbours share a type, such as the RelativeLayout arguments,
   * so a swap still compiles but binds the wrong view. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ItemForDocShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgShareContact, RelativeLayout bgSharePdf, ProgressBar circularPdfProgressBar,
      ProgressBar circularProgressBar, CardView connectCard, AppCompatImageView ivDocumentImage,
      AppCompatImageView ivDownload, AppCompatImageView ivDownloadPdf, ImageView ivHeart,
      AppCompatImageView ivImage, AppCompatImageView ivPdfImage, AppCompatImageView ivPdfThumbnail,
      ImageView ivPlayIcon, ImageView ivProgress, AppCompatImageView ivReaction1,
      AppCompatImageView ivReaction2, ImageView ivRetry, ImageView ivSeperator,
      LinearLayout layShowReaction, RelativeLayout llName, LinearLayout llReplyMessage,
      LinearLayout llShareContact, RelativeLayout lvDocumentShare, TextView pdfDownloadButton,
      CircularProgressBar progressBar, RelativeLayout rlAuthor, RelativeLayout rlDownloadPdfProgress,
      RelativeLayout rlDownloadProgress, RelativeLayout rlImage, RelativeLayout rlProgress,
      RelativeLayout rlRetryNprogress, AppCompatTextView titleDocument, TextView tvAuthor,
      AppCompatTextView tvDocumentName, AppCompatTextView tvDocumentSize,
      AppCompatTextView tvDocumentType, TextView tvForwarded, TextView tvMessageStatus,
      TextView tvMsgDate, AppCompatTextView tvName, AppCompatTextView tvPdfName,
      AppCompatTextView tvPdfSize, AppCompatTextView tvPdfType, TextView tvReactionCount,
      AppCompatTextView tvReplyMessage, TextView tvSenderName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShareContact = bgShareContact;
    this.bgSharePdf = bgSharePdf;
    this.circularPdfProgressBar = circularPdfProgressBar;
    this.circularProgressBar = circularProgressBar;
    this.connectCard = connectCard;
    this.ivDocumentImage = ivDocumentImage;
    this.ivDownload = ivDownload;
    this.ivDownloadPdf = ivDownloadPdf;
    this.ivHeart = ivHeart;
    this.ivImage = ivImage;
    this.ivPdfImage = ivPdfImage;
    this.ivPdfThumbnail = ivPdfThumbnail;
    this.ivPlayIcon = ivPlayIcon;
    this.ivProgress = ivProgress;
    this.ivReaction1 = ivReaction1;
    this.ivReaction2 = ivReaction2;
    this.ivRetry = ivRetry;
    this.ivSeperator = ivSeperator;
    this.layShowReaction = layShowReaction;
    this.llName = llName;
    this.llReplyMessage = llReplyMessage;
    this.llShareContact = llShareContact;
    this.lvDocumentShare = lvDocumentShare;
    this.pdfDownloadButton = pdfDownloadButton;
    this.progressBar = progressBar;
    this.rlAuthor = rlAuthor;
    this.rlDownloadPdfProgress = rlDownloadPdfProgress;
    this.rlDownloadProgress = rlDownloadProgress;
    this.rlImage = rlImage;
    this.rlProgress = rlProgress;
    this.rlRetryNprogress = rlRetryNprogress;
    this.titleDocument = titleDocument;
    this.tvAuthor = tvAuthor;
    this.tvDocumentName = tvDocumentName;
    this.tvDocumentSize = tvDocumentSize;
    this.tvDocumentType = tvDocumentType;
    this.tvForwarded = tvForwarded;
    this.tvMessageStatus = tvMessageStatus;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
    this.tvPdfName = tvPdfName;
    this.tvPdfSize = tvPdfSize;
    this.tvPdfType = tvPdfType;
    this.tvReactionCount = tvReactionCount;
    this.tvReplyMessage = tvReplyMessage;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. With true, the new tree is added to root at once.
   */
  @NonNull
  public static ItemForDocShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the work: inflateInternal inflates R.layout.item_for_doc_share through the
   * given component and returns the binding created for that tree.
   */
  @NonNull
  @Deprecated
  public static ItemForDocShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForDocShareBinding>inflateInternal(inflater, R.layout.item_for_doc_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root has no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemForDocShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false sends the no-parent case through the same inflateInternal call as the
   * attached case.
   */
  @NonNull
  @Deprecated
  public static ItemForDocShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForDocShareBinding>inflateInternal(inflater, R.layout.item_for_doc_share, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, instead of creating a new one.
   */
  public static ItemForDocShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForDocShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so this cast narrows it. The view
    // passed in is expected to be the root of an item_for_doc_share tree.
    return (ItemForDocShareBinding)bind(component, view, R.layout.item_for_doc_share);
  }
}
