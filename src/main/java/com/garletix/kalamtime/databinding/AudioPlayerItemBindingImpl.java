/*
 * Builds the audio message row binding. mapBindings collects the root and the 36 views with ids
 * into a 37-slot array, and the constructor passes each slot to the parent in the parent's field
 * order. That order is alphabetical, not slot order, so the mapping table and the argument list
 * must change together. The layout has no variables or expressions, so the only state is one dirty
 * flag. invalidateAll sets it and schedules a rebind, and executeBindings clears it. setVariable
 * keeps nothing and reports success for every id.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class AudioPlayerItemBindingImpl extends AudioPlayerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root LinearLayoutCompat; each id here
        // must match exactly one cast in the constructor below.
        sViewsWithIds.put(R.id.tvMsgDate, 1);
        sViewsWithIds.put(R.id.rlAudioItem, 2);
        sViewsWithIds.put(R.id.tvSenderName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivRetry, 5);
        sViewsWithIds.put(R.id.rlMainHead, 6);
        sViewsWithIds.put(R.id.tvForwarded, 7);
        sViewsWithIds.put(R.id.cvPlayerHead, 8);
        sViewsWithIds.put(R.id.llMessage, 9);
        sViewsWithIds.put(R.id.llReplyMessage, 10);
        sViewsWithIds.put(R.id.rlImage, 11);
        sViewsWithIds.put(R.id.ivImage, 12);
        sViewsWithIds.put(R.id.ivPlayIcon, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.tvReplyMessage, 15);
        sViewsWithIds.put(R.id.cvPlayer, 16);
        sViewsWithIds.put(R.id.tvAudioSpeed, 17);
        sViewsWithIds.put(R.id.rlPlay, 18);
        sViewsWithIds.put(R.id.ivPlayPause, 19);
        sViewsWithIds.put(R.id.ivPlayProgress, 20);
        sViewsWithIds.put(R.id.seekBar, 21);
        sViewsWithIds.put(R.id.tvDuration, 22);
        sViewsWithIds.put(R.id.rlProgress, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.ivProgress, 25);
        sViewsWithIds.put(R.id.ivHeart, 26);
        sViewsWithIds.put(R.id.rlAuthor, 27);
        sViewsWithIds.put(R.id.ivSeperator, 28);
        sViewsWithIds.put(R.id.tvAuthor, 29);
        sViewsWithIds.put(R.id.llRecordedText, 30);
        sViewsWithIds.put(R.id.tvRecordedText, 31);
        sViewsWithIds.put(R.id.tvMessageStatus, 32);
        sViewsWithIds.put(R.id.layShowReaction, 33);
        sViewsWithIds.put(R.id.ivReaction1, 34);
        sViewsWithIds.put(R.id.ivReaction2, 35);
        sViewsWithIds.put(R.id.tvReactionCount, 36);
    }
    /**
     * The root is a LinearLayoutCompat with no id of its own, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AudioPlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots are the root plus the 36 mapped ids; sIncludes is null because the row includes
        // no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AudioPlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order; for example the first,
        // cvPlayer, reads slot 16, while slot 1, tvMsgDate, is the thirtieth argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears any tag left on the root once mapping has found the views.
        this.mboundView0.setTag(null);
        // Links this binding to the row's root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts dirty, so the first frame after construction runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, because there are no variables to track one by
                // one.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so repeated calls before the
        // next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id, even one the layout never declares, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so running the bindings only resets the flag and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered (count 0), so there is never a change to rebind for.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
