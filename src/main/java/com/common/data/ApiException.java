package com.common.data;

/**
 * A response whose result code is not a success. The code and message come from state when the
 * response has one, else from the top-level code and desc; data keeps the response's payload.
 */
public class ApiException extends RuntimeException {

    private final int code;
    private final Object data;

    public ApiException(ResultData<?> result) {
        super(result.state != null ? result.state.desc : result.desc);
        this.code = result.state != null ? result.state.code : result.code;
        this.data = result.data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
