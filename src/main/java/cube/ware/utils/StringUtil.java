package cube.ware.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Pattern;

/**
 * Text helpers of the message screens: key search in names (as typed or by pinyin) and the
 * highlighting of the found key.
 */
public class StringUtil {

    private static final Pattern EMOJI = Pattern.compile("^\\[[^\\[\\]]+\\]$");

    /**
     * True when content holds key as typed, or when the full pinyin or the pinyin initials of
     * content hold key (case ignored).
     */
    public static boolean searchContent(String content, String key) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) {
            return false;
        }
        if (content.contains(key)) {
            return true;
        }
        String lowerKey = key.toLowerCase();
        String full = PinyinUtil.getFullPinyin(content);
        if (full != null && full.toLowerCase().contains(lowerKey)) {
            return true;
        }
        String first = PinyinUtil.getFisrtWordPinyin(content);
        return first != null && first.toLowerCase().contains(lowerKey);
    }

    /**
     * content with every occurrence of key (case ignored) coloured colorRes.
     */
    public static CharSequence searchContentSpanColor(String content, String key, int colorRes) {
        if (content == null) {
            return "";
        }
        SpannableString span = new SpannableString(content);
        if (TextUtils.isEmpty(key)) {
            return span;
        }
        int color = com.common.utils.StringUtil.getColor(colorRes);
        String lowerContent = content.toLowerCase();
        String lowerKey = key.toLowerCase();
        int index = lowerContent.indexOf(lowerKey);
        while (index >= 0) {
            span.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = lowerContent.indexOf(lowerKey, index + key.length());
        }
        return span;
    }

    /**
     * True when the whole text is one emoticon tag such as "[smile]".
     */
    public static boolean isEmoji(String content) {
        return content != null && EMOJI.matcher(content).matches();
    }

    public static boolean isNumeric(String text) {
        return com.common.utils.StringUtil.isNumeric(text);
    }
}
