/*
 * Holds the views of a group-list audio item: a caption, a CircularProgressBar with an ImageView
 * and RelativeLayout around it, and a nested ItemForFileViewAudioBinding. The audio player's
 * controls are reached through that nested binding. Instances come from inflating
 * R.layout.item_for_group_list_audio or binding an existing view. Both routes delegate to
 * ViewDataBinding, with DataBindingUtil's default component unless one is supplied.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.garletix.kalamtime.R;

public abstract class ItemForGroupListAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final RelativeLayout layGroupFile;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvGroupFileCaption;

  /**
   * A whole binding rather than a view. The player controls mapped by
   * ItemForFileViewAudioBindingImpl, such as its SeekBar, are read through this field, and that
   * binding keeps its own dirty flag and rebind cycle.
   */
  @NonNull
  public final ItemForFileViewAudioBinding viewAudiHolder;

  /**
   * Views and the nested binding must arrive in this order, alphabetical by field name.
   */
  protected ItemForGroupListAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProgress, RelativeLayout layGroupFile, CircularProgressBar progressBar,
      RelativeLayout rlProgress, AppCompatTextView tvGroupFileCaption,
      ItemForFileViewAudioBinding viewAudiHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProgress = ivProgress;
    this.layGroupFile = layGroupFile;
    this.progressBar = progressBar;
    this.rlProgress = rlProgress;
    this.tvGroupFileCaption = tvGroupFileCaption;
    this.viewAudiHolder = viewAudiHolder;
  }

  @NonNull
  public static ItemForGroupListAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root; root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupListAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForGroupListAudioBinding>inflateInternal(inflater, R.layout.item_for_group_list_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForGroupListAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForGroupListAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters stay unresolved until the view is
    // added somewhere.
    return ViewDataBinding.<ItemForGroupListAudioBinding>inflateInternal(inflater, R.layout.item_for_group_list_audio, null, false, component);
  }

  public static ItemForGroupListAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForGroupListAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of an item_for_group_list_audio
    // inflation.
    return (ItemForGroupListAudioBinding)bind(component, view, R.layout.item_for_group_list_audio);
  }
}
