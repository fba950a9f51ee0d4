/*
 * Builds one intent per share and starts it from the given activity. Facebook gets either a send
 * intent pinned to its app or a browser sharer URL. Twitter always gets a web intent URL, which
 * its app opens when it is installed. Every query value is URL-encoded as UTF-8, and whether an
 * app is installed is found by a package lookup.
 */
package com.garletix.kalamtime.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.net.URLEncoder

/**
 * Shares an invitation on Facebook or Twitter: through the installed app when there is one,
 * otherwise through the site's share page in the browser.
 */
object ShareUtils {
    private const val FACEBOOK_PACKAGE = "com.facebook.katana"
    private const val TWITTER_PACKAGE = "com.twitter.android"

    fun shareFacebook(activity: Activity, text: String, url: String) {
        // Facebook takes only a link; the text is kept for the app's share sheet.
        val intent = if (isInstalled(activity, FACEBOOK_PACKAGE)) {
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // An empty url falls back to sending the text.
                putExtra(Intent.EXTRA_TEXT, if (url.isEmpty()) text else url)
                setPackage(FACEBOOK_PACKAGE)
            }
        } else {
            // Here the text travels as the quote parameter next to the link.
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=${urlEncode(url)}&quote=${urlEncode(text)}"))
        }
        activity.startActivity(intent)
    }

    fun shareTwitter(activity: Activity, text: String, url: String, via: String?, hashtags: String?) {
        // text is always added, even when empty, and the other parameters only when they are
        // non-empty; for example, text "Hi" with via "kt" gives ...?text=Hi&via=kt.
        val tweetUrl = StringBuilder("https://twitter.com/intent/tweet?text=").append(urlEncode(text))
        if (url.isNotEmpty()) tweetUrl.append("&url=").append(urlEncode(url))
        if (!via.isNullOrEmpty()) tweetUrl.append("&via=").append(urlEncode(via))
        if (!hashtags.isNullOrEmpty()) tweetUrl.append("&hashtags=").append(urlEncode(hashtags))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl.toString()))
        // Pinning the package sends the same URL to the app; without the pin the browser opens it.
        if (isInstalled(activity, TWITTER_PACKAGE)) intent.setPackage(TWITTER_PACKAGE)
        activity.startActivity(intent)
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which maps to false.
     */
    private fun isInstalled(activity: Activity, packageName: String): Boolean = try {
        activity.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Spaces become '+', for example "a b" turns into "a+b".
     */
    private fun urlEncode(s: String): String = URLEncoder.encode(s, "UTF-8")
}
