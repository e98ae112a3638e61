/*
 * Plays one chat voice clip at a time through an ExoMediaPlayer that PlayerFactory creates lazily,
 * and reports state and progress to two optional listeners. play pauses, restarts or rebuilds the
 * player for an equal clip, and otherwise stores the clip and hands it to prepareAudio.
 * prepareAudio binds a fresh player to that clip and adds an event listener. The listener mutes
 * room audio through RoomInstanceProxy once ready, restores it on pause, end or error, and either
 * loops or reports the finish. While a schedule listener is set, runnable ticks every second on
 * the main-looper handler, and all paths share the player, currentAudioPart and isStop.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.recorder;

import com.cyvarel.live.roomsdk.common.biz.voicecard.ImAudioPlayCoordinator;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.cyvarel.live.api.bridging.liveroom.api.RoomInstanceProxy;
import com.cyvarel.live.base.infra.media.PlayerFactory;
import com.cyvarel.live.base.infra.media.player.DataSourceCache;
import com.cyvarel.live.base.infra.media.player.ExoMediaPlayer;
import com.cyvarel.live.base.infra.media.player.listener.PlayEventListener;
import com.cyvarel.live.util.exception.ExceptionUtil;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

public class ChatVoiceProxy {
    private static final String tag = "ChatVoiceProxy";

    private OnVoicePlayListener listener;
    private OnVoicecheduleListener onVoicecheduleListener;
    private ExoMediaPlayer exoMediaPlayer;
    private AudioPart currentAudioPart;
    private Handler handler = new Handler(Looper.getMainLooper());
    public static final long MIN_DURATION = 1000;
    public static final long MAX_DURATION = 60000;
    public static final long TIPS_DURATION = 6000;

    /**
     * 音频是否单条循环
     */
    public boolean isCycle;
    /**
     * Set false when play accepts a non-null clip and true again by onStop. The end-of-clip loop
     * repeats only while it is false.
     */
    public boolean isStop = true;

    public void onDetach() {
        releaseAudio();
    }

    /**
     * When a player existed, currentAudioPart is cleared before the listener call, so
     * onPlayFinished then receives null. With no player, it receives whatever clip is still
     * stored.
     */
    public void onStop() {
        isStop = true;
        if (exoMediaPlayer != null) {
            exoMediaPlayer.release();
            exoMediaPlayer = null;
            currentAudioPart = null;
        }
        if (listener != null) {
            listener.onPlayFinished(currentAudioPart);
        }
        RoomInstanceProxy.getInstance().resetshieldRoomMute();
    }

    public void play(AudioPart audio) {
        // Lets a voice card that starts playing stop this message.
        ImAudioPlayCoordinator.onImVoicePlay(this);
        // PlayerFactory may return null, and then play does nothing at all.
        if (exoMediaPlayer == null) {
            exoMediaPlayer = PlayerFactory.create();
        }
        if (exoMediaPlayer == null) {
            return;
        }

        // A null clip releases the player but leaves currentAudioPart and isStop as they were.
        if (audio == null) {
            releaseAudio();
            return;
        }

        isStop = false;
        // For an equal clip (same path and duration) there are three outcomes. A playing clip is
        // paused, which acts as a toggle. One buffered above 50 percent restarts from zero.
        // Otherwise currentAudioPart is cleared and play recurses, which then takes the new-clip
        // branch.
        if (audio.equals(currentAudioPart)) {
            //同一个音频，重新播放
            if (exoMediaPlayer.isPlaying()) {
                exoMediaPlayer.setPlayWhenReady(false);
                return;
            }

            if (exoMediaPlayer.getBufferedPercentage() > 50) {
                exoMediaPlayer.seekTo(0);
                exoMediaPlayer.setPlayWhenReady(true);
                return;
            }

            releaseAudio();
            this.currentAudioPart = null;
            play(audio);
            return;
        }
        // Stored before preparing so the ENDED check and isPlaying compare against this clip.
        this.currentAudioPart = audio;
        prepareAudio(currentAudioPart);
    }


    /**
     * A null or empty path returns before any release, leaving an existing player untouched.
     * Otherwise the old player is released and a new one created, so each event listener belongs
     * to one player and to the clip it captures as audio.
     */
    private void prepareAudio(AudioPart audio) {
        if (audio == null) {
            return;
        }
        if (TextUtils.isEmpty(audio.path)) {
            return;
        }
        releaseAudio();
        if (exoMediaPlayer == null) {
            exoMediaPlayer = PlayerFactory.create();
        }
        exoMediaPlayer.addPlayerEventListener(new PlayEventListener() {

            @Override
            public void onPlayerError(ExoPlaybackException e) {
                HyLog.e(tag, "onPlayerError" + " error = " + e, true);
                HyLog.e(tag, ExceptionUtil.stackWrapper(e));
                RoomInstanceProxy.getInstance().resetshieldRoomMute();
                handler.removeCallbacks(runnable);
                if (listener != null) listener.onPlayerError();
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Any pause, including the toggle that play issues, stops the progress ticks and
                // restores room audio before playbackState is looked at.
                if (!playWhenReady) {
                    handler.removeCallbacks(runnable);
                    RoomInstanceProxy.getInstance().resetshieldRoomMute();
                    return;
                }

                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        break;
                    case Player.STATE_ENDED:
                        handler.removeCallbacks(runnable);
                        // Loops only if nothing stopped playback and the captured clip is still
                        // current by both id and path. play then finds an equal clip that is not
                        // playing, so it seeks to zero if more than half is buffered and otherwise
                        // rebuilds.
                        if (!isStop && isCycle && exoMediaPlayer != null && currentAudioPart != null && currentAudioPart.id == audio.id && TextUtils.equals(currentAudioPart.path, audio.path)) {
                            play(audio);
                            return;
                        }
                        RoomInstanceProxy.getInstance().resetshieldRoomMute();
                        if (listener != null) {
                            if (currentAudioPart != null) {
                                // The id is zeroed only when a play listener exists. When
                                // currentAudioPart is still the captured object, the listener
                                // receives the clip with id 0, and isPlaying no longer matches it.
                                currentAudioPart.id = 0;
                            }
                            listener.onPlayFinished(audio);
                        }
                        break;
                    case Player.STATE_IDLE:
                        break;
                    case Player.STATE_READY:
                        // Room audio is muted only once ready. Ticks start only if a schedule
                        // listener was already set, and they restart on every READY.
                        RoomInstanceProxy.getInstance().shieldRoomMute();
                        if (onVoicecheduleListener != null) {
                            handler.post(runnable);
                        }
                        break;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Buffering start and end are reported only while the player is playing, so
                // loading during the first preparation is not reported.
                if (isLoading) {
                    if (exoMediaPlayer.isPlaying()) {
                        if (listener != null) listener.onBufferingStart();
                    }
                } else {
                    if (exoMediaPlayer.isPlaying()) {
                        if (listener != null) listener.onBufferingEnd();
                    }
                }
            }
        });

        MediaSource mediaSource = DataSourceCache.getInstance().createMediaSourceSimple(Uri.parse(audio.path));
        exoMediaPlayer.prepare(mediaSource);
        exoMediaPlayer.setPlayWhenReady(true);
        AudioManager audioManager = (AudioManager) BaseApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Takes the stored duration, or the player's duration when the stored one is negative. A value
     * in (29500, 30000] becomes 30000, and the result is cut down to whole tenths of a second,
     * with 100 or less giving 0. For example, 29650 gives 30000, 12345 gives 12300 and 80 gives 0.
     * currentAudioPart must be non-null.
     */
    private long getDuration() {
        long duration = currentAudioPart.duration;
        if (duration < 0) {
            duration = exoMediaPlayer.getDuration();
        }
        HyLog.e("liyou", "chatVoiceProxy realDuration " + duration);
        if (duration > 29500 && duration <= 30000) {
            duration = 30000;
        }

        long trimDuration = 0;
        if (duration > 100) {
            trimDuration = (duration / 100) * 100;
        }
        HyLog.e("liyou", "chatVoiceProxy trimDuration " + trimDuration);
        return trimDuration;
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Clearing pending copies first keeps at most one tick queued, even though each READY
            // posts runnable again.
            handler.removeCallbacks(runnable);
            if (exoMediaPlayer == null) {
                return;
            }
            // The next tick is queued before anything is computed, so ticks continue every second
            // until a pause, end or error removes them, or the player is gone.
            handler.postDelayed(this, 1000);
            long duration = getDuration();
            long currentPosition = exoMediaPlayer.getCurrentPosition();
            long trimCurrentPosition = (currentPosition / 100) * 100;
            HyLog.e("liyou", "chatVoiceProxy currentPosition " + currentPosition + " , trimCurrentPosition " + trimCurrentPosition);

            // Remaining time is floored to whole seconds and never reported below 1. For example,
            // duration 12300 and position 4567, trimmed to 4500, leave 7800 and report 7. At
            // position 12250 the 0 is raised to 1.
            long leftDuration = duration - trimCurrentPosition;
            long nextPosition = (leftDuration / 1000);
            if (nextPosition <= 0) {
                HyLog.e("liyou", "chatVoiceProxy nextPosition ######## " + nextPosition);
                nextPosition = 1;
            } else {
                HyLog.e("liyou", "chatVoiceProxy nextPosition " + nextPosition);
            }
            if (onVoicecheduleListener != null) {
                onVoicecheduleListener.currentDuration(nextPosition, currentPosition);
            }
        }
    };

    /**
     * Frees only the player and keeps currentAudioPart. A later play of the same clip therefore
     * gets a fresh, unbuffered player and rebuilds it through the equal-clip branch.
     */
    private void releaseAudio() {
        if (exoMediaPlayer != null) {
            exoMediaPlayer.release();
            exoMediaPlayer = null;
        }
    }

    /**
     * Matches by id alone, not by equals, and is true only while the player is actually playing.
     */
    public boolean isPlaying(final long audioId) {
        return exoMediaPlayer != null && currentAudioPart != null && audioId == currentAudioPart.id && exoMediaPlayer.isPlaying();
    }

    /**
     * 链接开始播放停止音频
     *
     * @param listener
     */
    public void setOnVoicePlayListener(OnVoicePlayListener listener) {
        // Replacing the listener first tells the old one that playback finished, with a null clip.
        if (this.listener != null) {
            this.listener.onPlayFinished(null);
        }
        this.listener = listener;

    }

    /**
     * 链接播放时间
     *
     * @param onVoicecheduleListener
     */
    public void setOnVoicecheduleListener(OnVoicecheduleListener onVoicecheduleListener) {
        this.onVoicecheduleListener = onVoicecheduleListener;
    }

    public interface OnVoicePlayListener {
        void onPlayFinished(AudioPart audio);

        void onPlayerError();

        void onBufferingStart();

        void onBufferingEnd();
    }

    /**
     * seconds is the remaining whole seconds, at least 1. currentPosition is the raw player
     * position in milliseconds.
     */
    public interface OnVoicecheduleListener {
        void currentDuration(long seconds, long currentPosition);
    }
}
