/*
 * Shifts a sung pitch by the running mean of its gap to the reference pitch, with that mean kept
 * within 40% of maxPitch; reset() restarts the mean.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view;

public class HyVoicePitchChanger {

    double offset = 0.0;
    int sampleCount = 0;

     double handlePitch(double standardPitch, double voicePitch, double maxPitch) {
        // Unvoiced samples (0 or less) return 0 and don't enter the mean.
        if (voicePitch <= 0) {
            return 0;
        }
        sampleCount++;
        // Example: offset 2 after one sample and a new gap of 4 gives 2*1/2+4/2=3.
        offset = offset * (sampleCount - 1) / sampleCount + ((standardPitch - voicePitch) / sampleCount);
        //增加限制范围
        if (offset < 0) {
            offset = Math.max(offset, -1.0 * maxPitch * 0.4);
        } else {
            offset = Math.min(offset, 1.0 * maxPitch * 0.4);
        }
        return Math.min(voicePitch + offset, maxPitch);
    }

    void reset() {
        offset = 0.0;
        sampleCount = 0;
    }
}
