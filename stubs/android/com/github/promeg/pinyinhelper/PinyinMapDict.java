/*
 * Stand-in for com.github.promeg:tinypinyin's PinyinMapDict (not on Maven Central). Written from
 * the project's callers (cube.ware.utils.PinyinUtil): a user dictionary of words or single
 * characters with their readings, one upper-case syllable per character.
 */
package com.github.promeg.pinyinhelper;

import java.util.Map;

public abstract class PinyinMapDict {

    /**
     * Word (or character) to its syllables, e.g. "重" to {"CHONG"}.
     */
    public abstract Map<String, String[]> mapping();
}
