package com.cyvarel.live.base.image.apng.penfeizhou.animation.apng;

import com.github.penfeizhou.animation.loader.Loader;

/**
 * The served APNG library's drawable, with the loop limit readable as well as settable so that it
 * can be used as a property.
 */
public class APNGDrawable extends com.github.penfeizhou.animation.apng.APNGDrawable {
    private int mLoopLimit;

    public APNGDrawable(Loader provider) {
        super(provider);
    }

    public int getLoopLimit() {
        return mLoopLimit;
    }

    @Override
    public void setLoopLimit(int loopLimit) {
        mLoopLimit = loopLimit;
        super.setLoopLimit(loopLimit);
    }
}
