package com.garletix.kalamtime.repository.model

import com.garletix.kalamtime.localdb.entities.ContactsData

/**
 * The reply of get_user_contacts and sync_contacts: the user's contacts who use the app.
 */
data class Contacts(
    val status: Boolean,
    val message: String?,
    val data: ContactsList
)

/**
 * The list is nullable, so treat null as no contacts.
 */
data class ContactsList(
    val contacts_list: ArrayList<ContactsData>?
)
