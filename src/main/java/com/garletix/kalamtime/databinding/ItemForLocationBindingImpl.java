/*
 * Holds typed references to the views of a location message row and runs the data binding cycle
 * for them, though no values are ever bound. The public constructor has mapBindings gather the
 * root and 20 id-bearing views into a 21-slot array. The private constructor passes those slots to
 * the superclass, and invalidateAll schedules the first pass. mDirtyFlags is the only state; it is
 * set, tested and cleared under the object's lock.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ItemForLocationBindingImpl extends ItemForLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;

        // maps view ids to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMsgDate, 1);
        sViewsWithIds.put(R.id.rlLocation, 2);
        sViewsWithIds.put(R.id.tvSenderName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.rlImageLocation, 5);
        sViewsWithIds.put(R.id.llMessage, 6);
        sViewsWithIds.put(2131362665, 7);
        sViewsWithIds.put(2131362987, 8);
        sViewsWithIds.put(2131362451, 9);
        sViewsWithIds.put(2131362486, 10);
        sViewsWithIds.put(2131363391, 11);
        sViewsWithIds.put(2131363448, 12);
        sViewsWithIds.put(R.id.ivImageLocation, 13);
        sViewsWithIds.put(R.id.tvLocationAddress, 14);
        // Slot numbers are how the private constructor finds each view: R.id.ivHeart is stored at
        // 15, so bindings[15] is cast to ImageView and becomes the first view argument.
        sViewsWithIds.put(R.id.ivHeart, 15);
        sViewsWithIds.put(R.id.tvMessageStatus, 16);
        sViewsWithIds.put(R.id.layShowReaction, 17);
        sViewsWithIds.put(R.id.ivReaction1, 18);
        sViewsWithIds.put(R.id.ivReaction2, 19);
        sViewsWithIds.put(R.id.tvReactionCount, 20);
    }

    public ItemForLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root at index 0 plus slots 1 to 20 registered above; an id given
        // a higher slot needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemForLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order, and each cast must match
        // the view type at that slot; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to root so the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is enough to mark the binding pending, because hasPendingBindings only tests
                // for non-zero; it also replaces the field's all-ones starting value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched here; clearing the flags is the whole pass, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
