/*
 * Binds a media page made of one image view and two embedded child bindings, for included audio
 * and video layouts, under a LinearLayout root. The constructor maps four slots and makes this
 * binding the container of both children. Invalidation, pending checks, lifecycle owners and
 * rebinds are forwarded to both children. Three dirty bits are kept: 0x1 for an audio child
 * change, 0x2 for a video child change, and 0x4 for invalidateAll. executeBindings clears them and
 * then runs audio's pending bindings before video's.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.BR;
import com.garletix.kalamtime.R;

public class ItemForMediaViewerBindingImpl extends ItemForMediaViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the bindings array: root 0, image 1, and the two includes at 2 and 3,
        // both placed under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_for_view_audio", "item_for_view_video"},
            new int[] {2, 3},
            new int[] {com.garletix.kalamtime.R.layout.item_for_view_audio, com.garletix.kalamtime.R.layout.item_for_view_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImageViewer, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemForMediaViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemForMediaViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the audio and video children, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.garletix.kalamtime.databinding.ItemForViewAudioBinding) bindings[2]
            , (com.garletix.kalamtime.databinding.ItemForViewVideoBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both children get this binding as container, so a rebind either one requests goes
        // through this binding.
        setContainedBinding(this.viewAudiHolder);
        setContainedBinding(this.viewVideoHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4 and drops any child bits, then invalidates each child. For
                // example, after an audio change the flags are 0x1, and invalidateAll turns them
                // into 0x4.
                mDirtyFlags = 0x4L;
        }
        viewAudiHolder.invalidateAll();
        viewVideoHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are non-zero or either child has work; the children are
        // checked outside the lock.
        if (viewAudiHolder.hasPendingBindings()) {
            return true;
        }
        if (viewVideoHolder.hasPendingBindings()) {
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
        viewVideoHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the audio child and 1 the video child; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAudiHolder((com.garletix.kalamtime.databinding.ItemForViewAudioBinding) object, fieldId);
            case 1 :
                return onChangeViewVideoHolder((com.garletix.kalamtime.databinding.ItemForViewVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAudiHolder(com.garletix.kalamtime.databinding.ItemForViewAudioBinding ViewAudiHolder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewVideoHolder(com.garletix.kalamtime.databinding.ItemForViewVideoBinding ViewVideoHolder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // Example: with flags at 0x1 from an audio change, a video change ORs in 0x2 to
                // give 0x3, and executeBindings later resets them to 0.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        // Audio's pending bindings run before video's, both after the flags are cleared.
        executeBindingsOn(viewAudiHolder);
        executeBindingsOn(viewVideoHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAudiHolder
        flag 1 (0x2L): viewVideoHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
