package com.cyvarel.live.base.infra.upload.exception;

/**
 * The file to upload is not there; retrying cannot help.
 */
public class ResourceNotFoundException extends UploadException {

    public ResourceNotFoundException(Throwable throwable) {
        super(throwable);
        isNeedRetry = false;
    }
}
