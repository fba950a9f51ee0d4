/*
 * Concrete binding for the multiple-images message row that only locates views and runs an empty
 * bind cycle. The static block gives 37 view ids fixed slots, and the public constructor has
 * mapBindings collect them with the root into a 38-slot array. The private constructor casts those
 * slots to the superclass's fields, clears the root tag, attaches itself and marks itself dirty.
 * mDirtyFlags is the single piece of state; invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, each under the object's lock.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ItemForMultipleImagesBindingImpl extends ItemForMultipleImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 37 without gaps; slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.tvMsgDate, 1);
        sViewsWithIds.put(R.id.rlMultiImageItem, 2);
        sViewsWithIds.put(R.id.tvSenderName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivRetry, 5);
        sViewsWithIds.put(2131362987, 6);
        sViewsWithIds.put(R.id.tvForwarded, 7);
        sViewsWithIds.put(R.id.llMessage, 8);
        sViewsWithIds.put(R.id.lay1, 9);
        // Each numbered set is registered as card, image, then ivVideoPlay view, which gives
        // consecutive slots such as 10, 11, 12 for set 1 and 20, 21, 22 for set 4.
        sViewsWithIds.put(R.id.cvImage1, 10);
        sViewsWithIds.put(R.id.ivImage1, 11);
        sViewsWithIds.put(R.id.ivVideoPlay, 12);
        sViewsWithIds.put(R.id.cvImage2, 13);
        sViewsWithIds.put(R.id.ivImage2, 14);
        sViewsWithIds.put(R.id.ivVideoPlay2, 15);
        sViewsWithIds.put(R.id.lay2, 16);
        sViewsWithIds.put(R.id.cvImage3, 17);
        sViewsWithIds.put(R.id.ivImage3, 18);
        sViewsWithIds.put(R.id.ivVideoPlay3, 19);
        sViewsWithIds.put(R.id.cvImage4, 20);
        sViewsWithIds.put(R.id.ivImage4, 21);
        sViewsWithIds.put(R.id.ivVideoPlay4, 22);
        sViewsWithIds.put(R.id.tvRemainingImages, 23);
        sViewsWithIds.put(R.id.layDownloading, 24);
        sViewsWithIds.put(R.id.ivDownload, 25);
        sViewsWithIds.put(R.id.pgDownload, 26);
        sViewsWithIds.put(R.id.tvFileSize, 27);
        sViewsWithIds.put(R.id.rlAuthor, 28);
        sViewsWithIds.put(R.id.ivSeperator, 29);
        sViewsWithIds.put(R.id.tvAuthor, 30);
        sViewsWithIds.put(R.id.circularProgressBar, 31);
        sViewsWithIds.put(R.id.ivHeart, 32);
        sViewsWithIds.put(R.id.tvMessageStatus, 33);
        sViewsWithIds.put(R.id.layShowReaction, 34);
        sViewsWithIds.put(R.id.ivReaction1, 35);
        sViewsWithIds.put(R.id.ivReaction2, 36);
        sViewsWithIds.put(R.id.tvReactionCount, 37);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public ItemForMultipleImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root slot plus slots 1 to 37 above; registering a view at slot 38 without
        // raising this size would leave it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ItemForMultipleImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name-sorted parameter list, not slot order. For
        // example, the first is bindings[31], the R.id.circularProgressBar slot, cast to
        // ProgressBar; each cast must match that view's real type.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then ties this binding to root so
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the lock, then calls requestRebind outside it, so a scheduled pass
                // can take the lock itself.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binds nothing; resetting to 0 is all a pass does, so hasPendingBindings turns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
