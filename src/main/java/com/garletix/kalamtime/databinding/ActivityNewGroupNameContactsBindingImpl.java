/*
 * Binds the layout where a new group is named and its chosen contacts are shown to
 * ActivityNewGroupNameContactsBinding. mapBindings walks the root into a twelve-slot array: slot 0
 * is the root LinearLayout and slots 1 to 11 are the ids listed in sViewsWithIds. The private
 * constructor passes them to the base class with no observed fields. A single dirty bit, 0x1,
 * marks a requested rebind until executeBindings clears it.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ActivityNewGroupNameContactsBindingImpl extends ActivityNewGroupNameContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven ids take slots 1 to 11 in name order, so btnCreateGroup is 1 and tvNew is 11. An
        // id inserted in that order shifts every later slot, along with its matching cast.
        sViewsWithIds.put(R.id.btnCreateGroup, 1);
        sViewsWithIds.put(R.id.etGroupName, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.ivCreateGroup, 4);
        sViewsWithIds.put(R.id.llGroupName, 5);
        sViewsWithIds.put(R.id.llGroupName1, 6);
        sViewsWithIds.put(R.id.rvForSelectedContacts, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvContactSize, 9);
        sViewsWithIds.put(R.id.tvGroupMember, 10);
        sViewsWithIds.put(R.id.tvNew, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewGroupNameContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 12 is the highest slot, 11, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewGroupNameContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange always returns false. Slot 4 is cast to
        // CircleImageView and slots 5 and 6 to RelativeLayout, matching the base constructor's
        // field types.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit and asks for a rebind. hasPendingBindings reports that
                // bit until executeBindings resets the word to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
