package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for layout_my_notes_item.
 */
public abstract class LayoutMyNotesItemBinding extends ViewDataBinding {
  /**
   * Both views have ids in layout_my_notes_item and are never null. A change of id or widget type
   * there must be mirrored here.
   */
  @NonNull
  public final AppCompatImageView ivSelectContact;

  @NonNull
  public final LinearLayout rlItem;

  /**
   * Views are stored in the order the subclass passes them. The local field count is how many
   * observable fields the binding tracks.
   */
  protected LayoutMyNotesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSelectContact, LinearLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectContact = ivSelectContact;
    this.rlItem = rlItem;
  }

  @NonNull
  public static LayoutMyNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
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
  public static LayoutMyNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the item's layout_* attributes resolve against that parent.
    // attachToRoot also adds the view, which a list adapter usually leaves false.
    return ViewDataBinding.<LayoutMyNotesItemBinding>inflateInternal(inflater, R.layout.layout_my_notes_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static LayoutMyNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout_* attributes are not applied against any
    // container.
    return ViewDataBinding.<LayoutMyNotesItemBinding>inflateInternal(inflater, R.layout.layout_my_notes_item, null, false, component);
  }

  /**
   * The view must be the top view of layout_my_notes_item. The result is not annotated non-null.
   */
  public static LayoutMyNotesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static LayoutMyNotesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, which is what makes the cast hold.
    return (LayoutMyNotesItemBinding)bind(component, view, R.layout.layout_my_notes_item);
  }
}
