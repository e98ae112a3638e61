package com.cyvarel.live.base.infra.upload.exception;

/**
 * The server refused an upload request (a client error answer); retrying the same request will not
 * help.
 */
public class ServerException extends UploadException {
    public ServerException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        isNeedRetry = false;
    }
}
