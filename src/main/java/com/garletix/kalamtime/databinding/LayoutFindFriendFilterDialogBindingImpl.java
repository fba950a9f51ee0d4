/*
 * Attaches eighteen id'd views, among them two buttons, CountryCodePicker widgets, a phone field,
 * tick image buttons, several row layouts and a text view, to LayoutFindFriendFilterDialogBinding,
 * and binds no data. mapBindings builds a nineteen-slot array from the root; the private
 * constructor passes slots 1 to 18 to the parent in id order, keeps slot 0 as the root
 * LinearLayout, re-tags the root and marks a rebind pending. invalidateAll, hasPendingBindings and
 * executeBindings share a lock-guarded dirty flag whose only effect is on hasPendingBindings.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class LayoutFindFriendFilterDialogBindingImpl extends LayoutFindFriendFilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the alphabetical order of the ids and must line up with the argument order
        // in the private constructor; inserting an id shifts every later slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnDone, 2);
        sViewsWithIds.put(R.id.ccpCountry, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.ivCountryTick, 5);
        sViewsWithIds.put(R.id.ivEmailTick, 6);
        sViewsWithIds.put(R.id.ivFirstNameTick, 7);
        sViewsWithIds.put(R.id.ivPhoneNumTick, 8);
        sViewsWithIds.put(R.id.ivUserNameTick, 9);
        sViewsWithIds.put(R.id.layCcp, 10);
        sViewsWithIds.put(R.id.layPhoneNumber, 11);
        sViewsWithIds.put(R.id.laySelectCountry, 12);
        sViewsWithIds.put(R.id.laySelectEmail, 13);
        sViewsWithIds.put(R.id.laySelectFirstName, 14);
        sViewsWithIds.put(R.id.laySelectPhoneNum, 15);
        sViewsWithIds.put(R.id.laySelectUserName, 16);
        sViewsWithIds.put(R.id.tvPhoneCode, 17);
        sViewsWithIds.put(R.id.tvPhoneContacts, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFindFriendFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: slot 0 for the root and 1 to 18 for the ids above, so the highest slot,
        // 18, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutFindFriendFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, for example slot 11 as
        // LinearLayoutCompat while the other lay rows are LinearLayout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.hbb20.CountryCodePicker) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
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
        // Accepts any id and value and keeps nothing, so callers always see the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
