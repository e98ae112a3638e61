/*
 * emit records the point and rate, then starts emitting, which adds a full-size ParticleField view
 * to the parent once and asks it for a frame. On each frame the field's onDraw calls update, which
 * drops particles older than timeToLive and turns elapsed time into new particles. It then draws
 * every live particle at its start point moved by its speed times its age, and asks for the next
 * frame while anything is emitting or alive. Motion, spin and fade are all computed from age at
 * draw time. cancel clears everything and removes the field, while stopEmitting lets the rest die
 * out.
 */
package com.cyvarel.live.util.widget.particle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A small particle emitter drawn over a parent ViewGroup (the KTV pitch sparkle): from an emit
 * point it sends out copies of one drawable at a given rate, each living timeToLive ms with a
 * random speed and direction (dp per ms, degrees clockwise from the right), spin (degrees per
 * second) and scale, fading out over its last ms. At most maxParticles are alive at once.
 */
public class ParticleSystem {

    private final ViewGroup mParentView;
    private final int mMaxParticles;
    private final Drawable mDrawable;
    private final long mTimeToLive;
    /**
     * Read once, to turn speeds in dp per ms into pixels per ms.
     */
    private final float mDensity;
    private final Random mRandom = new Random();
    /**
     * The live particles in creation order, never more than mMaxParticles.
     */
    private final List<Particle> mActive = new ArrayList<>();

    private float mRotationSpeedMin = 0f;
    private float mRotationSpeedMax = 0f;
    private float mScaleMin = 1f;
    private float mScaleMax = 1f;
    private float mSpeedMin = 0f;
    private float mSpeedMax = 0f;
    private int mAngleMin = 0;
    private int mAngleMax = 0;
    /**
     * 0 means no fading: particles stay fully opaque until removed.
     */
    private long mFadeOutDuration = 0L;
    private Interpolator mFadeOutInterpolator = new LinearInterpolator();

    private int mEmitterX;
    private int mEmitterY;
    private int mParticlesPerSecond;
    private boolean mEmitting;
    /**
     * Uptime of the last update while emitting; the time elapsed since then sets how many
     * particles are due.
     */
    private long mLastEmitTime;
    /**
     * Fractional particles are carried between frames, so low rates still emit. Example: 30 per
     * second at 16 ms frames adds 0.48 each frame, so the third frame reaches 1.44, emits one and
     * keeps 0.44.
     */
    private float mPendingParticles;
    private ParticleField mField;

    public ParticleSystem(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
        mParentView = parentView;
        mMaxParticles = maxParticles;
        mDrawable = drawable;
        mTimeToLive = timeToLive;
        mDensity = parentView.getResources().getDisplayMetrics().density;
        if (mDrawable != null) {
            // Bounds are set at the intrinsic size with the top-left at the origin; drawing moves
            // the canvas instead of the bounds.
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        }
    }

    public ParticleSystem setRotationSpeedRange(float minDegreesPerSecond, float maxDegreesPerSecond) {
        mRotationSpeedMin = minDegreesPerSecond;
        mRotationSpeedMax = maxDegreesPerSecond;
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        mScaleMin = minScale;
        mScaleMax = maxScale;
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        mSpeedMin = speedMin;
        mSpeedMax = speedMax;
        mAngleMin = minAngle;
        mAngleMax = maxAngle;
        return this;
    }

    public ParticleSystem setFadeOut(long milliseconds, Interpolator interpolator) {
        mFadeOutDuration = milliseconds;
        // A null interpolator falls back to linear, so drawing never has to check for null.
        mFadeOutInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
        return this;
    }

    /** Starts emitting particlesPerSecond particles from (x, y) in the parent's coordinates. */
    public void emit(int x, int y, int particlesPerSecond) {
        mEmitterX = x;
        mEmitterY = y;
        mParticlesPerSecond = particlesPerSecond;
        startEmitting();
    }

    public void updateEmitPoint(int x, int y) {
        mEmitterX = x;
        mEmitterY = y;
    }

    /** Stops new particles; those alive finish their lives. */
    public void stopEmitting() {
        mEmitting = false;
    }

    /** Emits again from the last point at the last rate. */
    public void resumeEmitting() {
        // Before any emit the rate is 0, so nothing restarts.
        if (mParticlesPerSecond > 0) {
            startEmitting();
        }
    }

    /** Stops at once: every particle goes and the drawing view leaves the parent. */
    public void cancel() {
        mEmitting = false;
        mActive.clear();
        if (mField != null) {
            // A later emit creates and adds a new field, since this one is dropped.
            mParentView.removeView(mField);
            mField = null;
        }
    }

