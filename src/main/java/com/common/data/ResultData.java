package com.common.data;

import java.io.Serializable;

/**
 * The server's response wrapper: a result code and description, the payload in data, and for some
 * services the code and description in state instead.
 */
public class ResultData<T> extends BaseData {

    public int code;
    public String desc;
    public T data;
    public State state;

    public static class State implements Serializable {
        public int code;
        public String desc;
    }
}
