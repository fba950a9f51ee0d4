/*
 * Per-peer record whose state, video flag and six untyped transport slots can be reassigned after
 * creation.
 */
package com.garletix.kalamtime.repository.model

/**
 * removingSink and isUserBlocked default to false.
 */
data class SFUPeerData(val userId: String, val name: String, val profileImage: String, var state : String, var video : Boolean, val isScreenSharing : Boolean,
var audioTransport : Any?, var videoTransport : Any?, var screenTransport : Any?,
var audioMainTransport : Any?, var videoMainTransport : Any?, var screenMainTransport : Any?, var removingSink : Boolean = false, var isUserBlocked: Boolean = false){

}
