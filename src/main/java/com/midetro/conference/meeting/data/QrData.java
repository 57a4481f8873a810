/*
 * Carries one QR URL string, with no logic beyond its getter and setter.
 */
package com.midetro.conference.meeting.data;

public class QrData {

    private String qrUrl;

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
