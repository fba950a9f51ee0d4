/*
 * Concrete binding for item_chat_adapter that turns the layout's view tree into the parent class's
 * typed fields. A static table maps each view ID to a slot, mapBindings fills an array by that
 * table, and the constructor casts each slot into the matching parent argument. The layout
 * declares no variables or expressions. As a result, the dirty-flag methods only track whether a
 * rebind is pending, and executeBindings writes nothing to the views.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.wrapper.TextViewWithImages;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemChatAdapterBindingImpl extends ItemChatAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are array slots 1 through 17. Slot 0 is kept for the root, so a
     * new view needs the next free slot and a larger count in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlImage, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.ivOnline, 3);
        sViewsWithIds.put(R.id.llDisappearMsg, 4);
        sViewsWithIds.put(R.id.rlMessageDetails, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ivMuted, 8);
        sViewsWithIds.put(R.id.ivSelectContact, 9);
        sViewsWithIds.put(R.id.ivCall, 10);
        sViewsWithIds.put(R.id.tvLastMessage, 11);
        sViewsWithIds.put(R.id.llTimings, 12);
        sViewsWithIds.put(R.id.tvUnread, 13);
        sViewsWithIds.put(R.id.tvAgo, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.viewBottomLine, 17);
    }

    public ItemChatAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers 17 ID-mapped views plus the root at slot 0. mapBindings walks the
        // tree under root and stores each listed view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemChatAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the static table. For example, R.id.ivCall maps to 10, so
        // bindings[10] is cast to ImageView and becomes ivCall. The 0 after root means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (TextViewWithImages) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[13]
            , (View) bindings[6]
            , (View) bindings[16]
            , (View) bindings[17]
            );
        // The root's own tag is cleared first so that setRootTag can then store this binding on
        // the root view.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to mark dirty. This
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is reported for every variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so a pending rebind finishes without touching
            // any view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll call then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
