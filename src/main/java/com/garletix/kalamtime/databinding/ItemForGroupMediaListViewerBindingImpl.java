/*
 * Concrete binding for the group media list viewer item, which nests the binding of an included
 * audio layout. One pass of mapBindings fills 13 slots: the root at 0, the included audio binding
 * at 1, and eleven id views at 2 to 12. The nested binding is registered as observable field 0, so
 * a change it reports sets bit 0x1 of mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the nested binding, which keeps the
 * two in step.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.BR;
import com.garletix.kalamtime.R;

public class ItemForGroupMediaListViewerBindingImpl extends ItemForGroupMediaListViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. setIncludes(0, ...) says the include sits inside the view at slot
        // 0, the root, and that its binding from item_for_file_view_audio goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_for_file_view_audio"},
            new int[] {1},
            new int[] {com.garletix.kalamtime.R.layout.item_for_file_view_audio});
        sViewsWithIds = new SparseIntArray();
        // The id views take slots 2 to 12 because slots 0 and 1 are already used.
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.ivVideoImage, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.tvGroupFileCaption, 5);
        sViewsWithIds.put(R.id.layDownloading, 6);
        sViewsWithIds.put(R.id.imgBtnDownload, 7);
        sViewsWithIds.put(R.id.progressBarDownload, 8);
        sViewsWithIds.put(R.id.tvFileSize, 9);
        sViewsWithIds.put(R.id.rlProgress, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.ivProgress, 12);
    }

    public ItemForGroupMediaListViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemForGroupMediaListViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observable field, the nested audio binding. Slots are reordered to fit
        // the parent's parameters; for example, imgBtnDownload is registered at 7 and passed first
        // as bindings[7].
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.garletix.kalamtime.databinding.ItemForFileViewAudioBinding) bindings[1]
            );
        // layGroupFile is slot 0, the root itself; its mapping tag is cleared before setRootTag
        // stores this binding on it.
        this.layGroupFile.setTag(null);
        // Links the nested binding to this one, so its rebinds and change reports are driven from
        // here.
        setContainedBinding(this.viewAudiHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit; 0x1L is kept for changes in the nested binding,
                // as the flag mapping below records.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so a full rebind also refreshes the audio
        // item.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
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
        // Passes the same owner to the nested binding, so its observers follow the same lifecycle.
        viewAudiHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the nested audio binding; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewAudiHolder((com.garletix.kalamtime.databinding.ItemForFileViewAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewAudiHolder(com.garletix.kalamtime.databinding.ItemForFileViewAudioBinding ViewAudiHolder, int fieldId) {
        switch (fieldId) {
            // Only a BR._all report sets bit 0x1 and returns true to request a rebind; other field
            // ids are ignored.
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
            // This binding's own flags are cleared first, and then executeBindingsOn runs the
            // nested binding's pending work straight away.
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
