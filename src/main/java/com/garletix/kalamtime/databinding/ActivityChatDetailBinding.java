/*
 * Abstract binding for the chat-detail layout that exposes seventeen views and the
 * HeaderChatBinding of the included header_chat as public final fields. A subclass resolves them
 * and passes them to the protected constructor. The static inflate and bind methods build a new
 * tree or attach to an existing one through ViewDataBinding, and the non-deprecated overloads
 * supply DataBindingUtil's default component. Because header is a nested binding and not a View,
 * the header's own views are reached through header.
 */
package com.garletix.kalamtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.R;

/**
 * Binding for activity_chat_detail: one field per view with an id that ChatDetailActivity looks up, and
 * the included header_chat.
 */
public abstract class ActivityChatDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActionDelete;
    /**
     * ivAttach is declared second but is the last constructor parameter, matching slot 18, the
     * highest in the subclass's id table.
     */
    @NonNull
    public final ImageView ivAttach;
    @NonNull
    public final ImageView ivActionEdit;
    @NonNull
    public final ImageView ivActionForward;
    @NonNull
    public final ImageView ivActionReact;
    @NonNull
    public final ImageView ivActionReactions;
    @NonNull
    public final ImageView ivActionReply;
    @NonNull
    public final ImageView ivCancelReply;
    @NonNull
    public final ImageView ivDisappear;
    /**
     * Holds the included layout's binding; the subclass registers it as a contained binding, so
     * header's pending bindings run when this binding executes.
     */
    @NonNull
    public final HeaderChatBinding header;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final LinearLayout llReply;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final TextView tvBlocked;
    @NonNull
    public final TextView tvReply;

    /**
     * The parameter order must match the subclass's slots 1 to 18, with header in slot 9 and
     * ivAttach last; eight of the first nine parameters are ImageViews, so a reordering among them
     * compiles and silently swaps the views.
     */
    protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActionDelete, ImageView ivActionEdit, ImageView ivActionForward, ImageView ivActionReact, ImageView ivActionReactions, ImageView ivActionReply, ImageView ivCancelReply, ImageView ivDisappear, HeaderChatBinding header, ImageView ivSend, EditText etMessage, LinearLayout llActions, LinearLayout llInput, LinearLayout llReply, RecyclerView rvChat, TextView tvBlocked, TextView tvReply, ImageView ivAttach) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionDelete = ivActionDelete;
        this.ivActionEdit = ivActionEdit;
        this.ivActionForward = ivActionForward;
        this.ivActionReact = ivActionReact;
        this.ivActionReactions = ivActionReactions;
        this.ivActionReply = ivActionReply;
        this.ivCancelReply = ivCancelReply;
        this.ivDisappear = ivDisappear;
        this.header = header;
        this.ivSend = ivSend;
        this.etMessage = etMessage;
        this.llActions = llActions;
        this.llInput = llInput;
        this.llReply = llReply;
        this.rvChat = rvChat;
        this.tvBlocked = tvBlocked;
        this.tvReply = tvReply;
        this.ivAttach = ivAttach;
    }

    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the cast narrows the generic result
        // because no explicit type argument is given.
        return (ActivityChatDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
    }

    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root;
        // otherwise root only supplies layout params.
        return (ActivityChatDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatDetailBinding bind(@NonNull View view, Object component) {
        // The three-argument bind resolves to ViewDataBinding's static helper, so this does not
        // call itself.
        return (ActivityChatDetailBinding) bind(component, view, R.layout.activity_chat_detail);
    }
}
