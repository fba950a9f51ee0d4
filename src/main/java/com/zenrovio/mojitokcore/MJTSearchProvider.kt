/*
 * Maps typed text and trailing emojis to emoji-category tags, and then to stickers, using lookup
 * tables that are fetched from two remote APIs and kept in memory. Each table has a fetch method
 * that turns HTTP failures and network exceptions into MJTException codes. Each also has a lazy
 * getter that fetches on first use while its cache is empty, and a prepare method that preloads it
 * and reports success as a Boolean. setup must run before any of these, because the APIs and the
 * token provider are lateinit. text2Emojis derives a bigram and a unigram from the input and
 * resolves them through token -> ec_index -> category binary searches. It merges these with the
 * categories found for the trailing emojis, and text2Stickers then looks up stickers for the first
 * resulting tag.
 */
package com.zenrovio.mojitokcore

import android.accounts.NetworkErrorException
import android.app.Application
import android.content.Context
import com.zenrovio.mojitokcore.rts.utils.ZenrovioLogger
import com.zenrovio.mojitokcore.rts.utils.ZenrovioSearchUtils
import com.zenrovio.mojitokcore.rts.utils.ZenrovioTextUtils
import com.zenrovio.mojitokcore.rts.utils.ZenrovioTokenUtils
import com.zenrovio.mojitokcore.service.MJTRtsResourceApi
import com.zenrovio.mojitokcore.service.MJTSearchApi
import com.zenrovio.mojitokcore.service.response.MJTSticker
import com.zenrovio.mojitokcore.service.response.MJTTag2Stickers
import com.zenrovio.mojitokcore.service.response.Meta
import com.zenrovio.mojitokcore.service.response.ResponseBody
import com.zenrovio.mojitokcore.service.response.rts.MJTEcIdxToEmojiCategory
import com.zenrovio.mojitokcore.service.response.rts.MJTEmojiToEcIdx
import com.zenrovio.mojitokcore.service.response.rts.MJTTokenToEcIdx
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * All caches are instance fields, so a new instance starts empty and fetches each table again on
 * first use.
 */
class MJTSearchProvider:MJTSearchService {
    companion object {
        private const val TAG = "MJTSearchProvider"
        /**
         * Each comparator orders by the one key field its binary search matches on, so the probe
         * objects built in the search methods can fill the other fields with placeholders.
         * binarySearch only gives meaningful results if the cached list is already sorted by that
         * same key, and nothing here sorts the fetched data.
         */
        val comparatorTokenToEcIdx = Comparator<MJTTokenToEcIdx> { o1, o2 -> o1.keytoken.compareTo(o2.keytoken) }
        val comparatorEcIdxToEc = Comparator<MJTEcIdxToEmojiCategory> { o1, o2 -> o1.ec_index.compareTo(o2.ec_index) }
        val comparatorEmojiToEcIdx = Comparator<MJTEmojiToEcIdx> { o1, o2 -> o1.emoji_str.compareTo(o2.emoji_str) }
        val comparatorTagToStickers = Comparator<MJTTag2Stickers> { o1, o2 -> o1.tag.compareTo(o2.tag) }
    }
    /* Zenrovio Search Server Api */
    private lateinit var searchApi: MJTSearchApi
    /* Zenrovio Rts Server Api */
    private lateinit var rtsResourceApi: MJTRtsResourceApi
    /**
     * Supplies the access token for every API call; a valid token is requested on each call rather
     * than stored here.
     */
    private lateinit var userTokenProvider: MJTUserTokenProvider

    /**
     * Keyed by the lang string exactly as callers pass it, with no lowercasing, so "en" and "EN"
     * would be separate entries.
     */
    private val tokenToEcIdxLangMap = mutableMapOf<String, List<MJTTokenToEcIdx>>()
    private var emojiToEcIdxList = listOf<MJTEmojiToEcIdx>()
    private var ecIdxToEmojiCategoryList = listOf<MJTEcIdxToEmojiCategory>()
    /**
     * Starts with an empty data list, so the first getTag2StickersResponseBody call treats it as
     * not loaded and fetches.
     */
    private var tag2StickersResponseBody = ResponseBody(listOf<MJTTag2Stickers>(), Meta(""))

