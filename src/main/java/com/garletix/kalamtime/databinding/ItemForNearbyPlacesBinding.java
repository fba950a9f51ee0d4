/*
 * Declares typed handles for the nearby-place list item and the static entry points that create or
 * attach it. The protected constructor takes an image view, a location container and three text
 * views, stores them in final fields, and forwards the component, root and field count to
 * ViewDataBinding. Each inflate or bind overload resolves to R.layout.item_for_nearby_places, and
 * those without a component argument use DataBindingUtil's default one.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForNearbyPlacesBinding extends ViewDataBinding {

    /**
     * A CircleImageView from the de.hdodenhof.circleimageview library rather than an AppCompat
     * image view, so code that casts this view must use that type.
     */
    public final CircleImageView ivPlaceImage;
    /**
     * Typed as LinearLayout, so code using it must treat it as a LinearLayout.
     */
    public final LinearLayout lvLocation;
    public final TextView tvNearbyPlaces;
    public final androidx.appcompat.widget.AppCompatTextView tvPlaceAddress;
    public final androidx.appcompat.widget.AppCompatTextView tvPlaceName;

    /**
     * The subclass must pass the views in this parameter order; the two AppCompatTextView
     * parameters can be swapped without a compile error and would then be wired to each other's
     * fields.
     */
    protected ItemForNearbyPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,CircleImageView ivPlaceImage
            ,LinearLayout lvLocation
            ,TextView tvNearbyPlaces
            ,androidx.appcompat.widget.AppCompatTextView tvPlaceAddress
            ,androidx.appcompat.widget.AppCompatTextView tvPlaceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlaceImage = ivPlaceImage;
        this.lvLocation = lvLocation;
        this.tvNearbyPlaces = tvNearbyPlaces;
        this.tvPlaceAddress = tvPlaceAddress;
        this.tvPlaceName = tvPlaceName;
    }

    public static ItemForNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemForNearbyPlacesBinding>inflateInternal(inflater, com.garletix.kalamtime.R.layout.item_for_nearby_places, root, attachToRoot, component);
    }

    public static ItemForNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot return a detached row that the caller must add
        // to a container.
        return ViewDataBinding.<ItemForNearbyPlacesBinding>inflateInternal(inflater, com.garletix.kalamtime.R.layout.item_for_nearby_places, null, false, component);
    }

    public static ItemForNearbyPlacesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForNearbyPlacesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemForNearbyPlacesBinding)bind(component, view, com.garletix.kalamtime.R.layout.item_for_nearby_places);
    }
}
