package com.midetro.conference.database;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name=0x7f120037;
        private string() {
        }
    }
}
