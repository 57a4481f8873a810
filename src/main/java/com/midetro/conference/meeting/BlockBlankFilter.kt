/*
 * InputFilter that drops an inserted text equal to a single space by returning empty text. Any
 * other input passes unchanged, so a pasted string that contains spaces is kept.
 */
package com.midetro.conference.meeting

import android.text.InputFilter
import android.text.Spanned

class BlockBlankFilter : InputFilter {
    override fun filter(source:CharSequence?, start:Int, end:Int,
                        dest:Spanned?, dstart:Int, dend:Int):CharSequence? {
        if (source?.toString() == " ") {//输入是空格
            return ""
        }
        return null
    }
}
