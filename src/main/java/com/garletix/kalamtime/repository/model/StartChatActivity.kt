package com.garletix.kalamtime.repository.model

import android.content.Intent

/**
 * Posted sticky by MainActivity: the intent it was opened with, for the chat list to open the
 * chat that intent names.
 */
data class StartChatActivity(val intent: Intent?)
