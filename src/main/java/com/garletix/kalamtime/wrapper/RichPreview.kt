/*
 * Fetches a page with a shared OkHttp client (15-second connect and read timeouts) and a fixed
 * User-Agent, then parse reads the HTML with regexes: meta tags go into a map keyed by property or
 * name, and each MetaData field takes the first key present in its fallback order. An invalid URL
 * is reported through onError at once, on the caller's thread.
 */
package com.garletix.kalamtime.wrapper

import android.text.Html
import com.garletix.kalamtime.callbacks.ResponseListener
import com.garletix.kalamtime.repository.model.MetaData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * A link preview: fetches the page at a link and reads its title, description, image, site name,
 * type and icon from the page's meta tags (Open Graph first, then Twitter cards, then the plain
 * title and description). The listener gets the result, or the error, on OkHttp's thread.
 */
class RichPreview(private val responseListener: ResponseListener) {

    fun getPreview(url: String) {
        val request = try {
            // Request.Builder.url throws IllegalArgumentException for a malformed or non-http(s)
            // URL.
            Request.Builder().url(url).header("User-Agent", USER_AGENT).build()
        } catch (e: IllegalArgumentException) {
            responseListener.onError(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                responseListener.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        // The client follows redirects first, so this sees the final status.
                        responseListener.onError(IOException("HTTP ${it.code} for $url"))
                        return
                    }
                    val body = try {
                        // An absent body becomes empty HTML, which yields a MetaData with only url
                        // and favicon set.
                        it.body?.string().orEmpty()
                    } catch (e: IOException) {
                        responseListener.onError(e)
                        return
                    }
                    // This is the request URL after redirects, so relative links resolve against
                    // the page actually served.
                    responseListener.onData(parse(body, it.request.url.toString()))
                }
            }
        })
    }

    companion object {
        private const val USER_AGENT = "Mozilla/5.0 (Linux; Android) KalamTime link preview"
        private val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS).build()

        private val META_TAG = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE)
        private val LINK_TAG = Regex("<link\\s[^>]*>", RegexOption.IGNORE_CASE)
        /**
         * Only quoted values count: group 2 is a double-quoted value and group 3 a single-quoted
         * one; unquoted values are skipped.
         */
        private val ATTRIBUTE = Regex("([a-zA-Z_:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')")
        private val TITLE_TAG = Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

        /**
         * Reads the preview of a page's HTML; relative image and icon links are resolved against
         * pageUrl.
         */
        fun parse(html: String, pageUrl: String): MetaData {
            val meta = HashMap<String, String>()
            for (tag in META_TAG.findAll(html)) {
                val attributes = attributesOf(tag.value)
                // property wins over name; tags lacking both, or lacking content, are skipped.
                val key = (attributes["property"] ?: attributes["name"])?.lowercase() ?: continue
                val content = attributes["content"] ?: continue
                // The first occurrence of a key is kept, with entities decoded and whitespace
                // trimmed.
                if (!meta.containsKey(key)) meta[key] = text(content)
            }
            val metaData = MetaData()
            metaData.url = meta["og:url"] ?: pageUrl
            // Example: a page with only <title>Home &amp; News</title> gets the title Home & News.
            metaData.title = meta["og:title"] ?: meta["twitter:title"]
                    ?: TITLE_TAG.find(html)?.groupValues?.get(1)?.let { text(it) } ?: ""
            metaData.description = meta["og:description"] ?: meta["twitter:description"] ?: meta["description"] ?: ""
            metaData.imageurl = (meta["og:image"] ?: meta["twitter:image"])?.let { resolve(pageUrl, it) } ?: ""
            metaData.sitename = meta["og:site_name"] ?: ""
            metaData.mediatype = meta["og:type"] ?: ""
            // The first link whose rel words include icon wins: "shortcut icon" matches,
            // "apple-touch-icon" does not.
            val icon = LINK_TAG.findAll(html).map { attributesOf(it.value) }
                .firstOrNull { it["rel"]?.lowercase()?.split(" ")?.contains("icon") == true }?.get("href")
            // No icon link, or one without href, falls back to /favicon.ico at the site root.
            metaData.favicon = resolve(pageUrl, icon ?: "/favicon.ico")
            return metaData
        }

        private fun attributesOf(tag: String): Map<String, String> =
            ATTRIBUTE.findAll(tag).associate { it.groupValues[1].lowercase() to (it.groups[2]?.value ?: it.groupValues[3]) }

        private fun text(html: String): String =
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim()

        /**
         * If pageUrl is not an http(s) URL or the link cannot be resolved, the link is returned
         * unchanged.
         */
        private fun resolve(pageUrl: String, link: String): String =
            pageUrl.toHttpUrlOrNull()?.resolve(link)?.toString() ?: link
    }
}
