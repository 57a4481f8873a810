/*
 * Turns Chinese text into pinyin through the pinyinhelper library's Pinyin class and orders names
 * by it. On every call, the contact helpers re-initialise the library with a fixed dictionary of
 * readings and request pinyin joined by "&". The helpers getFullPinyins, getFisrtWordPinyin and
 * getFullPinyin then split or join that result. The init is made on the static Pinyin class, so
 * getPinyin is affected too once any contact helper has run. sort compares two "&"-joined strings
 * segment by segment, using only each segment's first character, and falls back to singleSort,
 * chineseCompare and intCompare, which rank by char code and by CharacterParser's conversion.
 */
package cube.ware.utils;

import android.util.Log;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;

import cube.ware.widget.pinyin.CharacterParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 获取汉字拼音，拼音排序
 */
public class PinyinUtil {

    /**
     * Both patterns are used with String.matches against one character: a single decimal digit, or
     * one of hyphen, underscore and em dash.
     */
    private static String mCheckMember = "[0-9]";
    private static String mCheckSign = "[-_—]";

    /**
     * 获取汉字拼音
     *
     * @param waitPinyin
     * @return
     */
    public static String getPinyin(String waitPinyin) {
        // The empty separator runs the pinyin of all characters together into one string.
        return Pinyin.toPinyin(waitPinyin, "");
    }

    /**
     * 获取汉字拼音
     *
     * @return
     */
    public static String getPinyin(char pinyin) {
        return Pinyin.toPinyin(pinyin);
    }

    public static boolean isChinese(char pinyin){
        return Pinyin.isChinese(pinyin);
    }

    /**
     * 获取汉字拼音
     *
     * @param waitPinyin
     * @return
     */
    public static String getPinyinForContacts(String waitPinyin) {
        // Re-initialises the shared Pinyin config on each call with the custom dictionary, so the
        // listed characters get the given reading instead of the library default.
        Pinyin.init(Pinyin.newConfig()
                .with(new PinyinMapDict() {
                    @Override
                    public Map<String, String[]> mapping() {
                        Map<String, String[]> map = new HashMap<String, String[]>();
                        map.put("重", new String[]{"CHONG"});
                        map.put("区", new String[]{"OU"});
                        map.put("仇", new String[]{"QIU"});
                        map.put("秘", new String[]{"BI"});
                        map.put("冼", new String[]{"XIAN"});
                        map.put("折", new String[]{"SHE"});
                        map.put("单", new String[]{"SHAN"});
                        map.put("朴", new String[]{"PIAO"});
                        map.put("翟", new String[]{"ZHAI"});
                        map.put("查", new String[]{"ZHA"});
                        map.put("解", new String[]{"XIE"});
                        map.put("曾", new String[]{"ZENG"});
                        map.put("隗", new String[]{"KUI"});
                        map.put("乐", new String[]{"YUE"});
                        map.put("嗯", new String[]{"EN"});

                        return map;
                    }

                })
        );
        // The & separator splits the result into segments, which the split-based helpers below and
        // sort rely on.
        return Pinyin.toPinyin(waitPinyin, "&");
    }

    /**
     * 获取汉字拼音
     *
     * @return 各个汉字的拼音数组
     */
    public static String[] getFullPinyins(String name){
        // For example, "ZHAO&LEI" splits into {"ZHAO", "LEI"}; the case is kept as the conversion
        // returns it.
        return getPinyinForContacts(name).split("&");
    }


