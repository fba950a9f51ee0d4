/*
 * Builds the header binding from an array of mapped views. Ten ids take slots 1 through 10, and
 * the root view, a RelativeLayout, takes slot 0 and becomes rlHeaderParent. State is one long of
 * dirty bits, guarded by the object lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No variables
 * are bound, so a rebind writes to no view.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class HeaderBindingImpl extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot of the view with that id in the array mapBindings fills; the root
        // has no id entry and uses slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.llNotification, 2);
        sViewsWithIds.put(R.id.ivNotifications, 3);
        sViewsWithIds.put(R.id.tvUnread, 4);
        sViewsWithIds.put(R.id.llMute, 5);
        sViewsWithIds.put(R.id.ivMute, 6);
        sViewsWithIds.put(R.id.btnRight, 7);
        sViewsWithIds.put(R.id.tvDeleteAllCallLogs, 8);
        sViewsWithIds.put(R.id.pbHeaderRight, 9);
        sViewsWithIds.put(R.id.tvLeft, 10);
    }

    public HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus the ten ids above; it must equal the largest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first superclass parameter, btnRight, takes slot 7, and rlHeaderParent
        // takes slot 0, so the root itself is exposed as a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Goes through the field because it holds the same object as the root view. This drops the
        // tag mapBindings used, now that mapping is complete.
        this.rlHeaderParent.setTag(null);
        setRootTag(root);
        // Marks bindings pending at construction, so the first rebind runs even though no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and ignored: the method returns true and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole rebind. The field's all-ones start value never
            // reaches this point unread, because the constructor sets it to 1 first.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
