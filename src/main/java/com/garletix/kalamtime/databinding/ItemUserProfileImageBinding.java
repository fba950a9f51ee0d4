/*
 * Holds the ImageView and RelativeLayout of item_user_profile_image, with static factories to
 * inflate that layout or bind to an already inflated one. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_user_profile_image, and bind ends in
 * ViewDataBinding.bind with the same id. The field names match the video item binding, but the two
 * classes are unrelated types tied to different layouts, so one cannot be cast to the other.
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

public abstract class ItemUserProfileImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlVideo;

    /**
     * A subclass passes both views and the observable-field count. The fields are final, so they
     * are fixed here for the life of the binding.
     */
    protected ItemUserProfileImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImage, RelativeLayout rlVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.rlVideo = rlVideo;
    }

    /**
     * Uses the default component. root only supplies layout parameters unless attachToRoot is
     * true.
     */
    @NonNull
    public static ItemUserProfileImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserProfileImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserProfileImageBinding>inflateInternal(inflater, R.layout.item_user_profile_image, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no container layout parameters apply to the root view.
     */
    @NonNull
    public static ItemUserProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserProfileImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUserProfileImageBinding>inflateInternal(inflater, R.layout.item_user_profile_image, null, false, component);
    }

    /**
     * Works only on a view that is the root of item_user_profile_image, because the result is cast
     * to this type.
     */
    public static ItemUserProfileImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserProfileImageBinding)bind(component, view, R.layout.item_user_profile_image);
    }
}
