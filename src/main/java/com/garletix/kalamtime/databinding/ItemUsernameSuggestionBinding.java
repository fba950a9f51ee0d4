/*
 * Exposes the ConstraintLayout root, a divider View and the suggestion text of
 * item_username_suggestion, with static factories to inflate or bind that layout. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.item_username_suggestion, and
 * both bind overloads end in ViewDataBinding.bind with that id. The short forms add the default
 * component. The subclass sets the three final fields once through the protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemUsernameSuggestionBinding extends ViewDataBinding {
    /**
     * Root of the layout. The subclass takes it from slot 0 rather than by id.
     */
    @NonNull
    public final ConstraintLayout clUsernameSuggestion;
    /**
     * Typed only as View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView tvUsernameSuggestion;

    /**
     * Argument order is root, divider, text. The subclass fills them from slots 0, 2 and 1.
     */
    protected ItemUsernameSuggestionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clUsernameSuggestion, View dividerView,
            AppCompatTextView tvUsernameSuggestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUsernameSuggestion = clUsernameSuggestion;
        this.dividerView = dividerView;
        this.tvUsernameSuggestion = tvUsernameSuggestion;
    }

    /**
     * Uses the default component. root only supplies layout parameters unless attachToRoot is
     * true.
     */
    @NonNull
    public static ItemUsernameSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUsernameSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUsernameSuggestionBinding>inflateInternal(inflater, R.layout.item_username_suggestion, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout parameters apply yet.
     */
    @NonNull
    public static ItemUsernameSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUsernameSuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUsernameSuggestionBinding>inflateInternal(inflater, R.layout.item_username_suggestion, null, false, component);
    }

    /**
     * The view must be the root of an item_username_suggestion layout for the cast of the result
     * to hold.
     */
    public static ItemUsernameSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUsernameSuggestionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemUsernameSuggestionBinding)bind(component, view, R.layout.item_username_suggestion);
    }
}
