/*
 * Builds an ActivitySettingsBinding from an inflated settings layout. One mapBindings pass places
 * the root LinearLayout in slot 0, then the progress bar, ten switches and toolbar in slots 1 to
 * 12. The private constructor hands them to ActivitySettingsBinding's constructor in the same
 * order as its parameters. A long dirty flag under the instance lock tracks whether a rebind is
 * pending, and executeBindings only clears it.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the parameter order of ActivitySettingsBinding: pbHeaderRight is
        // 1 and toolbar is 12, with the switches between in alphabetical id order.
        sViewsWithIds.put(R.id.pbHeaderRight, 1);
        sViewsWithIds.put(R.id.switch_address, 2);
        sViewsWithIds.put(R.id.switch_allow_screenshot, 3);
        sViewsWithIds.put(R.id.switch_auto_downaload, 4);
        sViewsWithIds.put(R.id.switch_dp, 5);
        sViewsWithIds.put(R.id.switch_email, 6);
        sViewsWithIds.put(R.id.switch_hide_last_seen, 7);
        sViewsWithIds.put(R.id.switch_online_status, 8);
        sViewsWithIds.put(R.id.switch_phone, 9);
        sViewsWithIds.put(R.id.switch_search, 10);
        sViewsWithIds.put(R.id.switch_seen, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root slot plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 tells the superclass that nothing is observed. The eleven
        // casts after the progress bar must line up one to one with the superclass parameters, or
        // a switch lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, which ends by clearing it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses, because it has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this consistent with a concurrent invalidateAll or
            // executeBindings.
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
        // Returns false because nothing is registered to observe, so no field change triggers a
        // rebind.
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