    /**
     * Returns false for null. Otherwise it returns true only if every entry, lowercased with the
     * default locale, is in the fixed code list. An empty list passes, because containsAll of
     * nothing is true. prepare only logs a false result and still loads the listed languages.
     */
    private fun isSupportedLocale(languageList: List<String>?): Boolean {
        return if (languageList == null) false
        else listOf("en", "ko", "ja", "fr", "es", "zh", "vi", "it", "pt", "ru", "de", "ar", "in", "id").containsAll(languageList.map { it.lowercase(Locale.getDefault()) })
    }

    /**
     * Maps each emoji to an ec_index and then to a category, and skips emojis that are missing
     * from either table. The lazy getters may fetch and can throw MJTException, which is not
     * caught here but in text2Emojis.
     */
    suspend fun findEmojiCategoryFromEmoji(emojis: List<String>): List<String> {
        DLog.d("MJTSearchProvider : findEmojiCategoryFromEmoji emojis=$emojis")
        val emojiSublistMaxSize = 5 // 일단은 5개의 마지막 이모지만 가져온다
        // Only the last five emojis are used: with 7 emojis, subList(2, 7) keeps indices 2 through
        // 6.
        val emojiSublist = if (emojis.size > emojiSublistMaxSize) {
            emojis.subList(emojis.size - emojiSublistMaxSize, emojis.size)
        } else {
            emojis
        }
        // A set drops repeats when several emojis share a category, and mutableSetOf keeps
        // insertion order, so the result follows first appearance.
        val foundEmojiCategorySet = mutableSetOf<String>()
        for (emoji in emojiSublist) {
            // A negative binarySearch result is an insertion point, which means the emoji is not
            // in the table.
            val result = getEmojiToEcIdxList().binarySearch(MJTEmojiToEcIdx(ec_index = 0, emoji_str = emoji), comparatorEmojiToEcIdx)
            if (result >= 0) {
                // Indexes the field directly; it is the same list the getter just returned,
                // because the getter stores its fetch there.
                val ecIdx = emojiToEcIdxList[result].ec_index
                val ecGroup =
                    getEcIdxToEmojiCategoryList().binarySearch(MJTEcIdxToEmojiCategory(ec_index = ecIdx, emoji_category = ""), comparatorEcIdxToEc)
                if (ecGroup >= 0) {
                    foundEmojiCategorySet.add(ecIdxToEmojiCategoryList[ecGroup].emoji_category)
                } else {
                    DLog.i("MJTSearchProvider findEmojiCategoryFromEmoji ec_index -> emoji category binary search")
                }
            } else {
                DLog.i("MJTSearchProvider findEmojiCategoryFromEmoji emoji -> ec_index binary search fail")
            }

        }
        val foundEmojiCategory = mutableListOf<String>()
        foundEmojiCategory.addAll(foundEmojiCategorySet)

        DLog.d("MJTSearchProvider: findEmojiCategoryFromEmoji ec_index -> emojiCategory List $foundEmojiCategory")

        return foundEmojiCategory
    }

    /**
     * Returns at most one category: the one for the first ec_index listed under the n-gram's exact
     * match in that language's table.
     */
    suspend fun findEmojiCategoryFromNgram(nGram: String, lang: String): List<String> {
        DLog.d("MJTSearchProvider: findEmojiCategoryFromNgram nGram=[$nGram] lang=[$lang]")
        val foundEmojiCategory = mutableListOf<String>()
        // ZenrovioTextUtils decides what counts as empty for the language; an empty n-gram returns
        // an empty list without touching the token table.
        if (ZenrovioTextUtils.isEmptyNgram(nGram, lang)) {
            return foundEmojiCategory
        }

        // nGram에 해당하는 MJTTokenToEcIdx 찾기
        val foundEcIndex =
            getTokenToEcIdxList(lang).binarySearch(MJTTokenToEcIdx(keytoken = nGram, ec_index = mutableListOf()), comparatorTokenToEcIdx)
        if (foundEcIndex >= 0) {
            // The !! holds because getTokenToEcIdxList just stored this language's list, and a
            // non-negative index means that list was non-empty. first() throws
            // NoSuchElementException if the matched entry's ec_index list is empty, and
            // findEmojiCategoryFromText catches that.
            val ecIdx = this.tokenToEcIdxLangMap[lang]!![foundEcIndex].ec_index.first()
            val foundEmojiCategoryGroup =
                getEcIdxToEmojiCategoryList().binarySearch(MJTEcIdxToEmojiCategory(ec_index = ecIdx, emoji_category = ""), comparatorEcIdxToEc)
            if (foundEmojiCategoryGroup >= 0) {
                foundEmojiCategory.add(ecIdxToEmojiCategoryList[foundEmojiCategoryGroup].emoji_category)
            } else {
                DLog.i("MJTSearchProvider: findEmojiCategoryFromNgram ec_idx -> emoji category binary search fail")
            }
        } else {
            DLog.i("findEmojiCategoryFromNgram keytoken -> ecIdx binary search fail")
        }
        DLog.d("MJTSearchProvider: findEmojiCategoryFromNgram emojiCategory List $foundEmojiCategory")
        return foundEmojiCategory
    }

