package com.garletix.kalamtime.repository.model

import java.io.Serializable

/**
 * A contact card to send: name, company, and its numbers and emails. Serializable because it is
 * passed in fragment arguments.
 */
data class SelectedContactInfo(
    val contactName: String,
    val contactWorkInfo: String,
    val contactTypeInfoList: ArrayList<ContactTypeInfo>?
) : Serializable
