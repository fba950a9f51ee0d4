/*
 * Concrete binding for item_for_group_members that finds its views once, by walking the inflated
 * tree into a slot array, and passes them to the parent constructor cast to each field's type. It
 * holds no variables and observes no fields, so its rebind cycle only sets and clears a dirty
 * flag.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ItemForGroupMembersBindingImpl extends ItemForGroupMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an index in the bindings array, using slots 1 to 8. Slot 0 is the
        // root, which is not listed. The slot given to an id must match the index cast for it in
        // the private constructor, or the field gets the wrong view or a ClassCastException is
        // thrown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivContactImage, 1);
        sViewsWithIds.put(R.id.tvContactName, 2);
        sViewsWithIds.put(R.id.rlRemove, 3);
        sViewsWithIds.put(R.id.tvRemove, 4);
        sViewsWithIds.put(R.id.cvMakeAdmin, 5);
        sViewsWithIds.put(R.id.btnMakeAdmin, 6);
        sViewsWithIds.put(R.id.cvRemoveAdmin, 7);
        sViewsWithIds.put(R.id.btnRemoveAdmin, 8);
    }

    public ItemForGroupMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array: the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemForGroupMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked. For example, btnMakeAdmin
        // was put in slot 6, so bindings[6] is cast to Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the layout tag on the root. setRootTag then stores this binding on the root view
        // so the view can be matched back to it later.
        this.llSelectContact.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // This binding holds no variables, so the value is dropped and true is returned for
            // any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does. No view values are written here, so all row
            // content comes from callers using the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
