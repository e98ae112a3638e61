package com.cyvarel.live.base.infra.upload.exception;

/**
 * The upload token for the object store could not be had.
 */
public class OssTokenException extends UploadException {

    public OssTokenException() {
        super();
    }

    public OssTokenException(String detailMessage) {
        super(detailMessage);
    }

    public OssTokenException(Throwable throwable) {
        super(throwable);
    }

    public OssTokenException(Throwable throwable, String msg) {
        super(throwable, msg);
    }
}
