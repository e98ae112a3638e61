/* Stand-in for libpag's PAGScaleMode (libpag is a native renderer; it is not rebuilt). */
package org.libpag;

public class PAGScaleMode {
    public static final int Zoom = 3;
}
