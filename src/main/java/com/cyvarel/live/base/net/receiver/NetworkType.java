/*
 * Lists the network type codes as int constants. The IntDef with source retention lets lint check
 * annotated ints and leaves nothing behind at runtime.
 */
package com.cyvarel.live.base.net.receiver;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
 NetworkType.NONE,
        NetworkType.WIFI,
        NetworkType.MOBILE,
        NetworkType.LTE,
})

@Retention(RetentionPolicy.SOURCE)
public @interface NetworkType {
    int NONE = 0;
    int WIFI = 1;
    int MOBILE = 2;
    int LTE = 4;
}
