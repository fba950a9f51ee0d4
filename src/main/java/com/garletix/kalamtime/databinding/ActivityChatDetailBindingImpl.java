/*
 * Concrete binding for the chat-detail layout that resolves seventeen id'd views and the included
 * header_chat into a 19-slot array and hands them to the abstract parent. The header binding is
 * registered as local field 0, so a change in it reaches onFieldChange and sets dirty bit 0x1,
 * while invalidateAll uses bit 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to header, which keeps the nested binding in step with this one.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.BR;
import com.garletix.kalamtime.R;

public class ActivityChatDetailBindingImpl extends ActivityChatDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root (slot 0) holds one include of header_chat whose binding takes slot 9; that is
        // why 9 is absent from sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"header_chat"},
            new int[] {9},
            new int[] {com.garletix.kalamtime.R.layout.header_chat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivActionDelete, 1);
        sViewsWithIds.put(R.id.ivActionEdit, 2);
        sViewsWithIds.put(R.id.ivActionForward, 3);
        sViewsWithIds.put(R.id.ivActionReact, 4);
        sViewsWithIds.put(R.id.ivActionReactions, 5);
        sViewsWithIds.put(R.id.ivActionReply, 6);
        sViewsWithIds.put(R.id.ivCancelReply, 7);
        sViewsWithIds.put(R.id.ivDisappear, 8);
        sViewsWithIds.put(R.id.ivSend, 10);
        sViewsWithIds.put(R.id.etMessage, 11);
        sViewsWithIds.put(R.id.llActions, 12);
        sViewsWithIds.put(R.id.llInput, 13);
        sViewsWithIds.put(R.id.llReply, 14);
        sViewsWithIds.put(R.id.rvChat, 15);
        sViewsWithIds.put(R.id.tvBlocked, 16);
        sViewsWithIds.put(R.id.tvReply, 17);
        sViewsWithIds.put(R.id.ivAttach, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 and the views and header at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which the call below fills with header at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.garletix.kalamtime.databinding.HeaderChatBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This needs header already assigned by the super constructor; it makes header's changes
        // arrive at onFieldChange with localFieldId 0.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // header is invalidated too, so a full rebind here also refreshes the header's own views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding reports pending work while header still has
        // some.
        if (header.hasPendingBindings()) {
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
        // Forwarding ties header's scheduled rebinds to the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.garletix.kalamtime.databinding.HeaderChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.garletix.kalamtime.databinding.HeaderChatBinding Header, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field
            // id returns false.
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
            mDirtyFlags = 0;
        }
        // Runs header's pending bindings in this same pass instead of waiting for header's own
        // scheduled rebind.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
