/*
 * Concrete binding for the audio item layout. It finds every view that has an id in one pass,
 * hands them to ItemForViewAudioBinding, and tracks pending work in a dirty-flag word. The public
 * constructor calls mapBindings with 14 slots, using sViewsWithIds to put each view with an id at
 * a fixed index, and the private constructor casts those slots into the superclass fields. No
 * variables are stored and no local fields are observed, so executeBindings only clears the flags.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.util.ExpandableTextView;

public class ItemForViewAudioBindingImpl extends ItemForViewAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // take indices 1 to 13 and the array needs 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusic, 1);
        sViewsWithIds.put(R.id.llPlayPause, 2);
        sViewsWithIds.put(R.id.ivBackward, 3);
        sViewsWithIds.put(R.id.ivPlayPause, 4);
        sViewsWithIds.put(R.id.ivForward, 5);
        sViewsWithIds.put(R.id.tvAudioTitle, 6);
        sViewsWithIds.put(R.id.seekBar, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.tvGroupFileCaption, 9);
        sViewsWithIds.put(R.id.layDownloading, 10);
        sViewsWithIds.put(R.id.imgBtnDownload, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.tvFileSize, 13);
    }

    public ItemForViewAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[14]; for example the view with id tvGroupFileCaption lands
        // at index 9, which the private constructor casts to ExpandableTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemForViewAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which reacts to nothing.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[12]
            , (RelativeLayout) bindings[0]
            , (SeekBar) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[13]
            , (ExpandableTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            );
        // bindings[0] is the root RelativeLayout, rlAudio; its tag is cleared before setRootTag
        // records this binding on the root view.
        this.rlAudio.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super(...) returns, so this call replaces
        // all-ones with 0x1 and schedules a rebind.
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
            // Any set bit means a rebind is still owed; once executeBindings resets the word to 0
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId; the method returns true regardless of the id.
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
            // No view takes a bound value, so the only work is clearing the flags under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
