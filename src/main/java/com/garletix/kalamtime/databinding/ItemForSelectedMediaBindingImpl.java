/*
 * Binds the selected-media item layout, whose LinearLayout root holds a RelativeLayout and three
 * included layouts for a selected audio, image and video item. Each include gets its own child
 * binding. This binding passes invalidation, the lifecycle owner and execution down to all three,
 * and it counts their pending work as its own. A change reported by a child sets one dirty bit per
 * child, while invalidateAll sets the 0x8L bit. executeBindings clears every bit and then runs the
 * children's bindings.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.BR;
import com.garletix.kalamtime.R;

public class ItemForSelectedMediaBindingImpl extends ItemForSelectedMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root at 0, the RelativeLayout at 1, and the three includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit directly under the root (slot 0) and land in slots 2, 3 and 4. Each
        // slot is paired by position with a layout name and a layout resource, and mapBindings
        // uses these to build the child bindings that the constructor casts.
        sIncludes.setIncludes(0, 
            new String[] {"item_for_selected_audio", "item_for_selected_images", "item_for_selected_video"},
            new int[] {2, 3, 4},
            new int[] {com.garletix.kalamtime.R.layout.item_for_selected_audio, com.garletix.kalamtime.R.layout.item_for_selected_images, com.garletix.kalamtime.R.layout.item_for_selected_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMediaSelected, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemForSelectedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must match the IncludedLayouts count above. Otherwise slots 2 to 4 would not
        // hold the child bindings that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemForSelectedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count. It matches the three child bindings that onFieldChange
        // recognises as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garletix.kalamtime.databinding.ItemForSelectedAudioBinding) bindings[2]
            , (com.garletix.kalamtime.databinding.ItemForSelectedImagesBinding) bindings[3]
            , (com.garletix.kalamtime.databinding.ItemForSelectedVideoBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches each child to this binding, so a rebind that a child requests is carried out
        // through this one.
        setContainedBinding(this.selectedAudioHolder);
        setContainedBinding(this.selectedImagesHolder);
        setContainedBinding(this.selectedVideoHolder);
        setRootTag(root);
        // This runs only after the children are attached, so their own invalidation, triggered
        // from invalidateAll, feeds into this binding's pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so one call marks the whole item, includes and all,
        // for a rebind.
        selectedAudioHolder.invalidateAll();
        selectedImagesHolder.invalidateAll();
        selectedVideoHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending work, even when its own
        // flags are 0.
        if (selectedAudioHolder.hasPendingBindings()) {
            return true;
        }
        if (selectedImagesHolder.hasPendingBindings()) {
            return true;
        }
        if (selectedVideoHolder.hasPendingBindings()) {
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
        // The same owner is handed to all three children, so they follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        selectedAudioHolder.setLifecycleOwner(lifecycleOwner);
        selectedImagesHolder.setLifecycleOwner(lifecycleOwner);
        selectedVideoHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 for audio, 1 for images, 2 for video. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedAudioHolder((com.garletix.kalamtime.databinding.ItemForSelectedAudioBinding) object, fieldId);
            case 1 :
                return onChangeSelectedImagesHolder((com.garletix.kalamtime.databinding.ItemForSelectedImagesBinding) object, fieldId);
            case 2 :
                return onChangeSelectedVideoHolder((com.garletix.kalamtime.databinding.ItemForSelectedVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedAudioHolder(com.garletix.kalamtime.databinding.ItemForSelectedAudioBinding SelectedAudioHolder, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1L and returns true so that a
        // rebind is requested. Any other field id leaves the flags alone.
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
    private boolean onChangeSelectedImagesHolder(com.garletix.kalamtime.databinding.ItemForSelectedImagesBinding SelectedImagesHolder, int fieldId) {
        switch (fieldId) {
            // For example, after construction the flags are 0x8L. A whole-object change on the
            // images child makes them 0x8L | 0x2L = 0xAL, which stays pending until
            // executeBindings runs.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSelectedVideoHolder(com.garletix.kalamtime.databinding.ItemForSelectedVideoBinding SelectedVideoHolder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change reported while they execute
            // therefore sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order audio, images, video, as part of
        // this binding's pass.
        executeBindingsOn(selectedAudioHolder);
        executeBindingsOn(selectedImagesHolder);
        executeBindingsOn(selectedVideoHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAudioHolder
        flag 1 (0x2L): selectedImagesHolder
        flag 2 (0x4L): selectedVideoHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