    private void startEmitting() {
        mEmitting = true;
        // The clock and the carried fraction restart here, so time spent stopped does not turn
        // into a burst of particles.
        mLastEmitTime = SystemClock.uptimeMillis();
        mPendingParticles = 0f;
        if (mField == null) {
            mField = new ParticleField(mParentView.getContext());
            // Added only once per system; later starts reuse it, and it stays in the parent until
            // cancel even when nothing is alive.
            mParentView.addView(mField, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Starts the frame loop; ParticleField keeps it going from its own onDraw.
        mField.postInvalidateOnAnimation();
    }

    /** Moves the particles to now, retires the dead ones and adds the ones due; true while any live. */
    private boolean update(long now) {
        // Walks backwards, so removals do not shift the indexes still to be checked.
        for (int i = mActive.size() - 1; i >= 0; i--) {
            if (now - mActive.get(i).startTime >= mTimeToLive) {
                mActive.remove(i);
            }
        }
        if (mEmitting) {
            mPendingParticles += (now - mLastEmitTime) * mParticlesPerSecond / 1000f;
            mLastEmitTime = now;
            // New particles stop at the cap, and the leftover is then discarded, so no burst
            // follows when space frees up.
            while (mPendingParticles >= 1f && mActive.size() < mMaxParticles) {
                mActive.add(newParticle(now));
                mPendingParticles -= 1f;
            }
            if (mActive.size() >= mMaxParticles) {
                mPendingParticles = 0f;
            }
        }
        // False only after emitting has stopped and the last particle has died; the field then
        // stops asking for frames.
        return mEmitting || !mActive.isEmpty();
    }

    private Particle newParticle(long now) {
        Particle p = new Particle();
        p.startTime = now;
        p.x = mEmitterX;
        p.y = mEmitterY;
        // Example: a speed of 0.2 dp per ms at density 3 is 0.6 px per ms, so after 500 ms the
        // particle is 300 px from the emit point.
        float speed = between(mSpeedMin, mSpeedMax) * mDensity;
        // 0 degrees points right, and because screen y grows downward, 90 degrees points down.
        double angle = Math.toRadians(between(mAngleMin, mAngleMax));
        p.speedX = (float) (speed * Math.cos(angle));
        p.speedY = (float) (speed * Math.sin(angle));
        p.rotationSpeed = between(mRotationSpeedMin, mRotationSpeedMax);
        p.scale = between(mScaleMin, mScaleMax);
        return p;
    }

    private float between(float min, float max) {
        // Uniform between min and max; equal ends give that value every time.
        return min + mRandom.nextFloat() * (max - min);
    }

    private void drawParticles(Canvas canvas, long now) {
        if (mDrawable == null) {
            return;
        }
        float halfW = mDrawable.getIntrinsicWidth() / 2f;
        float halfH = mDrawable.getIntrinsicHeight() / 2f;
        for (Particle p : mActive) {
            long age = now - p.startTime;
            int alpha = 255;
            // Example: timeToLive 1000 and fade 300 give fadeStart 700; at age 850 the progress is
            // 0.5, and a linear fade gives alpha 127.
            long fadeStart = mTimeToLive - mFadeOutDuration;
            if (mFadeOutDuration > 0 && age > fadeStart) {
                float progress = Math.min(1f, (age - fadeStart) / (float) mFadeOutDuration);
                alpha = (int) (255 * (1f - mFadeOutInterpolator.getInterpolation(progress)));
            }
            canvas.save();
            // Moves the origin so the drawable's center lands on the particle's current position.
            canvas.translate(p.x + p.speedX * age - halfW, p.y + p.speedY * age - halfH);
            // rotationSpeed is in degrees per second and age in ms, hence the division; rotation
            // and scale pivot on the drawable's center.
            canvas.rotate(p.rotationSpeed * age / 1000f, halfW, halfH);
            canvas.scale(p.scale, p.scale, halfW, halfH);
            // The one drawable is shared by every particle, so its alpha is set again before each
            // draw; negative values from an interpolator past 1 are clamped to 0.
            mDrawable.setAlpha(Math.max(0, alpha));
            mDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Start time and emit point, velocity in px per ms, spin in degrees per second, and a fixed
     * scale.
     */
    private static class Particle {
        long startTime;
        float x;
        float y;
        float speedX;
        float speedY;
        float rotationSpeed;
        float scale;
    }

    /** The view that draws the particles, redrawn every frame while they live. */
    @SuppressLint("ViewConstructor")
    private class ParticleField extends View {
        ParticleField(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            long now = SystemClock.uptimeMillis();
            // update runs inside the draw pass, so particles advance only as frames are drawn, and
            // one time value serves removal, emission and drawing.
            boolean alive = update(now);
            drawParticles(canvas, now);
            if (alive) {
                // Requests the next frame only while something can still be drawn, so an idle
                // field costs no frames.
                postInvalidateOnAnimation();
            }
        }
    }
}