    /**
     * Tries progressively shorter queries and stops at the first one that yields a category. For
     * English with bigram "love pizza" and unigram "pizza", the order is "love pizza", "pizza",
     * then "love". Any exception, including an MJTException from fetching the tables, is swallowed
     * and gives an empty list.
     */
    suspend fun findEmojiCategoryFromText(bigram: String, unigram: String, lang: String): List<String> {
        DLog.i("findEmojiCategoryFromText bigram: $bigram unigram: $unigram lang: $lang")
        if (ZenrovioTextUtils.isEmptyQuery(bigram, unigram, lang)) return listOf()
        var category = listOf<String>()
        try {
            // 먼저 bigram (two words)로 검색
            category = findEmojiCategoryFromNgram(bigram, lang)
            if (category.isEmpty()) {
                // 바로 직전 단어 1개로 검색
                if (lang.lowercase(Locale.getDefault()) == "en" && bigram.isNotEmpty()) {
                    category = findEmojiCategoryFromNgram(unigram, lang)
                    if (category.isEmpty()) {
                        // 영어에 한해서는 bigram의 첫 단어로 한 번 더 검색한다.
                        val token = bigram.split(" ".toRegex()).toTypedArray()[0]
                        category = findEmojiCategoryFromNgram(token, lang)
                    }
                } else {
                    category = findEmojiCategoryFromNgram(unigram, lang)
                }
            }

            DLog.d("MJTSearchProvider: findEmojiCategoryFromText foundEmojiCategory=[$category]")
        } catch (e: Exception) {
            e.printStackTrace()
            DLog.d("MJTSearchProvider: findEmojiCategoryFromText error=${e.message}")
            return listOf()
        }
        return category
    }

