/*
 * Concrete binding for the group-detail editing layout. A static table maps each view id to a
 * slot, and mapBindings walks the inflated tree to fill 38 slots. The private constructor then
 * casts the slots into the superclass fields. The layout declares no variables or expressions, so
 * the dirty-flag, rebind-request and executeBindings cycle still runs but changes no view.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garletix.kalamtime.R;

public class ActivityGroupDetailEditingBindingImpl extends ActivityGroupDetailEditingBinding  {

    /**
     * Null because the layout pulls in no other layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. For example,
        // R.id.etSearch maps to 36, so bindings[36] becomes etSearch. Slot 0 is left for the root,
        // which is located by its tag rather than by an id in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.lvGroupImage, 2);
        sViewsWithIds.put(R.id.ivGroup, 3);
        sViewsWithIds.put(R.id.ivEditGroupImage, 4);
        sViewsWithIds.put(R.id.deleteGroupPhoto, 5);
        sViewsWithIds.put(R.id.tvGroupName, 6);
        sViewsWithIds.put(R.id.btnEditGroup, 7);
        sViewsWithIds.put(R.id.tvGroupMember, 8);
        sViewsWithIds.put(R.id.tvGroupCreatedDate, 9);
        sViewsWithIds.put(R.id.tvGroupCreatedBy, 10);
        sViewsWithIds.put(R.id.tvForward, 11);
        sViewsWithIds.put(R.id.tvSharePrompt, 12);
        sViewsWithIds.put(R.id.llLeaveGroup, 13);
        sViewsWithIds.put(R.id.llDeleteGroup, 14);
        sViewsWithIds.put(R.id.viewForDeleteGroup, 15);
        sViewsWithIds.put(R.id.swMuteNotifications, 16);
        sViewsWithIds.put(R.id.llMediaShared, 17);
        sViewsWithIds.put(R.id.tvSeeWhatYouShared, 18);
        sViewsWithIds.put(R.id.llSearchTextInChat, 19);
        sViewsWithIds.put(R.id.llDisappearMsg, 20);
        sViewsWithIds.put(R.id.tvDisappearMsgDur, 21);
        sViewsWithIds.put(R.id.llClearChat, 22);
        sViewsWithIds.put(R.id.llDisableForwardingMyMsgs, 23);
        sViewsWithIds.put(R.id.swDisableForwardingMyMsgs, 24);
        sViewsWithIds.put(R.id.llDisableSharingMyMsgs, 25);
        sViewsWithIds.put(R.id.swDisableSharingMyMsgs, 26);
        sViewsWithIds.put(R.id.llDisableForwardingMessage, 27);
        sViewsWithIds.put(R.id.tvDisableForwardingMessage, 28);
        sViewsWithIds.put(R.id.swDisableForwarding, 29);
        sViewsWithIds.put(R.id.llDisableSharingMessage, 30);
        sViewsWithIds.put(R.id.tvDisableSharingMessage, 31);
        sViewsWithIds.put(R.id.swDisableSharing, 32);
        sViewsWithIds.put(R.id.lvAddParticipants, 33);
        sViewsWithIds.put(R.id.rvGroupMember, 34);
        sViewsWithIds.put(R.id.lvSearch, 35);
        sViewsWithIds.put(R.id.etSearch, 36);
        sViewsWithIds.put(R.id.pbCenter, 37);
    }

    /**
     * 38 is the array size: slot 0 for the root plus the 37 ids put in sViewsWithIds. A new entry
     * in the table needs this count raised to match.
     */
    public ActivityGroupDetailEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then each slot cast to the type the superclass
        // declares for that position. A slot whose view has a different type would fail here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clears the root's tag once mapBindings has read it, so the view stops carrying the
        // layout marker.
        this.lvGroupDetail.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil find the binding again
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings takes to clear them. It
        // therefore reports true from invalidateAll until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to match, so nothing is stored and any variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
