/*
 * Binds an audio row that embeds a child binding for an included audio layout, and forwards
 * lifecycle, invalidation, pending checks and rebinds to that child. The constructor maps five id
 * slots plus the include at slot 6, makes this binding the child's container, and invalidates. Two
 * dirty bits are kept: 0x1 is set when the child reports a change, and 0x2 is set by
 * invalidateAll. executeBindings clears both bits, then runs the child's pending bindings.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.BR;
import com.garletix.kalamtime.R;

public class ItemForGroupListAudioBindingImpl extends ItemForGroupListAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 7 like the bindings array. Index 0 says the include sits
        // under the root, and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_for_file_view_audio"},
            new int[] {6},
            new int[] {com.garletix.kalamtime.R.layout.item_for_file_view_audio});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProgress, 1);
        sViewsWithIds.put(R.id.layGroupFile, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.rlProgress, 4);
        sViewsWithIds.put(R.id.tvGroupFileCaption, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemForGroupListAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemForGroupListAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, for the included binding; that id is the
        // only case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.garletix.kalamtime.databinding.ItemForFileViewAudioBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.viewAudiHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag map; the child is invalidated too,
                // so both rebind together.
                mDirtyFlags = 0x2L;
        }
        viewAudiHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's bits are non-zero or the child still has work; the child is
        // checked outside the lock.
        if (viewAudiHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAudiHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewAudiHolder((com.garletix.kalamtime.databinding.ItemForFileViewAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAudiHolder(com.garletix.kalamtime.databinding.ItemForFileViewAudioBinding ViewAudiHolder, int fieldId) {
        switch (fieldId) {
            // BR._all means every property of the child changed; setting 0x1 and returning true
            // tells the caller a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's bits are
        // cleared.
        executeBindingsOn(viewAudiHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAudiHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
