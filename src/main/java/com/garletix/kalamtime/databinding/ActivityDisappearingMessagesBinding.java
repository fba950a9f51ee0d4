/*
 * Declares typed view handles for the disappearing-messages layout: a floating action button, five
 * radio buttons in one radio group, a toolbar and an info text. It also declares the static
 * factories that create them. Each inflate overload inflates
 * R.layout.activity_disappearing_messages through ViewDataBinding.inflateInternal, and each bind
 * overload wraps a view that already exists; every path casts the result to this type. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garletix.kalamtime.R;

public abstract class ActivityDisappearingMessagesBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RadioButton rbNinetyDays;
    @NonNull
    public final RadioButton rbOff;
    @NonNull
    public final RadioButton rbOneHour;
    @NonNull
    public final RadioButton rbSevenDays;
    @NonNull
    public final RadioButton rbTwentyFour;
    @NonNull
    public final RadioGroup rgGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvMoreInfo;

    /**
     * Parameters come in alphabetical order of the field names. A subclass must pass its views in
     * exactly this order, since the five RadioButton arguments could be swapped without a compile
     * error.
     */
    protected ActivityDisappearingMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fab, RadioButton rbNinetyDays, RadioButton rbOff, RadioButton rbOneHour,
            RadioButton rbSevenDays, RadioButton rbTwentyFour, RadioGroup rgGroup, Toolbar toolbar,
            TextView tvMoreInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.rbNinetyDays = rbNinetyDays;
        this.rbOff = rbOff;
        this.rbOneHour = rbOneHour;
        this.rbSevenDays = rbSevenDays;
        this.rbTwentyFour = rbTwentyFour;
        this.rgGroup = rgGroup;
        this.toolbar = toolbar;
        this.tvMoreInfo = tvMoreInfo;
    }

    @NonNull
    public static ActivityDisappearingMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same path as the four-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisappearingMessagesBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the returned root is not part of any
        // hierarchy until the caller adds it.
        return (ActivityDisappearingMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_disappearing_messages, null, false, component);
    }

    @NonNull
    public static ActivityDisappearingMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still lets the inflater use the parent for
        // layout parameters without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDisappearingMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDisappearingMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_disappearing_messages, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDisappearingMessagesBinding bind(@NonNull View view) {
        // For a view that was already inflated, for example by setContentView, rather than one
        // created here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDisappearingMessagesBinding bind(@NonNull View view, Object component) {
        // The layout id is fixed to activity_disappearing_messages, and the library's result is
        // cast to this class.
        return (ActivityDisappearingMessagesBinding) bind(component, view, R.layout.activity_disappearing_messages);
    }
}
