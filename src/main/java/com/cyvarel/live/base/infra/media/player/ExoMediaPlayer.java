/*
 * Wraps a SimpleExoPlayer so callers can drive playback, attach listeners and read state, with
 * most calls becoming a no-op or a default value once the wrapped player is gone. Each constructor
 * builds the player through init, which sets CLOSEST_SYNC seeking and registers an internal state
 * listener. That listener starts or stops a main-thread runnable that polls position and duration
 * and reports them to the OnPlayListener. release tears the player down, clears the handler and
 * nulls the reference, after which isValid returns false. A static counter, logged at each
 * creation, tracks players created but not yet released.
 */
package com.cyvarel.live.base.infra.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.video.VideoListener;
import com.cyvarel.live.base.infra.media.player.listener.OnPlayListener;
import com.cyvarel.live.base.infra.media.player.listener.PlayEventListener;
import com.cyvarel.live.util.log.HyLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ExoMediaPlayer {

  /**
   * Null after release(); methods that check it fall back to a no-op or a default value, and the
   * others need it non-null.
   */
  private SimpleExoPlayer mInternalPlayer;
  /**
   * Last source passed to prepare, kept so getMediaSourceTag can read its tag.
   */
  private MediaSource mediaSource;
  /**
   * Shared by all instances: tickCount in init increments it and tickRelease in release decrements
   * it, so it holds players created minus players released.
   */
  private static int kGlobalCount;
  /**
   * Handler on the main looper that runs updateProgress; release clears every callback posted to
   * it.
   */
  private Handler mainLooper = new Handler(Looper.getMainLooper());
  /**
   * Last position and duration read by updateProgress, in the milliseconds ExoPlayer reports.
   */
  private long current;
  private long duration;
  private OnPlayListener playListener;
  /**
   * Polls the player, reports progress and then reschedules itself, so it keeps running until the
   * player is null or the state listener removes it.
   */
  private Runnable updateProgress = new Runnable() {

    private static final int MAX_UPDATE_INTERVAL_MS = 500;

    @Override
    public void run() {
      // Ends the loop once release has nulled the player.
      if (mInternalPlayer == null) {
        mainLooper.removeCallbacks(this);
        return;
      }
      duration = mInternalPlayer.getDuration();
      current = mInternalPlayer.getCurrentPosition();

      if (playListener != null) {
        playListener.onPlayProgress(current, duration);
      }

      float speed = mInternalPlayer.getPlaybackParameters().speed;
      // Scales the interval by playback speed: at speed 0.5 it is 1000 ms and at speed 2 it is 250
      // ms; a speed of zero or less keeps 500 ms.
      long delay = speed > 0 ? (long) (MAX_UPDATE_INTERVAL_MS / speed) : MAX_UPDATE_INTERVAL_MS;

      // Clearing pending copies first means an extra post from the state listener does not start a
      // second polling chain.
      mainLooper.removeCallbacks(this);
      // Floors the interval at 500 ms, so the 250 ms from speed 2 becomes 500 and faster speeds
      // never poll more often.
      delay = Math.max(delay, 500);
      mainLooper.postDelayed(this, delay);
    }
  };

  private PlayEventListener eventListener = new PlayEventListener() {
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      super.onPlayerStateChanged(playWhenReady, playbackState);
      // Polling runs in every case except an ended state with playWhenReady false; for example, a
      // pause mid-stream (false, READY) still posts updateProgress.
      if (playWhenReady || playbackState != Player.STATE_ENDED) {
        mainLooper.post(updateProgress);
      } else {
        mainLooper.removeCallbacks(updateProgress);
      }
    }
  };


  public ExoMediaPlayer(Context context, RenderersFactory renderersFactory,
      MappingTrackSelector trackSelector, boolean unused) {
    init(context, renderersFactory, trackSelector, unused);
  }

  public ExoMediaPlayer(Context context, boolean unused, boolean v7Support) {
    init(context, null, createDefaultTrackSelector(context), unused);
  }

  /**
   * Builds the selector through its public Context constructor, found by reflection, and falls
   * back to the no-argument constructor if the lookup or the call throws.
   */
  private static DefaultTrackSelector createDefaultTrackSelector(Context context) {
    DefaultTrackSelector selector = null;
    try {
      Class[] paramTypes = new Class[1];
      paramTypes[0] = Context.class;
      Constructor<DefaultTrackSelector> constructor = DefaultTrackSelector.class.getConstructor(paramTypes);
      if (constructor != null) {
        try {
          constructor.setAccessible(true);
          Object[] params = new Object[1];
          params[0] = context;
          selector = constructor.newInstance(params);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException ex) {

        }
      }
    } catch (NoSuchMethodException ex) {

    }
    if (selector == null) {
      selector = new DefaultTrackSelector();
    }
    return selector;
  }


  /**
   * Creates the player with the given renderers, or a DefaultRenderersFactory, plus a
   * DefaultLoadControl; both constructors go through here.
   */
  private void init(Context context, RenderersFactory renderersFactory,
      MappingTrackSelector trackSelector, boolean unused) {
    mInternalPlayer = ExoPlayerFactory.newSimpleInstance(
        context, renderersFactory != null ? renderersFactory : new DefaultRenderersFactory(context),
        trackSelector, new DefaultLoadControl());
    // Seeks snap to the nearest sync frame by default, and setSeekParameters can override this.
    mInternalPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC);
    // Removing first keeps the internal listener registered only once.
    mInternalPlayer.removeListener(eventListener);
    mInternalPlayer.addListener(eventListener);
    // Logs the count of unreleased players, then increments it.
    tickCount("ExoMediaPlayer");
  }


  public void setSeekParameters(SeekParameters seekParameters) {
    if (mInternalPlayer != null) {
      mInternalPlayer.setSeekParameters(seekParameters);
    }
  }


  @Deprecated
  public void setVideoSurface(Surface surface) {
    if (mInternalPlayer != null) {
      mInternalPlayer.setVideoSurface(surface);
    }
  }

  public void setVideoTexture(TextureView textureView) {
    if (mInternalPlayer != null) {
      mInternalPlayer.setVideoTextureView(textureView);
    }
  }

  /**
   * Skips the call when the value is unchanged; with no player, getPlayWhenReady is false, so
   * false is a no-op and true stops at the null check.
   */
  public void setPlayWhenReady(boolean enable) {
    if (enable != getPlayWhenReady()) {
      if (mInternalPlayer != null) {
        mInternalPlayer.setPlayWhenReady(enable);
      }
    }
  }

  public void setSpeed(float targetSpeed) {
    if (mInternalPlayer != null) {
      PlaybackParameters parameters = new PlaybackParameters(targetSpeed);
      mInternalPlayer.setPlaybackParameters(parameters);
    }
  }


  public boolean getPlayWhenReady() {
    if (mInternalPlayer != null) {
      return mInternalPlayer.getPlayWhenReady();
    }
    return false;
  }

  /**
   * The source is stored only while a player exists, after the player has taken it.
   */
  public void prepare(MediaSource mediaSource) {
    if (mInternalPlayer != null) {
      mInternalPlayer.prepare(mediaSource);
      this.mediaSource = mediaSource;
    }
  }

  /**
   * Counts buffering as playing; an idle or ended state, or a paused player, gives false.
   */
  public boolean isPlaying() {
    if (mInternalPlayer == null) {
      return false;
    }
    int state = mInternalPlayer.getPlaybackState();
    return (state == Player.STATE_BUFFERING || state == Player.STATE_READY) && mInternalPlayer
        .getPlayWhenReady();
  }


  public void seekTo(long position) {
    if (mInternalPlayer != null) {
      // Negative positions are passed on as C.TIME_UNSET instead of as a position.
      long target = position < 0 ? C.TIME_UNSET : position;
      mInternalPlayer.seekTo(target);
    }
  }

  public long getCurrentPosition() {
    if (mInternalPlayer != null) {
      return mInternalPlayer.getCurrentPosition();
    }
    return 0;
  }

  public long getDuration() {
    if (mInternalPlayer != null) {
      return mInternalPlayer.getDuration();
    }
    // C.TIME_UNSET marks an unknown duration, the same marker ExoPlayer uses.
    return C.TIME_UNSET;
  }


  /**
   * Reads the player without a null check, so callers must not use it after release.
   */
  public PlayerMessage createMessage(PlayerMessage.Target target) {
    return mInternalPlayer.createMessage(target);
  }

  public void release() {
    if (mInternalPlayer == null) {
      return;
    }

    // Passing null removes every pending callback and message, which ends the progress loop before
    // the player goes away.
    mainLooper.removeCallbacksAndMessages(null);
    // Resets the position and stops with reset before releasing; nulling the reference afterwards
    // turns later calls into no-ops and makes a second release return early, so the counter drops
    // only once.
    mInternalPlayer.seekToDefaultPosition();
    mInternalPlayer.stop(true);
    mInternalPlayer.release();
    mInternalPlayer = null;

    tickRelease();
  }

  public boolean isValid() {
    return mInternalPlayer != null;
  }

  public void setVolume(float volume) {
    if (mInternalPlayer != null) {
      mInternalPlayer.setVolume(volume);
    }
  }


  public float getVolume() {
    if (mInternalPlayer != null) {
      return mInternalPlayer.getVolume();
    }
    return 0;
  }


  public void setLooping(boolean loop) {
    if (mInternalPlayer != null) {
      // Looping repeats the whole timeline; disabling sets REPEAT_MODE_OFF rather than restoring
      // an earlier mode.
      mInternalPlayer.setRepeatMode(loop ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
    }
  }

  public int getRepeatMode() {
    if (mInternalPlayer != null) {
      return mInternalPlayer.getRepeatMode();
    }
    return Player.REPEAT_MODE_OFF;
  }

  public int getBufferedPercentage() {
    if (mInternalPlayer != null) {
      return mInternalPlayer.getBufferedPercentage();
    }
    return 0;
  }


  /**
   * Removing before adding avoids registering the same listener twice; the video and analytics
   * variants do the same.
   */
  public void addPlayerEventListener(Player.EventListener listener) {
    if (mInternalPlayer != null) {
      mInternalPlayer.removeListener(listener);
      mInternalPlayer.addListener(listener);
    }
  }


  public void removePlayerEventListener(Player.EventListener listener) {
    if (mInternalPlayer != null) {
      mInternalPlayer.removeListener(listener);
    }
  }

  public void addVideoListener(VideoListener listener) {
    if (mInternalPlayer != null) {
      mInternalPlayer.removeVideoListener(listener);
      mInternalPlayer.addVideoListener(listener);
    }
  }

  public void removeVideoListener(VideoListener listener) {
    if (mInternalPlayer != null) {
      mInternalPlayer.removeVideoListener(listener);
    }
  }

  public void addAnalyticsListener(AnalyticsListener listener) {
    if (mInternalPlayer != null) {
      mInternalPlayer.removeAnalyticsListener(listener);
      mInternalPlayer.addAnalyticsListener(listener);
    }
  }

  public void removeAnalyticsListener(AnalyticsListener listener) {
    if (mInternalPlayer != null) {
      mInternalPlayer.removeAnalyticsListener(listener);
    }
  }


  /**
   * Unlike the event, video and analytics variants, this adds without removing first.
   */
  public void addAudioListener(AudioListener listener) {
    if (mInternalPlayer != null) {
      mInternalPlayer.addAudioListener(listener);
    }
  }

  public void removeAudioListener(AudioListener listener) {
    if (mInternalPlayer != null) {
      mInternalPlayer.removeAudioListener(listener);
    }
  }

  public void addMetadataOutput(MetadataOutput output) {
    if (mInternalPlayer != null) {
      mInternalPlayer.addMetadataOutput(output);
    }
  }

  public void removeMetadataOutput(MetadataOutput output) {
    if (mInternalPlayer != null) {
      mInternalPlayer.removeMetadataOutput(output);
    }
  }


  public boolean isLoading() {
    if (mInternalPlayer != null) {
      return mInternalPlayer.isLoading();
    }
    return false;
  }

  public void stop(boolean reset) {
    if (mInternalPlayer != null) {
      mInternalPlayer.stop(reset);
    }
  }

  /**
   * Like createMessage and getVideoFormat, this reads the player directly and needs it not yet
   * released.
   */
  public int getCurrentWindowIndex() {
    return mInternalPlayer.getCurrentWindowIndex();
  }

  public void setOnPlayListener(OnPlayListener onPlayListener) {
    this.playListener = onPlayListener;
  }

  public Format getAudioFormat() {
    if (mInternalPlayer != null) {
      return mInternalPlayer.getAudioFormat();
    }
    return null;
  }

  public Format getVideoFormat() {
    return mInternalPlayer.getVideoFormat();
  }

  /**
   * Returns the stored source's tag only when it is a Uri, and null when there is no source or the
   * tag is another type.
   */
  private Uri getMediaSourceTag() {
    if (mediaSource != null) {
      Object obj = mediaSource.getTag();
      if (obj instanceof Uri) {
        return (Uri) obj;
      }
    }
    return null;
  }


  /**
   * Logs under the caller's key; the printed value leaves out the player being created.
   */
  public static void tickCount(String key) {
    HyLog.d(key, "Not invoke player release counts: " + kGlobalCount);
    kGlobalCount++;
  }

  /**
   * Runs once per release of a live player, since release returns early when the player is already
   * gone.
   */
  public static void tickRelease() {
    kGlobalCount--;
  }
}
