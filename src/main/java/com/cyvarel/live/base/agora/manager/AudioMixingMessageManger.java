/*
 * Keeps a list of audio mixing observers and hands an error code to each of them through
 * notifyChanged. Every list access locks on the list itself, and notification loops over a copy
 * taken under the lock, so an observer may add or remove entries from inside its callback.
 */
package com.cyvarel.live.base.agora.manager;

import java.util.ArrayList;
import java.util.List;

public class AudioMixingMessageManger {

	private static AudioMixingMessageManger instance;

	private AudioMixingMessageManger() {}

	public static AudioMixingMessageManger getInstance() {
		if (instance == null) {
			instance = new AudioMixingMessageManger();
		}
		return instance;
	}

	private final List<AudioMixingMessageInfo> mAudioMixingMessageInfos = new ArrayList<>();

	public void addObserver(AudioMixingMessageObserver mixingMessageObserver) {
		synchronized (mAudioMixingMessageInfos) {
			mAudioMixingMessageInfos.add(new AudioMixingMessageInfo(mixingMessageObserver));
		}
	}

	public void removeObserver(AudioMixingMessageInfo mixingMessageInfo) {
		synchronized (mAudioMixingMessageInfos) {
			AudioMixingMessageInfo find = null;
			for (AudioMixingMessageInfo info : mAudioMixingMessageInfos) {
				// Matches by observer identity and removes only the first match, since addObserver
				// accepts the same observer more than once.
				if (info.observer == mixingMessageInfo.observer) {
					find = info;
					break;
				}
			}
			if (find != null)
				mAudioMixingMessageInfos.remove(find);
		}
	}

	public void clearObserver() {
		synchronized (mAudioMixingMessageInfos) {
			mAudioMixingMessageInfos.clear();
		}
	}

	public void notifyChanged(int err) {
		List<AudioMixingMessageInfo> infos;
		synchronized (mAudioMixingMessageInfos) {
			infos = new ArrayList<>(mAudioMixingMessageInfos);
		}
		for (AudioMixingMessageInfo info : infos) {
			info.observer.OnAudioMixingState(err);
		}
	}

}
