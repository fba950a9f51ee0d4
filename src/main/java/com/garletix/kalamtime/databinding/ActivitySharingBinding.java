package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_sharing.
 */
public abstract class ActivitySharingBinding extends ViewDataBinding {
  /**
   * chatRecycler and rvForContacts are both RecyclerView. Use the field name, not the type, to
   * tell them apart.
   */
  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout lvSearch;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final RecyclerView rvForContacts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoChat;

  /**
   * The two RecyclerView parameters share a type. Swapping their order compiles and swaps the
   * lists each field refers to.
   */
  protected ActivitySharingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chatRecycler, AppCompatEditText etSearch, AppCompatImageView ivShare, LinearLayout lvSearch, ProgressBar pbCenter, RecyclerView rvForContacts, Toolbar toolbar, AppCompatTextView tvNoChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRecycler = chatRecycler;
    this.etSearch = etSearch;
    this.ivShare = ivShare;
    this.lvSearch = lvSearch;
    this.pbCenter = pbCenter;
    this.rvForContacts = rvForContacts;
    this.toolbar = toolbar;
    this.tvNoChat = tvNoChat;
  }

  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default binding
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySharingBinding>inflateInternal(inflater, R.layout.activity_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivitySharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return ViewDataBinding.<ActivitySharingBinding>inflateInternal(inflater, R.layout.activity_sharing, null, false, component);
  }

  public static ActivitySharingBinding bind(@NonNull View view) {
    // view must be the root of an activity_sharing layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ActivitySharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the concrete binding type, so the cast matches it.
    return (ActivitySharingBinding)bind(component, view, R.layout.activity_sharing);
  }
}
