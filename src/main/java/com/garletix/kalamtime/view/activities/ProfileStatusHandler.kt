/*
 * Acts as a callback that takes a JSON reply. When its "status" flag is true, it resets the
 * add-as-friend button on the UI thread to its connect look (theme colour, connect label,
 * add-contact icon) and makes it clickable again.
 */
package com.garletix.kalamtime.view.activities

import com.garletix.kalamtime.R
import com.garletix.kalamtime.util.Global
import org.json.JSONObject

internal class ProfileStatusHandler(private val activity: UserProfileActivity) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        // org.json's getBoolean throws a JSONException when "status" is absent or not a boolean,
        // so nothing below runs then.
        val status = json.getBoolean("status")
        if (status) {
            with(activity) {
                runOnUiThread {
                    binding.fabAddAsFriend.setBackgroundColor(Global.setColor(activity,R.color.theme_color))
                    binding.fabAddAsFriend.text = activity.getString(R.string.labelConnect)
                    binding.fabAddAsFriend.setIconResource(R.drawable.ic_add_contact_white)
                    binding.fabAddAsFriend.iconSize = 60
                    binding.fabAddAsFriend.isClickable = true
                }
            }
        }
    }
}
