/*
 * Guards init behind the mInited flag.
 */
package com.cyvarel.live.base.infra.internal;

import android.content.Context;

public abstract class DefaultInitKit implements InitKit {

    protected boolean mInited = false;

    public boolean isInited() {
        return mInited;
    }

    protected void setInited(boolean mInited) {
        this.mInited = mInited;
    }

    @Override
    public void checkInit(Context context) {
        if (isInited()) {
            return;
        }
        // Nothing here sets mInited, so init reruns on each checkInit until a subclass calls
        // setInited(true).
        init(context);
    }
}
