/*
 * Declares typed handles for every id-bearing view of the multiple-images message row, plus the
 * static factories that inflate or attach that layout. The protected constructor receives all 37
 * views in one argument list sorted by field name and stores each in a final field. It also passes
 * the binding component, root and local field count on to ViewDataBinding. Every inflate and bind
 * overload resolves to R.layout.item_for_multiple_images. The overloads without a component
 * argument fetch DataBindingUtil's default one and delegate to the deprecated overloads that take
 * it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemForMultipleImagesBinding extends ViewDataBinding {

    public final ProgressBar circularProgressBar;
    /**
     * The four CardView fields pair by number with ivImage1 to ivImage4 and the ivVideoPlay
     * fields. ivVideoPlay has no suffix while its siblings run 2 to 4, so code that picks a field
     * by number must treat the first set separately.
     */
    public final CardView cvImage1;
    public final CardView cvImage2;
    public final CardView cvImage3;
    public final CardView cvImage4;
    public final androidx.appcompat.widget.AppCompatImageView ivDownload;
    public final ImageView ivHeart;
    public final androidx.appcompat.widget.AppCompatImageView ivImage1;
    public final androidx.appcompat.widget.AppCompatImageView ivImage2;
    public final androidx.appcompat.widget.AppCompatImageView ivImage3;
    public final androidx.appcompat.widget.AppCompatImageView ivImage4;
    public final androidx.appcompat.widget.AppCompatImageView ivReaction1;
    public final androidx.appcompat.widget.AppCompatImageView ivReaction2;
    public final ImageView ivRetry;
    public final ImageView ivSeperator;
    public final androidx.appcompat.widget.AppCompatImageView ivVideoPlay;
    public final androidx.appcompat.widget.AppCompatImageView ivVideoPlay2;
    public final androidx.appcompat.widget.AppCompatImageView ivVideoPlay3;
    public final androidx.appcompat.widget.AppCompatImageView ivVideoPlay4;
    public final LinearLayout lay1;
    public final LinearLayout lay2;
    /**
     * lay1, lay2 and layShowReaction are LinearLayout, but this field is LinearLayoutCompat, which
     * does not extend LinearLayout, so code handling them together can only rely on ViewGroup.
     */
    public final LinearLayoutCompat layDownloading;
    public final LinearLayout layShowReaction;
    /**
     * Typed as RelativeLayout; casts and layout params for this view must follow that type.
     */
    public final RelativeLayout llMessage;
    public final ProgressBar pgDownload;
    public final RelativeLayout rlAuthor;
    public final RelativeLayout rlImage;
    public final RelativeLayout rlMultiImageItem;
    public final TextView tvAuthor;
    public final TextView tvFileSize;
    public final TextView tvForwarded;
    public final TextView tvMessageStatus;
    public final TextView tvMsgDate;
    public final TextView tvReactionCount;
    public final TextView tvRemainingImages;
    public final TextView tvSenderName;
    public final TextView tvTime;

    /**
     * The parameter order matches the field order above, and the subclass passes binding slots in
     * exactly this order, so adding or removing a view means editing both lists together. Swapping
     * two parameters of the same type still compiles but wires the wrong view.
     */
    protected ItemForMultipleImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,ProgressBar circularProgressBar
            ,CardView cvImage1
            ,CardView cvImage2
            ,CardView cvImage3
            ,CardView cvImage4
            ,androidx.appcompat.widget.AppCompatImageView ivDownload
            ,ImageView ivHeart
            ,androidx.appcompat.widget.AppCompatImageView ivImage1
            ,androidx.appcompat.widget.AppCompatImageView ivImage2
            ,androidx.appcompat.widget.AppCompatImageView ivImage3
            ,androidx.appcompat.widget.AppCompatImageView ivImage4
            ,androidx.appcompat.widget.AppCompatImageView ivReaction1
            ,androidx.appcompat.widget.AppCompatImageView ivReaction2
            ,ImageView ivRetry
            ,ImageView ivSeperator
            ,androidx.appcompat.widget.AppCompatImageView ivVideoPlay
            ,androidx.appcompat.widget.AppCompatImageView ivVideoPlay2
            ,androidx.appcompat.widget.AppCompatImageView ivVideoPlay3
            ,androidx.appcompat.widget.AppCompatImageView ivVideoPlay4
            ,LinearLayout lay1
            ,LinearLayout lay2
            ,LinearLayoutCompat layDownloading
            ,LinearLayout layShowReaction
            ,RelativeLayout llMessage
            ,ProgressBar pgDownload
            ,RelativeLayout rlAuthor
            ,RelativeLayout rlImage
            ,RelativeLayout rlMultiImageItem
            ,TextView tvAuthor
            ,TextView tvFileSize
            ,TextView tvForwarded
            ,TextView tvMessageStatus
            ,TextView tvMsgDate
            ,TextView tvReactionCount
            ,TextView tvRemainingImages
            ,TextView tvSenderName
            ,TextView tvTime) {
        // _localFieldCount is how many observable fields ViewDataBinding tracks for this binding;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgressBar = circularProgressBar;
        this.cvImage1 = cvImage1;
        this.cvImage2 = cvImage2;
        this.cvImage3 = cvImage3;
        this.cvImage4 = cvImage4;
        this.ivDownload = ivDownload;
        this.ivHeart = ivHeart;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivReaction1 = ivReaction1;
        this.ivReaction2 = ivReaction2;
        this.ivRetry = ivRetry;
        this.ivSeperator = ivSeperator;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoPlay2 = ivVideoPlay2;
        this.ivVideoPlay3 = ivVideoPlay3;
        this.ivVideoPlay4 = ivVideoPlay4;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.layDownloading = layDownloading;
        this.layShowReaction = layShowReaction;
        this.llMessage = llMessage;
        this.pgDownload = pgDownload;
        this.rlAuthor = rlAuthor;
        this.rlImage = rlImage;
        this.rlMultiImageItem = rlMultiImageItem;
        this.tvAuthor = tvAuthor;
        this.tvFileSize = tvFileSize;
        this.tvForwarded = tvForwarded;
        this.tvMessageStatus = tvMessageStatus;
        this.tvMsgDate = tvMsgDate;
        this.tvReactionCount = tvReactionCount;
        this.tvRemainingImages = tvRemainingImages;
        this.tvSenderName = tvSenderName;
        this.tvTime = tvTime;
    }

    /**
     * Uses DataBindingUtil's default component, so a component set there as default applies to
     * every row inflated through this overload.
     */
    public static ItemForMultipleImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForMultipleImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_for_multiple_images through the given component and
        // returns the binding for its root; with attachToRoot true, the inflated row is added to
        // root.
        return ViewDataBinding.<ItemForMultipleImagesBinding>inflateInternal(inflater, com.garletix.kalamtime.R.layout.item_for_multiple_images, root, attachToRoot, component);
    }

    public static ItemForMultipleImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForMultipleImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot leave the new row detached; the caller must add
        // it to a container.
        return ViewDataBinding.<ItemForMultipleImagesBinding>inflateInternal(inflater, com.garletix.kalamtime.R.layout.item_for_multiple_images, null, false, component);
    }

    public static ItemForMultipleImagesBinding bind(@NonNull View view) {
        // For a view that is already inflated; it still passes the default component along.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForMultipleImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general type, so the cast narrows it to this class for
        // the multiple-images layout id.
        return (ItemForMultipleImagesBinding)bind(component, view, com.garletix.kalamtime.R.layout.item_for_multiple_images);
    }
}
