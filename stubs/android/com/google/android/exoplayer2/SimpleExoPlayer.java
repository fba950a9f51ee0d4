// Stand-in for the ExoPlayer 2.11 class of this name (exoplayer-core/-ui 2.11, not served here): a
// player with no decoder. Once a source is prepared it reports its loading done and STATE_READY with a
// duration of DURATION_MS (to its listeners, and to a listener that joins later); played
// (playWhenReady while ready) it reports STATE_ENDED on the main looper when that duration has run;
// pausing keeps the position. No frame is shown.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    /** The length every prepared source has here, there being nothing to read it from. */
    public static final long DURATION_MS = 3000;

    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ended = () -> {
        positionMs = DURATION_MS;
        setState(STATE_ENDED);
    };
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private long playingSince = -1;
    private boolean released;

    SimpleExoPlayer() {}

    /** A listener that joins a prepared player hears at once that its loading is done and it is ready. */
    @Override
    public void addListener(EventListener listener) {
        // The library only tells a listener about later changes; here a listener that joins a
        // prepared player is told the current state at once.
        if (!listeners.addIfAbsent(listener) || released || mediaSource == null) return;
        listener.onLoadingChanged(false);
        listener.onPlayerStateChanged(playWhenReady, playbackState);
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /** There is nothing to buffer: the source is loaded at once and the player is ready. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) return;
        this.mediaSource = mediaSource;
        if (resetPosition) positionMs = 0;
        for (EventListener l : listeners) l.onLoadingChanged(false);
        setState(STATE_READY);
        updatePlaying();
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
        updatePlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        boolean playing = playingSince >= 0;
        pauseClock();
        this.positionMs = Math.max(0, Math.min(positionMs, DURATION_MS));
        if (playing) updatePlaying();
    }

    public long getCurrentPosition() {
        return playingSince < 0 ? positionMs
                : Math.min(DURATION_MS, positionMs + SystemClock.uptimeMillis() - playingSince);
    }

    @Override
    public long getDuration() {
        return mediaSource == null ? C.TIME_UNSET : DURATION_MS;
    }

    @Override
    public void stop() {
        pauseClock();
        mediaSource = null;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    // Runs the clock toward the end while played and ready; otherwise holds the position.
    private void updatePlaying() {
        boolean play = playWhenReady && playbackState == STATE_READY && !released;
        if (play && playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
            handler.postDelayed(ended, DURATION_MS - positionMs);
        } else if (!play) {
            pauseClock();
        }
    }

    private void pauseClock() {
        if (playingSince >= 0) {
            positionMs = getCurrentPosition();
            playingSince = -1;
        }
        handler.removeCallbacks(ended);
    }

    private void setState(int state) {
        if (playbackState == state) return;
        playbackState = state;
        if (state != STATE_READY) pauseClock();
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }
}
