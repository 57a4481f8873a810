package com.midetro.conference.user.data.bean;

import com.common.data.BaseData;

/**
 * Answer to a scanned personal QR code: the user the code names.
 */
public class ScanPersonCode extends BaseData {

    private UserInfo user;

    public UserInfo getUser() {
        return user;
    }
}
