package com.garletix.kalamtime.localdb.entities;

import java.io.Serializable;

/**
 * One row of contact_list: an app user from the phone's contacts, keyed by the user id. Travels in
 * an Intent as part of a Serializable list (kalam_contact_list) and comes from the server through
 * Gson. Selection is kept in is_selected, read as is_selected() and changed with set_selected().
 */
public final class ContactsData implements Serializable {
    private int id;
    private String name;
    private String profile_image;
    /**
     * blocked is a String, not a boolean; test its text rather than treating it as a flag.
     */
    private String blocked;
    private boolean is_selected;

    /**
     * Gson does not call this constructor because there is no no-argument one, so a contact from
     * the server starts with is_selected false unless the JSON sets it.
     */
    public ContactsData(int id, String name, String profile_image, String blocked, boolean is_selected) {
        this.id = id;
        this.name = name;
        this.profile_image = profile_image;
        this.blocked = blocked;
        this.is_selected = is_selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getBlocked() {
        return blocked;
    }

    public void setBlocked(String blocked) {
        this.blocked = blocked;
    }

    public boolean is_selected() {
        return is_selected;
    }

    public void set_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    @Override
    public String toString() {
        return "ContactsData(id=" + id + ", name=" + name + ", blocked=" + blocked + ")";
    }
}
