package com.midetro.lib_common.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji from typed or pasted text: characters outside the basic plane (surrogate pairs),
 * the symbol and dingbat blocks, variation selectors and the zero-width joiner.
 */
class BlockEmojiFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null) return null
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (!isEmojiPart(c)) kept.append(c)
        }
        // null keeps the input as it is when nothing was dropped.
        return if (kept.length == end - start) null else kept
    }

    private fun isEmojiPart(c: Char): Boolean =
        Character.isSurrogate(c) ||
            c in '\u2600'..'\u27BF' ||
            c in '\u2B00'..'\u2BFF' ||
            c in '\uFE00'..'\uFE0F' ||
            c == '\u200D' || c == '\u20E3'
}
