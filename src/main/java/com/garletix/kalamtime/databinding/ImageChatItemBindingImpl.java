/*
 * Ties the image chat item layout to code: mapBindings walks the view tree once, placing the root
 * LinearLayout in slot 0 and forty views found by id in slots 1 to 40, and the constructor casts
 * each slot to its widget type and passes them to the superclass in slot order. Nothing is
 * observed and no variable is stored, so the binding's state is one dirty bit: set at construction
 * together with a rebind request, and reset to 0 when executeBindings runs.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ImageChatItemBindingImpl extends ImageChatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the id names in alphabetical order, from cardView at 1 to view at 40;
        // inserting an id shifts every later slot, so the table, the count 41 and the order of
        // casts in the constructor must change together.
        sViewsWithIds.put(R.id.cardView, 1);
        // Slot 2 is cast to the platform ProgressBar, while progressBar at slot 20 is cast to
        // CircularProgressBar; the cast follows the widget in the layout, not the id name.
        sViewsWithIds.put(R.id.circularProgressBar, 2);
        sViewsWithIds.put(R.id.ivDownload, 3);
        sViewsWithIds.put(R.id.ivEdited, 4);
        sViewsWithIds.put(R.id.ivHeart, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.ivImageView, 7);
        sViewsWithIds.put(R.id.ivPlayIcon, 8);
        sViewsWithIds.put(R.id.ivProgress, 9);
        sViewsWithIds.put(R.id.ivProgressTranslate, 10);
        sViewsWithIds.put(R.id.ivReaction1, 11);
        sViewsWithIds.put(R.id.ivReaction2, 12);
        sViewsWithIds.put(R.id.ivRetry, 13);
        sViewsWithIds.put(R.id.ivSeperator, 14);
        sViewsWithIds.put(R.id.layDownloading, 15);
        sViewsWithIds.put(R.id.layShowReaction, 16);
        sViewsWithIds.put(R.id.llMessage, 17);
        sViewsWithIds.put(R.id.llOriginal, 18);
        sViewsWithIds.put(R.id.llReplyMessage, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.rlAuthor, 21);
        sViewsWithIds.put(R.id.rlImage, 22);
        sViewsWithIds.put(R.id.rlImageHolder, 23);
        sViewsWithIds.put(R.id.rlImageItem, 24);
        sViewsWithIds.put(R.id.rlOriginal, 25);
        sViewsWithIds.put(R.id.rlProgress, 26);
        sViewsWithIds.put(R.id.tvAuthor, 27);
        // tvCaption at slot 28 is cast to the app's SocialTextView, not a plain TextView.
        sViewsWithIds.put(R.id.tvCaption, 28);
        sViewsWithIds.put(R.id.tvFileSize, 29);
        sViewsWithIds.put(R.id.tvForwarded, 30);
        sViewsWithIds.put(R.id.tvMessageStatus, 31);
        sViewsWithIds.put(R.id.tvMsgDate, 32);
        sViewsWithIds.put(R.id.tvName, 33);
        sViewsWithIds.put(R.id.tvOriginal, 34);
        sViewsWithIds.put(R.id.tvReactionCount, 35);
        sViewsWithIds.put(R.id.tvReadMore, 36);
        sViewsWithIds.put(R.id.tvReplyMessage, 37);
        sViewsWithIds.put(R.id.tvSenderName, 38);
        sViewsWithIds.put(R.id.tvTime, 39);
        sViewsWithIds.put(R.id.view, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImageChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the size of the bindings array: 40 id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ImageChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed local fields; the remaining arguments
        // must stay in slot order, since a mismatched type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.garletix.kalamtime.socialwidgets.widgets.SocialTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once it has been mapped; setRootTag next records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any existing bits with 0x1, replacing the all-ones starting value, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; only executeBindings brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; the binding was created with zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the bit; nothing else is written to the views in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
