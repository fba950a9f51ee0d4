/*
 * Exposes the fourteen views of layout_audio_recoder_dialog as final, non-null fields, together
 * with static factories to inflate that layout or bind to an existing instance of it. The fields
 * include a Chronometer, a SeekBar, three image views and several containers. All inflate calls
 * pass the same layout id to ViewDataBinding.inflateInternal, and both bind overloads cast the
 * inherited bind result. Only a subclass can construct it, and that subclass must supply every
 * view in the parameter order below.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

public abstract class LayoutAudioRecoderDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  /**
   * This is android.widget.Chronometer, so elapsed time is driven through its start and stop
   * calls, not by setting text.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final LinearLayout lvForRecorder;

  @NonNull
  public final LinearLayout lvPlayer;

  /**
   * Despite the lv prefix, this container is a RelativeLayout and not a LinearLayout, so child
   * placement uses relative rules.
   */
  @NonNull
  public final RelativeLayout lvSeekBar;

  @NonNull
  public final RelativeLayout rlSelectAudio;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvSelectAudio;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * A plain View, so only generic View calls such as visibility and click listeners are available.
   */
  @NonNull
  public final View viewSelectAudio;

  /**
   * The order of the view parameters fixes which looked-up view fills which field; a subclass that
   * passes them out of order misassigns references silently until a cast fails.
   */
  protected LayoutAudioRecoderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, Chronometer chronometer, AppCompatImageView ivPlay,
      AppCompatImageView ivRecord, AppCompatImageView ivStop, LinearLayout lvForRecorder,
      LinearLayout lvPlayer, RelativeLayout lvSeekBar, RelativeLayout rlSelectAudio,
      SeekBar seekBar, AppCompatTextView tvSelectAudio, AppCompatTextView tvTimer,
      AppCompatTextView tvTotalTime, View viewSelectAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.chronometer = chronometer;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.ivStop = ivStop;
    this.lvForRecorder = lvForRecorder;
    this.lvPlayer = lvPlayer;
    this.lvSeekBar = lvSeekBar;
    this.rlSelectAudio = rlSelectAudio;
    this.seekBar = seekBar;
    this.tvSelectAudio = tvSelectAudio;
    this.tvTimer = tvTimer;
    this.tvTotalTime = tvTotalTime;
    this.viewSelectAudio = viewSelectAudio;
  }

  @NonNull
  public static LayoutAudioRecoderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads forward with DataBindingUtil.getDefaultComponent(), so any
    // app-wide DataBindingComponent also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioRecoderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioRecoderDialogBinding>inflateInternal(inflater, R.layout.layout_audio_recoder_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioRecoderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioRecoderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached and without parent layout params, which fits a dialog that
    // takes it through setContentView or setView.
    return ViewDataBinding.<LayoutAudioRecoderDialogBinding>inflateInternal(inflater, R.layout.layout_audio_recoder_dialog, null, false, component);
  }

  public static LayoutAudioRecoderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioRecoderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting fails unless view was inflated from layout_audio_recoder_dialog.
    return (LayoutAudioRecoderDialogBinding)bind(component, view, R.layout.layout_audio_recoder_dialog);
  }
}
