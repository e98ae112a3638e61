package com.cyvarel.live.base.infra.upload.exception;

/**
 * The file to upload cannot be read or is broken; retrying cannot help.
 */
public class ResourceDamageException extends UploadException {

    public ResourceDamageException(String detailMessage) {
        super(detailMessage);
        isNeedRetry = false;
    }
}
