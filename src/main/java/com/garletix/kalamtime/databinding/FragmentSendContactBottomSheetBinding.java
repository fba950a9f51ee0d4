/*
 * Gathers the views of the send-contact bottom sheet into final fields: a CardView with a
 * short-name text, an AppBarLayout with its Toolbar, a send image button, a RecyclerView, name and
 * company texts, and a plain View. The static inflate overloads create the views from the layout,
 * while bind wraps a view that already exists. The variants without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.kalamtime.R;

public abstract class FragmentSendContactBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvShortName;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final AppCompatImageButton ivSendContact;

  @NonNull
  public final RecyclerView rvForSelectedContact;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContactCompany;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactShortName;

  /**
   * Declared as a plain View, so callers get no type-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * A subclass supplies all nine views in this parameter order; swapping two of the three
   * consecutive TextView arguments would still compile but point the fields at the wrong views.
   */
  protected FragmentSendContactBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvShortName, AppBarLayout header,
      AppCompatImageButton ivSendContact, RecyclerView rvForSelectedContact, Toolbar toolbar,
      TextView tvContactCompany, TextView tvContactName, TextView tvContactShortName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvShortName = cvShortName;
    this.header = header;
    this.ivSendContact = ivSendContact;
    this.rvForSelectedContact = rvForSelectedContact;
    this.toolbar = toolbar;
    this.tvContactCompany = tvContactCompany;
    this.tvContactName = tvContactName;
    this.tvContactShortName = tvContactShortName;
    this.view = view;
  }

  @NonNull
  public static FragmentSendContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendContactBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_send_contact_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters from a container are applied to the inflated root.
    return ViewDataBinding.<FragmentSendContactBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_send_contact_bottom_sheet, null, false, component);
  }

  public static FragmentSendContactBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendContactBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns a binding for an existing view of this layout rather than inflating new views.
    return (FragmentSendContactBottomSheetBinding)bind(component, view, R.layout.fragment_send_contact_bottom_sheet);
  }
}
