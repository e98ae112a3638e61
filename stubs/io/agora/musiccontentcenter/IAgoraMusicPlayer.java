/*
 * Stand-in for Agora's music player (see IAgoraMusicContentCenter): it opens a song of the
 * catalogue once the centre has preloaded it (else it fails), and "plays" it by the clock, with no
 * sound: its position runs while it plays, and at the song's end it reports all loops completed.
 * Each state change goes to its observers on the centre's thread.
 */
package io.agora.musiccontentcenter;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class IAgoraMusicPlayer implements IMediaPlayer {

    private static int nextId = 1;

    private final int id = nextId++;
    private final IAgoraMusicContentCenter center;
    private final List<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private Constants.MediaPlayerState state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
    private long durationMs;
    /** The position when it last stopped running, and since when it runs (while playing). */
    private long positionMs;
    private long playingSince;
    private ScheduledFuture<?> end;

    IAgoraMusicPlayer(IAgoraMusicContentCenter center) {
        this.center = center;
    }

    public int registerPlayerObserver(IMediaPlayerObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
        return 0;
    }

    private synchronized void setState(Constants.MediaPlayerState s) {
        state = s;
        if (center.events.isShutdown()) return;
        center.events.execute(() -> {
            for (IMediaPlayerObserver o : observers) o.onPlayerStateChanged(s, Constants.MediaPlayerError.PLAYER_ERROR_NONE);
        });
    }

    /** Opens a preloaded song of the catalogue at [startPos]. */
    public synchronized int open(long songCode, long startPos) {
        stopClock();
        Music music = IAgoraMusicContentCenter.song(songCode);
        if (music == null || center.isPreloaded(songCode) != 0) {
            setState(Constants.MediaPlayerState.PLAYER_STATE_FAILED);
            return 0;
        }
        durationMs = music.durationS * 1000L;
        positionMs = startPos;
        setState(Constants.MediaPlayerState.PLAYER_STATE_OPENING);
        setState(Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED);
        return 0;
    }

    @Override
    public synchronized int play() {
        if (state != Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED && state != Constants.MediaPlayerState.PLAYER_STATE_PAUSED) return -3;
        playingSince = System.currentTimeMillis();
        setState(Constants.MediaPlayerState.PLAYER_STATE_PLAYING);
        end = center.clock.schedule(this::ended, Math.max(0, durationMs - positionMs), TimeUnit.MILLISECONDS);
        return 0;
    }

    private synchronized void ended() {
        if (state != Constants.MediaPlayerState.PLAYER_STATE_PLAYING) return;
        positionMs = durationMs;
        setState(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED);
    }

    private void stopClock() {
        if (state == Constants.MediaPlayerState.PLAYER_STATE_PLAYING) positionMs = getPlayPosition();
        if (end != null) end.cancel(false);
        end = null;
    }

    public synchronized int stop() {
        if (state == Constants.MediaPlayerState.PLAYER_STATE_IDLE || state == Constants.MediaPlayerState.PLAYER_STATE_FAILED) return 0;
        stopClock();
        positionMs = 0;
        setState(Constants.MediaPlayerState.PLAYER_STATE_STOPPED);
        return 0;
    }

    public synchronized int destroy() {
        stopClock();
        state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
        observers.clear();
        return 0;
    }

    @Override
    public synchronized int seek(long position) {
        if (durationMs == 0) return -3;
        boolean playing = state == Constants.MediaPlayerState.PLAYER_STATE_PLAYING;
        stopClock();
        positionMs = Math.max(0, Math.min(durationMs, position));
        if (playing) {
            playingSince = System.currentTimeMillis();
            end = center.clock.schedule(this::ended, durationMs - positionMs, TimeUnit.MILLISECONDS);
        }
        return 0;
    }

    @Override
    public synchronized long getPlayPosition() {
        if (state != Constants.MediaPlayerState.PLAYER_STATE_PLAYING) return positionMs;
        return Math.min(durationMs, positionMs + System.currentTimeMillis() - playingSince);
    }

    @Override public int getMediaPlayerId() { return id; }
    /**
     * These four calls ignore their argument and change nothing here, unlike the Agora player,
     * which shifts the pitch, mutes playback or sets the local or published volume.
     */
    @Override public int setAudioPitch(int pitch) { return 0; }
    @Override public int mute(boolean muted) { return 0; }
    @Override public int adjustPlayoutVolume(int volume) { return 0; }
    @Override public int adjustPublishSignalVolume(int volume) { return 0; }
    @Override public synchronized long getDuration() { return durationMs; }
    @Override public synchronized Constants.MediaPlayerState getState() { return state; }
    /** The original (0) or the accompaniment (1) track of an opened song. */
    @Override public synchronized int selectAudioTrack(int index) { return durationMs > 0 && (index == 0 || index == 1) ? 0 : -3; }
}
