package com.zenrovio.mojitokcore.rts.utils

import java.util.Locale
import org.json.JSONObject

/**
 * Stopword handling of the real-time search (MJTSearchProvider.text2Emojis, "불용어 처리"): a token
 * (one word, or two for a bigram) made only of stopwords finds no stickers. The stopwords are a short
 * list per language, plus, when the caller gives a tokensResult, the words it lists under the language
 * code (e.g. {"en": ["ok"]}).
 */
object ZenrovioTokenUtils {
    private val stopwords = mapOf(
        "en" to setOf(
            "a", "an", "the", "i", "me", "my", "you", "your", "he", "she", "it", "we", "they", "is", "am",
            "are", "was", "were", "be", "to", "of", "and", "or", "in", "on", "at", "for", "with", "so",
            "this", "that", "do", "does", "just", "very", "too"
        )
    )

    private fun isStopword(word: String, lang: String, tokensResult: JSONObject?): Boolean {
        // The language code is lowercased for both lists ("EN" finds "en"), but the word is not:
        // "The" is not a stopword.
        val code = lang.lowercase(Locale.ROOT)
        if (stopwords[code]?.contains(word) == true) return true
        val extra = tokensResult?.optJSONArray(code) ?: return false
        return (0 until extra.length()).any { extra.optString(it) == word }
    }

    fun isInvalidToken(token: String, lang: String, tokensResult: JSONObject?): Boolean {
        // Splits on plain spaces only, so tabs stay inside a word. An empty or blank token is
        // invalid.
        val words = token.trim().split(" ").filter { it.isNotEmpty() }
        return words.isEmpty() || words.all { isStopword(it, lang, tokensResult) }
    }

    /** The tokens that are left after dropping the blank and stopword ones. */
    fun filterTokens(tokens: List<String>, lang: String, tokensResult: JSONObject?): List<String> =
        tokens.filterNot { isInvalidToken(it, lang, tokensResult) }

    /** The emoji categories to search with: those found (from the tokens or the emojis), each once. */
    fun mergeTrendingEmojis(tokens: List<String>, emojiCategories: List<String>): List<String> =
        emojiCategories.distinct()
}
