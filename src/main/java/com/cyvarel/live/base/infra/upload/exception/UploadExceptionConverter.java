/*
 * Maps a raw throwable from an upload onto one of the upload exception types, choosing by the
 * throwable's class and wrapping the original as the cause. Both overloads test the same classes
 * in the same order; the second also passes a caller message to the network and generic cases.
 */
package com.cyvarel.live.base.infra.upload.exception;

import com.cyvarel.live.base.net.exception.ClientErrorException;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * <pre>
 *     desc   : 转换系统原生异常
 * </pre>
 */

public final class UploadExceptionConverter {

    public static Exception converter(Throwable throwable) {

        // The order of tests matters: FileNotFoundException is a subclass of IOException, so
        // checking it after the IOException branch would turn a missing file into a
        // NetworkException.
        if (throwable instanceof FileNotFoundException) {

            return new ResourceNotFoundException(throwable);
        } else if (throwable instanceof ClientErrorException) {

            return new ServerException(throwable.getMessage(), throwable);
        } else if (throwable instanceof IOException) {

            return new NetworkException(throwable);
        } else if (throwable instanceof IllegalArgumentException) {

            // An IllegalArgumentException is treated as a missing resource, the same as
            // FileNotFoundException.
            return new ResourceNotFoundException(throwable);
        } else {

            return new UploadException(throwable);
        }
    }

    public static Exception converter(Throwable throwable, String msg) {

        if (throwable instanceof FileNotFoundException) {

            return new ResourceNotFoundException(throwable);
        } else if (throwable instanceof ClientErrorException) {

            return new ServerException(throwable.getMessage(), throwable);
        } else if (throwable instanceof IOException) {

            // Only this branch and the fallback keep msg; the other branches drop it.
            return new NetworkException(throwable, msg);
        } else if (throwable instanceof IllegalArgumentException) {

            return new ResourceNotFoundException(throwable);
        } else {

            return new UploadException(throwable, msg);
        }
    }
}
