/*
 * Connects the main activity layout's views to the typed fields of ActivityMainBinding and passes
 * binding work on to the included header layout. The public constructor has mapBindings walk the
 * view tree into a 19-slot array using the two static tables. The private constructor hands those
 * slots to the base class and registers the header as a contained binding. One dirty-flag word
 * records pending work: a header change sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears both before running the header's own bindings.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.BR;
import com.garletix.kalamtime.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the bindings array. setIncludes says the root view at slot 0 holds an
        // include tagged header, whose binding of R.layout.header is stored at slot 2. That is why
        // the id table below skips slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.garletix.kalamtime.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, using slots 1 and 3 to 18.
        // Slot 0 is kept for the root and slot 2 for the header include.
        sViewsWithIds.put(R.id.callHeader, 1);
        sViewsWithIds.put(R.id.ivCalls, 3);
        sViewsWithIds.put(R.id.ivChats, 4);
        sViewsWithIds.put(R.id.ivCompose, 5);
        sViewsWithIds.put(R.id.ivDot, 6);
        sViewsWithIds.put(R.id.ivSettings, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
        sViewsWithIds.put(R.id.llBottomNav, 9);
        sViewsWithIds.put(R.id.llCalls, 10);
        sViewsWithIds.put(R.id.llChat, 11);
        sViewsWithIds.put(R.id.llMore, 12);
        sViewsWithIds.put(R.id.llStatus, 13);
        sViewsWithIds.put(R.id.tvBNChats, 14);
        sViewsWithIds.put(R.id.tvBNNews, 15);
        sViewsWithIds.put(R.id.tvBNProfile, 16);
        sViewsWithIds.put(R.id.tvConnectionsStatus, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 must cover the highest slot used by the static tables, which is 18, plus
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the header binding, which
        // matches case 0 in onFieldChange. The casts must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.garletix.kalamtime.databinding.HeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag below then tags the root with
        // this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        // Registers header as a child binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. The header is invalidated as well, so a full
                // rebind covers both levels.
                mDirtyFlags = 0x2L;
        }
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
        // A parent with no dirty bits still reports pending work when the included header has
        // unapplied changes.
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
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.garletix.kalamtime.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.garletix.kalamtime.databinding.HeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the header sets bit 0x1 and returns true, so a rebind
            // is scheduled. Any other field id falls through and returns false.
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
            // Flags are reset under the lock before the header is bound, so a change that arrives
            // during that rebind sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
