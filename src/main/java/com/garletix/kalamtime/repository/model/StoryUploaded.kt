package com.garletix.kalamtime.repository.model

import org.json.JSONObject

/**
 * A status finished uploading; json is the server's reply, whose data holds the story.
 */
data class StoryUploaded(val json: JSONObject)
