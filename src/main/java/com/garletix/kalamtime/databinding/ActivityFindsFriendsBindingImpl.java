/*
 * Concrete binding for the friend-search layout. A static table gives each of nine ids a slot from
 * 1 to 9, mapBindings fills a 10-slot array from the inflated tree, and the private constructor
 * casts the slots into the parent's fields; slot 0 holds the root RelativeLayout. The dirty flag
 * starts as all ones, invalidateAll resets it to one bit and executeBindings clears it. With no
 * variables and no observed fields, there is nothing else to rebind.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFindsFriendsBindingImpl extends ActivityFindsFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers set here are the indexes the constructor casts from. If an id is moved
        // to another slot, its cast must move with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garletix.kalamtime.R.id.toolbar, 1);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.cvSearch, 2);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.etSearch, 3);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.btnSearch, 4);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivFilter, 5);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.rvSearchFriends, 6);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.pbCenter, 7);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvRecordNotFound, 8);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.pbFooter, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFindsFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot 0 plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityFindsFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, btnSearch is registered at
        // slot 4, so bindings[4] is cast to CardView and passed first. pbCenter at slot 7 and
        // pbFooter at slot 9 are both ProgressBars, so swapping their indexes would still compile.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // mapBindings has already read the root's layout tag, so it is cleared once the root is
        // taken from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root so that a lookup from that view returns it.
        setRootTag(root);
        // Comes after every field is assigned, because it requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
