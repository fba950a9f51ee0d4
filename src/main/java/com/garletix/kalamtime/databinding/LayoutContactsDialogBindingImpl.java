/*
 * Concrete binding for layout_contacts_dialog that finds its views through an id-to-slot table and
 * hands them to the abstract parent. mapBindings fills a 7-slot array, with slot 0 the root
 * CardView and slots 1 to 6 the id-mapped views. With no variables and no observed fields,
 * invalidateAll only raises mDirtyFlags and schedules a rebind, and executeBindings only clears
 * it.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutContactsDialogBindingImpl extends LayoutContactsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must agree with the indexes cast in the private constructor; for
        // example, R.id.btnAllow maps to 5, which becomes bindings[5], which becomes btnAllow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvAccessYour, 1);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvPhoneContacts, 2);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvPhoneContactsMsg, 3);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvMoreInfo, 4);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.btnAllow, 5);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.btnDeny, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutContactsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutContactsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root of layout_contacts_dialog must be a CardView, otherwise this cast throws.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first bind pass runs.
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
        // Returns true for any id without storing the value, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass, since no expressions are bound to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, and invalidateAll in the constructor then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
