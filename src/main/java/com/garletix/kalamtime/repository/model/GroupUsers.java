package com.garletix.kalamtime.repository.model;

import java.io.Serializable;

/**
 * One member of a group: stored as JSON inside group_detail.users_results through
 * GroupUserConvertor, listed by AdapterForGroupMembers (is_admin() is 1 for an admin, 0 otherwise)
 * and built for call participants by SFUService. Serializable, since GroupDetail travels in an
 * Intent with its member list.
 */
public class GroupUsers implements Serializable {
    private int id;
    private int user_id;
    private String name;
    private String profile_image;
    private int is_admin;
    private int is_active;
    /**
     * The constructor does not set nickname, so it stays null until setNickname is called.
     */
    private String nickname;

    /**
     * is_admin and is_active are Int flags: an admin has is_admin 1 and other members 0.
     */
    public GroupUsers(int id, int user_id, String name, String profile_image, int is_admin, int is_active) {
        this.id = id;
        this.user_id = user_id;
        this.name = name;
        this.profile_image = profile_image;
        this.is_admin = is_admin;
        this.is_active = is_active;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    /**
     * Returns the Int flag, not a boolean, so compare it with 1.
     */
    public int is_admin() {
        return is_admin;
    }

    public void set_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int is_active() {
        return is_active;
    }

    public void set_active(int is_active) {
        this.is_active = is_active;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
