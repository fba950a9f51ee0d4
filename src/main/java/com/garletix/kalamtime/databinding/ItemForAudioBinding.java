/*
 * Holds typed references to the five id-bearing views of the item_for_audio layout: a
 * RelativeLayout named ivAudio, an AppCompatImageView, a LinearLayoutCompat and two
 * AppCompatTextViews. The inflate overloads build the tree from R.layout.item_for_audio, and the
 * bind overloads wrap a tree that already exists. Either way, a concrete subclass locates the
 * views and passes them to the protected constructor.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class ItemForAudioBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ivAudio;

  @NonNull
  public final AppCompatImageView ivAudioSelect;

  @NonNull
  public final LinearLayoutCompat rlAudio;

  @NonNull
  public final AppCompatTextView tvAudioDurationSize;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  /**
   * Only stores the references; each must be the view of the matching type from the same inflated
   * tree.
   */
  protected ItemForAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ivAudio, AppCompatImageView ivAudioSelect, LinearLayoutCompat rlAudio,
      AppCompatTextView tvAudioDurationSize, AppCompatTextView tvAudioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivAudioSelect = ivAudioSelect;
    this.rlAudio = rlAudio;
    this.tvAudioDurationSize = tvAudioDurationSize;
    this.tvAudioTitle = tvAudioTitle;
  }

  @NonNull
  public static ItemForAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout parameters, and attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<ItemForAudioBinding>inflateInternal(inflater, R.layout.item_for_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemForAudioBinding>inflateInternal(inflater, R.layout.item_for_audio, null, false, component);
  }

  public static ItemForAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_for_audio; the result is narrowed from the
    // general binding type.
    return (ItemForAudioBinding)bind(component, view, R.layout.item_for_audio);
  }
}
