/*
 * Declares an initialization contract that takes an Android Context.
 */
package com.cyvarel.live.base.infra.internal;

import android.content.Context;

public interface InitKit {

    void checkInit(Context context);

    void init(Context context);
}
