package com.cyvarel.live.base.net.exception;

import org.json.JSONObject;

import java.io.IOException;

/**
 * The server answered, but with a failure: its "ret" code (the code field of the response
 * envelope), its "msg" as the message and its "data", when there is one.
 *
 * <p>An IOException, so interceptors may throw it down the OkHttp chain; callers test for it
 * before other IOExceptions.
 */
public class ClientErrorException extends IOException {

    private final int errorCode;
    private final JSONObject errorData;

    public ClientErrorException(int errorCode, String message, JSONObject errorData) {
        super(message);
        this.errorCode = errorCode;
        this.errorData = errorData;
    }

    public int errCode() {
        return errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String errMessage() {
        return getMessage();
    }

    public JSONObject errData() {
        return errorData;
    }

    @Override
    public String toString() {
        return "ClientErrorException{code=" + errorCode + ", msg=" + getMessage() + "}";
    }
}
