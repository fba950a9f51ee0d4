/*
 * Binds the audio-player row layout to its view fields. A static table gives each child view ID an
 * array slot, and mapBindings fills a 13-slot array from the inflated tree. The private
 * constructor then hands those slots to the parent. The layout has no variables or observables, so
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty flag.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garletix.kalamtime.R;

public class ItemForFileViewAudioBindingImpl extends ItemForFileViewAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root RelativeLayout. Twelve IDs plus the root
        // give the 13 below; for example, seekBarAudio lands in bindings[8] and is cast to
        // SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAudio, 1);
        sViewsWithIds.put(R.id.ivMusic, 2);
        sViewsWithIds.put(R.id.llPlayPause, 3);
        sViewsWithIds.put(R.id.ivBackward, 4);
        sViewsWithIds.put(R.id.ivPlayPause, 5);
        sViewsWithIds.put(R.id.ivForward, 6);
        sViewsWithIds.put(R.id.tvAudioTitle, 7);
        sViewsWithIds.put(R.id.seekBarAudio, 8);
        sViewsWithIds.put(R.id.tvCurrentTime, 9);
        sViewsWithIds.put(R.id.tvGroupFileCaption, 10);
        sViewsWithIds.put(R.id.imgBtnDownload, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    public ItemForFileViewAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the largest slot in sViewsWithIds, or mapping would index
        // past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemForFileViewAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count fits onFieldChange having nothing to watch. Each cast must
        // match the view's real type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.garletix.kalamtime.util.ExpandableTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the root's binding tag, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.layGroupFileAudio.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns, so this call replaces the all-ones
        // start value with 0x1.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing it, since nothing is bound from variables.
        boolean variableSet = true;
        return variableSet;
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
