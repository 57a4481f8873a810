/*
 * Input filter that rejects a lone typed space. Only a source exactly equal to " " becomes empty.
 */
package com.midetro.lib_common.utils

import android.text.InputFilter
import android.text.Spanned

class BlockBlankFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning null keeps the input, so pasted text that contains spaces still passes.
        return if (source?.toString() == " ") "" else null
    }
}