    /**
     * Fetches the ec_index -> category table without caching. A non-success status maps to 4101
     * for 4xx, 5000 for 5xx and 9000 otherwise; the other fetch methods repeat the same mapping.
     */
    suspend fun getEcIdxToCategory(): List<MJTEcIdxToEmojiCategory> {
        DLog.d("MJTSearchProvider: get ecIdxToCategory start")
        try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = rtsResourceApi.getEcIdxToEmojiCategory(userToken.zenrovioUserAccessToken)
            if (response.isSuccessful) {
                DLog.d("MJTSearchProvider: get ecIdxToCategory success")
                return response.body()!!.data
            } else {
                val errMsg = "MJTSearchProvider: get ecIdxToCategory failed. ${response.message()}"
                DLog.e(errMsg)
                when (response.code()) {
                    in 400..499 -> {
                        throw MJTException(4101, response.message())
                    }
                    in 500..599 -> {
                        throw MJTException(5000, response.message())
                    }
                    else -> {
                        throw MJTException(9000, response.message())
                    }
                }
            }
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: get ecIdxToCategory error, ${e.message}"
            DLog.e(errMsg)
            // An MJTException thrown inside the try also lands in this catch, so it is rethrown
            // unchanged to keep its code. Connection, DNS, network and timeout failures become
            // 4008, and anything else, such as a null body at !!, becomes 9000.
            throw when (e) {
                is MJTException -> {
                    e
                }
                is ConnectException, is NetworkErrorException, is UnknownHostException, is SocketTimeoutException -> {
                    MJTException(4008, "Network connection failed. : ${e.message}")
                }
                else -> {
                    MJTException(9000, e.message)
                }
            }
        }
    }

    /**
     * Fetches only while the cache is empty, so an empty server result is fetched again on every
     * call. The check and the assignment are not synchronized, so concurrent first callers may
     * each fetch, and the last assignment stays.
     */
    suspend fun getEcIdxToEmojiCategoryList(): List<MJTEcIdxToEmojiCategory> {
        if (this.ecIdxToEmojiCategoryList.isEmpty()) {
            DLog.d("MJTSearchProvider: findEmojiCategoryFromEmoji ecIdxToEmojiCategoryList is not in Memory")
            // Runs the fetch on the IO dispatcher. A thrown MJTException propagates to the caller
            // and leaves the cache empty.
            withContext(Dispatchers.IO) {
                this@MJTSearchProvider.ecIdxToEmojiCategoryList = getEcIdxToCategory()
            }
        }
        return this.ecIdxToEmojiCategoryList
    }

    /**
     * Uses the same status and exception mapping as getEcIdxToCategory, for the emoji -> ec_index
     * table.
     */
    suspend fun getEmojiToEcIdx(): List<MJTEmojiToEcIdx> {
        DLog.d("MJTSearchProvider: get emojiToEcIdx start")
        try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = rtsResourceApi.getEmojiToEcIdx(userToken.zenrovioUserAccessToken)
            if (response.isSuccessful) {
                DLog.d("MJTSearchProvider: get emojiToEcIdx success")
                return response.body()!!.data
            } else {
                val errMsg = "MJTSearchProvider: get emojiToEcIdx failed. ${response.message()}"
                DLog.e(errMsg)
                when (response.code()) {
                    in 400..499 -> {
                        throw MJTException(4101, response.message())
                    }
                    in 500..599 -> {
                        throw MJTException(5000, response.message())
                    }
                    else -> {
                        throw MJTException(9000, response.message())
                    }
                }
            }
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: get emojiToEcIdx error, ${e.message}"
            DLog.e(errMsg)
            throw when (e) {
                is MJTException -> {
                    e
                }
                is ConnectException, is NetworkErrorException, is UnknownHostException, is SocketTimeoutException -> {
                    MJTException(4008, "Network connection failed. : ${e.message}")
                }
                else -> {
                    MJTException(9000, e.message)
                }
            }
        }
    }

    /**
     * Lazy cache with the same empty-means-unloaded rule and the same unsynchronized check as
     * getEcIdxToEmojiCategoryList.
     */
    suspend fun getEmojiToEcIdxList(): List<MJTEmojiToEcIdx> {
        if (this.emojiToEcIdxList.isEmpty()) {
            DLog.d("MJTSearchProvider: findEmojiCategoryFromEmoji emojiToEcIdxList is not in Memory")
            withContext(Dispatchers.IO) {
                this@MJTSearchProvider.emojiToEcIdxList = getEmojiToEcIdx()
            }
        }
        return this.emojiToEcIdxList
    }

    /**
     * Returns the whole response body for lang on each call, with no caching. Errors map to the
     * same MJTException codes as the table fetches.
     */
    override suspend fun getKeywordTags(lang: String): ResponseBody<List<String>> {
        DLog.d("MJTSearchProvider: getKeywordTags start")
        try {
            val userToken = userTokenProvider.getValidUserToken()

            DLog.d("MJTSearchProvider: getTop20KeywordTags call")
            val response = searchApi.getTop20KeywordTags(userToken.zenrovioUserAccessToken, lang)
            if (response.isSuccessful) {
                DLog.d("MJTSearchProvider: getTop20KeywordTags success")
                return response.body()!!
            } else {
                val errMsg = "MJTSearchProvider: getTop20KeywordTags failed ${response.message()}"
                DLog.e(errMsg)
                when (response.code()) {
                    in 400..499 -> {
                        throw MJTException(4101, response.message())
                    }
                    in 500..599 -> {
                        throw MJTException(5000, response.message())
                    }
                    else -> {
                        throw MJTException(9000, response.message())
                    }
                }
            }
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: getTop20KeywordTags error, ${e.message}"
            DLog.e(errMsg)
            throw when (e) {
                is MJTException -> {
                    e
                }
                is ConnectException, is NetworkErrorException, is UnknownHostException, is SocketTimeoutException -> {
                    MJTException(4008, "Network connection failed. ${e.message}")
                }
                else -> {
                    MJTException(9000, e.message)
                }
            }
        }
    }

    /**
     * Fetches the full tag -> stickers list together with its Meta. The request takes no language,
     * so one cached copy serves every lang.
     */
    suspend fun getTag2Stickers(): ResponseBody<List<MJTTag2Stickers>> {
        DLog.d("MJTSearchProvider: get tag2Stickers start")
        try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = searchApi.getEmojiTag2Stickers(userToken.zenrovioUserAccessToken)
            if (response.isSuccessful) {
                DLog.d("MJTSearchProvider: get tag2Stickers success")
                return response.body()!!
            } else {
                val errMsg = "MJTSearchProvider: get tag2Stickers failed. ${response.message()}"
                DLog.e(errMsg)
                when (response.code()) {
                    in 400..499 -> {
                        throw MJTException(4101, response.message())
                    }
                    in 500..599 -> {
                        throw MJTException(5000, response.message())
                    }
                    else -> {
                        throw MJTException(9000, response.message())
                    }
                }
            }
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: get tag2Stickers error, ${e.message}"
            DLog.e(errMsg)
            throw when (e) {
                is MJTException -> {
                    e
                }
                is ConnectException, is NetworkErrorException, is UnknownHostException, is SocketTimeoutException -> {
                    MJTException(4008, "Network connection failed. : ${e.message}")
                }
                else -> {
                    MJTException(9000, e.message)
                }
            }
        }
    }
    /**
     * isNullOrEmpty covers both the initial empty list and a body whose data is empty or null, so
     * either case triggers a fetch on the next call.
     */
    suspend fun getTag2StickersResponseBody(): ResponseBody<List<MJTTag2Stickers>> {
        if (this.tag2StickersResponseBody.data.isNullOrEmpty()) {
            DLog.d("MJTSearchProvider: tag2StickersResponseBody is not in Memory")
            withContext(Dispatchers.IO) {
                tag2StickersResponseBody = getTag2Stickers()
            }
        }
        return this.tag2StickersResponseBody
    }

    /**
     * Fetches one language's token -> ec_index table, sending lang as given; it uses the same
     * error mapping as the other fetches.
     */
    suspend fun getTokenToEcIdx(lang: String): List<MJTTokenToEcIdx> {
        DLog.d("MJTSearchProvider: get tokenToEcIdx start")
        try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = rtsResourceApi.getTokenToEcIdx(userToken.zenrovioUserAccessToken, lang)
            if (response.isSuccessful) {
                DLog.d("MJTSearchProvider: get tokenToEcIdx success")
                return response.body()!!.data
            } else {
                val errMsg = "MJTSearchProvider: get tokenToEcIdx failed. ${response.message()}"
                DLog.e(errMsg)
                when (response.code()) {
                    in 400..499 -> {
                        throw MJTException(4101, response.message())
                    }
                    in 500..599 -> {
                        throw MJTException(5000, response.message())
                    }
                    else -> {
                        throw MJTException(9000, response.message())
                    }
                }
            }
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: get tokenToEcIdx error, ${e.message}"
            DLog.e(errMsg)
            throw when (e) {
                is MJTException -> {
                    e
                }
                is ConnectException, is NetworkErrorException, is UnknownHostException, is SocketTimeoutException -> {
                    MJTException(4008, "Network connection failed. : ${e.message}")
                }
                else -> {
                    MJTException(9000, e.message)
                }
            }
        }
    }
    /**
     * Returns an empty list rather than null when no entry exists. A fetch that throws leaves the
     * map without this key, so the next call retries.
     */
    suspend fun getTokenToEcIdxList(lang : String): List<MJTTokenToEcIdx> {
        if (this.tokenToEcIdxLangMap[lang].isNullOrEmpty()) {
            DLog.d("MJTSearchProvider: findEmojiCategoryFromNgram tokenToEcIdxMap $lang is not in Memory")
            withContext(Dispatchers.IO) {
                this@MJTSearchProvider.tokenToEcIdxLangMap[lang] = getTokenToEcIdx(lang)
            }
        }
        return this.tokenToEcIdxLangMap[lang] ?: emptyList()
    }

    /**
     * Preloads every table in a fixed order: tag -> stickers, up to two languages' token tables,
     * emoji -> ec_index, then ec_index -> category. Each step runs even if an earlier one failed,
     * and the result is true only if all of them succeeded. The prepare* methods catch their own
     * exceptions and return false, so a failure lowers complete rather than aborting the sequence.
     */
    suspend fun prepare(): Boolean {
        // Search 쪽에서 사용할 데이터를 미리 받아 놓는다.
        var complete = true

        DLog.d("MJTSearchProvider: prepare start")
        // 제일 먼저 이모지에 달란 MJTTag를 가져온다.
        try {
            val result = prepareEmojiTag2Stickers()
            complete = result && complete
            if (result)
                DLog.d("MJTSearchProvider: prepare success")
            else
                DLog.d("MJTSearchProvider: prepare failed")
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: prepare Exception :${e.message}"
            DLog.e(errMsg)
        }
        // 언어별 token -> ec_idx 를 미리 가져온다
        val languageList = MJTManager.searchLanguageList
        if (isSupportedLocale(languageList).not()) {
            val errMsg = "MJTSearchProvider: LanguageList has a language item that is not supported."
            DLog.e(errMsg)
        }

        // 최대 2개 언어로 제한
        for (i in 0..(let { if (languageList.size < 2) languageList.size - 1 else 1 })) {
            try {
                DLog.d("MJTSearchProvider: prepare emoji token to ec_idx ${languageList[i]} start")
                val result = prepareTokenToEcIdx(languageList[i])
                complete = result && complete
                if (result)
                    DLog.d("MJTSearchProvider: prepare emoji token to ec_idx ${languageList[i]} success")
                else
                    DLog.d("MJTSearchProvider: prepare emoji token to ec_idx ${languageList[i]} failed")
            } catch (e: Exception) {
                val errMsg = "MJTSearchProvider: prepare emoji token to ec_idx ${languageList[i]} Exception :${e.message}"
                DLog.e(errMsg)
            }
        }
        try {
            DLog.d("MJTSearchProvider: prepare emoji to ec_idx start")
            val result = prepareEmojiToEcIdx()
            complete = result && complete
            if (result)
                DLog.d("MJTSearchProvider: prepare emoji to ec_idx success")
            else
                DLog.d("MJTSearchProvider: prepare emoji to ec_idx failed")
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: prepare emoji to ec_idx Exception :${e.message}"
            DLog.e(errMsg)
        }
        try {
            DLog.d("MJTSearchProvider: prepare ec_idx to category start")
            val result = prepareEcIdxToCategory()
            complete = result && complete
            if (result)
                DLog.d("MJTSearchProvider: prepare ec_idx to category success")
            else
                DLog.d("MJTSearchProvider: prepare ec_idx to category failed")
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: prepare ec_idx to category Exception :${e.message}"
            DLog.e(errMsg)
        }
        return complete
    }

    /**
     * Unlike getEcIdxToCategory, this stores the table directly and reports failure as false
     * instead of throwing. A non-success status leaves the existing cache untouched.
     */
    suspend fun prepareEcIdxToCategory(): Boolean {
        DLog.d("MJTSearchProvider: prepareEcIdxToCategory start")
        try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = rtsResourceApi.getEcIdxToEmojiCategory(userToken.zenrovioUserAccessToken)

            val isSuccessful = if (response.isSuccessful) {
                DLog.d("MJTSearchProvider: prepareEcIdxToCategory success")
                this.ecIdxToEmojiCategoryList = response.body()!!.data
                true
            } else {
                DLog.d("MJTSearchProvider: prepareEcIdxToCategory false")
                false
            }
            return isSuccessful
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: prepare ecIdxToCategory error, ${e.message}"
            DLog.e(errMsg)
        }
        return false
    }

    /**
     * Assigns the body before looking at isSuccessful. When body() is null, the !! throws, the
     * cache keeps its old value and the method returns false. Otherwise it returns
     * response.isSuccessful.
     */
    suspend fun prepareEmojiTag2Stickers(): Boolean {
        DLog.d("MJTSearchProvider: prepareEmojiTag2Stickers start")
        val result = try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = searchApi.getEmojiTag2Stickers(userToken.zenrovioUserAccessToken)

            this.tag2StickersResponseBody = (response.body()!!)
            DLog.d("MJTSearchProvider: prepareEmojiTag2Stickers success")
            response.isSuccessful
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: prepareEmojiTag2Stickers error, ${e.message}"
            DLog.e(errMsg)
            false
        }
        return result
    }

    /**
     * Follows the same pattern as prepareEcIdxToCategory, for the emoji -> ec_index table.
     */
    suspend fun prepareEmojiToEcIdx(): Boolean {
        DLog.d("MJTSearchProvider: prepareEmojiToEcIdx start")
        try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = rtsResourceApi.getEmojiToEcIdx(userToken.zenrovioUserAccessToken)

            val isSuccessful = if (response.isSuccessful) {
                DLog.d("MJTSearchProvider: prepareEmojiToEcIdx success")
                this.emojiToEcIdxList = response.body()!!.data
                true
            } else {
                DLog.d("MJTSearchProvider: prepareEmojiToEcIdx false")
                false
            }
            return isSuccessful
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: prepareEmojiToEcIdx error, ${e.message}"
            DLog.e(errMsg)
        }
        return false
    }

    /**
     * On success, stores the list under lang in the per-language map; entries for other languages
     * are not affected.
     */
    suspend fun prepareTokenToEcIdx(lang: String): Boolean {
        DLog.d("MJTSearchProvider: prepareTokenToEcIdx start")
        try {
            val userToken = userTokenProvider.getValidUserToken()
            val response = rtsResourceApi.getTokenToEcIdx(userToken.zenrovioUserAccessToken, lang)

            val isSuccessful = if (response.isSuccessful) {
                DLog.d("MJTSearchProvider: prepareTokenToEcIdx success")
                this.tokenToEcIdxLangMap[lang] = response.body()!!.data
                true
            } else {
                DLog.d("MJTSearchProvider: prepareTokenToEcIdx false")
                false
            }
            return isSuccessful
        } catch (e: Exception) {
            val errMsg = "MJTSearchProvider: prepareTokenToEcIdx error, ${e.message}"
            DLog.e(errMsg)
        }
        return false
    }

    /**
     * Must be called before any fetch, getter or search, because the three lateinit properties
     * would otherwise throw UninitializedPropertyAccessException. The context is only type-checked
     * for a warning and is not kept. Returns this so the call can be chained after construction.
     */
    fun setup(context: Context?, api: MJTSearchApi, rtsApi: MJTRtsResourceApi, tokenProvider: MJTUserTokenProvider): MJTSearchProvider {
        if (context !is Application) ZenrovioLogger.warn("MJTSearchProvider: context is not Application !")
        this.searchApi = api
        this.rtsResourceApi = rtsApi
        this.userTokenProvider = tokenProvider
        return this
    }

    /**
     * tokensResult is passed through to ZenrovioTokenUtils for the stop-word checks and the
     * trending merge. It may be null, as it is when text2Stickers calls this.
     */
    suspend fun text2Emojis(rawInput: String, lang: String, tokensResult: JSONObject?): List<String> {
        // Stays empty unless the combine step below runs. The catch returns whatever this holds,
        // so an exception after combineTextAndEmojis returns the combined list without the
        // trending merge.
        var emojiList: List<String> = ArrayList(5)

        try {
            // input[0] is treated as the text part and input[1] as the emoji part.
            val input = ZenrovioSearchUtils.splitTextAndEmojis(rawInput)
            val text = ZenrovioSearchUtils.normalizeText(input[0])
            val emojis = input[1]
            val languageList = MJTManager.searchLanguageList


            var resultBigram: String
            var resultUnigram = ""

            val inputEmojis = ZenrovioSearchUtils.toEmojiList(emojis)

            var category: List<String>
            DLog.d("MJTSearchProvider: text2emojis input = $text")

            // Lowercases the text, trims spaces and control characters, collapses runs of spaces
            // and splits on single spaces. "I  love  Pizza " gives [i, love, pizza], so the
            // unigram is "pizza" and the bigram is "love pizza". Empty text splits to a single
            // empty token, which gives an empty unigram.
            val tokens =
                text.lowercase(Locale.getDefault()).trim { it <= ' ' }.replace(" +".toRegex(), " ").split(" ").toTypedArray()
            DLog.d("MJTSearchProvider: text2emojis size :: " + inputEmojis.size)
            if (tokens.size < 1) {
                return emojiList
            }
            resultUnigram = tokens[tokens.size - 1]
            resultBigram = ""
            if (tokens.size >= 2) {
                resultBigram =
                    tokens[tokens.size - 2] + " " + tokens[tokens.size - 1]
                if (tokens.size >= 3) {
                    // 마지막 세 단어를 읽기만 하고 현재는 사용하지 않는다
                    val before3rdWord = tokens[tokens.size - 3]
                    val before2ndWord = tokens[tokens.size - 2]
                    val lastWord = tokens[tokens.size - 1]
                }
            }

            // 불용어 처리
            if(ZenrovioTokenUtils.isInvalidToken(resultBigram, lang, tokensResult)) {
                resultBigram = ""
            }
            if(ZenrovioTokenUtils.isInvalidToken(resultUnigram, lang, tokensResult)) {
                resultUnigram = ""
            }

            // 검색어를 가지고 이모지 카테고리 검색
            category = findEmojiCategoryFromText(resultBigram, resultUnigram, lang)
            // Fallback languages start at index 1 of searchLanguageList, and the first language
            // that gives a category wins. Index 0 is not retried here, and the stop-word checks
            // above used lang, not the fallback language.
            if (category.isEmpty()) {
                // 나머지 검색 언어로 다시 검색, i는 1부터 시작
                for (i in 1 until languageList.size) {
                    val modLang = languageList[i]
                    category = findEmojiCategoryFromText(resultBigram, resultUnigram, modLang)
                    if (category.isNotEmpty()) {
                        break
                    }
                }
            }

            // Emoji categories are looked up whether or not the text search found anything. A
            // failure to fetch a table here throws into the catch below.
            val fromEmojiCategories = findEmojiCategoryFromEmoji(inputEmojis)
            emojiList = ZenrovioSearchUtils.combineTextAndEmojis(category, fromEmojiCategories)

            // filter catergory with stopwords
            val bigramActual = resultBigram
            val unigramActual = resultUnigram
            val tokenList = listOf(unigramActual, bigramActual)
            // The unigram is listed before the bigram, and blanked n-grams are passed as empty
            // strings.
            val filterNulls = ZenrovioTokenUtils.filterTokens(tokenList, lang, tokensResult)
            // get Trending emojis list
            val curated = ZenrovioTokenUtils.mergeTrendingEmojis(filterNulls, emojiList)

            DLog.d("MJTSearchProvider: text2emojis  emojiList=[$curated]")
            return curated

        } catch (e: Exception) {
            e.printStackTrace()
            DLog.w(e)
        }
        DLog.d("MJTSearchProvider: text2emojis  emojiList=[$emojiList]")

        return emojiList
    }


    /**
     * Only the first tag from text2Emojis is looked up, and later tags are ignored. An empty tag
     * list and a tag with no stickers both return an empty list with Meta code "0000", while a hit
     * carries the cached response's meta.
     */
    override suspend fun text2Stickers(text: String, lang: String): ResponseBody<List<MJTSticker>> {
        val resultJson = JSONObject()
        DLog.d("MJTSearchProvider: tag2stickers start text=[$text], lang=[$lang]")
        // 1. text 를 emoji List 로 변환
        val searchedEmojiTags = text2Emojis(text, lang, null)

        DLog.d("MJTSearchProvider: text2Stickers searchedEmojiTags=[$searchedEmojiTags]")
        if (searchedEmojiTags.isEmpty()) {
            return ResponseBody(emptyList(), Meta("0000"))
        }

        DLog.d("MJTSearchProvider: getEmojiTag2Stickers call")
        // 2. 변환된 이모지 메타 데이터를 이용해 Sticker를 검색한다. : 앞서 구한 emoji List를 이용해 stickers를 찾는다.
        val tag2StickersResponseBody = getTag2StickersResponseBody()

        // The probe carries only the tag, so the cached data must be sorted by tag for
        // binarySearch to find it.
        val find = tag2StickersResponseBody.data.binarySearch(MJTTag2Stickers(searchedEmojiTags[0], "", emptyList()), comparatorTagToStickers)
        return if (find >= 0) {
            val tag2Stickers = tag2StickersResponseBody.data[find]
            DLog.i("MJTSearchProvider: getEmojiTag2Stickers tag -> stickers binary search success")
            ResponseBody(tag2Stickers.stickers, tag2StickersResponseBody.meta)
        } else {
            DLog.i("MJTSearchProvider: getEmojiTag2Stickers tag -> stickers binary search fail $find")
            ResponseBody(listOf(), Meta(code = "0000"))
        }
    }

    /**
     * Returns a fixed string that does not depend on setup or on any loaded table.
     */
    fun version(): String {
        return "2006151746"
    }

}
