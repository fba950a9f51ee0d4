package com.zenrovio.mojitokcore.rts.utils

import java.text.Normalizer

/**
 * Text helpers of the real-time search (MJTSearchProvider.text2Emojis): a typed text is split into
 * its words and its emojis, the words are normalized, the emojis listed one by one, and the emoji
 * categories found for both are combined.
 */
object ZenrovioSearchUtils {
    private const val ZWJ = 0x200D

    /** True for the code points that make up emojis: pictographs, symbols, flags, modifiers, joiners. */
    private fun isEmojiPart(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2300..0x23FF || cp in 0x2B00..0x2BFF ||
            cp in 0xFE00..0xFE0F || cp == ZWJ || cp in 0xE0020..0xE007F || cp == 0x20E3 || cp == 0x3030 ||
            cp == 0x00A9 || cp == 0x00AE || cp == 0x203C || cp == 0x2049 || cp == 0x2122

    /** Parts that continue the emoji before them (variation selectors, skin tones, joiners, tags). */
    private fun continuesEmoji(cp: Int): Boolean =
        cp in 0xFE00..0xFE0F || cp in 0x1F3FB..0x1F3FF || cp == ZWJ || cp in 0xE0020..0xE007F || cp == 0x20E3

    /** [text without its emojis (each replaced by a space), the emojis in order]. */
    fun splitTextAndEmojis(rawInput: String): Array<String> {
        val text = StringBuilder()
        val emojis = StringBuilder()
        var i = 0
        while (i < rawInput.length) {
            val cp = rawInput.codePointAt(i)
            // Each emoji code point becomes one space, so words around it don't merge: "hi😀there"
            // gives "hi there" and "😀".
            if (isEmojiPart(cp)) {
                emojis.appendCodePoint(cp)
                text.append(' ')
            } else {
                text.appendCodePoint(cp)
            }
            i += Character.charCount(cp)
        }
        return arrayOf(text.toString(), emojis.toString())
    }

    /** NFC form, letters and digits kept (and apostrophes inside words), everything else a space. */
    fun normalizeText(text: String): String {
        val nfc = Normalizer.normalize(text, Normalizer.Form.NFC)
        val out = StringBuilder()
        // Works char by char, so a letter outside the BMP (a surrogate pair) fails isLetter and
        // becomes two spaces.
        nfc.forEachIndexed { idx, ch ->
            val inWord = ch == '\'' && idx > 0 && idx < nfc.length - 1 &&
                nfc[idx - 1].isLetter() && nfc[idx + 1].isLetter()
            out.append(if (ch.isLetterOrDigit() || inWord) ch else ' ')
        }
        return out.toString()
    }

    /** The emojis of a string of emojis, one entry each ("👍🏽❤️" -> ["👍🏽", "❤️"]). */
    fun toEmojiList(emojis: String): List<String> {
        val list = mutableListOf<String>()
        val current = StringBuilder()
        var joinNext = false
        var openFlag = false
        var i = 0
        while (i < emojis.length) {
            val cp = emojis.codePointAt(i)
            val isRegional = cp in 0x1F1E6..0x1F1FF
            // A new entry starts unless the last part was a ZWJ, this part continues the emoji, or
            // this is the second regional indicator of a flag. So "🇰🇷🇯🇵" gives two flags, and a
            // ZWJ family stays one entry.
            if (current.isNotEmpty() && !joinNext && !continuesEmoji(cp) && !(isRegional && openFlag)) {
                list.add(current.toString())
                current.setLength(0)
            }
            current.appendCodePoint(cp)
            joinNext = cp == ZWJ
            // This toggles on each regional indicator in a row, so indicators pair up two by two.
            openFlag = isRegional && !openFlag
            i += Character.charCount(cp)
        }
        if (current.isNotEmpty()) list.add(current.toString())
        return list
    }

    /** The categories found from the words first, then those from the emojis, each once. */
    fun combineTextAndEmojis(textCategories: List<String>, emojiCategories: List<String>): List<String> =
        (textCategories + emojiCategories).distinct()
}
