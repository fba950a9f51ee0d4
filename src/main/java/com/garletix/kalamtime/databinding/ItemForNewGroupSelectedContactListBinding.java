package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.garletix.kalamtime.R;

/**
 * Binding for item_for_new_group_selected_contact_list.
 */
public abstract class ItemForNewGroupSelectedContactListBinding extends ViewDataBinding {
  /**
   * Each view field below is set once in the constructor and is non-null for a bound layout.
   */
  @NonNull
  public final CircleImageView ivContactImage;

  @NonNull
  public final LinearLayout llSelectContact;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvRemove;

  /**
   * The view arguments must arrive in the order of their indices in the Impl's sViewsWithIds:
   * ivContactImage 1, llSelectContact 2, tvContactName 3, tvRemove 4.
   */
  protected ItemForNewGroupSelectedContactListBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivContactImage, LinearLayout llSelectContact, AppCompatTextView tvContactName, AppCompatTextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactImage = ivContactImage;
    this.llSelectContact = llSelectContact;
    this.tvContactName = tvContactName;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ItemForNewGroupSelectedContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view is added to root only if attachToRoot is true;
    // root otherwise only provides layout params.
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
  public static ItemForNewGroupSelectedContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_for_new_group_selected_contact_list and fills the four public view
    // fields.
    return ViewDataBinding.<ItemForNewGroupSelectedContactListBinding>inflateInternal(inflater, R.layout.item_for_new_group_selected_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForNewGroupSelectedContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attaching, so the caller must add the returned root view to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemForNewGroupSelectedContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForNewGroupSelectedContactListBinding>inflateInternal(inflater, R.layout.item_for_new_group_selected_contact_list, null, false, component);
  }

  public static ItemForNewGroupSelectedContactListBinding bind(@NonNull View view) {
    // The view must be the root of an item_for_new_group_selected_contact_list layout; the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemForNewGroupSelectedContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForNewGroupSelectedContactListBinding)bind(component, view, R.layout.item_for_new_group_selected_contact_list);
  }
}
