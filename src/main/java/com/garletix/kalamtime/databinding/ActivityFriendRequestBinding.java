/*
 * Wraps the friend-request layout's tab strip, toolbar and ViewPager2 as final typed fields. It
 * supplies static inflate and bind factories that go through the data binding library for
 * R.layout.activity_friend_request. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garletix.kalamtime.R;

public abstract class ActivityFriendRequestBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        // tabLayout, toolbar and viewPager arrive in that order and are stored unchanged. Nothing
        // here links the tabs to the pager.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Null parent and no attachment, so the caller places the returned root itself.
        return (ActivityFriendRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_request, null, false, component);
    }

    @NonNull
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Both inflate paths use this one layout id.
        return (ActivityFriendRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_request, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFriendRequestBinding bind(@NonNull View view) {
        // Relies on the same library bind call as the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFriendRequestBinding bind(@NonNull View view, Object component) {
        // The result for activity_friend_request is cast to this class.
        return (ActivityFriendRequestBinding) bind(component, view, R.layout.activity_friend_request);
    }
}
