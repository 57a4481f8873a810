/*
 * Colours the first match of a substring inside a TextView's text using a foreground colour span.
 */
package com.midetro.conference.user

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * 突出显示字符穿
 * @param highlightColor String  如 #FF3030
 */
fun TextView.showHighlightTxt(txt:String,highlightTxt:String,highlightColor:String = "#FF3030"){
    val indexOfFirst = txt.indexOf(highlightTxt)
    val start = if (indexOfFirst < 0 ) 0 else indexOfFirst
    // If the substring is absent, end is 100000, which is past any shorter text, so endIndex
    // becomes 0 and the empty span 0..0 colours nothing; "cd" in "abcdef" gives 2..4.
    val end = if (indexOfFirst < 0) 100000 else start + highlightTxt.length
    val endIndex = if ((end > txt.length)) 0 else end

    val string = SpannableString(txt)
    string.setSpan(ForegroundColorSpan(Color.parseColor(highlightColor)), start, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = string
}
