package com.cyvarel.live.base.infra.upload.exception;

/**
 * An upload failed on the network; it may be retried.
 */
public class NetworkException extends UploadException {

    public NetworkException() {
        super();
    }

    public NetworkException(String detailMessage) {
        super(detailMessage);
    }

    public NetworkException(Throwable throwable) {
        super(throwable);
    }

    public NetworkException(Throwable throwable, String msg) {
        super(throwable, msg);
    }
}
