/* Stand-in for Agora RTC's AdvancedAudioOptions (see RtcEngine): mono or stereo processing. */
package io.agora.rtc2.audio;

public class AdvancedAudioOptions {
    public enum AudioProcessingChannelsEnum { AGORA_AUDIO_MONO_PROCESSING, AGORA_AUDIO_STEREO_PROCESSING }

    public AudioProcessingChannelsEnum audioProcessingChannels;
}
