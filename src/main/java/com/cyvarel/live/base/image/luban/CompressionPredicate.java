package com.cyvarel.live.base.image.luban;

/**
 * Lubanimg
 */
public interface CompressionPredicate {
    /**
     * Determines if the specified path is compressed.
     *
     * @param path path
     *             The image path
     * @return object Boolean true indicates that compression is allowed, otherwise it is not compressed.
     */
    boolean apply(String path);
}
