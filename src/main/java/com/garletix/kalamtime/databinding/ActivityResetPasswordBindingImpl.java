/*
 * Concrete binding for the reset-password layout. It collects the root and twenty views with ids
 * into a 21-slot array through mapBindings and sViewsWithIds, then passes them in order to
 * ActivityResetPasswordBinding's constructor. The views include two ExpandableLayout sections, two
 * text fields, a CountryCodePicker, and buttons and images for email and user-name recovery. No
 * variables or observables are declared, so the binding keeps only a dirty-flag word:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 belongs to the root, so these twenty ids take slots 1 to 20 of the 21-entry array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.tvKalamTitle, 3);
    sViewsWithIds.put(R.id.tvWelcome, 4);
    sViewsWithIds.put(R.id.layRecoverEmail, 5);
    sViewsWithIds.put(R.id.ivRecoverEmail, 6);
    sViewsWithIds.put(R.id.expandLayEmail, 7);
    sViewsWithIds.put(R.id.etUserEmail, 8);
    sViewsWithIds.put(R.id.btnRecoverEmail, 9);
    sViewsWithIds.put(R.id.layRecoverPhone, 10);
    sViewsWithIds.put(R.id.layRecoverUserName, 11);
    sViewsWithIds.put(R.id.ivRecoverUserName, 12);
    sViewsWithIds.put(R.id.expandLayUserName, 13);
    sViewsWithIds.put(R.id.layPhone, 14);
    sViewsWithIds.put(R.id.tvPhoneCode, 15);
    sViewsWithIds.put(R.id.etPhone, 16);
    sViewsWithIds.put(R.id.btnRecoverUserName, 17);
    sViewsWithIds.put(R.id.llBackToLogin, 18);
    sViewsWithIds.put(R.id.tvResendCode, 19);
    sViewsWithIds.put(R.id.view, 20);
  }
  /**
   * The root is typed as android.widget.LinearLayout; the layout root must match, or the cast in
   * the constructor throws.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityResetPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, etUserEmail maps to 8 in the table, so bindings[8] holds that field after
    // mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the table: slot 1 (the appBarLayout id) is a ConstraintLayout, and slots 7
    // and 13 (expandLayEmail, expandLayUserName) are ExpandableLayout. Arguments are positional,
    // so same-typed slots such as 9 and 17 must stay in this order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.hbb20.CountryCodePicker) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings read, then registers this binding on the root view
    // for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the scheduled executeBindings sees a finished
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used, and it means a full rebind is pending.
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
    // With no variables in the layout, the value is dropped and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no bindings to apply; clearing the flags lets hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
