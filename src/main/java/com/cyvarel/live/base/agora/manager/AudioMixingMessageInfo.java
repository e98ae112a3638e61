/*
 * Wraps one observer so the mixing manager can store it and match it by identity.
 */
package com.cyvarel.live.base.agora.manager;

public class AudioMixingMessageInfo {
	AudioMixingMessageObserver observer;

	public AudioMixingMessageInfo(AudioMixingMessageObserver observer) {
		this.observer = observer;
	}
}
