/* Stand-in for SVGAPlayer's playback callback (no registry serves SVGAPlayer). */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
