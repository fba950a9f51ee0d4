/*
 * Keeps typed references to the eleven views of R.layout.activity_new_group_name_contacts and
 * builds them through static factories that inflate the layout or bind an existing view of it.
 * Factories without a component argument supply DataBindingUtil's default one and defer to the
 * deprecated overloads, which call ViewDataBinding. The protected constructor takes the views a
 * subclass has already found and fixes them in public final fields.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNewGroupNameContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCreateGroup;

  @NonNull
  public final AppCompatEditText etGroupName;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final CircleImageView ivCreateGroup;

  @NonNull
  public final RelativeLayout llGroupName;

  @NonNull
  public final RelativeLayout llGroupName1;

  @NonNull
  public final RecyclerView rvForSelectedContacts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactSize;

  @NonNull
  public final AppCompatTextView tvGroupMember;

  @NonNull
  public final TextView tvNew;

  /**
   * Several parameters share a type; llGroupName and llGroupName1 are both RelativeLayout, so a
   * caller that swaps them still compiles but binds each field to the wrong view. The parameter
   * order here is the contract. Note also that ivCreateGroup is a CircleImageView while
   * btnCreateGroup is an AppCompatImageButton.
   */
  protected ActivityNewGroupNameContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnCreateGroup, AppCompatEditText etGroupName,
      AppBarLayout header, CircleImageView ivCreateGroup, RelativeLayout llGroupName,
      RelativeLayout llGroupName1, RecyclerView rvForSelectedContacts, Toolbar toolbar,
      TextView tvContactSize, AppCompatTextView tvGroupMember, TextView tvNew) {
    // Java requires the super call first, and the field count goes to ViewDataBinding as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateGroup = btnCreateGroup;
    this.etGroupName = etGroupName;
    this.header = header;
    this.ivCreateGroup = ivCreateGroup;
    this.llGroupName = llGroupName;
    this.llGroupName1 = llGroupName1;
    this.rvForSelectedContacts = rvForSelectedContacts;
    this.toolbar = toolbar;
    this.tvContactSize = tvContactSize;
    this.tvGroupMember = tvGroupMember;
    this.tvNew = tvNew;
  }

  @NonNull
  public static ActivityNewGroupNameContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and keeps the caller's choice of parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupNameContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; when it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityNewGroupNameContactsBinding>inflateInternal(inflater, R.layout.activity_new_group_name_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGroupNameContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupNameContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the result stands alone until the caller adds it somewhere.
    return ViewDataBinding.<ActivityNewGroupNameContactsBinding>inflateInternal(inflater, R.layout.activity_new_group_name_contacts, null, false, component);
  }

  @NonNull
  public static ActivityNewGroupNameContactsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGroupNameContactsBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one, and the cast
    // narrows the base-class result.
    return (ActivityNewGroupNameContactsBinding)bind(component, view, R.layout.activity_new_group_name_contacts);
  }
}
