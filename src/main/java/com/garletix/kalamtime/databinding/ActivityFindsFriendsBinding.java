/*
 * Gives typed access to the friend-search screen: a search field and its card button, a filter
 * icon, a result list, centre and footer progress bars, a toolbar and a not-found text. These
 * final fields are filled only through the constructor, which a generated subclass calls after it
 * locates the views in the inflated layout. The static inflate and bind overloads go through the
 * data binding library for R.layout.activity_finds_friends and cast the result. The non-deprecated
 * overloads add the default component.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;

public abstract class ActivityFindsFriendsBinding extends ViewDataBinding {
    /**
     * The search button is held as a CardView, not as a button class.
     */
    @NonNull
    public final CardView btnSearch;
    @NonNull
    public final LinearLayout cvSearch;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ProgressBar pbCenter;
    @NonNull
    public final ProgressBar pbFooter;
    @NonNull
    public final RecyclerView rvSearchFriends;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvRecordNotFound;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. Because
     * pbCenter and pbFooter are both ProgressBars, passing them in the wrong order would compile
     * but swap the two bars.
     */
    protected ActivityFindsFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView btnSearch, LinearLayout cvSearch, AppCompatEditText etSearch, ImageView ivFilter,
            ProgressBar pbCenter, ProgressBar pbFooter, RecyclerView rvSearchFriends, Toolbar toolbar,
            AppCompatTextView tvRecordNotFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.ivFilter = ivFilter;
        this.pbCenter = pbCenter;
        this.pbFooter = pbFooter;
        this.rvSearchFriends = rvSearchFriends;
        this.toolbar = toolbar;
        this.tvRecordNotFound = tvRecordNotFound;
    }

    @NonNull
    public static ActivityFindsFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindsFriendsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // The returned root has no parent, so the caller adds it to the window or to a container.
        return (ActivityFindsFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_finds_friends, null, false, component);
    }

    @NonNull
    public static ActivityFindsFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the same root and attach choice, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindsFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Uses the same layout id as the other overloads, so every inflate path yields the same
        // binding type.
        return (ActivityFindsFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_finds_friends, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindsFriendsBinding bind(@NonNull View view) {
        // For a view that already exists, for example one produced by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindsFriendsBinding bind(@NonNull View view, Object component) {
        // Asks the library for the activity_finds_friends binding of this view and casts it.
        return (ActivityFindsFriendsBinding) bind(component, view, R.layout.activity_finds_friends);
    }
}
