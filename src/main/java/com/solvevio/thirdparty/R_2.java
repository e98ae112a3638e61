/*
 * Declares a final class with no members whose private constructor blocks instantiation.
 */
package com.solvevio.thirdparty;

public final class R_2 {
    private R_2() {
    }
}
