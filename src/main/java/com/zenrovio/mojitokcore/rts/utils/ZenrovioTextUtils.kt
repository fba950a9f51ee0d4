package com.zenrovio.mojitokcore.rts.utils

/**
 * Emptiness checks of the real-time search's queries (MJTSearchProvider): nothing is looked up for a
 * blank n-gram, nor when both the bigram and the unigram are blank.
 */
object ZenrovioTextUtils {
    /**
     * lang is not consulted here. Only an empty or whitespace-only n-gram counts as empty.
     */
    fun isEmptyNgram(nGram: String, lang: String): Boolean = nGram.isBlank()

    fun isEmptyQuery(bigram: String, unigram: String, lang: String): Boolean =
        isEmptyNgram(bigram, lang) && isEmptyNgram(unigram, lang)
}
