package com.cyvarel.live.base.image.apng.penfeizhou.animation.loader;

/**
 * Reads an animation from a file path; the served APNG library's FileLoader under this package.
 */
public class FileLoader extends com.github.penfeizhou.animation.loader.FileLoader {

    public FileLoader(String path) {
        super(path);
    }
}
