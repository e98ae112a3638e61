/*
 * Callback that receives the error code passed to the manager's notifyChanged.
 */
package com.cyvarel.live.base.agora.manager;

public interface AudioMixingMessageObserver {
	void OnAudioMixingState(int err);
}
