/*
 * Blends two packed ARGB colors channel by channel by a fraction, giving the color partway between
 * them.
 */
package com.cyvarel.live.app.infra.widget.indicator.buildins;

public class ArgbEvaluatorHolder {

    public static int eval(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        // Each channel moves the given fraction of the way from start to end, truncated toward
        // zero. For example, at fraction 0.5 a red going from 0x00 to 0xFF gives 0 + (int) 127.5 =
        // 127.
        return (startA + (int) (fraction * (endA - startA))) << 24
                | (startR + (int) (fraction * (endR - startR))) << 16
                | (startG + (int) (fraction * (endG - startG))) << 8
                | (startB + (int) (fraction * (endB - startB)));
    }
}
