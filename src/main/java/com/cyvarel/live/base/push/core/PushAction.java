/*
 * Int codes for push event kinds that Push.post accepts; the annotation exists at source level
 * only.
 */
package com.cyvarel.live.base.push.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Push action.
 */

@Retention(RetentionPolicy.SOURCE)
public @interface PushAction {
    int MsgThrough = 1;
    int MsgSysPushArrived = 2;
    int MsgClicked = 3;
    int MsgDelete = 4;
}
