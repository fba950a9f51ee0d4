/*
 * Suspending SharingActivity extension that asks its view model for all chat items stored in the
 * database.
 */
package com.garletix.kalamtime.view.activities

suspend fun SharingActivity.loadChatItemsFromDb() {
  viewModel.getAllchatItemFromDB()
}
