/*
 * Holds typed references to the views of R.layout.activity_group_detail_editing, so callers reach
 * them without findViewById. The static inflate methods build the view tree from that layout and
 * return its binding, while bind wraps a tree that already exists. Both paths end in a concrete
 * subclass, and its call to the protected constructor is the only place the final fields are set.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one explicitly.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.kalamtime.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that a subclass can find the inflated views and hand them to the constructor. Every
 * field is final and marked non-null, so each view is expected to exist in the layout.
 */
public abstract class ActivityGroupDetailEditingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnEditGroup;

  @NonNull
  public final TextView deleteGroupPhoto;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivEditGroupImage;

  @NonNull
  public final CircleImageView ivGroup;

  @NonNull
  public final LinearLayout llClearChat;

  @NonNull
  public final LinearLayout llDeleteGroup;

  @NonNull
  public final LinearLayout llDisableForwardingMessage;

  @NonNull
  public final LinearLayout llDisableForwardingMyMsgs;

  @NonNull
  public final LinearLayout llDisableSharingMessage;

  @NonNull
  public final LinearLayout llDisableSharingMyMsgs;

  @NonNull
  public final LinearLayout llDisappearMsg;

  @NonNull
  public final LinearLayout llLeaveGroup;

  @NonNull
  public final LinearLayout llMediaShared;

  @NonNull
  public final LinearLayout llSearchTextInChat;

  @NonNull
  public final LinearLayout lvAddParticipants;

  @NonNull
  public final RelativeLayout lvGroupDetail;

  @NonNull
  public final RelativeLayout lvGroupImage;

  @NonNull
  public final LinearLayout lvSearch;

  @NonNull
  public final ProgressBar pbCenter;

  /**
   * Shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView rvGroupMember;

  @NonNull
  public final SwitchCompat swDisableForwarding;

  @NonNull
  public final SwitchCompat swDisableForwardingMyMsgs;

  @NonNull
  public final SwitchCompat swDisableSharing;

  @NonNull
  public final SwitchCompat swDisableSharingMyMsgs;

  @NonNull
  public final SwitchCompat swMuteNotifications;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDisableForwardingMessage;

  @NonNull
  public final AppCompatTextView tvDisableSharingMessage;

  @NonNull
  public final TextView tvDisappearMsgDur;

  @NonNull
  public final AppCompatTextView tvForward;

  @NonNull
  public final AppCompatTextView tvGroupCreatedBy;

  @NonNull
  public final AppCompatTextView tvGroupCreatedDate;

  @NonNull
  public final AppCompatTextView tvGroupMember;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvSeeWhatYouShared;

  @NonNull
  public final AppCompatTextView tvSharePrompt;

  @NonNull
  public final View viewForDeleteGroup;

  /**
   * Takes the views in alphabetical order of field name, matching the field declarations.
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding.
   */
  protected ActivityGroupDetailEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnEditGroup, TextView deleteGroupPhoto,
      AppCompatEditText etSearch, AppCompatImageView ivEditGroupImage, CircleImageView ivGroup,
      LinearLayout llClearChat, LinearLayout llDeleteGroup, LinearLayout llDisableForwardingMessage,
      LinearLayout llDisableForwardingMyMsgs, LinearLayout llDisableSharingMessage,
      LinearLayout llDisableSharingMyMsgs, LinearLayout llDisappearMsg, LinearLayout llLeaveGroup,
      LinearLayout llMediaShared, LinearLayout llSearchTextInChat,
      LinearLayout lvAddParticipants, RelativeLayout lvGroupDetail, RelativeLayout lvGroupImage,
      LinearLayout lvSearch, ProgressBar pbCenter, RecyclerView rvGroupMember,
      SwitchCompat swDisableForwarding, SwitchCompat swDisableForwardingMyMsgs,
      SwitchCompat swDisableSharing, SwitchCompat swDisableSharingMyMsgs,
      SwitchCompat swMuteNotifications, Toolbar toolbar,
      AppCompatTextView tvDisableForwardingMessage, AppCompatTextView tvDisableSharingMessage,
      TextView tvDisappearMsgDur, AppCompatTextView tvForward, AppCompatTextView tvGroupCreatedBy,
      AppCompatTextView tvGroupCreatedDate, AppCompatTextView tvGroupMember,
      AppCompatTextView tvGroupName, AppCompatTextView tvSeeWhatYouShared,
      AppCompatTextView tvSharePrompt, View viewForDeleteGroup) {
    // The superclass is set up first. The views are then stored exactly as they are passed in,
    // without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditGroup = btnEditGroup;
    this.deleteGroupPhoto = deleteGroupPhoto;
    this.etSearch = etSearch;
    this.ivEditGroupImage = ivEditGroupImage;
    this.ivGroup = ivGroup;
    this.llClearChat = llClearChat;
    this.llDeleteGroup = llDeleteGroup;
    this.llDisableForwardingMessage = llDisableForwardingMessage;
    this.llDisableForwardingMyMsgs = llDisableForwardingMyMsgs;
    this.llDisableSharingMessage = llDisableSharingMessage;
    this.llDisableSharingMyMsgs = llDisableSharingMyMsgs;
    this.llDisappearMsg = llDisappearMsg;
    this.llLeaveGroup = llLeaveGroup;
    this.llMediaShared = llMediaShared;
    this.llSearchTextInChat = llSearchTextInChat;
    this.lvAddParticipants = lvAddParticipants;
    this.lvGroupDetail = lvGroupDetail;
    this.lvGroupImage = lvGroupImage;
    this.lvSearch = lvSearch;
    this.pbCenter = pbCenter;
    this.rvGroupMember = rvGroupMember;
    this.swDisableForwarding = swDisableForwarding;
    this.swDisableForwardingMyMsgs = swDisableForwardingMyMsgs;
    this.swDisableSharing = swDisableSharing;
    this.swDisableSharingMyMsgs = swDisableSharingMyMsgs;
    this.swMuteNotifications = swMuteNotifications;
    this.toolbar = toolbar;
    this.tvDisableForwardingMessage = tvDisableForwardingMessage;
    this.tvDisableSharingMessage = tvDisableSharingMessage;
    this.tvDisappearMsgDur = tvDisappearMsgDur;
    this.tvForward = tvForward;
    this.tvGroupCreatedBy = tvGroupCreatedBy;
    this.tvGroupCreatedDate = tvGroupCreatedDate;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvSeeWhatYouShared = tvSeeWhatYouShared;
    this.tvSharePrompt = tvSharePrompt;
    this.viewForDeleteGroup = viewForDeleteGroup;
  }

  /**
   * With attachToRoot true the new tree is added to root. Otherwise root, if given, only supplies
   * layout parameters for the tree's top view.
   */
  @NonNull
  public static ActivityGroupDetailEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it,
    // typed as this class.
    return ViewDataBinding.<ActivityGroupDetailEditingBinding>inflateInternal(inflater, R.layout.activity_group_detail_editing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated overload, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is not attached and its top view's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityGroupDetailEditingBinding>inflateInternal(inflater, R.layout.activity_group_detail_editing, null, false, component);
  }

  /**
   * Wraps a view that is already inflated and is expected to be the root of
   * R.layout.activity_group_detail_editing. No new views are created.
   */
  public static ActivityGroupDetailEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailEditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the layout id and builds it over the view. The
    // cast narrows the general ViewDataBinding result.
    return (ActivityGroupDetailEditingBinding)bind(component, view, R.layout.activity_group_detail_editing);
  }
}
