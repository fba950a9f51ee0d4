package com.garletix.kalamtime.view.adapter

import com.garletix.kalamtime.repository.model.UserSession

/** A linked device (logged-in session) was tapped in the list. */
interface LinkedDeviceClickListener {
    /**
     * Gets the tapped row's session itself, not its position.
     */
    fun onItemClick(session: UserSession)
}
