/*
 * A plain mutable holder for one chat-list entry: the constructor copies each of its 26 arguments
 * into the field of the same name, and every getter and setter reads or overwrites one field with
 * no checks or conversion. Fields typed Integer may hold null, while the int, long, double and
 * boolean fields cannot, so a missing value looks different depending on the field. Instances
 * share no state and need no call order, and a caller may change any field after construction.
 * toString reports only five of the fields.
 */
package com.garletix.kalamtime.localdb.entities;

import java.io.Serializable;

/**
 * One row of the allchat table: a conversation with its last message, unread count and flags, as
 * the chat list shows it. Built by AllChatListDao_Impl from the cursor in this field order, and by
 * Gson from the chat list the server sends. The is_ fields keep is_x() getters and set_x() setters,
 * which callers use both as properties and as calls.
 */
public final class ChatListData implements Serializable {
    /**
     * The class has no no-arg constructor, so when Gson builds it the constructor is bypassed:
     * keys absent from the JSON leave int, long, double and boolean fields at 0 or false and
     * object fields at null.
     */
    private int chat_id;
    private String updated_at;
    /**
     * Kept as a double, so a fractional timestamp such as 1700000000.5 is stored without rounding.
     */
    private double unix_time;
    private String firstname;
    private String lastname;
    private String profile_image;
    private String message;
    /**
     * A primitive int, so it reads 0 rather than null when no count was set.
     */
    private int un_read_count;
    private int user_id;
    private String nickname;
    /**
     * A long, wide enough for ids beyond the int range, unlike chat_id and user_id.
     */
    private long last_message_id;
    /**
     * The boxed Integer fields (is_read, sender_id, is_muted, message_sender_id, is_Online) can be
     * null; unboxing a null one into an int at the call site throws NullPointerException.
     */
    private Integer is_read;
    private Integer sender_id;
    private String type;
    private Integer is_muted;
    private Integer message_sender_id;
    private String msg_type;
    private long duration;
    private String reaction;
    private Integer is_Online;
    /**
     * Unlike the boxed flags above, is_selected and is_typing are primitives and default to false.
     */
    private boolean is_selected;
    private boolean is_typing;
    private String user_typing;
    private String typing_id;
    private String mobile;
    /**
     * Held as a String, so any numeric meaning must be parsed by the reader; null or empty is
     * stored as given.
     */
    private String disappearing_duration;

    /**
     * Arguments are positional and many neighbours share a type (firstname, lastname,
     * profile_image and message are all String), so swapping two still compiles and silently fills
     * the wrong fields; every caller must pass them in exactly this order.
     */
    public ChatListData(
            int chat_id,
            String updated_at,
            double unix_time,
            String firstname,
            String lastname,
            String profile_image,
            String message,
            int un_read_count,
            int user_id,
            String nickname,
            long last_message_id,
            Integer is_read,
            Integer sender_id,
            String type,
            Integer is_muted,
            Integer message_sender_id,
            String msg_type,
            long duration,
            String reaction,
            Integer is_Online,
            boolean is_selected,
            boolean is_typing,
            String user_typing,
            String typing_id,
            String mobile,
            String disappearing_duration) {
        this.chat_id = chat_id;
        this.updated_at = updated_at;
        this.unix_time = unix_time;
        this.firstname = firstname;
        this.lastname = lastname;
        this.profile_image = profile_image;
        this.message = message;
        this.un_read_count = un_read_count;
        this.user_id = user_id;
        this.nickname = nickname;
        this.last_message_id = last_message_id;
        this.is_read = is_read;
        this.sender_id = sender_id;
        this.type = type;
        this.is_muted = is_muted;
        this.message_sender_id = message_sender_id;
        this.msg_type = msg_type;
        this.duration = duration;
        this.reaction = reaction;
        this.is_Online = is_Online;
        this.is_selected = is_selected;
        this.is_typing = is_typing;
        this.user_typing = user_typing;
        this.typing_id = typing_id;
        this.mobile = mobile;
        this.disappearing_duration = disappearing_duration;
    }

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public double getUnix_time() {
        return unix_time;
    }

    public void setUnix_time(double unix_time) {
        this.unix_time = unix_time;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUn_read_count() {
        return un_read_count;
    }

    public void setUn_read_count(int un_read_count) {
        this.un_read_count = un_read_count;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getLast_message_id() {
        return last_message_id;
    }

    public void setLast_message_id(long last_message_id) {
        this.last_message_id = last_message_id;
    }

    /**
     * Returns the stored Integer itself, null included; the accessor keeps the field's name
     * instead of a get prefix, and set_read below drops the is.
     */
    public Integer is_read() {
        return is_read;
    }

    public void set_read(Integer is_read) {
        this.is_read = is_read;
    }

    public Integer getSender_id() {
        return sender_id;
    }

    public void setSender_id(Integer sender_id) {
        this.sender_id = sender_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer is_muted() {
        return is_muted;
    }

    public void set_muted(Integer is_muted) {
        this.is_muted = is_muted;
    }

    public Integer getMessage_sender_id() {
        return message_sender_id;
    }

    public void setMessage_sender_id(Integer message_sender_id) {
        this.message_sender_id = message_sender_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getReaction() {
        return reaction;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    /**
     * Same pattern, with the capital O kept from the field name: is_Online() and set_Online().
     */
    public Integer is_Online() {
        return is_Online;
    }

    public void set_Online(Integer is_Online) {
        this.is_Online = is_Online;
    }

    /**
     * Returns a primitive, so it is never null, unlike is_read() and is_muted().
     */
    public boolean is_selected() {
        return is_selected;
    }

    public void set_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean is_typing() {
        return is_typing;
    }

    public void set_typing(boolean is_typing) {
        this.is_typing = is_typing;
    }

    public String getUser_typing() {
        return user_typing;
    }

    public void setUser_typing(String user_typing) {
        this.user_typing = user_typing;
    }

    public String getTyping_id() {
        return typing_id;
    }

    public void setTyping_id(String typing_id) {
        this.typing_id = typing_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDisappearing_duration() {
        return disappearing_duration;
    }

    public void setDisappearing_duration(String disappearing_duration) {
        this.disappearing_duration = disappearing_duration;
    }

    /**
     * Only chat_id, type, message, un_read_count and unix_time appear; names, mobile and the other
     * fields are left out of the printed form.
     */
    @Override
    public String toString() {
        return "ChatListData(chat_id=" + chat_id + ", type=" + type + ", message=" + message
                + ", un_read_count=" + un_read_count + ", unix_time=" + unix_time + ")";
    }
}
