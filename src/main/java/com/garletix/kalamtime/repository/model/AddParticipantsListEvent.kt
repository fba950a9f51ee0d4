package com.garletix.kalamtime.repository.model

/**
 * The contacts picked to be added to the running call.
 */
data class AddParticipantsListEvent(val members: ArrayList<GroupUsers>)
