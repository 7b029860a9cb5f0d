package com.user.baiyaohealth.util;

/**
 * EventBus event: a code that says what happened, and optional data that goes with it.
 */
public class CodeResult<T> {
    private final int code;
    private final T data;

    public CodeResult(int code) {
        this(code, null);
    }

    public CodeResult(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