    /**
     * 获取汉字拼音首字母
     *
     * @param waitPinyin
     * @return
     */
    public static String getFisrtWordPinyin(String waitPinyin) {
        // Any exception, including one from the conversion, is printed and turned into an empty
        // string.
        try {
            String pinyin = getPinyinForContacts(waitPinyin);
            if (pinyin == null) return  "";
            String[] firsts = pinyin.split("&");
            String resultPinYin = "";
            if (firsts != null){
                for (int i = 0; i < firsts.length; i++) {
                    // Empty segments are skipped, so consecutive separators add nothing. For
                    // example, "ZHAO&LEI" becomes "zl".
                    if (firsts[i] != null && firsts[i].length() > 0){
                        resultPinYin += firsts[i].substring(0,1).toLowerCase();
                    }
                }
            }
            return resultPinYin;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取汉字完整拼音
     *
     * @param waitPinyin
     * @return
     */
    public static String getFullPinyin(String waitPinyin) {
        // Unlike getFisrtWordPinyin, there is no catch here, so a conversion failure propagates.
        // For example, "ZHAO&LEI" becomes "zhaolei".
        String pinyin = getPinyinForContacts(waitPinyin);
        String[] firsts = pinyin.split("&");
        String resultPinYin = "";
        if (firsts != null){
            for (int i = 0; i < firsts.length; i++) {
                if (firsts[i] != null && firsts[i].length() > 0){
                    resultPinYin += firsts[i].toLowerCase();
                }
            }

        }
        return resultPinYin;
    }


    /**
     * 拼音排序
     */
    public static int singleSort(String one, String two) {
        // Both strings become arrays of UTF-16 char codes. Only the common prefix length is
        // walked; if all of it ties, the shorter string sorts first, so "ab" against "abc" returns
        // -1.
        int[] oneNum = stringToAscii(one);
        int[] twoNum = stringToAscii(two);
        int length = oneNum.length < twoNum.length ? oneNum.length : twoNum.length;
        for (int i = 0; i < length; i++) {
            // Codes above 10000 are treated as Chinese. A pair of different Chinese characters is
            // ranked by the first character that CharacterParser.convert gives for each; if those
            // match, the loop moves on without comparing the raw codes. Any other pair, including
            // one Chinese and one non-Chinese character, is ranked by raw code.
            if (oneNum[i] > 10000 && twoNum[i] > 10000) {
                if (oneNum[i] != twoNum[i]) {
                    if (PinyinUtil.chineseCompare(one, two, i) != 0) {
                        return PinyinUtil.chineseCompare(one, two, i);
                    }
                }
            } else {
                if (PinyinUtil.intCompare(oneNum[i], twoNum[i]) != 0) {
                    return PinyinUtil.intCompare(oneNum[i], twoNum[i]);
                }
            }

        }
        Log.d("++0GroupMemberListone", "====one:"+one+"two:"+two+"---"+PinyinUtil.intCompare(oneNum.length, twoNum.length));
        return PinyinUtil.intCompare(oneNum.length, twoNum.length);
    }

    /**
     * 比较两个汉字ASCLL码
     *
     * @param one
     * @param two
     * @param i
     * @return
     */
    private static int chineseCompare(String one, String two, int i) {
        String one_;
        String two_;
        // Both branches take the single character at index i; for i = 0, substring(0, 1) is that
        // same character.
        if (i > 0) {
            one_ = one.substring(i, i + 1);
            two_ = two.substring(i, i + 1);
        } else {
            one_ = one.substring(0, i + 1);
            two_ = two.substring(0, i + 1);
        }
        // Only the first character of each converted string is compared, by char code, so convert
        // must return a non-empty string or substring throws.
        int[] oneNum_ = PinyinUtil.stringToAscii(CharacterParser.convert(one_).substring(0, 1));
        int[] twoNum_ = PinyinUtil.stringToAscii(CharacterParser.convert(two_).substring(0, 1));
        return intCompare(oneNum_[0], twoNum_[0]);
    }

    /**
     * 比较两个数字的大小
     *
     * @param x
     * @param y
     * @return 前者大则返回一个正数，后者大则返回一个负数，相等则返回0
     */
    private static int intCompare(int x, int y) {
        // Returns exactly 1, -1 or 0 rather than a difference, and callers test these results
        // against 0.
        if (x != y && x > y) {
            return 1;
        } else if (x != y && x < y) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 判断是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // The pattern allows zero digits, so the empty string counts as numeric; the pattern is
        // compiled again on every call.
        Pattern pattern = Pattern.compile("[0-9]*");

        return pattern.matcher(str).matches();
    }

    /**
     * 把字符串转为ASCII码
     *
     * @param value
     * @return
     */
    public static int[] stringToAscii(String value) {
        char[] valueChars = value.toCharArray();
        int[] result = new int[valueChars.length];
        for (int i = 0; i < valueChars.length; i++) {
            // Each UTF-16 code unit is stored as is, so values are not limited to ASCII: Latin
            // letters and digits stay below 128, while common Chinese ideographs lie above the
            // 10000 threshold that singleSort checks.
            result[i] = valueChars[i];
        }
        return result;
    }

    /**
     * 把字符串转为ASCII码
     *
     * @param value
     * @return
     */
    public static String stringToAsciiForStr(String value) {
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // A comma goes between codes but not after the last one. For example, "ab" gives
            // "97,98" and an empty string gives "".
            if (i != chars.length - 1) {
                sbu.append((int) chars[i]).append(",");
            } else {
                sbu.append((int) chars[i]);
            }
        }
        return sbu.toString();
    }

    /**
     * 排序
     *
     * @param i
     * @param item
     * @param cItem
     * @return
     */
    public static int sort(int i, String item, String cItem) {
        // i selects the mode: 0 compares item with cItem, 1 always returns -1, and any other value
        // returns 1. result starts at -1, and the branch where cItem has more segments keeps that
        // value on a full tie.
        int result = -1;
        int sr = 1;

        if (i == 0) {
            // Every segment must be non-empty, because substring(0, 1) below throws on an empty
            // one, for example on an empty item or one with a leading "&".
            String[] sList = item.split("&");
            String[] cSList = cItem.split("&");

            if (sList.length > cSList.length) {//当前拼音大于比较拼音
                // 共同部分都相同时，段数多的排在后面
                result = sr;
                // Only the first cSList.length segments are compared; item has more segments, so
                // sList[j] is always in range.
                for (int j = 0; j < cSList.length; j++) {
                    // Only the first character of each segment counts, and it is lower-cased, so
                    // "Zhang" and "zhou" tie here. A first character outside the kept class, such
                    // as a Chinese character, becomes '#'.
                    String sSCList = sList[j].substring(0, 1).replaceAll("[^(a-zA-Z0-9-_—)]", "#").toLowerCase();
                    String cSCList = cSList[j].substring(0, 1).replaceAll("[^(a-zA-Z0-9-_—)]", "#").toLowerCase();
                    // Order per segment: letters and '#' come before digits, and digits come
                    // before signs. Two digits compare numerically. Two different signs compare
                    // by char code.
                    if (sSCList.matches(PinyinUtil.mCheckMember) && cSCList.matches(PinyinUtil.mCheckMember)) {
                        // Each side is a single digit here, so parseInt cannot fail and the digits
                        // compare numerically from 0 to 9.
                        int sSCListInt = Integer.parseInt(sSCList);
                        int cSCListInt = Integer.parseInt(cSCList);

                        if (sSCListInt > cSCListInt) {
                            result = 1;
                            break;
                        } else if (sSCListInt == cSCListInt) {
                            continue;
                        } else {
                            result = -1;
                            break;
                        }
                    } else {
                        // Exactly one side is a digit here: against a sign the digit sorts first,
                        // and against a letter or '#' it sorts last. For example, "3" against "a"
                        // gives 1.
                        if (sSCList.matches(PinyinUtil.mCheckMember)) {
                            if (cSCList.matches(PinyinUtil.mCheckSign)) {
                                result = -1;
                                break;
                            }
                            result = 1;
                            break;
                        } else if (cSCList.matches(PinyinUtil.mCheckMember)) {
                            if (sSCList.matches(PinyinUtil.mCheckSign)) {
                                result = 1;
                                break;
                            }
                            result = -1;
                            break;
                        } else if (sSCList.matches(PinyinUtil.mCheckSign) && cSCList.matches(PinyinUtil.mCheckSign)) {
                            // Equal signs move on to the next segment; different signs are ordered
                            // by char code, so '-' (45) comes before '_' (95).
                            if (sSCList.equals(cSCList)) {
                                continue;
                            } else {
                                result = sSCList.compareTo(cSCList) > 0 ? 1 : -1;
                                break;
                            }
                        } else if (sSCList.matches(PinyinUtil.mCheckSign)) {
                            // A sign against a character that is neither a digit nor a sign sorts
                            // last.
                            result = 1;
                            break;
                        } else if (cSCList.matches(PinyinUtil.mCheckSign)) {
                            result = -1;
                            break;
                        } else {
                            // Only two single characters that are neither digits nor signs reach
                            // this point. singleSort ranks them by char code, so '#' (35) sorts
                            // before any lower-case letter; for example, "b" against "a" gives 1.
                            int single = PinyinUtil.singleSort(sSCList, cSCList);
                            if (single > 0) {
                                result = 1;
                                break;
                            } else if (single == 0) {
                                continue;
                            } else {
                                result = -1;
                                break;
                            }
                        }
                    }
                }

            } else if (cSList.length > sList.length) {//当前拼音小于比较拼音
                // Mirror of the branch above with the lengths swapped: only sList.length segments
                // are walked, and a full tie keeps the initial -1. For example, "li" against
                // "li&1" returns -1.
                for (int k = 0; k < sList.length; k++) {
                    String sSCList = sList[k].substring(0, 1).replaceAll("[^(a-zA-Z0-9-_—)]", "#").toLowerCase();
                    String cSCList = cSList[k].substring(0, 1).replaceAll("[^(a-zA-Z0-9-_—)]", "#").toLowerCase();
                    if (sSCList.matches(PinyinUtil.mCheckMember) && cSCList.matches(PinyinUtil.mCheckMember)) {
                        int sSCListInt = Integer.parseInt(sSCList);
                        int cSCListInt = Integer.parseInt(cSCList);

                        if (sSCListInt > cSCListInt) {
                            result = 1;
                            break;
                        } else if (sSCListInt == cSCListInt) {
                            continue;
                        } else {
                            result = -1;
                            break;
                        }
                    } else {
                        if (sSCList.matches(PinyinUtil.mCheckMember)) {
                            if (cSCList.matches(PinyinUtil.mCheckSign)) {
                                result = -1;
                                break;
                            }
                            result = 1;
                            break;
                        } else if (cSCList.matches(PinyinUtil.mCheckMember)) {
                            if (sSCList.matches(PinyinUtil.mCheckSign)) {
                                result = 1;
                                break;
                            }
                            result = -1;
                            break;
                        } else if (sSCList.matches(PinyinUtil.mCheckSign) && cSCList.matches(PinyinUtil.mCheckSign)) {
                            if (sSCList.equals(cSCList)) {
                                continue;
                            } else {
                                result = sSCList.compareTo(cSCList) > 0 ? 1 : -1;
                                break;
                            }
                        } else if (sSCList.matches(PinyinUtil.mCheckSign)) {
                            result = 1;
                            break;
                        } else if (cSCList.matches(PinyinUtil.mCheckSign)) {
                            result = -1;
                            break;
                        } else {
                            int single = PinyinUtil.singleSort(sSCList, cSCList);
                            if (single > 0) {
                                result = 1;
                                break;
                            } else if (single == 0) {
                                continue;
                            } else {
                                result = -1;
                                break;
                            }
                        }
                    }
                }
            } else {
                // With equal segment counts, a full tie returns 0.
                result = 0;
                // The per-segment rules are the same as above. For example, "zhang&san" and
                // "zhao&si" tie on 'z' and 's' and return 0.
                for (int l = 0; l < sList.length; l++) {
                    String sSCList = sList[l].substring(0, 1).replaceAll("[^(a-zA-Z0-9-_—)]", "#").toLowerCase();
                    String cSCList = cSList[l].substring(0, 1).replaceAll("[^(a-zA-Z0-9-_—)]", "#").toLowerCase();
                    if (sSCList.matches(PinyinUtil.mCheckMember) && cSCList.matches(PinyinUtil.mCheckMember)) {
                        int sSCListInt = Integer.parseInt(sSCList);
                        int cSCListInt = Integer.parseInt(cSCList);

                        if (sSCListInt > cSCListInt) {
                            result = 1;
                            break;
                        } else if (sSCListInt == cSCListInt) {
                            continue;
                        } else {
                            result = -1;
                            break;
                        }
                    } else {
                        if (sSCList.matches(PinyinUtil.mCheckMember)) {
                            if (cSCList.matches(PinyinUtil.mCheckSign)) {
                                result = -1;
                                break;
                            }
                            result = 1;
                            break;
                        } else if (cSCList.matches(PinyinUtil.mCheckMember)) {
                            if (sSCList.matches(PinyinUtil.mCheckSign)) {
                                result = 1;
                                break;
                            }
                            result = -1;
                            break;
                        } else if (sSCList.matches(PinyinUtil.mCheckSign) && cSCList.matches(PinyinUtil.mCheckSign)) {
                            if (sSCList.equals(cSCList)) {
                                continue;
                            } else {
                                result = sSCList.compareTo(cSCList) > 0 ? 1 : -1;
                                break;
                            }
                        } else if (sSCList.matches(PinyinUtil.mCheckSign)) {
                            result = 1;
                            break;
                        } else if (cSCList.matches(PinyinUtil.mCheckSign)) {
                            result = -1;
                            break;
                        } else {
                            int single = PinyinUtil.singleSort(sSCList, cSCList);
                            if (single > 0) {
                                result = 1;
                                break;
                            } else if (single == 0) {
                                continue;
                            } else {
                                result = -1;
                                break;
                            }
                        }
                    }
                }
            }
        } else if (i == 1) {
            // This mode ignores both strings.
            result = -1;
        } else {
            // sr is 1, so every mode other than 0 and 1 returns 1 without reading the strings.
            result = sr;
        }
        return result;
    }
}
