/*
 * Binds the settings screen layout to typed view references. A static table gives each view with
 * an id a slot in an array. The public constructor fills that array by walking the root view, and
 * the private constructor passes the slots to the superclass in its parameter order. A single long
 * of dirty bits, guarded by the object lock, records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. No variables or observable fields
 * are bound, so a rebind changes no view and only resets the flags.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root view, which has no entry here, so the slots run from 1 to 18 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCallLogs, 1);
        sViewsWithIds.put(R.id.tvProfile, 2);
        sViewsWithIds.put(R.id.tvSettings, 3);
        sViewsWithIds.put(R.id.tvPrivacySettings, 4);
        sViewsWithIds.put(R.id.tvLoggedInDevices, 5);
        sViewsWithIds.put(R.id.tvFindFriends, 6);
        sViewsWithIds.put(R.id.tvBlockContacts, 7);
        sViewsWithIds.put(R.id.tvCallSettings, 8);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 9);
        sViewsWithIds.put(R.id.tvTermsConditions, 10);
        sViewsWithIds.put(R.id.tvFeedback, 11);
        sViewsWithIds.put(R.id.tvFaqs, 12);
        sViewsWithIds.put(R.id.tvBlogs, 13);
        sViewsWithIds.put(R.id.rlAbout, 14);
        sViewsWithIds.put(R.id.tvAbout, 15);
        sViewsWithIds.put(R.id.tvVersionName, 16);
        sViewsWithIds.put(R.id.tvDeleteAccount, 17);
        sViewsWithIds.put(R.id.tvLogout, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 19: the root in slot 0 plus the 18 ids in sViewsWithIds. If ids are
        // added to the table, this count must grow with them, or the new slots fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // argument is slot 14, which the table assigns to R.id.rlAbout, and the last is slot 16,
        // which belongs to R.id.tvVersionName.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings read from the root while finding views, after mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once even though no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; it overwrites the all-ones value the
                // field starts with.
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

    /**
     * Returns true for every variable id and stores nothing; no field here changes because of a
     * call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind writes to no view and only clears the flags. From then on
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
