/*
 * Supplies the image path and a fresh stream for reading its bytes.
 */
package com.cyvarel.live.base.image.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lubanimg
 */

public interface InputStreamProvider {
    InputStream open() throws IOException;

    String getPath();
}
