/*
 * Concrete binding for the video_item row: it locates every view that has an id once, passes them
 * to the VideoItemBinding constructor, and otherwise has nothing to bind, because it declares no
 * variables or observed fields. A static table gives each view id a slot number. The public
 * constructor has mapBindings walk the view tree once and fill a 48-entry array by those slots,
 * and the private constructor casts each slot to its field's type. A single long of dirty flags,
 * guarded by synchronized(this), records whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class VideoItemBindingImpl extends VideoItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to an array slot. Slot 0 is left for the root, so the ids take slots 1
     * through 47, and the array built below needs 48 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.tvMsgDate gets slot 1, so bindings[1] is the value passed as the
        // tvMsgDate argument. A slot changed here must also be changed in the cast list, or the
        // wrong view is wired or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.tvMsgDate, 1);
        sViewsWithIds.put(R.id.rlVideoItem, 2);
        sViewsWithIds.put(R.id.tvSenderName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.ivRetry, 5);
        sViewsWithIds.put(R.id.rlMainHead, 6);
        sViewsWithIds.put(R.id.llVideo, 7);
        sViewsWithIds.put(R.id.rlVideo, 8);
        sViewsWithIds.put(R.id.tvForwarded, 9);
        sViewsWithIds.put(R.id.llMessage, 10);
        sViewsWithIds.put(R.id.llReplyMessage, 11);
        sViewsWithIds.put(R.id.rlImage, 12);
        sViewsWithIds.put(R.id.ivImage, 13);
        sViewsWithIds.put(R.id.ivPlayIcon, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.tvReplyMessage, 16);
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.ivImageHolder, 18);
        sViewsWithIds.put(R.id.ivVideoPlay, 19);
        sViewsWithIds.put(R.id.layDownloading, 20);
        sViewsWithIds.put(R.id.ivDownload, 21);
        sViewsWithIds.put(R.id.circularProgressBar, 22);
        sViewsWithIds.put(R.id.tvFileSize, 23);
        sViewsWithIds.put(R.id.layVideoDuration, 24);
        sViewsWithIds.put(R.id.tvDuration, 25);
        sViewsWithIds.put(R.id.rlProgress, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.ivProgress, 28);
        sViewsWithIds.put(R.id.tvCaption, 29);
        sViewsWithIds.put(R.id.tvReadMore, 30);
        sViewsWithIds.put(R.id.rlAuthor, 31);
        sViewsWithIds.put(R.id.ivSeperator, 32);
        sViewsWithIds.put(R.id.tvAuthor, 33);
        sViewsWithIds.put(R.id.llRecordedText, 34);
        sViewsWithIds.put(R.id.tvRecordedText, 35);
        sViewsWithIds.put(R.id.ivHeart, 36);
        sViewsWithIds.put(R.id.ivEdited, 37);
        sViewsWithIds.put(R.id.layShowReaction, 38);
        sViewsWithIds.put(R.id.ivReaction1, 39);
        sViewsWithIds.put(R.id.ivReaction2, 40);
        sViewsWithIds.put(R.id.tvReactionCount, 41);
        sViewsWithIds.put(R.id.rlOriginal, 42);
        sViewsWithIds.put(R.id.llOriginal, 43);
        sViewsWithIds.put(R.id.tvOriginal, 44);
        sViewsWithIds.put(R.id.view, 45);
        sViewsWithIds.put(R.id.ivProgressTranslate, 46);
        sViewsWithIds.put(R.id.tvMessageStatus, 47);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the slot count: 47 mapped ids plus the root at 0. The array must exist before the
        // private constructor runs, because super has to receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow VideoItemBinding's parameter order, not slot order. The 0 tells the
        // base class there are no observable local fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (com.garletix.kalamtime.socialwidgets.widgets.SocialTextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[45]
            );
        // Slot 0 is the root LinearLayoutCompat, which is kept here rather than in the base class.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout placed on the root; setRootTag then stores this binding on the
        // root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables that would need further
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because no variables exist; callers get true for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags: with no binding expressions, the views keep whatever values
            // their callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
