/*
 * Turns the inflated recent-stories row into typed view fields. The public constructor maps the
 * tree into an 8-slot array, and the private one casts the slots into the
 * ItemForRecentStoriesBinding fields. Its root view is the public lvRecentStatus rather than a
 * private field. The dirty-flag methods only record and clear a pending rebind.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemForRecentStoriesBindingImpl extends ItemForRecentStoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The seven ids take slots 1 to 7. Slot 0 holds the root, which gives the count of 8
        // passed to mapBindings.
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvStatusTitle, 1);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivUserImage, 2);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvName, 3);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivStatus, 4);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvStatus, 5);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvDate, 6);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvTime, 7);
    }

    public ItemForRecentStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemForRecentStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lvRecentStatus is cast from slot 0, so the root itself is the public layout field.
        // ivStatus comes from slot 4 and tvStatusTitle from slot 1, as the map above sets.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is lvRecentStatus, so its tag is cleared through that field.
        this.lvRecentStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag means a rebind is pending; executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, since executeBindings reads
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
