/*
 * Empty marker interface; ProcessDelegate implements it.
 */
package com.cyvarel.live.util.delegate;

public interface ApplicationDelegate {
}
