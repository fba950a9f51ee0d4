/*
 * Holds typed references to the thirteen named views of the item_story_header layout, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_story_header, and the short forms pass the default binding component. A subclass
 * fills the final fields once through the protected constructor, so callers can read them as soon
 * as inflate or bind returns.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;
import com.garletix.kalamtime.wrapper.StoryView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemStoryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton ivCamera;
    @NonNull
    public final AppCompatImageView ivEditGroupImage;
    @NonNull
    public final AppCompatImageButton ivMore;
    @NonNull
    public final CircleImageView ivStory;
    @NonNull
    public final AppCompatImageButton ivText;
    @NonNull
    public final LinearLayoutCompat llButtons;
    @NonNull
    public final LinearLayout llStory;
    @NonNull
    public final RelativeLayout rlImage;
    @NonNull
    public final RelativeLayout rlItemHeader;
    /**
     * Root view of the layout. The subclass takes it from slot 0 of its view array rather than
     * finding it by id.
     */
    @NonNull
    public final RelativeLayout rlMainHeader;
    @NonNull
    public final RelativeLayout rlStory;
    /**
     * This is the app's own StoryView type, so the layout must declare that exact class or the
     * cast in the subclass fails.
     */
    @NonNull
    public final StoryView storyViewHeader;
    @NonNull
    public final TextView tvAddStatus;

    /**
     * Arguments arrive in field declaration order. _localFieldCount tells the base class how many
     * observable fields to track, and the subclass passes 0.
     */
    protected ItemStoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton ivCamera, AppCompatImageView ivEditGroupImage,
            AppCompatImageButton ivMore, CircleImageView ivStory, AppCompatImageButton ivText,
            LinearLayoutCompat llButtons, LinearLayout llStory, RelativeLayout rlImage,
            RelativeLayout rlItemHeader, RelativeLayout rlMainHeader, RelativeLayout rlStory,
            StoryView storyViewHeader, TextView tvAddStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCamera = ivCamera;
        this.ivEditGroupImage = ivEditGroupImage;
        this.ivMore = ivMore;
        this.ivStory = ivStory;
        this.ivText = ivText;
        this.llButtons = llButtons;
        this.llStory = llStory;
        this.rlImage = rlImage;
        this.rlItemHeader = rlItemHeader;
        this.rlMainHeader = rlMainHeader;
        this.rlStory = rlStory;
        this.storyViewHeader = storyViewHeader;
        this.tvAddStatus = tvAddStatus;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout
     * parameters, and the returned root view has no parent.
     */
    @NonNull
    public static ItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_story_header and returns its binding. component goes to the base
     * class as given and may be null.
     */
    @NonNull
    @Deprecated
    public static ItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoryHeaderBinding>inflateInternal(inflater, R.layout.item_story_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until a caller
     * adds it somewhere.
     */
    @NonNull
    public static ItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemStoryHeaderBinding>inflateInternal(inflater, R.layout.item_story_header, null, false, component);
    }

    /**
     * For views inflated elsewhere. The view must be the root of an item_story_header layout, or
     * the cast of the result does not hold.
     */
    public static ItemStoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoryHeaderBinding)bind(component, view, R.layout.item_story_header);
    }
}
