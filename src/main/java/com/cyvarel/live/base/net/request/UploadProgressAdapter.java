/*
 * Gives both UploadProgressCallback methods empty bodies, so a subclass overrides only the ones it
 * needs.
 */
package com.cyvarel.live.base.net.request;

public abstract class UploadProgressAdapter<T> implements UploadProgressCallback<T> {

    @Override
    public void onUploadProgressUpdate(T t, long max, long progress) {
    }

    @Override
    public void saveUploadResult(T t) {
    }
}
