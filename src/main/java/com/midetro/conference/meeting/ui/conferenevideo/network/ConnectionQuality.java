/*
 * Lists the connection quality levels, from poor to excellent, plus unknown.
 */
package com.midetro.conference.meeting.ui.conferenevideo.network;

public enum ConnectionQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}
