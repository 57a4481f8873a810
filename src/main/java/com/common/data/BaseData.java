package com.common.data;

import com.common.utils.GsonUtil;

import java.io.Serializable;

/**
 * Base of the server's response models. toString prints the fields as JSON.
 */
public class BaseData implements Serializable {

    @Override
    public String toString() {
        return GsonUtil.toJson(this);
    }
}
