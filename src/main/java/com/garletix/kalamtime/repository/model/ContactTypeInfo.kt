package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * One phone number or email of a contact card, with its label (mobile, work, ...).
 */
data class ContactTypeInfo(
    val phoneNumber: String?,
    val email: String?,
    val type: String?
) : Serializable
