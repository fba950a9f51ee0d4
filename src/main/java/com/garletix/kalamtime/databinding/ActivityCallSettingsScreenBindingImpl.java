/*
 * Concrete binding for the call-settings layout that resolves thirteen id'd views into numbered
 * slots and hands them to the abstract parent. The static sViewsWithIds table maps each view id to
 * a slot from 1 to 13, and mapBindings fills a 14-slot array whose slot 0 is the root
 * LinearLayout. The private constructor casts each slot and passes the views in the order of the
 * parent's parameters. The layout binds no variables or fields, so mDirtyFlags only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ActivityCallSettingsScreenBindingImpl extends ActivityCallSettingsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index read in the constructor below; for example,
        // R.id.toolbar goes to slot 9, which is cast to Toolbar and passed as the ninth view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOpt1, 1);
        sViewsWithIds.put(R.id.clOpt2, 2);
        sViewsWithIds.put(R.id.clOpt3, 3);
        sViewsWithIds.put(R.id.clOpt4, 4);
        sViewsWithIds.put(R.id.ivTick1, 5);
        sViewsWithIds.put(R.id.ivTick2, 6);
        sViewsWithIds.put(R.id.ivTick3, 7);
        sViewsWithIds.put(R.id.ivTick4, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvOpt1, 10);
        sViewsWithIds.put(R.id.tvOpt2, 11);
        sViewsWithIds.put(R.id.tvOpt3, 12);
        sViewsWithIds.put(R.id.tvOpt4, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCallSettingsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot in the table, so index 13 (tvOpt4) fits; adding an
        // id needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCallSettingsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before setRootTag ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
