/* Stand-in for libpag's PAGText (libpag is a native renderer; it is not rebuilt): the text of a text layer. */
package org.libpag;

public class PAGText {
    public String text;
}
