/* Stand-in for libpag's PAGComposition (libpag is a native renderer; it is not rebuilt): what a PAGView shows. */
package org.libpag;

public class PAGComposition {
}
