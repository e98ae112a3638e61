/*
 * An immutable value that CardStackLayoutManager.swipe() reads: the direction picks the exit side,
 * the duration in ms goes to the animator, and the interpolator sets the easing. It is built only
 * through Builder, whose defaults are Right, Duration.Normal (200 ms) and an
 * AccelerateInterpolator, so the card speeds up as it leaves.
 */
package com.cyvarel.live.roomsdk.common.biz.cardstackview;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * How the next swipe() sends the top card away: which way, for how long, with which easing.
 */
public class SwipeAnimationSetting {
    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    private SwipeAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public Direction getDirection() {
        return direction;
    }

    public int getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public static class Builder {
        private Direction direction = Direction.Right;
        /**
         * Any millisecond value is accepted; the Duration enum only supplies presets such as 200
         * and 500.
         */
        private int duration = Duration.Normal.duration;
        private Interpolator interpolator = new AccelerateInterpolator();

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * A null interpolator leaves the animator with its default easing.
         */
        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction, duration, interpolator);
        }
    }
}
