package com.garletix.kalamtime.repository.model

import android.app.Activity

/**
 * Asks SFUService to open the contact picker for adding people to the call; the picker is started
 * from context, which gets the result.
 */
data class AddParticipantsEvent(val context: Activity)
