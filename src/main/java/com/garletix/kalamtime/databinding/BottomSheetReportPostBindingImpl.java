/*
 * Connects a LinearLayout-rooted view tree to the seventeen views held by
 * BottomSheetReportPostBinding: twelve text views, an ExpandableLayout, an edit text, a progress
 * indicator, a RecyclerView and a button. mapBindings fills an eighteen-element array using the id
 * table, and the private constructor casts slots 1 to 17 in the order the parent constructor
 * expects, then tags the root and invalidates. The binding has no variables or observed fields, so
 * its only state is mDirtyFlags, guarded by the lock on this object.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class BottomSheetReportPostBindingImpl extends BottomSheetReportPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots go by the text order of the id names, not their digits: btn10 takes slot 2 and
        // btn2 takes slot 5, so read the casts below against this table rather than by number.
        sViewsWithIds.put(R.id.btn1, 1);
        sViewsWithIds.put(R.id.btn10, 2);
        sViewsWithIds.put(R.id.btn11, 3);
        sViewsWithIds.put(R.id.btn12, 4);
        sViewsWithIds.put(R.id.btn2, 5);
        sViewsWithIds.put(R.id.btn3, 6);
        sViewsWithIds.put(R.id.btn4, 7);
        sViewsWithIds.put(R.id.btn5, 8);
        sViewsWithIds.put(R.id.btn6, 9);
        sViewsWithIds.put(R.id.btn7, 10);
        sViewsWithIds.put(R.id.btn8, 11);
        sViewsWithIds.put(R.id.btn9, 12);
        sViewsWithIds.put(R.id.expandLayEmail, 13);
        sViewsWithIds.put(R.id.otherReasonET, 14);
        sViewsWithIds.put(R.id.reportIndicator, 15);
        sViewsWithIds.put(R.id.reportReasonRecycler, 16);
        sViewsWithIds.put(R.id.submitBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetReportPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen covers slot 0 for the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetReportPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose widget type differs from its cast throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            );
        // Slot 0 holds the root view, which is kept apart from the public fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Nothing is observed here, so a field change never asks for a rebind.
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
