/*
 * Builds a copy of a text in which each case-insensitive match of a key gets its own foreground
 * colour span. It also puts a text on the system clipboard through the application context. The
 * two static helpers share no state.
 */
package com.midetro.conference.meeting.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class StringUtil {

    /**
     * The text with every occurrence of key (ignoring case) in the given colour.
     */
    public static CharSequence textSpanColor(Context context, String text, String key, int color) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(key)) {
            return spannable;
        }
        // Matching runs on lower-cased copies, but the spans go on the original text, so the
        // offsets line up only while lower-casing keeps the length. For example, "Meeting" with
        // key "eT" finds "et" at 2 and colours 2 to 4.
        String lower = text.toLowerCase();
        String lowerKey = key.toLowerCase();
        int index = lower.indexOf(lowerKey);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the whole match, so matches never overlap: "aaa" with key
            // "aa" colours only 0 to 2.
            index = lower.indexOf(lowerKey, index + key.length());
        }
        return spannable;
    }

    /**
     * Puts the text on the clipboard; works from a background screen as well.
     */
    public static void copyToClipboardWithBackgroud(Context context, String text) {
        // The service is looked up from the application context rather than the given one, and a
        // null text is copied as an empty string.
        ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
