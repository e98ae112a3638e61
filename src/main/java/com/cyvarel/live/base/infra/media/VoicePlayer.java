/*
 * Plays one audio URL at a time through a single, lazily created platform MediaPlayer owned by a
 * process-wide singleton. start and reStart reset the player, set the new source and prepare
 * asynchronously; onPrepared then starts playback and reapplies mute if isMute is set. mute and
 * unMute record the flag and change the volume at once when a player exists. stop and release only
 * reset the player, so the same MediaPlayer is reused for the next URL. The ExoPlayer listener
 * callbacks are empty except onPlayerError, which logs the message.
 */
package com.cyvarel.live.base.infra.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.io.IOException;
import java.util.logging.Logger;

public class VoicePlayer implements Player.EventListener, MediaPlayer.OnPreparedListener{

    private Logger logger = Logger.getLogger("voiceplayer");

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile VoicePlayer sInstance;

    public static VoicePlayer getInstance() {
        if (sInstance == null) {
            synchronized (VoicePlayer.class) {
                if (sInstance == null)
                    sInstance = new VoicePlayer();
            }
        }
        return sInstance;
    }

    private MediaPlayer mAudioPlayer;
    private Context mContext;
    private String mUrl;
    private boolean isPlaying = false;

    /**
     * Public mute flag that outlives each URL; onPrepared checks it so that a track started while
     * muted stays silent.
     */
    public boolean isMute = false;

    private VoicePlayer()
    {
        mContext = BaseApplication.getAppContext();
    }

    public void start(String url)
    {
        try {
            mUrl = url;
            // The MediaPlayer is created once and reused; later calls only reset it.
            if(mAudioPlayer == null)
            {
                mAudioPlayer = new MediaPlayer();
                mAudioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
             // reset returns the player to the idle state, which setDataSource needs whether the
             // player was playing, prepared or freshly created.
             mAudioPlayer.reset();
             mAudioPlayer.setDataSource(mUrl);
             // Preparation runs in the background, and playback begins in onPrepared, not here.
             mAudioPlayer.prepareAsync();
             mAudioPlayer.setOnPreparedListener(this);

        } catch (IOException e) {
            //ignore
        }
    }

    /**
     * Resets rather than releases, so start can reuse the same player afterwards.
     */
    public void stop()
    {
        if(mAudioPlayer!=null)
        {
            try{
                mAudioPlayer.reset();
            }
            catch (Exception e)
            {
                //ignore
            }
        }
    }


    private final static int MSG_OBTAIN = 0;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_COMPLETED = 0;
    public static final int STATE_PREPARING = 3;


    public void mute(){
        isMute = true;
        if(mAudioPlayer!=null)
        {
            try{
                mAudioPlayer.setVolume(0,0);
            }
            catch (Exception e)
            {
                //ignore
            }
        }
    }

    public void unMute(){
        isMute = false;
        if(mAudioPlayer!=null)
        {
            try{
                AudioManager audioManager =(AudioManager) BaseApplication.getAppContext().getSystemService(
                            Context.AUDIO_SERVICE);
                // Both channels get the music stream's current volume as reported by AudioManager.
                mAudioPlayer.setVolume(
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
            catch (Exception e)
            {
                //ignore
            }
        }
    }


    /**
     * Unlike start, this does nothing when no MediaPlayer has been created yet, so it only
     * switches the source of an existing player.
     */
    public void reStart(String url)
    {
        if(mAudioPlayer!=null)
        {
            mUrl = url;
            try {
                mAudioPlayer.reset();
                mAudioPlayer.setDataSource(mUrl);
                mAudioPlayer.prepareAsync();
                mAudioPlayer.setOnPreparedListener(this);
            } catch (IOException e) {
                //ignore
            }
        }

    }


    /**
     * Resets the player and clears isPlaying but keeps the MediaPlayer object, so a later start
     * reuses it.
     */
    public void release()
    {
        if(mAudioPlayer!=null)
        {
            try {
                logger.info("release");
                mAudioPlayer.reset();
                isPlaying = false;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Asks the MediaPlayer directly instead of the isPlaying field, and returns false before the
     * first start.
     */
    public boolean isPlaying()
    {
        if(mAudioPlayer == null)
            return false;
        return mAudioPlayer.isPlaying();
    }


    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        HyLog.d(TAG, error.getMessage());

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Runs once asynchronous preparation finishes; it reapplies mute after starting so that a
        // muted session stays silent for the new track.
        if(mAudioPlayer!=null){
            mAudioPlayer.start();
            if (isMute)
                mute();
        }
    }

    private static final String TAG = "VoicePlayer";

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

}
