package com.garletix.kalamtime.util

import android.content.Context
import android.text.format.DateUtils
import com.garletix.kalamtime.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Turns a logged-in session, as the server lists it, into what the linked devices screens show.
 */
object LinkedDeviceDataMapper {

    /**
     * The server's UTC time (such as "2024-03-05T14:07:00.000Z") as a local date and time; text
     * that is not such a time is shown as it is.
     */
    fun getLastActiveDate(updatedAt: String, context: Context): String {
        // Tried in order, the one with milliseconds first. The last pattern has no Z but is still
        // read as UTC.
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss")) {
            // Locale.ROOT makes parsing independent of the device's language. UTC is set because
            // the quoted 'Z' is matched as a letter and sets no zone.
            val format = SimpleDateFormat(pattern, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
            // A parse failure moves on to the next pattern.
            val date = try { format.parse(updatedAt) } catch (e: Exception) { null } ?: continue
            return DateUtils.formatDateTime(context, date.time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH)
        }
        return updatedAt
    }

    /**
     * The session's display name and icon. The arguments come lowercased. A mobile app session
     * reads "KalamTime for Android (model)" or "KalamTime for iOS (model)"; a web session names
     * the browser and system found in its user agent, such as "Chrome on Windows".
     */
    fun mapLinkedDeviceSessionData(
        deviceType: String,
        osName: String,
        userAgent: String,
        deviceModel: String
    ): Pair<String, Int> {
        // A blank model leaves out the empty parentheses.
        val model = if (deviceModel.isBlank()) "" else " ($deviceModel)"
        return when {
            deviceType == "android" || osName == "android" ->
                Pair("KalamTime for Android$model", R.drawable.ic_notification_small)
            deviceType == "ios" || osName == "ios" || osName == "ipados" ->
                Pair("KalamTime for iOS$model", R.drawable.ic_notification_small)
            else -> Pair("${browserOf(userAgent)} on ${systemOf(userAgent, osName)}", R.drawable.url_image_placeholder)
        }
    }

    /**
     * Order matters: Edge and Opera user agents also contain "chrome" and "safari", and Chrome's
     * contain "safari".
     */
    private fun browserOf(userAgent: String): String = when {
        "edg" in userAgent -> "Edge"
        "opr/" in userAgent || "opera" in userAgent -> "Opera"
        "firefox" in userAgent -> "Firefox"
        "chrome" in userAgent || "crios" in userAgent -> "Chrome"
        "safari" in userAgent -> "Safari"
        else -> "Browser"
    }

    /**
     * Order matters: Android user agents also contain "linux", and iPhone and iPad ones contain
     * "mac os".
     */
    private fun systemOf(userAgent: String, osName: String): String = when {
        "windows" in userAgent -> "Windows"
        "android" in userAgent -> "Android"
        "iphone" in userAgent || "ipad" in userAgent -> "iOS"
        "mac os" in userAgent || "macintosh" in userAgent -> "macOS"
        "linux" in userAgent -> "Linux"
        // Used only when the user agent names no known system. For example, "chromeos" becomes
        // "Chromeos".
        osName.isNotBlank() -> osName.replaceFirstChar { it.uppercase() }
        else -> "Web"
    }
}
