/*
 * Concrete binding for the shared-contact message layout. A static table assigns thirty-five view
 * ids to slots 1 to 35, mapBindings fills a 36-slot array whose slot 0 is the root
 * LinearLayoutCompat, and the private constructor passes the slots to the superclass in its
 * alphabetical field order, keeping the root in a private field. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ItemForContactShareBindingImpl extends ItemForContactShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot numbers are referenced by index in the private constructor, so inserting or renumbering
     * an entry here requires updating every affected cast and the array size passed to
     * mapBindings.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMsgDate, 1);
        sViewsWithIds.put(R.id.lvContactShare, 2);
        sViewsWithIds.put(R.id.tvForwarded, 3);
        sViewsWithIds.put(R.id.tvSenderName, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.llShareContact, 6);
        sViewsWithIds.put(R.id.llReplyMessage, 7);
        sViewsWithIds.put(R.id.rlImage, 8);
        sViewsWithIds.put(R.id.ivImage, 9);
        sViewsWithIds.put(R.id.ivPlayIcon, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvReplyMessage, 12);
        sViewsWithIds.put(R.id.bgShareContact, 13);
        sViewsWithIds.put(R.id.ivContactImage, 14);
        sViewsWithIds.put(R.id.tvContactName, 15);
        sViewsWithIds.put(R.id.viewContactName, 16);
        sViewsWithIds.put(R.id.tvContactPhone, 17);
        sViewsWithIds.put(R.id.lvMessage, 18);
        sViewsWithIds.put(R.id.ivMessage, 19);
        sViewsWithIds.put(R.id.tvMessage, 20);
        sViewsWithIds.put(R.id.viewMessage, 21);
        sViewsWithIds.put(R.id.ivCall, 22);
        sViewsWithIds.put(R.id.tvCall, 23);
        sViewsWithIds.put(R.id.viewCall, 24);
        sViewsWithIds.put(R.id.ivAdd, 25);
        sViewsWithIds.put(R.id.tvAdd, 26);
        sViewsWithIds.put(R.id.rlAuthor, 27);
        sViewsWithIds.put(R.id.ivSeperator, 28);
        sViewsWithIds.put(R.id.tvAuthor, 29);
        sViewsWithIds.put(R.id.ivHeart, 30);
        sViewsWithIds.put(R.id.layShowReaction, 31);
        sViewsWithIds.put(R.id.ivReaction1, 32);
        sViewsWithIds.put(R.id.ivReaction2, 33);
        sViewsWithIds.put(R.id.tvReactionCount, 34);
        sViewsWithIds.put(R.id.tvMessageStatus, 35);
    }
    /**
     * The root has no id in the table and no superclass field, so it is held here after
     * construction.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemForContactShareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the thirty-five id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ItemForContactShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bgShareContact, first alphabetically, was assigned slot 13 in the table,
        // so bindings[13] is passed first; tvMessageStatus at slot 35 is passed twenty-sixth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read in hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variable id and stores nothing; the result is always true because this binding
     * holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the bits is the whole pass, as no view takes values from data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
