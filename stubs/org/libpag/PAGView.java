/*
 * Stand-in for libpag's PAGView (libpag is a native renderer; it is not rebuilt). A plain View that
 * draws nothing: each play reports its start and, unless it repeats forever (repeat count 0), its
 * end to the listeners on the next frame, so whatever waits for the animation goes on. stop() and
 * pause() drop a play that has not been reported yet.
 */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public interface PAGFlushListener {
        void onFlush();
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final Runnable playRun = this::reportPlay;
    private PAGComposition composition;
    private int repeatCount = 1;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    /** Nothing is drawn, so no flush is ever reported. */
    public void addPAGFlushListener(PAGFlushListener listener) {
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void setScaleMode(int mode) {
    }

    public void setProgress(double progress) {
    }

    public void play() {
        removeCallbacks(playRun);
        post(playRun);
    }

    public void pause() {
        removeCallbacks(playRun);
    }

    public void stop() {
        removeCallbacks(playRun);
    }

    public void flush() {
    }

    public void freeCache() {
    }

    private void reportPlay() {
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        if (repeatCount <= 0) return;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationEnd(this);
        }
    }
}
