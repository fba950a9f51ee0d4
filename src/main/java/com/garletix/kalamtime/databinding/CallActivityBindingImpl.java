/*
 * Supplies the concrete binding for call_activity. A static table gives each identified view a
 * slot index. The public constructor has the library fill a 21-slot array by walking the tree, and
 * the private constructor casts those slots into the parent's fields. The layout has no variables
 * or observable fields, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that state.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class CallActivityBindingImpl extends CallActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot positions 1 to 20. Slot 0 is left for the root, which
     * is why 21 slots are requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCameras, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.rippleAnim, 3);
        sViewsWithIds.put(R.id.cvCalleeView, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tvCall, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvCallStatus, 8);
        sViewsWithIds.put(R.id.chronometer, 9);
        sViewsWithIds.put(R.id.rlBottomOptions, 10);
        sViewsWithIds.put(R.id.ibSpeaker, 11);
        sViewsWithIds.put(R.id.ibMute, 12);
        sViewsWithIds.put(R.id.ibCameraSwitch, 13);
        sViewsWithIds.put(R.id.btnShareScreen, 14);
        sViewsWithIds.put(R.id.btnCameraOff, 15);
        sViewsWithIds.put(R.id.rlBottomCalls, 16);
        sViewsWithIds.put(R.id.ibAnswer, 17);
        sViewsWithIds.put(R.id.ibHangUp, 18);
        sViewsWithIds.put(R.id.ibMinimize, 19);
        sViewsWithIds.put(R.id.ibAddParticipant, 20);
    }

    /**
     * mapBindings walks root and stores each view whose id appears in sViewsWithIds at its slot.
     * For example, the view with id btnCameraOff goes to bindings[15], which the private
     * constructor passes as the first view argument.
     */
    public CallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count, so no observable fields are tracked. bindings[0]
        // holds the root, which is passed as rlMainCall.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.Chronometer) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.skyfishjy.library.RippleBackground) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag the layout placed on the root view, then setRootTag associates this
        // binding with root. invalidateAll runs last, once every field is in place.
        this.rlMainCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag value 1 marks one pending rebind. The lock pairs with hasPendingBindings and
        // executeBindings, which read and reset the same field.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets the flags, after which
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 1 once the
     * parent constructor has returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
