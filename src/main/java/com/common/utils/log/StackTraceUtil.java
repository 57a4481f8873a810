package com.common.utils.log;

/**
 * Prints part of a stack trace.
 */
public class StackTraceUtil {

    /**
     * count elements of the trace from index start, one "at ..." line each.
     */
    public static String getCroppedStackTraceString(StackTraceElement[] stackTrace, int start, int count) {
        StringBuilder builder = new StringBuilder();
        int end = Math.min(stackTrace.length, start + count);
        for (int i = start; i < end; i++) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append("\tat ").append(stackTrace[i]);
        }
        return builder.toString();
    }
}
