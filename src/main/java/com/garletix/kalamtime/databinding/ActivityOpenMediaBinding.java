/*
 * Gives typed, final access to the views of the activity_open_media layout and creates bindings
 * for that layout through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_open_media, and every bind overload ends
 * in ViewDataBinding.bind with the same ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The protected constructor
 * receives the thirteen views already looked up and stores each one once, so the fields never
 * change for the life of the binding.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garletix.kalamtime.R;
import com.garletix.kalamtime.wrapper.TouchImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityOpenMediaBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basePopupLayout;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TouchImageView image;

  @NonNull
  public final AppCompatImageButton imgBtnForward;

  @NonNull
  public final AppCompatImageButton imgBtnShare;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayoutCompat rlBack;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ProgressBar spinnerVideoDetails;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final PlayerView videoFullScreenPlayer;

  /**
   * Views arrive by position, so this parameter order must match the order of the casts in the
   * implementation's constructor. Two parameters share AppCompatImageButton (imgBtnForward,
   * imgBtnShare) and three share RelativeLayout, so a swapped pair would still compile but bind
   * the wrong widget. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityOpenMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout basePopupLayout, FrameLayout flMap, RelativeLayout header,
      TouchImageView image, AppCompatImageButton imgBtnForward, AppCompatImageButton imgBtnShare,
      AppCompatImageView ivBack, CircleImageView ivProfileImage, LinearLayoutCompat rlBack,
      RelativeLayout rlVideo, ProgressBar spinnerVideoDetails, AppCompatTextView tvName,
      PlayerView videoFullScreenPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basePopupLayout = basePopupLayout;
    this.flMap = flMap;
    this.header = header;
    this.image = image;
    this.imgBtnForward = imgBtnForward;
    this.imgBtnShare = imgBtnShare;
    this.ivBack = ivBack;
    this.ivProfileImage = ivProfileImage;
    this.rlBack = rlBack;
    this.rlVideo = rlVideo;
    this.spinnerVideoDetails = spinnerVideoDetails;
    this.tvName = tvName;
    this.videoFullScreenPlayer = videoFullScreenPlayer;
  }

  @NonNull
  public static ActivityOpenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated overload do the work. When
    // attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The layout ID is what decides which views
    // exist, so it must stay the one this class mirrors.
    return ViewDataBinding.<ActivityOpenMediaBinding>inflateInternal(inflater, R.layout.activity_open_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the two-argument overload passes null and false, so nothing is
    // attached and no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenMediaBinding>inflateInternal(inflater, R.layout.activity_open_media, null, false, component);
  }

  public static ActivityOpenMediaBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating one. The view must be the root of
    // an activity_open_media layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind resolves R.layout.activity_open_media. The
    // return value carries no non-null annotation.
    return (ActivityOpenMediaBinding)bind(component, view, R.layout.activity_open_media);
  }
}
