/*
 * Exposes the four named views of item_story_viewer: a round image, two text views and the root
 * RelativeLayout, along with static factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_story_viewer, and the bind overloads reach
 * ViewDataBinding.bind with the same id. The short forms add the default component. The subclass
 * fills the final fields once, so they can be read straight after a factory returns.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemStoryViewerBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivStory;
    /**
     * Root of the layout. The subclass takes it from slot 0 of its view array.
     */
    @NonNull
    public final RelativeLayout rlMainHeader;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvViewedTime;

    /**
     * Parameter order must match the casts in the subclass constructor, where ivStory comes first,
     * not the root.
     */
    protected ItemStoryViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView ivStory, RelativeLayout rlMainHeader, TextView tvName,
            TextView tvViewedTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStory = ivStory;
        this.rlMainHeader = rlMainHeader;
        this.tvName = tvName;
        this.tvViewedTime = tvViewedTime;
    }

    /**
     * root only provides layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoryViewerBinding>inflateInternal(inflater, R.layout.item_story_viewer, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view has no container layout parameters yet.
     */
    @NonNull
    public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemStoryViewerBinding>inflateInternal(inflater, R.layout.item_story_viewer, null, false, component);
    }

    /**
     * The cast holds only when the view is the root of an item_story_viewer layout.
     */
    public static ItemStoryViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoryViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoryViewerBinding)bind(component, view, R.layout.item_story_viewer);
    }
}
