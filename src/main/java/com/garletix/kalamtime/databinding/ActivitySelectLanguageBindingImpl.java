/*
 * Binds a layout whose root LinearLayout holds eleven identified views. These include an app bar
 * header, two arrow icons, two RelativeLayout rows for choosing a language and an app language, an
 * auto-translation switch, a toolbar and four text views. A single mapBindings pass yields a
 * twelve-slot array; slot 0 fills the root field and slots 1 to 11 go to the superclass in order.
 * A long dirty flag under the instance lock tracks pending rebinds, with no variables or
 * observable fields behind it.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ActivitySelectLanguageBindingImpl extends ActivitySelectLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices run 1 to 11 in put order. For example, swAutoTranslation at 6 is the sixth cast
        // below, the SwitchCompat.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivAppLangArrow, 2);
        sViewsWithIds.put(R.id.ivLangArrow, 3);
        sViewsWithIds.put(R.id.llSelectAppLanguage, 4);
        sViewsWithIds.put(R.id.llSelectLanguage, 5);
        sViewsWithIds.put(R.id.swAutoTranslation, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvChangeAppLanguage, 8);
        sViewsWithIds.put(R.id.tvChangeLanguage, 9);
        sViewsWithIds.put(R.id.tvSelectedAppLanguage, 10);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one root slot plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two AppCompatImageView casts at 2 and 3 and the two RelativeLayout casts at 4 and 5
        // have the same type. Swapping ids within a pair would compile and run but bind the wrong
        // views.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
