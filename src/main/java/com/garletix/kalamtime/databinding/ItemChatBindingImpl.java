/*
 * Concrete binding for item_chat that maps the view tree into the parent's 47 typed fields plus a
 * private reference to the root. A static ID-to-slot table drives mapBindings, and the constructor
 * casts each filled slot into the parent constructor's arguments. The layout has no variables or
 * expressions. As a result, the dirty flag only records that a rebind is pending, and
 * executeBindings clears it without updating any view.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.socialwidgets.widgets.SocialTextView;

public class ItemChatBindingImpl extends ItemChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to slots 1 through 47 in the bindings array. Slot 0 belongs to the root,
     * so adding a view means taking slot 48 and raising the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMsgDate, 1);
        sViewsWithIds.put(R.id.rlMessage, 2);
        sViewsWithIds.put(R.id.tvSenderName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivMessage, 5);
        sViewsWithIds.put(R.id.rlLayout, 6);
        sViewsWithIds.put(R.id.tvForwarded, 7);
        sViewsWithIds.put(R.id.llMessage, 8);
        sViewsWithIds.put(R.id.llReplyMessage, 9);
        sViewsWithIds.put(R.id.rlImage, 10);
        sViewsWithIds.put(R.id.ivImage, 11);
        sViewsWithIds.put(R.id.ivPlayIcon, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tvReplyMessage, 14);
        sViewsWithIds.put(R.id.rlPreviewLink, 15);
        sViewsWithIds.put(R.id.cvLinkPreview, 16);
        sViewsWithIds.put(R.id.ivPreviewLink, 17);
        sViewsWithIds.put(R.id.llLinkText, 18);
        sViewsWithIds.put(R.id.tvPreviewLinkTitle, 19);
        sViewsWithIds.put(R.id.tvPreviewLinkDesc, 20);
        sViewsWithIds.put(R.id.rlYoutubePreviewLink, 21);
        sViewsWithIds.put(R.id.cvYoutubeLinkPreview, 22);
        sViewsWithIds.put(R.id.ivYoutubePreviewLink, 23);
        sViewsWithIds.put(R.id.ivVideo, 24);
        sViewsWithIds.put(R.id.tvImage, 25);
        sViewsWithIds.put(R.id.llYoutubeLinkText, 26);
        sViewsWithIds.put(R.id.tvYoutubePreviewLinkTitle, 27);
        sViewsWithIds.put(R.id.tvYoutubePreviewLinkDesc, 28);
        sViewsWithIds.put(R.id.tvMessage, 29);
        sViewsWithIds.put(R.id.tvReadMore, 30);
        sViewsWithIds.put(R.id.rlAuthor, 31);
        sViewsWithIds.put(R.id.ivSeperator, 32);
        sViewsWithIds.put(R.id.tvAuthor, 33);
        sViewsWithIds.put(R.id.ivHeart, 34);
        sViewsWithIds.put(R.id.ivEdited, 35);
        sViewsWithIds.put(R.id.layShowReaction, 36);
        sViewsWithIds.put(R.id.ivReaction1, 37);
        sViewsWithIds.put(R.id.ivReaction2, 38);
        sViewsWithIds.put(R.id.tvReactionCount, 39);
        sViewsWithIds.put(R.id.rlSpeaker, 40);
        sViewsWithIds.put(R.id.ivSpeak, 41);
        sViewsWithIds.put(R.id.ivProgressSpeaker, 42);
        sViewsWithIds.put(R.id.llOriginal, 43);
        sViewsWithIds.put(R.id.tvOriginal, 44);
        sViewsWithIds.put(R.id.view, 45);
        sViewsWithIds.put(R.id.ivProgressTranslate, 46);
        sViewsWithIds.put(R.id.tvMessageStatus, 47);
    }
    /**
     * The root LinearLayoutCompat, kept privately because the parent class declares no field for
     * it.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 48 is the 47 mapped views plus the root at slot 0. mapBindings uses
        // sViewsWithIds to decide where each found view goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index here must agree with the static table. For example, R.id.tvMessage maps to
        // 29, so bindings[29] is cast to SocialTextView. Passing 0 observable fields is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (CardView) bindings[16]
            , (CardView) bindings[22]
            , (ImageView) bindings[35]
            , (ImageView) bindings[34]
            , (AppCompatImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[17]
            , (ProgressBar) bindings[42]
            , (ProgressBar) bindings[46]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[38]
            , (ImageView) bindings[32]
            , (AppCompatImageView) bindings[41]
            , (ImageView) bindings[24]
            , (AppCompatImageView) bindings[23]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[26]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[33]
            , (TextView) bindings[7]
            , (TextView) bindings[25]
            , (SocialTextView) bindings[29]
            , (TextView) bindings[47]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[44]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (TextView) bindings[39]
            , (TextView) bindings[30]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[27]
            , (View) bindings[45]
            );
        // The root comes from slot 0 and is cast to LinearLayoutCompat. The layout's root must
        // therefore stay that type, or this cast fails at construction.
        this.mboundView0 = ((LinearLayoutCompat) bindings[0]);
        // The tag is cleared before setRootTag so that the root's tag then holds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first requested rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to one bit, since only one dirty state
                // exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, and false
            // otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any ID and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags ends the pending state, and no view property is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces that with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
