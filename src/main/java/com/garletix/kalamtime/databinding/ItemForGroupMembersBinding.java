/*
 * Holds direct references to the views of the item_for_group_members layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_for_group_members, and the concrete binding they return fills the nine final
 * fields through the protected constructor. Callers then set text, images and listeners on those
 * fields themselves, such as the make-admin and remove-admin buttons and the cards around them.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForGroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMakeAdmin;

  @NonNull
  public final Button btnRemoveAdmin;

  @NonNull
  public final CardView cvMakeAdmin;

  @NonNull
  public final CardView cvRemoveAdmin;

  @NonNull
  public final CircleImageView ivContactImage;

  @NonNull
  public final LinearLayout llSelectContact;

  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvRemove;

  protected ItemForGroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMakeAdmin, Button btnRemoveAdmin, CardView cvMakeAdmin, CardView cvRemoveAdmin,
      CircleImageView ivContactImage, LinearLayout llSelectContact, RelativeLayout rlRemove,
      AppCompatTextView tvContactName, AppCompatTextView tvRemove) {
    // Arguments arrive in alphabetical order of the field names. btnMakeAdmin and btnRemoveAdmin
    // share the Button type, and cvMakeAdmin and cvRemoveAdmin share CardView, so swapping either
    // pair would still compile but wire each listener to the wrong control.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakeAdmin = btnMakeAdmin;
    this.btnRemoveAdmin = btnRemoveAdmin;
    this.cvMakeAdmin = cvMakeAdmin;
    this.cvRemoveAdmin = cvRemoveAdmin;
    this.ivContactImage = ivContactImage;
    this.llSelectContact = llSelectContact;
    this.rlRemove = rlRemove;
    this.tvContactName = tvContactName;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ItemForGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates. Passing the RecyclerView parent with
    // attachToRoot false lets the parent supply layout params while leaving the attaching to the
    // adapter; true adds the row to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemForGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking inflate paths end here. The layout id decides which layout inflateInternal
    // inflates and which binding type comes back.
    return ViewDataBinding.<ItemForGroupMembersBinding>inflateInternal(inflater, R.layout.item_for_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemForGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row is not attached anywhere and
    // gets no layout params from a parent until it is added to one.
    return ViewDataBinding.<ItemForGroupMembersBinding>inflateInternal(inflater, R.layout.item_for_group_members, null, false, component);
  }

  public static ItemForGroupMembersBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_for_group_members instead of inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemForGroupMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here, which makes the lookup produce the binding
    // type for this layout.
    return (ItemForGroupMembersBinding)bind(component, view, R.layout.item_for_group_members);
  }
}
