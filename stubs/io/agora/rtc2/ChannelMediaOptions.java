/* Stand-in for Agora RTC's ChannelMediaOptions (see RtcEngine): the options the app sets; null leaves one as it is. */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean publishScreenCaptureVideo;
    public Boolean publishMediaPlayerAudioTrack;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean enableAudioRecordingOrPlayout;
    public Integer publishMediaPlayerId;
    public Integer clientRoleType;
}
