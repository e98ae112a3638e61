/*
 * String keys naming each push source. Push uses them as hook map keys, and post handles "hw" and
 * "zy" specially.
 */
package com.cyvarel.live.base.push.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Supported push channels.
 */

@Retention(RetentionPolicy.SOURCE)
public @interface PushChannel {
    String Meizu = "mz";

    String Huawei = "hw";

    String Xiaomi = "mi";

    String XmThrough = "ma";

    String Vivo = "vivo";

    String OPPO = "op";

    String YouMeng = "ym";

    String Getui = "gt";

    String FCM = "fcm";

    String ZY = "zy";
}
