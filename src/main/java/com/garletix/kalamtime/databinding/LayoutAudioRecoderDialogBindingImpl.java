/*
 * Concrete binding for layout_audio_recoder_dialog. A static id-to-slot table lets mapBindings
 * fill a 15-entry array, and the private constructor casts each slot into the matching field of
 * the abstract parent. The layout declares no variables and observes no fields, so the bind cycle
 * only sets and clears mDirtyFlags. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings then clears the flag without touching any view.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAudioRecoderDialogBindingImpl extends LayoutAudioRecoderDialogBinding {

    /**
     * The layout has no include tags, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is the array slot that view is stored in, and each
        // slot must match the index cast in the private constructor. For example, R.id.btnDone
        // maps to 14, which becomes bindings[14], which becomes btnDone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garletix.kalamtime.R.id.lvForRecorder, 1);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.rlSelectAudio, 2);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvSelectAudio, 3);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.viewSelectAudio, 4);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.lvPlayer, 5);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivPlay, 6);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivRecord, 7);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.ivStop, 8);
        // This id is resolved through com.hbb20.R, so whichever view carries that id is placed in
        // slot 9 and cast to Chronometer.
        sViewsWithIds.put(com.hbb20.R.id.chronometer, 9);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.lvSeekBar, 10);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.seekBar, 11);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvTimer, 12);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.tvTotalTime, 13);
        sViewsWithIds.put(com.garletix.kalamtime.R.id.btnDone, 14);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutAudioRecoderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root CardView plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutAudioRecoderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the local field count, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Chronometer) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root itself, so the dialog layout's root must be a CardView or this cast
        // throws.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later binding lookups on that view return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough with no variables, since any non-zero value only means a
            // rebind is pending.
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
        // Any variableId is reported as set, but nothing is stored, because the layout declares no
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
        // No view properties are written; this only clears the pending flag, so hasPendingBindings
        // becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
