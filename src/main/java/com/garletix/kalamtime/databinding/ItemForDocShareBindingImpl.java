/*
 * A concrete binding for item_for_doc_share that finds every view once and hands them to the
 * abstract parent. A static table maps 47 view ids to slots 1 through 47. The constructor asks
 * mapBindings to walk the root and fill a 48-slot array, with slot 0 for the root
 * LinearLayoutCompat, then casts each slot to its field type. This binding has no variables or
 * expressions, so its rebind cycle only moves a dirty flag: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ItemForDocShareBindingImpl extends ItemForDocShareBinding  {

    /**
     * Null, so mapBindings treats no part of the tree as an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are each view's slot in the bindings array.
        // Numbering starts at 1 because slot 0 is kept for the root. A new view needs an entry
        // here, a larger count passed to mapBindings, and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMsgDate, 1);
        sViewsWithIds.put(R.id.lvDocumentShare, 2);
        sViewsWithIds.put(R.id.tvSenderName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.rlRetryNprogress, 5);
        sViewsWithIds.put(R.id.ivRetry, 6);
        sViewsWithIds.put(R.id.rlProgress, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.ivProgress, 9);
        sViewsWithIds.put(R.id.llShareContact, 10);
        sViewsWithIds.put(R.id.tvForwarded, 11);
        sViewsWithIds.put(R.id.llReplyMessage, 12);
        sViewsWithIds.put(R.id.rlImage, 13);
        sViewsWithIds.put(R.id.ivImage, 14);
        sViewsWithIds.put(R.id.ivPlayIcon, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.tvReplyMessage, 17);
        sViewsWithIds.put(R.id.bgShareContact, 18);
        sViewsWithIds.put(R.id.ivDocumentImage, 19);
        sViewsWithIds.put(R.id.titleDocument, 20);
        sViewsWithIds.put(R.id.tvDocumentName, 21);
        sViewsWithIds.put(R.id.tvDocumentSize, 22);
        sViewsWithIds.put(R.id.tvDocumentType, 23);
        sViewsWithIds.put(R.id.rlDownloadProgress, 24);
        sViewsWithIds.put(R.id.circularProgressBar, 25);
        sViewsWithIds.put(R.id.ivDownload, 26);
        sViewsWithIds.put(R.id.bgSharePdf, 27);
        sViewsWithIds.put(R.id.connectCard, 28);
        sViewsWithIds.put(R.id.ivPdfThumbnail, 29);
        sViewsWithIds.put(R.id.llName, 30);
        sViewsWithIds.put(R.id.ivPdfImage, 31);
        sViewsWithIds.put(R.id.tvPdfName, 32);
        sViewsWithIds.put(R.id.pdfDownloadButton, 33);
        sViewsWithIds.put(R.id.rlDownloadPdfProgress, 34);
        sViewsWithIds.put(R.id.circularPdfProgressBar, 35);
        sViewsWithIds.put(R.id.ivDownloadPdf, 36);
        sViewsWithIds.put(R.id.tvPdfSize, 37);
        sViewsWithIds.put(R.id.tvPdfType, 38);
        sViewsWithIds.put(R.id.rlAuthor, 39);
        sViewsWithIds.put(R.id.ivSeperator, 40);
        sViewsWithIds.put(R.id.tvAuthor, 41);
        sViewsWithIds.put(R.id.ivHeart, 42);
        sViewsWithIds.put(R.id.tvMessageStatus, 43);
        sViewsWithIds.put(R.id.layShowReaction, 44);
        sViewsWithIds.put(R.id.ivReaction1, 45);
        sViewsWithIds.put(R.id.ivReaction2, 46);
        sViewsWithIds.put(R.id.tvReactionCount, 47);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * 48 is the array size: 47 mapped ids plus the root. It must exceed the largest slot number in
     * sViewsWithIds.
     */
    public ItemForDocShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index matches the slot in sViewsWithIds. For example, bgShareContact is read
     * from slot 18 because R.id.bgShareContact maps to 18. A view of the wrong type at a slot
     * fails here with ClassCastException. The 0 given to super means no observable fields are
     * tracked, which fits onFieldChange returning false.
     */
    private ItemForDocShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root itself; it has no id entry and is reached only through this field.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root, so later
        // lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which one thread may set here while executeBindings clears
        // it on another.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so assigning it is enough; there is
                // nothing else to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass, because there are no view values to
        // write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
