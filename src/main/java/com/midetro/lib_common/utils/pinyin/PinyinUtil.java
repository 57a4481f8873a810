package com.midetro.lib_common.utils.pinyin;

/**
 * Pinyin of Chinese text and pinyin order for lib_common's callers: the same helpers as
 * cube.ware.utils.PinyinUtil (getPinyin, getPinyinForContacts, sort, ...), reached under this name.
 */
public class PinyinUtil extends cube.ware.utils.PinyinUtil {
}
