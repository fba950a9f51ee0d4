package com.garletix.kalamtime.callbacks;

import com.garletix.kalamtime.localdb.entities.ContactsData;

import java.util.ArrayList;

/**
 * A contact row was tapped; the list is the one the adapter shows. Declared in Java so that
 * implementers may take the list as nullable or not.
 */
public interface OnClickNewGroupContact {
    /**
     * Index position into the passed list, not into some other copy of the data.
     */
    void onMyClick(int position, ArrayList<ContactsData> list);
}
