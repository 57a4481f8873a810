/*
 * TextView extensions that colour a keyword inside text with a span, one of them shifting offsets
 * for separators in the text. Also HashMap helpers that return keys or values in ascending key
 * order through a TreeMap copy.
 */
package com.midetro.conference.meeting

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.midetro.conference.meeting.utils.SplitStrUtil
import java.util.TreeMap

//高亮关键字
fun TextView.showHighlightTxt(
    txt:String,
    highlightTxt:String,
    highlightColor:String = "#FF3030"
) {
    // Example: txt "hello world" with highlightTxt "wor" gives start 6 and end 9. When the keyword
    // is missing, end becomes 100000 and is reset to 0 as past the end. The span from 0 to 0 then
    // colours nothing.
    val start = txt.indexOf(highlightTxt).let { if (it < 0) 0 else it }
    val end = txt.indexOf(highlightTxt).let { if (it < 0) 100000 else (highlightTxt.length + it) }.let { if (it > txt.length) 0 else it }
    val string = SpannableString(txt)
    val color = ForegroundColorSpan(android.graphics.Color.parseColor(highlightColor))
    string.setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(string)
}

//高亮关键字
fun TextView.showHighlightTxtWithSpliter(
    txt:String,
    highlightTxt:String,
    highlightColor:String = "#FF3030"
) {
    val originStr = SplitStrUtil.removeAllSpliters(txt)
    val originStrStart = originStr.indexOf(highlightTxt).let { if (it < 0) 0 else it }
    var start = if (originStrStart < 0) 0 else originStrStart
    LogUtils.e("start is" + start)
    // Each threshold passed shifts start by one. A stripped index of 3 to 6 adds 1, 7 to 10 adds
    // 2, and 11 or more adds 3.
    if (originStrStart > 2) {
        start++
    }
    if (originStrStart > 6) {
        start++
    }
    if (originStrStart > 10) {
        start++
    }
    var end = originStr.indexOf(highlightTxt).let { if (it < 0) 100000 else (highlightTxt.length + start) }

    //关键字在带分隔符的原串中所占的长度
    val temp = if (highlightTxt.length > 7) {
        highlightTxt.length + 2
    } else if (highlightTxt.length > 3) {
        highlightTxt.length + 1
    } else {
        highlightTxt.length
    }

    // The window is clamped to the end of txt.
    val url = txt.substring(start.coerceAtMost(txt.length), (temp+start).coerceAtMost(txt.length))
    LogUtils.e("$url<<<<")
    // Each '-' inside the window of txt beginning at start widens the span by one. Example: if txt
    // "138-1234-5678" strips to "13812345678" and highlightTxt is "81", then start is 2 and end 4.
    // The window "8-" holds one dash, so the span covers "8-1".
    for (c in url.toCharArray()) {
        if (c.toString() == "-") {
            end++
        }
    }


    val string = SpannableString(txt)
    val color = ForegroundColorSpan(android.graphics.Color.parseColor(highlightColor))
    val color2 = ForegroundColorSpan(android.graphics.Color.parseColor("#999999"))
    end = end.let { if (it > txt.length) 0 else it }
    string.setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // These grey spans are set regardless of length, so txt must have at least 9 characters or
    // setSpan throws.
    string.setSpan(color2, 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    string.setSpan(ForegroundColorSpan(android.graphics.Color.parseColor("#999999")), 8, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(string)
}

fun HashMap<Int, String>.getIndexs(): java.util.ArrayList<Int> {
    // The TreeMap copy leaves the receiver untouched, and an empty map gives an empty list.
    val sortedMap = TreeMap(this)
    val result = java.util.ArrayList<Int>()
    val entrySet = sortedMap.entries;
    for (mapping in entrySet) {
        result.add(mapping.key)
    }
    return result
}

fun HashMap<Int, String>.getIndexedValues(): java.util.ArrayList<String> {
    val sortedMap = TreeMap(this)
    val result = java.util.ArrayList<String>()
    val entrySet = sortedMap.entries;
    for (mapping in entrySet) {
        Log.e("taggg", "${mapping.key}..${mapping.value}")
        result.add(mapping.value)
    }
    return result
}
