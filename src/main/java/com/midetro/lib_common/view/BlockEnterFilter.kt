/*
 * Input filter that rejects a source equal to a single newline. Null keeps the input unchanged, so
 * longer text containing newlines passes.
 */
package com.midetro.lib_common.view

import android.text.InputFilter
import android.text.Spanned

class BlockEnterFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return if (source == null) {
            null
        } else if (source == "\n") {
            ""
        } else {
            null
        }
    }
}
