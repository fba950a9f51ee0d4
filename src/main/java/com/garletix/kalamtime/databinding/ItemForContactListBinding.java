/*
 * Exposes the six views of the contact-list item as public final fields and offers static helpers
 * that inflate the item_for_contact_list layout or bind an existing view. Overloads without a
 * component argument forward DataBindingUtil's default component to their deprecated siblings,
 * which delegate to ViewDataBinding and cast the result. The subclass in this package fills the
 * fields once in its constructor; being final, they are never reassigned.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForContactListBinding extends ViewDataBinding {

  public final AppCompatTextView btnInvite;

  public final CardView cvInvite;

  public final CircleImageView ivContactImage;

  public final RelativeLayout lrContact;

  public final AppCompatTextView tvContactName;

  public final AppCompatTextView tvContactPhone;

  /**
   * Parameters are in alphabetical order of the field names, so the subclass must pass its mapped
   * views in that order, not in layout or slot order.
   */
  protected ItemForContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnInvite, CardView cvInvite, CircleImageView ivContactImage,
      RelativeLayout lrContact, AppCompatTextView tvContactName, AppCompatTextView tvContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.cvInvite = cvInvite;
    this.ivContactImage = ivContactImage;
    this.lrContact = lrContact;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @NonNull
  public static ItemForContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForContactListBinding>inflateInternal(inflater, R.layout.item_for_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller must add to a
    // container itself.
    return ViewDataBinding.<ItemForContactListBinding>inflateInternal(inflater, R.layout.item_for_contact_list, null, false, component);
  }

  public static ItemForContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_for_contact_list layout.
    return (ItemForContactListBinding)bind(component, view, R.layout.item_for_contact_list);
  }
}
