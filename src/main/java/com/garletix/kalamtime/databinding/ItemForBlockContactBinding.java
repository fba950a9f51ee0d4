/*
 * Holds typed references to six views of the item_for_block_contact layout: a TextView, a
 * CardView, a CircleImageView from the hdodenhof library, a LinearLayoutCompat and two
 * AppCompatTextViews. The inflate overloads create the tree from R.layout.item_for_block_contact,
 * and the bind overloads wrap one created earlier. A concrete subclass resolves the views and
 * passes them to the protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemForBlockContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final CardView cvInvite;

  @NonNull
  public final CircleImageView ivContactImage;

  @NonNull
  public final LinearLayoutCompat rlItem;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvContactPhone;

  /**
   * Stores the already cast views. A subclass must pass them in this parameter order for each
   * field to receive the right view.
   */
  protected ItemForBlockContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInvite, CardView cvInvite, CircleImageView ivContactImage,
      LinearLayoutCompat rlItem, AppCompatTextView tvContactName, AppCompatTextView tvContactPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.cvInvite = cvInvite;
    this.ivContactImage = ivContactImage;
    this.rlItem = rlItem;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @NonNull
  public static ItemForBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null until DataBindingUtil.setDefaultComponent is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; if false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ItemForBlockContactBinding>inflateInternal(inflater, R.layout.item_for_block_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForBlockContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemForBlockContactBinding>inflateInternal(inflater, R.layout.item_for_block_contact, null, false, component);
  }

  public static ItemForBlockContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForBlockContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds instead of inflating, so the view given must be the root of an item_for_block_contact
    // tree.
    return (ItemForBlockContactBinding)bind(component, view, R.layout.item_for_block_contact);
  }
}
