/*
 * Stand-in for com.github.promeg:tinypinyin's Pinyin (not on Maven Central). Written from the
 * project's callers (cube.ware.utils.PinyinUtil): Chinese characters become upper-case pinyin
 * without tones, other characters stay as they are. Readings come from the platform's ICU
 * Han-Latin transliterator; dictionaries given to init take precedence, longest word first.
 */
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Pinyin {

    private static volatile Config config = new Config();

    private static Transliterator transliterator;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config newConfig) {
        config = newConfig != null ? newConfig : new Config();
    }

    /**
     * CJK unified ideographs (basic block and extension A).
     */
    public static boolean isChinese(char c) {
        return (c >= '\u4e00' && c <= '\u9fff') || (c >= '\u3400' && c <= '\u4dbf');
    }

    /**
     * The reading of one character, e.g. '中' gives "ZHONG"; a non-Chinese character is returned as
     * itself.
     */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        String latin;
        synchronized (Pinyin.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            latin = transliterator.transliterate(String.valueOf(c));
        }
        return latin.trim().toUpperCase(Locale.ROOT);
    }

    /**
     * One entry per character joined by separator, e.g. ("重庆", "&") gives "CHONG&QING" with the
     * dictionary of PinyinUtil.
     */
    public static String toPinyin(String str, String separator) {
        if (str == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        Config current = config;
        int i = 0;
        while (i < str.length()) {
            String[] word = null;
            int wordLength = 0;
            for (PinyinMapDict dict : current.dicts) {
                Map<String, String[]> mapping = dict.mapping();
                if (mapping == null) {
                    continue;
                }
                for (Map.Entry<String, String[]> entry : mapping.entrySet()) {
                    String key = entry.getKey();
                    if (key != null && key.length() > wordLength && entry.getValue() != null
                            && entry.getValue().length == key.length() && str.startsWith(key, i)) {
                        word = entry.getValue();
                        wordLength = key.length();
                    }
                }
            }
            if (word != null) {
                for (String syllable : word) {
                    parts.add(syllable);
                }
                i += wordLength;
            } else {
                parts.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        StringBuilder result = new StringBuilder();
        for (int j = 0; j < parts.size(); j++) {
            if (j > 0) {
                result.append(separator);
            }
            result.append(parts.get(j));
        }
        return result.toString();
    }

    public static final class Config {

        final List<PinyinMapDict> dicts = new ArrayList<>();

        public Config with(PinyinMapDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
