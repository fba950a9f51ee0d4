/*
 * Concrete binding for the register-with-email-or-phone layout; it finds the twenty views with ids
 * plus the root in one pass and hands them to the abstract parent's fields. The public constructor
 * asks mapBindings to walk the tree into a 21-slot array, using sViewsWithIds to turn each view id
 * into a slot. The private constructor then casts each slot to its widget type. The layout has no
 * variables or observables, so binding state reduces to one dirty-flag word: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.garletix.kalamtime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public class ActivityRegisterWithEmailOrPhoneBindingImpl extends ActivityRegisterWithEmailOrPhoneBinding {

  /**
   * No included layouts, so mapBindings resolves only views in this tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * fill slots 1 to 20 and the array needs 21 entries.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvKalamTitle, 2);
    sViewsWithIds.put(R.id.tvWelcome, 3);
    sViewsWithIds.put(R.id.btnPhone, 4);
    sViewsWithIds.put(R.id.btnEmail, 5);
    sViewsWithIds.put(R.id.layEmail, 6);
    sViewsWithIds.put(R.id.tvPrompt1, 7);
    sViewsWithIds.put(R.id.etEmail, 8);
    sViewsWithIds.put(R.id.layPhone, 9);
    sViewsWithIds.put(R.id.tvPhoneCode, 10);
    sViewsWithIds.put(R.id.etPhone, 11);
    sViewsWithIds.put(R.id.rlPassword, 12);
    sViewsWithIds.put(R.id.etPassword, 13);
    sViewsWithIds.put(R.id.llPasswordVisible, 14);
    sViewsWithIds.put(R.id.ivPasswordVisible, 15);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 16);
    sViewsWithIds.put(R.id.btnNext, 17);
    sViewsWithIds.put(R.id.llBackToLoginSignup, 18);
    sViewsWithIds.put(R.id.tvResendCode, 19);
    sViewsWithIds.put(R.id.view, 20);
  }
  /**
   * The layout root, taken from slot 0 and typed as LinearLayoutCompat; a different root type in
   * the layout would make the cast throw.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityRegisterWithEmailOrPhoneBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, the etEmail id maps to 8 in sViewsWithIds, so after this call bindings[8] holds
    // the email field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterWithEmailOrPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must match the id table: btnEmail is slot 5 and btnNext is slot 17. A wrong index
    // either wires a same-typed view silently or throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.hbb20.CountryCodePicker) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[20]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the marker tag that the library reads from the root while mapping, now that the view
    // has been found.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so later lookups of that view return this instance.
    setRootTag(root);
    // Runs last, after every field is assigned, so the scheduled executeBindings finds the binding
    // complete.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and it stands for a full rebind.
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
    // The layout declares no variables, so any value is dropped; true is still returned for every
    // id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind. Clearing the flags is the only work, and it makes
        // hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
