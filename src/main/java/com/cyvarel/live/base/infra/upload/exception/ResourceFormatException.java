/*
 * Checked exception for a rejected file format; the sound uploader throws it for an unaccepted
 * extension.
 */
package com.cyvarel.live.base.infra.upload.exception;

/**
 * <pre>
 *     desc   : 文件格式不正确
 * </pre>
 */
public class ResourceFormatException extends Exception {

    public ResourceFormatException(String msg) {
        super(msg);
    }
}
