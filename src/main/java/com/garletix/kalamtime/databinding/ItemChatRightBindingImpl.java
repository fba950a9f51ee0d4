/*
 * Binds a chat row whose root LinearLayout holds seven included layouts (audio, image, text chat,
 * location, contact share, document share and video), each with its own child binding. This
 * binding acts as their parent: construction registers each child as contained, invalidateAll and
 * setLifecycleOwner pass down to all seven, hasPendingBindings asks each one after checking its
 * own flags, and executeBindings runs each child's bindings in turn. Per-child changes arrive
 * through onFieldChange, which maps a local field id to one dirty bit, while bit 0x80 stands for a
 * full invalidation.
 */
package com.garletix.kalamtime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.kalamtime.BR;
import com.garletix.kalamtime.R;

public class ItemChatRightBindingImpl extends ItemChatRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots matching the bindings array: slot 0 is the root and slots 1 to 7 hold the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes live under the view at index 0; the three arrays line up by position, so
        // audio_player_item goes to slot 1 with its layout id, and so on through video_item at
        // slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"audio_player_item", "image_chat_item", "item_chat", "item_for_location", "item_for_contact_share", "item_for_doc_share", "video_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {com.garletix.kalamtime.R.layout.audio_player_item, com.garletix.kalamtime.R.layout.image_chat_item, com.garletix.kalamtime.R.layout.item_chat, com.garletix.kalamtime.R.layout.item_for_location, com.garletix.kalamtime.R.layout.item_for_contact_share, com.garletix.kalamtime.R.layout.item_for_doc_share, com.garletix.kalamtime.R.layout.video_item});
        // No id lookups: every mapped entry is either the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 means bindings[0] is the root and bindings[1..7] are the child bindings created
        // from the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves one observed local field per included binding, numbered 0 to 6 as in
        // onFieldChange; the child bindings follow in slot order.
        super(bindingComponent, root, 7
            , (com.garletix.kalamtime.databinding.AudioPlayerItemBinding) bindings[1]
            , (com.garletix.kalamtime.databinding.ImageChatItemBinding) bindings[2]
            , (com.garletix.kalamtime.databinding.ItemChatBinding) bindings[3]
            , (com.garletix.kalamtime.databinding.ItemForLocationBinding) bindings[4]
            , (com.garletix.kalamtime.databinding.ItemForContactShareBinding) bindings[5]
            , (com.garletix.kalamtime.databinding.ItemForDocShareBinding) bindings[6]
            , (com.garletix.kalamtime.databinding.VideoItemBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as each child's container, so a child's rebind request is routed to
        // this parent.
        setContainedBinding(this.audioPlayer);
        setContainedBinding(this.imageHolder);
        setContainedBinding(this.itemChat);
        setContainedBinding(this.location);
        setContainedBinding(this.shareContactHolder);
        setContainedBinding(this.shareDocumentHolder);
        setContainedBinding(this.videoHolder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, dropping any per-child bits, since every child
                // is invalidated right after.
                mDirtyFlags = 0x80L;
        }
        audioPlayer.invalidateAll();
        imageHolder.invalidateAll();
        itemChat.invalidateAll();
        location.invalidateAll();
        shareContactHolder.invalidateAll();
        shareDocumentHolder.invalidateAll();
        videoHolder.invalidateAll();
        // One rebind of this binding covers the children, as executeBindings runs each of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only when this binding's own flags are 0; the first dirty child
        // ends the search, so a clean parent with a dirty videoHolder still reports true.
        if (audioPlayer.hasPendingBindings()) {
            return true;
        }
        if (imageHolder.hasPendingBindings()) {
            return true;
        }
        if (itemChat.hasPendingBindings()) {
            return true;
        }
        if (location.hasPendingBindings()) {
            return true;
        }
        if (shareContactHolder.hasPendingBindings()) {
            return true;
        }
        if (shareDocumentHolder.hasPendingBindings()) {
            return true;
        }
        if (videoHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding and then on each child, so all seven children share
        // this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        audioPlayer.setLifecycleOwner(lifecycleOwner);
        imageHolder.setLifecycleOwner(lifecycleOwner);
        itemChat.setLifecycleOwner(lifecycleOwner);
        location.setLifecycleOwner(lifecycleOwner);
        shareContactHolder.setLifecycleOwner(lifecycleOwner);
        shareDocumentHolder.setLifecycleOwner(lifecycleOwner);
        videoHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the child it stands for; each case casts the object to that
        // child's binding type, and an id outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioPlayer((com.garletix.kalamtime.databinding.AudioPlayerItemBinding) object, fieldId);
            case 1 :
                return onChangeImageHolder((com.garletix.kalamtime.databinding.ImageChatItemBinding) object, fieldId);
            case 2 :
                return onChangeItemChat((com.garletix.kalamtime.databinding.ItemChatBinding) object, fieldId);
            case 3 :
                return onChangeLocation((com.garletix.kalamtime.databinding.ItemForLocationBinding) object, fieldId);
            case 4 :
                return onChangeShareContactHolder((com.garletix.kalamtime.databinding.ItemForContactShareBinding) object, fieldId);
            case 5 :
                return onChangeShareDocumentHolder((com.garletix.kalamtime.databinding.ItemForDocShareBinding) object, fieldId);
            case 6 :
                return onChangeVideoHolder((com.garletix.kalamtime.databinding.VideoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioPlayer(com.garletix.kalamtime.databinding.AudioPlayerItemBinding AudioPlayer, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) counts; it ORs in bit 0x1 and returns true, so
            // with flags at 0x80 they become 0x81. Any other field id leaves the flags alone and
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageHolder(com.garletix.kalamtime.databinding.ImageChatItemBinding ImageHolder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // ORing keeps bits already set: a change here on top of 0x1 gives 0x3.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemChat(com.garletix.kalamtime.databinding.ItemChatBinding ItemChat, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLocation(com.garletix.kalamtime.databinding.ItemForLocationBinding Location, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShareContactHolder(com.garletix.kalamtime.databinding.ItemForContactShareBinding ShareContactHolder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShareDocumentHolder(com.garletix.kalamtime.databinding.ItemForDocShareBinding ShareDocumentHolder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoHolder(com.garletix.kalamtime.databinding.VideoItemBinding VideoHolder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a bit again for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn is called on every child on each pass, whatever bits this binding
        // holds; the order is fixed, audio first and video last.
        executeBindingsOn(audioPlayer);
        executeBindingsOn(imageHolder);
        executeBindingsOn(itemChat);
        executeBindingsOn(location);
        executeBindingsOn(shareContactHolder);
        executeBindingsOn(shareDocumentHolder);
        executeBindingsOn(videoHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioPlayer
        flag 1 (0x2L): imageHolder
        flag 2 (0x4L): itemChat
        flag 3 (0x8L): location
        flag 4 (0x10L): shareContactHolder
        flag 5 (0x20L): shareDocumentHolder
        flag 6 (0x40L): videoHolder
        flag 7 (0x80L): null
    flag mapping end*/
}
