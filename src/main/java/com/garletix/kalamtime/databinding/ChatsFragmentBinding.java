/*
 * Holds typed references to the thirteen bound views of the chats_fragment layout: three buttons,
 * a recycler view, a constraint layout, an edit text, an image button, two linear layouts, a
 * progress bar, a swipe-refresh layout and two text views. The inflate and bind factories hand the
 * layout id to the data binding library, which builds the concrete subclass. That subclass passes
 * the found views into the protected constructor. The fields stay fixed after construction, so
 * callers may keep the binding and read views from it while the view tree lives.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garletix.kalamtime.R;

public abstract class ChatsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFindFriends;

  @NonNull
  public final AppCompatButton btnInviteContacts;

  @NonNull
  public final AppCompatButton btnPhoneContacts;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final ConstraintLayout cvSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageButton ibClearSearchText;

  @NonNull
  public final LinearLayout layConnect;

  @NonNull
  public final LinearLayout layStartCon;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvUsernameTop;

  /**
   * Argument order mirrors field declaration order. The three AppCompatButton parameters share a
   * type, as do the two AppCompatTextView parameters, so swapping them compiles but binds the
   * wrong view.
   */
  protected ChatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFindFriends, AppCompatButton btnInviteContacts,
      AppCompatButton btnPhoneContacts, RecyclerView chatRecycler, ConstraintLayout cvSearch,
      AppCompatEditText etSearch, AppCompatImageButton ibClearSearchText, LinearLayout layConnect,
      LinearLayout layStartCon, ProgressBar pbCenter, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView tvDescription, AppCompatTextView tvUsernameTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindFriends = btnFindFriends;
    this.btnInviteContacts = btnInviteContacts;
    this.btnPhoneContacts = btnPhoneContacts;
    this.chatRecycler = chatRecycler;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.ibClearSearchText = ibClearSearchText;
    this.layConnect = layConnect;
    this.layStartCon = layStartCon;
    this.pbCenter = pbCenter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDescription = tvDescription;
    this.tvUsernameTop = tvUsernameTop;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters and
   * the caller must add the tree itself.
   */
  @NonNull
  public static ChatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatsFragmentBinding>inflateInternal(inflater, R.layout.chats_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates chats_fragment without any parent, leaving the returned tree detached.
   */
  @NonNull
  public static ChatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatsFragmentBinding>inflateInternal(inflater, R.layout.chats_fragment, null, false, component);
  }

  /**
   * The argument must be the root of an inflated chats_fragment tree, because the library finds
   * the binding by that layout id; the result is cast to this type.
   */
  public static ChatsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatsFragmentBinding)bind(component, view, R.layout.chats_fragment);
  }
}
