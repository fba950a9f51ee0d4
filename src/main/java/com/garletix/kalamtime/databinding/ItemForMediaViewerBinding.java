/*
 * Declares the typed handles for the media viewer item layout and the static entry points that
 * create or attach it. One image view and two nested binding objects are stored in final fields by
 * the protected constructor, which a subclass calls. Every inflate and bind overload ends in
 * ViewDataBinding using R.layout.item_for_media_viewer; the overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemForMediaViewerBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivImageViewer;
    /**
     * A nested binding object rather than a view, so its own views are reached through its fields.
     */
    public final ItemForViewAudioBinding viewAudiHolder;
    public final ItemForViewVideoBinding viewVideoHolder;

    protected ItemForMediaViewerBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount
            ,androidx.appcompat.widget.AppCompatImageView ivImageViewer
            ,ItemForViewAudioBinding viewAudiHolder
            ,ItemForViewVideoBinding viewVideoHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImageViewer = ivImageViewer;
        this.viewAudiHolder = viewAudiHolder;
        this.viewVideoHolder = viewVideoHolder;
    }

    public static ItemForMediaViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForMediaViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemForMediaViewerBinding>inflateInternal(inflater, com.garletix.kalamtime.R.layout.item_for_media_viewer, root, attachToRoot, component);
    }

    public static ItemForMediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForMediaViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root has no parent
        // until the caller adds it.
        return ViewDataBinding.<ItemForMediaViewerBinding>inflateInternal(inflater, com.garletix.kalamtime.R.layout.item_for_media_viewer, null, false, component);
    }

    public static ItemForMediaViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForMediaViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated and casts the result to this type for the
        // item_for_media_viewer layout id.
        return (ItemForMediaViewerBinding)bind(component, view, com.garletix.kalamtime.R.layout.item_for_media_viewer);
    }
}
