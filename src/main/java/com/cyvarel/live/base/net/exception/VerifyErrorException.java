package com.cyvarel.live.base.net.exception;

import java.io.IOException;

/**
 * A response that is not what the request asked for: not JSON, not an image, or a body that does
 * not decode into the expected type.
 */
public class VerifyErrorException extends IOException {

    public VerifyErrorException(String message) {
        super(message);
    }
}
