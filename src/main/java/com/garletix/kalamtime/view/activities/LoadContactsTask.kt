/*
 * Suspending SharingActivity extension that asks its contacts view model for the locally stored
 * contacts.
 */
package com.garletix.kalamtime.view.activities

suspend fun SharingActivity.loadContactsFromLocal() {
  contactsViewModel.getContactsFromLocal()
}
