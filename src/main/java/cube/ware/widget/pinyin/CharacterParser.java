/*
 * Spells a string in pinyin one character at a time: each Chinese character becomes its whole
 * syllable in lower case, and every other character is copied unchanged.
 */
package cube.ware.widget.pinyin;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * 汉字转拼音：汉字转为小写拼音，其他字符保持不变
 */
public class CharacterParser {

    /**
     * e.g. "张a" gives "zhanga"
     */
    public static String convert(String chs) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            result.append(Pinyin.isChinese(c) ? Pinyin.toPinyin(c).toLowerCase() : String.valueOf(c));
        }
        return result.toString();
    }
}
