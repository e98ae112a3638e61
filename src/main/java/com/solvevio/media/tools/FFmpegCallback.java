/*
 * Receives progress time from FFmpegTools, which clamps negative values to zero.
 */
package com.solvevio.media.tools;

public interface FFmpegCallback {
     void onFrame(int time);
}
