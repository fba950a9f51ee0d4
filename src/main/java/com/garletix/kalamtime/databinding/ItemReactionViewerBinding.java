package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.garletix.kalamtime.R;

/**
 * Binding for item_reaction_viewer.
 */
public abstract class ItemReactionViewerBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. It is declared non-null, so the
   * layout must contain a view with this id.
   */
  @NonNull
  public final CircleImageView ivReacProfile;

  @NonNull
  public final AppCompatImageView ivReaction;

  @NonNull
  public final AppCompatTextView tvReactName;

  @NonNull
  public final AppCompatTextView tvReactStatus;

  /**
   * The parameter order must match the order in which the subclass passes views out of its
   * bindings array. Swapping two views of the same type still compiles but binds the wrong widget.
   */
  protected ItemReactionViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivReacProfile, AppCompatImageView ivReaction, AppCompatTextView tvReactName, AppCompatTextView tvReactStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReacProfile = ivReacProfile;
    this.ivReaction = ivReaction;
    this.tvReactName = tvReactName;
    this.tvReactStatus = tvReactStatus;
  }

  @NonNull
  public static ItemReactionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so callers need not supply one.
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
  public static ItemReactionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root is
    // used only to resolve the layout params.
    return ViewDataBinding.<ItemReactionViewerBinding>inflateInternal(inflater, R.layout.item_reaction_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReactionViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if bindingComponent is not required.
   * @deprecated use {@link #inflate(LayoutInflater)} for default binding component.
   */
  @Deprecated
  @NonNull
  public static ItemReactionViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached, and the layout_*
    // attributes on its root are not resolved against any parent.
    return ViewDataBinding.<ItemReactionViewerBinding>inflateInternal(inflater, R.layout.item_reaction_viewer, null, false, component);
  }

  public static ItemReactionViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if
   * bindingComponent is not required.
   * @deprecated use {@link #bind(View)} for default binding component.
   */
  @Deprecated
  public static ItemReactionViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reaction_viewer.
    return (ItemReactionViewerBinding)bind(component, view, R.layout.item_reaction_viewer);
  }
}
