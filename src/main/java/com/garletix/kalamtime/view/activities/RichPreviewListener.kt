/*
 * Turns fetched link metadata into a small JSON preview and stores it on a LinkPreviewHolder
 * screen. The holder's previewJson is the only shared state. onData writes the serialized preview,
 * or an empty string when nothing usable came back or the JSONException handler runs. onError
 * always clears it.
 */
package com.garletix.kalamtime.view.activities

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garletix.kalamtime.callbacks.ResponseListener
import com.garletix.kalamtime.repository.model.MetaData
import com.garletix.kalamtime.util.Debugger
import org.json.JSONException

/**
 * A screen whose message carries a link's preview: SharingActivity, ChatDetailActivity.
 */
interface LinkPreviewHolder {
  /**
   * Serialized preview JSON, or an empty string when there is no preview to show.
   */
  var previewJson: String
  fun logE(message: String)
}

class RichPreviewListener(
  private val link: String,
  private val sharingActivity: LinkPreviewHolder
) : ResponseListener {

  override fun onData(metaData: MetaData?) {
    // A null title, description or image becomes an empty string.
    val title = metaData?.title?.toString().orEmpty().replace("\"", "")
    val description = metaData?.description?.toString().orEmpty().replace("\"", "")
    val img = metaData?.imageurl?.toString().orEmpty()
    // A null metaData or mediatype yields the text "null" here, because toString is called on the
    // nullable value.
    val previewJ = metaData?.mediatype.toString().replace("\"", "")

    // The preview is cleared only when all three are empty, so a link that has just an image still
    // gets a preview.
    if (title.isNullOrEmpty() && img.isNullOrEmpty() && description.isNullOrEmpty()) {
      sharingActivity.previewJson = ""
      return
    }
    val jsonObj = JsonObject()
    try {
      jsonObj.addProperty("title", title)
      jsonObj.addProperty("link", link)
      jsonObj.addProperty("description", description)
      jsonObj.addProperty("image", img.replace(" \"u ", ""))
      jsonObj.addProperty("type", previewJ)

      // previews carrying this generic Urdu video-sharing description are not stored
      if (title != "null" && !description.contains("\u062f\u0648\u0633\u062a\u0648\u06ba\u060c \u0641\u06cc\u0645\u0644\u06cc \u0627\u0648\u0631 \u062f\u0646\u06cc\u0627 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0627\u067e\u0646\u06cc \u0648\u06cc\u0688\u06cc\u0648\u0632 \u06a9\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9")) {
        val gson = Gson()
        val json = gson.toJson(jsonObj)
        sharingActivity.previewJson = json
      }

      // Logs whatever previewJson now holds, which may be an earlier value when the check above
      // skipped the write.
      sharingActivity.logE(
        "previewJson :" + sharingActivity.previewJson + " / \n " + img.replace(
          " \"u ",
          ""
        )
      )

    } catch (e: JSONException) {
      sharingActivity.previewJson = ""
      Debugger.e("JSONException", e.message.toString())
    }
  }

  override fun onError(e: Exception?) {
    sharingActivity.previewJson = ""
    Debugger.e("onError", e?.message.toString())
  }

}
