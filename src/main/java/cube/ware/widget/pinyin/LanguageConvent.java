/*
 * Reduces a string to initials one character at a time: a Chinese character becomes the first
 * letter of its pinyin, any other character is kept as it is, and null yields an empty string.
 */
package cube.ware.widget.pinyin;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * 汉字取拼音首字母：每个汉字换成其拼音的首字母（大写），其他字符保持不变
 */
public class LanguageConvent {

    /**
     * e.g. "张三a" gives "ZSa"
     */
    public static String getFirstChar(String chs) {
        StringBuilder result = new StringBuilder();
        if (chs == null) {
            return "";
        }
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            result.append(Pinyin.isChinese(c) ? Pinyin.toPinyin(c).charAt(0) : c);
        }
        return result.toString();
    }
}
