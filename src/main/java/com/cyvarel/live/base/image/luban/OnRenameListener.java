package com.cyvarel.live.base.image.luban;

/**
 * Luban
 */

public interface OnRenameListener {
    /**
     * Rename compressed folders
     * @param filePath
     * @return
     */
    String rename(String filePath);
}
