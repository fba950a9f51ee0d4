/*
 * Acts as a callback that takes a JSON reply. Only when its "status" flag is true does it copy the
 * typed name into the activity's name, toolbar title and view model, doing all of it on the UI
 * thread.
 */
package com.garletix.kalamtime.view.activities

import android.widget.EditText
import org.json.JSONObject

internal class NickNameStatusHandler(
        private val activity: UserProfileActivity,
        private val input: EditText
) : (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        val status = it.getBoolean("status")
        if (status) {
            with(activity) {
                runOnUiThread {
                    userName = input.text.toString()
                    binding.collapsingToolbar.title = userName
                    // A missing chat id is sent as 0.
                    viewModel.updateNickName(mChatId ?: 0, userId.toInt(), userName)
                }
            }
        }
    }
}
