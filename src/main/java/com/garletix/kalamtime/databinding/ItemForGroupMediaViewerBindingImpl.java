/*
 * Concrete binding for the group media viewer item, which nests the binding of an included audio
 * layout. mapBindings fills 10 slots: the root at 0, the audio binding at 1, and eight id views at
 * 2 to 9. The parent exposes no root field, so this class keeps the root itself in mboundView0.
 * The nested binding is observable field 0, so its BR._all reports set bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach into the nested binding as
 * well.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.BR;
import com.garletix.kalamtime.R;

public class ItemForGroupMediaViewerBindingImpl extends ItemForGroupMediaViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the include sits inside the root at slot 0, and its item_for_view_audio
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_for_view_audio"},
            new int[] {1},
            new int[] {com.garletix.kalamtime.R.layout.item_for_view_audio});
        sViewsWithIds = new SparseIntArray();
        // The id views take slots 2 to 9 because slots 0 and 1 are already used.
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.rlVideo, 3);
        sViewsWithIds.put(R.id.videoFullScreenPlayer, 4);
        sViewsWithIds.put(R.id.spinnerVideoDetails, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.imgBtnDownload, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.tvGroupFileCaption, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemForGroupMediaViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemForGroupMediaViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the nested binding as the single observable field. Slots are reordered to
        // fit the parent's parameters; for example, videoFullScreenPlayer is registered at 4 and
        // passed eighth as bindings[4].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.garletix.kalamtime.wrapper.TouchImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.garletix.kalamtime.databinding.ItemForViewAudioBinding) bindings[1]
            );
        // Slot 0 is the root RelativeLayout; the parent has no field for it, so it is held here
        // and its mapping tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding so its rebinds and change reports are driven from this binding.
        setContainedBinding(this.viewAudiHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; 0x1L records changes in the nested binding.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the audio item, so a full rebind covers both bindings.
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
        // Work pending in the nested binding makes this binding report pending too.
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
        // The nested binding receives the same lifecycle owner.
        viewAudiHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the nested audio binding; any other id returns false and causes no
            // rebind.
            case 0 :
                return onChangeViewAudiHolder((com.garletix.kalamtime.databinding.ItemForViewAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAudiHolder(com.garletix.kalamtime.databinding.ItemForViewAudioBinding ViewAudiHolder, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1 and returns true; other field ids are ignored.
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
            // Own flags are cleared first; then executeBindingsOn runs the nested binding's
            // pending work at once.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewAudiHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewAudiHolder
    flag mapping end*/
}
