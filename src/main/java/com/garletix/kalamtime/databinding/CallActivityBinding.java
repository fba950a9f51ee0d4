/*
 * Exposes the views of the call_activity layout as typed final fields: image buttons, a
 * chronometer, a circular image view, a recycler view, a ripple background, linear and relative
 * layouts, and text views. The data binding library creates a concrete subclass when one of the
 * static inflate or bind factories runs. That subclass locates the views and passes them to the
 * protected constructor in the order declared there. Callers then work with the fields directly,
 * and the root of the tree stays available from the base binding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CallActivityBinding extends ViewDataBinding {
  /**
   * Fields are listed in name order, not screen order, so the two btn-prefixed buttons sort ahead
   * of the ib-prefixed ones.
   */
  @NonNull
  public final ImageButton btnCameraOff;

  @NonNull
  public final ImageButton btnShareScreen;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CircleImageView cvCalleeView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton ibAddParticipant;

  @NonNull
  public final ImageButton ibAnswer;

  @NonNull
  public final ImageButton ibCameraSwitch;

  @NonNull
  public final ImageButton ibHangUp;

  @NonNull
  public final ImageButton ibMinimize;

  @NonNull
  public final ImageButton ibMute;

  @NonNull
  public final ImageButton ibSpeaker;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RippleBackground rippleAnim;

  @NonNull
  public final LinearLayout rlBottomCalls;

  @NonNull
  public final LinearLayout rlBottomOptions;

  @NonNull
  public final RelativeLayout rlCameras;

  @NonNull
  public final RelativeLayout rlMainCall;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Twenty-one views arrive here, and each parameter position must match what the subclass
   * supplies. The nine image buttons, for example, are interchangeable to the compiler, so a
   * swapped argument would only show up at run time as the wrong button in a field.
   */
  protected CallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCameraOff, ImageButton btnShareScreen, Chronometer chronometer,
      CircleImageView cvCalleeView, LinearLayout header, ImageButton ibAddParticipant,
      ImageButton ibAnswer, ImageButton ibCameraSwitch, ImageButton ibHangUp,
      ImageButton ibMinimize, ImageButton ibMute, ImageButton ibSpeaker, RecyclerView recyclerview,
      RippleBackground rippleAnim, LinearLayout rlBottomCalls, LinearLayout rlBottomOptions,
      RelativeLayout rlCameras, RelativeLayout rlMainCall,
      TextView tvCall, TextView tvCallStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraOff = btnCameraOff;
    this.btnShareScreen = btnShareScreen;
    this.chronometer = chronometer;
    this.cvCalleeView = cvCalleeView;
    this.header = header;
    this.ibAddParticipant = ibAddParticipant;
    this.ibAnswer = ibAnswer;
    this.ibCameraSwitch = ibCameraSwitch;
    this.ibHangUp = ibHangUp;
    this.ibMinimize = ibMinimize;
    this.ibMute = ibMute;
    this.ibSpeaker = ibSpeaker;
    this.recyclerview = recyclerview;
    this.rippleAnim = rippleAnim;
    this.rlBottomCalls = rlBottomCalls;
    this.rlBottomOptions = rlBottomOptions;
    this.rlCameras = rlCameras;
    this.rlMainCall = rlMainCall;
    this.tvCall = tvCall;
    this.tvCallStatus = tvCallStatus;
    this.tvName = tvName;
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated call_activity tree
   * is added to root; with false, root only provides layout parameters.
   */
  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallActivityBinding>inflateInternal(inflater, R.layout.call_activity, root, attachToRoot, component);
  }

  /**
   * Inflates call_activity with no parent, so the caller places the returned tree itself.
   */
  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallActivityBinding>inflateInternal(inflater, R.layout.call_activity, null, false, component);
  }

  /**
   * Binding an existing view requires it to be the root of a call_activity tree. The library
   * resolves the subclass by that layout id, and the result is cast here.
   */
  public static CallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallActivityBinding)bind(component, view, R.layout.call_activity);
  }
}
