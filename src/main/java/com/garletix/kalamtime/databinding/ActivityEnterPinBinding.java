/*
 * Exposes the PIN screen's continue button and its two text fields, one for entering the PIN and
 * one for confirming it, as final typed fields, along with static factories. The inflate overloads
 * build the views from R.layout.activity_enter_pin and the bind overloads wrap an existing view.
 * Both go through the data binding library and cast the result to this class, and the overloads
 * that lack a component use DataBindingUtil.getDefaultComponent().
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.garletix.kalamtime.R;

public abstract class ActivityEnterPinBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final TextInputEditText etPin;
    @NonNull
    public final TextInputEditText etcConfirmPin;

    /**
     * The local field count goes to the base class unchanged. The three views are stored as given,
     * with the PIN field before the confirmation field.
     */
    protected ActivityEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnContinue, TextInputEditText etPin, TextInputEditText etcConfirmPin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etPin = etPin;
        this.etcConfirmPin = etcConfirmPin;
    }

    @NonNull
    public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the caller must attach the returned root.
        return (ActivityEnterPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter_pin, null, false, component);
    }

    @NonNull
    public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. In that case attachToRoot has nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityEnterPinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEnterPinBinding bind(@NonNull View view) {
        // Delegates with the default component, so both bind overloads end in the same library
        // call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEnterPinBinding bind(@NonNull View view, Object component) {
        // The cast assumes the library returns the binding generated for activity_enter_pin.
        return (ActivityEnterPinBinding) bind(component, view, R.layout.activity_enter_pin);
    }
}
