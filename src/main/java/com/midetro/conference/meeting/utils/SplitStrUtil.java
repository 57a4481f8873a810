/*
 * Removes every hyphen from a string.
 */
package com.midetro.conference.meeting.utils;

public class SplitStrUtil {



    /**
     * A null source throws NullPointerException; "a-b" returns "ab".
     */
    public static String removeAllSpliters(String source) {
        String result = source.replaceAll("-", "");
        return result;
    }
}
