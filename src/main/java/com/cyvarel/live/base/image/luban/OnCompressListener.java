package com.cyvarel.live.base.image.luban;

import java.io.File;

/**
 * Luban
 */

public interface OnCompressListener {
    /**
     * Pressure before the start of
     */
    void onStart();

    /**
     * Success pressure
     *
     * @param file
     */
    void onSuccess(File file);

    /**
     * Pressing the mistake
     *
     * @param e
     */
    void onError(Throwable e);
}
