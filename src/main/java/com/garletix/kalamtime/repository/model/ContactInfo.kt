package com.garletix.kalamtime.repository.model

/**
 * A contact from the phone's address book.
 */
data class ContactInfo(val name: String?, val number: String?)
