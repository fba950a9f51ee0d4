/*
 * Exposes the views of a ScrollView-rooted layout through the typed fields of
 * ActivityNewEditProfileBinding, with no variables or observable fields behind them. The public
 * constructor has mapBindings fill a ten-slot array from the id-to-slot table. The private
 * constructor then casts each slot to its widget type for the superclass. A dirty flag marks a
 * pending rebind until executeBindings clears it.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ActivityNewEditProfileBindingImpl extends ActivityNewEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is left out because mapBindings puts the root there. These entries run from 1 to
        // 9, so adding an id also means raising the array size of 10 passed below.
        sViewsWithIds.put(2131362494, 1);
        sViewsWithIds.put(R.id.layTakePic, 2);
        sViewsWithIds.put(R.id.etAboutMe, 3);
        sViewsWithIds.put(2131362233, 4);
        sViewsWithIds.put(2131362234, 5);
        sViewsWithIds.put(R.id.llPhoneCode, 6);
        sViewsWithIds.put(2131363422, 7);
        sViewsWithIds.put(2131362239, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityNewEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange. Each cast
        // must fit the view in its slot, or a ClassCastException is thrown here; for example, slot
        // 9, mapped from R.id.tvSave, must be an AppCompatButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones starting value, and any nonzero value makes
                // hasPendingBindings return true.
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
            // There are no variables or expressions, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
