/*
 * Gives typed access to the single TextView of the item_story_header_status layout, with static
 * factories that inflate that layout or bind to an existing view of it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_story_header_status,
 * and the short forms use the default component. A subclass supplies tvHeader once through the
 * protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemStoryHeaderStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeader;

    /**
     * Passes the root and the observable-field count to the base class and keeps the one view.
     */
    protected ItemStoryHeaderStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    /**
     * When attachToRoot is false, root only provides layout parameters for the returned root view.
     */
    @NonNull
    public static ItemStoryHeaderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryHeaderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoryHeaderStatusBinding>inflateInternal(inflater, R.layout.item_story_header_status, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container, so no container layout parameters apply to the root view
     * yet.
     */
    @NonNull
    public static ItemStoryHeaderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryHeaderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemStoryHeaderStatusBinding>inflateInternal(inflater, R.layout.item_story_header_status, null, false, component);
    }

    /**
     * The view must be the root of an item_story_header_status layout for the cast of the result
     * to hold.
     */
    public static ItemStoryHeaderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoryHeaderStatusBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemStoryHeaderStatusBinding)bind(component, view, R.layout.item_story_header_status);
    }
}
