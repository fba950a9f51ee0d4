/*
 * Binds the ImageView and RelativeLayout of item_user_profile_video, with static factories to
 * inflate that layout or wrap an existing root view of it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_user_profile_video, and each bind reaches
 * ViewDataBinding.bind with that id. The short forms fill in the default component. Its fields
 * share names with the image item binding, but the layouts differ, so each layout must be used
 * with its own class.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemUserProfileVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlVideo;

    /**
     * A subclass supplies both views and the observable-field count. The final fields are set only
     * here.
     */
    protected ItemUserProfileVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImage, RelativeLayout rlVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.rlVideo = rlVideo;
    }

    /**
     * Uses the default component. With attachToRoot false, root only lends layout parameters and
     * the view stays detached.
     */
    @NonNull
    public static ItemUserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserProfileVideoBinding>inflateInternal(inflater, R.layout.item_user_profile_video, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so the root view carries no container layout parameters.
     */
    @NonNull
    public static ItemUserProfileVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserProfileVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUserProfileVideoBinding>inflateInternal(inflater, R.layout.item_user_profile_video, null, false, component);
    }

    /**
     * The view must be the root of an item_user_profile_video layout, since the returned binding
     * is cast to this type.
     */
    public static ItemUserProfileVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserProfileVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserProfileVideoBinding)bind(component, view, R.layout.item_user_profile_video);
    }
}
