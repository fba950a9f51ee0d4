/*
 * Implements the open-media binding for a layout that has no binding variables or expressions. The
 * static block assigns each identified view a slot from 1 to 12. mapBindings then fills a 13-slot
 * array from the view tree, with the root in slot 0, and the private constructor casts the slots
 * into the parent's fields. The remaining lifecycle methods only track one dirty flag, because
 * executeBindings has nothing to write to any view.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ActivityOpenMediaBindingImpl extends ActivityOpenMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are array slots. Slot 0 is absent because mapBindings puts
        // the root there. Adding a view means giving it an unused slot and raising the size passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivProfileImage, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.imgBtnForward, 6);
        sViewsWithIds.put(R.id.imgBtnShare, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.rlVideo, 9);
        sViewsWithIds.put(R.id.videoFullScreenPlayer, 10);
        sViewsWithIds.put(R.id.spinnerVideoDetails, 11);
        sViewsWithIds.put(R.id.flMap, 12);
    }

    public ActivityOpenMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must exceed the highest slot in sViewsWithIds, which is 12 for flMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOpenMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garletix.kalamtime.wrapper.TouchImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            );
        // basePopupLayout is slot 0, the root. Its tag is cleared after mapBindings has read it,
        // and then setRootTag stores this binding on the root view.
        this.basePopupLayout.setTag(null);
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
        // No variables exist, so nothing is stored and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever triggers a rebind.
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
