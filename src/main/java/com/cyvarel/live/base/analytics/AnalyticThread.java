/*
 * A named HandlerThread for analytics work; run adds nothing to the base.
 */
package com.cyvarel.live.base.analytics;

import android.os.HandlerThread;

public class AnalyticThread extends HandlerThread {

    public AnalyticThread() {
        super("Wefun_Analytic");
    }

    @Override
    public void run() {
        super.run();
    }
}
