/*
 * Holds a public channel name; reset, run from the constructor, leaves it untouched.
 */
package com.cyvarel.live.base.agora.model;

public class CurrentUserSettings {
	public String mChannelName;

	public CurrentUserSettings() {
		reset();
	}

	public void reset() {
	}
}
