package com.garletix.kalamtime.repository.model

/**
 * The call's participants after a change: type is "add_connection", "change_connection" or
 * "update_connection", and position the changed entry (-1 for all).
 */
data class PeerMediaEvent(val peerMediaList: ArrayList<SFUPeerData>, val position: Int, val type: String)
