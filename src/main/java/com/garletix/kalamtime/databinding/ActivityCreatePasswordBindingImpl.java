/*
 * Connects an inflated password-creation layout to typed view fields through the data binding
 * library. A static table gives each view id a slot, the public constructor has mapBindings fill a
 * 17-slot array from the view tree, and the private constructor casts those slots into the
 * parent's fields. The only mutable state is one long of dirty flags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreatePasswordBindingImpl extends ActivityCreatePasswordBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested binding to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids start at 1. The highest slot, 16, is why the
        // constructor asks for an array of 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garletix.kalamtime.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivLogo, 2);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvKalamTitle, 3);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvWelcome, 4);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvPrompt2, 5);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvPasswordValidationPrompt, 6);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.rlPassword, 7);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.etPassword, 8);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.llPasswordVisible, 9);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivPasswordVisible, 10);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvUsernameRules2, 11);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.rlConfirmPassword, 12);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.etConfirmPassword, 13);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.llConPasswordVisible, 14);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivConPasswordVisible, 15);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.btnSubmit, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not in slot order. For example,
        // etPassword was registered at slot 8, so bindings[8] is cast to AppCompatEditText and
        // passed as the fourth view. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[16]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Slot 0 is the root LinearLayout. mapBindings has already read its layout tag, so the tag
        // is cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // This call comes last so that the first rebind is requested only after every field above
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with a single bit. Any nonzero value counts as a
            // pending binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
